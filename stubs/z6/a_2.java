// Stand-in for firebase-config-ktx's RemoteConfigKt (renamed z6.a_2): a = `Firebase.remoteConfig`,
// b = `remoteConfigSettings { }`.
package z6;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static FirebaseRemoteConfig a(h6.a_2 firebase) {
        return FirebaseRemoteConfig.INSTANCE;
    }

    public static FirebaseRemoteConfigSettings b(Function1<? super FirebaseRemoteConfigSettings.Builder, Unit> init) {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        init.invoke(builder);
        return builder.build();
    }
}

// Stand-in facade for Jetpack Compose ui.res StringResources_androidKt under the renamed name that the project's Java files call.
package Y0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class f_2 {
    private f_2() {}
    public static String b(int id, Composer composer, int changed) { return StringResources_androidKt.b(id, composer, changed); }
    public static String c(int id, Object[] args, Composer composer, int changed) { return StringResources_androidKt.c(id, args, composer, changed); }
}

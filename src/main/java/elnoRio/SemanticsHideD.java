/*
 * Same semantics lambda as SemanticsHideA, as a separate singleton. The card section heading in
 * PaymentCardList uses INSTANCE.
 */
package elnoRio;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SemanticsHideD extends Lambda implements Function1 {
   public static final SemanticsHideD INSTANCE = new SemanticsHideD();

   SemanticsHideD() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((SemanticsPropertyReceiver)receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(SemanticsPropertyReceiver receiver) {
      // A null receiver throws NullPointerException naming $this$semantics before r is called.
      Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
      SemanticsPropertiesKt.r(receiver);
   }
}

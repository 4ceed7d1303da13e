/*
 * Shared do-nothing callback; parcelSummaryCard uses INSTANCE as the swipe action whenever bit 512
 * of its defaultFlags is set.
 */
package app.parcel.options;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   NoOpAction() {
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }
}

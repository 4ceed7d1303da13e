package app.parcel.options;

import S7.A_2;

import f8.r;

/**
 * Default swipe action, used when bit 512 of defaultFlags is set.
 */
final class NoOpAction extends r implements e8.a_2 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   NoOpAction() {
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return A_2.a;
   }
}

/*
 * Last step of AppEntryPresenter's check chain. It passes the notification check result to
 * finishValidation: true means that screen was opened, false means every check passed.
 */
package app.entry;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class InterruptCallback extends Lambda implements Function1 {
   final long startTime;
   final Function1 callback;

   InterruptCallback(long startTime, Function1 callback) {
      super(1);
      this.startTime = startTime;
      this.callback = callback;
   }

   public final void handleResult(boolean it) {
      AppEntryPresenter.finishValidation(this.startTime, this.callback, it);
   }

   @Override
   public Object invoke(Object p1) {
      this.handleResult((Boolean)p1);
      return Unit.INSTANCE;
   }
}

/*
 * Receives the version check result in AppEntryPresenter's chain. True ends validation as
 * interrupted. False moves on to the notification check and hands startTime and the final callback
 * to an InterruptCallback, so elapsed time is still measured from the start of validation.
 */
package app.entry;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ResumeCallback extends Lambda implements Function1 {
   final AppEntryPresenter presenter;
   final long startTime;
   final Function1 callback;

   ResumeCallback(AppEntryPresenter presenter, long startTime, Function1 callback) {
      super(1);
      this.presenter = presenter;
      this.startTime = startTime;
      this.callback = callback;
   }

   public final void handleResult(boolean success) {
      if (success) {
         AppEntryPresenter.finishValidation(this.startTime, this.callback, true);
      } else {
         AppEntryPresenter.checkNotificationInfo(this.presenter, new InterruptCallback(this.startTime, this.callback));
      }

   }

   @Override
   public Object invoke(Object p1) {
      this.handleResult((Boolean)p1);
      return Unit.INSTANCE;
   }
}

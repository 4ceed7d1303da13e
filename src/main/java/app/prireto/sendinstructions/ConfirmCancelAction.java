/*
 * Zero-argument callback that calls the event handler's cancel-reservation callback, then asks the
 * bottom sheet to hide with animation in the held coroutine scope, and returns Unit.
 */
package app.prireto.sendinstructions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import fb.EventHandler;

import app.bottomsheet.BottomSheetState;

import kotlinx.coroutines.CoroutineScope;

final class ConfirmCancelAction extends Lambda implements Function0 {
  final EventHandler eventHandler;
  final BottomSheetState sheetState;
  final CoroutineScope scope;

  ConfirmCancelAction(
      final EventHandler eventHandler, final BottomSheetState sheetState, final CoroutineScope scope) {
    super(0);
    this.eventHandler = eventHandler;
    this.sheetState = sheetState;
    this.scope = scope;
  }

  public final void confirmCancel() {
    // Cancel runs first, so the hide is requested only after the handler's callback has returned.
    eventHandler.getOnCancelReservation().invoke();
    sheetState.animateHide(scope);
  }

  @Override
  public Object invoke() {
    confirmCancel();
    return Unit.INSTANCE;
  }
}

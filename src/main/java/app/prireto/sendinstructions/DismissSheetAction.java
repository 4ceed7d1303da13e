/*
 * Zero-argument callback that only asks the bottom sheet to hide with animation in the held
 * coroutine scope and returns Unit; unlike ConfirmCancelAction it never touches an event handler.
 */
package app.prireto.sendinstructions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.bottomsheet.BottomSheetState;

import kotlinx.coroutines.CoroutineScope;

final class DismissSheetAction extends Lambda implements Function0 {
  final BottomSheetState sheetState;
  final CoroutineScope scope;

  DismissSheetAction(final BottomSheetState sheetState, final CoroutineScope scope) {
    super(0);
    this.sheetState = sheetState;
    this.scope = scope;
  }

  public final void dismiss() {
    sheetState.animateHide(scope);
  }

  @Override
  public Object invoke() {
    dismiss();
    return Unit.INSTANCE;
  }
}

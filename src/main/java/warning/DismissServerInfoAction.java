/*
 * Click action for a dismissible server message: it records the message as closed in
 * AppConfigStore, then replaces the remembered dismissed-ids state with the store's full set,
 * which hides the card in any composable reading that state.
 */
package warning;

import kotlin.Unit;

import android.content.Context;

import app.prefs.AppConfigStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.configuration.InfoMessage;

import androidx.compose.runtime.MutableState;

final class DismissServerInfoAction extends Lambda implements Function0 {
    final Context context;
    final InfoMessage message;
    final MutableState dismissedIdsState;

    DismissServerInfoAction(Context context, InfoMessage message, MutableState dismissedIdsState) {
        super(0);
        this.context = context;
        this.message = message;
        this.dismissedIdsState = dismissedIdsState;
    }

    public final void onClick() {
        AppConfigStore appConfigStore = AppConfigStore.INSTANCE;
        appConfigStore.addClosedMessage(this.context, this.message);
        // Reloading the whole set from the store, rather than adding one id locally, keeps the
        // state equal to what is persisted.
        ServerInfoMessageKt.updateDismissedIds(this.dismissedIdsState, appConfigStore.getClosedMessageIds(this.context));
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}

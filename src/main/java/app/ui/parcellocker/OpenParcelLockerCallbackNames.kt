@file:Suppress("UNCHECKED_CAST")

package app.ui.parcellocker

import android.content.Context
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerFeedbackPayload
import no.brarafen.sporing.controller.parcelLocker.LockerProblem

// The locker screens name the callbacks of OpenParcelLockerCallbacks by what the user did; each
// name reads the callback it stands for.

/** Asks to close the sheet; true closes it even while the locker is being opened. */
val OpenParcelLockerCallbacks.onClose: suspend (Boolean) -> Unit
    get() = requestClose as suspend (Boolean) -> Unit

/** Goes on to the next step of the open flow. */
val OpenParcelLockerCallbacks.onContinue: suspend (Boolean) -> Unit
    get() = { progress.invoke() }

val OpenParcelLockerCallbacks.onParcelSelected: (Parcel) -> Unit
    get() = start as (Parcel) -> Unit

val OpenParcelLockerCallbacks.onRequestFeedback: () -> Unit
    get() = { (resume as (Any?) -> Unit).invoke(null) }

val OpenParcelLockerCallbacks.onHelp: (Boolean) -> Unit
    get() = showHelp as (Boolean) -> Unit

val OpenParcelLockerCallbacks.onSendFeedback: (Context, ParcelLockerFeedbackPayload) -> Unit
    get() = postFeedback as (Context, ParcelLockerFeedbackPayload) -> Unit

val OpenParcelLockerCallbacks.onDoorProblem: () -> Unit
    get() = reopenDoor as () -> Unit

val OpenParcelLockerCallbacks.onReportProblem: (Context, LockerProblem) -> Unit
    get() = notifyCustomerService as (Context, LockerProblem) -> Unit

val OpenParcelLockerCallbacks.onErrorDismissed: () -> Unit
    get() = resetError as () -> Unit

val OpenParcelLockerCallbacks.onConfirmOpened: () -> Unit
    get() = userCollectedParcel as () -> Unit

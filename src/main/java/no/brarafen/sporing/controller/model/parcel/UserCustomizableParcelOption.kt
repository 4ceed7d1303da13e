package no.brarafen.sporing.controller.model.parcel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import no.brarafen.sporing.controller.R

/**
 * The actions a user can take on a parcel from its list row, its details header and its options
 * sheet. Each option belongs to one priority group and is listed only while isVisible holds for
 * the parcel.
 */
enum class UserCustomizableParcelOption(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val priority: UserCustomizableParcelOptionPriority,
) {
    ACTION_RENAME(R.drawable.drawable_ids_material_ic_edit_black_24dp, R.string.rename, UserCustomizableParcelOptionPriority.OVERFLOW_TOP),
    ACTION_SHARE(R.drawable.ic_open_in_new, R.string.share_package, UserCustomizableParcelOptionPriority.OVERFLOW_TOP),
    ACTION_SET_DIRECTION_SENT(R.drawable.arrow_right, R.string.parcel_option_set_direction_sent, UserCustomizableParcelOptionPriority.OVERFLOW_TOP) {
        override fun isVisible(parcel: Parcel) = parcel.direction == ParcelDirection.RECEIVE
    },
    ACTION_SET_DIRECTION_RECEIVE(R.drawable.ic_down_arrow, R.string.parcel_option_set_direction_receive, UserCustomizableParcelOptionPriority.OVERFLOW_TOP) {
        override fun isVisible(parcel: Parcel) = parcel.direction == ParcelDirection.SENT
    },
    ACTION_ARCHIVE(R.drawable.ic_move_to_archive, R.string.archive, UserCustomizableParcelOptionPriority.PRIMARY) {
        override fun isVisible(parcel: Parcel) = !parcel.isInArchiveState()
    },
    ACTION_UNDO_ARCHIVE(R.drawable.ic_archive, R.string.parcel_option_undo_archive, UserCustomizableParcelOptionPriority.PRIMARY) {
        override fun isVisible(parcel: Parcel) = parcel.isInArchiveState()
    },
    /** Listed by the Views options sheet only (DalraBexBottomSheet); the Compose page has its own cancel card. */
    ACTION_CANCEL_SHIPMENT(R.drawable.ic_cross, R.string.cancel_shipment_title, UserCustomizableParcelOptionPriority.OVERFLOW_BOTTOM) {
        override fun isVisible(parcel: Parcel) = false
    },
    ACTION_DELETE(R.drawable.ic_delete, R.string.delete, UserCustomizableParcelOptionPriority.OVERFLOW_BOTTOM);

    open fun isVisible(parcel: Parcel): Boolean = true

    companion object {
        /** The options of the given priorities that apply to parcel, group by group in the order asked. */
        fun getOptions(parcel: Parcel, vararg priorities: UserCustomizableParcelOptionPriority): List<UserCustomizableParcelOption> =
            priorities.flatMap { priority -> entries.filter { it.priority == priority && it.isVisible(parcel) } }
    }
}

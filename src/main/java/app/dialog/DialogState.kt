package app.dialog

/** Which confirmation dialog the parcel locker screen shows: leave the locker, or ask for help. */
enum class DialogState {
    CANCEL,
    HELP,
}

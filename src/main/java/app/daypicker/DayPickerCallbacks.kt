package app.daypicker

import java.time.DayOfWeek

/** What a day picker does: [onOpen] shows it, [onDaySelected] gets the day picked in it. */
class DayPickerCallbacks(
    val onOpen: () -> Unit,
    val onDaySelected: (DayOfWeek) -> Unit,
)

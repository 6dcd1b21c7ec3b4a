/*
 * Converts between LocalDate and Calendar by the date fields only, shifting the month index by one
 * each way.
 */
package hu.brivira.common

import java.time.LocalDate
import java.util.Calendar

// Calendar months count from 0, LocalDate months from 1.
fun LocalDate.toCalendar(): Calendar = Calendar.getInstance().also {
    // clear drops the time taken at getInstance, so the result is midnight of the date.
    it.clear()
    it.set(year, monthValue - 1, dayOfMonth)
}

fun Calendar.toLocalDate(): LocalDate =
    LocalDate.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))

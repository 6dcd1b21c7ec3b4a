/*
 * Declares foreground tracking, read back as an Int with an optional LocalDateTime.
 */
package hu.brivira.domain

import java.time.LocalDateTime

interface Tracker {
    fun addAppForeground()
    fun getAppForeground() : Pair<Int,LocalDateTime?>
    fun setVIPDate()
}

/*
 * Stores a foreground counter and a timestamp in the private "parom" SharedPreferences file behind
 * the Tracker interface. addAppForeground increments the counter, setVIPDate saves the current
 * time, and getAppForeground reads both back, giving a null date when none was saved.
 */
package hu.brivira.data

import android.content.Context
import android.content.SharedPreferences
import hu.brivira.domain.Tracker
import java.time.LocalDateTime
import java.time.ZoneOffset
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultTracker @Inject constructor(context: Context) : Tracker {

    private val sharedPref = context.getSharedPreferences("parom", Context.MODE_PRIVATE)

    override fun addAppForeground() {
        val actual =  sharedPref.getInt(foreground, 0)
        sharedPref.edit().putInt(foreground, actual + 1).commit()
    }

    override fun getAppForeground(): Pair<Int, LocalDateTime?> {
        val time = sharedPref.getLong(foregroundDate, 0)
        // A stored 0 means no date was saved. Otherwise the wall-clock time written by setVIPDate
        // comes back unchanged, because both directions use ZoneOffset.UTC.
        val localDateTime = if (time == 0L)
            null
        else
            LocalDateTime.ofEpochSecond(time, 0, ZoneOffset.UTC)
        return Pair(sharedPref.getInt(foreground, 0), localDateTime)
    }

    override fun setVIPDate() {
        sharedPref.edit().putLong(foregroundDate, LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)).commit()
    }

    companion object {
        private const val foreground = "foreground"
        private const val foregroundDate = "foregroundDate"
    }
}

/*
 * Two shared DateTimeFormatter patterns: timestamp with offset, and date-only.
 */
package hu.brivira.common

import java.time.format.DateTimeFormatter

object DateFormatters {
    val isoFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssX")
    val normalFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
}

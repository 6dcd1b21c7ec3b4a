/*
 * Opens a URL with an ACTION_VIEW intent started from the fragment.
 */
package hu.brivira.common

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

fun Fragment.openBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/*
 * Builds and shows a Snackbar on the activity's content root with 8dp of extra side margin and no
 * padding. It hides the stock text view and appends a view inflated from layout_custom_snackbar.
 * The Snackbar is returned already shown, so callers can dismiss it or attach callbacks.
 */
package hu.brivira.common

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

object CustomSnackbar {

    fun showSnackbar(activity: Activity, message: String, duration: Int = Snackbar.LENGTH_SHORT): Snackbar {
        // android.R.id.content is the activity's content frame, which gives Snackbar a view from
        // which to find its parent.
        val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, duration)

        // Update margins
        val snackbarLayoutParams = snackbar.view.layoutParams as FrameLayout.LayoutParams
        // Converts 8dp to pixels with the device's display metrics; at density 2.0 this yields 16
        // px, truncated by toInt().
        val marginInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                activity.resources.displayMetrics).toInt()
        // Adds to the existing left and right margins and keeps top and bottom; the cast above
        // throws if the params are not FrameLayout.LayoutParams.
        snackbarLayoutParams.setMargins(
                snackbarLayoutParams.leftMargin + marginInPixels,
                snackbarLayoutParams.topMargin,
                snackbarLayoutParams.rightMargin + marginInPixels,
                snackbarLayoutParams.bottomMargin)
        snackbar.view.layoutParams = snackbarLayoutParams

        val snackbarLayout = snackbar.view as ViewGroup
        // Clearing the default padding lets the appended custom view reach the snackbar's edges.
        snackbarLayout.setPadding(0, 0, 0, 0)

        // Hide the default TextView
        val textView = snackbarLayout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // INVISIBLE rather than GONE keeps the text view's space in the layout.
        textView.visibility = View.INVISIBLE

        // Inflate custom view
        val customView = LayoutInflater.from(activity).inflate(R.layout.layout_custom_snackbar, null)
        inflateCustomView(snackbarLayout, customView)

        snackbar.show()
        return snackbar
    }

    /**
     * addView appends after the existing children, so the custom view follows the hidden text.
     */
    private fun inflateCustomView(
            parentLayout: ViewGroup,
            viewToAdd: View
    ) {
        // Add the custom view to the snackbar layout
        parentLayout.addView(viewToAdd)
    }

}

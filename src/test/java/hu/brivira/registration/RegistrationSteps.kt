package hu.brivira.registration

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import hu.brivira.parom.AppTest
import hu.brivira.registration.steps.RegistrationViewModel
import hu.brivira.core.BaseFragment
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Lets the clock run past the click throttle and the text fields' debounce. */
fun AppTest.later(ms: Long = 800) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun AppTest.click(id: Int) {
    // Waiting before the click lets the previous click's throttle run out; waiting after lets the
    // click's work finish.
    later()
    view<View>(id).performClick()
    later()
}

fun AppTest.type(id: Int, text: String) {
    view<EditText>(id).setText(text)
    // Waits out the debounce so the text reaches the view model's state.
    later()
}

/**
 * Throws ClassCastException when the current screen is not a registration step.
 */
fun AppTest.vmState(): RegistrationViewModel.State =
    (currentFragment() as BaseFragment<*, *, *>).mViewModel.state.value as RegistrationViewModel.State

/** The dialog that is showing, once it shows. */
fun AppTest.dialog(): Dialog {
    // The latest dialog may be an old, closed one, so this waits until one is showing.
    waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog()
}

/** Opens the list picker behind [id] and taps the row that reads [item]. */
fun AppTest.pick(id: Int, item: String) {
    click(id)
    val list = (dialog() as MaterialDialog).getRecyclerView()
    // 50000 px is tall enough for rows far down a long list to get views too.
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1000, 50000)
    // Unlike choose, a row matches when any one of its texts equals [item].
    val row = (0 until list.childCount).map { list.getChildAt(it) }.first { item in it.allTexts() }
    row.performClick()
    later()
}

fun AppTest.pressOk() {
    (dialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    later()
}

/** From the app's start to step 1 via the landing screen. */
fun AppTest.toStep1() {
    launch()
    waitForScreen("LandingFragment")
    click(R.id.btnRegister)
    waitForScreen("RegistrationStep1Fragment")
    click(R.id.btnGenderMale)
    click(R.id.btnLookingFemale)
}

/** Step 1 with a fresh email and all consents, on to step 2. */
fun AppTest.toStep2(email: String = "new@example.com") {
    toStep1()
    type(R.id.etEmail, email)
    click(R.id.btnNext)
    val consent = dialog()
    // Only the terms box is ticked; the other consents stay off.
    consent.findViewById<View>(R.id.aszfCheckbox).performClick()
    consent.findViewById<View>(R.id.btnSaveCheckbox).performClick()
    // The first Next only opened the consent dialog; this one sends step 1.
    click(R.id.btnNext)
    waitForScreen("RegistrationStep2Fragment")
}

/**
 * Null while hidden, so stale text on an invisible line never counts.
 */
fun AppTest.errorLine(id: Int): String? = view<TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

private fun View.allTexts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
    else -> emptyList()
}

package hu.brivira.registration

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R as MdR
import com.afollestad.materialdialogs.list.getRecyclerView
import hu.brivira.core.BaseFragment
import hu.brivira.domain.entities.Continent
import hu.brivira.domain.entities.Gender
import hu.brivira.parom.AppTest
import hu.brivira.registration.steps.RegistrationViewModel
import hu.brivira.registration.steps.RegistrationViewModel.Wish
import java.io.File
import java.time.LocalDate
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Drives a registration from the landing screen through the stand-in; steps 1-2 by their wishes. */
abstract class RegistrationFlowTest : AppTest() {
    val email = "uj.tag@example.com"
    /**
     * Created on first use and rewritten by every pickPhoto; its length is what the step 7 upload
     * is checked against.
     */
    val photo: File by lazy { File.createTempFile("photo", ".png") }

    /**
     * Read anew on each use, so it follows screen changes; only BaseFragment is checked at
     * runtime, not its type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    val step get() = currentFragment() as BaseFragment<Wish, RegistrationViewModel.State, RegistrationViewModel.News>
    val state get() = step.mViewModel.state.value

    /** From the app's start to step 3: landing -> step 1 (reg_handler/1) -> step 2 (reg_handler/2). */
    fun toStep3() {
        launch()
        waitForScreen("LandingFragment")
        click(R.id.btnRegister)
        waitForScreen("RegistrationStep1Fragment")
        // Wishes go straight to the view model, so these fields need no typing or clicks.
        listOf(Wish.SetGender(Gender.Male), Wish.SetSearchedGender(Gender.Female), Wish.SetEmail(email),
            Wish.SetNewsLetter(true), Wish.SetPrivacyData(true), Wish.SetTerms(true)).forEach { step.sendWish(it) }
        // Terms is set last, and sending waits until it shows in the state.
        waitFor { state.terms }
        step.sendWish(Wish.SendRegData1)
        waitForScreen("RegistrationStep2Fragment")
        listOf(Wish.SetNickName("Kalman"), Wish.SetBirthDate(LocalDate.of(1990, 5, 6)),
            Wish.SetContinent(Continent(1, "Magyarország"))).forEach { step.sendWish(it) }
        // The continent is set last, so it is the one awaited before sending.
        waitFor { state.continent != null }
        step.sendWish(Wish.SendRegData2(true))
        waitForScreen("RegistrationStep3Fragment")
    }

    /** Answers the image picker's intent, started by [buttonId], with a small PNG; returns the intent. */
    fun pickPhoto(buttonId: Int = R.id.btnUpload): Intent {
        click(buttonId)
        // Read right after the click: the picker's intent, answered below and returned to the
        // caller.
        val started = shadowOf(activity).nextStartedActivityForResult
        // A 30x40 image; PNG is lossless, so the quality of 100 is ignored.
        photo.outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A bare path, as Robolectric on JDK 17 fails closing the descriptor ImageDecoder opens for file: URIs
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(photo.path)))
        waitFor { state.image != null }
        return started.intent
    }

    /** Types into the introduction and waits out its 700 ms debounce. */
    fun typeIntro(text: String) {
        view<EditText>(R.id.etIntro).setText(text)
        // A second of looper time covers the 700 ms debounce with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Clicks the row with [text] in an option list of step 5 or 6. */
    fun choose(listId: Int, text: String) {
        // A row matches only when its texts are exactly [text]; first throws when no row does.
        val list = view<ViewGroup>(listId)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> texts(row) == listOf(text) }.performClick()
        waitFor { true }
    }

    /** Opens the bottom-sheet list of [fieldId] on step 7 and taps [text]. */
    fun select(fieldId: Int, text: String) {
        click(fieldId)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val recycler = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        // The recycler has no row views until it is measured and laid out, and then only for the
        // rows that fit in 1920 px.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(MdR.id.md_title).text == text }.performClick()
        // The field reading [text] confirms the choice was applied.
        waitFor { view<TextView>(fieldId).text == text }
    }

    fun fillStep4() {
        // 120 characters fall in the 100..1000 range that enables Next on step 4.
        typeIntro("a".repeat(120))
        click(R.id.btnNext)
        waitForScreen("RegistrationStep5Fragment")
    }

    fun fillStep5() {
        choose(R.id.listFamily, "házas")
        choose(R.id.listChildren, "1 gyerek él velem")
        click(R.id.btnNext)
        waitForScreen("RegistrationStep6Fragment")
    }

    fun fillStep6() {
        choose(R.id.listSchool, "egyetem")
        choose(R.id.listJob, "alkalmazott")
        click(R.id.btnNext)
        waitForScreen("RegistrationStep7Fragment")
    }

    fun fillStep7() {
        select(R.id.selectSmoke, "nem")
        select(R.id.selectHeight, "170 cm")
        select(R.id.selectWeight, "70 kg")
        select(R.id.selectBodyType, "sportos")
        select(R.id.selectHairColor, "szőke")
    }

    /** The whole registration without a photo, up to the finished screen. */
    fun register() {
        toStep3()
        // Skip leaves step 3 without a photo.
        click(R.id.btnSkip)
        waitForScreen("RegistrationStep4Fragment")
        fillStep4(); fillStep5(); fillStep6(); fillStep7()
        click(R.id.btnNext)
        waitForScreen("RegistrationFinishedFragment")
    }
}

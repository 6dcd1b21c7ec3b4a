/*
 * Walks registration steps 3 to 7 under Robolectric, starting from RegistrationFlowTest helpers
 * and checking buttons, feedback text, view model state and the screen reached. Step 3 picks,
 * replaces and deletes a photo. Step 4 checks intro-length feedback, and steps 5 and 6 check the
 * choice lists that gate Next. Step 7 finishes, and the uploaded photo's size is read back from
 * the server. The last two tests make the server reject a step and expect a toast while the screen
 * stays.
 */
package hu.brivira.registration

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.dhaval2404.imagepicker.ImagePicker
import hu.brivira.stubs.ParomStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegistrationStepsTest : RegistrationFlowTest() {

    /**
     * isShown is true only when the view and all its ancestors are visible.
     */
    private fun shown(id: Int) = view<View>(id).isShown

    @Test
    fun step3PicksDeletesAndSkipsPhoto() {
        toStep3()
        assertTrue(shown(R.id.btnUpload) && shown(R.id.btnSkip) && !shown(R.id.btnNext))
        val intent = pickPhoto()
        assertEquals(Intent.ACTION_GET_CONTENT, intent.action)
        // ImagePicker.Builder.compress stores kilobytes times 1024, so 1024 * 1024 bytes means
        // 1024 KB was asked for. 1080 is the width given to maxResultSize.
        assertEquals(1024 * 1024L, intent.getLongExtra(ImagePicker.EXTRA_IMAGE_MAX_SIZE, 0))
        assertEquals(1080, intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0))
        // After a pick, the preview and its new, delete and next buttons replace upload and skip.
        assertTrue(shown(R.id.circleImage) && shown(R.id.btnNewImage) && shown(R.id.btnDelete) && shown(R.id.btnNext))
        assertFalse(shown(R.id.btnUpload) || shown(R.id.btnSkip))
        // The new-image button opens the same content picker again.
        assertEquals(Intent.ACTION_GET_CONTENT, pickPhoto(R.id.btnNewImage).action)

        click(R.id.btnDelete)
        // Deleting brings back the layout from before the pick, with Next hidden, so only Skip
        // moves on.
        waitFor { shown(R.id.btnUpload) }
        assertFalse(shown(R.id.circleImage) || shown(R.id.btnNext))
        click(R.id.btnSkip)
        waitForScreen("RegistrationStep4Fragment")
    }

    @Test
    fun step4GivesLengthFeedbackAndSends() {
        toStep3()
        pickPhoto()
        click(R.id.btnNext)
        waitForScreen("RegistrationStep4Fragment")
        // mapOf keeps insertion order, so 100 comes last and the field holds a valid intro when
        // Next is pressed below.
        val feedback = mapOf(10 to R.string.reg_4_short, 40 to R.string.reg_4_almost, 70 to R.string.reg_4_almost_done,
            1001 to R.string.reg_4_too_much, 100 to R.string.reg_4_good)
        feedback.forEach { (length, text) ->
            typeIntro("a".repeat(length))
            waitFor { view<TextView>(R.id.tvError).text == context.getString(text) }
            // Next is enabled only for lengths 100 to 1000. Here that is 100 alone, while 10, 40,
            // 70 and 1001 keep it off.
            assertEquals(length in 100..1000, view<View>(R.id.btnNext).isEnabled)
        }
        click(R.id.btnNext)
        waitForScreen("RegistrationStep5Fragment")
    }

    @Test
    fun step5SendsFamilyAndChildren() {
        toStep3(); click(R.id.btnSkip); waitForScreen("RegistrationStep4Fragment"); fillStep4()
        // The family list offers five rows.
        assertEquals(5, view<ViewGroup>(R.id.listFamily).childCount)
        choose(R.id.listFamily, "házas")
        // One choice is not enough: Next waits for the children choice too.
        assertFalse(view<View>(R.id.btnNext).isEnabled)
        choose(R.id.listChildren, "1 gyerek él velem")
        assertEquals("házas" to "1 gyerek él velem", state.familyState to state.children)
        click(R.id.btnNext)
        waitForScreen("RegistrationStep6Fragment")
    }

    @Test
    fun step6SendsSchoolAndJob() {
        toStep3(); click(R.id.btnSkip); waitForScreen("RegistrationStep4Fragment"); fillStep4(); fillStep5()
        choose(R.id.listSchool, "egyetem")
        assertFalse(view<View>(R.id.btnNext).isEnabled)
        choose(R.id.listJob, "alkalmazott")
        click(R.id.btnNext)
        waitForScreen("RegistrationStep7Fragment")
    }

    @Test
    fun step7UploadsPhotoThenFinishes() {
        toStep3()
        pickPhoto()
        click(R.id.btnNext)
        waitForScreen("RegistrationStep4Fragment")
        fillStep4(); fillStep5(); fillStep6()
        fillStep7()
        assertEquals(170 to 70, state.height!!.second to state.weight!!.second)
        // The session id is kept so the server can be asked afterwards what photo arrived under
        // it.
        val session = state.sessionId!!
        click(R.id.btnNext)
        waitForScreen("RegistrationFinishedFragment")
        // photoSize counts the bytes of the first multipart part with a filename, or gives -1 when
        // none came. So this holds only if the picked file went up at its full length.
        assertEquals(photo.length(), server.photoSize(session))
    }

    @Test
    fun step4ErrorShowsAndStays() {
        // reg_handler/4 against a restarted stand-in that no longer knows the session: HTTP 400
        toStep3(); click(R.id.btnSkip); waitForScreen("RegistrationStep4Fragment")
        typeIntro("a".repeat(120))
        // The new server listens on the same port, so the app's address still works, but its
        // registrations are empty and step 4 finds no session.
        val port = server.port()
        server.stop()
        server = ParomStubServer.start(port, outbox)
        click(R.id.btnNext)
        waitFor { ShadowToast.getTextOfLatestToast() == "Hiba történt. Kérlek próbáld meg később." }
        assertEquals("RegistrationStep4Fragment", screen())
    }

    @Test
    fun step7ErrorShowsAndStays() {
        // reg_handler/7 when the email got taken meanwhile: HTTP 400 ERROR_REG_HANDLER_BAD_EMAIL
        toStep3(); click(R.id.btnSkip); waitForScreen("RegistrationStep4Fragment")
        fillStep4(); fillStep5(); fillStep6(); fillStep7()
        // The account is added only after step 1 was sent, since step 1 also rejects an address
        // that already has an account.
        server.addAccount(email, "titok", "Masik", false)
        click(R.id.btnNext)
        waitFor { ShadowToast.getTextOfLatestToast() == "Hibás email cím, már létezik az adatbázisban ilyen!" }
        assertEquals("RegistrationStep7Fragment", screen())
    }
}

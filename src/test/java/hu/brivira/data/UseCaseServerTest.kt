/*
 * Drives the domain use cases end to end against the server from AppTest, checking which
 * ParomError each failing request becomes and what the data store holds afterwards. The tests
 * cover login and lockout, token-bound session calls, version and password reset, input checks,
 * and the registration steps.
 */
package hu.brivira.data

import android.net.Uri
import hu.brivira.data.respostories.interfaces.DataStoreRepository
import hu.brivira.domain.entities.Continent
import hu.brivira.domain.entities.Gender
import hu.brivira.domain.usecases.*
import hu.brivira.domain.usecases.ParomError.*
import hu.brivira.domain.usecases.common.UseCaseResult.Failure
import hu.brivira.domain.usecases.common.UseCaseResult.Success
import hu.brivira.domain.usecases.parameters.*
import hu.brivira.parom.AppTest
import java.io.File
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The use cases from the app's graph, through DataModule's Retrofit and OkHttp on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class UseCaseServerTest : AppTest() {
    private val ok = Success(Unit)
    private val anna = LoginParams("anna@example.com", "titok")

    /**
     * Runs before each test, so every test begins with this account on the server.
     */
    @Before
    fun addAnna() = server.addAccount(anna.email, anna.password, "Anna", true)

    @Test
    fun loginStoresTheSessionAndFailedLoginsLockTheAccount() = runBlocking {
        val login = hilt<LoginUseCase>()
        // An unknown email and a wrong password both map to LoginError, so the two cases are not
        // told apart.
        assertEquals(Failure(LoginError), login(anna.copy(email = "nobody@example.com")))
        assertEquals(Failure(LoginError), login(anna.copy(password = "rossz")))
        assertEquals(ok, login(anna))
        assertTrue(hilt<DataStoreRepository>().getToken()!!.isNotEmpty())
        // The login also fills the stored user, read here through WatchUserUseCase.
        assertEquals("Anna" to true, hilt<WatchUserUseCase>()(Unit).first().let { (it as Success).data.run { name to vip } })
        assertEquals("/udvozlo", (hilt<WatchMenuUseCase>()(Unit).first() as Success).data.first { it.id == 1 }.url)
        // Five more wrong passwords in a row, after which even the correct password gets
        // TooManyLoginError.
        repeat(5) { assertEquals(Failure(LoginError), login(anna.copy(password = "rossz"))) }
        assertEquals(Failure(TooManyLoginError), login(anna))
    }

    @Test
    fun sessionCallsNeedAValidToken() = runBlocking {
        val store = hilt<DataStoreRepository>()
        val (autoLogin, updateMenu, signOut) = Triple(hilt<AutoLoginUseCase>(), hilt<UpdateMenuUseCase>(), hilt<SignOutUseCase>())
        // With no token stored, autoLogin fails with UnknownError rather than LoginRequiredError,
        // while updateMenu still succeeds.
        assertEquals(Failure(UnknownError), autoLogin(Unit))
        assertEquals(ok, updateMenu(Unit))
        assertEquals(ok, hilt<LoginUseCase>()(anna))
        // Clearing the menu first shows that the following autoLogin loads the full menu of twelve
        // entries.
        store.setMenu(emptyList())
        assertEquals(ok, autoLogin(Unit))
        assertEquals(12, store.watchMenu().first().size)
        assertEquals(ok, updateMenu(Unit))
        assertEquals(ok, signOut(Unit))
        assertNull(store.getToken())
        // A second sign-out, with no token left, fails with UnknownError.
        assertEquals(Failure(UnknownError), signOut(Unit))
        // A token the server does not know makes the session calls fail with LoginRequiredError,
        // and sign-out with LogoutError.
        store.putToken("lejart")
        assertEquals(Failure(LoginRequiredError), autoLogin(Unit))
        assertEquals(Failure(LoginRequiredError), updateMenu(Unit))
        assertEquals(Failure(LogoutError), signOut(Unit))
    }

    @Test
    fun versionForgotPasswordAndPushToken() = runBlocking {
        // Version 18 passes against the default minimum, then fails as UnknownError once the
        // minimum is raised to 19.
        assertEquals(ok, hilt<CheckVerisonUseCase>()(18))
        server.setMinVersion(19)
        assertEquals(Failure(UnknownError), hilt<CheckVerisonUseCase>()(18))
        assertEquals(ok, hilt<ForgotPasswordUseCase>()("anna@example.com"))
        assertEquals(Failure(NoUserError), hilt<ForgotPasswordUseCase>()("bela@example.com"))
        assertEquals(ok, hilt<UpdatePushTokenUseCase>()("push-1"))
        // The pushed token must reach both the server and the local store.
        assertEquals("push-1" to "push-1", server.pushToken(null) to hilt<DataStoreRepository>().getPushToken())
    }

    @Test
    fun emailAndNameChecksReachTheirErrors() = runBlocking {
        val check = hilt<CheckEmailUseCase>()
        assertEquals(ok, check("bela@example.com"))
        // Each malformed or already used email maps to its own numbered error; a misspelt mail
        // domain gets GmailError.
        assertEquals(Failure(EmailError2), check("bela@example"))
        assertEquals(Failure(EmailError3), check("anna@example.com"))
        assertEquals(Failure(EmailError4), check("bela@example,com"))
        assertEquals(Failure(GmailError), check("bela@gmial.com"))
        // A two-letter name is too short while a four-letter one passes.
        assertEquals(Failure(TooShortName), hilt<CheckNameUseCase>()("Bé"))
        assertEquals(ok, hilt<CheckNameUseCase>()("Béla"))
    }

    @Test
    fun registrationCreatesAnAccountThatLogsIn() = runBlocking {
        // A random id ties all registration steps to one new registration.
        val id = UUID.randomUUID().toString()
        val step1 = { email: String -> RegData1Params(email, true, true, false, Gender.Male, Gender.Female, id) }
        val step2 = { born: LocalDate -> RegData2Params("Béla", born, "+36", "301234567", Continent(998, "Magyarország"), null, null, id) }
        assertEquals(Failure(EmailError), hilt<SendRegData1UseCase>()(step1("bela@example")))
        assertEquals(ok, hilt<SendRegData1UseCase>()(step1("bela@example.com")))
        // An age of seventeen years is rejected with AgeError.
        assertEquals(Failure(AgeError), hilt<SendRegData2UseCase>()(step2(LocalDate.now().minusYears(17))))
        assertEquals(ok, hilt<SendRegData2UseCase>()(step2(LocalDate.of(1990, 5, 17))))
        assertEquals(ok, hilt<SendRegData3UseCase>()(id))
        assertEquals(ok, hilt<SendRegData4UseCase>()(RegData4Params("Szia", id)))
        assertEquals(ok, hilt<SendRegData5UseCase>()(RegData5Params("single", "0", id)))
        assertEquals(ok, hilt<SendRegData6UseCase>()(RegData6Params("egyetem", "mérnök", id)))
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(100)) }
        // The photo is sent from a local file Uri; the server must then hold exactly its 100
        // bytes.
        assertEquals(ok, hilt<SendRegData7UseCase>()(RegData7Params("no", 180, 80, "slim", "brown", Uri.fromFile(photo), id)))
        assertEquals(100L, server.photoSize(id))
        assertEquals(ok, hilt<ResendEmailUseCase>()("bela@example.com"))
        // The last outbox line, written by the resend, carries the generated password after
        // password=, and that password must then work for login.
        val password = outbox.readLines().last().substringAfter("password=")
        assertEquals(ok, hilt<LoginUseCase>()(LoginParams("bela@example.com", password)))
    }
}

package hu.brivira.parom

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import hu.brivira.stubs.ParomStubServer
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/** Starts the REST stand-in, points the app at it and drives MainActivity as Android would. */
abstract class AppTest {
    lateinit var server: ParomStubServer
    lateinit var outbox: File
    var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()

    @Before
    fun startServer() {
        outbox = File.createTempFile("outbox", ".txt")
        server = ParomStubServer.start(0, outbox)
        System.setProperty("parom.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
        System.clearProperty("parom.baseUrl")
    }

    val context: Context get() = RuntimeEnvironment.getApplication()

    fun launch(intent: Intent? = null): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return activity
    }

    /** Closes the running MainActivity (a pause, as leaving the app) and starts a new one. */
    fun relaunch(intent: Intent? = null): MainActivity {
        controller?.pause()?.stop()?.destroy()
        return launch(intent)
    }

    /** Seeds an account and logs in through landing and login; waits for home. */
    fun loginToHome(email: String = "anna@example.com", vip: Boolean = false): MainActivity {
        server.addAccount(email, "titok123", "Anna", vip)
        launch()
        waitForScreen("LandingFragment")
        view<View>(R.id.btnLogin).performClick()
        waitForScreen("LoginFragment")
        view<EditText>(R.id.etEmail).setText(email)
        view<EditText>(R.id.etPassword).setText("titok123")
        view<View>(R.id.btnLogin).performClick()
        waitForScreen("HomeFragment")
        return activity
    }

    fun webView(): WebView = view(R.id.webview)

    fun loadedUrl(): String? = shadowOf(webView()).lastLoadedUrl

    /**
     * Runs the main looper frame by frame for a second, so animations and layout passes finish;
     * Robolectric draws nothing, so the drawer's slide is stepped as its drawing would.
     */
    fun settle() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
        activity.findViewById<View>(R.id.drawerLayout).computeScroll()
    }

    /** Runs the main looper until [done] holds (network calls run on other threads). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out; showing ${screen()}" }
            Thread.sleep(20)
        }
    }

    fun currentFragment(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    fun screen(): String = currentFragment()?.javaClass?.simpleName ?: "none"

    fun waitForScreen(name: String) = waitFor { screen() == name }

    fun texts(view: View? = currentFragment()?.view): List<String> = when (view) {
        null -> emptyList()
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun <T : View> view(id: Int): T = currentFragment()!!.requireView().findViewById(id)

    /** Logs in at the stand-in as a device did earlier and keeps the session token where the app does. */
    fun storeSession(email: String, password: String) {
        val url = URL(server.baseUrl() + "login?email=$email&password=$password")
        val body = (url.openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            inputStream.bufferedReader().readText()
        }
        val token = JsonParser.parseString(body).asJsonObject["data"].asJsonObject["session_token_id"].asString
        context.getSharedPreferences("parom", Context.MODE_PRIVATE).edit().putString("sessionTokenKey", token).commit()
    }

    /** The app's singleton binding of type [T] from its Hilt component (Hilt does not process the
     *  test sources, so an @EntryPoint declared here would not reach the component). */
    inline fun <reified T> hilt(): T = (context as GeneratedComponentManager<*>).generatedComponent().let { c ->
        c.javaClass.declaredFields.asSequence().filter { Provider::class.java.isAssignableFrom(it.type) }
            .map { it.isAccessible = true; (it.get(c) as Provider<*>).get() }.filterIsInstance<T>().first()
    }
}

/*
 * Launches the app in native graphics mode and waits until a screen other than the splash is
 * shown. It prints the screen's name and visible texts, then draws the window's decor view into a
 * bitmap saved as target/start.png.
 */
package hu.brivira.parom

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start (README): the app under Robolectric against the REST stand-in, until the first screen settles. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        launch()
        // screen() returns "none" before the nav host has a primary fragment, so both values are
        // waited out.
        waitFor { screen() != "SplashFragment" && screen() != "none" }
        println("Screen: ${screen()}")
        texts().forEach { println("  $it") }
        // Native graphics mode lets draw() produce real pixels in the bitmap.
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window: target/start.png")
    }
}

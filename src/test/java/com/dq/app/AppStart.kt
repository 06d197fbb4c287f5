package com.dq.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.hx.common.ui.dialog.DialogPolicy
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the app in Robolectric as Android would and writes a PNG of
 * each screen and dialog that shows to target/start. The argument "agree" answers the consent
 * dialog as a user would tap it; without it the run stops at that dialog. A screen is written again
 * whenever what it shows changes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    private val dir = File(System.getProperty("start.dir", "target/start")).apply { mkdirs() }
    private val shot = mutableSetOf<Int>()
    private var count = 0

    @Test
    fun start() {
        val driver = AppDriver()
        driver.launch()
        var quiet = 0
        while (quiet < 6 && count < 40) {
            driver.run(1.0)
            val before = count
            save(driver.top.window.decorView, driver.top.javaClass.simpleName)
            driver.dialogs().forEach { save(it.window!!.decorView, it.javaClass.simpleName) }
            val policy = driver.dialogs().firstOrNull { it is DialogPolicy }
            if (policy != null) {
                if (System.getProperty("start.answer") != "agree") break
                driver.click(com.hx.common.R.id.tv_agree)
            }
            quiet = if (count == before) quiet + 1 else 0
        }
        println("start: ${driver.history.map { it.javaClass.name }} -> top ${driver.top.javaClass.name}")
    }

    private fun save(view: View, name: String) {
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        if (!shot.add(pixels.contentHashCode() * 31 + name.hashCode())) return
        val file = File(dir, "%02d-%s.png".format(++count, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.path}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            args.firstOrNull()?.let { System.setProperty("start.answer", it) }
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

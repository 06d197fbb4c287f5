package com.dq.app

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import com.dq.app.util.DataConfig
import com.hx.common.ui.utils.FastClickUtil
import loopback.LoopbackServer
import mediastore.MediaStoreProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Runs the app inside Robolectric the way Android would: starts the launcher activity named in the
 * manifest, launches every activity the app starts, delivers results, destroys what finishes, and
 * runs the main looper (with the app's own background threads running in real time) as the app
 * goes on by itself. Used by the start command and by the tests.
 */
class AppDriver {
    val app = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<Pair<ActivityController<out Activity>, Intent>>()
    private val forResult = mutableMapOf<Activity, Pair<Activity, Intent>>()

    /** The activity on top of the back stack. */
    val top: Activity get() = stack.last().first.get()

    /** Every activity started so far, in order (finished ones too). */
    val history = mutableListOf<Activity>()

    init {
        // An earlier test's home screen is left open by Robolectric; the app's static link to it
        // would outlive that test, while a new process starts without one.
        com.dq.beauty.MainActivity.beautyMainActivity = null
        LoopbackServer.start()
        Robolectric.buildContentProvider(MediaStoreProvider::class.java)
            .create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
    }

    /** Puts a picture into the device's gallery, as a photo taken earlier would be; returns its file. */
    fun addGalleryImage(name: String, width: Int = 600, height: Int = 800, color: Int = Color.rgb(40, 120, 200)): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        })!!
        app.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return galleryImages().last()
    }

    /** The files of the gallery's images, oldest first. */
    fun galleryImages(): List<File> =
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA), null, null, "_id")!!
            .use { c -> generateSequence { if (c.moveToNext()) File(c.getString(0)) else null }.toList() }

    /** The stored state of a first start (the app's settings object outlives a test's Application). */
    fun freshInstall(): AppDriver {
        DataConfig.isAgree = false
        DataConfig.isGuideActivity = false
        DataConfig.isGuideTab3 = false
        DataConfig.isGuideWall = false
        return this
    }

    /** Finishes every activity still open, as leaving the app with back would. */
    fun finishAll() {
        stack.reversed().forEach { it.first.get().finish() }
        follow()
    }

    /** A user who agreed, saw the guides and may use every tab: the stored state of a later start. */
    fun returningUser(): AppDriver {
        DataConfig.isAgree = true
        DataConfig.isGuideActivity = true
        DataConfig.isGuideTab3 = true
        DataConfig.isGuideWall = true
        return this
    }

    /**
     * Launches, waits out the splash and, for a user who is not VIP, closes the recharge prompt the
     * home screen opens once, as a user would with back; returns the home screen.
     */
    fun toHome(): com.dq.beauty.MainActivity {
        if (stack.isEmpty()) launch()
        run(5.0)
        if (top is com.dq.vip.RechargeActivity) {
            top.onBackPressed()
            run(1.0)
        }
        return topAs(com.dq.beauty.MainActivity::class.java)
    }

    /** Starts the launcher activity from the manifest, as the home screen would. */
    fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        intent.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.lastOrNull()?.first?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack.lastOrNull()?.first?.stop()
        stack += controller to intent
        history += controller.get()
        return controller.get()
    }

    /** Runs the main looper for [seconds] of app time, following what the app does meanwhile. */
    fun run(seconds: Double = 1.0) {
        var left = (seconds * 1000).toLong()
        do {
            val step = minOf(left, 50L)
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            follow()
            left -= step
        } while (left > 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Launches what the app started; destroys what finished and hands its result back. */
    private fun follow() {
        var changed = true
        while (changed) {
            changed = false
            val caller = if (stack.isEmpty()) null else top
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null && next.component!!.packageName == app.packageName) {
                val forResultCall = caller?.let { shadowOf(it).nextStartedActivityForResult }
                val started = start(next)
                if (forResultCall != null && caller != null) forResult[started] = caller to forResultCall.intent
                changed = true
            }
            val finished = stack.filter { it.first.get().isFinishing }
            for (entry in finished) {
                val activity = entry.first.get()
                stack.remove(entry)
                entry.first.pause().stop().destroy()
                forResult.remove(activity)?.let { (caller, intent) ->
                    shadowOf(caller).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                }
                stack.lastOrNull()?.first?.let { if (!it.get().isFinishing) it.start().resume() }
                changed = true
            }
        }
    }

    /** The dialogs showing now, oldest first. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** Taps the view with [id] in the top dialog if one shows it, else in the top activity. */
    fun click(id: Int) {
        val view = dialogs().reversed().firstNotNullOfOrNull { it.window?.decorView?.findViewById<View>(id) }
            ?: top.findViewById(id)
        check(view != null) { "no view ${app.resources.getResourceName(id)} on screen" }
        FastClickUtil.clear() // a user's taps are further apart than the app's double-tap guard
        view.performClick()
        run(0.2)
    }

    fun <T : Activity> topAs(cls: Class<T>): T = cls.cast(top)!!

    /** Runs the app until [done] holds (up to 30 s of real time, as the app's own threads take). */
    fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the app did not get there" }
            run(0.1)
        }
    }

    /** The device is turned: the top activity is rebuilt from its saved state, as Android does; returns it. */
    fun rotate(): Activity {
        val controller = stack.last().first
        controller.recreate()
        history += controller.get()
        run(0.5)
        return controller.get()
    }

    /** The user switches to another app (e.g. to pay there) for [seconds], then comes back to the top screen. */
    fun switchAway(seconds: Double = 1.0) {
        val controller = stack.last().first
        controller.pause().stop()
        run(seconds)
        controller.restart().resume()
        run(0.2)
    }
}

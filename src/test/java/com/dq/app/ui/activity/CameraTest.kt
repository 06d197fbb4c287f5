/*
 * Exercises the watermark camera through AppDriver, which runs the real activities and the main
 * looper. Before each test, the camera settings in DataConfig go back to their first choices and
 * every needed permission is granted. After each test, every activity is finished and VIP and the
 * system properties are cleared, so nothing carries into the next test. Helpers read visibility,
 * the bitmap behind an ImageView, the drawable resource an ImageView came from, and the size of
 * the single saved gallery photo. The expected sizes follow from the 1200x1600 sensor frame, or
 * from the frame file named by camera.frame when that property is set.
 */
package com.dq.app.ui.activity

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.ui.adapter.WatermarkAdapter
import com.dq.app.ui.fragment.PageFragment
import com.dq.app.ui.fragment.WatermarkListFragment
import com.dq.app.ui.watermark.WatermarkLayer1To1
import com.dq.app.ui.watermark.WatermarkLayer2To3
import com.dq.app.util.DataConfig
import com.dq.beauty.DialogSave
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.SPUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The watermark camera opened from the home screen: preview with the watermark, shot and save (VIP
 * gate), timer and auto-save, ratio and lens, filters, template list, edit screen; the merge and
 * the template data it rests on. The stand-in camera's sensor frame is 1200x1600 unless set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class CameraTest {
    /**
     * One driver for each test. Creating it clears the home screen's static link and registers the
     * media store that saved photos go into.
     */
    private val driver = AppDriver()

    @Before
    fun userSettings() {
        // Set before every test and cleared after it, so each test starts with the same value.
        System.setProperty("hx.currency.ylcs", "{}")
        // Granted up front, so the camera, location and gallery code paths run without permission
        // prompts.
        shadowOf(driver.app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // DataConfig is static and outlives each test's Application. Without this reset, a ratio,
        // timer, filter or template chosen by one test would carry into the next.
        DataConfig.selectTypeIndex = 0
        DataConfig.selectSubIndex = 0
        DataConfig.screenSizeIndex = 0
        DataConfig.delayIndex = 0
        DataConfig.isAutoSave = false
        DataConfig.filterIndex = 0
        DataConfig.userSelectArea = ""
    }

    @After
    fun clearSettings() {
        driver.finishAll()
        // Tests that unlock saving set VIP locally; resetting it keeps later tests on the non-VIP
        // path.
        AppConfig.setIsVipLocal(false)
        listOf("hx.currency.ylcs", "camera.frame", "baidu.location.address").forEach { System.clearProperty(it) }
    }

    /** Home, then the home tab's camera button. */
    private fun openCamera(): MainActivity {
        // returningUser marks consent and the guides as done, so toHome lands on the home screen.
        driver.returningUser().toHome()
        return reopenCamera()
    }

    private fun reopenCamera(): MainActivity {
        // The home screen and the camera both use the btnCamera id, and click looks on the top
        // screen. Here the tap opens the camera; on the camera it takes or saves a shot.
        driver.click(R.id.btnCamera)
        driver.run(1.0)
        return driver.topAs(MainActivity::class.java)
    }

    /**
     * Checks only the view's own visibility flag, not whether a parent hides it.
     */
    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Expects an ImageView holding a BitmapDrawable; any other view or drawable fails with a cast
     * error.
     */
    private fun bitmapOf(view: View) = ((view as ImageView).drawable as BitmapDrawable).bitmap

    /**
     * Returns the resource id that Robolectric recorded when the ImageView's drawable was loaded.
     */
    private fun resourceOf(activity: Activity, id: Int) = shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId

    /**
     * single fails when the gallery holds no image or more than one, so it also checks that
     * exactly one photo was saved.
     */
    private fun savedPhotoSize() = BitmapFactory.decodeFile(driver.galleryImages().single().path).let { it.width to it.height }

    /**
     * Collects the text of visible TextViews depth-first. Anything under a view that is not
     * VISIBLE is skipped, even when that child is itself visible.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The view holder must already be bound, or the non-null assertion throws; the 0.5 s run lets
     * the tap's effects land.
     */
    private fun RecyclerView.tapItem(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        driver.run(0.5)
    }

    @Test
    fun theCameraShowsTheFrameWithTheTemplatesTimeDateAndPlaceAfterShootAndJoin() {
        // A 900x1200 frame file; the preview's first child must show exactly this size, which ties
        // the preview to the camera.frame property.
        val frame = File(driver.app.cacheDir, "frame.png")
        frame.outputStream().use {
            Bitmap.createBitmap(900, 1200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        System.setProperty("camera.frame", frame.path)
        // The watermark's place row must show this address after its label.
        System.setProperty("baidu.location.address", "测试路1号")
        driver.returningUser().toHome()
        // btnFunc1 opens the camera with layerPing showing. btnSet goes back, so reopenCamera can
        // tap the home button and check that this mode does not carry over.
        driver.click(R.id.btnFunc1)
        driver.run(1.0)
        assertTrue(shown(driver.top, R.id.layerPing))
        driver.click(R.id.btnSet)

        val camera = reopenCamera()
        assertFalse(camera.isPingMode || shown(camera, R.id.layerPing))
        val preview = camera.findViewById<PreviewView>(R.id.previewView)
        assertEquals(900 to 1200, bitmapOf(preview.getChildAt(0)).let { it.width to it.height })
        // Template type index 0, set before the test, picks the WatermarkLayer1To1 layer.
        assertTrue(camera.supportFragmentManager.findFragmentById(R.id.layerWatermark) is WatermarkLayer1To1)
        val watermark = camera.findViewById<View>(R.id.layerWatermark)
        val words = texts(watermark)
        val now = Date()
        // The word list doubles as the failure message; each formatted value must equal one
        // TextView's whole text.
        assertTrue(words.toString(), SimpleDateFormat("HH:mm").format(now) in words)
        assertTrue(words.toString(), SimpleDateFormat("yyyy/MM/dd").format(now) in words)
        assertTrue(words.toString(), "地点:测试路1号" in words)
        // Checks only the vertical span: the watermark must lie between the preview's top and
        // bottom.
        assertTrue(watermark.y >= preview.top && watermark.y + watermark.height <= preview.bottom)
    }

    @Test
    fun aShotWaitsForTheSecondPressThenThePhotoWithItsWatermarkIsSaved() {
        val camera = openCamera()
        // VIP is set only after the camera is open, yet the second press still saves.
        AppConfig.setIsVipLocal(true)
        driver.click(R.id.btnCamera)
        // The first press freezes the shot in previewImage2 and relabels btnBack, and nothing
        // reaches the gallery yet.
        assertTrue(shown(camera, R.id.previewImage2))
        assertEquals("返回", camera.findViewById<TextView>(R.id.btnBack).text.toString())
        assertTrue(driver.galleryImages().isEmpty())

        driver.click(R.id.btnCamera)
        assertTrue(driver.dialogs().any { it is DialogSave })
        // The photo is written off the main thread, so this waits in real time rather than for a
        // fixed stretch of app time.
        driver.runUntil { driver.dialogs().none { it is DialogSave } } // closes once the photo is written
        // No camera.frame is set and the ratio index is 0, so the saved photo keeps the full
        // 1200x1600 frame.
        assertEquals(1200 to 1600, savedPhotoSize())
        assertNotNull(camera.supportFragmentManager.findFragmentByTag("TipFragment"))
        assertFalse(shown(camera, R.id.previewImage2) || shown(camera, R.id.btnBack))
    }

    @Test
    fun withoutVipTheSaveOpensRechargeAndSavesNothingAndBackDiscardsTheShot() {
        val camera = openCamera()
        driver.click(R.id.btnCamera)
        driver.click(R.id.btnCamera)
        assertTrue(driver.top is RechargeActivity)
        // Back finishes the recharge screen; the run lets AppDriver destroy it and resume the same
        // camera instance.
        driver.top.onBackPressed()
        driver.run(1.0)
        assertSame(camera, driver.top)
        assertTrue(driver.galleryImages().isEmpty())

        // btnBack discards the frozen shot and hides both previews, so the next press takes a new
        // shot instead of saving.
        driver.click(R.id.btnBack)
        assertFalse(shown(camera, R.id.previewImage) || shown(camera, R.id.previewImage2) || shown(camera, R.id.btnBack))
        driver.click(R.id.btnCamera)
        assertTrue(shown(camera, R.id.previewImage2))
        assertSame(camera, driver.top)
    }

    @Test
    fun theMergedWatermarkIsThePreviewsAreaScaledToThePhotoInBothContainers() {
        var camera = openCamera()
        AppConfig.setIsVipLocal(true)
        // Type 0 draws its watermark in layerWatermarkContainer and type 4 in layerWatermarkFull.
        // The camera is left and reopened after the type changes, so the new layer shows.
        for ((type, container) in listOf(0 to R.id.layerWatermarkContainer, 4 to R.id.layerWatermarkFull)) {
            if (type != 0) {
                driver.click(R.id.btnSet)
                DataConfig.selectTypeIndex = type
                camera = reopenCamera()
            }
            val preview = camera.findViewById<View>(R.id.previewView)
            val layer = camera.findViewById<View>(container)
            assertTrue(layer.visibility == View.VISIBLE)
            driver.click(R.id.btnCamera)
            driver.click(R.id.btnCamera)
            driver.run(1.0)
            // Robolectric's shadow bitmap keeps a text description of how the bitmap was made, so
            // the merge steps are checked as text rather than as pixels.
            val merged = shadowOf(bitmapOf(camera.findViewById(R.id.previewImage))).description
            // the full-screen container already is the preview's area; the other one is cut to it
            val area = if (type == 0) "at (0,${preview.top}) with width ${preview.width} and height ${preview.height}" else "Bitmap (${preview.width} x ${preview.height})"
            assertTrue(merged, merged.contains(area) && merged.contains("scaled to 1200 x 1600"))
        }
    }

    @Test
    fun theTimerCountsDownBeforeTheShotAutoSaveSavesAtOnceAndBothPersist() {
        var camera = openCamera()
        AppConfig.setIsVipLocal(true)
        // Each tap steps the timer from off to 3 s, then to 6 s; a third tap wraps back to off,
        // stored as delayIndex 0.
        driver.click(R.id.btnDelay)
        assertEquals(R.drawable.set_delay3, resourceOf(camera, R.id.btnDelay))
        driver.click(R.id.btnDelay)
        driver.click(R.id.btnAutoSave)
        assertEquals(R.drawable.set_delay6, resourceOf(camera, R.id.btnDelay))
        assertEquals(R.drawable.set_save_on, resourceOf(camera, R.id.btnAutoSave))
        // Taken on the looper clock, which AppDriver's run advances.
        val pressed = SystemClock.uptimeMillis()
        driver.click(R.id.btnCamera)
        // With auto-save on, a single press starts a countdown that shows num6 at once.
        assertEquals(R.drawable.num6, resourceOf(camera, R.id.textCd))
        var waited = 0L
        // Polls in 0.1 s steps of app time; with the 6 s timer, the photo has to appear between 5
        // and 8 s after the press.
        while (driver.galleryImages().isEmpty()) {
            waited = SystemClock.uptimeMillis() - pressed
            assertTrue(waited < 8000)
            driver.run(0.1)
        }
        assertTrue(waited > 5000) // app time runs a little ahead while frames are drawn
        driver.runUntil { driver.dialogs().none { it is DialogSave } } // closes once the photo is written
        assertFalse(shown(camera, R.id.textCd))
        assertEquals(1200 to 1600, savedPhotoSize())

        driver.click(R.id.btnSet)
        // Reopening reads the stored timer and auto-save choices back into their icons.
        camera = reopenCamera()
        assertEquals(R.drawable.set_delay6, resourceOf(camera, R.id.btnDelay))
        assertEquals(R.drawable.set_save_on, resourceOf(camera, R.id.btnAutoSave))
        driver.click(R.id.btnDelay)
        assertEquals(R.drawable.set_delay, resourceOf(camera, R.id.btnDelay))
        assertEquals(0, DataConfig.delayIndex)
    }

    @Test
    fun eachRatioShapesThePreviewAndTheShotAndTheSavedPhoto() {
        val camera = openCamera()
        AppConfig.setIsVipLocal(true)
        val preview = camera.findViewById<View>(R.id.previewView)
        // Each ratio is cut from the 1200x1600 frame. 9:16 keeps the full height, with width 1600
        // × 9 / 16 = 900, and 1:1 keeps the full width, giving 1200x1200.
        for ((button, ratio) in listOf(R.id.btnSize916 to (900 to 1600), R.id.btnSize34 to (1200 to 1600), R.id.btnSize11 to (1200 to 1200))) {
            driver.click(R.id.btnSize)
            assertTrue(shown(camera, R.id.layerSize))
            driver.click(button)
            assertFalse(shown(camera, R.id.layerSize))
            // Cross-multiplied so no division rounds: for 9:16, width × 1600 must equal height ×
            // 900.
            assertEquals(preview.width * ratio.second, preview.height * ratio.first)
            driver.click(R.id.btnCamera)
            assertEquals(ratio, bitmapOf(camera.findViewById(R.id.previewImage2)).let { it.width to it.height })
            // Every shot but the last is discarded; the last one is saved by the next press, so
            // the photo has the 1:1 size.
            if (button != R.id.btnSize11) driver.click(R.id.btnBack)
        }
        driver.click(R.id.btnCamera)
        driver.run(1.0)
        assertEquals(1200 to 1200, savedPhotoSize())
        // The 1:1 choice is stored as screenSizeIndex 2.
        assertEquals(2, DataConfig.screenSizeIndex)
    }

    @Test
    fun theLensSwitchMirrorsTheFrontCamerasShotAndSwitchesBack() {
        val camera = openCamera()
        for (front in listOf(true, false)) {
            // The first toggle turns to the front lens, whose shot is mirrored with scale -1 on x;
            // the second toggle turns back and the shot is not mirrored.
            driver.click(R.id.btnChange)
            driver.click(R.id.btnCamera)
            val shot = shadowOf(bitmapOf(camera.findViewById(R.id.previewImage2))).description
            assertEquals(shot, front, shot.contains("scale -1.0 1.0"))
            driver.click(R.id.btnBack)
        }
    }

    @Test
    fun aFilterPresetShowsOverThePreviewIsMergedIntoThePhotoAndCancelPutsTheOldOneBack() {
        val camera = openCamera()
        AppConfig.setIsVipLocal(true)
        // The panel container stays while the fragment inside it comes and goes, so the list is
        // looked up again each time the panel opens.
        val panel = camera.findViewById<View>(R.id.layerBtmFragment)
        driver.click(R.id.btnFilter)
        panel.findViewById<RecyclerView>(R.id.recyclerView).tapItem(3)
        assertEquals(R.drawable.filter3, resourceOf(camera, R.id.filter))
        // btnGou keeps the chosen preset and removes the panel fragment.
        driver.click(R.id.btnGou)
        assertNull(camera.supportFragmentManager.findFragmentById(R.id.layerBtmFragment))

        driver.click(R.id.btnCamera)
        driver.click(R.id.btnCamera)
        driver.run(1.0)
        val merged = shadowOf(bitmapOf(camera.findViewById(R.id.previewImage))).description
        // The filter drawable is scaled to the photo's 1200x1600 and merged into the saved
        // picture.
        assertTrue(merged, merged.contains("drawable/filter3 scaled to 1200 x 1600"))
        assertEquals(1200 to 1600, savedPhotoSize())

        driver.click(R.id.btnFilter)
        panel.findViewById<RecyclerView>(R.id.recyclerView).tapItem(5)
        assertEquals(R.drawable.filter5, resourceOf(camera, R.id.filter))
        // btnCha drops the preset tried in the panel and restores filter3, which stays stored as
        // index 3.
        driver.click(R.id.btnCha)
        assertEquals(R.drawable.filter3, resourceOf(camera, R.id.filter))
        assertEquals(3, DataConfig.filterIndex)
    }

    @Test
    fun aTemplatePickedFromTheListShowsOnTheCameraAndStaysChosen() {
        var camera = openCamera()
        driver.click(R.id.btnWatermark)
        val list = camera.supportFragmentManager.findFragmentByTag("WatermarkListFragment") as WatermarkListFragment
        // Tapping tab 1 moves the pager to page 1.
        list.binding.recyclerViewTab.tapItem(1)
        assertEquals(1, list.binding.viewPager.currentItem)
        // The pager can hold several PageFragments at once; single picks the one whose adapter
        // shows type 1 and fails if none or two do.
        camera.supportFragmentManager.fragments.filterIsInstance<PageFragment>()
            .map { it.binding.recyclerView }.single { (it.adapter as WatermarkAdapter).watermarkIndex == 1 }
            .tapItem(2)
        // Item 2 on the type 1 page is stored as type 1, sub 2, which shows the WatermarkLayer2To3
        // layer.
        assertEquals(1 to 2, DataConfig.selectTypeIndex to DataConfig.selectSubIndex)
        assertTrue(camera.supportFragmentManager.findFragmentById(R.id.layerWatermark) is WatermarkLayer2To3)
        // turned with the list open: the rebuilt pages keep their template types
        camera = driver.rotate() as MainActivity
        assertEquals(1, (camera.supportFragmentManager.findFragmentByTag("WatermarkListFragment") as WatermarkListFragment).binding.viewPager.currentItem)
        val types = camera.supportFragmentManager.fragments.filterIsInstance<PageFragment>().map { it.adapter.watermarkIndex }
        // Comparing distinct with the original list fails if two rebuilt pages ended up with the
        // same type.
        assertTrue(1 in types && types.distinct() == types)
        driver.click(R.id.btnHide)
        // btnHide closes the list without leaving any dialog open.
        assertTrue(driver.dialogs().isEmpty())

        driver.click(R.id.btnSet)
        camera = reopenCamera()
        // The stored template is shown again after the camera is left and reopened.
        assertTrue(camera.supportFragmentManager.findFragmentById(R.id.layerWatermark) is WatermarkLayer2To3)
    }

    @Test
    fun tappingTheWatermarkOpensTheEditScreen() {
        val camera = openCamera()
        // The watermark's time row is the touch target.
        val time = camera.findViewById<View>(R.id.textTime)
        // Window coordinates plus one pixel put the touch just inside the view's top-left corner.
        val at = IntArray(2).also { time.getLocationInWindow(it) }
        // Cleared so the app's double-tap guard does not swallow this tap after the taps that
        // opened the camera.
        FastClickUtil.clear()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            // A real down and up pair is dispatched from the window, so the touch goes through the
            // watermark's own touch handling rather than performClick.
            camera.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + 1f, at[1] + 1f, 0))
        }
        driver.run(0.5)
        assertTrue(driver.top is EditActivity)
    }

    @Test
    fun aTemplatesDataIsBuiltFromTheAssetAndSavedEditsComeBackWithAFreshTime() {
        DataConfig.selectSubIndex = 4
        // Empty saved strings make subs 4 and 5 start from the asset; keys follow watermarkJson
        // then type, underscore and sub, with type 0 coming from the before hook.
        SPUtil.setString("watermarkJson0_4", "")
        SPUtil.setString("watermarkJson0_5", "")
        val template = DataConfig.watermarkJson.getJSONObject(0).getJSONArray("data").getJSONObject(4).getJSONArray("subData")
        val rows = template.size
        val fresh = DataConfig.getOrCreateCurWatermarkData()
        // The built data is the asset's rows followed by the two rows named here.
        assertEquals(listOf("左下角认证", "右下角防伪"), fresh.takeLast(2).map { (it as JSONObject).getString("name") })
        assertEquals(rows + 2, DataConfig.getOrCreateCurWatermarkData().size)
        // A second build still gives rows + 2 while the asset list keeps rows, so the two extra
        // rows go into the built data only, once per build.
        assertEquals(rows, template.size)
        assertEquals("一号门店", fresh.getJSONObject(3).getString("text"))

        fresh.getJSONObject(3)["text"] = "二号门店"
        // The time row gets a stale value on purpose: after saving, row 1 comes back starting with
        // today's date, while the edited row 3 keeps its edit.
        fresh.getJSONObject(1)["text"] = "旧时间"
        DataConfig.curWatermarkData = fresh
        DataConfig.saveWatermark()
        val saved = DataConfig.getOrCreateCurWatermarkData()
        assertEquals("二号门店", saved.getJSONObject(3).getString("text"))
        assertTrue(saved.getJSONObject(1).getString("text").startsWith(SimpleDateFormat("yyyy/MM/dd").format(Date())))
        assertEquals(rows + 2, saved.size)

        DataConfig.selectSubIndex = 5
        // Saved edits are kept per sub index, so sub 5 still builds from the asset without the
        // edit.
        assertFalse(DataConfig.getOrCreateCurWatermarkData().any { (it as JSONObject).getString("text") == "二号门店" })
    }
}

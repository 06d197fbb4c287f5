/*
 * Drives the app's AI tools end to end under Robolectric. The top-level AppDriver extensions reach
 * the Tool tab with one gallery picture, tap a tool tile, pick that picture in the album and wait
 * until no DialogSave is open. The tests then check the ToolFinishImageActivity they land on.
 * Results are read from bitmapHistoryList, which holds the original picture followed by each
 * result in turn, and from the bitmap the image view shows. System properties and the AppConfig
 * and DataConfig flags are process-wide, so the @After method puts each one back.
 */
package com.dq.beauty

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.ui.activity.PhotoAlbumActivity
import com.dq.app.util.DataConfig
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Home with the Tool tab up, for a returning user who let the app read the gallery, with one picture in it. */
internal fun AppDriver.toToolTab(): MainActivity {
    // The picture is 300 by 400, so the HD test's 450 by 600 and 600 by 800 results are 1.5 and 2
    // times its size.
    addGalleryImage("pic.jpg", 300, 400)
    // Granted before the app starts, so the album can list the gallery without asking the user.
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    // Marks the tab-3 guide as done. With it false, the wallpaper guide test shows that a tap on
    // btnTab2 leaves the tab unchanged.
    DataConfig.isGuideTab3 = true
    val home = returningUser().toHome()
    // btnTab2 opens the Tool tab. The home screen is returned so that callers can reach its
    // fragments.
    click(R.id.btnTab2)
    return home
}

/** Runs the app until no request's waiting dialog shows. */
internal fun AppDriver.awaitAnswer() {
    // A request shows a DialogSave while it waits, so no such dialog means the answer has been
    // handled. runUntil keeps advancing the app until that holds.
    runUntil { dialogs().none { it is DialogSave } }
}

/** Taps the item at [position] of the list, laid out as on screen. */
internal fun AppDriver.tapItem(list: RecyclerView, position: Int) {
    // A list under test has no parent to size it. Measuring it and laying it out at 1080 by 1920
    // creates view holders, so findViewHolderForAdapterPosition returns one for any position that
    // fits on that screen.
    list.measure(0, 0)
    list.layout(0, 0, 1080, 1920)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    // Half a second lets the click's posted work and any change of screen run before the wait for
    // the request.
    run(0.5)
    awaitAnswer()
}

/** Taps tool [tile] on the Tool tab, then the gallery's picture in the album; returns the screen that follows. */
internal fun AppDriver.openTool(tile: Int): Activity {
    // Takes the RecyclerView of the single ToolFragment on the home screen. single fails the test
    // if there is none, or more than one.
    val tools = (topAs(MainActivity::class.java).supportFragmentManager.fragments.single { it is ToolFragment } as ToolFragment).binding.recyclerView
    tapItem(tools, tile)
    val album = topAs(PhotoAlbumActivity::class.java).findViewById<RecyclerView>(R.id.photo_select_rl)
    album.measure(0, 0)
    album.layout(0, 0, 1080, 1920)
    // Position 0 is the only gallery picture, the one toToolTab added. The click goes to the image
    // view inside the item, not to the whole row.
    album.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.photo_select_all_rl_img).performClick()
    run(1.0)
    awaitAnswer()
    // top is whichever activity is foremost afterwards; callers cast it to the screen they expect.
    return top
}

/**
 * Sends one event of the given action at the view's centre, with both down time and event time set
 * to now. A DOWN followed by an UP acts as a press and release.
 */
internal fun View.touch(action: Int) {
    dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, width / 2f, height / 2f, 0))
}

/** Two colours alike but for JPEG's rounding. */
internal fun near(a: Int, b: Int) = (0..16 step 8).all { Math.abs((a shr it and 0xFF) - (b shr it and 0xFF)) <= 8 }

/**
 * Throws ClassCastException if the view's drawable is not a BitmapDrawable.
 */
internal val ImageView.shown: Bitmap get() = (drawable as BitmapDrawable).bitmap

/** The AI tools: Tool tab → album → the result screen, each answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ToolFinishImageActivityTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh driver.
     */
    private val driver = AppDriver()

    @Before
    fun noAds() {
        // Set to an empty JSON object before any screen of the app starts, and cleared again in
        // reset.
        System.setProperty("hx.currency.ylcs", "{}")
    }

    @After
    fun reset() {
        // Every shared setting is restored whether or not the test changed it. Free-trial key 20
        // is the one checked for the tools in the refused-picture test.
        System.clearProperty("hx.currency.ylcs")
        System.clearProperty("hx.currency.photoError")
        AppConfig.setIsVipLocal(false)
        AppConfig.setFreeTrial(20, false)
        DataConfig.isGuideTab3 = false
    }

    /**
     * Local VIP is set after home is up and before the tile tap, so the recharge gate lets the
     * tool open without spending a free use.
     */
    private fun vipTool(tile: Int): ToolFinishImageActivity {
        driver.toToolTab()
        AppConfig.setIsVipLocal(true)
        return driver.openTool(tile) as ToolFinishImageActivity
    }

    @Test
    fun hdShowsTheEnlargedImageAndTheOtherQualityAsksAgain() {
        // Tile 4 opens at medium quality, so the first result is 1.5 times the 300 by 400 picture.
        val hd = vipTool(4)
        assertEquals("高清画质", hd.binding.title.text.toString())
        assertEquals(450 to 600, hd.binding.imgView.shown.let { it.width to it.height })
        assertTrue(hd.binding.btnHdChao.isShown && !hd.binding.btnHdGao.isShown) // MQ first: 超清 is the one to tap
        driver.click(R.id.btnHdChao)
        driver.awaitAnswer()
        assertEquals("HQ", hd.hdType)
        // HQ doubles the original, giving 600 by 800. The history now holds the original, the MQ
        // result and the HQ result, and the quality buttons swap back.
        assertEquals(600 to 800, hd.binding.imgView.shown.let { it.width to it.height })
        assertEquals(listOf(300, 450, 600), hd.bitmapHistoryList.map { it.width })
        assertTrue(hd.binding.btnHdGao.isShown && !hd.binding.btnHdChao.isShown)
    }

    @Test
    fun faceAgeLoadsTheAgedPictureFromItsUrlWhenTheSliderStops() {
        // Tile 8 is the age tool; it adds nothing to the history until the slider is released.
        val age = vipTool(8)
        val slider = age.binding.seekBar
        // A press and release on the slider acts as a drag that stops there. The aged picture is
        // loaded from a URL, so the test waits for a second history entry, not for the dialog.
        slider.touch(MotionEvent.ACTION_DOWN)
        slider.touch(MotionEvent.ACTION_UP)
        driver.runUntil { age.bitmapHistoryList.size == 2 }
        assertEquals("50岁", age.binding.textAge.text.toString())
        // The pixel at (10, 10) of each picture serves to tell the original and the aged picture
        // apart below.
        val (original, aged) = age.bitmapHistoryList.map { it.getPixel(10, 10) }
        assertNotEquals(original, aged)
        assertTrue(driver.dialogs().none { it is DialogSave })

        // Holding compare shows the original; releasing it shows the aged picture again.
        age.binding.btnCompare.touch(MotionEvent.ACTION_DOWN)
        assertEquals(original, age.binding.imgView.shown.getPixel(10, 10))
        age.binding.btnCompare.touch(MotionEvent.ACTION_UP)
        assertEquals(aged, age.binding.imgView.shown.getPixel(10, 10))
    }

    @Test
    fun livePhotoWritesTheReturnedVideoAndPlaysIt() {
        val live = vipTool(1)
        val video = File(live.videoInnerPath!!)
        // Checks that the first four bytes of the written file are the RIFF container tag.
        assertEquals("RIFF", video.readBytes().copyOfRange(0, 4).decodeToString())
        assertEquals(View.VISIBLE, live.binding.videoView.visibility)
        // The shadow VideoView records the path it was given, which must be the file just written.
        assertEquals(video.path, shadowOf(live.binding.videoView).videoPath)
    }

    @Test
    fun stylesUndoRedoAndSaveTheShownResult() {
        val style = vipTool(7)
        val styles = style.binding.lipstickRecyclerView
        // Each tap on a new style makes one request. After two taps the history holds the original
        // and both results, in that order.
        driver.tapItem(styles, 1)
        driver.tapItem(styles, 2)
        val (original, first, second) = style.bitmapHistoryList
        assertEquals(second, style.binding.imgView.shown)
        // Three undos starting from the second result: two reach the original, and the third has
        // nothing left, so the original stays shown.
        driver.click(R.id.btnUndo)
        driver.click(R.id.btnUndo)
        driver.click(R.id.btnUndo)
        assertEquals(original, style.binding.imgView.shown)
        driver.click(R.id.btnRedo)
        assertEquals(first, style.binding.imgView.shown)

        driver.tapItem(styles, 2) // made before: shown from the cache, with no new request
        assertEquals(second, style.binding.imgView.shown)
        assertEquals(3, style.bitmapHistoryList.size)

        assertFalse(style.binding.btnSave.isShown)
        // btnSave is shown only once btnComplete has been tapped.
        driver.click(R.id.btnComplete)
        assertTrue(style.binding.btnSave.isShown)
        val before = driver.galleryImages().size
        driver.click(R.id.btnSave)
        // Saving finishes after the tap returns, so the test waits until the gallery has grown by
        // one.
        driver.runUntil { driver.galleryImages().size == before + 1 }
        val saved = driver.galleryImages()
        val pixel = BitmapFactory.decodeFile(saved.last().path).getPixel(10, 10)
        // The saved JPEG's pixel must match the second result within near's tolerance and not the
        // first result, so the image saved is the one shown.
        assertTrue(near(second.getPixel(10, 10), pixel) && !near(first.getPixel(10, 10), pixel))
    }

    @Test
    fun withoutVipAToolNeedsAFreeUseWhichOneResultUsesUp() {
        driver.toToolTab()
        // Without VIP or a free use, tile 2 goes straight to recharge and never opens the album.
        driver.tapItem(toolList(), 2)
        assertTrue(driver.top is RechargeActivity)
        assertFalse(driver.history.any { it is PhotoAlbumActivity })
        driver.top.onBackPressed()
        driver.run(1.0)

        // One free use for key 20. The beautify result uses it up, so the same tile opens recharge
        // again afterwards.
        AppConfig.setFreeTrial(20, true)
        val beautify = driver.openTool(2) as ToolFinishImageActivity
        assertEquals(2, beautify.bitmapHistoryList.size)
        assertEquals(beautify.bitmapHistoryList[1], beautify.binding.imgView.shown)
        driver.click(R.id.btnBack)
        driver.tapItem(toolList(), 2)
        assertTrue(driver.top is RechargeActivity)
    }

    @Test
    fun aRefusedPictureShowsTheBackendsMessageAndKeepsTheFreeUse() {
        // With photoError set, the backend refuses the picture with this text, and the app shows
        // that text as a toast.
        System.setProperty("hx.currency.photoError", "未检测到人脸")
        driver.toToolTab()
        AppConfig.setFreeTrial(20, true)
        val beautify = driver.openTool(2) as ToolFinishImageActivity
        assertEquals("未检测到人脸", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.dialogs().none { it is DialogSave })
        // Only the original is in the history, and judgeShowRecharge returns false because the
        // free use is still there.
        assertEquals(1, beautify.bitmapHistoryList.size)
        assertFalse(AppConfig.judgeShowRecharge(driver.app, 20))
        // nothing is shown: saving still answers
        driver.click(R.id.btnSave)
        assertTrue(beautify.supportFragmentManager.findFragmentByTag("TipFragment") != null)
    }

    /**
     * Looked up again on each call, so after coming back from recharge or the tool screen it reads
     * the current home's ToolFragment.
     */
    private fun toolList() =
        (driver.topAs(MainActivity::class.java).supportFragmentManager.fragments.single { it is ToolFragment } as ToolFragment).binding.recyclerView
}

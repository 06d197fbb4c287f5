/*
 * Drives the app through a test driver to check the watermark editor end to end, from opening the
 * camera on a template to what the camera shows and what is saved. openEditor resets the shared
 * DataConfig state, opens the camera, waits for weather and a redraw, then taps the watermark to
 * reach EditActivity. row, tap and type then act on the editor's list and its dialogs. The camera
 * field holds the screen that cameraRow reads, so a test that reopens the camera must reassign it.
 * DataConfig, the system properties and the VIP flag outlive a test, which is why @Before and
 * @After reset them.
 */
package com.dq.app.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.util.DataConfig
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.SPUtil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Editing the watermark's rows from the camera: show/hide, texts by type, place, auto place/weather/map, logo, crop. */
@RunWith(RobolectricTestRunner::class)
class EditActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver.
     */
    private val driver = AppDriver()
    private lateinit var camera: MainActivity

    @Before
    fun noAds() {
        // The property is set to an empty JSON object before every test and cleared again in
        // clearSettings.
        System.setProperty("hx.currency.ylcs", "{}")
    }

    @After
    fun clearSettings() {
        // Clears the location properties that single tests set, so one test's fix does not leak
        // into the next. It also drops the VIP flag that several tests switch on.
        listOf("hx.currency.ylcs", "baidu.location.address", "baidu.location.latitude", "baidu.location.longitude",
            "baidu.location.altitude", "baidu.location.pois").forEach { System.clearProperty(it) }
        AppConfig.setIsVipLocal(false)
    }

    /** Home → camera with template [type]/[sub] (camera, location and photos allowed) → tap the watermark. */
    private fun openEditor(type: Int = 0, sub: Int = 0): EditActivity {
        // Granted before home opens, so the camera and location start without a permission prompt.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES)
        // DataConfig is static and shared by all tests, so the template, weather and area are
        // reset on every open.
        DataConfig.selectTypeIndex = type
        DataConfig.selectSubIndex = sub
        DataConfig.latitude = 0.0
        // Emptying the weather makes the runUntil below wait for a fresh result with a "text" key,
        // not one left by an earlier test.
        DataConfig.weather = JSONObject()
        DataConfig.weatherFormatIndex = 0
        DataConfig.userSelectArea = ""
        MainActivity.isStartPingMode = false
        driver.returningUser().toHome()
        driver.click(R.id.btnCamera)
        camera = driver.topAs(MainActivity::class.java)
        runUntil { DataConfig.weather.containsKey("text") }
        waitForRedraw()
        // Tapping the camera's watermark layer opens the editor, so the redraw above must already
        // have happened.
        driver.click(R.id.layerWatermark)
        return driver.topAs(EditActivity::class.java)
    }

    /** Runs the app until [done]: the weather, Glide and the album work on the app's own threads, in real time. */
    private fun runUntil(done: () -> Boolean) = repeat(300) { if (!done()) driver.run(0.1) }

    /** The watermark redraws from the data every 500 ms of real time, on its own timer. */
    private fun waitForRedraw() {
        // Sleeps past one 500 ms timer period in real time, then lets the driver run so the redraw
        // that was posted gets handled.
        Thread.sleep(600)
        driver.run(0.2)
    }

    private fun row(edit: EditActivity, i: Int): View {
        // RecyclerView binds only holders near the screen. Without the scroll,
        // findViewHolderForAdapterPosition returns null for an off-screen row and the !! throws.
        edit.binding.recyclerView.scrollToPosition(i)
        driver.run(0.1)
        return edit.binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * The row's value is read from its content view, for example the text just typed into it.
     */
    private fun rowText(edit: EditActivity, i: Int) = row(edit, i).findViewById<TextView>(R.id.content).text.toString()

    /** A row of the watermark the camera shows over its preview. */
    private fun cameraRow(i: Int): TextView = camera.findViewById<ViewGroup>(R.id.layerWatermark).findViewById<RecyclerView>(R.id.recyclerView)
        .findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.textName)

    private fun tap(view: View) {
        // FastClickUtil is cleared before every click, because the taps in these tests come in
        // quick succession.
        FastClickUtil.clear()
        view.performClick()
        // Gives the dialog or screen opened by the click time to appear before the next step.
        driver.run(0.3)
    }

    private fun type(text: String) {
        // Needs a text dialog to be open. It fills the newest dialog's edit box and confirms,
        // which closes the dialog and updates the row.
        driver.dialogs().last().findViewById<EditText>(R.id.editBox).setText(text)
        driver.click(R.id.btnConfirm)
    }

    /**
     * Reads rows of the newest dialog's list, such as the weather formats or the nearby places.
     * The holder must be bound.
     */
    private fun dialogRow(i: Int): View =
        driver.dialogs().last().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Returns the drawable resource the view was given, read through Robolectric's shadow, so a
     * radio can be compared with radio_select, radio_unselect or radio_unable.
     */
    private fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun hidingARowAndSavingHidesItOnTheCameraAndTheTemplateKeepsItHidden() {
        val edit = openEditor()
        // Row 4 is shown on the camera before the edit, so the later assert proves the change.
        assertTrue(cameraRow(4).isShown)
        tap(row(edit, 4).findViewById(R.id.radio))
        assertEquals(R.drawable.radio_unselect, resId(row(edit, 4).findViewById(R.id.radio)))
        driver.click(R.id.btnSave)
        waitForRedraw()
        // Saving closes the editor and returns to the same camera.
        assertEquals(camera, driver.top)
        assertFalse(cameraRow(4).isShown)

        // Finishing and reopening the camera makes it rebuild from the saved template. The row
        // staying hidden, with isClosed true, shows that the choice was kept and not just drawn.
        camera.finish()
        driver.run(0.5)
        driver.click(R.id.btnCamera)
        // Must be reassigned, because cameraRow reads this field.
        camera = driver.topAs(MainActivity::class.java)
        assertFalse(cameraRow(4).isShown)
        assertTrue(DataConfig.curWatermarkData.getJSONObject(4).getBoolean("isClosed"))
    }

    @Test
    fun aVipEditsEachRowByItsTypeAndTheBadgesAndTheCameraShowsThem() {
        val edit = openEditor()
        // VIP is switched on after the editor opens and is read when each row is tapped.
        AppConfig.setIsVipLocal(true)
        // For a VIP, rows 1 to 4 each open a text dialog, and each row then shows exactly what was
        // typed.
        for ((i, text) in listOf(1 to "2024/05/01 上午", 2 to "工地北门", 3 to "小雨", 4 to "带安全帽")) {
            tap(row(edit, i))
            type(text)
            assertEquals(text, rowText(edit, i))
        }
        // Row 5 sets the bottom-left text on the camera.
        tap(row(edit, 5))
        type("已核验")
        // Row 6 opens a list of styles instead of a text box. Its row 1 sets rightBtmStyleIndex to
        // 1 and closes the dialog.
        tap(row(edit, 6))
        tap(dialogRow(1))
        assertTrue(driver.dialogs().isEmpty())
        driver.click(R.id.btnSave)
        waitForRedraw()

        // On the camera, the place and remark rows carry a label before the text, unlike the same
        // rows in the editor.
        assertEquals("地点:工地北门", cameraRow(2).text.toString())
        assertEquals("备注:带安全帽", cameraRow(4).text.toString())
        assertEquals("已核验", camera.findViewById<TextView>(R.id.textLeftBtm).text.toString())
        assertEquals(1, DataConfig.rightBtmStyleIndex)
        // Style 1 shows text2 and hides text1 in the bottom-right badge.
        val badge = camera.findViewById<View>(R.id.layoutFootRight)
        assertTrue(badge.findViewById<View>(R.id.text2).isShown)
        assertFalse(badge.findViewById<View>(R.id.text1).isShown)
    }

    @Test
    fun aNonVipEditsFreeTextAndTheWeatherFormatOnlyAndIsSentToRechargeByTheVipBadge() {
        var edit = openEditor()
        // For a user who is not VIP, the time, bottom-left, badge and logo rows open no dialog,
        // and the editor stays on top.
        for (i in listOf(1, 5, 6, 0)) {
            tap(row(edit, i))
            assertTrue(driver.dialogs().isEmpty())
            assertEquals(edit, driver.top)
        }
        tap(row(edit, 4))
        // turned with the text editor open: the rebuilt screen comes back without it, and the row opens it again
        edit = driver.rotate() as EditActivity
        assertTrue(driver.dialogs().isEmpty())
        tap(row(edit, 4))
        type("自由文字")
        assertEquals("自由文字", rowText(edit, 4))

        // A fixed weather gives known numbers. temp 18 and rh 60 appear as 18°C and 60% in all
        // three formats, and the last format also adds the wind.
        DataConfig.weather = JSONObject.parseObject("{\"text\":\"多云\",\"temp\":18,\"rh\":60,\"wind_dir\":\"南风\",\"wind_class\":\"3级\"}")
        tap(row(edit, 3))
        assertEquals(listOf("多云 18°C", "多云 18°C  湿度60%", "多云 18°C 南风3级 湿度60%"),
            (0..2).map { dialogRow(it).findViewById<TextView>(R.id.textName).text.toString() })
        // Picking format 2 stores its index and rewrites row 3 at once.
        tap(dialogRow(2))
        assertEquals(2, DataConfig.weatherFormatIndex)
        assertEquals("多云 18°C 南风3级 湿度60%", rowText(edit, 3))

        tap(edit.binding.btnVip)
        // topAs fails unless the recharge screen is on top.
        driver.topAs(RechargeActivity::class.java)
    }

    @Test
    fun rowsTheTemplateLocksStayAsTheyAreForANonVipAndToggleForAVip() {
        val edit = openEditor()
        // Row 1's JSON object is held so its isClosed flag can be read after the taps.
        val time = DataConfig.curWatermarkData.getJSONObject(1)
        // For a user who is not VIP, a locked row shows radio_unable and hides its go arrow.
        // Tapping its radio changes nothing, while row 2's radio still closes row 2.
        assertEquals(R.drawable.radio_unable, resId(row(edit, 1).findViewById(R.id.radio)))
        assertEquals(View.INVISIBLE, row(edit, 1).findViewById<View>(R.id.go).visibility)
        tap(row(edit, 1).findViewById(R.id.radio))
        assertFalse(time.getBoolean("isClosed"))
        tap(row(edit, 2).findViewById(R.id.radio))
        assertTrue(DataConfig.curWatermarkData.getJSONObject(2).getBoolean("isClosed"))

        // The radio image is chosen when a row binds. After VIP turns on, the adapter must rebind
        // before row 1 shows radio_select.
        AppConfig.setIsVipLocal(true)
        edit.editAdapter.notifyDataSetChanged()
        driver.run(0.1)
        assertEquals(R.drawable.radio_select, resId(row(edit, 1).findViewById(R.id.radio)))
        tap(row(edit, 1).findViewById(R.id.radio))
        assertTrue(time.getBoolean("isClosed"))
        // Closing row 6 makes the camera's bottom-right layer INVISIBLE, not GONE.
        tap(row(edit, 6).findViewById(R.id.radio))
        driver.click(R.id.btnSave)
        waitForRedraw()
        assertFalse(cameraRow(1).isShown)
        assertEquals(View.INVISIBLE, camera.findViewById<View>(R.id.layerRightBtm).visibility)
    }

    @Test
    fun aPlaceChosenFromTheNearbyListFillsThePlaceRow() {
        // Sets two nearby places. Each entry is a name and an address split by a bar, and the
        // entries are separated by a semicolon, so dialog row 1 is the second place.
        System.setProperty("baidu.location.pois", "西湖|杭州市西湖区;灵隐寺|杭州市西湖区法云弄1号")
        val edit = openEditor()
        tap(row(edit, 2))
        driver.run(0.5)
        // The dialog's title is the current area, not one of the listed places. Picking a row puts
        // that place's name, not its address, into the place row.
        assertEquals("北京市东城区", driver.dialogs().last().findViewById<TextView>(R.id.title).text.toString())
        assertEquals("杭州市西湖区法云弄1号", dialogRow(1).findViewById<TextView>(R.id.textInfo).text.toString())
        tap(dialogRow(1))
        assertTrue(driver.dialogs().isEmpty())
        assertEquals("灵隐寺", rowText(edit, 2))
        driver.click(R.id.btnSave)
        waitForRedraw()
        assertEquals("地点:灵隐寺", cameraRow(2).text.toString())
    }

    @Test
    fun theLocationFixAndTheWeatherServiceFillThePlaceHeightCoordinatesAndWeatherRows() {
        System.setProperty("baidu.location.address", "浙江省杭州市西湖区龙井路1号")
        System.setProperty("baidu.location.latitude", "30.2466")
        System.setProperty("baidu.location.longitude", "120.1286")
        System.setProperty("baidu.location.altitude", "21.0")
        // Template 10/7 has the place, weather, height and coordinates in rows 2 to 5.
        val edit = openEditor(10, 7)
        // Coordinates are rounded to two decimal places: 30.2466 becomes 30.25°N and 120.1286
        // becomes 120.13°E. The altitude 21.0 keeps its decimal.
        assertEquals(listOf("浙江省杭州市西湖区龙井路1号", "晴 25°C", "21.0米", "30.25°N 120.13°E"),
            listOf(2, 3, 4, 5).map { rowText(edit, it) })
    }

    @Test
    fun theMapRowShowsTheStaticMapOfTheFixAndClosingItHidesTheMap() {
        System.setProperty("baidu.location.latitude", "30.2466")
        System.setProperty("baidu.location.longitude", "120.1286")
        // Template 0/3 has a map in row 4.
        val edit = openEditor(0, 3)
        waitForRedraw()
        assertEquals(View.VISIBLE, edit.binding.map.visibility)
        // Both map URLs put the longitude before the latitude. The editor's map is centred on the
        // fix, and the camera's map marks it.
        assertTrue(shadowOf(edit.binding.webView).lastLoadedUrl.contains("center=120.1286,30.2466"))
        assertTrue(shadowOf(camera.findViewById<WebView>(R.id.webView)).lastLoadedUrl.contains("markers=120.1286,30.2466"))
        // After the next redraw, closing the map row makes the editor's map GONE.
        tap(row(edit, 4).findViewById(R.id.radio))
        waitForRedraw()
        assertEquals(View.GONE, edit.binding.map.visibility)
    }

    @Test
    fun aBuiltInLogoOutlinedResizedAndCroppedShowsOnTheCameraAndIsKept() {
        val edit = openEditor()
        AppConfig.setIsVipLocal(true)
        // Switches row 0 on. After that, tapping the row opens the logo editor.
        tap(row(edit, 0).findViewById(R.id.radio))
        tap(row(edit, 0))
        driver.click(R.id.btnGou) // nothing chosen: the logo stays as it was
        waitForRedraw()
        assertEquals(edit, driver.top)
        // Confirming without choosing anything writes no logoIndex into the row.
        assertFalse(DataConfig.curWatermarkData.getJSONObject(0).containsKey("logoIndex"))
        tap(row(edit, 0))
        driver.click(R.id.btnTab3) // nothing chosen: the logo the watermark shows is outlined
        // Outlining makes built-in logo 0 two pixels wider. Logo 0 is the one outlined when
        // nothing has been chosen.
        assertEquals(BitmapFactory.decodeResource(driver.app.resources, DataConfig.logoArray[0]).width + 2, DataConfig.tempLogoBitmap!!.width)
        // Leaves the logo editor without keeping the outline.
        driver.click(R.id.btnCha)
        tap(row(edit, 0))
        val logoEdit = driver.topAs(LogoEditActivity::class.java)
        driver.click(R.id.btnTab1)
        val select = driver.topAs(SelectLogoActivity::class.java)
        // Picks built-in logo 2. Saving returns to the same logo editor with tempLogoIndex set to
        // 2.
        tap(select.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView)
        driver.click(R.id.btnSave)
        assertEquals(logoEdit, driver.top)
        assertEquals(2, DataConfig.tempLogoIndex)

        driver.click(R.id.btnTab3)
        val outlined = DataConfig.tempLogoBitmap!!
        driver.click(R.id.btnTab4)
        // Progress 75 gives a 1.5 scale, each side truncated to an int: an outlined logo 101 wide
        // becomes 151 wide.
        logoEdit.binding.seekBar.progress = 75
        driver.click(R.id.btnGou)
        val resized = DataConfig.tempLogoBitmap!!
        assertEquals((outlined.width * 1.5).toInt() to (outlined.height * 1.5).toInt(), resized.width to resized.height)
        driver.click(R.id.btnTab5)
        // The crop screen is ready once its ratio list has an adapter.
        runUntil { driver.topAs(CropImageActivity::class.java).binding.recyclerView.adapter != null }
        driver.click(R.id.saveImage)
        assertEquals(logoEdit, driver.top)
        // Saving the crop with no ratio picked keeps the resized size.
        assertEquals(resized.width to resized.height, DataConfig.tempLogoBitmap!!.width to DataConfig.tempLogoBitmap!!.height)
        // Confirming moves the temporary logo into the row and resets the temporary state to null
        // and -1.
        driver.click(R.id.btnGou)
        driver.run(0.5)
        assertNull(DataConfig.tempLogoBitmap)
        assertEquals(-1, DataConfig.tempLogoIndex)
        driver.click(R.id.btnSave)
        waitForRedraw()

        val logo = camera.findViewById<ImageView>(R.id.logo)
        assertTrue(logo.isShown)
        val shown = (logo.drawable as BitmapDrawable).bitmap
        assertEquals(resized.width to resized.height, shown.width to shown.height)
        // The template is saved under watermarkJson0_0 for type 0 and sub 0. Its row 0 is open,
        // and its logoPath names a file that exists.
        val saved = JSON.parseArray(SPUtil.getString("watermarkJson0_0")).getJSONObject(0)
        assertFalse(saved.getBoolean("isClosed"))
        assertTrue(File(saved.getString("logoPath")).exists())
    }

    @Test
    fun anOwnPictureFromTheAlbumIsCroppedToTheChosenRatioAfterFlipAndRotateAndABuiltInLogoCanReplaceIt() {
        // A 600 by 800 picture becomes the only album entry.
        driver.addGalleryImage("own.jpg", 600, 800)
        val edit = openEditor()
        AppConfig.setIsVipLocal(true)
        tap(row(edit, 0).findViewById(R.id.radio))
        tap(row(edit, 0))
        val logoEdit = driver.topAs(LogoEditActivity::class.java)
        driver.click(R.id.btnTab1)
        driver.click(R.id.btnLogoSelect)
        val album = driver.topAs(PhotoAlbumActivity::class.java).findViewById<RecyclerView>(R.id.photo_select_rl)
        runUntil { album.findViewHolderForAdapterPosition(0) != null }
        tap(album.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.photo_select_all_rl_img))
        val crop = driver.topAs(CropImageActivity::class.java)
        runUntil { crop.binding.recyclerView.adapter != null }
        tap(crop.binding.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView) // 16:9
        // The picture is flipped, then turned a quarter, so it is now 800 wide. A 16:9 box over it
        // can therefore be wider than the original 600.
        driver.click(R.id.clickFanZhuan)
        driver.click(R.id.clickXuanZhuan)
        driver.run(0.5)
        driver.click(R.id.saveImage)
        assertEquals(logoEdit, driver.top)
        // Cropping returns straight to the logo editor, with no logo selection screen left open.
        assertFalse(driver.history.any { it is SelectLogoActivity && !it.isFinishing })
        val logo = DataConfig.tempLogoBitmap!!
        // Width over height must be within 0.01 of 16/9.
        assertEquals(16f / 9f, logo.width.toFloat() / logo.height, 0.01f)
        assertTrue(logo.width > 600)
        driver.click(R.id.btnGou)
        assertTrue(DataConfig.curWatermarkData.getJSONObject(0).containsKey("logoPath"))

        tap(row(edit, 0))
        driver.click(R.id.btnTab1)
        // Replaces the album picture with built-in logo 2: save the selection, confirm the logo,
        // then save the template.
        tap(driver.topAs(SelectLogoActivity::class.java).binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView)
        driver.click(R.id.btnSave)
        driver.click(R.id.btnGou)
        driver.click(R.id.btnSave)
        waitForRedraw()
        // Built-in index 2 shows logo_3, and the saved row no longer has a logoPath.
        assertEquals(R.drawable.logo_3, resId(camera.findViewById(R.id.logo)))
        assertFalse(JSON.parseArray(SPUtil.getString("watermarkJson0_0")).getJSONObject(0).containsKey("logoPath"))
    }

    @Test
    fun eachRotateTurnsThePictureAQuarterTurnFurther() {
        val home = driver.returningUser().toHome()
        var result: Bitmap? = null
        // Starts the crop screen on a 60 by 80 bitmap; the callback receives the cropped result.
        CropImageActivity.start(home, Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888)) { result = it }
        driver.run(0.2)
        runUntil { driver.topAs(CropImageActivity::class.java).binding.recyclerView.adapter != null }
        // Two turns take 60×80 to 80×60, then back to 60×80.
        driver.click(R.id.clickXuanZhuan)
        driver.click(R.id.clickXuanZhuan)
        driver.run(0.5)
        driver.click(R.id.saveImage)
        // a half turn: upright again, not lying on its side
        assertEquals(60 to 80, result!!.width to result!!.height)
    }

    @Test
    fun theCropBoxIsMappedBackOntoTheBitmapsOwnPixels() {
        val home = driver.returningUser().toHome()
        val source = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888)
        // Rows 0 to 9 are red, rows 10 to 69 green, and rows 70 to 79 blue.
        for (y in 0 until 80) for (x in 0 until 60) source.setPixel(x, y, if (y < 10) Color.RED else if (y < 70) Color.GREEN else Color.BLUE)
        var result: Bitmap? = null
        CropImageActivity.start(home, source) { result = it }
        driver.run(0.2)
        val crop = driver.topAs(CropImageActivity::class.java)
        runUntil { crop.binding.recyclerView.adapter != null }
        // A 1:1 ratio on a 60 by 80 picture gives a 60 by 60 box. Centred, that box spans rows 10
        // to 69, exactly the green band.
        tap(crop.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView) // 1:1
        driver.click(R.id.saveImage)
        assertNotNull(result)
        assertEquals(60 to 60, result!!.width to result!!.height)
        // Green in both the top and the bottom row of the result shows the 60 rows were cut from
        // source rows 10 to 69.
        assertEquals(listOf(Color.GREEN, Color.GREEN), listOf(result!!.getPixel(30, 0), result!!.getPixel(30, 59)))
    }
}

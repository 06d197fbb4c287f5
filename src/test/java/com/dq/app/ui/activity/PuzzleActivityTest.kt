/*
 * Drives the work-report poster screen and the multi-photo collage through AppDriver under
 * Robolectric. The tests check visible views, the shared DataConfig fields and
 * PuzzleActivity.puzzleData, not the activity's internals. freshPosterState resets the template
 * index, the layout index and the temp JSON and grants image reading before each test, so every
 * test opens the poster on the first template with an empty grid. Small helpers open the poster
 * from the home tile, fetch views and rows, and type into the topmost editor sheet, while until
 * polls a condition between driver runs. clearSettings undoes the VIP flag and the logo bitmap
 * that some tests change.
 */
package com.dq.app.ui.activity

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.ui.adapter.PuzzleImageAdapter
import com.dq.app.ui.fragment.TipFragment
import com.dq.app.util.DataConfig
import com.dq.vip.AppConfig
import com.hx.common.ui.utils.SPUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** The work-report poster (home tile 4) and the collage of several photos (Tool tab, tile 3). */
@RunWith(RobolectricTestRunner::class)
class PuzzleActivityTest {
    /**
     * Each test instance gets its own AppDriver; clicks, dialogs, the top activity and the gallery
     * all come from it.
     */
    private val driver = AppDriver()
    /**
     * Set by openPoster and reassigned after rotate or a reopen; reading it before openPoster
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var puzzle: PuzzleActivity

    @Before
    fun freshPosterState() {
        // System properties are process-wide, so this value would leak into later tests if
        // clearSettings did not remove it.
        System.setProperty("hx.currency.ylcs", "{}")
        // Granted before any screen opens, so the gallery reads in these tests need no permission
        // step.
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        driver.returningUser()
        DataConfig.isGuideTab3 = true
        // Template 0, layout 0 and an empty temp JSON are what the first assertions assume (only
        // the first container visible); these are shared fields, so values left by an earlier test
        // would otherwise carry over.
        DataConfig.puzzleIndex = 0
        DataConfig.paibanIndex = 0
        DataConfig.puzzleTempJson = JSONObject()
    }

    @After
    fun clearSettings() {
        System.clearProperty("hx.currency.ylcs")
        // Two tests switch VIP on partway through; resetting it keeps the next test a non-VIP
        // user.
        AppConfig.setIsVipLocal(false)
        // Shared logo state, cleared after each test like the indices reset before it.
        DataConfig.tempLogoBitmap = null
    }

    /**
     * Checks done before each of up to 100 driver.run(0.2) steps, so a condition that is already
     * true costs no time and the wait is capped at 100 steps of 0.2.
     */
    private fun until(done: () -> Boolean) {
        repeat(100) { if (done()) return; driver.run(0.2) }
        // The final check turns a timeout into a test failure instead of a silent pass.
        assertTrue(done())
    }

    private fun openPoster() {
        driver.toHome()
        // Home tile 4 is the poster; topAs returns the new top activity typed as PuzzleActivity.
        driver.click(R.id.btnFunc4)
        puzzle = driver.topAs(PuzzleActivity::class.java)
    }

    /**
     * Generic so the caller picks the view type at the call site, as in view<RecyclerView>(id);
     * the cast is unchecked.
     */
    private fun <T : View> view(id: Int): T = puzzle.findViewById(id)

    /**
     * Only works for rows already laid out: findViewHolderForAdapterPosition returns null for an
     * unbound position, and the !! then throws a NullPointerException.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** Types [text] into the editor sheet on top and confirms it. */
    private fun enter(text: String) {
        // Uses the newest dialog, so when the field editor is open underneath, the text sheet
        // opened from it is the one typed into.
        driver.dialogs().last().findViewById<EditText>(R.id.editBox).setText(text)
        driver.click(R.id.btnConfirm)
    }

    /** Opens the field editor (a tap on the poster) and returns its list of rows. */
    private fun fieldEditor(): RecyclerView {
        // A tap on the poster layer opens the field editor; its list is read from the newest
        // dialog.
        driver.click(R.id.layerScreenshot)
        return driver.dialogs().last().findViewById(R.id.recyclerView)
    }

    @Test
    fun choosingATemplateAndALayoutChangesThePoster() {
        openPoster()
        // With template 0 from freshPosterState, only the first of the three containers is
        // visible.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(R.id.layerContainer1, R.id.layerContainer2, R.id.layerContainer3).map { view<View>(it).visibility })
        val choices = view<RecyclerView>(R.id.recyclerView)
        assertEquals(3, choices.adapter!!.itemCount)
        // Position 2 is the third template; the run after the click lets its effects settle before
        // views are read.
        row(choices, 2).performClick()
        driver.run(0.2)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(R.id.layerContainer1, R.id.layerContainer2, R.id.layerContainer3).map { view<View>(it).visibility })
        // only the chosen template's footer
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(R.id.layerContainerBtm1, R.id.layerContainerBtm2, R.id.layerContainerBtm3).map { view<View>(it).visibility })
        // The choice lands in the shared DataConfig index, the same field freshPosterState resets.
        assertEquals(2, DataConfig.puzzleIndex)
        assertEquals("工作对比", view<TextView>(R.id.textTitle3).text.toString())
        assertEquals("工作前", view<TextView>(R.id.btnBefore).text.toString())
        // the third template starts in its own colour
        assertEquals(ContextCompat.getColor(puzzle, R.color.green2), view<TextView>(R.id.textTitle3).currentTextColor)

        // The second tab refills the same RecyclerView with the four layouts, so choices now holds
        // layout rows.
        driver.click(R.id.textTab2)
        assertEquals(4, choices.adapter!!.itemCount)
        row(choices, 3).performClick()
        driver.run(0.2)
        // Layout 3, the fourth row, gives the image grid four columns.
        assertEquals(3, DataConfig.paibanIndex)
        assertEquals(4, (view<RecyclerView>(R.id.recyclerViewImage).layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun photosFromTheAlbumFillTheGrid() {
        // Three images are in the gallery before the poster opens, so the album has exactly three
        // to offer.
        val photos = listOf(driver.addGalleryImage("a.jpg"), driver.addGalleryImage("b.jpg"), driver.addGalleryImage("c.jpg"))
        openPoster()
        val grid = view<RecyclerView>(R.id.recyclerViewImage)
        // The grid stays hidden while it has no photos.
        assertEquals(View.GONE, grid.visibility)
        driver.click(R.id.btnAdd)
        until { grid.childCount == 3 }
        assertEquals(View.VISIBLE, grid.visibility)
        // Compared as sets of paths, so the order the photos arrive in is not checked.
        assertEquals(photos.map { it.path }.toSet(), (grid.adapter as PuzzleImageAdapter).data.map { it as String }.toSet())
    }

    @Test
    fun textBlocksAreAddedAndEdited() {
        openPoster()
        driver.click(R.id.btnWord)
        // turned with the text editor open: the rebuilt screen comes back without it
        puzzle = driver.rotate() as PuzzleActivity
        assertTrue(driver.dialogs().isEmpty())
        // Looked up after rotate, so it belongs to the rebuilt activity and not the old one.
        val texts = view<RecyclerView>(R.id.recyclerViewText)
        driver.click(R.id.btnWord)
        // Confirming an empty text adds no block, and the list stays hidden.
        enter("")
        assertEquals(0, texts.adapter!!.itemCount)
        assertEquals(View.GONE, texts.visibility)

        driver.click(R.id.btnWord)
        enter("今日完成设备巡检")
        driver.click(R.id.btnWord)
        enter("明日计划")
        assertEquals(View.VISIBLE, texts.visibility)
        // Two confirmed texts give two rows, in the order they were entered.
        assertEquals(2, texts.childCount)

        // Tapping a row reopens the sheet already filled with that row's text.
        row(texts, 0).performClick()
        driver.run(0.2)
        assertEquals("今日完成设备巡检", driver.dialogs().last().findViewById<EditText>(R.id.editBox).text.toString())
        enter("今日完成全部巡检")
        // The edit replaces row 0 in place and leaves row 1 as it was.
        assertEquals(listOf("今日完成全部巡检", "明日计划"), (0..1).map { row(texts, it).findViewById<TextView>(R.id.text).text.toString() })
    }

    @Test
    fun aLogoIsAddedThroughTheLogoScreens() {
        // A 300×200 picture and the only gallery image, so the album's first cell is the logo.
        driver.addGalleryImage("logo.jpg", 300, 200)
        openPoster()
        // VIP is turned on after the poster opens; the logo row's toggle is affected by it, as the
        // VIP test below shows.
        AppConfig.setIsVipLocal(true)
        val logo = view<ImageView>(R.id.btnAddLogo)
        assertEquals(View.GONE, logo.visibility)
        // Row 0 of the field editor is the logo row; toggling it makes the logo button visible.
        row(fieldEditor(), 0).findViewById<View>(R.id.radio).performClick()
        driver.run(0.2)
        assertEquals(View.VISIBLE, logo.visibility)
        // Dismissed so the next click reaches btnAddLogo on the poster screen.
        driver.dialogs().last().dismiss()

        // The path runs SelectLogoActivity, PhotoAlbumActivity, CropImageActivity,
        // LogoEditActivity; each topAs call checks that its step was reached.
        driver.click(R.id.btnAddLogo)
        driver.topAs(SelectLogoActivity::class.java)
        driver.click(R.id.btnLogoSelect)
        val album = driver.topAs(PhotoAlbumActivity::class.java).findViewById<RecyclerView>(R.id.photo_select_rl)
        until { album.childCount == 1 }
        album.getChildAt(0).findViewById<View>(R.id.photo_select_all_rl_img).performClick()
        driver.run(1.0)
        driver.topAs(CropImageActivity::class.java)
        driver.click(R.id.saveImage)
        driver.topAs(LogoEditActivity::class.java)
        driver.click(R.id.btnGou)
        // Confirming returns to the same poster instance, and the logo view holds exactly the
        // static LogoEditActivity.bitmap, compared by identity.
        assertSame(puzzle, driver.top)
        assertSame(LogoEditActivity.bitmap, (logo.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun templateFieldsAndColourAreEditedAndRowTogglesFollowTheVipRules() {
        openPoster()
        val rows = fieldEditor()
        // Four fixed rows in this order; positions 0 to 3 are used as row indices below.
        assertEquals(listOf("品牌图片LOGO", "标题", "汇报人", "日期"), (0..3).map { row(rows, it).findViewById<TextView>(R.id.text).text.toString() })
        row(rows, 1).performClick()
        driver.run(0.2)
        enter("三月工作汇报")
        // The new title reaches both the poster's title view and the row's content text.
        assertEquals("三月工作汇报", view<TextView>(R.id.textTitle1).text.toString())
        assertEquals("三月工作汇报", row(rows, 1).findViewById<TextView>(R.id.content).text.toString())

        // a row that may be closed closes for everyone; the logo row only for a VIP
        row(rows, 2).findViewById<View>(R.id.radio).performClick()
        driver.run(0.2)
        // Row 2 is the reporter field; closing it hides its view for a non-VIP too.
        assertEquals(View.GONE, view<View>(R.id.textNameRole1).visibility)
        row(rows, 3).findViewById<View>(R.id.radio).performClick()
        driver.run(0.2)
        // Row 3 is the date; closing it hides the whole first footer.
        assertEquals(View.GONE, view<View>(R.id.layerContainerBtm1).visibility)
        // For a non-VIP the logo toggle still marks row 0 closed in puzzleData, and the logo
        // button stays hidden.
        row(rows, 0).findViewById<View>(R.id.radio).performClick()
        driver.run(0.2)
        assertTrue(PuzzleActivity.puzzleData.getJSONObject(0).getBoolean("isClosed"))
        assertEquals(View.GONE, view<View>(R.id.btnAddLogo).visibility)
        // After VIP is switched on, the same toggle shows the logo button.
        AppConfig.setIsVipLocal(true)
        row(rows, 0).findViewById<View>(R.id.radio).performClick()
        driver.run(0.2)
        assertEquals(View.VISIBLE, view<View>(R.id.btnAddLogo).visibility)

        // Opens the colour panel, picks the second colour and confirms.
        driver.click(R.id.btnColor)
        driver.click(R.id.btnColor2)
        driver.click(R.id.btnOk)
        val blue = ContextCompat.getColor(puzzle, R.color.blue2)
        // The template stores the colour as an index (1 for the second button), while the views
        // receive the resolved blue2 colour.
        assertEquals(1, PuzzleActivity.puzzleData.getJSONObject(0).getInteger("color"))
        assertEquals(blue, view<TextView>(R.id.textTitle1).currentTextColor)
        assertEquals(blue, (view<View>(R.id.lineBtm).background as ColorDrawable).color)
    }

    @Test
    fun savingPutsThePosterInTheGalleryAndEditsOutliveTheScreen() {
        openPoster()
        fieldEditor()
        // Reading the list from the newest dialog works because the field editor is on top again
        // once each text sheet closes.
        row(driver.dialogs().last().findViewById(R.id.recyclerView), 1).performClick()
        driver.run(0.2)
        enter("周报")
        // Row 3 is the date, given a value here that the reopened screen is later expected to
        // replace.
        row(driver.dialogs().last().findViewById(R.id.recyclerView), 3).performClick()
        driver.run(0.2)
        enter("2020.01.01")
        driver.dialogs().last().dismiss()

        driver.click(R.id.btnSave)
        // Taken as the size reference the saved gallery image must match.
        val poster = view<View>(R.id.layerScreenshot)
        // Waits until the gallery holds exactly one image that decodes to the poster layer's width
        // and height; runCatching makes a decoding error count as not yet done.
        until { driver.galleryImages().singleOrNull()?.let { runCatching { it.inputStream().use { s -> BitmapFactory.decodeStream(s) } }.getOrNull() }?.let { it.width to it.height } == poster.width to poster.height }

        driver.click(R.id.btnClose)
        // After close, the stored string under puzzle0 holds the new title.
        assertTrue(SPUtil.getString("puzzle0").contains("周报"))
        // a new start reads the stored template; its date is always today's
        DataConfig.puzzleTempJson = JSONObject()
        // Reopened through the same home tile; puzzle is reassigned to the new screen.
        driver.click(R.id.btnFunc4)
        puzzle = driver.topAs(PuzzleActivity::class.java)
        assertEquals("周报", view<TextView>(R.id.textTitle1).text.toString())
        // The label is the prefix plus today's date in yyyy.MM.dd, so the stored date entered
        // above does not show.
        assertEquals("日期:" + SimpleDateFormat("yyyy.MM.dd").format(Date()), view<TextView>(R.id.textDate1).text.toString())
    }

    @Test
    fun severalPhotosPickedFromTheToolTabAreJoinedIntoOneCollage() {
        // Three gallery photos, named photo0 to photo2.
        repeat(3) { driver.addGalleryImage("photo$it.jpg") }
        val home = driver.toHome()
        driver.click(R.id.btnTab2)
        // Tool tab position 3 opens the album in collage mode.
        home.toolFragment!!.binding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        driver.run(0.5)
        val album = driver.topAs(PhotoAlbumActivity::class.java)
        val photos = album.findViewById<RecyclerView>(R.id.photo_select_rl)
        until { photos.childCount == 3 }
        // Taps a cell's image, then runs the driver so the selection strip updates.
        fun pick(position: Int) { photos.getChildAt(position).findViewById<View>(R.id.photo_select_all_rl_img).performClick(); driver.run(0.2) }
        pick(0)
        // The strip is the app's latest popup window; the same view is read again after later
        // picks.
        val strip = shadowOf(driver.app).latestPopupWindow.contentView
        strip.findViewById<View>(R.id.go_pintu).performClick()
        // With a single picture the join is refused with a toast.
        assertEquals("至少选择两张图片", ShadowToast.getTextOfLatestToast())
        pick(1)
        pick(2)
        // The count label reads 3 after two more picks.
        assertEquals("3", strip.findViewById<TextView>(R.id.img_popup_number).text.toString())
        // each chosen picture shows beside its delete mark
        val cell = strip.findViewById<RecyclerView>(R.id.selector_grid_view).getChildAt(2)
        val picture = cell.findViewById<View>(R.id.setect_grid_view_item_img)
        // The picture is square and more than twice as wide as the delete mark.
        assertTrue(picture.width > 2 * cell.findViewById<View>(R.id.selector_image_delete).width && picture.height == picture.width)
        strip.findViewById<View>(R.id.go_pintu).performClick()
        // Joining shows a TipFragment in the album.
        until { album.supportFragmentManager.findFragmentByTag("TipFragment") is TipFragment }
        // single fails if no file, or more than one file, in the external storage root has a name
        // starting with AlbumBuilder.
        val collage = Environment.getExternalStorageDirectory().listFiles()!!.single { it.name.startsWith("AlbumBuilder") }
        assertNotNull(BitmapFactory.decodeFile(collage.path))
        // The album finishes once the collage is done.
        until { album.isFinishing }
    }
}

/*
 * Runs the photo editor, opened from tile 0 of the Tool tab on a picked photo. Each test checks
 * the pixel at (10,10) and the size of the bitmap the editor shows. editor() decides the access:
 * VIP, or non-VIP with a free use of 1002. reset turns VIP and the free uses 20 and 1002 back off.
 * picked and the 300×400 size are the baseline that crop, adjust, filter, effect, beautify, HD and
 * save results are compared with.
 */
package com.dq.beauty

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.ui.activity.CropImageActivity
import com.dq.app.util.DataConfig
import com.dq.beauty.ui.activity.AdjustImageActivity
import com.dq.beauty.ui.adapter.PhotoEditFilterModeListAdapter
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The photo editor: Tool tab tile 0 → album → editor, with its crop, adjust, filter, effect, beautify, HD and save. */
@RunWith(RobolectricTestRunner::class)
class PhotoBeautyActivityTest {
    private val driver = AppDriver()
    /**
     * The colour expected at (10,10) in the picked photo: red 40, green 120, blue 200, so blue
     * minus red is 160 for the spread checks below.
     */
    private val picked = Color.rgb(40, 120, 200)

    @Before
    fun noAds() {
        System.setProperty("hx.currency.ylcs", "{}")
    }

    @After
    fun reset() {
        System.clearProperty("hx.currency.ylcs")
        AppConfig.setIsVipLocal(false)
        // The only free uses the tests grant; both are switched off again.
        listOf(20, 1002).forEach { AppConfig.setFreeTrial(it, false) }
        DataConfig.isGuideTab3 = false
    }

    /** The editor on the picked photo, for a VIP or for a user with a free use of it. */
    private fun editor(vip: Boolean = true): PhotoBeautyActivity {
        driver.toToolTab()
        AppConfig.setIsVipLocal(vip)
        // The free use is the opposite of vip, so the non-VIP editor still opens.
        AppConfig.setFreeTrial(1002, !vip)
        return driver.openTool(0) as PhotoBeautyActivity
    }

    /**
     * The bitmap in the editor's main image view.
     */
    private val PhotoBeautyActivity.shown get() = binding.showImageView.shown

    @Test
    fun filtersPreviewTwelveLooksAndTheChosenOneIsShownWhileCompareHoldsTheOriginal() {
        val editor = editor()
        // The editor starts at the photo's 300×400 size and colour.
        assertEquals(300 to 400, editor.shown.let { it.width to it.height })
        assertTrue(near(picked, editor.shown.getPixel(10, 10)))

        driver.click(R.id.tab3)
        // Waits until every preview has a bitmap.
        driver.runUntil { PhotoEditFilterModeListAdapter.filterDataBeans.all { it.bitmap != null } }
        val previews = PhotoEditFilterModeListAdapter.filterDataBeans
        // Thirteen entries; the size check skips the first, so twelve previews must match the
        // photo's 300×400.
        assertEquals(13, previews.size)
        assertTrue(previews.drop(1).all { it.bitmap.width == 300 && it.bitmap.height == 400 })
        driver.tapItem(editor.binding.filterRecyclerView, 2) // 黑白
        val grey = editor.shown.getPixel(10, 10)
        // Equal red, green and blue at the pixel means the shown picture is grey.
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey))
        // The shown bitmap is the same object as DataConfig.editBitmap.
        assertSame(DataConfig.editBitmap, editor.shown)

        // Holding compare shows the original in the compare view; releasing hides it.
        editor.binding.btnCompare2.touch(MotionEvent.ACTION_DOWN)
        assertEquals(View.VISIBLE, editor.binding.showImageViewCompare.visibility)
        assertTrue(near(picked, editor.binding.showImageViewCompare.shown.getPixel(10, 10)))
        editor.binding.btnCompare2.touch(MotionEvent.ACTION_UP)
        assertEquals(View.GONE, editor.binding.showImageViewCompare.visibility)
    }

    @Test
    fun aCropWithARatioIsWhatTheEditorShows() {
        val editor = editor()
        driver.click(R.id.btnEditCrop)
        val crop = driver.topAs(CropImageActivity::class.java)
        val ratios = crop.findViewById<RecyclerView>(R.id.recyclerView)
        driver.runUntil { ratios.adapter != null }
        driver.tapItem(ratios, 4) // 16:9
        driver.click(R.id.saveImage)
        // Waits until the shown width equals editBitmap's; the ratio must then be about 1.778,
        // within 0.02.
        driver.runUntil { driver.top === editor && editor.shown.width == DataConfig.editBitmap!!.width }
        assertEquals(16f / 9f, editor.shown.width.toFloat() / editor.shown.height, 0.02f)
        assertEquals(DataConfig.editBitmap!!.height, editor.shown.height)
    }

    @Test
    fun adjustingMovesEachAmountAwayFromNeutralBothWaysAndSavingShowsTheResult() {
        val editor = editor()
        driver.click(R.id.btnEditAdjust)
        val adjust = driver.topAs(AdjustImageActivity::class.java)
        val options = adjust.findViewById<RecyclerView>(R.id.module_activity_adjust_rl_list)
        driver.runUntil { options.adapter != null }
        val slider = adjust.findViewById<SeekBar>(R.id.adjust_seekbar)
        val image = adjust.findViewById<ImageView>(R.id.adjust_gui_image)
        // Selects an option, sets the slider, and returns the preview's pixel.
        fun at(option: Int, position: Int): Int {
            driver.tapItem(options, option)
            slider.progress = position
            return image.shown.getPixel(10, 10)
        }
        // Blue minus red, 160 for picked: the checks need below 140 at slider 25, above 180 at 75,
        // and near the original at 50.
        val spread = { c: Int -> Color.blue(c) - Color.red(c) }
        // 对比度 and 饱和度: the middle leaves the picture, left flattens it, right strengthens it
        for (option in listOf(2, 3)) {
            assertTrue(spread(at(option, 25)) < spread(picked) - 20)
            assertTrue(spread(at(option, 75)) > spread(picked) + 20)
            assertTrue(near(picked, at(option, 50)))
        }
        // 亮度: signed too
        assertTrue(Color.green(at(1, 25)) < Color.green(picked) - 20)
        val brighter = at(1, 75)
        assertTrue(Color.green(brighter) > Color.green(picked) + 20)

        driver.click(R.id.save_adjust_image)
        // Saving brings the brighter pixel back to the editor at the original 300×400.
        driver.runUntil { driver.top === editor && near(brighter, editor.shown.getPixel(10, 10)) }
        assertEquals(300 to 400, editor.shown.let { it.width to it.height })
    }

    @Test
    fun effectsBeautifyAndHdGoThroughTheBackendBehindTheVipGate() {
        // Without VIP or free use 20, the effects tab opens the recharge screen, and after going
        // back the effect panel stays closed.
        val editor = editor(vip = false)
        driver.click(R.id.tab4)
        assertTrue(driver.top is RechargeActivity)
        driver.top.onBackPressed()
        driver.run(1.0)
        assertFalse(editor.binding.layoutBottomLipstick.isShown)

        // Free use 20 lets beautify run once; the result must be more than 10 greener at the
        // pixel.
        AppConfig.setFreeTrial(20, true)
        driver.click(R.id.btnFuncBeauty)
        driver.awaitAnswer()
        assertTrue(Color.green(editor.shown.getPixel(10, 10)) > Color.green(picked) + 10)
        driver.click(R.id.btnFuncBeauty)
        assertTrue(driver.top is RechargeActivity) // the free use went with the result
        driver.top.onBackPressed()
        driver.run(1.0)

        AppConfig.setIsVipLocal(true)
        // As a VIP, HD doubles 300×400 to 600×800.
        driver.click(R.id.btnFuncHD)
        driver.awaitAnswer()
        assertEquals(600 to 800, editor.shown.let { it.width to it.height })
        driver.click(R.id.tab4)
        driver.tapItem(editor.binding.lipstickRecyclerView, 1)
        assertEquals(300 to 400, editor.shown.let { it.width to it.height }) // effects start from the picked file
        assertNotEquals(picked, editor.shown.getPixel(10, 10))
    }

    @Test
    fun saveWritesTheShownImageToTheGalleryFromAnyTabAndUsesUpTheFreeUse() {
        val editor = editor(vip = false)
        // A grey filter is applied, then tab2 is opened, so the save happens away from the filter
        // tab.
        driver.click(R.id.tab3)
        driver.runUntil { PhotoEditFilterModeListAdapter.filterDataBeans.all { it.bitmap != null } }
        driver.tapItem(editor.binding.filterRecyclerView, 2)
        val shown = editor.shown.getPixel(10, 10)
        driver.click(R.id.tab2)
        val before = driver.galleryImages().size
        driver.click(R.id.btnSave)
        // Waits for one new gallery image; its pixel must match what the editor showed.
        driver.runUntil { driver.galleryImages().size == before + 1 }
        assertTrue(near(shown, BitmapFactory.decodeFile(driver.galleryImages().last().path).getPixel(10, 10)))
        // After run(2.5) the editor is finishing, and judgeShowRecharge for 1002 returns true
        // because the free use is spent.
        driver.run(2.5)
        assertTrue(editor.isFinishing)
        assertTrue(AppConfig.judgeShowRecharge(driver.top, 1002))
    }
}

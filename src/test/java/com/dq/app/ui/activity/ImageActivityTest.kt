/*
 * Follows the gallery route end to end: a photo picked from the album opens ImageActivity, and a
 * watermark is added and then replaced from the template list. Its remark row is edited in
 * EditActivity, and saving writes the watermarked picture to the gallery. texts gathers every
 * TextView string under a view so the layer can be searched. until drives the app until a
 * condition holds, since the layer redraw and the file write happen in their own time. Each step
 * reads the fragment manager or DataConfig state that the step before changed.
 */
package com.dq.app.ui.activity

import android.Manifest
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.ui.fragment.WatermarkListFragment
import com.dq.app.ui.watermark.WatermarkLayer1To1
import com.dq.app.ui.watermark.WatermarkLayer1To4
import com.dq.app.util.DataConfig
import com.hx.common.ui.utils.FastClickUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Watermarking a photo from the gallery: pick it, add, replace and edit the watermark, save. */
@RunWith(RobolectricTestRunner::class)
class ImageActivityTest {
    private val driver = AppDriver()

    @After
    fun reset() {
        // Clears the property the test sets and finishes every screen, so the next test starts
        // empty.
        System.clearProperty("hx.currency.ylcs")
        driver.finishAll()
    }

    /**
     * Walks the view tree depth first. A TextView gives its text, a ViewGroup gives the texts of
     * all its children in order, and any other view gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun until(done: () -> Boolean) {
        // Allows up to 999 steps of 0.2. Past that, check throws IllegalStateException and the
        // test fails.
        var wait = 0
        while (!done()) {
            driver.run(0.2)
            check(++wait < 1000)
        }
    }

    @Test
    fun aGalleryPhotoGetsTheChosenAndEditedWatermarkAndIsSavedToTheGallery() {
        System.setProperty("hx.currency.ylcs", "{}")
        // Template 0/0 is the one btnWaterAdd puts on the photo.
        DataConfig.selectTypeIndex = 0
        DataConfig.selectSubIndex = 0
        val photo = driver.addGalleryImage("shot.jpg", 600, 800)
        driver.returningUser().toHome()
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        driver.click(R.id.btnFunc3)
        driver.run(1.0)
        // Position 0 is the only picture, the one added above.
        driver.top.findViewById<RecyclerView>(R.id.photo_select_rl).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.photo_select_all_rl_img).performClick()
        driver.run(1.0)
        val image = driver.topAs(ImageActivity::class.java)
        assertEquals(photo.path, ImageActivity.path)

        // add: the current template; replace: another one from the list
        driver.click(R.id.btnWaterAdd)
        // Adding puts the current template's layer on the photo and opens the template list as a
        // dialog.
        assertTrue(image.supportFragmentManager.findFragmentById(R.id.layerWatermark) is WatermarkLayer1To1)
        assertTrue(driver.dialogs().last() === (image.supportFragmentManager.findFragmentByTag("WatermarkListFragment") as WatermarkListFragment).dialog)
        // the first tab's page (ViewPager2 tags its pages "f" + position)
        image.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        driver.run(0.5)
        // Position 3 of the first tab replaces the layer with a WatermarkLayer1To4.
        assertTrue(image.supportFragmentManager.findFragmentById(R.id.layerWatermark) is WatermarkLayer1To4)
        driver.click(R.id.btnHide)

        // edit: the remark row
        driver.click(R.id.btnWaterEdit)
        driver.run(0.5)
        val edit = driver.topAs(EditActivity::class.java)
        // The remark row is found by its content "enter", not by a fixed position.
        val remark = DataConfig.curWatermarkData.indexOfFirst { (it as com.alibaba.fastjson.JSONObject).getString("content") == "enter" }
        val rows = edit.binding.recyclerView
        rows.scrollToPosition(remark)
        driver.run(0.2)
        FastClickUtil.clear()
        rows.findViewHolderForAdapterPosition(remark)!!.itemView.performClick()
        driver.run(0.5)
        driver.dialogs().last().findViewById<EditText>(R.id.editBox).setText("三号楼验收")
        driver.click(R.id.btnConfirm)
        driver.click(R.id.btnSave)
        driver.run(1.0)
        // Saving the edit returns to this same ImageActivity instance.
        assertTrue(driver.top === image)
        // the layer re-reads its rows on its own timer
        until { texts(image.findViewById(R.id.layerWatermark)).any { it.contains("三号楼验收") } }

        // save: the shown photo with its watermark goes to the gallery
        driver.click(R.id.btnSave)
        // The tip fragment shows that saving has started.
        until { image.supportFragmentManager.findFragmentByTag("TipFragment") != null }
        // the shown area is the photo (3:4) with its watermark on it; the saved image is that area,
        // once its file is written
        val shown = image.findViewById<View>(R.id.layerCenter)
        // The 600 by 800 photo gives 0.75, and the watermark container matches the shown area
        // exactly.
        assertEquals(0.75, shown.width / shown.height.toDouble(), 0.01)
        assertEquals(shown.width to shown.height, image.findViewById<View>(R.id.layerWatermarkContainer).let { it.width to it.height })
        // Two gallery images are expected: the picked photo and the saved one, whose size must
        // match the shown area. Decoding only the bounds reads the size without loading the
        // pixels.
        until {
            val saved = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            driver.galleryImages().size == 2 && BitmapFactory.decodeFile(driver.galleryImages().last().path, saved).let { true } &&
                saved.outWidth == shown.width && saved.outHeight == shown.height
        }
    }
}

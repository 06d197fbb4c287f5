/*
 * Checks shoot-and-join mode on the camera. Each shot fills the next cell of a grid, the back
 * button can undo the last shot, and the grid is saved to the gallery as one image. Saving happens
 * when the last cell fills or when the grid is finished by hand. The settings dialog behind
 * btnPing sets the columns, the cell count and the title band, and the @Before state restores them
 * because DataConfig is static. savedSizes waits for the saving dialog to close, then reads each
 * gallery image's size. A user who is not VIP is sent to recharge on finishing and keeps the
 * shots.
 */
package com.dq.app.ui.activity

import android.Manifest
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.ui.dialog.ConfirmDialog
import com.dq.app.util.DataConfig
import com.dq.beauty.DialogSave
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Shoot-and-join: a grid of shots, undo, finish: one grid image (with its optional title band) in the gallery. */
@RunWith(RobolectricTestRunner::class)
class PingModeTest {
    private val driver = AppDriver()

    @Before
    fun state() {
        System.setProperty("hx.currency.ylcs", "{}")
        // Every test starts from the same grid settings: counts of 10, the title band on, and the
        // delay and filter indexes at 0.
        DataConfig.pingIndex = 0
        DataConfig.pingNum1 = 10
        DataConfig.pingNum2 = 10
        DataConfig.isShowPingTitle = true
        DataConfig.delayIndex = 0
        DataConfig.filterIndex = 0
    }

    @After
    fun reset() {
        System.clearProperty("hx.currency.ylcs")
        driver.finishAll()
        AppConfig.setIsVipLocal(false)
    }

    private fun openPingCamera(): MainActivity {
        driver.returningUser().toHome()
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        driver.click(R.id.btnFunc1)
        driver.run(1.0)
        return driver.topAs(MainActivity::class.java)
    }

    /** The gallery images' sizes once the saving dialog has closed. */
    private fun savedSizes(): List<Pair<Int, Int>> {
        var wait = 0
        // Waits while any DialogSave is open, for up to 999 steps of 0.2, then fails with "grid
        // not saved".
        while (driver.dialogs().any { it is DialogSave }) {
            driver.run(0.2)
            check(++wait < 1000) { "grid not saved" }
        }
        // Decodes only the bounds of each gallery file, in gallery order, to get its width and
        // height.
        return driver.galleryImages().map { f -> BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(f.path, it) }.let { it.outWidth to it.outHeight } }
    }

    @Test
    fun aGridOfShotsWithAnUndoneCellIsSavedAsOneImageWithTheTitleBandThenWithout() {
        val camera = openPingCamera()
        AppConfig.setIsVipLocal(true)
        assertTrue(camera.isPingMode)
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.layerPing).visibility)

        // two columns, three shots
        driver.click(R.id.btnPing)
        // btnPing2 sets two columns. Seven subtractions from pingNum2's starting 10 leave 3 cells.
        driver.click(R.id.btnPing2)
        repeat(7) { driver.click(R.id.btnSub) }
        assertEquals("3", driver.dialogs().last().findViewById<TextView>(R.id.textNum).text.toString())
        driver.click(R.id.btnHide)
        assertEquals(3, DataConfig.pingNum2)
        // Two columns and three cells make a grid of two rows.
        assertEquals(2, (camera.binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        assertEquals(3, camera.pingAdapter.itemCount)

        driver.click(R.id.btnCamera)
        driver.click(R.id.btnCamera)
        // After two shots, the back button reads as undo. Confirming it removes the last shot and
        // leaves 1.
        assertEquals(2, camera.pingAdapter.cameraNum)
        assertEquals("撤销", camera.findViewById<TextView>(R.id.btnBack).text.toString())
        driver.click(R.id.btnBack)
        assertTrue(driver.dialogs().last() is ConfirmDialog)
        driver.click(R.id.btnConfirm)
        assertEquals(1, camera.pingBitmapList.size)
        assertEquals(1, camera.pingAdapter.cameraNum)
        assertEquals("已拍摄:1张", camera.binding.textNum.text.toString())
        driver.click(R.id.btnCamera)
        driver.click(R.id.btnCamera)
        // the third shot fills the grid and saves it: 2 x 1500 wide, 2 rows of 2000 under a 200 px title band
        assertEquals(listOf(3000 to 4200), savedSizes())
        // After saving, the shots are cleared and the camera stays in the mode for the next grid.
        assertTrue(camera.pingBitmapList.isEmpty())
        assertEquals(0, camera.pingAdapter.cameraNum)
        assertTrue(camera.isPingMode)

        // no title band, finished by hand after one shot
        driver.click(R.id.btnPing)
        // The radio turns the title band off, which hides layerPingTop.
        driver.click(R.id.radio)
        driver.click(R.id.btnHide)
        assertEquals(View.GONE, camera.findViewById<View>(R.id.layerPingTop).visibility)
        driver.click(R.id.btnCamera)
        driver.click(R.id.btnPingGou)
        // One shot finished with btnPingGou gives one row of 2000 with no band, still two columns
        // wide: 3000 by 2000.
        assertEquals(3000 to 2000, savedSizes().last())
    }

    @Test
    fun aUserWhoIsNotVipIsSentToRechargeWhenTheGridIsFinished() {
        val camera = openPingCamera()
        driver.click(R.id.btnCamera)
        driver.click(R.id.btnPingGou)
        driver.run(0.5)
        driver.topAs(RechargeActivity::class.java)
        // Nothing reaches the gallery, and the one shot is kept.
        assertEquals(0, driver.galleryImages().size)
        assertEquals(1, camera.pingBitmapList.size)
    }
}

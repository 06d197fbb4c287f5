/*
 * Checks the album screen. It lists gallery images newest first with 300 on the first page, and it
 * loads more when pulled up past the end. A picked image goes to the screen that its entry point
 * asks for. Tests reach the album from different home buttons and tool tiles. The picked path
 * shows up either in ImageActivity.path or in the extras of the screen that opens. grid and pick
 * always act on whatever screen is on top, so the album must be on top before a pick.
 */
package com.dq.app.ui.activity

import android.Manifest
import android.content.ContentValues
import android.provider.MediaStore
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.util.DataConfig
import com.dq.beauty.PhotoBeautyActivity
import com.dq.beauty.ToolFinishImageActivity
import com.dq.beauty.ToolFragment
import com.dq.vip.AppConfig
import com.dq.vip.RechargeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The album: the device's images page by page; a pick opens the screen its type asks for. */
@RunWith(RobolectricTestRunner::class)
class PhotoAlbumActivityTest {
    private val driver = AppDriver()

    @After
    fun reset() {
        System.clearProperty("hx.currency.ylcs")
        driver.finishAll()
        AppConfig.setIsVipLocal(false)
    }

    private fun grid() = driver.top.findViewById<RecyclerView>(R.id.photo_select_rl)

    private fun pick(position: Int = 0) {
        // The holder must be bound. The click lands on the image view inside the cell, and the run
        // gives the next screen time to open.
        grid().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.photo_select_all_rl_img).performClick()
        driver.run(1.0)
    }

    @Test
    fun theAlbumListsTheGalleryNewestFirstAndLoadsTheNextPageWhenScrolledPastTheEnd() {
        System.setProperty("hx.currency.ylcs", "{}")
        // 301 pictures, p300 the newest
        val files = (0..300).map { driver.addGalleryImage("p$it.jpg", 4, 4) }
        // Gives picture i the modified time 1_700_000_000 + i, so p300 is the newest and p0 the
        // oldest.
        files.forEachIndexed { i, file ->
            driver.app.contentResolver.update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply { put(MediaStore.Images.Media.DATE_MODIFIED, 1_700_000_000L + i) }, "_data=?", arrayOf(file.path))
        }
        val home = driver.returningUser().toHome()
        driver.click(R.id.btnFunc2)
        // the storage request, allowed by the user
        val request = shadowOf(home).lastRequestedPermission
        shadowOf(driver.app).grantPermissions(*request.requestedPermissions)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        driver.run(1.0)
        // The first page holds 300 of the 301 pictures.
        assertEquals(300, grid().adapter!!.itemCount)
        pick(0)
        // Newest first means position 0 is p300, the last file added.
        assertEquals(files.last().path, ImageActivity.path)
        // The photo screen is closed and the album reopened before scrolling to the end of the
        // first page.
        driver.top.finish()
        driver.run(0.5)
        driver.click(R.id.btnFunc2)
        driver.run(1.0)
        val album = driver.topAs(PhotoAlbumActivity::class.java)

        grid().scrollToPosition(299)
        driver.run(0.5)
        val refresh = album.findViewById<SmartRefreshLayout>(R.id.photo_select_srfl)
        val x = refresh.width / 2f
        val time = SystemClock.uptimeMillis()
        // Drags upward from 80% to 10% of the refresh layout's height. There are ten moves of 7%
        // each, 20 ms apart, then the release at 240 ms, pulling past the end to load more.
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, refresh.height * 0.8f, 0))
        for (step in 1..10) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x, refresh.height * (0.8f - step * 0.07f), 0))
            driver.run(0.02)
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + 240, MotionEvent.ACTION_UP, x, refresh.height * 0.1f, 0))
        driver.run(1.0)
        // The second page adds the one remaining picture.
        assertEquals(301, grid().adapter!!.itemCount)

        grid().scrollToPosition(300)
        driver.run(0.5)
        pick(300)
        // The last position is p0, the oldest picture.
        assertEquals(files.first().path, ImageActivity.path)
        driver.topAs(ImageActivity::class.java)
    }

    @Test
    fun aPickOpensTheScreenOfItsTypeBehindTheRechargeGateWhereTheTypeIsPaid() {
        System.setProperty("hx.currency.ylcs", "{}")
        val photo = driver.addGalleryImage("a.jpg", 60, 80)
        DataConfig.isGuideTab3 = true
        val home = driver.returningUser().toHome()
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        driver.click(R.id.btnTab2)
        val tools = home.supportFragmentManager.fragments.first { it is ToolFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)

        // 1002 (tile 0): a user who is not VIP is sent to recharge and stays in the album
        tools.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        driver.run(1.0)
        val album = driver.topAs(PhotoAlbumActivity::class.java)
        pick()
        // Backing out of recharge leaves the album open and unfinished, so it can pick again.
        driver.topAs(RechargeActivity::class.java).onBackPressed()
        driver.run(1.0)
        assertFalse(album.isFinishing)
        AppConfig.setIsVipLocal(true)
        // As a VIP, the pick opens PhotoBeautyActivity with the path as FILE_PATH, and the album
        // finishes.
        pick()
        assertEquals(photo.path, driver.topAs(PhotoBeautyActivity::class.java).intent.getStringExtra(PhotoBeautyActivity.FILE_PATH))
        assertTrue(album.isFinishing)
        driver.top.finish()
        driver.run(0.5)

        // a tool type (tile 1: 6) goes to the tool's result screen with the picture and the type
        tools.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        driver.run(1.0)
        pick()
        val tool = driver.topAs(ToolFinishImageActivity::class.java)
        assertEquals(photo.path, tool.intent.getStringExtra("file_path"))
        // The tool screen gets the path as file_path and the type as file_type; 0 is only the
        // default when the extra is missing.
        assertEquals(6, tool.intent.getIntExtra("file_type", 0))
        tool.finish()
        driver.run(0.5)

        // 1005: the logo picker's own picture goes to cropping
        driver.click(R.id.btnTab1)
        // Reached through home's first tab, the logo add button and its select button, the pick
        // opens CropImageActivity rather than a screen with a path extra.
        driver.click(R.id.btnFunc4)
        driver.run(1.0)
        driver.click(R.id.btnAddLogo)
        driver.run(1.0)
        driver.click(R.id.btnLogoSelect)
        driver.run(1.0)
        pick()
        driver.topAs(CropImageActivity::class.java)
    }
}

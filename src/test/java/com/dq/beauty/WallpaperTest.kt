/*
 * Exercises the wallpaper tab against a local server that offers four categories. It covers the
 * tab row, one PageFragment per category filled with pages of thumbnails, more pages loaded by
 * pulling up, the full-screen WallpaperActivity with save and share, the first-run guide, and an
 * answer that is not a success. The app's threads talk to the server in real time, so the tests
 * poll with until, which advances the app in steps. Before each test, setup grants gallery
 * reading, makes the user a returning one and marks the tab-3 guide as done. Pages are found by
 * the id in their dataJson.
 */
package com.dq.beauty

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.ui.view.GuideView
import com.dq.app.util.DataConfig
import com.dq.app.util.HttpManager
import com.hx.common.ui.utils.FastClickUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallpaper tab over the loopback wallpaper server: categories, pages, the full-screen view, save, share, the guide. */
@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    private val driver = AppDriver()
    /**
     * Set by toWallpaperTab, or by the guide test, before page or tab is used.
     */
    private lateinit var home: MainActivity

    @Before
    fun settings() {
        System.setProperty("hx.currency.ylcs", "{}")
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        driver.returningUser()
        DataConfig.isGuideTab3 = true
    }

    @After
    fun clearSettings() {
        System.clearProperty("hx.currency.ylcs")
    }

    /** Runs the app until [done] holds (the app's threads talk to the server in real time). */
    private fun until(done: () -> Boolean) {
        // Makes at most 100 rounds of 0.2 s, about 20 s of app time. The last assert then fails
        // the test if the condition is still false.
        repeat(100) { if (done()) return; driver.run(0.2) }
        assertTrue(done())
    }

    /**
     * single fails unless exactly one built PageFragment has that id, so the page must already
     * exist in the fragment manager.
     */
    private fun page(id: String) = home.supportFragmentManager.fragments.filterIsInstance<PageFragment>().single { it.dataJson.getString("id") == id }

    /**
     * Adapter items are fastjson objects; this returns their ids in list order.
     */
    private fun ids(page: PageFragment) = page.adapter.data.map { (it as com.alibaba.fastjson.JSONObject).getString("id") }

    private fun toWallpaperTab() {
        home = driver.toHome()
        driver.click(R.id.btnTab3)
        // Waits until at least one page has items, meaning the first category's list has loaded.
        until { home.supportFragmentManager.fragments.any { it is PageFragment && it.adapter.itemCount > 0 } }
    }

    private fun tab(position: Int) {
        // Taps the tab title at that position in the row. The run of one second lets the view
        // pager move to the matching page.
        home.wallpaperFragment!!.binding.recyclerViewTab.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        driver.run(1.0)
    }

    /** Scrolls the page to its end and pulls up, as a user asks for more. */
    private fun pullUp(page: PageFragment) {
        page.binding.recyclerView.scrollToPosition(page.adapter.itemCount - 1)
        driver.run(0.5)
        val layout = page.binding.smartRefreshLayout
        val t = SystemClock.uptimeMillis()
        val x = layout.width / 2f
        // Starts 10 px above the bottom, moves up by a twelfth of that height ten times, and
        // releases at a sixth of it. For example, a 1210 px layout goes down at 1200, moves
        // through 1100 to 200, and lifts at 200.
        val y = layout.height - 10f
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * y / 12, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y / 6, 0))
    }

    /**
     * Decodes the whole stream, closes it, and returns the bitmap's width paired with its height.
     */
    private fun size(input: java.io.InputStream) = input.use { BitmapFactory.decodeStream(it) }.let { it.width to it.height }

    private fun openWallpaper(id: String, position: Int): WallpaperActivity {
        page(id).binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        driver.run(1.0)
        return driver.topAs(WallpaperActivity::class.java)
    }

    @Test
    fun theTabListsTheServersCategoriesEachAPageOfThumbnails() {
        toWallpaperTab()
        val tabs = home.wallpaperFragment!!.binding.recyclerViewTab
        // Titles are read from the tab row's laid-out children, so all four tabs must be on
        // screen.
        assertEquals(listOf("风景", "城市", "纯色", "精选"), (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.text).text.toString() })
        assertEquals((0..3).map { "landscape-$it" }, ids(page("landscape")))
        // All four thumbnails of the first page are laid out as children of its list.
        assertEquals(4, page("landscape").binding.recyclerView.childCount)

        tab(1)
        // tab(1) moves the pager at once; the city page's items arrive later, so the test polls
        // for them.
        assertEquals(1, home.wallpaperFragment!!.binding.viewPager.currentItem)
        until { page("city").adapter.itemCount == 4 }
        assertEquals((0..3).map { "city-$it" }, ids(page("city")))
        // Thumb URLs number from 1 while ids number from 0: item city-0 uses city1.png.
        assertTrue(page("city").adapter.data.getJSONObject(0).getString("thumb").endsWith("/wallpaper/city1.png"))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        toWallpaperTab()
        tab(3)
        val mixed = page("mixed")
        // The mixed category's first page has 30 items and its second has 3. The refresh state
        // check waits for the footer to settle.
        until { mixed.adapter.itemCount == 30 }
        pullUp(mixed)
        until { mixed.adapter.itemCount == 33 && mixed.binding.smartRefreshLayout.state == RefreshState.None }
        assertEquals((0..32).map { "mixed-$it" }, ids(mixed))
        // the next pull asks for the page after the last one, which is empty
        pullUp(mixed)
        // pageIndex is the number of the last page asked for. 3 means the empty third page was
        // requested, and the list stays at 33 items.
        until { HttpManager.pageIndex == 3 && mixed.binding.smartRefreshLayout.state == RefreshState.None }
        assertEquals(33, mixed.adapter.itemCount)
    }

    @Test
    fun tappingAWallpaperOpensItFullScreenAndPagingMovesThroughTheList() {
        toWallpaperTab()
        tab(1)
        // City is loaded first, so the check below shows that the full-screen list comes from the
        // tapped page and not from the page loaded last.
        until { page("city").adapter.itemCount == 4 }
        tab(0)
        val wallpaper = openWallpaper("landscape", 2)
        val pager = wallpaper.findViewById<ViewPager2>(R.id.viewPager)
        // The pager opens at the tapped position, 2, over the page's four items.
        assertEquals(2, pager.currentItem)
        assertEquals((0..3).map { "landscape-$it" }, wallpaper.adapter.data.map { (it as com.alibaba.fastjson.JSONObject).getString("id") })
        // Moves to the last item, 3; the pager keeps the four-item adapter.
        pager.currentItem = 3
        driver.run(1.0)
        assertEquals(3, pager.currentItem)
        assertTrue(wallpaper.findViewById<TextView>(R.id.textName).text.isNotEmpty())
        assertEquals(4, pager.adapter!!.itemCount)
        driver.click(R.id.btnClose)
        assertTrue(wallpaper.isFinishing)
    }

    @Test
    fun aSwipeLetGoHalfWayLeavesThePageOnScreenWithItsOwnWallpapers() {
        toWallpaperTab()
        val pager = home.wallpaperFragment!!.binding.viewPager
        // Drags a third of the width towards the next page, runs briefly so that page gets built,
        // then drags back and ends the drag.
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.width / 3f)
        driver.run(0.2)
        pager.fakeDragBy(pager.width / 3f)
        pager.endFakeDrag()
        // the half-shown next page was built and filled meanwhile
        until { page("city").adapter.itemCount == 4 }
        assertEquals(0, pager.currentItem)
        val wallpaper = openWallpaper("landscape", 2)
        // The full-screen list still comes from landscape, although city was filled during the
        // drag.
        assertEquals((0..3).map { "landscape-$it" }, wallpaper.adapter.data.map { (it as com.alibaba.fastjson.JSONObject).getString("id") })
    }

    @Test
    fun saveWritesTheWallpaperToTheGallery() {
        toWallpaperTab()
        openWallpaper("landscape", 1)
        driver.click(R.id.btnSave)
        // the gallery row comes first, the picture is written after it by the app's thread
        until { driver.galleryImages().singleOrNull()?.let { runCatching { size(it.inputStream()) }.getOrNull() } == 360 to 640 }
    }

    @Test
    fun shareHandsAnImageFileToTheSystemShareSheet() {
        toWallpaperTab()
        // FileProvider keeps the folders of the first test that used it; this test has folders of its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val wallpaper = openWallpaper("landscape", 0)
        // The chooser is not an activity of the app: the tap is made here so that the driver does not pass over it.
        FastClickUtil.clear()
        wallpaper.findViewById<View>(R.id.btnShare).performClick()
        var chooser: Intent? = null
        // Polls up to 1000 times, 10 ms apart, idling the main looper each time until the app has
        // started an activity. The real sleep gives the app's other threads time to work.
        repeat(1000) {
            if (chooser == null) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
                chooser = shadowOf(driver.app).nextStartedActivity
            }
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the send intent in EXTRA_INTENT.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "image/*", send.action to send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream URI must come from the app's FileProvider authority and open to a 360 by 640
        // image.
        assertEquals("com.dq.app.custom.fileprovider", uri.authority)
        assertEquals(360 to 640, size(driver.app.contentResolver.openInputStream(uri)!!))
    }

    @Test
    fun onFirstRunTheGuidePointsAtAWallpaperAndOnceTappedTheOtherTabsRespond() {
        // Both guide flags are false, as on a first run.
        DataConfig.isGuideTab3 = false
        DataConfig.isGuideWall = false
        home = driver.toHome()
        // Counts the GuideView overlays that are direct children of the window's decor view.
        fun guides() = (home.window.decorView as ViewGroup).let { d -> (0 until d.childCount).count { d.getChildAt(it) is GuideView } }
        assertEquals(1, guides())
        // While the guide shows, tapping btnTab2 leaves the tab index at 0.
        driver.click(R.id.btnTab2)
        assertEquals(0, home.curTabIndex)

        driver.click(R.id.btnTab3)
        // Opening the wallpaper tab marks the tab-3 guide as done at once. The wallpaper guide
        // then waits until a page item is its target.
        assertTrue(DataConfig.isGuideTab3)
        until { guides() == 1 && home.wallpaperFragment!!.binding.viewPager.adapter!!.itemCount > 0 && page("landscape").adapter.guideTarget != null }
        // btnTab4 does nothing while the wallpaper guide is up: the index stays at 2, the
        // wallpaper tab, just as btnTab2 maps to 1.
        driver.click(R.id.btnTab4)
        assertEquals(2, home.curTabIndex)

        val landscape = page("landscape")
        // The guide targets the fourth thumbnail, at position 3.
        assertEquals(landscape.binding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView, landscape.adapter.guideTarget)
        landscape.adapter.guideTarget!!.performClick()
        driver.run(1.0)
        // Tapping the target marks the wallpaper guide as done, removes the overlay and opens full
        // screen at that item.
        assertTrue(DataConfig.isGuideWall)
        assertEquals(0, guides())
        assertEquals(3, driver.topAs(WallpaperActivity::class.java).findViewById<ViewPager2>(R.id.viewPager).currentItem)
        driver.click(R.id.btnClose)
        driver.click(R.id.btnTab2)
        assertEquals(1, home.curTabIndex)
        assertTrue(home.toolFragment!!.isVisible)
    }

    @Test
    fun aPageAnswerWhoseMsgIsNotSuccessLeavesTheListAsItWas() {
        toWallpaperTab()
        val landscape = page("landscape")
        until { landscape.adapter.itemCount == 4 }
        // From here on, every request made through DataConfig.okClient gets this 200 answer, whose
        // msg is busy, without reaching the server.
        DataConfig.okClient = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{\"msg\":\"busy\",\"code\":1}".toResponseBody("application/json".toMediaType())).build()
        }.build()
        assertEquals(1, HttpManager.pageIndex)
        pullUp(landscape)
        // pageIndex still moves to 2 for the refused page, and the list keeps its four items.
        until { HttpManager.pageIndex == 2 && landscape.binding.smartRefreshLayout.state == RefreshState.None }
        assertEquals((0..3).map { "landscape-$it" }, ids(landscape))
    }
}

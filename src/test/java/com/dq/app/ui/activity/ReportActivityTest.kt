/*
 * Walks the complaint form opened from the Mine tab. Submit is refused with a toast until both the
 * content and the contact are filled. The picture slot goes through a permission request that the
 * test answers itself, then through the album. reset clears the switch property and calls
 * driver.finishAll after the test.
 */
package com.dq.app.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.util.DataConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The complaint form: text, contact and one picture from the album; submit checks the fields. */
@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    private val driver = AppDriver()

    @After
    fun reset() {
        System.clearProperty("hx.currency.ylcs")
        driver.finishAll()
    }

    @Test
    fun aComplaintNeedsTextAndContactAndTakesOnePictureFromTheAlbum() {
        System.setProperty("hx.currency.ylcs", "{}")
        DataConfig.isGuideTab3 = true
        driver.addGalleryImage("evidence.jpg", 60, 80)
        driver.returningUser().toHome()
        driver.click(R.id.btnTab4)
        driver.click(R.id.btnReport)
        driver.run(0.5)
        val report = driver.topAs(ReportActivity::class.java)
        // The second upload slot starts hidden.
        assertEquals(View.GONE, report.findViewById<View>(R.id.iv_pic_upload_2).visibility)

        driver.click(R.id.btnSubmit)
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast())
        // Content made only of spaces counts as empty and gets the same toast.
        report.findViewById<EditText>(R.id.edContent).setText("   ")
        driver.click(R.id.btnSubmit)
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast())
        report.findViewById<EditText>(R.id.edContent).setText("水印时间与实际不符")
        driver.click(R.id.btnSubmit)
        // With content set, the contact field is checked next.
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast())

        // the picture: the storage request, allowed by the user, then the album
        val slot = report.findViewById<ImageView>(R.id.iv_pic_upload_1)
        // Kept so the test can show that the slot's drawable is replaced, not merely present.
        val empty = slot.drawable
        driver.click(R.id.iv_pic_upload_1)
        // Robolectric records the request without answering it. The test grants what was asked and
        // calls onRequestPermissionsResult itself with all zeros, which is PERMISSION_GRANTED for
        // each permission.
        val request = shadowOf(report).lastRequestedPermission
        shadowOf(driver.app).grantPermissions(*request.requestedPermissions)
        report.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        driver.run(1.0)
        // The first album cell is the only gallery image, evidence.jpg.
        driver.topAs(PhotoAlbumActivity::class.java).findViewById<RecyclerView>(R.id.photo_select_rl)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.photo_select_all_rl_img).performClick()
        driver.run(1.0)
        // Picking a photo returns straight to the form.
        assertTrue(driver.top === report)
        assertTrue(slot.drawable != null && slot.drawable !== empty)

        report.findViewById<EditText>(R.id.edPhone).setText("13800000000")
        driver.click(R.id.btnSubmit)
        // On success: the thanks toast, the form finishing, and no album still open behind it.
        assertEquals("感谢您的投诉意见，当有处理结果后我们将在第一时间通知您，请耐心等候", ShadowToast.getTextOfLatestToast())
        assertTrue(report.isFinishing)
        assertFalse(driver.history.any { it is PhotoAlbumActivity && !it.isFinishing })
    }
}

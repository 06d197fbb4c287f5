/*
 * Shows the common policy and banned dialogs in a plain activity. Listener calls are recorded as
 * strings, and the tests check which of them arrive and whether each dialog closes.
 */
package com.hx.common.ui.dialog

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hx.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HxDialogsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    /**
     * Each call builds a new dialog, so one test can show it twice; every listener method appends
     * its own name.
     */
    private fun showPolicy(): DialogPolicy {
        val dialog = DialogPolicy(activity, object : DialogPolicy.OnPolicyListener {
            override fun onAgreed() { calls += "agreed" }
            override fun onCancel() { calls += "cancel" }
            override fun onUser() { calls += "user" }
            override fun onPolicy() { calls += "policy" }
        })
        dialog.show()
        return dialog
    }

    @Test
    fun policyAgreeAndRefuseCloseTheDialogAndReachTheListener() {
        val agreeDialog = showPolicy()
        agreeDialog.findViewById<TextView>(R.id.tv_agree).performClick()
        assertFalse(agreeDialog.isShowing)
        val refuseDialog = showPolicy()
        refuseDialog.findViewById<TextView>(R.id.tv_disagree).performClick()
        assertFalse(refuseDialog.isShowing)
        // Each button closes its own dialog and reaches exactly one callback: agree reaches
        // onAgreed, disagree reaches onCancel.
        assertEquals(listOf("agreed", "cancel"), calls)
    }

    @Test
    fun policyLinksOpenUserAgreementAndPrivacyPolicy() {
        val content = showPolicy().findViewById<TextView>(R.id.tv_content)
        val text = content.text as Spanned
        // Sorting by start position makes spans[0] the earlier link in the text.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals("《用户协议》", text.substring(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])))
        assertEquals("《隐私政策》", text.substring(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])))
        // Calling onClick directly checks each link's listener without a touch event.
        spans.forEach { it.onClick(content) }
        assertEquals(listOf("user", "policy"), calls)
    }

    @Test
    fun bannedNoticeCountsDownThenCloses() {
        val dialog = DialogBanned(activity).setListener { calls += "close" }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertTrue(dialog.isShowing)
        // At 3.1 s the dialog is still up with 3 left on its countdown; 4 s later it has closed
        // and called the listener once.
        assertEquals("即将退出:3", dialog.findViewById<TextView>(R.id.tv_exit_time).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(dialog.isShowing)
        assertEquals(listOf("close"), calls)
    }
}

/*
 * Shows a loading dialog that the user cannot cancel, sized as a square a quarter of the screen
 * width wide. It shows custom or default text and can dismiss itself after a set time. setContent
 * and setDuration return the dialog for chaining and must be called before show, because onCreate
 * reads them once.
 */
package com.dq.beauty.ui.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.TextView
import com.dq.app.R

class DialogLoading(private val activity: Activity) : Dialog(activity, R.style.dialog_loading) {

    private var content: String? = null
    private var duration = 0

    companion object{
        /**
         * Reads the default display's width in pixels through DisplayMetrics.
         */
        fun getScreenWidth(context: Context): Int {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(outMetrics)
            return outMetrics.widthPixels
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(R.layout.dialog_loading)
        val tvContent = findViewById<TextView>(R.id.tvContent)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window!!.attributes
        // Width and height both use the screen width, e.g. a 1080 px wide screen gives a 270×270
        // dialog.
        attributes.width=getScreenWidth(activity)/4
        attributes.height=getScreenWidth(activity)/4
        window!!.attributes = attributes
        // A null or empty content falls back to the built-in default text.
        if (TextUtils.isEmpty(content)) {
            tvContent!!.text = "加载中..."
        } else {
            tvContent!!.text = content.toString()
        }
        // A duration of 0 means the dialog stays until dismiss is called; e.g. 1500 posts dismiss
        // on the main looper after 1.5 seconds.
        if (duration != 0) {
            Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, duration.toLong())
        }
    }

    fun setContent(content: String?): DialogLoading {
        this.content = content
        return this
    }

    fun setDuration(duration: Int): DialogLoading {
        this.duration = duration
        return this
    }

    override fun dismiss() {
        super.dismiss()
    }
}

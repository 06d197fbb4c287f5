package com.dq.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Asks for the agreement before paying when the tick on the recharge screen is not set.
 * Agreeing runs the callback (tick and pay); the link opens the auto-renewal agreement.
 */
class NewAgreementDialogFragment : DialogFragment() {
    private var callback: () -> Unit = {}

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.loading_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_fragment_agreement_new, container, false)
        view.findViewById<View>(R.id.text_tip).setOnClickListener {
            UserData.getInstance().privacyActivity()
        }
        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            callback()
        }
        return view
    }
}

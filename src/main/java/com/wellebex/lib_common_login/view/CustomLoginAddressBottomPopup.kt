/*
 * A bottom popup wired in onCreate once the popup library has inflated its layout, with onDismiss
 * forwarded to the listener. Tapping finish hands the trimmed text to the listener but does not
 * close the popup, so closing is the listener's call. The lambda setter wraps a function in a
 * listener whose onDismiss does nothing; each setter replaces whatever listener was set before.
 */
package com.wellebex.lib_common_login.view

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.wellebex.lib_common_login.R

/**
 * The server-address popup of the login screens: shows the current address (hint) and hands the
 * typed one to the listener.
 */
class CustomLoginAddressBottomPopup(context: Context, private val hint: String) : BottomPopupView(context) {
    private var listener: OnFinishClickListener? = null

    interface OnFinishClickListener {
        fun onFinishClick(et_comment: EditText, content: String)

        fun onDismiss()
    }

    fun setOnFinishClickListener(listener: OnFinishClickListener) {
        this.listener = listener
    }

    fun setOnFinishClickListener(onFinish: (String) -> Unit) {
        listener = object : OnFinishClickListener {
            override fun onFinishClick(et_comment: EditText, content: String) = onFinish(content)

            override fun onDismiss() {}
        }
    }

    override fun getImplLayoutId() = R.layout.login_popup_address

    override fun onCreate() {
        // The !! makes a view missing from the layout fail at once.
        val editText = findViewById<EditText>(R.id.et_address)!!
        findViewById<TextView>(R.id.tv_address_hint)!!.text = hint
        findViewById<TextView>(R.id.tv_address_finish)!!.setOnClickListener {
            listener?.onFinishClick(editText, editText.text.toString().trim())
        }
    }

    override fun onDismiss() {
        listener?.onDismiss()
    }
}

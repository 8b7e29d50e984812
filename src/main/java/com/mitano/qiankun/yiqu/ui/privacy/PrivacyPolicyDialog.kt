/*
 * Shows a consent dialog that cannot be cancelled and is 90% of the screen width, with a tappable
 * phrase that opens the privacy policy page. Agreeing stores consent through
 * SharedPreferencesManager, then runs the agree listener. Each button runs its listener and then
 * dismisses. The companion show wires both listeners to an activity: agree starts MainActivity and
 * finishes the caller, while disagree only finishes it.
 */
package com.mitano.qiankun.yiqu.ui.privacy

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.mitano.qiankun.yiqu.MainActivity
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.utils.SharedPreferencesManager

class PrivacyPolicyDialog(context: Context) : Dialog(context) {

    /**
     * Both listeners stay null until set, and a null listener is skipped, so the button then just
     * dismisses (agree still saves consent).
     */
    private var onAgreeListener: (() -> Unit)? = null
    private var onDisagreeListener: (() -> Unit)? = null

    init {
        // Neither the back button nor an outside tap closes the dialog, so the user must choose
        // one of the two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires requestWindowFeature to run before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_privacy_policy)

        // 设置弹窗宽度
        window?.apply {
            val params = WindowManager.LayoutParams()
            // Copying the current attributes keeps every other window setting and changes only the
            // width; a 1080 px wide screen gives 972 px.
            params.copyFrom(attributes)
            params.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            attributes = params
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 设置隐私政策链接点击事件
        val privacyLink: TextView = findViewById(R.id.privacy_link)
        val linkHtml = context.getString(R.string.privacy_policy_link)
        // The greedy pattern replaces everything from the first anchor start to the last anchor
        // end with the fixed phrase and keeps the text around it; a string with no anchor is left
        // unchanged.
        val spannableString = SpannableString(linkHtml.replace("<a href=.*>(.*)</a>".toRegex(), "隐私政策"))
        
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 打开隐私政策网页
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.privacy-policy.example/policy.html"))
                context.startActivity(intent)
            }
        }
        
        // 设置超链接部分
        val privacyText = "隐私政策"
        val startIndex = spannableString.indexOf(privacyText)
        // If the phrase is absent, no span is set and the text shows as plain, non-clickable text.
        if (startIndex != -1) {
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                startIndex + privacyText.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        privacyLink.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        privacyLink.movementMethod = LinkMovementMethod.getInstance()

        // 设置按钮点击事件
        val btnAgree: Button = findViewById(R.id.btn_agree)
        val btnDisagree: Button = findViewById(R.id.btn_disagree)
        
        btnAgree.setOnClickListener {
            // 保存用户同意状态
            SharedPreferencesManager.getInstance(context).setAgreePrivacy(true)
            onAgreeListener?.invoke()
            dismiss()
        }
        
        // Disagreeing dismisses the dialog after the listener, as agreeing does, so a listener that
        // finishes the activity leaves no window behind.
        btnDisagree.setOnClickListener {
            // 显示提示，告知用户需要同意隐私政策才能使用
            Toast.makeText(context, "您需要同意隐私政策才能使用完整功能", Toast.LENGTH_SHORT).show()
            onDisagreeListener?.invoke()
            dismiss()
        }
    }

    /**
     * 设置同意监听器
     */
    fun setOnAgreeListener(listener: () -> Unit): PrivacyPolicyDialog {
        onAgreeListener = listener
        // Returning this lets the setters chain, as show does.
        return this
    }

    /**
     * 设置不同意监听器
     */
    fun setOnDisagreeListener(listener: () -> Unit): PrivacyPolicyDialog {
        onDisagreeListener = listener
        return this
    }

    companion object {
        /**
         * 显示隐私政策弹窗
         */
        fun show(activity: AppCompatActivity): PrivacyPolicyDialog {
            // The activity is the dialog's context, so the span's startActivity call launches from
            // that activity.
            val dialog = PrivacyPolicyDialog(activity)
                .setOnAgreeListener {
                    // 用户同意后跳转到主界面
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                }
                .setOnDisagreeListener {
                    // 用户不同意，关闭当前页面
                    activity.finish()
                }
            dialog.show()
            return dialog
        }
    }
}

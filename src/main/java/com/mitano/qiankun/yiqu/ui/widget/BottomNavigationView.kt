/*
 * Hosts an inflated bottom bar layout. Once inflation finishes, taps on its center view become the
 * onCenterClicked callback, and taps on the privacy text open the privacy page through an
 * ACTION_VIEW intent.
 */
package com.mitano.qiankun.yiqu.ui.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitano.qiankun.yiqu.databinding.BottomNavigationViewBinding

class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = BottomNavigationViewBinding.inflate(LayoutInflater.from(context), this, true)
    var onCenterClicked: (() -> Unit)? = null

    /**
     * Listeners are wired here, so they exist only when this view is itself inflated from XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        viewBinding.taijiView.setOnClickListener {
            onCenterClicked?.invoke()
        }

        viewBinding.privacyPolicyText.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://www.app-vendor.example/privacy.html")
            context.startActivity(intent)
        }
    }
}

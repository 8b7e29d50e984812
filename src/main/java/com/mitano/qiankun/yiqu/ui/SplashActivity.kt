/*
 * Runs the app's entry splash: it shows the privacy dialog until consent is stored; otherwise it
 * waits for the ad SDK, shows a mediated splash ad and then opens MainActivity. initAd branches on
 * the SDK state, and adInitListener covers an SDK that is still initialising. loadAndShowSplashAd
 * creates the listeners before requesting the ad. A rendered ad goes into ad_container and leaves
 * for MainActivity when closed, while an SDK, load or render failure plays the Taiji rotation for
 * two seconds before leaving. The companion start lets other activities replace themselves with
 * this one.
 */
package com.mitano.qiankun.yiqu.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.mitano.qiankun.yiqu.MainActivity
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.ad.AdSdk
import com.mitano.qiankun.yiqu.ui.privacy.PrivacyPolicyDialog
import com.mitano.qiankun.yiqu.ui.widget.TaijiView
import com.mitano.qiankun.yiqu.utils.SharedPreferencesManager
import com.mitano.qiankun.yiqu.utils.UIUtils

class SplashActivity : AppCompatActivity() {

    /**
     * Set only in onSplashRenderSuccess; onDestroy uses it to release mediation resources, so it
     * stays null when no ad rendered.
     */
    private var currentCsjSplashAd: CSJSplashAd? = null
    private var mCSJSplashAdListener: TTAdNative.CSJSplashAdListener? = null
    private var mCSJSplashInteractionListener: CSJSplashAd.SplashAdListener? = null
    private val TAG = "SplashActivity"

    /**
     * Lets a still-initialising SDK decide later between loading the ad and the delayed exit;
     * removed in onDestroy.
     */
    private val adInitListener = object : AdSdk.OnAdSdkInitListener {
        override fun onInitSuccess() {
            loadAndShowSplashAd()
        }

        override fun onInitFailed() {
            delayToGoMain()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)

        // 首先检查用户是否同意隐私协议
        val prefsManager = SharedPreferencesManager.getInstance(this)
        // When consent is missing only the dialog is shown; this method does not call initAd in
        // that case.
        if (!prefsManager.getAgreePrivacy()) {
            // 用户未同意隐私协议，显示协议弹窗
            PrivacyPolicyDialog.show(this)
        } else {
            // 用户已同意隐私协议，加载开屏广告
            initAd()
        }

    }

    private fun initAd() {
        Log.d(TAG, "initAd = ${AdSdk.isInit()} success = ${AdSdk.isSuccess()}")
        // Three cases: a finished, successful init loads the ad; a finished, failed init goes to
        // MainActivity after the delay; an unfinished init registers adInitListener, which later
        // takes one of the first two paths.
        if (AdSdk.isInit()) {
            if (AdSdk.isSuccess()) {
                loadAndShowSplashAd()
            } else {
                delayToGoMain()
            }
        } else {
            AdSdk.addListener(adInitListener)
        }
    }

    /**
     * The rotation starts at once, and the runnable posted on the TaijiView opens MainActivity and
     * finishes this activity 2000 ms later on the main thread.
     */
    private fun delayToGoMain() {
        findViewById<TaijiView>(R.id.taiji_view).apply {
            startRotationAnimation()
            postDelayed({
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }, 2000)
        }
    }

    /**
     * The request is posted to the container's message queue, so it runs after the pending layout
     * pass rather than inside onCreate or the init callback; the requested size is the screen size
     * in pixels, not the container's measured size.
     */
    private fun loadAndShowSplashAd() {
        //第一步：找到需要添加广告的容器
        val splashContainer: ViewGroup = findViewById(R.id.ad_container)

        // 等容器布局完成后再加载广告
        splashContainer.post {
            Log.d(TAG, "Ad container size: ${UIUtils.getScreenWidthInPx(this)} x ${UIUtils.getScreenHeightInPx(this)}")

            val adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)

            // Besides the code id and size, the slot carries one mediation extra,
            // show_adn_load_error_detail set to true.
            val adSlot = AdSlot.Builder()
                .setCodeId("YOUR_MEDIATION_SPLASH_CODE_ID")
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeightInPx(this))
                .setMediationAdSlot(MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).build())
                .build()

            // Must run before loadSplashAd, which reads mCSJSplashAdListener and would otherwise
            // get null.
            initListeners()

            adNativeLoader.loadSplashAd(adSlot, mCSJSplashAdListener, 3500)
        }
    }

    private fun initListeners() {
        mCSJSplashAdListener = object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                Log.d(TAG, "splash load success")
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                Log.d(TAG, "splash render success")
                currentCsjSplashAd = ad
                // The interaction listener is attached here because the ad object only arrives
                // once rendering succeeds; its close callback is what later calls goToMain.
                currentCsjSplashAd?.splashAdListener = mCSJSplashInteractionListener
                val splashView = ad.splashView
                // A view can have only one parent, and addView throws if it already has one, so
                // the splash view is detached first.
                if (splashView.parent != null) {
                    (splashView.parent as ViewGroup).removeView(splashView)
                }

                val splashContainer = findViewById<ViewGroup>(R.id.ad_container)
                splashContainer.removeAllViews()
                splashContainer.addView(splashView)
                // The container is made visible only after the ad view is in it, and no other path
                // in this class changes its visibility.
                splashContainer.visibility = View.VISIBLE
            }

            override fun onSplashLoadFail(error: CSJAdError) {
                Log.d(TAG, "splash load fail: ${error.code}, ${error.msg}")
                // Load and render failures take the same delayed path as a failed SDK init.
                delayToGoMain()
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                Log.d(TAG, "splash render fail: ${error.code}, ${error.msg}")
                delayToGoMain()
            }
        }

        mCSJSplashInteractionListener = object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdClick(ad: CSJSplashAd) {
                Log.d(TAG, "splash click")
            }

            override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                Log.d(TAG, "splash close")
                // A closed ad leaves immediately, without the 2000 ms delay used for failures.
                goToMain()
            }

            override fun onSplashAdShow(ad: CSJSplashAd) {
                Log.d(TAG, "splash show")
            }
        }
    }

    private fun goToMain() {
        // 跳转到主界面
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        AdSdk.removeListener(adInitListener)
        // Both the ad and its mediationManager may be null, so nothing is destroyed when no ad
        // rendered.
        currentCsjSplashAd?.mediationManager?.destroy()
    }

    companion object {
        /**
         * Starts SplashActivity and finishes the calling activity, so the caller does not stay on
         * the back stack; MediationSplashActivity uses it for each of its exits.
         */
        fun start(activity: AppCompatActivity) {
            val intent = Intent(activity, SplashActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}

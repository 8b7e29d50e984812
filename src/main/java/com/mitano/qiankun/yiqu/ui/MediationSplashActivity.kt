/*
 * Shows a splash ad in a full-screen container and hands control to SplashActivity whenever the ad
 * cannot be shown or is closed. onCreate first checks the stored privacy consent, then loads the
 * ad, falls back, or waits for AdSdk's init callbacks through adInitListener. Loading builds the
 * ad slot, creates both listener objects and requests the ad. When rendering succeeds, the ad view
 * goes into mSplashContainer and the interaction listener is attached; its close event ends the
 * flow. Each exit goes through SplashActivity.start, which also finishes this activity.
 */
package com.mitano.qiankun.yiqu.ui

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.ad.AdSdk
import com.mitano.qiankun.yiqu.utils.SharedPreferencesManager
import com.mitano.qiankun.yiqu.utils.UIUtils

/**
 * 广告开屏
 */
class MediationSplashActivity : AppCompatActivity() {
    private lateinit var mSplashContainer: FrameLayout
    /**
     * Set only when rendering succeeds and read in onDestroy to release the ad's mediation
     * resources, so it stays null when loading or rendering fails.
     */
    private var currentCsjSplashAd: CSJSplashAd? = null
    private var mCSJSplashAdListener: TTAdNative.CSJSplashAdListener? = null
    private var mCSJSplashInteractionListener: CSJSplashAd.SplashAdListener? = null

    /**
     * Registered only while the SDK has not finished initialising, so the ad load or the fallback
     * starts once AdSdk reports the outcome; onDestroy removes it again.
     */
    private val adInitListener = object : AdSdk.OnAdSdkInitListener {
        override fun onInitSuccess() {
            loadAndShowSplashAd()
        }

        override fun onInitFailed() {
            // 如果初始化失败，跳转到 SplashActivity
            SplashActivity.start(this@MediationSplashActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mediation_activity_splash)
        mSplashContainer = findViewById(R.id.fl_content)

        // 首先检查用户是否同意隐私协议
        val prefsManager = SharedPreferencesManager.getInstance(this)
        // Without consent no ad code runs here: control passes to SplashActivity, which shows the
        // consent dialog, and this method returns before any SDK check.
        if (!prefsManager.getAgreePrivacy()) {
            // 用户未同意隐私协议，直接跳转到 SplashActivity 显示协议弹窗
            SplashActivity.start(this)
            finish()
            return
        }

        // Three cases: a finished, successful init loads the ad now; a finished, failed init falls
        // back to SplashActivity; an unfinished init registers adInitListener to decide later.
        if (AdSdk.isInit()) {
            if (AdSdk.isSuccess()) {
                loadAndShowSplashAd()
            } else {
                // 如果初始化失败，跳转到 SplashActivity
                SplashActivity.start(this)
            }
        } else {
            // 只有在已同意隐私协议但广告SDK未初始化的情况下，才添加监听器
            AdSdk.addListener(adInitListener)
        }
    }

    private fun loadAndShowSplashAd() {
        Log.d("zpb", "UIUtils.getScreenWidthInPx(this) = " + UIUtils.getScreenWidthInPx(this))
        Log.d("zpb", "UIUtils.getScreenHeightInPx(this) = " + UIUtils.getScreenHeightInPx(this))

        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        // The requested image size equals the screen size in pixels, e.g. a 1080 x 2400 screen
        // asks for a 1080 x 2400 creative.
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_SPLASH_CODE_ID") // 穿山甲后台申请的开屏代码位id
            .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeightInPx(this)) // 屏幕的宽高，单位是px
            .build()

        // Must run before loadSplashAd, because the load call reads mCSJSplashAdListener, which is
        // null until this creates it; the render callback also relies on
        // mCSJSplashInteractionListener being ready.
        initListeners()

        Log.d("zpb", "load splash ad")
        // 3500 is passed as the load timeout in milliseconds.
        adNativeLoader.loadSplashAd(adSlot, mCSJSplashAdListener, 3500)

    }

    private fun initListeners() {
        mCSJSplashAdListener = object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                Log.d("zpb", "splash load success")
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                Log.d("zpb", "splash render success")
                currentCsjSplashAd = ad
                ad.splashAdListener = mCSJSplashInteractionListener
                val splashView = ad.splashView
                // A view can have only one parent, and addView throws if it already has one, so
                // the splash view is detached from any earlier parent first.
                if (splashView.parent != null) {
                    (splashView.parent as ViewGroup).removeView(splashView)
                }
                // Clearing the container first keeps a single ad view in it even if render success
                // is reported more than once.
                mSplashContainer.removeAllViews()
                mSplashContainer.addView(splashView)
            }

            override fun onSplashLoadFail(error: CSJAdError) {
                Log.d("zpb", "splash load fail, errCode: ${error.code}, errMsg: ${error.msg}")
                // 广告加载失败，跳转到 SplashActivity
                SplashActivity.start(this@MediationSplashActivity)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                Log.d("zpb", "splash render fail, errCode: ${error.code}, errMsg: ${error.msg}")
                // 广告渲染失败，跳转到 SplashActivity
                SplashActivity.start(this@MediationSplashActivity)
            }
        }

        mCSJSplashInteractionListener = object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdClick(ad: CSJSplashAd) {
                Log.d("zpb", "splash click")
            }

            // Every close leads to the same hand-off; closeType is not checked.
            override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                Log.d("zpb", "splash close")
                // 广告关闭后，跳转到 SplashActivity
                SplashActivity.start(this@MediationSplashActivity)
            }

            override fun onSplashAdShow(ad: CSJSplashAd) {
                Log.d("zpb", "splash show")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdSdk.removeListener(adInitListener)
        // Both the ad and its mediationManager may be null, so nothing is destroyed when no ad
        // rendered.
        currentCsjSplashAd?.mediationManager?.destroy()
    }
}

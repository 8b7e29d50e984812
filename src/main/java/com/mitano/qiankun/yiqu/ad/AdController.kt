/*
 * Loads and plays a rewarded video ad for one activity and ad code id. loadAd requests the ad.
 * Once the SDK reports it cached, showAd attaches an interaction listener and plays it over the
 * activity. When the reward arrives, its validity flag goes to onRewordVerify. onDestroy releases
 * the mediation resources of the held ad.
 */
package com.mitano.qiankun.yiqu.ad

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class AdController(private val activity: Activity, codeId: String) {

    /**
     * Loader bound to the activity, created once per controller from the global ad manager.
     */
    private val adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)
    /**
     * Request slot for the given code id, built once and reused by every loadAd call.
     */
    private val adslot = AdSlot.Builder()
        .setCodeId(codeId)
        .setOrientation(1)
        .setMediationAdSlot(
            MediationAdSlot.Builder()
                .build()
        )
        .build()

    /**
     * Latest loaded ad. showAd and onDestroy do nothing while it is null.
     */
    private var rewardVideoAd: TTRewardVideoAd? = null

    /**
     * Receives isValidate from onRewardArrived. Leaving it null means the reward result is
     * ignored.
     */
    var onRewordVerify:((Boolean)->Unit)? = null

    fun loadAd(){
        adNativeLoader.loadRewardVideoAd(adslot,object :TTAdNative.RewardVideoAdListener{
            override fun onError(code: Int, message: String) {
                Log.d("adController","Ad onError:$code $message")
            }

            // This only stores the ad; playback waits for the cached callback below.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                Log.d("adController","Ad onRewardVideoAdLoad")
                rewardVideoAd = ad
            }

            override fun onRewardVideoCached() {

            }

            // Showing happens here, so each load that reaches the cached state plays the ad.
            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                rewardVideoAd = ad
                showAd()
            }

        })
    }

    private fun showAd(){
        rewardVideoAd?.setRewardAdInteractionListener(object :TTRewardVideoAd.RewardAdInteractionListener{
            override fun onAdShow() {
                Log.d("adController","Ad onAdShow")
            }

            override fun onAdVideoBarClick() {}

            override fun onAdClose() {
                Log.d("adController","Ad onAdClose")
            }

            override fun onVideoComplete() {
                Log.d("adController","Ad onVideoComplete")
            }

            override fun onVideoError() {
                Log.d("adController","Ad onVideoError")
            }

            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {

            }

            override fun onRewardArrived(isValidate: Boolean, rewardType: Int, data: Bundle?) {
                if (data != null) {
                    Log.d("adController","Ad isValidate:$isValidate rewardType:$rewardType data:$data")
                }
                // Invoked even when data is null, because the Bundle only feeds the log line.
                onRewordVerify?.invoke(isValidate)
            }

            override fun onSkippedVideo() {}
        })


        // The listener is set before showing, so show and reward callbacks reach it.
        rewardVideoAd?.showRewardVideoAd(activity)
    }

    fun onDestroy(){
        rewardVideoAd?.mediationManager?.destroy()
    }

}

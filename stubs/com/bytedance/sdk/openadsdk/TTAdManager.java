// Stand-in for the ad SDK, which no registry serves: only the members the app calls. There is no
// ad network here, so every load answers through its error callback and no ad is ever shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** The error code of every load: no ad network can be reached. */
    public static final int NO_AD_NETWORK = -1;

    public TTAdNative createAdNative(Context context) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
                CSJAdError error = new CSJAdError(NO_AD_NETWORK, "no ad network for code id " + adSlot.codeId);
                mainHandler.post(() -> listener.onSplashLoadFail(error));
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                mainHandler.post(() -> listener.onError(NO_AD_NETWORK, "no ad network for code id " + adSlot.codeId));
            }
        };
    }
}

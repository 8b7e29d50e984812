// Stand-in for the ad SDK, which no registry serves: only the members the app calls. There is no
// ad network here, so every load answers through its error callback and no ad is ever shown.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.MediationManager;

/** A rendered splash ad; the stand-in never delivers one. */
public interface CSJSplashAd {
    View getSplashView();

    SplashAdListener getSplashAdListener();

    void setSplashAdListener(SplashAdListener listener);

    MediationManager getMediationManager();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}

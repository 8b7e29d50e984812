// Stand-in for the ad SDK, which no registry serves: only the members the app calls. There is no
// ad network here, so every load answers through its error callback and no ad is ever shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** Nothing remote has to start, so the stand-in is ready at once. */
    public static void init(Context context, InitCallback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}

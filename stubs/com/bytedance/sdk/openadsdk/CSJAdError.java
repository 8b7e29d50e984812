// Stand-in for the ad SDK, which no registry serves: only the members the app calls. There is no
// ad network here, so every load answers through its error callback and no ad is ever shown.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

// Stand-in for the ad SDK, which no registry serves: only the members the app calls. There is no
// ad network here, so every load answers through its error callback and no ad is ever shown.
package com.bytedance.sdk.openadsdk.mediation;

/** Releases what a loaded ad holds. */
public interface MediationManager {
    void destroy();
}

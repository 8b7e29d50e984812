package com.mitano.qiankun.yiqu.ad

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Starts the ad SDK once and tells the screens that wait for it whether it started.
 */
object AdSdk {

    interface OnAdSdkInitListener {
        fun onInitSuccess()
        fun onInitFailed()
    }

    @Volatile
    private var isInit = false
    @Volatile
    private var isSuccess = false
    private val listeners = mutableListOf<OnAdSdkInitListener>()

    fun init(context: Context) {
        TTAdSdk.init(context.applicationContext, object : TTAdSdk.InitCallback {
            override fun success() {
                onInitResult(true)
            }

            override fun fail(code: Int, msg: String?) {
                onInitResult(false)
            }
        })
    }

    private fun onInitResult(success: Boolean) {
        isSuccess = success
        isInit = true
        // A copy, so a listener that removes itself does not disturb the loop.
        val waiting = synchronized(listeners) { listeners.toList() }
        waiting.forEach { if (success) it.onInitSuccess() else it.onInitFailed() }
    }

    fun isInit(): Boolean = isInit

    fun isSuccess(): Boolean = isSuccess

    fun addListener(listener: OnAdSdkInitListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun removeListener(listener: OnAdSdkInitListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }
}

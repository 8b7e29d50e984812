/*
 * Enforces a per-day gate on starting a gua, using counters kept in SharedPreferencesManager.
 * onGuaClicked counts starts, and onVideoReworded marks the rewarded ad as watched.
 * checkCanStartGua first clears both when the stored date is not today. It then refuses once two
 * starts are counted without a watched ad.
 */
package com.mitano.qiankun.yiqu.gua

import android.content.Context
import com.mitano.qiankun.yiqu.utils.SharedPreferencesManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GuaManager(private val context: Context) {

    private val sharedPreferencesManager = SharedPreferencesManager.getInstance(context)

    fun checkCanStartGua(): Boolean {
        // The reset runs only here, so a previous day's counts stand until this check is called.
        resetDailyLimitsIfNeeded() // 检查是否需要重置每日限制

        // 判断是否需要显示广告
        if (shouldShowAd()) {
            // 需要先观看广告
            return false
        } else {
            return true
        }
    }

    // 判断是否需要显示广告
    private fun shouldShowAd(): Boolean {
        val videoClickCount = sharedPreferencesManager.getVideoClickCount()
        val adWatched = sharedPreferencesManager.isAdWatched()
        // Example: two clicks today and no ad gives 2 >= 2 and not watched, so starting is
        // blocked. Once an ad is watched, every further check that day passes, whatever the count.
        return videoClickCount >= 2 && !adWatched // 点击满2次且当天未看过广告
    }


    fun onVideoReworded() {
        // 记录视频已观看
        sharedPreferencesManager.setAdWatched(true)
    }

    fun onGuaClicked() {
        // 增加点击次数
        sharedPreferencesManager.setVideoClickCount(sharedPreferencesManager.getVideoClickCount() + 1)
    }

    // 日期变化时重置限制
    private fun resetDailyLimitsIfNeeded() {
        val currentDate = getCurrentDate()
        val lastWatchDate =  sharedPreferencesManager.getLastWatchDate()

        // Comparing yyyy-MM-dd strings in the device's default time zone makes the reset fire on
        // the first check of a new calendar day. A missing stored date counts as a new day.
        if (lastWatchDate == null || lastWatchDate != currentDate) {
            // 重置点击次数和观看广告标记
            sharedPreferencesManager.setVideoClickCount(0)
            sharedPreferencesManager.setAdWatched(false)
            sharedPreferencesManager.setLastWatchDate(currentDate)
        }
    }

    // 获取当前日期字符串
    private fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(Date()) // 获取当前日期字符串
    }


}

/*
 * Keeps a few app flags and counters in one private SharedPreferences file, reached through a
 * single lazily created instance. Each getter reads one key and falls back to a default when the
 * key is missing. Each setter writes with apply, so the new value is visible in memory at once and
 * written to disk later.
 */
package com.mitano.qiankun.yiqu.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesManager private constructor(context: Context) {

    companion object {
        private const val PREFS_NAME = "my_prefs"
        private const val KEY_VIDEO_CLICK_COUNT = "key_video_click_count"
        private const val KEY_AD_WATCHED = "key_ad_watched"
        private const val KEY_LAST_WATCH_DATE = "key_last_watch_date"
        private const val KEY_PRIVACY_AGREED = "privacy_agreed"

        @Volatile
        private var instance: SharedPreferencesManager? = null

        fun getInstance(context: Context): SharedPreferencesManager {
            // The instance is checked again inside the lock so two racing threads build only one
            // manager. The Context from the first call is the one used, and later ones are
            // ignored.
            return instance ?: synchronized(this) {
                instance ?: SharedPreferencesManager(context).also { instance = it }
            }
        }
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // 获取视频点击次数
    fun getVideoClickCount(): Int {
        return prefs.getInt(KEY_VIDEO_CLICK_COUNT, 0)
    }

    fun setVideoClickCount(count: Int) {
        prefs.edit().putInt(KEY_VIDEO_CLICK_COUNT, count).apply()
    }

    // 获取是否看过广告
    fun isAdWatched(): Boolean {
        return prefs.getBoolean(KEY_AD_WATCHED, false)
    }

    fun setAdWatched(isWatched: Boolean) {
        prefs.edit().putBoolean(KEY_AD_WATCHED, isWatched).apply()
    }

    // 获取上次观看的日期
    fun getLastWatchDate(): String? {
        return prefs.getString(KEY_LAST_WATCH_DATE, null)
    }

    /**
     * Putting null removes the key, so getLastWatchDate returns null again.
     */
    fun setLastWatchDate(date: String?) {
        prefs.edit().putString(KEY_LAST_WATCH_DATE, date).apply()
    }

    fun getAgreePrivacy(): Boolean {
        return prefs.getBoolean(KEY_PRIVACY_AGREED, false)
    }

    fun setAgreePrivacy(agreed: Boolean) {
        prefs.edit().putBoolean(KEY_PRIVACY_AGREED, agreed).apply()
    }

    // 清除所有数据
    fun clear() {
        prefs.edit().clear().apply()
    }
}

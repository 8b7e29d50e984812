/*
 * Returns the current display's width and height, in pixels, from a context's resources.
 */
package com.mitano.qiankun.yiqu.utils

import android.content.Context

object UIUtils {

    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeightInPx(context: Context): Int = context.resources.displayMetrics.heightPixels
}

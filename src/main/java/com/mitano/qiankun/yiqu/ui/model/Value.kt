package com.mitano.qiankun.yiqu.ui.model

import com.google.gson.annotations.SerializedName

/**
 * 卦爻内容
 */
data class Value(
    @SerializedName("upper")
    val upper: List<Boolean>,  // 上卦爻
    @SerializedName("low")
    val low: List<Boolean>     // 下卦爻
)

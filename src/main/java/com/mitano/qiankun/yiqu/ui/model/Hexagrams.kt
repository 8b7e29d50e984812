package com.mitano.qiankun.yiqu.ui.model

import com.google.gson.annotations.SerializedName

/**
 * 乾坤爻象数据类
 * 用于存储乾坤两卦的爻象信息
 */
data class Hexagrams(
    // 乾卦
    @SerializedName("qian")
    val qian: Hexagram,

    // 坤卦
    @SerializedName("kun")
    val kun: Hexagram
)

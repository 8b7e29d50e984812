package com.mitano.qiankun.yiqu.ui.model

import com.google.gson.annotations.SerializedName

/**
 * 周易卦象数据类
 * 用于从JSON中解析卦象数据
 */
data class HexagramsData(
    // 卦列表
    @SerializedName("hexagrams")
    val hexagrams: List<Hexagram>
)

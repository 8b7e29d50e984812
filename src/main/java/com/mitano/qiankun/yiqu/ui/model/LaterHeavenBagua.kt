package com.mitano.qiankun.yiqu.ui.model

import com.google.gson.annotations.SerializedName

/**
 * 后天八卦数据模型
 */

// 后天八卦数据
data class LaterHeavenBagua(
    @SerializedName("LaterHeavenBagua")
    val laterHeavenBagua: List<GuaDetail>
)

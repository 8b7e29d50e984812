/*
 * Gson reads the upper, lower and symbol strings from each Hexagram's "hexagram" JSON object.
 */
package com.mitano.qiankun.yiqu.ui.model

import com.google.gson.annotations.SerializedName

data class HexagramDetail(
    @SerializedName("upper") val upper: String,
    @SerializedName("lower") val lower: String,
    @SerializedName("symbol") val symbol: String
)

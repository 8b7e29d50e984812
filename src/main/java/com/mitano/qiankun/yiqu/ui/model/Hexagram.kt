package com.mitano.qiankun.yiqu.ui.model

import com.google.gson.annotations.SerializedName

/**
 * The hexWordsDetails property reads JSON key "hex_wolds_details"; rename the property freely, but
 * the key must match the data.
 */
data class Hexagram(
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: String,
    @SerializedName("value") val value: Value,
    @SerializedName("gong") val gong: String,
    @SerializedName("proverb") val proverb: String,
    @SerializedName("hexagram") val hexagram: HexagramDetail,
    @SerializedName("interpretation") val interpretation: String,
    @SerializedName("fortune") val fortune: Fortune,
    @SerializedName("analysis") val analysis: Analysis,
    @SerializedName("hex_words") val hexWords: String,
    @SerializedName("hex_wolds_details") val hexWordsDetails: List<String>
)

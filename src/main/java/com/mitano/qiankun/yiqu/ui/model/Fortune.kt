/*
 * Gson reads this from each Hexagram's "fortune" JSON object.
 */
package com.mitano.qiankun.yiqu.ui.model

import com.google.gson.annotations.SerializedName

data class Fortune(
    @SerializedName("judgment")
    val judgment: String,
    @SerializedName("level")
    val level: String
)

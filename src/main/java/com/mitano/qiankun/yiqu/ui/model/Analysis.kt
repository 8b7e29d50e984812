/*
 * Holds six text readings, one string per JSON key, that Gson reads from the "analysis" object
 * nested in each Hexagram.
 */
package com.mitano.qiankun.yiqu.ui.model

import com.google.gson.annotations.SerializedName

data class Analysis(
    @SerializedName("study")
    val study: String,
    @SerializedName("career")
    val career: String,
    @SerializedName("wealth")
    val wealth: String,
    @SerializedName("love")
    val love: String,
    @SerializedName("health")
    val health: String,
    @SerializedName("family")
    val family: String
)

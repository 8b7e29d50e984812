/*
 * Holds one saved history entry: a timestamp plus origin and result boolean lists, under Gson
 * field names.
 */
package com.mitano.qiankun.yiqu.ui.home.model

import com.google.gson.annotations.SerializedName

data class HistoryModel(
    @SerializedName("time") val time: Long,
    @SerializedName("origin_data")val originData: List<Boolean>,
    @SerializedName("result_data")val resultData: List<Boolean>
)

/*
 * Holds the fields of one gua as Gson parses them from a JSON object, with each key matching its
 * SerializedName. Every value is a single string except "solarTerms", which is a JSON array read
 * into a list of strings. Gson does not check Kotlin nullability, so a missing key can leave null
 * in a non-null property.
 */
package com.mitano.qiankun.yiqu.ui.model

import com.google.gson.annotations.SerializedName

data class GuaDetail(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("trigram")
    val trigram: String,
    @SerializedName("yinYang")
    val yinYang: String,
    @SerializedName("direction")
    val direction: String,
    @SerializedName("solarTerms")
    val solarTerms: List<String>,
    @SerializedName("seasonOfYear")
    val seasonOfYear: String,
    @SerializedName("timeOfDay")
    val timeOfDay: String,
    @SerializedName("virtue")
    val virtue: String,
    @SerializedName("orientation")
    val orientation: String,
    @SerializedName("solarTermExplanation")
    val solarTermExplanation: String
)

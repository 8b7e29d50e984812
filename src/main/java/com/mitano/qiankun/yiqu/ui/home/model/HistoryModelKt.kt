/*
 * Converts between HistoryModel and ResultEntity by storing the whole model as Gson JSON in the
 * entity's result field.
 */
package com.mitano.qiankun.yiqu.ui.home.model

import com.mitano.qiankun.yiqu.data.ResultEntity
import com.google.gson.Gson

fun HistoryModel.toResultEntity(): ResultEntity {
    // The time goes both into the JSON and into the entity's own time field.
    val jsonString = Gson().toJson(this)
    return ResultEntity(time = time, result = jsonString)
}

fun ResultEntity.toHistoryModel(): HistoryModel {
    return Gson().fromJson(this.result, HistoryModel::class.java)
}

/*
 * Pairs a stored history record with its matched hexagrams, either possibly null, and its
 * timestamp.
 */
package com.mitano.qiankun.yiqu.ui.home.kun

import com.mitano.qiankun.yiqu.ui.home.model.HistoryModel
import com.mitano.qiankun.yiqu.ui.model.Hexagram

data class HistoryItemModel(
    val item:  HistoryModel,
    val startHexGram: Hexagram?,
    val changedHexGram: Hexagram?,
    val time: Long,
)

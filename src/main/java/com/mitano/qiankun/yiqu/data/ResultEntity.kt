/*
 * One saved result with its text and time. Room generates the id when it is left at 0.
 */
package com.mitano.qiankun.yiqu.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_result")
data class ResultEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val time: Long,
    val result: String
)

/*
 * Suspend Room queries over tb_result that insert rows, read all rows or one by id, and delete by
 * id.
 */
package com.mitano.qiankun.yiqu.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ResultDao {

    @Insert
    suspend fun insert(result: ResultEntity)

    @Query("SELECT * FROM tb_result")
    suspend fun getAll(): List<ResultEntity>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM tb_result WHERE id = :id")
    suspend fun getById(id: Int): ResultEntity?

    @Query("DELETE FROM tb_result WHERE id = :id")
    suspend fun deleteById(id: Int)

}

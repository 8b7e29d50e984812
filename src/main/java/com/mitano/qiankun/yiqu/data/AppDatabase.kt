/*
 * Room database at schema version 1, holding the result table and exposing ResultDao.
 */
package com.mitano.qiankun.yiqu.data

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ResultEntity::class], version = 1)
abstract class AppDatabase:RoomDatabase() {
    abstract fun resultDao(): ResultDao
}

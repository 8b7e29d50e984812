package com.mitano.qiankun.yiqu.data

import android.content.Context
import androidx.room.Room

object DatabaseManager {

    /**
     * Volatile, so a database built on one thread is seen by other threads without taking the
     * lock.
     */
    @Volatile
    private var INSTANCE: AppDatabase? = null

    /**
     * Uses the application context, so the singleton never holds an activity.
     */
    fun getDatabase(context: Context): AppDatabase {
        return INSTANCE ?: synchronized(this) {
            // Another thread may have built it while this one waited for the lock.
            INSTANCE?.let { return it }
            val instance = Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "qiankun-database"
            ).build()
            INSTANCE = instance
            instance
        }
    }

}

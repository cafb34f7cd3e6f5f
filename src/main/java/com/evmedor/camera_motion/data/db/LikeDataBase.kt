/*
 * Room database for the LikeBean table at version 1, with no exported schema; getDao returns one
 * LikeDao, created on first use and reused after.
 */
package com.evmedor.camera_motion.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.like.LikeBean
import app.like.LikeDao

@Database(entities = [LikeBean::class],exportSchema = false, version = 1)
abstract class LikeDataBase : RoomDatabase() {

    abstract fun createDao(): LikeDao

    @JvmField
    val daoLazy = lazy { createDao() } //创建dao

    fun getDao(): LikeDao {
        return daoLazy.value // 获取dao
    }
}

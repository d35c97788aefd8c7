/*
 * Room database over four tables (exact blocked numbers, safe-list numbers, blocked prefixes and
 * blocked number beginnings), each reached through its own abstract DAO getter that Room
 * implements in generated code.
 */
package com.pelririx.blocking.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.pelririx.blocking.db.dao.BlockExactNumberDao
import com.pelririx.blocking.db.dao.BlockNumberBeginsWithDao
import com.pelririx.blocking.db.dao.BlockPrefixDao
import com.pelririx.blocking.db.dao.SafeListDao
import com.pelririx.blocking.db.model.BlockingExactNumberModel
import com.pelririx.blocking.db.model.BlockingNumberBeginsWithModel
import com.pelririx.blocking.db.model.BlockingPrefixModel
import com.pelririx.blocking.db.model.SafeListNumber

/**
 * Room compares this version with the one stored on the device, so changing an entity needs a
 * higher version plus a migration; exportSchema false writes no schema file.
 */
@Database(
entities = [BlockingExactNumberModel::class, SafeListNumber::class, BlockingPrefixModel::class, BlockingNumberBeginsWithModel::class],
version = 2,
exportSchema = false

)

abstract class BlockingDataBase : RoomDatabase() {

abstract fun getBlockExactNumberDao() : BlockExactNumberDao
abstract fun getBlockPrefixDao() : BlockPrefixDao
abstract fun getSafeListDao() : SafeListDao
abstract fun getBlockNumberBeginsWithDao() : BlockNumberBeginsWithDao


}

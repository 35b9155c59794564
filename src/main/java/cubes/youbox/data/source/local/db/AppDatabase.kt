/*
 * Room database at schema version 1 with one NewsFeed entity table, reached through newsFeedDao.
 */
package cubes.youbox.data.source.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import cubes.youbox.data.response.NewsFeed

@Database(entities = [NewsFeed::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun newsFeedDao(): NewsFeedDao
}

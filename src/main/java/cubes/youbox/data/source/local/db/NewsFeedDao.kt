/*
 * Room data-access interface for the newsFeed table. Its suspend writes run as coroutines, while
 * getAll returns LiveData that Room re-queries whenever that table changes.
 */
package cubes.youbox.data.source.local.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import cubes.youbox.data.response.NewsFeed

@Dao
interface NewsFeedDao {
    /**
     * REPLACE means adding a feed whose primary key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(newsFeed: NewsFeed)

    @Delete
    suspend fun delete(newsFeed: NewsFeed)

    /**
     * Rows come newest id first, so id 9 is listed before id 3.
     */
    @Query("SELECT * FROM newsFeed ORDER BY id DESC")
    fun getAll(): LiveData<List<NewsFeed>>

    @Update
    suspend fun update(newsFeeds: List<NewsFeed>)
}

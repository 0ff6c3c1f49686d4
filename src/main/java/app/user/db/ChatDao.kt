/*
 * Room interface for story_table: insertStories replaces rows on key conflict, getStories returns
 * every row in no set order, and deleteStories empties the table.
 */
package app.user.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.i69.data.models.OfflineStory

/**
 * The third DAO of AppDatabase: the stories kept for offline viewing (`story_table`).
 */
@Dao
interface ChatDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStories(stories: List<OfflineStory>)

    @Query("SELECT * FROM story_table")
    fun getStories(): List<OfflineStory>

    @Query("DELETE FROM story_table")
    fun deleteStories()
}

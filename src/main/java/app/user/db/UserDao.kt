/*
 * Room interface for user_table: insertUser replaces the row with the same id, and getUserById
 * returns null when no row matches.
 */
package app.user.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.i69.data.models.User

/**
 * The signed-in user's row in `user_table`.
 */
@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: User)

    @Query("SELECT * FROM user_table WHERE id = ?")
    fun getUserById(id: String?): User?
}

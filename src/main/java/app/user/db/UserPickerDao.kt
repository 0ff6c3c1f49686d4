/*
 * Adds picker storage to UserDao: insertPicker replaces a row on key conflict, and getLatestPicker
 * returns the row with the highest id, or null when the table is empty.
 */
package app.user.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.i69.data.remote.responses.DefaultPicker

/**
 * The user's row and the backend's picker lists (`picker_table`); UserPickerDaoImpl implements it.
 */
@Dao
interface UserPickerDao : UserDao {
    @Query("SELECT * FROM picker_table ORDER BY id DESC LIMIT 1")
    fun getLatestPicker(): DefaultPicker?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPicker(picker: DefaultPicker)
}

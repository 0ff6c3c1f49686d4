package app.user.db

import androidx.room.Dao

/**
 * DAO of `chat_dialogs`; AppDatabase exposes no accessor for it.
 */
@Dao
interface ChatDao

/*
 * Implements ChatDao on Room's runtime classes. The constructor prepares an insert adapter and a
 * shared delete statement, and getStories builds a one-off select each call. Rows read back are
 * new objects parsed from the stored text. insertStories and deleteStories each run in their own
 * transaction, and every method first asserts it is not inside a suspending transaction.
 */
package app.user.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.graphql.GetAllUserMultiStoriesQuery;

import com.google.gson.Gson;
import com.i69.data.models.OfflineStory;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO for the `story_table` rows: each story is kept as its JSON text.
 */
public final class ChatDaoImpl implements ChatDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<OfflineStory> __insertionAdapterOfOfflineStory;
    public final SharedSQLiteStatement __preparedStmtOfDeleteStories;
    /**
     * One Gson instance serves both directions, so a stories value is readable only while the text
     * it writes parses back into GetAllUserMultiStoriesQuery.AllUserMultiStory.
     */
    public final Gson __gson = new Gson();

    public ChatDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOfflineStory = new EntityInsertionAdapter<OfflineStory>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a story whose id already exists overwrite that row instead of
                // failing, in line with the REPLACE strategy declared on ChatDao.
                return "INSERT OR REPLACE INTO `story_table` (`id`,`stories`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfflineStory entity) {
                // Statement parameters are 1-based: 1 is id and 2 is stories, following the column
                // order of the query above.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getStories() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, __gson.toJson(entity.getStories()));
                }
            }
        };
        this.__preparedStmtOfDeleteStories = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM story_table";
            }
        };
    }

    @Override
    public void insertStories(final List<OfflineStory> stories) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is inserted in one transaction. If any row throws, endTransaction
            // runs without setTransactionSuccessful and none of the list is kept.
            __insertionAdapterOfOfflineStory.insert(stories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<OfflineStory> getStories() {
        final String _sql = "SELECT * FROM story_table";
        // The query has no placeholders, so it takes zero bind arguments. The statement goes back
        // to Room's pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStories = CursorUtil.getColumnIndexOrThrow(_cursor, "stories");
            // The list is presized to the row count, and an empty table returns an empty list, not
            // null.
            final List<OfflineStory> _result = new ArrayList<OfflineStory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
                final GetAllUserMultiStoriesQuery.AllUserMultiStory _tmpStories = _cursor.isNull(_cursorIndexOfStories)
                        ? null
                        : __gson.fromJson(_cursor.getString(_cursorIndexOfStories), GetAllUserMultiStoriesQuery.AllUserMultiStory.class);
                _result.add(new OfflineStory(_tmpId, _tmpStories));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteStories() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStories.acquire();
        try {
            // beginTransaction sits inside the outer try, so the shared statement is released even
            // if the transaction cannot start.
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteStories.release(_stmt);
        }
    }
}

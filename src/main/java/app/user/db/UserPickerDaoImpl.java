/*
 * Stores user profiles in user_table and picker option lists in picker_table, and reads them back,
 * over a Room database. Each write goes through an EntityInsertionAdapter whose bind() turns the
 * object's fields into numbered statement parameters, converting lists and nested values to
 * strings with UserConverters or GsonConverter. Each read runs a SELECT and rebuilds the object
 * field by field from the cursor, using the matching converters in reverse. Writes bind by
 * position while reads look columns up by name, so the two sides meet only through the column
 * names written in the SQL text.
 */
package app.user.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.google.gson.Gson;
import com.i69.data.models.IdWithValue;
import com.i69.data.models.User;
import com.i69.data.remote.responses.DefaultPicker;
import com.i69.profile.db.converters.UserConverters;

import com.i69.profile.db.converters.GsonConverter;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;


/**
 * Implements the DAO interface with one adapter per table and shared converters. Write methods run
 * inside a transaction, while the two reads issue a single query each. The object keeps no
 * per-call state, so each public method is self-contained.
 */
public final class UserPickerDaoImpl implements UserPickerDao {
    /**
     * Every statement, query and transaction in this class runs through this one database,
     * including the statements compiled by both insertion adapters.
     */
    public final RoomDatabase __db;
    /**
     * Writes User rows. Its bind() casts the argument to User, so handing it any other type fails
     * with a ClassCastException before anything is written.
     */
    public final EntityInsertionAdapter __insertionAdapterOfUser;
    /**
     * Writes DefaultPicker rows into picker_table. Like the user adapter, its bind() casts, so
     * only DefaultPicker objects may be passed to it.
     */
    public final EntityInsertionAdapter __insertionAdapterOfDefaultPicker;
    /**
     * Converts picker lists to and from column text. insertPicker and getLatestPicker are its only
     * users, and it must be the same converter on both sides so that text written by one can be
     * parsed by the other.
     */
    public final GsonConverter __gsonConverter;
    /**
     * Initialised at declaration, so it already exists before the constructor body runs and before
     * either adapter can call bind(). Its to... methods serve the user write path and its
     * stringTo... methods serve getUserById.
     */
    public final UserConverters __userConverters = new UserConverters();

    /**
     * Builds the converters and the two insertion adapters once; the adapters keep a reference to
     * the database and compile their statements against it.
     */
    public UserPickerDaoImpl(RoomDatabase __db) {
        // The converter is given its Gson instance here before being stored, so every later
        // pickerListToString and stringToPickerList call finds it set.
        GsonConverter converter = new GsonConverter();
        converter.gson = new Gson();
        this.__gsonConverter = converter;
        this.__db = __db;
        // Adapter for writing User rows. createQuery() supplies the statement text and bind() fills its
        // placeholders, so the two must change together.
        this.__insertionAdapterOfUser = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // There are 55 columns and 55 placeholders. Placeholder N binds column N in this
                // list, so adding, removing or reordering a column means renumbering every bind
                // index in bind() to match. INSERT OR REPLACE overwrites any existing row that
                // clashes on a unique or primary key instead of failing.
                return "INSERT OR REPLACE INTO `user_table` (`id`,`username`,`fullName`,`country`,`state`,`city`,`countryCode`,`countryFlag`,`isConnected`,`email`,`planname`,`subscription`,`photosQuota`,`avatarPhotos`,`purchaseCoins`,`giftCoins`,`isOnline`,`canScheduleMoment`,`canScheduleStory`,`canPostMoment`,`canPostStory`,`hasStoryQuota`,`hasMomentQuota`,`gender`,`age`,`avatarIndex`,`ageValue`,`height`,`heightValue`,`about`,`userLanguageCode`,`location`,`familyPlans`,`religion`,`politics`,`interestedIn`,`tags`,`education`,`sportsTeams`,`movies`,`books`,`music`,`ethnicity`,`tvShows`,`work`,`zodiacSign`,`likes`,`blockedUsers`,`userAttrTranslation`,`userSubscription`,`privatePhotoRequestStatus`,`followersCount`,`followingCount`,`userVisitorsCount`,`userVisitingCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 55 placeholders for one user. Nullable strings and boxed numbers get
            // bindNull when null; booleans are stored as 1 or 0; list and nested fields go through
            // UserConverters first and a null result also becomes NULL. Each index here must match
            // the column's position in createQuery().
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                // The cast is unchecked beyond Java's own type check; insertUser only ever passes
                // a User.
                User obj = (User) o;
                // A null id is stored as NULL. getUserById compares with id = ?, and NULL never
                // equals anything in SQL, so such a row cannot be found by id afterwards.
                if (obj.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, obj.getId());
                }
                if (obj.getUsername() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, obj.getUsername());
                }
                if (obj.getFullName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, obj.getFullName());
                }
                if (obj.getCountry() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, obj.getCountry());
                }
                if (obj.getState() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, obj.getState());
                }
                if (obj.getCity() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, obj.getCity());
                }
                if (obj.getCountryCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, obj.getCountryCode());
                }
                if (obj.getCountryFlag() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, obj.getCountryFlag());
                }
                // Stored as 1 for true and 0 for false; getUserById turns any non-zero value back
                // into true.
                statement.bindLong(9, obj.isConnected() ? 1 : 0);
                if (obj.getEmail() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, obj.getEmail());
                }
                if (obj.getPlanname() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, obj.getPlanname());
                }
                if (obj.getSubscription() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, obj.getSubscription());
                }
                // A primitive int, so there is no null branch; the value is widened to long for
                // binding and read back with getInt, so it round-trips unchanged for any int.
                statement.bindLong(13, obj.getPhotosQuota());
                // The photo list is stored as the converter's text form. If the converter yields
                // null, the column gets NULL, and on reading that NULL is handed back to
                // stringToPhotosList.
                final String _tmp = __userConverters.toPhotosString(obj.getAvatarPhotos());
                if (_tmp == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp);
                }
                // Both coin counts are primitive ints like photosQuota: widened to long here,
                // narrowed back with getInt on read.
                statement.bindLong(15, obj.getPurchaseCoins());
                statement.bindLong(16, obj.getGiftCoins());
                statement.bindLong(17, obj.isOnline() ? 1 : 0);
                // These six permission and quota flags follow the same 1/0 rule. Example:
                // getCanPostStory() true binds 1 to column 21, and reading 1 gives 1 != 0, so true
                // again.
                statement.bindLong(18, obj.getCanScheduleMoment() ? 1 : 0);
                statement.bindLong(19, obj.getCanScheduleStory() ? 1 : 0);
                statement.bindLong(20, obj.getCanPostMoment() ? 1 : 0);
                statement.bindLong(21, obj.getCanPostStory() ? 1 : 0);
                statement.bindLong(22, obj.getHasStoryQuota() ? 1 : 0);
                statement.bindLong(23, obj.getHasMomentQuota() ? 1 : 0);
                // Boxed Integer fields are checked for null first, because unboxing a null Integer
                // in bindLong would throw a NullPointerException.
                if (obj.getGender() == null) {
                    statement.bindNull(24);
                } else {
                    // Unboxed and widened only after the null check above. Example: an age of 30
                    // in the next block binds 30L to column 25 and comes back as Integer 30.
                    statement.bindLong(24, obj.getGender());
                }
                if (obj.getAge() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, obj.getAge());
                }
                if (obj.getAvatarIndex() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, obj.getAvatarIndex());
                }
                // The string ageValue is stored in its own column alongside the integer age; the
                // two are bound and read independently and nothing here keeps them consistent.
                if (obj.getAgeValue() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, obj.getAgeValue());
                }
                if (obj.getHeight() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, obj.getHeight());
                }
                if (obj.getHeightValue() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, obj.getHeightValue());
                }
                if (obj.getAbout() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, obj.getAbout());
                }
                if (obj.getUserLanguageCode() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, obj.getUserLanguageCode());
                }
                // The location list of doubles is flattened to one string column; getUserById
                // restores it with stringToDoubleList, so both converter methods must agree on the
                // format.
                final String _tmp_1 = __userConverters.toDoubleList(obj.getLocation());
                if (_tmp_1 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_1);
                }
                if (obj.getFamilyPlans() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, obj.getFamilyPlans());
                }
                if (obj.getReligion() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindLong(34, obj.getReligion());
                }
                if (obj.getPolitics() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, obj.getPolitics());
                }
                // interestedIn and tags in the next block share toIntList, and both are read back
                // with stringToIntList.
                final String _tmp_2 = __userConverters.toIntList(obj.getInterestedIn());
                if (_tmp_2 == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, _tmp_2);
                }
                final String _tmp_3 = __userConverters.toIntList(obj.getTags());
                if (_tmp_3 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_3);
                }
                if (obj.getEducation() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, obj.getEducation());
                }
                // sportsTeams, movies, books, music and tvShows all go through toStringList here
                // and stringToStringList on read; any change to that pair of methods affects all
                // five columns.
                final String _tmp_4 = __userConverters.toStringList(obj.getSportsTeams());
                if (_tmp_4 == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, _tmp_4);
                }
                final String _tmp_5 = __userConverters.toStringList(obj.getMovies());
                if (_tmp_5 == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, _tmp_5);
                }
                final String _tmp_6 = __userConverters.toStringList(obj.getBooks());
                if (_tmp_6 == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, _tmp_6);
                }
                final String _tmp_7 = __userConverters.toStringList(obj.getMusic());
                if (_tmp_7 == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, _tmp_7);
                }
                if (obj.getEthnicity() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindLong(43, obj.getEthnicity());
                }
                final String _tmp_8 = __userConverters.toStringList(obj.getTvShows());
                if (_tmp_8 == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, _tmp_8);
                }
                if (obj.getWork() == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindString(45, obj.getWork());
                }
                if (obj.getZodiacSign() == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindLong(46, obj.getZodiacSign());
                }
                // likes is written with the same converter as blockedUsers, and getUserById reads
                // both columns with stringToBlockedUserList, so the two fields share one storage
                // format.
                final String _tmp_9 = __userConverters.toBlockedList(obj.getLikes());
                if (_tmp_9 == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindString(47, _tmp_9);
                }
                final String _tmp_10 = __userConverters.toBlockedList(obj.getBlockedUsers());
                if (_tmp_10 == null) {
                    statement.bindNull(48);
                } else {
                    statement.bindString(48, _tmp_10);
                }
                // Written with toUserAttrTranslationString and read with
                // stringToUserAttrTranslationList; the names differ but they form one write/read
                // pair for column 49.
                final String _tmp_11 = __userConverters.toUserAttrTranslationString(obj.getUserAttrTranslation());
                if (_tmp_11 == null) {
                    statement.bindNull(49);
                } else {
                    statement.bindString(49, _tmp_11);
                }
                // Written with toUserSubscriptionList and read with stringToUserSubscriptionList
                // for column 50.
                final String _tmp_12 = __userConverters.toUserSubscriptionList(obj.getUserSubscription());
                if (_tmp_12 == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindString(50, _tmp_12);
                }
                if (obj.getPrivatePhotoRequestStatus() == null) {
                    statement.bindNull(51);
                } else {
                    statement.bindString(51, obj.getPrivatePhotoRequestStatus());
                }
                // The four follower and visitor counts are nullable Integers: NULL when absent,
                // otherwise widened to long. Column 55 is the last placeholder in the SQL.
                if (obj.getFollowersCount() == null) {
                    statement.bindNull(52);
                } else {
                    statement.bindLong(52, obj.getFollowersCount());
                }
                if (obj.getFollowingCount() == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindLong(53, obj.getFollowingCount());
                }
                if (obj.getUserVisitorsCount() == null) {
                    statement.bindNull(54);
                } else {
                    statement.bindLong(54, obj.getUserVisitorsCount());
                }
                if (obj.getUserVisitingCount() == null) {
                    statement.bindNull(55);
                } else {
                    statement.bindLong(55, obj.getUserVisitingCount());
                }
            }
        };
        // Adapter for writing picker rows. Its placeholder order must match the column list in
        // createQuery().
        this.__insertionAdapterOfDefaultPicker = new EntityInsertionAdapter(__db) {
            // Ten columns and ten placeholders; placeholder N binds column N, so any change to
            // this list needs the bind indexes in bind() renumbered to match.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `picker_table` (`id`,`agePicker`,`ethnicityPicker`,`familyPicker`,`heightsPicker`,`politicsPicker`,`religiousPicker`,`tagsPicker`,`zodiacSignPicker`,`genderPicker`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the ten picker placeholders: the id first, then the nine picker lists in the
            // column order of createQuery().
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                DefaultPicker obj = (DefaultPicker) o;
                // The id is a primitive int, so it is never NULL. With INSERT OR REPLACE, a row
                // that would break a uniqueness constraint on the table is deleted and replaced by
                // this one rather than the insert failing.
                statement.bindLong(1, obj.getId());
                // Each picker list is turned into text by the Gson-backed converter; a null result
                // becomes a NULL column, and getLatestPicker passes that NULL back as null to
                // stringToPickerList.
                final String _tmp = __gsonConverter.pickerListToString(obj.getAgePicker());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1 = __gsonConverter.pickerListToString(obj.getEthnicityPicker());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                final String _tmp_2 = __gsonConverter.pickerListToString(obj.getFamilyPicker());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                final String _tmp_3 = __gsonConverter.pickerListToString(obj.getHeightsPicker());
                if (_tmp_3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_3);
                }
                final String _tmp_4 = __gsonConverter.pickerListToString(obj.getPoliticsPicker());
                if (_tmp_4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_4);
                }
                final String _tmp_5 = __gsonConverter.pickerListToString(obj.getReligiousPicker());
                if (_tmp_5 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_5);
                }
                final String _tmp_6 = __gsonConverter.pickerListToString(obj.getTagsPicker());
                if (_tmp_6 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_6);
                }
                final String _tmp_7 = __gsonConverter.pickerListToString(obj.getZodiacSignPicker());
                if (_tmp_7 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_7);
                }
                final String _tmp_8 = __gsonConverter.pickerListToString(obj.getGenderPicker());
                if (_tmp_8 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_8);
                }
            }
        };
    }

    /**
     * Writes or replaces one user row. The insert and the following call sit inside try/finally,
     * so __db.endTransaction() still runs when the insert throws.
     */
    @Override
    public void insertUser(final User user) {
        // Room throws here if the calling thread is inside a suspending transaction, where this
        // blocking call is not allowed; the check runs before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        // Opens the transaction that the insert runs in; endTransaction in the finally block must
        // pair with it on every path.
        __db.beginTransaction();
        // If insert() throws, __db.n() is skipped but __db.endTransaction() still runs in the finally block.
        try {
            // The adapter takes its compiled statement, calls bind() with this user, executes the
            // insert and releases the statement for reuse.
            __insertionAdapterOfUser.insert(user);
            // Marks the transaction successful so that endTransaction commits. If this line is not
            // reached, because insert threw, endTransaction rolls the insert back instead.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the user whose id equals the argument, or null when no row matches. The row is read
     * while the cursor is open, and the cursor and query are freed before returning or when
     * anything throws.
     */
    @Override
    public User getUserById(final String id) {
        // SELECT * returns every column of user_table; the code below needs each of the 55 named
        // columns to be present, or the index lookup throws.
        final String _sql = "SELECT * FROM user_table WHERE id = ?";
        // Takes a pooled query object sized for one argument; it must be released in the finally
        // block so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL. Since id = NULL is never true in SQL, the query then returns
        // no rows and this method returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal, so it cannot be cancelled from outside once
        // started.
        final Cursor _cursor = __db.query(_statement,null);
        try {
            // Column positions are looked up by name before any row is read, so the result does
            // not depend on the column order of SELECT *. A missing column throws even when no row
            // matches.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfCountryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlag");
            final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPlanname = CursorUtil.getColumnIndexOrThrow(_cursor, "planname");
            final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
            final int _cursorIndexOfPhotosQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "photosQuota");
            final int _cursorIndexOfAvatarPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPhotos");
            final int _cursorIndexOfPurchaseCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseCoins");
            final int _cursorIndexOfGiftCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCoins");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
            final int _cursorIndexOfCanScheduleMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "canScheduleMoment");
            final int _cursorIndexOfCanScheduleStory = CursorUtil.getColumnIndexOrThrow(_cursor, "canScheduleStory");
            final int _cursorIndexOfCanPostMoment = CursorUtil.getColumnIndexOrThrow(_cursor, "canPostMoment");
            final int _cursorIndexOfCanPostStory = CursorUtil.getColumnIndexOrThrow(_cursor, "canPostStory");
            final int _cursorIndexOfHasStoryQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStoryQuota");
            final int _cursorIndexOfHasMomentQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMomentQuota");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfAvatarIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarIndex");
            final int _cursorIndexOfAgeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ageValue");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfHeightValue = CursorUtil.getColumnIndexOrThrow(_cursor, "heightValue");
            final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
            final int _cursorIndexOfUserLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userLanguageCode");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfFamilyPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "familyPlans");
            final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
            final int _cursorIndexOfPolitics = CursorUtil.getColumnIndexOrThrow(_cursor, "politics");
            final int _cursorIndexOfInterestedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedIn");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
            final int _cursorIndexOfSportsTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "sportsTeams");
            final int _cursorIndexOfMovies = CursorUtil.getColumnIndexOrThrow(_cursor, "movies");
            final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
            final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "music");
            final int _cursorIndexOfEthnicity = CursorUtil.getColumnIndexOrThrow(_cursor, "ethnicity");
            final int _cursorIndexOfTvShows = CursorUtil.getColumnIndexOrThrow(_cursor, "tvShows");
            final int _cursorIndexOfWork = CursorUtil.getColumnIndexOrThrow(_cursor, "work");
            final int _cursorIndexOfZodiacSign = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiacSign");
            final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
            final int _cursorIndexOfBlockedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedUsers");
            final int _cursorIndexOfUserAttrTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "userAttrTranslation");
            final int _cursorIndexOfUserSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubscription");
            final int _cursorIndexOfPrivatePhotoRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privatePhotoRequestStatus");
            final int _cursorIndexOfFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followersCount");
            final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
            final int _cursorIndexOfUserVisitorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userVisitorsCount");
            final int _cursorIndexOfUserVisitingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userVisitingCount");
            // Assigned exactly once on either branch, which lets the compiler check that both the
            // found and not-found paths set it.
            final User _result;
            // moveToFirst is false on an empty result, which leads to the null return. Only the
            // first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                // The object starts from the no-argument constructor and then receives all 55
                // fields through setters, each read from its own column.
                _result = new User();
                final String _tmpId;
                // Text columns follow the same pattern: isNull first so that a NULL becomes a Java
                // null rather than whatever getString gives for NULL.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                _result.setUsername(_tmpUsername);
                final String _tmpFullName;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                }
                _result.setFullName(_tmpFullName);
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                _result.setCountry(_tmpCountry);
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                _result.setState(_tmpState);
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                _result.setCity(_tmpCity);
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpCountryCode = null;
                } else {
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                _result.setCountryCode(_tmpCountryCode);
                final String _tmpCountryFlag;
                if (_cursor.isNull(_cursorIndexOfCountryFlag)) {
                    _tmpCountryFlag = null;
                } else {
                    _tmpCountryFlag = _cursor.getString(_cursorIndexOfCountryFlag);
                }
                _result.setCountryFlag(_tmpCountryFlag);
                final boolean _tmpIsConnected;
                // Any non-zero integer counts as true. Example: a stored 0 gives false and a
                // stored 1 gives true.
                _tmpIsConnected = _cursor.getInt(_cursorIndexOfIsConnected) != 0;
                _result.setConnected(_tmpIsConnected);
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                _result.setEmail(_tmpEmail);
                final String _tmpPlanname;
                if (_cursor.isNull(_cursorIndexOfPlanname)) {
                    _tmpPlanname = null;
                } else {
                    _tmpPlanname = _cursor.getString(_cursorIndexOfPlanname);
                }
                _result.setPlanname(_tmpPlanname);
                final String _tmpSubscription;
                if (_cursor.isNull(_cursorIndexOfSubscription)) {
                    _tmpSubscription = null;
                } else {
                    _tmpSubscription = _cursor.getString(_cursorIndexOfSubscription);
                }
                _result.setSubscription(_tmpSubscription);
                final int _tmpPhotosQuota;
                // No isNull check for this primitive; a NULL in the column gives whatever getInt
                // returns for NULL. The coin counts below are read the same way.
                _tmpPhotosQuota = _cursor.getInt(_cursorIndexOfPhotosQuota);
                _result.setPhotosQuota(_tmpPhotosQuota);
                // The raw text is read first, possibly as null, and only then converted, so
                // stringToPhotosList must accept a null argument.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAvatarPhotos)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAvatarPhotos);
                }
                _result.setAvatarPhotos(__userConverters.stringToPhotosList(_tmp));
                final int _tmpPurchaseCoins;
                _tmpPurchaseCoins = _cursor.getInt(_cursorIndexOfPurchaseCoins);
                _result.setPurchaseCoins(_tmpPurchaseCoins);
                final int _tmpGiftCoins;
                _tmpGiftCoins = _cursor.getInt(_cursorIndexOfGiftCoins);
                _result.setGiftCoins(_tmpGiftCoins);
                final boolean _tmpIsOnline;
                _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline) != 0;
                _result.setOnline(_tmpIsOnline);
                final boolean _tmpCanScheduleMoment;
                _tmpCanScheduleMoment = _cursor.getInt(_cursorIndexOfCanScheduleMoment) != 0;
                _result.setCanScheduleMoment(_tmpCanScheduleMoment);
                final boolean _tmpCanScheduleStory;
                _tmpCanScheduleStory = _cursor.getInt(_cursorIndexOfCanScheduleStory) != 0;
                _result.setCanScheduleStory(_tmpCanScheduleStory);
                final boolean _tmpCanPostMoment;
                _tmpCanPostMoment = _cursor.getInt(_cursorIndexOfCanPostMoment) != 0;
                _result.setCanPostMoment(_tmpCanPostMoment);
                final boolean _tmpCanPostStory;
                _tmpCanPostStory = _cursor.getInt(_cursorIndexOfCanPostStory) != 0;
                _result.setCanPostStory(_tmpCanPostStory);
                final boolean _tmpHasStoryQuota;
                _tmpHasStoryQuota = _cursor.getInt(_cursorIndexOfHasStoryQuota) != 0;
                _result.setHasStoryQuota(_tmpHasStoryQuota);
                final boolean _tmpHasMomentQuota;
                _tmpHasMomentQuota = _cursor.getInt(_cursorIndexOfHasMomentQuota) != 0;
                _result.setHasMomentQuota(_tmpHasMomentQuota);
                final Integer _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    // Boxed Integer columns are read with getInt and autoboxed, but only after the
                    // isNull check, so a NULL stays null instead of becoming 0.
                    _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                }
                _result.setGender(_tmpGender);
                final Integer _tmpAge;
                if (_cursor.isNull(_cursorIndexOfAge)) {
                    _tmpAge = null;
                } else {
                    _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                }
                _result.setAge(_tmpAge);
                final Integer _tmpAvatarIndex;
                if (_cursor.isNull(_cursorIndexOfAvatarIndex)) {
                    _tmpAvatarIndex = null;
                } else {
                    _tmpAvatarIndex = _cursor.getInt(_cursorIndexOfAvatarIndex);
                }
                _result.setAvatarIndex(_tmpAvatarIndex);
                final String _tmpAgeValue;
                if (_cursor.isNull(_cursorIndexOfAgeValue)) {
                    _tmpAgeValue = null;
                } else {
                    _tmpAgeValue = _cursor.getString(_cursorIndexOfAgeValue);
                }
                _result.setAgeValue(_tmpAgeValue);
                final Integer _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                    _tmpHeight = null;
                } else {
                    _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                }
                _result.setHeight(_tmpHeight);
                final String _tmpHeightValue;
                if (_cursor.isNull(_cursorIndexOfHeightValue)) {
                    _tmpHeightValue = null;
                } else {
                    _tmpHeightValue = _cursor.getString(_cursorIndexOfHeightValue);
                }
                _result.setHeightValue(_tmpHeightValue);
                final String _tmpAbout;
                if (_cursor.isNull(_cursorIndexOfAbout)) {
                    _tmpAbout = null;
                } else {
                    _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                }
                _result.setAbout(_tmpAbout);
                final String _tmpUserLanguageCode;
                if (_cursor.isNull(_cursorIndexOfUserLanguageCode)) {
                    _tmpUserLanguageCode = null;
                } else {
                    _tmpUserLanguageCode = _cursor.getString(_cursorIndexOfUserLanguageCode);
                }
                _result.setUserLanguageCode(_tmpUserLanguageCode);
                final List<Double> _tmpLocation;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
                }
                // The converter receives null when the location column is NULL; what it returns in
                // that case decides whether the user gets a null or an empty location.
                _tmpLocation = __userConverters.stringToDoubleList(_tmp_1);
                _result.setLocation(_tmpLocation);
                final Integer _tmpFamilyPlans;
                if (_cursor.isNull(_cursorIndexOfFamilyPlans)) {
                    _tmpFamilyPlans = null;
                } else {
                    _tmpFamilyPlans = _cursor.getInt(_cursorIndexOfFamilyPlans);
                }
                _result.setFamilyPlans(_tmpFamilyPlans);
                final Integer _tmpReligion;
                if (_cursor.isNull(_cursorIndexOfReligion)) {
                    _tmpReligion = null;
                } else {
                    _tmpReligion = _cursor.getInt(_cursorIndexOfReligion);
                }
                _result.setReligion(_tmpReligion);
                final Integer _tmpPolitics;
                if (_cursor.isNull(_cursorIndexOfPolitics)) {
                    _tmpPolitics = null;
                } else {
                    _tmpPolitics = _cursor.getInt(_cursorIndexOfPolitics);
                }
                _result.setPolitics(_tmpPolitics);
                final List<Integer> _tmpInterestedIn;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfInterestedIn)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfInterestedIn);
                }
                // interestedIn and tags (next block) both come back through stringToIntList,
                // mirroring the shared toIntList used when writing.
                _tmpInterestedIn = __userConverters.stringToIntList(_tmp_2);
                _result.setInterestedIn(_tmpInterestedIn);
                final List<Integer> _tmpTags;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = __userConverters.stringToIntList(_tmp_3);
                _result.setTags(_tmpTags);
                final String _tmpEducation;
                if (_cursor.isNull(_cursorIndexOfEducation)) {
                    _tmpEducation = null;
                } else {
                    _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
                }
                _result.setEducation(_tmpEducation);
                final List<String> _tmpSportsTeams;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSportsTeams)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSportsTeams);
                }
                _tmpSportsTeams = __userConverters.stringToStringList(_tmp_4);
                _result.setSportsTeams(_tmpSportsTeams);
                final List<String> _tmpMovies;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfMovies)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfMovies);
                }
                _tmpMovies = __userConverters.stringToStringList(_tmp_5);
                _result.setMovies(_tmpMovies);
                final List<String> _tmpBooks;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfBooks)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfBooks);
                }
                _tmpBooks = __userConverters.stringToStringList(_tmp_6);
                _result.setBooks(_tmpBooks);
                final List<String> _tmpMusic;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfMusic)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfMusic);
                }
                _tmpMusic = __userConverters.stringToStringList(_tmp_7);
                _result.setMusic(_tmpMusic);
                final Integer _tmpEthnicity;
                if (_cursor.isNull(_cursorIndexOfEthnicity)) {
                    _tmpEthnicity = null;
                } else {
                    _tmpEthnicity = _cursor.getInt(_cursorIndexOfEthnicity);
                }
                _result.setEthnicity(_tmpEthnicity);
                final List<String> _tmpTvShows;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfTvShows)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfTvShows);
                }
                _tmpTvShows = __userConverters.stringToStringList(_tmp_8);
                _result.setTvShows(_tmpTvShows);
                final String _tmpWork;
                if (_cursor.isNull(_cursorIndexOfWork)) {
                    _tmpWork = null;
                } else {
                    _tmpWork = _cursor.getString(_cursorIndexOfWork);
                }
                _result.setWork(_tmpWork);
                final Integer _tmpZodiacSign;
                if (_cursor.isNull(_cursorIndexOfZodiacSign)) {
                    _tmpZodiacSign = null;
                } else {
                    _tmpZodiacSign = _cursor.getInt(_cursorIndexOfZodiacSign);
                }
                _result.setZodiacSign(_tmpZodiacSign);
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfLikes)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfLikes);
                }
                // likes is read with the blocked-user list converter, the same one used for
                // blockedUsers in the next block, matching how bind() wrote them.
                _result.setLikes(__userConverters.stringToBlockedUserList(_tmp_9));
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfBlockedUsers)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfBlockedUsers);
                }
                _result.setBlockedUsers(__userConverters.stringToBlockedUserList(_tmp_10));
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfUserAttrTranslation)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfUserAttrTranslation);
                }
                // Turns column 49 back into the translation list with the reading half of the pair
                // used in bind().
                _result.setUserAttrTranslation(__userConverters.stringToUserAttrTranslationList(_tmp_11));
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfUserSubscription)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfUserSubscription);
                }
                _result.setUserSubscription(__userConverters.stringToUserSubscriptionList(_tmp_12));
                final String _tmpPrivatePhotoRequestStatus;
                if (_cursor.isNull(_cursorIndexOfPrivatePhotoRequestStatus)) {
                    _tmpPrivatePhotoRequestStatus = null;
                } else {
                    _tmpPrivatePhotoRequestStatus = _cursor.getString(_cursorIndexOfPrivatePhotoRequestStatus);
                }
                _result.setPrivatePhotoRequestStatus(_tmpPrivatePhotoRequestStatus);
                final Integer _tmpFollowersCount;
                if (_cursor.isNull(_cursorIndexOfFollowersCount)) {
                    _tmpFollowersCount = null;
                } else {
                    _tmpFollowersCount = _cursor.getInt(_cursorIndexOfFollowersCount);
                }
                // The count fields each map a NULL column to a null Integer, so callers can tell
                // an unknown count from zero.
                _result.setFollowersCount(_tmpFollowersCount);
                final Integer _tmpFollowingCount;
                if (_cursor.isNull(_cursorIndexOfFollowingCount)) {
                    _tmpFollowingCount = null;
                } else {
                    _tmpFollowingCount = _cursor.getInt(_cursorIndexOfFollowingCount);
                }
                _result.setFollowingCount(_tmpFollowingCount);
                final Integer _tmpUserVisitorsCount;
                if (_cursor.isNull(_cursorIndexOfUserVisitorsCount)) {
                    _tmpUserVisitorsCount = null;
                } else {
                    _tmpUserVisitorsCount = _cursor.getInt(_cursorIndexOfUserVisitorsCount);
                }
                _result.setUserVisitorsCount(_tmpUserVisitorsCount);
                final Integer _tmpUserVisitingCount;
                if (_cursor.isNull(_cursorIndexOfUserVisitingCount)) {
                    _tmpUserVisitingCount = null;
                } else {
                    _tmpUserVisitingCount = _cursor.getInt(_cursorIndexOfUserVisitingCount);
                }
                _result.setUserVisitingCount(_tmpUserVisitingCount);
            } else {
                // No matching row, or a NULL id argument, ends here.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, including when a converter or column lookup throws: the cursor
            // is closed first, then the query goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the picker row with the highest id, or null when picker_table is empty. The cursor
     * and the pooled query are freed on every path.
     */
    @Override
    public DefaultPicker getLatestPicker() {
        // Sorting by id descending and keeping one row selects the largest id. Example: with rows
        // 2, 9 and 4 the order is 9, 4, 2 and LIMIT 1 keeps 9.
        final String _sql = "SELECT * FROM picker_table ORDER BY id DESC LIMIT 1";
        // No placeholders in this SQL, so the pooled query is acquired with zero arguments and
        // nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement,null);
        try {
            // As in getUserById, columns are found by name, and a missing column throws before any
            // row is checked.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAgePicker = CursorUtil.getColumnIndexOrThrow(_cursor, "agePicker");
            final int _cursorIndexOfEthnicityPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ethnicityPicker");
            final int _cursorIndexOfFamilyPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "familyPicker");
            final int _cursorIndexOfHeightsPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "heightsPicker");
            final int _cursorIndexOfPoliticsPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "politicsPicker");
            final int _cursorIndexOfReligiousPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "religiousPicker");
            final int _cursorIndexOfTagsPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsPicker");
            final int _cursorIndexOfZodiacSignPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiacSignPicker");
            final int _cursorIndexOfGenderPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "genderPicker");
            final DefaultPicker _result;
            // An empty table makes moveToFirst false and the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new DefaultPicker();
                final int _tmpId;
                // The id is read without a null check, matching bind(), which writes it from a
                // primitive int.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final List<IdWithValue> _tmpAgePicker;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAgePicker)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAgePicker);
                }
                // Each of the nine picker columns is read as text, possibly null, and parsed by
                // the same Gson-backed converter that wrote it.
                _tmpAgePicker = __gsonConverter.stringToPickerList(_tmp);
                _result.setAgePicker(_tmpAgePicker);
                final List<IdWithValue> _tmpEthnicityPicker;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEthnicityPicker)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfEthnicityPicker);
                }
                _tmpEthnicityPicker = __gsonConverter.stringToPickerList(_tmp_1);
                _result.setEthnicityPicker(_tmpEthnicityPicker);
                final List<IdWithValue> _tmpFamilyPicker;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfFamilyPicker)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfFamilyPicker);
                }
                _tmpFamilyPicker = __gsonConverter.stringToPickerList(_tmp_2);
                _result.setFamilyPicker(_tmpFamilyPicker);
                final List<IdWithValue> _tmpHeightsPicker;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfHeightsPicker)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfHeightsPicker);
                }
                _tmpHeightsPicker = __gsonConverter.stringToPickerList(_tmp_3);
                _result.setHeightsPicker(_tmpHeightsPicker);
                final List<IdWithValue> _tmpPoliticsPicker;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfPoliticsPicker)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfPoliticsPicker);
                }
                _tmpPoliticsPicker = __gsonConverter.stringToPickerList(_tmp_4);
                _result.setPoliticsPicker(_tmpPoliticsPicker);
                final List<IdWithValue> _tmpReligiousPicker;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfReligiousPicker)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfReligiousPicker);
                }
                _tmpReligiousPicker = __gsonConverter.stringToPickerList(_tmp_5);
                _result.setReligiousPicker(_tmpReligiousPicker);
                final List<IdWithValue> _tmpTagsPicker;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfTagsPicker)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfTagsPicker);
                }
                _tmpTagsPicker = __gsonConverter.stringToPickerList(_tmp_6);
                _result.setTagsPicker(_tmpTagsPicker);
                final List<IdWithValue> _tmpZodiacSignPicker;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfZodiacSignPicker)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfZodiacSignPicker);
                }
                _tmpZodiacSignPicker = __gsonConverter.stringToPickerList(_tmp_7);
                _result.setZodiacSignPicker(_tmpZodiacSignPicker);
                final List<IdWithValue> _tmpGenderPicker;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfGenderPicker)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfGenderPicker);
                }
                _tmpGenderPicker = __gsonConverter.stringToPickerList(_tmp_8);
                _result.setGenderPicker(_tmpGenderPicker);
            } else {
                _result = null;
            }
            // Either a fully populated picker or null; no partially filled object escapes, because
            // any exception skips the return and goes to finally.
            return _result;
        } finally {
            // Closes the cursor and then returns the query to the pool, mirroring getUserById.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes one picker row inside its own transaction, with the same steps and rollback behaviour
     * as insertUser.
     */
    @Override
    public void insertPicker(final DefaultPicker picker) {
        // The same suspending-transaction check as insertUser, made before the transaction begins.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A picker whose id clashes with an existing unique key replaces that row, so
            // getLatestPicker then sees the new contents under the same id.
            __insertionAdapterOfDefaultPicker.insert(picker);
            // Without this mark, endTransaction would roll the picker insert back; it is skipped
            // only when insert throws.
            __db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction opened above, committing if it was marked successful and
            // rolling back otherwise.
            __db.endTransaction();
        }
    }
}

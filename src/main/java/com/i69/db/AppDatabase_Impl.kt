package com.i69.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import chat.ChatDao
import f6.a_2
import g6.c_2
import picker.UserPickerDao
import app.user.db.UserPickerDaoImpl
import user.UserDao
import user.UserDaoImpl

import java.util.Arrays
import java.util.Collections
import java.util.HashSet

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Creation is deferred until first access, and later calls return the same instance.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDaoImpl(this)
  }

  /**
   * This is lazy in the same way as the user DAO. Only userDao and pickerDao are exposed, even
   * though ChatDao is listed among the converter owners.
   */
  private val _pickerDao: Lazy<UserPickerDao> = lazy {
    UserPickerDaoImpl(this)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Every table created in createAllTables must be named here. A table left out would not
    // trigger change notifications for observers. No shadow tables or views exist, so both maps
    // are empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table", "moment_table", "picker_table",
        "story_table", "chat_dialogs")
  }

  override fun createOpenHelper(config: DatabaseConfiguration): c_2 {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(25) {
      // IF NOT EXISTS lets this run over tables that already exist without failing, but an
      // existing table keeps its old columns.
      override fun createAllTables(_db: FrameworkSQLiteDatabase) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `country` TEXT, `state` TEXT, `city` TEXT, `countryCode` TEXT, `countryFlag` TEXT, `isConnected` INTEGER NOT NULL, `email` TEXT NOT NULL, `planname` TEXT, `subscription` TEXT, `photosQuota` INTEGER NOT NULL, `avatarPhotos` TEXT, `purchaseCoins` INTEGER NOT NULL, `giftCoins` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `canScheduleMoment` INTEGER NOT NULL, `canScheduleStory` INTEGER NOT NULL, `canPostMoment` INTEGER NOT NULL, `canPostStory` INTEGER NOT NULL, `hasStoryQuota` INTEGER NOT NULL, `hasMomentQuota` INTEGER NOT NULL, `gender` INTEGER, `age` INTEGER, `avatarIndex` INTEGER, `ageValue` TEXT NOT NULL, `height` INTEGER, `heightValue` TEXT NOT NULL, `about` TEXT, `userLanguageCode` TEXT, `location` TEXT, `familyPlans` INTEGER, `religion` INTEGER, `politics` INTEGER, `interestedIn` TEXT NOT NULL, `tags` TEXT NOT NULL, `education` TEXT, `sportsTeams` TEXT, `movies` TEXT, `books` TEXT, `music` TEXT, `ethnicity` INTEGER, `tvShows` TEXT, `work` TEXT, `zodiacSign` INTEGER, `likes` TEXT NOT NULL, `blockedUsers` TEXT NOT NULL, `userAttrTranslation` TEXT NOT NULL, `userSubscription` TEXT, `privatePhotoRequestStatus` TEXT, `followersCount` INTEGER, `followingCount` INTEGER, `userVisitorsCount` INTEGER, `userVisitingCount` INTEGER, PRIMARY KEY(`id`))")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `moment_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `node` TEXT, `image` BLOB)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `picker_table` (`id` INTEGER NOT NULL, `agePicker` TEXT NOT NULL, `ethnicityPicker` TEXT NOT NULL, `familyPicker` TEXT NOT NULL, `heightsPicker` TEXT NOT NULL, `politicsPicker` TEXT NOT NULL, `religiousPicker` TEXT NOT NULL, `tagsPicker` TEXT NOT NULL, `zodiacSignPicker` TEXT NOT NULL, `genderPicker` TEXT NOT NULL, PRIMARY KEY(`id`))")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `stories` TEXT)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_dialogs` (`createdAt` TEXT NOT NULL, `id` TEXT NOT NULL, `lastMessage` TEXT, `lastMessageDateSent` INTEGER NOT NULL, `lastMessageUserId` INTEGER NOT NULL, `name` TEXT NOT NULL, `occupantsIds` TEXT NOT NULL, `type` INTEGER NOT NULL, `unreadMessagesCount` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `userId` INTEGER NOT NULL, `localUserId` TEXT, `localUserImages` TEXT, `userFullName` TEXT, PRIMARY KEY(`id`))")
        // room_master_table stores one row with id 42. INSERT OR REPLACE overwrites that row
        // instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here must equal the first hash passed to the open helper below.
        // Changing any table definition without changing both values together makes the stored
        // identity disagree with the expected one on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '248555dbd7cf972afee616ac6a3987ba')")
      }

      override fun dropAllTables(_db: FrameworkSQLiteDatabase) {
        _db.execSQL("DROP TABLE IF EXISTS `user_table`")
        _db.execSQL("DROP TABLE IF EXISTS `moment_table`")
        _db.execSQL("DROP TABLE IF EXISTS `picker_table`")
        _db.execSQL("DROP TABLE IF EXISTS `story_table`")
        _db.execSQL("DROP TABLE IF EXISTS `chat_dialogs`")
        // Callbacks get the destructive-migration notice only after all five tables are dropped,
        // so a callback sees an empty schema.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(_db)
          }
        }
      }

      override fun onCreate(_db: FrameworkSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(_db)
          }
        }
      }

      override fun onOpen(_db: FrameworkSQLiteDatabase) {
        // The database must be assigned before the invalidation tracker is initialised and before
        // callbacks run, because both may use this instance.
        mDatabase = _db
        internalInitInvalidationTracker(_db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(_db)
          }
        }
      }

      override fun onPreMigrate(_db: FrameworkSQLiteDatabase) {
        // This runs before any migration step on the opened database.
        ee.a_2.v(_db)
      }

      override fun onValidateSchema(_db: FrameworkSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity of 55 matches the column count of user_table in createAllTables. Every
        // column added to the CREATE statement needs a matching entry here, or validation fails
        // against a freshly created database.
        val _columnsUser: HashMap<String, a_2.a_3> = HashMap<String, a_2.a_3>(55)
        // Only the id entry carries 1 in the first position, and id is the only primary key column
        // in the CREATE statement. The last argument tracks NOT NULL there, so nullability here
        // must mirror the DDL exactly.
        _columnsUser.put("id", a_2.a_3(1, 1, "id", "TEXT", null, true))
        _columnsUser.put("username", a_2.a_3(0, 1, "username", "TEXT", null, true))
        _columnsUser.put("fullName", a_2.a_3(0, 1, "fullName", "TEXT", null, true))
        _columnsUser.put("country", a_2.a_3(0, 1, "country", "TEXT", null, false))
        _columnsUser.put("state", a_2.a_3(0, 1, "state", "TEXT", null, false))
        _columnsUser.put("city", a_2.a_3(0, 1, "city", "TEXT", null, false))
        _columnsUser.put("countryCode", a_2.a_3(0, 1, "countryCode", "TEXT", null, false))
        _columnsUser.put("countryFlag", a_2.a_3(0, 1, "countryFlag", "TEXT", null, false))
        _columnsUser.put("isConnected", a_2.a_3(0, 1, "isConnected", "INTEGER", null, true))
        _columnsUser.put("email", a_2.a_3(0, 1, "email", "TEXT", null, true))
        _columnsUser.put("planname", a_2.a_3(0, 1, "planname", "TEXT", null, false))
        _columnsUser.put("subscription", a_2.a_3(0, 1, "subscription", "TEXT", null, false))
        _columnsUser.put("photosQuota", a_2.a_3(0, 1, "photosQuota", "INTEGER", null, true))
        _columnsUser.put("avatarPhotos", a_2.a_3(0, 1, "avatarPhotos", "TEXT", null, false))
        _columnsUser.put("purchaseCoins", a_2.a_3(0, 1, "purchaseCoins", "INTEGER", null, true))
        _columnsUser.put("giftCoins", a_2.a_3(0, 1, "giftCoins", "INTEGER", null, true))
        _columnsUser.put("isOnline", a_2.a_3(0, 1, "isOnline", "INTEGER", null, true))
        _columnsUser.put("canScheduleMoment", a_2.a_3(0, 1, "canScheduleMoment", "INTEGER", null, true))
        _columnsUser.put("canScheduleStory", a_2.a_3(0, 1, "canScheduleStory", "INTEGER", null, true))
        _columnsUser.put("canPostMoment", a_2.a_3(0, 1, "canPostMoment", "INTEGER", null, true))
        _columnsUser.put("canPostStory", a_2.a_3(0, 1, "canPostStory", "INTEGER", null, true))
        _columnsUser.put("hasStoryQuota", a_2.a_3(0, 1, "hasStoryQuota", "INTEGER", null, true))
        _columnsUser.put("hasMomentQuota", a_2.a_3(0, 1, "hasMomentQuota", "INTEGER", null, true))
        _columnsUser.put("gender", a_2.a_3(0, 1, "gender", "INTEGER", null, false))
        _columnsUser.put("age", a_2.a_3(0, 1, "age", "INTEGER", null, false))
        _columnsUser.put("avatarIndex", a_2.a_3(0, 1, "avatarIndex", "INTEGER", null, false))
        _columnsUser.put("ageValue", a_2.a_3(0, 1, "ageValue", "TEXT", null, true))
        _columnsUser.put("height", a_2.a_3(0, 1, "height", "INTEGER", null, false))
        _columnsUser.put("heightValue", a_2.a_3(0, 1, "heightValue", "TEXT", null, true))
        _columnsUser.put("about", a_2.a_3(0, 1, "about", "TEXT", null, false))
        _columnsUser.put("userLanguageCode", a_2.a_3(0, 1, "userLanguageCode", "TEXT", null, false))
        _columnsUser.put("location", a_2.a_3(0, 1, "location", "TEXT", null, false))
        _columnsUser.put("familyPlans", a_2.a_3(0, 1, "familyPlans", "INTEGER", null, false))
        _columnsUser.put("religion", a_2.a_3(0, 1, "religion", "INTEGER", null, false))
        _columnsUser.put("politics", a_2.a_3(0, 1, "politics", "INTEGER", null, false))
        _columnsUser.put("interestedIn", a_2.a_3(0, 1, "interestedIn", "TEXT", null, true))
        _columnsUser.put("tags", a_2.a_3(0, 1, "tags", "TEXT", null, true))
        _columnsUser.put("education", a_2.a_3(0, 1, "education", "TEXT", null, false))
        _columnsUser.put("sportsTeams", a_2.a_3(0, 1, "sportsTeams", "TEXT", null, false))
        _columnsUser.put("movies", a_2.a_3(0, 1, "movies", "TEXT", null, false))
        _columnsUser.put("books", a_2.a_3(0, 1, "books", "TEXT", null, false))
        _columnsUser.put("music", a_2.a_3(0, 1, "music", "TEXT", null, false))
        _columnsUser.put("ethnicity", a_2.a_3(0, 1, "ethnicity", "INTEGER", null, false))
        _columnsUser.put("tvShows", a_2.a_3(0, 1, "tvShows", "TEXT", null, false))
        _columnsUser.put("work", a_2.a_3(0, 1, "work", "TEXT", null, false))
        _columnsUser.put("zodiacSign", a_2.a_3(0, 1, "zodiacSign", "INTEGER", null, false))
        _columnsUser.put("likes", a_2.a_3(0, 1, "likes", "TEXT", null, true))
        _columnsUser.put("blockedUsers", a_2.a_3(0, 1, "blockedUsers", "TEXT", null, true))
        _columnsUser.put("userAttrTranslation", a_2.a_3(0, 1, "userAttrTranslation", "TEXT", null, true))
        _columnsUser.put("userSubscription", a_2.a_3(0, 1, "userSubscription", "TEXT", null, false))
        _columnsUser.put("privatePhotoRequestStatus", a_2.a_3(0, 1, "privatePhotoRequestStatus", "TEXT", null,
            false))
        _columnsUser.put("followersCount", a_2.a_3(0, 1, "followersCount", "INTEGER", null, false))
        _columnsUser.put("followingCount", a_2.a_3(0, 1, "followingCount", "INTEGER", null, false))
        _columnsUser.put("userVisitorsCount", a_2.a_3(0, 1, "userVisitorsCount", "INTEGER", null, false))
        _columnsUser.put("userVisitingCount", a_2.a_3(0, 1, "userVisitingCount", "INTEGER", null, false))
        val _foreignKeysUser: HashSet<a_2.b_2> = HashSet<a_2.b_2>(0)
        val _indicesUser: HashSet<a_2.d_2> = HashSet<a_2.d_2>(0)
        val _infoUser: a_2 = a_2("user_table", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: a_2 = a_2.a(_db, "user_table")
        // Validation stops at the first table that differs. Later tables are not checked once an
        // earlier one fails, so the message names one table only.
        if (!_infoUser.equals(_existingUser)) {
          // The message pairs the table with its model class and prints the expected and found
          // descriptions, so a mismatch can be traced column by column.
          return RoomOpenHelper.ValidationResult(false, "user_table(com.i69.data.models.User).\n" +
              " Expected:\n" + _infoUser + "\n" +
              " Found:\n" + _existingUser)
        }
        val _columnsMoment: HashMap<String, a_2.a_3> = HashMap<String, a_2.a_3>(3)
        // The id here is passed false, while the id in picker_table is passed true. This matches
        // the DDL, where moment_table's AUTOINCREMENT key has no NOT NULL.
        _columnsMoment.put("id", a_2.a_3(1, 1, "id", "INTEGER", null, false))
        _columnsMoment.put("node", a_2.a_3(0, 1, "node", "TEXT", null, false))
        _columnsMoment.put("image", a_2.a_3(0, 1, "image", "BLOB", null, false))
        val _foreignKeysMoment: HashSet<a_2.b_2> = HashSet<a_2.b_2>(0)
        val _indicesMoment: HashSet<a_2.d_2> = HashSet<a_2.d_2>(0)
        val _infoMoment: a_2 = a_2("moment_table", _columnsMoment, _foreignKeysMoment, _indicesMoment)
        val _existingMoment: a_2 = a_2.a(_db, "moment_table")
        if (!_infoMoment.equals(_existingMoment)) {
          return RoomOpenHelper.ValidationResult(false,
              "moment_table(com.i69.data.models.Moment).\n" +
              " Expected:\n" + _infoMoment + "\n" +
              " Found:\n" + _existingMoment)
        }
        val _columnsPicker: HashMap<String, a_2.a_3> = HashMap<String, a_2.a_3>(10)
        // This id is declared INTEGER NOT NULL with no AUTOINCREMENT, so callers must supply it.
        // The true flag here reflects that NOT NULL.
        _columnsPicker.put("id", a_2.a_3(1, 1, "id", "INTEGER", null, true))
        _columnsPicker.put("agePicker", a_2.a_3(0, 1, "agePicker", "TEXT", null, true))
        _columnsPicker.put("ethnicityPicker", a_2.a_3(0, 1, "ethnicityPicker", "TEXT", null, true))
        _columnsPicker.put("familyPicker", a_2.a_3(0, 1, "familyPicker", "TEXT", null, true))
        _columnsPicker.put("heightsPicker", a_2.a_3(0, 1, "heightsPicker", "TEXT", null, true))
        _columnsPicker.put("politicsPicker", a_2.a_3(0, 1, "politicsPicker", "TEXT", null, true))
        _columnsPicker.put("religiousPicker", a_2.a_3(0, 1, "religiousPicker", "TEXT", null, true))
        _columnsPicker.put("tagsPicker", a_2.a_3(0, 1, "tagsPicker", "TEXT", null, true))
        _columnsPicker.put("zodiacSignPicker", a_2.a_3(0, 1, "zodiacSignPicker", "TEXT", null, true))
        _columnsPicker.put("genderPicker", a_2.a_3(0, 1, "genderPicker", "TEXT", null, true))
        val _foreignKeysPicker: HashSet<a_2.b_2> = HashSet<a_2.b_2>(0)
        val _indicesPicker: HashSet<a_2.d_2> = HashSet<a_2.d_2>(0)
        val _infoPicker: a_2 = a_2("picker_table", _columnsPicker, _foreignKeysPicker, _indicesPicker)
        val _existingPicker: a_2 = a_2.a(_db, "picker_table")
        if (!_infoPicker.equals(_existingPicker)) {
          return RoomOpenHelper.ValidationResult(false,
              "picker_table(com.i69.data.remote.responses.DefaultPicker).\n" +
              " Expected:\n" + _infoPicker + "\n" +
              " Found:\n" + _existingPicker)
        }
        val _columnsStory: HashMap<String, a_2.a_3> = HashMap<String, a_2.a_3>(2)
        _columnsStory.put("id", a_2.a_3(1, 1, "id", "INTEGER", null, false))
        _columnsStory.put("stories", a_2.a_3(0, 1, "stories", "TEXT", null, false))
        val _foreignKeysStory: HashSet<a_2.b_2> = HashSet<a_2.b_2>(0)
        val _indicesStory: HashSet<a_2.d_2> = HashSet<a_2.d_2>(0)
        val _infoStory: a_2 = a_2("story_table", _columnsStory, _foreignKeysStory, _indicesStory)
        val _existingStory: a_2 = a_2.a(_db, "story_table")
        if (!_infoStory.equals(_existingStory)) {
          return RoomOpenHelper.ValidationResult(false,
              "story_table(com.i69.data.models.OfflineStory).\n" +
              " Expected:\n" + _infoStory + "\n" +
              " Found:\n" + _existingStory)
        }
        val _columnsChatDialogs: HashMap<String, a_2.a_3> = HashMap<String, a_2.a_3>(14)
        _columnsChatDialogs.put("createdAt", a_2.a_3(0, 1, "createdAt", "TEXT", null, true))
        // In this table the key is a TEXT id declared after createdAt. The map order does not need
        // to follow the column order, but the first argument must stay 1 for id alone.
        _columnsChatDialogs.put("id", a_2.a_3(1, 1, "id", "TEXT", null, true))
        _columnsChatDialogs.put("lastMessage", a_2.a_3(0, 1, "lastMessage", "TEXT", null, false))
        _columnsChatDialogs.put("lastMessageDateSent", a_2.a_3(0, 1, "lastMessageDateSent", "INTEGER", null, true))
        _columnsChatDialogs.put("lastMessageUserId", a_2.a_3(0, 1, "lastMessageUserId", "INTEGER", null, true))
        _columnsChatDialogs.put("name", a_2.a_3(0, 1, "name", "TEXT", null, true))
        _columnsChatDialogs.put("occupantsIds", a_2.a_3(0, 1, "occupantsIds", "TEXT", null, true))
        _columnsChatDialogs.put("type", a_2.a_3(0, 1, "type", "INTEGER", null, true))
        _columnsChatDialogs.put("unreadMessagesCount", a_2.a_3(0, 1, "unreadMessagesCount", "INTEGER", null, true))
        _columnsChatDialogs.put("updatedAt", a_2.a_3(0, 1, "updatedAt", "TEXT", null, true))
        _columnsChatDialogs.put("userId", a_2.a_3(0, 1, "userId", "INTEGER", null, true))
        _columnsChatDialogs.put("localUserId", a_2.a_3(0, 1, "localUserId", "TEXT", null, false))
        _columnsChatDialogs.put("localUserImages", a_2.a_3(0, 1, "localUserImages", "TEXT", null, false))
        _columnsChatDialogs.put("userFullName", a_2.a_3(0, 1, "userFullName", "TEXT", null, false))
        val _foreignKeysChatDialogs: HashSet<a_2.b_2> = HashSet<a_2.b_2>(0)
        val _indicesChatDialogs: HashSet<a_2.d_2> = HashSet<a_2.d_2>(0)
        val _infoChatDialogs: a_2 = a_2("chat_dialogs", _columnsChatDialogs, _foreignKeysChatDialogs,
            _indicesChatDialogs)
        val _existingChatDialogs: a_2 = a_2.a(_db, "chat_dialogs")
        if (!_infoChatDialogs.equals(_existingChatDialogs)) {
          return RoomOpenHelper.ValidationResult(false,
              "chat_dialogs(com.i69.chat.model.ModelQBChatDialogs).\n" +
              " Expected:\n" + _infoChatDialogs + "\n" +
              " Found:\n" + _existingChatDialogs)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "248555dbd7cf972afee616ac6a3987ba", "17dbbf18c7775bdd3c3c794dd0257f1d")
    // The two false flags are passed unchanged to the helper configuration. The helper comes from
    // the factory in config, not from a fixed class.
    val _sqliteConfig: c_2.b_2 = c_2.b_2(config.context, config.name, _openCallback, false, false)
    val _helper: c_2 = config.sqliteOpenHelperFactory.c(_sqliteConfig)
    return _helper
  }

  override fun getAutoMigrations(autoMigrationSpecsMap: LinkedHashMap<Class<Any>, Any>): List<e6.a_2> {
    // The empty list means upgrades rely on migrations supplied elsewhere or on destructive
    // recreation.
    val _autoMigrations: List<e6.a_2> = Arrays.asList<e6.a_2>()
    return _autoMigrations
  }

  /**
   * No automatic migration specs are required, which is consistent with the empty migration list
   * above.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
    val _reqSet: HashSet<Class<Any>> = HashSet<Class<Any>>()
    return _reqSet
  }

  /**
   * Each DAO is registered with an empty converter list. A DAO that starts needing a type
   * converter must be listed here with it.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(UserDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(UserPickerDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ChatDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun userDao(): UserDao = _userDao.value

  public override fun pickerDao(): UserPickerDao = _pickerDao.value
}

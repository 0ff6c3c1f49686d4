/*
 * Defines the Room database behind the app's local store, which holds five tables: users, moments,
 * pickers, stories and chat dialogs. When Room initialises the database it calls createOpenHelper
 * and createInvalidationTracker. The helper's delegate then creates, drops, opens and checks the
 * schema at version 25. The tracker lets observers hear about writes to those five tables. The DAO
 * accessors hand out one lazily built instance each per database object. clearAllTables empties
 * every table but keeps the schema.
 */
package com.i69.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.user.db.ChatDao
import app.user.db.ChatDaoImpl
import app.user.db.UserPickerDao
import app.user.db.UserPickerDaoImpl
import app.user.db.UserDao

import java.util.Arrays
import java.util.Collections
import java.util.HashSet

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first userDao() call and reused after that; Kotlin's default lazy is
   * synchronized, so concurrent first calls still get one instance.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserPickerDaoImpl(this)
  }

  /**
   * This is lazy in the same way as the user DAO.
   */
  private val _pickerDao: Lazy<UserPickerDao> = lazy {
    UserPickerDaoImpl(this)
  }

  /**
   * Same single-instance rule for the chat DAO, which is built only when chatDao() is first
   * called.
   */
  private val _chatDao: Lazy<ChatDao> = lazy {
    ChatDaoImpl(this)
  }

  /**
   * Both maps are empty because the schema has no FTS shadow tables and no views. The name list
   * decides which tables observers can watch, so a new table must also be added here or writes to
   * it won't notify anyone.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table", "moment_table", "picker_table",
        "story_table", "chat_dialogs")
  }

  /**
   * Room compares the version below with the file's stored version to decide whether migrations
   * run. It compares the two hash strings passed after the delegate with the identity hash saved
   * in room_master_table to detect a schema that no longer matches this code.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Raising this number requires a matching migration, or a destructive fallback that ends up in
    // dropAllTables.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(25) {
      // Runs only for a brand-new database file; IF NOT EXISTS keeps a repeated run harmless.
      // Every column type and NOT NULL flag here must match onValidateSchema exactly, or the next
      // open fails validation.
      override fun createAllTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `country` TEXT, `state` TEXT, `city` TEXT, `countryCode` TEXT, `countryFlag` TEXT, `isConnected` INTEGER NOT NULL, `email` TEXT NOT NULL, `planname` TEXT, `subscription` TEXT, `photosQuota` INTEGER NOT NULL, `avatarPhotos` TEXT, `purchaseCoins` INTEGER NOT NULL, `giftCoins` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `canScheduleMoment` INTEGER NOT NULL, `canScheduleStory` INTEGER NOT NULL, `canPostMoment` INTEGER NOT NULL, `canPostStory` INTEGER NOT NULL, `hasStoryQuota` INTEGER NOT NULL, `hasMomentQuota` INTEGER NOT NULL, `gender` INTEGER, `age` INTEGER, `avatarIndex` INTEGER, `ageValue` TEXT NOT NULL, `height` INTEGER, `heightValue` TEXT NOT NULL, `about` TEXT, `userLanguageCode` TEXT, `location` TEXT, `familyPlans` INTEGER, `religion` INTEGER, `politics` INTEGER, `interestedIn` TEXT NOT NULL, `tags` TEXT NOT NULL, `education` TEXT, `sportsTeams` TEXT, `movies` TEXT, `books` TEXT, `music` TEXT, `ethnicity` INTEGER, `tvShows` TEXT, `work` TEXT, `zodiacSign` INTEGER, `likes` TEXT NOT NULL, `blockedUsers` TEXT NOT NULL, `userAttrTranslation` TEXT NOT NULL, `userSubscription` TEXT, `privatePhotoRequestStatus` TEXT, `followersCount` INTEGER, `followingCount` INTEGER, `userVisitorsCount` INTEGER, `userVisitingCount` INTEGER, PRIMARY KEY(`id`))")
        // The id is nullable with AUTOINCREMENT, so inserting a row with a null id gets a fresh
        // rowid that is never a reused one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `moment_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `node` TEXT, `image` BLOB)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `picker_table` (`id` INTEGER NOT NULL, `agePicker` TEXT NOT NULL, `ethnicityPicker` TEXT NOT NULL, `familyPicker` TEXT NOT NULL, `heightsPicker` TEXT NOT NULL, `politicsPicker` TEXT NOT NULL, `religiousPicker` TEXT NOT NULL, `tagsPicker` TEXT NOT NULL, `zodiacSignPicker` TEXT NOT NULL, `genderPicker` TEXT NOT NULL, PRIMARY KEY(`id`))")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `stories` TEXT)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_dialogs` (`createdAt` TEXT NOT NULL, `id` TEXT NOT NULL, `lastMessage` TEXT, `lastMessageDateSent` INTEGER NOT NULL, `lastMessageUserId` INTEGER NOT NULL, `name` TEXT NOT NULL, `occupantsIds` TEXT NOT NULL, `type` INTEGER NOT NULL, `unreadMessagesCount` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `userId` INTEGER NOT NULL, `localUserId` TEXT, `localUserImages` TEXT, `userFullName` TEXT, PRIMARY KEY(`id`))")
        // Bookkeeping table Room uses to remember which schema identity the file was built with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id and OR REPLACE keep exactly one row. This hash must equal the identity hash
        // passed to RoomOpenHelper, or the next open reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '248555dbd7cf972afee616ac6a3987ba')")
      }

      // Called during a destructive migration. Tables go first and callbacks are told afterwards,
      // so callbacks see an empty schema before createAllTables rebuilds it.
      override fun dropAllTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("DROP TABLE IF EXISTS `user_table`")
        _db.execSQL("DROP TABLE IF EXISTS `moment_table`")
        _db.execSQL("DROP TABLE IF EXISTS `picker_table`")
        _db.execSQL("DROP TABLE IF EXISTS `story_table`")
        _db.execSQL("DROP TABLE IF EXISTS `chat_dialogs`")
        // mCallbacks is null when no callbacks were registered with the builder; reading it once
        // into a local also guards against it changing during the loop.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(_db)
          }
        }
      }

      // Tables already exist by the time this runs, so callbacks may insert seed data.
      override fun onCreate(_db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(_db)
          }
        }
      }

      // mDatabase must be set before the tracker is initialised, because the tracker installs its
      // bookkeeping on this connection. Callbacks run last so they see a fully ready database.
      override fun onOpen(_db: SupportSQLiteDatabase) {
        mDatabase = _db
        internalInitInvalidationTracker(_db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(_db)
          }
        }
      }

      // Removes any FTS sync triggers before migrations alter tables, so stale triggers cannot
      // interfere with the migration steps.
      override fun onPreMigrate(_db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(_db)
      }

      // For each table in turn (user, moment, picker, story, chat), builds the expected definition
      // and compares it with what the file really contains. The first mismatch returns a failed
      // result whose message shows both definitions, and RoomOpenHelper treats that as an error. A
      // valid result comes back only when all five tables match.
      override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity of 55 equals the user_table column count. Column arguments are name, type
        // affinity, notNull, primary-key position (1 for the first key column, 0 for none),
        // default value and origin. For example, id is TEXT, not null, key position 1.
        val _columnsUser: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(55)
        _columnsUser.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("username", TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("fullName", TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("country", TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("state", TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("countryFlag", TableInfo.Column("countryFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isConnected", TableInfo.Column("isConnected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("planname", TableInfo.Column("planname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("subscription", TableInfo.Column("subscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("photosQuota", TableInfo.Column("photosQuota", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("avatarPhotos", TableInfo.Column("avatarPhotos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("purchaseCoins", TableInfo.Column("purchaseCoins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("giftCoins", TableInfo.Column("giftCoins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("isOnline", TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("canScheduleMoment", TableInfo.Column("canScheduleMoment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("canScheduleStory", TableInfo.Column("canScheduleStory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("canPostMoment", TableInfo.Column("canPostMoment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("canPostStory", TableInfo.Column("canPostStory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("hasStoryQuota", TableInfo.Column("hasStoryQuota", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("hasMomentQuota", TableInfo.Column("hasMomentQuota", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("gender", TableInfo.Column("gender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("age", TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("avatarIndex", TableInfo.Column("avatarIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("ageValue", TableInfo.Column("ageValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("height", TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("heightValue", TableInfo.Column("heightValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("about", TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userLanguageCode", TableInfo.Column("userLanguageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("location", TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("familyPlans", TableInfo.Column("familyPlans", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("religion", TableInfo.Column("religion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("politics", TableInfo.Column("politics", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("interestedIn", TableInfo.Column("interestedIn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("education", TableInfo.Column("education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("sportsTeams", TableInfo.Column("sportsTeams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("movies", TableInfo.Column("movies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("books", TableInfo.Column("books", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("music", TableInfo.Column("music", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("ethnicity", TableInfo.Column("ethnicity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("tvShows", TableInfo.Column("tvShows", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("work", TableInfo.Column("work", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("zodiacSign", TableInfo.Column("zodiacSign", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("likes", TableInfo.Column("likes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("blockedUsers", TableInfo.Column("blockedUsers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userAttrTranslation", TableInfo.Column("userAttrTranslation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userSubscription", TableInfo.Column("userSubscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("privatePhotoRequestStatus", TableInfo.Column("privatePhotoRequestStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("followersCount", TableInfo.Column("followersCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("followingCount", TableInfo.Column("followingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userVisitorsCount", TableInfo.Column("userVisitorsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userVisitingCount", TableInfo.Column("userVisitingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys and no indices are expected for this table.
        val _foreignKeysUser: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUser: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUser: TableInfo = TableInfo("user_table", _columnsUser, _foreignKeysUser, _indicesUser)
        // Reads the actual on-disk definition of the table from the open file.
        val _existingUser: TableInfo = TableInfo.read(_db, "user_table")
        // If the file's table lacks a column such as followersCount, or declares a NOT NULL that
        // differs from the expected one, the column maps differ and this branch returns.
        if (!_infoUser.equals(_existingUser)) {
          return RoomOpenHelper.ValidationResult(false, "user_table(com.i69.data.models.User).\n" +
              " Expected:\n" + _infoUser + "\n" +
              " Found:\n" + _existingUser)
        }
        val _columnsMoment: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        // notNull is false here because the CREATE statement declares the AUTOINCREMENT key
        // without NOT NULL; the two must agree.
        _columnsMoment.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMoment.put("node", TableInfo.Column("node", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMoment.put("image", TableInfo.Column("image", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMoment: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMoment: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMoment: TableInfo = TableInfo("moment_table", _columnsMoment, _foreignKeysMoment, _indicesMoment)
        val _existingMoment: TableInfo = TableInfo.read(_db, "moment_table")
        if (!_infoMoment.equals(_existingMoment)) {
          return RoomOpenHelper.ValidationResult(false,
              "moment_table(com.i69.data.models.Moment).\n" +
              " Expected:\n" + _infoMoment + "\n" +
              " Found:\n" + _existingMoment)
        }
        val _columnsPicker: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        // The picker key is NOT NULL without AUTOINCREMENT, so every inserted row must supply its
        // own id.
        _columnsPicker.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPicker.put("agePicker", TableInfo.Column("agePicker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPicker.put("ethnicityPicker", TableInfo.Column("ethnicityPicker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPicker.put("familyPicker", TableInfo.Column("familyPicker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPicker.put("heightsPicker", TableInfo.Column("heightsPicker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPicker.put("politicsPicker", TableInfo.Column("politicsPicker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPicker.put("religiousPicker", TableInfo.Column("religiousPicker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPicker.put("tagsPicker", TableInfo.Column("tagsPicker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPicker.put("zodiacSignPicker", TableInfo.Column("zodiacSignPicker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPicker.put("genderPicker", TableInfo.Column("genderPicker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPicker: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPicker: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPicker: TableInfo = TableInfo("picker_table", _columnsPicker, _foreignKeysPicker, _indicesPicker)
        val _existingPicker: TableInfo = TableInfo.read(_db, "picker_table")
        if (!_infoPicker.equals(_existingPicker)) {
          return RoomOpenHelper.ValidationResult(false,
              "picker_table(com.i69.data.remote.responses.DefaultPicker).\n" +
              " Expected:\n" + _infoPicker + "\n" +
              " Found:\n" + _existingPicker)
        }
        val _columnsStory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        // Like moment_table, the story id is a nullable auto-increment key, matching its CREATE
        // statement.
        _columnsStory.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("stories", TableInfo.Column("stories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStory: TableInfo = TableInfo("story_table", _columnsStory, _foreignKeysStory, _indicesStory)
        val _existingStory: TableInfo = TableInfo.read(_db, "story_table")
        if (!_infoStory.equals(_existingStory)) {
          return RoomOpenHelper.ValidationResult(false,
              "story_table(com.i69.data.models.OfflineStory).\n" +
              " Expected:\n" + _infoStory + "\n" +
              " Found:\n" + _existingStory)
        }
        val _columnsChatDialogs: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        _columnsChatDialogs.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The key column sits second in the map; the order of put calls is irrelevant because the
        // HashMap contents are compared, not their order.
        _columnsChatDialogs.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatDialogs.put("lastMessage", TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatDialogs.put("lastMessageDateSent", TableInfo.Column("lastMessageDateSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatDialogs.put("lastMessageUserId", TableInfo.Column("lastMessageUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatDialogs.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatDialogs.put("occupantsIds", TableInfo.Column("occupantsIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatDialogs.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatDialogs.put("unreadMessagesCount", TableInfo.Column("unreadMessagesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatDialogs.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatDialogs.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatDialogs.put("localUserId", TableInfo.Column("localUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatDialogs.put("localUserImages", TableInfo.Column("localUserImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatDialogs.put("userFullName", TableInfo.Column("userFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChatDialogs: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChatDialogs: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChatDialogs: TableInfo = TableInfo("chat_dialogs", _columnsChatDialogs, _foreignKeysChatDialogs,
            _indicesChatDialogs)
        val _existingChatDialogs: TableInfo = TableInfo.read(_db, "chat_dialogs")
        if (!_infoChatDialogs.equals(_existingChatDialogs)) {
          return RoomOpenHelper.ValidationResult(false,
              "chat_dialogs(com.i69.chat.model.ModelQBChatDialogs).\n" +
              " Expected:\n" + _infoChatDialogs + "\n" +
              " Found:\n" + _existingChatDialogs)
        }
        // Reached only when all five tables matched their expected definitions.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "248555dbd7cf972afee616ac6a3987ba", "17dbbf18c7775bdd3c3c794dd0257f1d")
    // A null config.name gives an in-memory database. The two false flags turn off the no-backup
    // directory and data-loss recovery.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    // The factory comes from the builder configuration; the file is not opened until a readable or
    // writable database is first requested.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No automatic migrations are declared, so a version change must be covered by migrations given
   * to the builder or by destructive fallback.
   */
  override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: List<Migration> = Arrays.asList<Migration>()
    return _autoMigrations
  }

  /**
   * Empty because there are no automatic migrations that would need specs.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _reqSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _reqSet
  }

  /**
   * Each DAO maps to an empty list, so none of them needs a type converter supplied through the
   * builder.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(UserDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(UserPickerDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ChatDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Deletes all rows but keeps the tables. Calling it on the main thread makes assertNotMainThread
   * throw before anything is touched.
   */
  override fun clearAllTables() {
    super.assertNotMainThread()
    // Getting the writable database opens the file if needed, which can run the delegate's create,
    // migrate and open steps first.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Wrapping the five deletes in one transaction makes them all-or-nothing: if one throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `user_table`")
      _db.execSQL("DELETE FROM `moment_table`")
      _db.execSQL("DELETE FROM `picker_table`")
      _db.execSQL("DELETE FROM `story_table`")
      _db.execSQL("DELETE FROM `chat_dialogs`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full checkpoint moves the deleted state out of the write-ahead log. The returned cursor
      // is closed at once because only its side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
      // endTransaction leaves it active, so the file compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Each call returns the same lazily built instance for the lifetime of this database object.
   */
  public override fun userDao(): UserDao = _userDao.value

  public override fun pickerDao(): UserPickerDao = _pickerDao.value

  public override fun chatDao(): ChatDao = _chatDao.value
}

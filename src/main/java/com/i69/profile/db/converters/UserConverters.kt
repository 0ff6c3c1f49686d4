/*
 * Turns the user row's lists and subscription object into JSON text and back, through one Gson
 * instance and one generic reader. Room pairs each writer with a reader by parameter and return
 * type, not by method name. Every writer maps null to a null column. The readers differ: photo,
 * double, string and subscription readers return null, while int, blocked-user and translation
 * readers return an empty list.
 */
package com.i69.profile.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.i69.data.models.BlockedUser
import com.i69.data.models.Photo
import com.i69.data.models.UserAttrTranslation
import com.i69.data.models.UserSubscription

/**
 * Room type converters of `user_table`: lists and objects are stored as JSON text.
 */
class UserConverters {
    private val gson = Gson()

    /**
     * Inline and reified, so each call site's TypeToken carries the concrete target type, such as
     * List<Photo>. Without it, erasure would leave Gson building maps for the elements. A null
     * value skips parsing and yields null.
     */
    private inline fun <reified T> fromJson(value: String?): T? =
        value?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    @TypeConverter
    fun toPhotosString(list: List<Photo>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToPhotosList(value: String?): List<Photo>? = fromJson(value)

    @TypeConverter
    fun toDoubleList(list: List<Double>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToDoubleList(value: String?): List<Double>? = fromJson(value)

    @TypeConverter
    fun toIntList(list: List<Int>?): String? = list?.let { gson.toJson(it) }

    /**
     * Worked case: toIntList(null) stores NULL, and this reader turns that back into an empty
     * list, so null does not survive the round trip.
     */
    @TypeConverter
    fun stringToIntList(value: String?): List<Int> = fromJson(value) ?: emptyList()

    @TypeConverter
    fun toStringList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToStringList(value: String?): List<String>? = fromJson(value)

    @TypeConverter
    fun toBlockedList(list: List<BlockedUser>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToBlockedUserList(value: String?): List<BlockedUser> = fromJson(value) ?: emptyList()

    @TypeConverter
    fun toUserAttrTranslationString(list: List<UserAttrTranslation>?): String? =
        list?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToUserAttrTranslationList(value: String?): List<UserAttrTranslation> =
        fromJson(value) ?: emptyList()

    @TypeConverter
    fun toUserSubscriptionList(subscription: UserSubscription?): String? =
        subscription?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToUserSubscriptionList(value: String?): UserSubscription? = fromJson(value)
}

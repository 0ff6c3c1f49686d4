/*
 * Converts picker lists to and from JSON text for Room, with one replaceable Gson instance serving
 * both directions.
 */
package com.i69.profile.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.i69.data.models.IdWithValue

/**
 * Room type converter of `picker_table`: each picker list is stored as JSON text.
 */
class GsonConverter {
    @JvmField
    var gson: Gson = Gson()

    @TypeConverter
    fun pickerListToString(list: List<IdWithValue>?): String? = list?.let { gson.toJson(it) }

    /**
     * A null column reads back as an empty list, so a null list survives only as empty. The
     * TypeToken subclass keeps the element type, so Gson builds IdWithValue items rather than
     * maps.
     */
    @TypeConverter
    fun stringToPickerList(value: String?): List<IdWithValue> =
        value?.let { gson.fromJson<List<IdWithValue>>(it, object : TypeToken<List<IdWithValue>>() {}.type) }
            ?: emptyList()
}

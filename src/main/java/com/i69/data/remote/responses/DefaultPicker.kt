package com.i69.data.remote.responses

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.i69.data.models.IdWithValue

/**
 * The backend's `defaultPicker` lists, kept in `picker_table`.
 */
@Keep
@Entity(tableName = "picker_table")
data class DefaultPicker(
    @PrimaryKey var id: Int = 0,
    var agePicker: List<IdWithValue> = emptyList(),
    var ethnicityPicker: List<IdWithValue> = emptyList(),
    var familyPicker: List<IdWithValue> = emptyList(),
    var heightsPicker: List<IdWithValue> = emptyList(),
    var politicsPicker: List<IdWithValue> = emptyList(),
    var religiousPicker: List<IdWithValue> = emptyList(),
    var tagsPicker: List<IdWithValue> = emptyList(),
    var zodiacSignPicker: List<IdWithValue> = emptyList(),
    var genderPicker: List<IdWithValue> = emptyList()
)

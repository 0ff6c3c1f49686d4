package com.i69.data.models

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in or viewed user, as the backend sends it and as `user_table` stores it (one column
 * per property, lists and objects as JSON text through UserConverters).
 */
@Keep
@Entity(tableName = "user_table")
data class User(
    @PrimaryKey var id: String = "",
    var username: String = "",
    var fullName: String = "",
    var country: String? = null,
    var state: String? = null,
    var city: String? = null,
    var countryCode: String? = null,
    var countryFlag: String? = null,
    var isConnected: Boolean = false,
    var email: String = "",
    var planname: String? = null,
    var subscription: String? = null,
    var photosQuota: Int = 0,
    var avatarPhotos: List<Photo>? = null,
    var purchaseCoins: Int = 0,
    var giftCoins: Int = 0,
    var isOnline: Boolean = false,
    var canScheduleMoment: Boolean = false,
    var canScheduleStory: Boolean = false,
    var canPostMoment: Boolean = false,
    var canPostStory: Boolean = false,
    var hasStoryQuota: Boolean = false,
    var hasMomentQuota: Boolean = false,
    var gender: Int? = null,
    var age: Int? = null,
    var avatarIndex: Int? = null,
    var ageValue: String = "",
    var height: Int? = null,
    var heightValue: String = "",
    var about: String? = null,
    var userLanguageCode: String? = null,
    var location: List<Double>? = null,
    var familyPlans: Int? = null,
    var religion: Int? = null,
    var politics: Int? = null,
    var interestedIn: List<Int> = emptyList(),
    var tags: List<Int> = emptyList(),
    var education: String? = null,
    var sportsTeams: List<String>? = null,
    var movies: List<String>? = null,
    var books: List<String>? = null,
    var music: List<String>? = null,
    var ethnicity: Int? = null,
    var tvShows: List<String>? = null,
    var work: String? = null,
    var zodiacSign: Int? = null,
    var likes: List<BlockedUser> = emptyList(),
    var blockedUsers: List<BlockedUser> = emptyList(),
    var userAttrTranslation: List<UserAttrTranslation> = emptyList(),
    var userSubscription: UserSubscription? = null,
    var privatePhotoRequestStatus: String? = null,
    var followersCount: Int? = null,
    var followingCount: Int? = null,
    var userVisitorsCount: Int? = null,
    var userVisitingCount: Int? = null
)

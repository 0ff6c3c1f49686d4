/*
 * Holds the profile screens' state: one user loaded by a GraphQL query, Boolean LiveData flags
 * that the layouts bind for visibility, and nullable click handlers that the hosting screen
 * assigns. Layout clicks reach these methods, which forward to the screen's lambdas; a handler
 * left unassigned makes its click do nothing. loadProfile runs in viewModelScope, so clearing the
 * view model cancels it, and it signals completion through its callback after combinedData is set.
 * The four list LiveData at the end are never posted by this class.
 */
package com.i69.profile.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.i69.singleton.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.callbacks.StringResources
import app.user.db.UserDao
import app.graphql.GetUserQuery
import com.i69.data.models.User
import com.i69.data.remote.repository.AppRepository
import com.i69.data.remote.repository.UserDetailsRepository
import com.i69.data.remote.repository.callQuery
import org.json.JSONObject
import javax.inject.Inject

/**
 * The profile screens' view model; [userDbDao] is set by the component after construction.
 */
class VMProfile @Inject constructor(
    val repository: AppRepository,
    val userDetailsRepository: UserDetailsRepository,
    var stringResources: StringResources
) : ViewModel() {
    /**
     * Reading it before the component assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var userDbDao: UserDao

    /** The profile shown, as the profile layouts bind it. */
    data class DataCombined(val user: User?)

    /**
     * Exposed as read-only LiveData to observers; loadProfile casts it back to MutableLiveData to
     * set it, which works because it is created as one. It holds no value until the first load
     * finishes. Its DataCombined may be null, but loadProfile wraps only a non-null user.
     */
    @JvmField val combinedData: LiveData<DataCombined> = MutableLiveData()

    // What the profile layouts show or hide.
    @JvmField val hidden = MutableLiveData<Boolean>()
    @JvmField val match = MutableLiveData<Boolean>()
    @JvmField val actionsVisible = MutableLiveData<Boolean>()
    @JvmField val coinsVisible = MutableLiveData<Boolean>()
    @JvmField val giftsVisible = MutableLiveData<Boolean>()
    @JvmField val headerVisible = MutableLiveData<Boolean>()
    @JvmField val likesVisible = MutableLiveData<Boolean>()
    @JvmField val profileLiveData = MutableLiveData<Boolean>()
    @JvmField val subscriptionLiveData = MutableLiveData<Boolean>()
    @JvmField val currentUserSubscriptionGaurded = MutableLiveData<Boolean>()
    @JvmField val isSubscribed = MutableLiveData<Boolean>()
    @JvmField val nonSubscribedUserVisible = MutableLiveData<Boolean>()
    @JvmField val showSubscribeButton = MutableLiveData<Boolean>()
    @JvmField val subscriptionGaurdedPlusNotPurchased = MutableLiveData<Boolean>()
    @JvmField val actionButtonVisible = MutableLiveData<Boolean>()
    @JvmField val headerButtonVisible = MutableLiveData<Boolean>()
    @JvmField val headerIconVisible = MutableLiveData<Boolean>()
    @JvmField val isOwnProfile = MutableLiveData<Boolean>()
    @JvmField val indicatorVisible = MutableLiveData<Boolean>()
    @JvmField val optionImageVisible = MutableLiveData<Boolean>()

    // Clicks in the profile layouts, handled by the screen that shows them.
    @JvmField var onHeaderClick: (() -> Unit)? = null
    /**
     * Each handler stays null until the screen assigns it; calling through ?. turns an unassigned
     * handler into a no-op.
     */
    @JvmField var onActionsClick: (() -> Unit)? = null
    @JvmField var onUpgradeClick: (() -> Unit)? = null
    @JvmField var onActionButtonClick: (() -> Unit)? = null
    @JvmField var onActionLayoutClick: (() -> Unit)? = null
    @JvmField var onHeaderButtonClick: (() -> Unit)? = null
    @JvmField var onOtherProfileIconClick: (() -> Unit)? = null
    @JvmField var onOwnProfileIconClick: (() -> Unit)? = null
    @JvmField var onOtherProfileAction: (() -> Unit)? = null
    @JvmField var onOptionImageClick: (() -> Unit)? = null
    @JvmField var onOwnProfileImageClick: (() -> Unit)? = null
    @JvmField var onContentLayoutClick: (() -> Unit)? = null
    @JvmField var onSubscriptionClick: (() -> Unit)? = null
    @JvmField var onCoinsAction: (() -> Unit)? = null

    /**
     * showSubscription and onSubscribeClick both end here, so both layout bindings run the same
     * onSubscriptionClick handler.
     */
    fun showSubscription() {
        onSubscriptionClick?.invoke()
    }

    fun onSubscribeClick() = showSubscription()

    fun onCoinsClick() {
        onCoinsAction?.invoke()
    }

    /** Loads the user [userId] as the signed-in user sees it into [combinedData], then runs [callback]. */
    fun loadProfile(userId: String?, callback: () -> Unit) {
        // viewModelScope dispatches on the main thread, so the direct value assignment below is
        // allowed. The token is the first value the preferences flow emits, and reading it
        // suspends until one arrives.
        viewModelScope.launch {
            // JSONObject.quote wraps the id in double quotes and escapes quotes and backslashes
            // inside it, so the id stays a single GraphQL string literal. A null at either data
            // level yields a null user.
            val user = userDetailsRepository.graphqlApi.callQuery(
                App.userPreferences.userToken.first(),
                "query {user(id: ${JSONObject.quote(userId)}) { id, username, fullName, gender, age, height, about, avatarIndex, " +
                        "familyPlans, religion, politics, zodiacSign, ethnicity, interestedIn, tags, isOnline, " +
                        "avatarPhotos { id, url, type }, education, work, music, movies, tvShows, sportsTeams, planname, " +
                        "followersCount, followingCount, userAttrTranslation { id, name }, isConnected, subscription, " +
                        "privatePhotoRequestStatus, city, country, countryFlag }}",
                "user", User::class.java
            ).data?.data
            // a user the server doesn't give (gone, or blocking) leaves no profile to show
            (combinedData as MutableLiveData).value = user?.let { DataCombined(it) }
            // Runs after combinedData is set, even when the user is null, so the callback can read
            // the new value. If the query throws, the coroutine ends before both steps.
            callback()
        }
    }

    // Lists of the followers, following and visitors screens, posted from their GetUserQuery loads.
    val getGetFollowinguser = MutableLiveData<ArrayList<GetUserQuery.FollowingUser?>>()
    /**
     * Each list starts with no value until its screen posts one, and entries inside a list may be
     * null.
     */
    val getGetSubcribeuser = MutableLiveData<ArrayList<GetUserQuery.FollowerUser?>>()
    val visitingData = MutableLiveData<ArrayList<GetUserQuery.UserVisiting?>>()
    val visitorsData = MutableLiveData<ArrayList<GetUserQuery.UserVisitor?>>()
}

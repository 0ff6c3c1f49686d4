/*
 * Keeps the people-search state the search screens share: the filter choices as observable fields
 * for data binding, the picked category and tags, and the three result lists with their
 * permissions. getSearchResults stores the request and hands the load to SearchRepository, which
 * fills the lists through SearchUsersLoadedHandler. updateSearchResultWithCoin repeats the stored
 * request with a coin spend. Many properties are second names for the same objects, so a write
 * through one name shows through the other.
 */
package com.i69.ui.viewModels

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.i69.data.enums.InterestedInGender
import com.i69.data.models.IdWithValue
import com.i69.data.models.MyPermission
import com.i69.data.models.User
import com.i69.data.remote.repository.AppRepository
import com.i69.data.remote.repository.SearchRepository
import com.i69.data.remote.requests.SearchRequest
import com.i69.data.remote.responses.DefaultPicker
import com.i69.ui.adapters.SearchInterestedServerAdapter
import javax.inject.Inject

/**
 * The people search's state, over the app's and the search's repositories.
 */
class SearchViewModel @Inject constructor(
    val appRepository: AppRepository,
    val searchRepository: SearchRepository
) : ViewModel() {
    /** The user picked to write a first message to, and the profile a chat opens. */
    val selectedUser = MutableLiveData<User>()
    val userProfile = MutableLiveData<User?>()

    /** A single-choice filter group: its choices, the spinner's prompt and the chosen position. */
    class Attribute {
        @JvmField val items = ObservableField<List<String>>()
        @JvmField val prompt = ObservableField<String>()
        @JvmField val selectedIndex = ObservableInt()

        // used by search: the filters dialog reads the gender group under these names
        val currentPosition get() = selectedIndex
        // Null when no items are set or the position is past the end, e.g. position 3 of two
        // items; the position starts at 0.
        fun selectedItem() = items.get()?.getOrNull(selectedIndex.get())
    }

    // The filters' ranges, as the range bars set them.
    @JvmField val minAge = ObservableFloat()
    /**
     * minAge, maxAge and distance start at 0 until a range bar sets them.
     */
    @JvmField val maxAge = ObservableFloat()
    // The height range starts over the heights the pickers offer (140-220 cm), in inches as
    // DisplayUtils.formatHeight reads them.
    @JvmField val minHeight = ObservableFloat(55f)
    /**
     * 87 in is about 221 cm and 55 in about 140 cm, which matches the picker span.
     */
    @JvmField val maxHeight = ObservableFloat(87f)
    @JvmField val distance = ObservableFloat()

    // The filters' single-choice groups.
    @JvmField val gender = Attribute()
    @JvmField val familyPlans = Attribute()
    @JvmField val politics = Attribute()
    @JvmField val religion = Attribute()
    @JvmField val zodiac = Attribute()

    // The filter screens' buttons, handled by the screen that shows them.
    @JvmField var actionListener: View.OnClickListener? = null
    @JvmField var backListener: View.OnClickListener? = null
    @JvmField var viewListener: View.OnClickListener? = null


    // The search steps: the category list, the chosen category and gender, the filters' pickers.
    var interestedInItems = ArrayList<SearchInterestedServerAdapter.MenuItemString>()
    val interestedIn = MutableLiveData<InterestedInGender>()
    val interestedInGender = MutableLiveData<InterestedInGender>()
    /**
     * The same list as interests, so a chip removal through interests also drops the tag here.
     */
    val selectedTags = ArrayList<IdWithValue>()
    // The filters page shows the chosen tags as its interests.
    val interests get() = selectedTags
    var defaultPicker: DefaultPicker? = null
    var lookingFor: String? = null
    /**
     * Stays -1 until applyDefaultPicker sets a gender row.
     */
    var genderPosition = -1
    // The filters page's add-tags and search buttons, which its binding reads as back and action.
    var filterClickListener: View.OnClickListener?
        get() = backListener
        set(value) { backListener = value }
    /**
     * filterClickListener and this property store into backListener and actionListener, so setting
     * one name replaces the listener read through the other.
     */
    var searchClickListener: View.OnClickListener?
        get() = actionListener
        set(value) { actionListener = value }
    var onLoading: (() -> Unit)? = null
    var onClearFilters: (() -> Unit)? = null
    val filterChanged = MutableLiveData<Boolean>()

    // The results: random, popular and most active users, each with the viewer's permission.
    val searchQuery = MutableLiveData<String>()
    val updateListQuery = MutableLiveData<String>()
    val randomUsers = ArrayList<User>()
    val popularUsers = ArrayList<User>()
    val mostActiveUsers = ArrayList<User>()
    /**
     * Each starts without permission and is replaced when a search loads; the page getters read
     * the current object.
     */
    var randomPermission = MyPermission(false)
    var popularPermission = MyPermission(false)
    var mostActivePermission = MyPermission(false)
    val searchUsersTemp = ArrayList<User>()
    // The search the result tabs show, and the unlock sheet's status line.
    var searchRequest: SearchRequest? = null
    val startStatusMessage = MutableLiveData<String>()

    // The result pages show the three lists in this order; a name search fills searchUsersTemp.
    val firstPageUsers get() = randomUsers
    val secondPageUsers get() = popularUsers
    val thirdPageUsers get() = mostActiveUsers
    val firstPagePermission get() = randomPermission
    val secondPagePermission get() = popularPermission
    val thirdPagePermission get() = mostActivePermission
    val searchedUsers get() = searchUsersTemp
    val genderPicker get() = gender

    /** The server's pickers, loaded once with [token]. */
    fun getDefaultPicker(token: String): LiveData<DefaultPicker> =
        appRepository.getDefaultPickers(viewModelScope, token)

    /**
     * The same picker load under another name.
     */
    fun getFilterPickerByKey(token: String): LiveData<DefaultPicker> = getDefaultPicker(token)

    /** Takes [picker] as the filters' choices, with [lookingFor] as the heading and the gender row [pos]. */
    fun applyDefaultPicker(lookingFor: String, picker: DefaultPicker, pos: Int) {
        this.lookingFor = lookingFor
        defaultPicker = picker
        genderPosition = pos
    }

    /**
     * Loads the three result lists for [request]; [callback], a function of one argument, gets
     * null or the server's error.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSearchResults(request: SearchRequest, token: String, context: Context, callback: Any) {
        // Stored first, so even a failed load leaves the request for a paid retry.
        searchRequest = request
        // The cast is unchecked: callback must be a function taking a nullable String, or calling
        // it throws ClassCastException.
        searchRepository.getSearchUsers(viewModelScope, token, request, context, SearchUsersLoadedHandler(this, callback as (String?) -> Unit))
    }

    /**
     * Loads [requestBody]'s lists again, letting the server take [spend] coins to unlock them;
     * [callback] gets null or the server's error.
     */
    fun updateSearchResultWithCoin(requestBody: SearchRequest, token: String, spend: Int, context: Context, callback: (String?) -> Unit) {
        // searchRequest is not changed here, so the stored request stays the one the first search
        // set.
        searchRepository.getSearchUsers(viewModelScope, token, requestBody, context, SearchUsersLoadedHandler(this, callback), spend)
    }
}

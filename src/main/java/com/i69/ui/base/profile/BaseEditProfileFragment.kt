/*
 * Drives the shared profile form used for editing and sign-up: it inflates the layout, wires the
 * toolbar, expandable sections, four interest lists and the photo grid, and turns the form back
 * into a User. Data comes in through bindUser, which fills the photo adapter and interest views.
 * On save, applyPhotosToUser and convertUserFields write the adapter's photos into the User and
 * swap picker indexes for the ids in defaultPicker. Photo picks, picker screens and interest edits
 * return through activity-result launchers that call refreshViews, bump localPhotoCount or hand
 * the result to handler objects. The "looking for" ids live in a companion list shared by every
 * instance; popups append to it and the chip cloud renders it. setupViews must run before anything
 * that touches photosnewAdapter, because that lateinit adapter is created there.
 */
package com.i69.ui.base.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter

import com.i69.data.enums.InterestedInGender.*
import com.i69.data.models.IdWithValue
import com.i69.data.models.Photo
import com.i69.data.models.User
import com.i69.data.remote.responses.DefaultPicker
import com.i69.isyxtinine.R
import com.i69.ui.adapters.AddPhotoAdapter
import com.i69.ui.adapters.PhotoAdapter
import com.i69.ui.adapters.PhotosData
import com.i69.utils.showSnackbar

import app.binding.UserProfileBinding3 as UserProfileBinding

import binding.BaseBindingFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.callbacks.FollowingViewModel
import androidx.activity.result.ActivityResult
import com.i69.data.models.CoinSettings
import com.i69.ui.screens.interest.InterestListActivity
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

/**
 * Subclasses supply the four interest lists through getSelectionList and setSelectionList, keyed
 * by index 0 to 3, and the done action through onDoneClick; the other open hooks default to doing
 * nothing.
 */
abstract class BaseEditProfileFragment : BaseBindingFragment<UserProfileBinding>() {

    /**
     * Scoped to the activity, so every fragment in it shares one instance; buildLookingForText
     * reads its stringResources with !! and throws if no value has been posted yet.
     */
    val followingViewModel: FollowingViewModel by activityViewModels()

    /**
     * An expression-bodied if/else, so the call returns whatever showLoading or hideLoading from
     * the base class returns.
     */
    open fun setLoading(isLoading: Boolean) = if (isLoading) showLoading() else hideLoading()

    var defaultPurchaseCoins = 50

    /**
     * Assigned only in setupViews; reading it before then throws
     * UninitializedPropertyAccessException, which convertUserFields catches for avatarIndex but
     * validateForm, bindUser and applyPhotosToUser do not.
     */
    lateinit var photosnewAdapter: PhotoAdapter

    var pendingPath = ""

    /**
     * Index-to-id tables for the pickers. While it is null, each conversion in convertUserFields
     * for a non-null field throws at the !!, is caught, and leaves that field as it was.
     */
    var defaultPicker: DefaultPicker? = null

    /**
     * Only RESULT_OK triggers a redraw; a cancelled or failed result is ignored.
     */
    val firstLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    refreshViews()
                }
                else -> {}
            }
        }

    /**
     * GetContent calls back on every return, with a null URI on cancel. The redraw happens either
     * way, and the URI is not read here.
     */
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            refreshViews()
        }

    /**
     * Launched by the private option of showImageOptionPopup; unlike photoLauncher it does not add
     * the picked image to the adapter and only redraws on RESULT_OK.
     */
    val secondLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    refreshViews()
                }
                else -> {}
            }
        }

    /**
     * Launched by the public option. The picked URI is stored as its string with an empty type,
     * and the whole grid is redrawn because the insert position is not tracked.
     */
    val photoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // Adding the selected image to the photos list
                    result.data?.data?.let { uri ->
                        photosnewAdapter.photos.add(PhotosData(uri.toString(), ""))
                        photosnewAdapter.notifyDataSetChanged()
                    }
                    refreshViews()
                }
                else -> {}
            }
        }

    /**
     * Each field is converted in its own try block, so one bad index leaves only that field
     * unchanged while the later fields still convert. Call it once per save: a second call would
     * read ids as if they were indexes.
     */
    fun convertUserFields(user: User) {

        /*-- User's age: the picker index is the age minus one --*/
        try {
            // Worked example: age 25 gives index 24, age 0 gives -1 and falls back to 0, and a
            // null age also uses index 0.
            val ageIndex = user.age?.let {
                (it - 1).takeIf { age -> age >= 0 } ?: 0
            } ?: 0
            AppLogger.tag("TestUserProfile")
            AppLogger.d("UserAge: $ageIndex")
            AppLogger.tag("TestUserProfile")
            AppLogger.d("DefaultPicker: ${defaultPicker!!.agePicker[ageIndex].id}")
            user.age = user.age?.let { defaultPicker!!.agePicker[ageIndex].id }
            user.ageValue = defaultPicker!!.agePicker[ageIndex].value
            AppLogger.tag("TestUserProfile")
            AppLogger.d("UserAge: ${user.age}")
            AppLogger.tag("TestUserProfile")
            AppLogger.d("UserAgeValue: ${user.ageValue}")
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        try {
            // Only replaces an index that is already set; a null avatarIndex stays null.
            if (user.avatarIndex != null) {
                user.avatarIndex = photosnewAdapter.selectedPosition
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Converting user selected ethnicity to picker id from index
        try {
            // Same pattern for each picker below: a stored position such as 2 becomes
            // ethnicityPicker[2].id. A null field is skipped, and an out-of-range position throws
            // and keeps the raw position.
            user.ethnicity = user.ethnicity?.let {
                defaultPicker!!.ethnicityPicker[it].id
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Converting user selected family plan to picker id from index
        try {
            user.familyPlans = user.familyPlans?.let {
                defaultPicker!!.familyPicker[it].id
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Converting user selected height to picker id from index
        try {
            user.height = user.height?.let {
                defaultPicker!!.heightsPicker[it].id
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Converting user selected gender to id from spinner position
        try {
            // Gender is the spinner position plus one, so position 0 becomes 1. If the binding is
            // not a UserProfileBinding, the position defaults to 0 and gender becomes 1. An account
            // without a gender yet takes the one picked.
            user.gender = ((binding as? UserProfileBinding)?.spinnerJob?.selectedItemPosition ?: 0).inc()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Converting user selected political view to picker id from index
        try {
            user.politics = user.politics?.let {
                defaultPicker!!.politicsPicker[it].id
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Converting user selected religion to picker id from index
        try {
            user.religion = user.religion?.let {
                defaultPicker!!.religiousPicker[it].id
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Converting user selected zodiac sign to picker id from index
        try {
            user.zodiacSign = user.zodiacSign?.let {
                defaultPicker!!.zodiacSignPicker[it].id
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // The three location fields are reset to empty strings on every conversion, whatever the
        // form shows.
        user.country = ""

        user.city = ""

        user.state = ""
    }

    /**
     * Checks run in order and the first failure shows its snackbar and returns false; true comes
     * back only if every check passes. When the binding is not a UserProfileBinding, the bio check
     * sees null text and fails.
     */
    fun validateForm(isDashboardEditing: Boolean): Boolean {

        when {
            photosnewAdapter.photos.isNullOrEmpty() -> {
                (binding as? UserProfileBinding)?.root?.let {
                    showSnackbar(it, getString(R.string.photo_error), Snackbar.LENGTH_LONG, null)
                }
                return false
            }
            // Only the dashboard edit caps the count: four photos fail here, three pass.
            isDashboardEditing -> {
                if (photosnewAdapter.photos.size > 3) {
                    (binding as? UserProfileBinding)?.root?.let {
                        showSnackbar(it, getString(R.string.max_photo_login_error), Snackbar.LENGTH_LONG, null)
                    }
                    return false
                }
            }
        }


        when {


            ((binding as? UserProfileBinding)?.bioInput?.text.isNullOrEmpty()) -> {
                (binding as? UserProfileBinding)?.root?.let {
                    showSnackbar(it, getString(R.string.name_cannot_be_empty), Snackbar.LENGTH_LONG, null)
                }
                return false
            }

            (binding as? UserProfileBinding)?.spinnerJob?.selectedItemPosition == 3 -> {
                (binding as? UserProfileBinding)?.root?.let {
                    showSnackbar(it, getString(R.string.gender_cannot_be_empty), Snackbar.LENGTH_LONG, null)
                }
                return false
            }
            (binding as? UserProfileBinding)?.spinnerCountry?.selectedItemPosition == AdapterView.INVALID_POSITION -> {
                (binding as? UserProfileBinding)?.root?.let {
                    showSnackbar(it, getString(R.string.age_cannot_be_empty), Snackbar.LENGTH_LONG, null)
                }
                return false
            }

            (binding as? UserProfileBinding)?.spinnerRelation?.selectedItemPosition == AdapterView.INVALID_POSITION -> {
                (binding as? UserProfileBinding)?.root?.let {
                    showSnackbar(it, getString(R.string.height_cannot_be_empty), Snackbar.LENGTH_LONG, null)
                }
                return false
            }
            else -> return true
        }
    }

    /**
     * The last User given to bindUser; the avatar image click passes it to setupInterestedIn.
     */
    var user: User? = null

    /**
     * Set from the server's photo count at bind time and lowered by removePhoto;
     * uploadedPhotosCount subtracts localPhotoCount from it.
     */
    var photoCount = 0

    /**
     * Both !! reads throw NullPointerException. A null avatarPhotos fails before anything changes,
     * while a null avatarIndex fails after the photos and interests are already shown.
     */
    fun bindUser(user: User) {
        this.user = user
        photoCount = user.avatarPhotos!!.size


        // Each URL has one fixed host prefix rewritten to another, and a null URL becomes an empty
        // string. The adapter list is cleared and refilled, not appended to.
        user.avatarPhotos?.map {
            PhotosData(

                it.url
                    ?.replace("http://203.0.113.10:8000/media/", "https://api.example/media/")
                    ?: "",

                it.type
            )
        }?.let {
            photosnewAdapter.photos.clear()
            photosnewAdapter.photos.addAll(it)
            photosnewAdapter.notifyDataSetChanged()
        }

        user.gender?.let { binding as? UserProfileBinding }

        // Mapping used by the add buttons in setupViews: music to section 0, movies to 1, TV shows
        // to 2 and sports teams to 3.
        user.music?.let { (binding as? UserProfileBinding)?.interestsViewSecond?.setInterests(it) }
        user.movies?.let { (binding as? UserProfileBinding)?.interestsView?.setInterests(it) }
        user.tvShows?.let { (binding as? UserProfileBinding)?.interestsFourth?.setInterests(it) }
        user.sportsTeams?.let { (binding as? UserProfileBinding)?.interestsThird?.setInterests(it) }

        photosnewAdapter.selectedPosition = user.avatarIndex!!
        photosnewAdapter.notifyDataSetChanged()
    }

    /**
     * Adds a chip for the most recent "looking for" selection.
     * */
    fun setupUserLookingFor() {
        // Posted to the main dispatcher, so the chip appears after the caller returns. Existing
        // chips are kept, so the cloud grows by one chip per call, and an empty selection list
        // adds nothing.
        lifecycleScope.launch(Dispatchers.Main) {
            if (interestedInSelections.size > 0) {
                val lookingForText =
                    buildLookingForText(interestedInSelections.last())
                val hisArr = lookingForText.split(":")
                (binding as? UserProfileBinding)?.chipCloud?.addChip(
                    IdWithValue(
                        interestedInSelections.last(),
                        lookingForText,
                        lookingForText
                    )
                )
            }
        }
    }

    /**
     * The avatar image is shown first and hidden again when the user is null or has no
     * interested-in ids; in that case the shared selection list is left untouched.
     */
    fun setupInterestedIn(user: User?) {
        (binding as? UserProfileBinding)?.avatarImage?.visibility = View.VISIBLE
        //  Building User's Interested In
        if (user?.interestedIn?.isNotEmpty() == true) {
            // Replaces the shared selections with the user's list, so popups opened later hide the
            // options the user already has.
            interestedInSelections.clear()
            user.interestedIn?.let { interestedInSelections.addAll(it) }

            // Chips are added in a coroutine on the main dispatcher, so they appear after the
            // current call returns rather than synchronously. They replace the chips of an earlier
            // load.
            lifecycleScope.launch(Dispatchers.Main) {
                (binding as? UserProfileBinding)?.chipCloud?.removeAllViews()
                interestedInSelections.forEach {
                    val lookingForText = buildLookingForText(it)
                    val hisArr = lookingForText.split(":")
                    (binding as? UserProfileBinding)?.chipCloud?.addChip(
                        IdWithValue(
                            it,
                            lookingForText,
                            lookingForText
                        )
                    )
                }
            }
        } else {
            (binding as? UserProfileBinding)?.avatarImage?.visibility = View.GONE
        }
    }

    @SuppressLint("MissingInflatedId")
    fun showInterestedInSubOptionPopup(category: Int, v: View) {
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.popup_intersted_in_sub_option, null)
        val popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Hiding the option that is already selected for this category
        when (category) {
            0 -> when {
                interestedInSelections.contains(1) -> view.findViewById<RelativeLayout>(R.id.relMale).visibility = View.GONE
                interestedInSelections.contains(2) -> view.findViewById<RelativeLayout>(R.id.relFemale).visibility = View.GONE
                interestedInSelections.contains(3) -> view.findViewById<RelativeLayout>(R.id.relBoth).visibility = View.GONE
            }
            1 -> when {
                interestedInSelections.contains(4) -> view.findViewById<RelativeLayout>(R.id.relMale).visibility = View.GONE
                interestedInSelections.contains(5) -> view.findViewById<RelativeLayout>(R.id.relFemale).visibility = View.GONE
                interestedInSelections.contains(6) -> view.findViewById<RelativeLayout>(R.id.relBoth).visibility = View.GONE
            }
            2 -> when {
                interestedInSelections.contains(7) -> view.findViewById<RelativeLayout>(R.id.relMale).visibility = View.GONE
                interestedInSelections.contains(8) -> view.findViewById<RelativeLayout>(R.id.relFemale).visibility = View.GONE
                interestedInSelections.contains(9) -> view.findViewById<RelativeLayout>(R.id.relBoth).visibility = View.GONE
            }
            3 -> when {
                interestedInSelections.contains(10) -> view.findViewById<RelativeLayout>(R.id.relMale).visibility = View.GONE
                interestedInSelections.contains(11) -> view.findViewById<RelativeLayout>(R.id.relFemale).visibility = View.GONE
                interestedInSelections.contains(12) -> view.findViewById<RelativeLayout>(R.id.relBoth).visibility = View.GONE
            }
            4 -> when {
                interestedInSelections.contains(13) -> view.findViewById<RelativeLayout>(R.id.relMale).visibility = View.GONE
                interestedInSelections.contains(14) -> view.findViewById<RelativeLayout>(R.id.relFemale).visibility = View.GONE
                interestedInSelections.contains(15) -> view.findViewById<RelativeLayout>(R.id.relBoth).visibility = View.GONE
            }
        }

        view.findViewById<ImageView>(R.id.ivMale).setOnClickListener {
            // Worked example: in category 2 the three options add 7, 8 and 9, and
            // setupUserLookingFor then draws a chip for that newest id.
            interestedInSelections.add(category * 3 + 1)
            setupUserLookingFor()
            popupWindow.dismiss()
        }
        view.findViewById<ImageView>(R.id.ivFeMale).setOnClickListener {
            interestedInSelections.add(category * 3 + 2)
            setupUserLookingFor()
            popupWindow.dismiss()
        }
        view.findViewById<ImageView>(R.id.ivBoth).setOnClickListener {
            interestedInSelections.add(category * 3 + 3)
            setupUserLookingFor()
            popupWindow.dismiss()
        }
        popupWindow.showAsDropDown(v, -153, 0)
    }

    /**
     * Both options open the external MediaStore image picker and differ only in the launcher:
     * public results are added to the grid, private ones only trigger a redraw.
     */
    fun showImageOptionPopup(v: View) {
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.popup_image_option, null)
        view.findViewById<TextView>(R.id.header_title).text =
            resources.getString(R.string.select_profile_image)
        val popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val publicOption = view.findViewById<View>(R.id.ll_public) as LinearLayoutCompat
        val privateOption = view.findViewById<View>(R.id.ll_private) as LinearLayoutCompat
        publicOption.setOnClickListener {
            popupWindow.dismiss()
            photoLauncher.launch(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            )
        }
        privateOption.setOnClickListener {
            popupWindow.dismiss()
            secondLauncher.launch(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            )
        }
        popupWindow.showAsDropDown(v, -153, 0)
    }

    /**
     * Rebuilds avatarPhotos from scratch out of the adapter, with every Photo given id "1". Three
     * adapter entries, for example, become three Photo objects in the same order.
     */
    fun applyPhotosToUser(
        user: User,
        isSignup: Boolean = false,
        isQuotes: Boolean = false,
    ) {
        val photosList = ArrayList<Photo>()
        for (data in photosnewAdapter.photos) {
            photosList.add(Photo("1", data.link, data.type))
        }


        // Sign-up sets the coin balance to a fixed 50 instead of adding to it, and isQuotes raises
        // the photo quota by exactly one per call.
        if (isSignup) user.purchaseCoins = 50
        if (isQuotes) user.photosQuota = user.photosQuota + 1

        user.avatarPhotos = photosList
    }

    /**
     * Builds "<purpose> <with> : <gender>" from the view model's localized strings; callers split
     * on ':'. An id matching none of the fifteen enum ids gives an empty string, and a null
     * stringResources value throws.
     */
    fun buildLookingForText(item: Int): String {

        return if (item == SERIOUS_RELATIONSHIP_ONLY_MALE.id)
            "${followingViewModel.stringResources.value!!.seriousRelationship} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.man}"
        else if (item == SERIOUS_RELATIONSHIP_ONLY_FEMALE.id) "${followingViewModel.stringResources.value!!.seriousRelationship} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.woman}"
        else if (item == SERIOUS_RELATIONSHIP_BOTH.id) "${followingViewModel.stringResources.value!!.seriousRelationship} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.both}"
        else if (item == CAUSAL_DATING_ONLY_MALE.id) "${followingViewModel.stringResources.value!!.casualDating} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.man}"
        else if (item == CAUSAL_DATING_ONLY_FEMALE.id) "${followingViewModel.stringResources.value!!.casualDating} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.woman}"
        else if (item == CAUSAL_DATING_BOTH.id) "${followingViewModel.stringResources.value!!.casualDating} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.both}"
        else if (item == NEW_FRIENDS_ONLY_MALE.id) "${followingViewModel.stringResources.value!!.newFriends} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.man}"
        else if (item == NEW_FRIENDS_ONLY_FEMALE.id) "${followingViewModel.stringResources.value!!.newFriends} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.woman}"
        else if (item == NEW_FRIENDS_BOTH.id) "${followingViewModel.stringResources.value!!.newFriends} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.both}"
        else if (item == ROOM_MATES_ONLY_MALE.id) "${followingViewModel.stringResources.value!!.roommates} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.man}"
        else if (item == ROOM_MATES_ONLY_FEMALE.id) "${followingViewModel.stringResources.value!!.roommates} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.woman}"
        else if (item == ROOM_MATES_BOTH.id) "${followingViewModel.stringResources.value!!.roommates} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.both}"
        else if (item == BUSINESS_CONTACTS_ONLY_MALE.id) "${followingViewModel.stringResources.value!!.businessContacts} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.man}"
        else if (item == BUSINESS_CONTACTS_ONLY_FEMALE.id) "${followingViewModel.stringResources.value!!.businessContacts} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.woman}"
        else if (item == BUSINESS_CONTACTS_BOTH.id) "${followingViewModel.stringResources.value!!.businessContacts} ${followingViewModel.stringResources.value!!.with} : ${followingViewModel.stringResources.value!!.both}"
        else ""
    }


    companion object {
        /**
         * A companion object holds one list for the whole process, shared by every instance and
         * subclass, and it outlives a recreated fragment. interestIds and selectedProps return
         * this same list object, so writes through either alias change it.
         */
        val interestedInSelections = ArrayList<Int>()

        /** The interested-in ids under the name the option popups use. */
        val interestIds get() = interestedInSelections

        /** The same ids under the name the popup's "both" option uses. */
        val selectedProps get() = interestedInSelections
    }

    /** The picker as the sign-up step names it. */
    var selectedPicker: DefaultPicker?
        get() = defaultPicker
        set(value) { defaultPicker = value }

    val preferences get() = userPreferences

    /** PUBLIC or PRIVATE: the kind the next added photo gets. */
    var photoKey = "PUBLIC"
    /**
     * An alias of photoKey, so writing either one changes both.
     */
    var privacyType: String
        get() = photoKey
        set(value) { photoKey = value }

    /** Photos added on this screen and not uploaded yet. */
    var localPhotoCount = 0
    /**
     * Worked example: four photos at bind time and one added through the gallery give 4 - 1 = 3.
     */
    val uploadedPhotosCount get() = photoCount - localPhotoCount

    /** The cost of a photo past the quota. */
    var quotaDetails: CoinSettings? = null

    fun getPhotoAdapter() = photosnewAdapter

    /**
     * Every result, including a cancel, is passed to the handler; the local counter rises only on
     * RESULT_OK.
     */
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            ProfilePhotoHandler(this, 0).onActivityResult(result)
            if (result.resultCode == Activity.RESULT_OK) localPhotoCount += 1
        }

    /**
     * Same counting rule as the gallery launcher, but the result goes to the other handler type
     * with mode 0.
     */
    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            ProfileActivityResultHandler(this, 0).onActivityResult(result)
            if (result.resultCode == Activity.RESULT_OK) localPhotoCount += 1
        }

    /**
     * Handles results from InterestListActivity through mode 1 and leaves the photo counters
     * alone.
     */
    val interestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            ProfileActivityResultHandler(this, 1).onActivityResult(result)
        }

    abstract fun getSelectionList(exist: Int): List<String>

    abstract fun setSelectionList(exist: Int, list: ArrayList<String>)

    fun getInterestedInValues(index: Int) = getSelectionList(index)

    fun applyInterests(type: Int, selections: ArrayList<String>) = setSelectionList(type, selections)

    open fun onPhotoSelected(resCode: Int, photo_url: String) {}

    open fun onSkipClick() {}

    abstract fun onDoneClick(shouldShowWarning: Boolean)

    /**
     * Alias of onDoneClick, which each subclass implements.
     */
    fun finishEditing(shouldShowWarning: Boolean) = onDoneClick(shouldShowWarning)

    open fun showUploadWarning(resId: Int, cost: Int) {}

    /**
     * A null details object means a cost of 0 is passed to the warning.
     */
    fun showPhotoQuotaDialog(quota: Int, details: CoinSettings?) = showUploadWarning(quota, details?.coinsNeeded ?: 0)

    /** The form's values into [user]: its photos (and the sign-up's coins). */
    fun fillUserFromViews(user: User, isSignup: Boolean) = applyPhotosToUser(user, isSignup)

    /** The pickers' positions in [user] become the ids the server keeps. */
    fun saveUser(user: User) = convertUserFields(user)

    fun onInterestsChanged() = setupUserLookingFor()

    fun onSelectionChanged() = setupUserLookingFor()

    fun showOptionPopup(category: Int, v: View) = showInterestedInSubOptionPopup(category, v)

    fun showInterestsPopup() = ProfileOptionClickListener(this, 3).onClick(requireView())

    /**
     * The adapter is not notified here, and removeAt throws for a position outside the list.
     */
    open fun removePhoto(position: Int, link: String) {
        photosnewAdapter.photos.removeAt(position)
        photoCount -= 1
    }

    /** After the public/private choice: where the photo comes from. */
    fun updatePrivacyView(anchorView: View) {
        val view = layoutInflater.inflate(R.layout.dialog_image_option, null)
        view.findViewById<TextView>(R.id.header_title).text = getString(R.string.select_profile_image)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        view.findViewById<View>(R.id.ll_camera).setOnClickListener(CameraPickClickListener(0, popupWindow, this))
        view.findViewById<View>(R.id.ll_gallery).setOnClickListener(GalleryPickClickListener(0, popupWindow, this))
        popupWindow.showAsDropDown(anchorView)
    }


    fun getInterests(id: Int): List<String> = getSelectionList(id)

    /**
     * Copies the current list and appends, so ["Jazz"] plus "Rock" becomes ["Jazz", "Rock"], and
     * the copy goes back through setSelectionList.
     */
    fun addInterest(id: Int, value: String) = setSelectionList(id, ArrayList(getSelectionList(id) + value))

    /**
     * Drops the entry at position. An out-of-range position removes nothing, but the unchanged
     * list is still written back.
     */
    fun removeInterest(id: Int, position: Int) =
        setSelectionList(id, ArrayList(getSelectionList(id).filterIndexed { index, _ -> index != position }))

    /** Opens the list of interest [id] (music, movies, TV shows, sport teams) to edit. */
    fun updateInterests(id: Int, newInterests: ArrayList<*>) {
                val fragment = this
                val index = id
                val values = fragment.getInterestedInValues(index)
                val intent = Intent(
                    fragment.requireContext(),
                    InterestListActivity::class.java
                )
                val items = ArrayList<String>()
                items.addAll(values)
                intent.putExtra("EXTRA_INTEREST_TYPE", index)
                intent.putExtra("EXTRA_INTEREST_VALUE", items)
                fragment.interestLauncher.launch(intent)
    }

    /**
     * Called by the launchers after a result and once at the end of setupViews; subclasses
     * override it to redraw.
     */
    open fun refreshViews() {}

    override fun setupObservers() {}

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        UserProfileBinding.inflate(inflater, container, false)

    /**
     * The listener returns validateForm's result, which Android reads as whether the menu click
     * was handled; a failed check shows its snackbar.
     */
    override fun setupListeners() {
        // Setting up click listener to toolbar item (done)

        (binding as? UserProfileBinding)?.toolbar?.setOnMenuItemClickListener {
            validateForm(false)
        }
    }



    /**
     * The adapter is built before refreshViews so overrides can use photosnewAdapter. Before
     * setupViews runs, setupInterestedIn and the interest buttons have nothing to act on.
     */
    override fun setupViews() {


        // Setting up the toolbar menu and navigation (forward arrow)
        (binding as? UserProfileBinding)?.toolbar?.inflateMenu(R.menu.done_menu)
        (binding as? UserProfileBinding)?.toolbar?.setNavigationIcon(R.drawable.ic_keyboard_right_arrow)
        (binding as? UserProfileBinding)?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Interests Views expandable animation
        val maleInterestsView = (binding as? UserProfileBinding)?.layoutInterests
        val toggleMaleImage = (binding as? UserProfileBinding)?.toggleMale
        val maleExpandableLayout = (binding as? UserProfileBinding)?.expandableInterests

        // Tapping the header only toggles the switch, and the switch's listener expands or
        // collapses the section, so both paths share one state.
        toggleMaleImage?.setOnCheckedChangeListener { maleExpandableLayout?.toggle() }
        maleInterestsView?.setOnClickListener { toggleMaleImage?.toggle() }

        // Interests Views expandable animation
        val femaleInterestsView = (binding as? UserProfileBinding)?.layoutPreferences
        val toggleFemaleImage = (binding as? UserProfileBinding)?.toggleFemale
        val femaleExpandableLayout = (binding as? UserProfileBinding)?.expandablePreferences


        toggleFemaleImage?.setOnCheckedChangeListener { femaleExpandableLayout?.toggle() }
        femaleInterestsView?.setOnClickListener { toggleFemaleImage?.toggle() }


        //First Section Interests
        (binding as? UserProfileBinding)?.interestsViewSecond?.setOnAddButtonClickListener {
            // Section index 0 here matches the music list shown in interestsViewSecond by
            // bindUser.
            updateInterests(0, ArrayList(getInterests(0)))
        }

        //Second Section Interests
        (binding as? UserProfileBinding)?.interestsView?.setOnAddButtonClickListener {
            updateInterests(1, ArrayList(getInterests(1)))
        }

        //Third Section Interests
        (binding as? UserProfileBinding)?.interestsFourth?.setOnAddButtonClickListener {
            updateInterests(2, ArrayList(getInterests(2)))
        }

        //Fourth Section Interests
        (binding as? UserProfileBinding)?.interestsThird?.setOnAddButtonClickListener {
            updateInterests(3, ArrayList(getInterests(3)))
        }

        // ConcatAdapter lists the add-photo items before the photos, so a photo's position in the
        // RecyclerView is its list index plus the add adapter's item count.
        photosnewAdapter = PhotoAdapter(ProfilePhotoHandler(this, 1))
        val concatAdapter = ConcatAdapter()
        val addPhotoAdapter = AddPhotoAdapter(ProfileActivityResultHandler(this, 0))
        concatAdapter.addAdapter(addPhotoAdapter)
        concatAdapter.addAdapter(photosnewAdapter)
        (binding as? UserProfileBinding)?.recyclerTags?.adapter =
            concatAdapter


        refreshViews()

        (binding as? UserProfileBinding)?.avatarImage?.setOnClickListener {
            setupInterestedIn(user)
        }
    }

}

/*
 * Edits the signed-in user's profile. setupViews reads the stored user id and token and keeps the
 * token. It then observes the server's pickers, the profile picture coin setting and the current
 * user, each delivered through a callback object. Interest lists are read and written by index
 * through getSelectionList and setSelectionList. On done, the form is validated and copied into a
 * new user. Local photos are uploaded one at a time, then the profile is sent, and on success the
 * screen goes back.
 */
package com.i69.ui.screens.main.profile

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.StringResources
import com.i69.data.enums.DeductCoinMethod
import com.i69.data.models.CoinSettings
import com.i69.data.models.User
import com.i69.data.remote.responses.DefaultPicker
import com.i69.isyxtinine.R
import com.i69.ui.base.profile.ProfilePhotoHandler
import com.i69.ui.viewModels.ChatViewModel
import com.i69.utils.ApiResult
import com.i69.utils.UiUtils
import kotlinx.coroutines.launch

/**
 * The signed-in user's profile form (from the own profile's edit action): name, about, the
 * pickers, interests and photos, saved on the server by the toolbar's done action.
 */
class UserEditProfileFragment : BaseHiltEditProfileFragment() {

    /**
     * Scoped to the activity, so its repositories and current user are shared with other screens.
     */
    private val chatViewModel: ChatViewModel by activityViewModels()

    var stringResources: StringResources? = null
    /**
     * Null until setupViews' coroutine stores it; until then removePhoto and onDoneClick do
     * nothing on the server.
     */
    private var token: String? = null

    override fun setupViews() {
        super.setupViews()
        navController = findNavController()
        UserEditProfileCallback(this, 2).invoke(StringResources(requireContext()))
        binding?.layoutExtra?.setOnClickListener(DeleteDialogClickListener(this))
        lifecycleScope.launch {
            // Both throw if no user is signed in.
            val userId = getCurrentUserId()!!
            val token = getCurrentUserToken()!!
            this@UserEditProfileFragment.token = token
            chatViewModel.appRepository.getDefaultPickers(lifecycleScope, token)
                .observe(viewLifecycleOwner) { EditProfileCallback(this@UserEditProfileFragment, 1).invoke(it) }
            // Only the setting whose method equals PROFILE_PICTURE's name is passed to the
            // callback; if none matches, nothing is passed.
            chatViewModel.coinRepository.getCoinSettings(lifecycleScope, token).observe(viewLifecycleOwner) { settings ->
                settings?.firstOrNull { it.method == DeductCoinMethod.PROFILE_PICTURE.name }
                    ?.let { EditProfileCallback(this@UserEditProfileFragment, 0).invoke(it) }
            }
            chatViewModel.getCurrentUser(userId, token, true)
                .observe(viewLifecycleOwner) { UserEditProfileCallback(this@UserEditProfileFragment, 1).invoke(it) }
        }
    }

    override fun setupListeners() {
        binding?.toolbar?.setOnMenuItemClickListener(ProfilePhotoHandler(this, 1))
    }

    fun onPickerLoaded(picker: DefaultPicker) {
        defaultPicker = picker
        binding?.picker = picker
    }

    fun onCoinSettings(settings: CoinSettings) {
        quotaDetails = settings
    }

    /**
     * Index 0 is music, 1 movies, 2 TV shows and any other index sports teams; a missing user or
     * list gives an empty list.
     */
    override fun getSelectionList(exist: Int): List<String> = when (exist) {
        0 -> user?.music
        1 -> user?.movies
        2 -> user?.tvShows
        else -> user?.sportsTeams
    }.orEmpty()

    /**
     * Stores a copy, so later edits to the caller's ArrayList don't reach the user; indexes
     * outside 0 to 3 change nothing.
     */
    override fun setSelectionList(exist: Int, list: ArrayList<String>) {
        when (exist) {
            0 -> user?.music = list.toList()
            1 -> user?.movies = list.toList()
            2 -> user?.tvShows = list.toList()
            3 -> user?.sportsTeams = list.toList()
        }
    }

    /** A photo already on the server is deleted there too. */
    override fun removePhoto(position: Int, link: String) {
        super.removePhoto(position, link)
        val token = token ?: return
        // Only links starting with "http" are treated as stored on the server; a local path is
        // only removed from the form.
        if (link.startsWith("http")) lifecycleScope.launch { chatViewModel.userUpdateRepository.deletePhoto(token, link) }
    }

    /** Uploads the photos picked here, then saves the form on the server and goes back. */
    override fun onDoneClick(shouldShowWarning: Boolean) {
        if (!validateForm(false)) return
        // Edits go into a copy. Without a loaded user or a token the click does nothing and no
        // loading is shown.
        val edited = user?.copy() ?: return
        val token = token ?: return
        showLoading()
        fillUserFromViews(edited, false)
        saveUser(edited)
        lifecycleScope.launch {
            // Each photo whose url doesn't start with "http" is uploaded in turn, and all of them
            // finish before the profile update below.
            edited.avatarPhotos.orEmpty().filter { !it.url.orEmpty().startsWith("http") }.forEach {
                chatViewModel.userUpdateRepository.uploadImage(edited.id, token, it.url!!, it.type)
            }
            when (val result = chatViewModel.userUpdateRepository.updateProfile(edited, token)) {
                is ApiResult.Success -> {
                    hideLoading()
                    // Reloads the current user from the server so other screens see the saved
                    // profile.
                    chatViewModel.getCurrentUser(edited.id, token, true)
                    navController.navigateUp()
                }
                is ApiResult.Error -> {
                    hideLoading()
                    // The snackbar shows the generic error text with the server's message
                    // appended, and the form stays open for another try.
                    binding?.root?.let { UiUtils.showSnackbar(it, "${getString(R.string.something_went_wrong)} ${result.message}") }
                }
                else -> hideLoading()
            }
        }
    }
}

/** The users stored on the device: the form shows the first until the server's copy arrives. */
fun onListLoaded(fragment: UserEditProfileFragment, users: ArrayList<User>) {
    // An empty list leaves the form as it is.
    users.firstOrNull()?.let { onUserLoaded(fragment, it) }
}

/**
 * Puts the user into the layout's binding, then into the form's own fields and the interested-in
 * choices.
 */
fun onUserLoaded(fragment: UserEditProfileFragment, user: User) {
    fragment.binding?.user = user
    fragment.bindUser(user)
    fragment.setupInterestedIn(user)
}

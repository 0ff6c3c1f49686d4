/*
 * Shows another user's profile and passes its actions to helper classes that receive this
 * fragment. setupViews reads the userId argument, sets the view model's visibility flags and hides
 * the gift sheet. It then runs one coroutine that loads the theme, copies currentUserToken into
 * userToken, reloads the profile and checks the first-message state, and finally starts the
 * private photo request subscription on the IO dispatcher. Profile data arrives through the view
 * model's combinedData and is drawn by UserProfileObserver. Many getters are aliases over the same
 * few fields, so helpers can read one value under several names.
 */
package com.i69.ui.screens.main.search.userProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.binding.FragmentUserProfileBinding
import app.callbacks.FollowingViewModel
import app.callbacks.StringResources
import com.bumptech.glide.Glide
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.i69.data.models.ModelGifts
import com.i69.gifts.FragmentRealGifts
import com.i69.gifts.FragmentVirtualGifts
import com.i69.isyxtinine.R
import com.i69.profile.vm.VMProfile
import com.i69.ui.adapters.TabPagerAdapter
import com.i69.ui.screens.main.profile.subitems.FeedsFragment
import com.i69.ui.screens.main.profile.subitems.UserProfileAboutFragment
import com.i69.ui.viewModels.ChatViewModel
import com.i69.ui.viewModels.SearchViewModel
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import app.graphql.GiftPurchaseMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Another user's profile (args userId, from_chat): photos, the about tab and moments, follow,
 * chat, private photos, block and report, the visitors screen. Opening it stores the visit.
 */
class SearchUserProfileFragment : BaseSearchUserProfileFragment<FragmentUserProfileBinding>(),
    ViewPager.OnPageChangeListener {

    val profileViewModel: VMProfile by viewModels()
    /**
     * Unlike the delegated properties around it, this holds the Lazy itself, so callers read
     * chatViewModel.value.
     */
    val chatViewModel = activityViewModels<ChatViewModel>()
    private val searchViewModel: SearchViewModel by activityViewModels()
    private val stringsViewModel: FollowingViewModel by activityViewModels()

    // The user shown, and the signed-in user (targetUserId) with the session's token.
    var userId: String? = null
    /**
     * Stays null until the setup coroutine copies currentUserToken into it. sendGifts asserts that
     * it is non-null.
     */
    var userToken: String? = null
    var currentUserId: String? = null
    var currentUserToken: String? = null
    /**
     * token and subscriptionUrl both read userToken, while targetUserId and chatUserId both read
     * currentUserId.
     */
    val token get() = userToken
    val targetUserId get() = currentUserId
    val chatUserId get() = currentUserId
    val subscriptionUrl get() = userToken

    var username: String? = null
    var fullName: String? = null
    var displayName: String? = null
    /**
     * userName, name and userFullName all return fullName. username is a separate field that none
     * of these getters read.
     */
    val userName get() = fullName
    val name get() = fullName
    val userFullName get() = fullName
    val notificationUserId get() = currentUserId
    val notificationUserName get() = displayName

    var privatePhotoRequestStatus: String? = null
    var requestStatus: String? = null
    // What the chat opened from here gets: the other user's id, name, gender and photo.
    val extras = Bundle()
    val chatArgs get() = extras
    /**
     * These start at page 1 and size 10.
     */
    var momentsPage = 1
    var momentsSize = 10
    // The photos full screen (ImageSliderActivity).
    val photoDetailsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultLogger())
    /**
     * Assigned in setupViews. Any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var GiftbottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Created on the first showGiftTabs call and reused after that.
     */
    var virtualGifts: FragmentVirtualGifts? = null
    var realGifts: FragmentRealGifts? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserProfileBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false)

    override fun setupViews() {
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setProfileViewModel(profileViewModel)
        binding?.setViewModel(StringResources(requireContext()))
        profileViewModel.isOwnProfile.value = false
        profileViewModel.headerButtonVisible.value = true
        profileViewModel.actionButtonVisible.value = true
        profileViewModel.headerIconVisible.value = true
        userId = arguments?.getString("userId")
        // Written before the coroutine starts, so the chat extras carry the id even if the profile
        // load fails.
        extras.putString("otherUserId", userId)
        GiftbottomSheetBehavior = BottomSheetBehavior.from(binding!!.shownForGiftView)
        // The sheet starts hidden, and sendGifts hides it again once it finishes.
        GiftbottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // The gift sheet takes every touch, so nothing beneath it reacts.
        binding?.shownForGiftView?.setOnTouchListener { _, _ -> true }
        // The steps run in sequence inside one coroutine: the theme load finishes before userToken
        // is copied and the profile is requested. Only the subscription moves to the IO
        // dispatcher, as a child job, so it is cancelled together with the fragment's lifecycle
        // scope.
        lifecycleScope.launch {
            SetupThemeCoroutine.loadTheme(this@SearchUserProfileFragment)
            // Copies whatever currentUserToken holds once loadTheme returns. A null value leaves
            // userToken null.
            userToken = currentUserToken
            refreshUserProfile()
            checkFirstMessageStatus()
            launch(Dispatchers.IO) { subscribeonUpdatePrivatePhotoRequest() }
        }
    }

    override fun setupObservers() {
        profileViewModel.combinedData.observe(viewLifecycleOwner, UserProfileObserver(this, Glide.with(this)))
        stringsViewModel.stringResources.observe(viewLifecycleOwner) { ResultHandlerFunction(this, 1).invoke(it) }
    }

    override fun setupListeners() {
        profileViewModel.onHeaderButtonClick = { navigateUp() }
        profileViewModel.onOtherProfileIconClick = { handleProfileAction() }
        profileViewModel.onActionButtonClick = { UserProfileAction(1, this).invoke() }
        // Reuses the click listener with type 3 and passes the root view, because no real view was
        // tapped.
        profileViewModel.onActionLayoutClick = { UserProfileClickListener(this, 3).onClick(binding!!.root) }
        binding?.profileSection?.container?.setOnClickListener(ProfileActionClickListener(this, 0))
        binding?.notificationIcon?.setOnClickListener(UserProfileClickListener(this, 1))
        // The gift tabs are built first, then UserProfileAction type 2 runs.
        binding?.ivAvatar?.setOnClickListener {
            showGiftTabs()
            UserProfileAction(2, this).invoke()
        }
        binding?.root?.findViewById<View>(R.id.purchaseButton)?.setOnClickListener(UserProfileClickListener(this, 0))
    }

    /** The gift sheet's real and virtual gift tabs, made when the sheet is first opened. */
    private fun showGiftTabs() {
        // Returns early once the pager has an adapter, so repeated taps keep the same tabs and
        // fragments.
        if (binding?.root?.findViewById<ViewPager>(R.id.gifts_pager)?.adapter != null) return
        val giftsAdapter = TabPagerAdapter(childFragmentManager)
        // The null checks reuse the existing gift fragments whenever the tabs are built again.
        if (realGifts == null) realGifts = FragmentRealGifts()
        if (virtualGifts == null) virtualGifts = FragmentVirtualGifts()
        giftsAdapter.addFragment(realGifts!!, getString(R.string.real_gifts))
        giftsAdapter.addFragment(virtualGifts!!, getString(R.string.virtual_gifts))
        binding?.root?.findViewById<ViewPager>(R.id.gifts_pager)?.adapter = giftsAdapter
        // setupWithViewPager takes the tab titles from the adapter, with real gifts first and
        // virtual gifts second.
        binding?.root?.findViewById<TabLayout>(R.id.giftsTabs)?.setupWithViewPager(binding?.root?.findViewById(R.id.gifts_pager))
    }

    /** Loads the user again; the server stores the visit. */
    fun refreshUserProfile() {
        // The completion callback is empty, so nothing here waits for the load to finish.
        profileViewModel.loadProfile(userId) { }
    }

    /** The chat: the existing room with this user, or a new one. */
    fun handleProfileAction() {
        CreateNewChatAction(this).invoke()
    }

    suspend fun sentRequest() = SentRequest(this).invoke()

    suspend fun reportAccount(otherUserId: String?, reason: String) {
        showProgressView()
        // otherUserId is asserted non-null. The progress view is shown before the report runs and
        // is not hidden in this method.
        ReportAccount(this, otherUserId!!, reason).invoke()
    }

    /** The user's moments are in ([hasMoments]): the about tab, then the moments tab if there are any. */
    fun updateMomentsState(hasMoments: Boolean, data: VMProfile.DataCombined) {
        // Returns without any change when the binding is gone or the layout has no such pager.
        val pager = binding?.root?.findViewById<ViewPager>(R.id.userDataViewPager) ?: return
        // A new adapter is built on every call, so calling again replaces the tabs instead of
        // adding to them.
        val adapter = TabPagerAdapter(childFragmentManager)
        adapter.addFragment(UserProfileAboutFragment().apply {
            arguments = Bundle().apply {
                // The about tab receives the user and the search screen's default picker, both as
                // JSON strings.
                putString("user", Gson().toJson(data.user))
                putString("default_picker", Gson().toJson(searchViewModel.defaultPicker))
            }
        }, getString(R.string.about))
        if (hasMoments) {
            // The moments tab is keyed by this fragment's userId, not by data.user.
            adapter.addFragment(FeedsFragment().apply { arguments = Bundle().apply { putString("userId", this@SearchUserProfileFragment.userId) } },
                getString(R.string.moments))
        }
        pager.adapter = adapter
        binding?.root?.findViewById<TabLayout>(R.id.profileTabs)?.setupWithViewPager(pager)
    }

    /** Buys each chosen gift for this user; the server tells the user of each one. */
    suspend fun sendGifts(gifts: List<Any?>) {
        // Only real-gift entries are bought and other entries are skipped. For example, a list of
        // two real gifts and one virtual gift sends two mutations.
        for (gift in gifts.filterIsInstance<ModelGifts.Data.AllRealGift>()) {
            val response = try {
                // A new client is built for each gift with userToken, and both user ids are
                // asserted non-null.
                createClient(requireContext(), userToken!!, false)
                    .mutation(GiftPurchaseMutation(gift.id, userId!!, currentUserId!!)).execute()
            } catch (e: ApolloException) {
                binding?.root?.showSnackbar(e.message.toString())
                // A network or parse failure shows its message and moves on to the next gift, so
                // one failure does not stop the rest.
                continue
            }
            if (response.hasErrors()) {
                // Only the first GraphQL error is shown, and no notification is sent for that
                // gift.
                binding?.root?.showSnackbar(response.errors!![0].message)
            } else {
                FireGiftBuyNotificationForReceiver(userId!!, gift.id, this).invoke()
                binding?.root?.showSnackbar("${getString(R.string.you_bought)} ${gift.giftName} ${getString(R.string.successfully)}")
            }
        }
        // The sheet is hidden after the loop whatever the outcomes, and also when the list holds
        // no real gifts.
        GiftbottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Moves the profile's container pager to the position this listener reports.
        binding?.viewPager?.currentItem = position
    }

    override fun onPageScrollStateChanged(state: Int) {}
}

/** Loads the user's moments and tells [fragment] whether there are any. */
suspend fun getAllUserMomentsTask(fragment: SearchUserProfileFragment, width: Int, size: Int, data: VMProfile.DataCombined) =
    GetAllUserMoments(fragment, width, size, data).invoke()

/** The user can't be shown (gone, or blocking the viewer): say so and leave the profile. */
fun doErrorHandle(data: VMProfile.DataCombined?, fragment: SearchUserProfileFragment) {
    // data is not read, so every call shows the same message and leaves the profile.
    fragment.binding?.root?.showSnackbar(fragment.getString(R.string.user_not_available))
    fragment.navigateUp()
}

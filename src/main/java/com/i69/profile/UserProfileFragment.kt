/*
 * Connects the activity-scoped VMProfile to this screen. setupViews binds it, sets up three hidden
 * bottom sheets and calls refresh, which loads the current user into combinedData. combinedData is
 * observed through CoinOptionsDialogFunction(this, 0), and onCombinedData fills the name, the
 * wallet flags, the subscription and the photo carousel. Clicks set on the view model and on views
 * are handed to this package's helper classes, picked by a number, so most behaviour lives in
 * those helpers.
 */
package com.i69.profile

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentUserProfileBinding
import app.callbacks.FollowingViewModel
import app.callbacks.StringResources
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.i69.isyxtinine.R
import com.i69.profile.vm.VMProfile
import com.i69.ui.adapters.StoryCommentsAdapter
import com.i69.ui.viewModels.ChatViewModel
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.ViewUtils
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The signed-in user's own profile (start of nav_user_profile_graph): the user, the wallet and the
 * subscription, with the helpers in this package as its click handlers.
 */
class UserProfileFragment : UserProfileFragmentBase<FragmentUserProfileBinding>() {

    /**
     * activityViewModels shares these with other fragments of the same activity, and values set
     * here stay after leaving this screen.
     */
    private val viewModel: VMProfile by activityViewModels()
    private val chatViewModel: ChatViewModel by activityViewModels()
    private val stringsViewModel: FollowingViewModel by activityViewModels()

    /**
     * Filled by refresh and onCombinedData, and null until the first load ends; the follow list
     * navigation reads them.
     */
    var userId: String? = null
    var accessToken: String? = null
    var userName: String? = null
    var userFullName: String? = null
    var currentPage = 0

    /**
     * Set in setupViews; reading them before that throws UninitializedPropertyAccessException.
     */
    lateinit var GiftbottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var WalletGiftbottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var LikebottomSheetBehavior: BottomSheetBehavior<*>

    // Subscription dates as the server sends them, and as the sheet shows them.
    val serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    /**
     * Both formats use Locale.getDefault(), so month names follow the device language.
     */
    val displayDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    fun profileViewModel(): VMProfile = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserProfileBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false)

    override fun setupViews() {
        // Kept in the base's navController, which the listeners and handleOptionsClick navigate
        // with.
        navController = findNavController()
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setProfileViewModel(viewModel)
        binding?.setViewModel(StringResources(requireContext()))
        // These flags live in the activity-scoped model, so they keep their values while the
        // activity lives.
        viewModel.isOwnProfile.value = true
        viewModel.headerButtonVisible.value = true
        viewModel.onOwnProfileIconClick = EditProfileNavigator(this)
        // All three sheets start hidden and can be hidden again by the user; showLikes expands the
        // likes sheet.
        GiftbottomSheetBehavior = sheetBehavior(binding!!.shownOnGiftOpen)
        WalletGiftbottomSheetBehavior = sheetBehavior(binding!!.walletGiftContainer)
        LikebottomSheetBehavior = sheetBehavior(binding!!.hiddenOnGiftOpen)
        // rvFeed gets its layout manager here, and showLikes sets its adapter later.
        binding?.rvFeed?.layoutManager = LinearLayoutManager(requireContext())
        refresh()
    }

    /**
     * BottomSheetStateLogger is added to every sheet, so each state change goes through it.
     */
    private fun sheetBehavior(sheet: View) = BottomSheetBehavior.from(sheet).apply {
        isHideable = true
        state = BottomSheetBehavior.STATE_HIDDEN
        addBottomSheetCallback(BottomSheetStateLogger())
    }

    override fun setupObservers() {
        // Observed with the view lifecycle, so updates stop when the view is destroyed, while the
        // data stays in the model.
        viewModel.combinedData.observe(viewLifecycleOwner, CoinOptionsDialogFunction(this, 0))
        // Null string resources are skipped; only a non-null value reaches
        // ProfileEventFunction(this, 1).
        stringsViewModel.stringResources.observe(viewLifecycleOwner) { strings -> strings?.let { ProfileEventFunction(this, 1).invoke(it) } }
    }

    override fun setupListeners() {
        // Coins fall back to 0 before the user has loaded, so the dialog gets "0" rather than
        // "null".
        viewModel.onCoinsAction = { CoinOptionsDialogFunction(this, 1).invoke("${viewModel.combinedData.value?.user?.purchaseCoins ?: 0}") }
        viewModel.onHeaderButtonClick = { ProfileAction(this, 2).invoke() }
        viewModel.onActionLayoutClick = { UserProfileClickHandler(this, 4).onClick(binding!!.root) }
        // A subscriber's plan opens in its sheet; without a plan the sheet offers one.
        viewModel.onSubscriptionClick = {
            if (viewModel.isSubscribed.value == true) UserProfileClickListener(this, 0).onClick(null)
            else UserProfileClickHandler(this, 2).onClick(binding!!.root)
        }
        viewModel.onUpgradeClick = { navController.navigate(R.id.action_global_plan) }
        binding?.ivCover?.setOnClickListener(UserProfileClickHandler(this, 1))
        // The coins info and the subscription date share one handler.
        binding?.walletBinding?.let { wallet ->
            wallet.coinsInfo.setOnClickListener(UserProfileClickHandler(this, 3))
            wallet.subscriptionDate.setOnClickListener(UserProfileClickHandler(this, 3))
            wallet.giftInfo.setOnClickListener(UserProfileClickHandler(this, 0))
            wallet.subscriptionLeft.setOnClickListener(UserProfileClickListener(this, 1))
            wallet.upgradeButton.setOnClickListener(UserProfileClickListener(this, 0))
            // This block opens the likes sheet through showLikes.
            wallet.root.findViewById<View>(R.id.lyt_coins_gifts_1).setOnClickListener { showLikes() }
        }
        // The following and followers counts open those lists.
        binding?.profileHeader?.root?.setOnClickListener {
            // userId and userFullName are still null if the user has not loaded, and the bundle
            // then carries nulls.
            navController.navigate(R.id.action_userProfileFragment_to_userFollowFragment,
                bundleOf("userId" to userId, "userFulNAme" to userFullName))
        }
    }

    /** Reloads the signed-in user from the server, then its subscription. */
    fun refresh() {
        // Both values are read inside the coroutine, and the !! below throws if either is null.
        lifecycleScope.launch {
            userId = getCurrentUserId()
            accessToken = getAccessToken()
            // combinedData is exposed as LiveData, so it is cast to MutableLiveData before being
            // set. Each user value replaces the whole DataCombined.
            chatViewModel.getCurrentUser(userId!!, accessToken!!, true).observe(viewLifecycleOwner) { user ->
                (viewModel.combinedData as MutableLiveData).value = VMProfile.DataCombined(user)
            }
        }
    }

    fun onCombinedData(data: VMProfile.DataCombined) {
        // A DataCombined without a user changes nothing on screen.
        val user = data.user ?: return
        userName = user.username
        userFullName = user.fullName
        binding?.tvName?.text = user.fullName
        viewModel.coinsVisible.value = true
        viewModel.giftsVisible.value = true
        // A missing or empty plan name counts as no subscription; planname "" gives false.
        ProfileEventFunction(this, 0).invoke(!user.planname.isNullOrEmpty())
        // Loads the plan into the wallet rather than the sheet, on every data update.
        userSubScription(false)
        // Photos without a url are dropped, so page positions match the url list.
        showPhotos(user.avatarPhotos?.mapNotNull { it.url } ?: emptyList())
    }

    /** The photo pages: one page a photo, moving on to the next after a while. */
    private fun showPhotos(urls: List<String>) {
        val carousel = binding?.carouselPhotos ?: return
        // Each page builds a new ImageView and loads urls[position] with Glide bound to this
        // fragment.
        carousel.setViewListener { position ->
            ImageView(requireContext()).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(this@UserProfileFragment).load(urls[position]).into(this)
            }
        }
        carousel.pageCount = urls.size
        // Auto-advance is scheduled only for two or more photos, as one post three seconds later.
        if (urls.size > 1) Handler(Looper.getMainLooper()).postDelayed(UserProfileThemeRunnable(this, 0), 3000)
    }

    /** Hands the next photo page over to the UI thread. */
    fun applyThemeUpdate() = requireActivity().runOnUiThread(UserProfileThemeRunnable(this, 1))

    fun finishThemeUpdate() {
        // view is null once the fragment's view is gone, so a runnable that fires after leaving
        // the screen does nothing.
        if (view != null) binding?.carouselPhotos?.containerViewPager?.let { ViewUtils.moveToNextPage(it) }
    }

    /** The likes sheet: the users who like this profile; a tap opens that user. */
    fun showLikes() {
        // A user that has not loaded gives an empty likes list, so the sheet opens empty.
        val likes = viewModel.combinedData.value?.user?.likes ?: emptyList()
        // Each like becomes one row: the name as its text, the id as uid, and the first avatar's
        // url, or null if there is none.
        val adapter = StoryCommentsAdapter(requireActivity(), ArrayList(likes.map { like ->
            CommentsModel().apply {
                commenttext = like.fullName
                uid = like.id
                userurl = like.avatarPhotos?.firstOrNull()?.url
            }
        }), Glide.with(this))
        // A tap on a row goes to ProfileEventFunction(this, 2).
        adapter.onUserClick = ProfileEventFunction(this, 2)
        binding?.rvFeed?.adapter = adapter
        LikebottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** The plan in a sheet ([isOpenDialog]) or in the wallet, from the server. */
    fun userSubScription(isOpenDialog: Boolean) {
        // The top-level suspending userSubScription runs in lifecycleScope, so it is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch { userSubScription(this@UserProfileFragment, isOpenDialog) }
    }

    fun onFlagChanged(flag: Boolean) {
        // onSubscriptionClick reads this flag to choose between the plan sheet and the offer.
        viewModel.isSubscribed.value = flag
    }

    fun onWalletClicked() {
        // The same call that onCoinsAction makes; handleActionClick also ends here.
        CoinOptionsDialogFunction(this, 1).invoke("${viewModel.combinedData.value?.user?.purchaseCoins ?: 0}")
    }

    /** Hands the subscription sheet's upgrade tap to the plan screen. */
    fun showGiftsAnimation(bottomSheet: BottomSheetDialog) {
        // The sheet is dismissed before navigating to the plan screen.
        bottomSheet.dismiss()
        findNavController().navigate(
                    R.id.action_global_plan,
                    null,
                    null
                )
    }

    /**
     * Reloads the user and everything that follows from it, through refresh.
     */
    fun onSetupThemeAction() = refresh()

    fun handleOptionsClick() = navController.navigate(R.id.action_userProfileFragment_to_userEditProfileFragment)

    fun handleActionClick() = onWalletClicked()
}

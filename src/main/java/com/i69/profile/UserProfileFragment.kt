package com.i69.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.FragmentUserProfileBinding
import app.callbacks.StringResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.i69.isyxtinine.R
import com.i69.profile.vm.VMProfile
import com.i69.ui.viewModels.ChatViewModel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The signed-in user's own profile (start of nav_user_profile_graph): the user, the wallet and the
 * subscription, with the helpers in this package as its click handlers.
 */
class UserProfileFragment : UserProfileFragmentBase<FragmentUserProfileBinding>() {

    private val viewModel: VMProfile by activityViewModels()
    private val chatViewModel: ChatViewModel by activityViewModels()

    var userId: String? = null
    var accessToken: String? = null
    var userName: String? = null
    var userFullName: String? = null
    var currentPage = 0

    lateinit var GiftbottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var WalletGiftbottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var LikebottomSheetBehavior: BottomSheetBehavior<*>

    // Subscription dates as the server sends them, and as the sheet shows them.
    val serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val displayDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    fun profileViewModel(): VMProfile = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserProfileBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false)

    override fun setupViews() {
        navController = findNavController()
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setProfileViewModel(viewModel)
        binding?.setViewModel(StringResources(requireContext()))
        viewModel.isOwnProfile.value = true
        viewModel.onOwnProfileIconClick = EditProfileNavigator(this)
        refresh()
    }

    override fun setupObservers() {
        viewModel.combinedData.observe(viewLifecycleOwner) { onCombinedData(it) }
    }

    override fun setupListeners() {
        viewModel.onCoinsAction = { CoinOptionsDialogFunction(this, 1).invoke("${viewModel.combinedData.value?.user?.purchaseCoins ?: 0}") }
        // The following and followers counts open those lists.
        binding?.profileHeader?.root?.setOnClickListener {
            navController.navigate(R.id.action_userProfileFragment_to_userFollowFragment,
                bundleOf("userId" to userId, "userFulNAme" to userFullName))
        }
    }

    /** Reloads the signed-in user from the server, then its subscription. */
    fun refresh() {
        lifecycleScope.launch {
            userId = getCurrentUserId()
            accessToken = getAccessToken()
            chatViewModel.getCurrentUser(userId!!, accessToken!!, true).observe(viewLifecycleOwner) { user ->
                (viewModel.combinedData as MutableLiveData).value = VMProfile.DataCombined(user)
            }
        }
    }

    fun onCombinedData(data: VMProfile.DataCombined) {
        val user = data.user ?: return
        userName = user.username
        userFullName = user.fullName
        binding?.tvName?.text = user.fullName
        viewModel.coinsVisible.value = true
        viewModel.giftsVisible.value = true
    }

    fun onFlagChanged(flag: Boolean) {
        viewModel.isSubscribed.value = flag
    }

    fun onWalletClicked() {
        CoinOptionsDialogFunction(this, 1).invoke("${viewModel.combinedData.value?.user?.purchaseCoins ?: 0}")
    }

    /** Hands the subscription sheet's upgrade tap to the plan screen. */
    fun showGiftsAnimation(dialog: BottomSheetDialog) {
        BottomSheetOptionClickListener(dialog, this, 1).onClick(null)
    }

    fun onSetupThemeAction() = refresh()

    fun handleOptionsClick() = navController.navigate(R.id.action_userProfileFragment_to_userEditProfileFragment)

    fun handleActionClick() = onWalletClicked()
}

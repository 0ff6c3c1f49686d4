/*
 * Shows one user's story picture full screen, with a timed progress and bottom sheets for
 * comments, likes and gifts. On each start, onStart reads the arguments, binds the views, asks
 * StoriesFetcher for the story's counts and comments, and loads the picture. Once the picture
 * arrives it starts a StoryProgressTimer2. Opening any bottom sheet or the report dialog pauses
 * that timer through onSheetCollapsed, and collapsing a sheet or cancelling the report resumes it
 * through onSheetExpanded. Separate coroutines fetch the viewer's avatar with a GraphQL user
 * query, post comments and buy the selected gifts.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import android.app.Dialog
import kotlinx.coroutines.CoroutineScope
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.apollographql.apollo3.exception.ApolloException
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.i69.gifts.FragmentRealGifts
import com.i69.gifts.FragmentVirtualGifts
import com.i69.isyxtinine.R
import com.i69.ui.adapters.CommentsAdapter
import com.i69.ui.adapters.RepliesAdapter
import com.i69.ui.adapters.StoryCommentsAdapter
import com.i69.ui.adapters.TabPagerAdapter
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.CommentsModel
import com.i69.ui.viewModels.ReplysModel
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import com.i69.utils.apolloClient
import com.i69.utils.createLoadingDialog
import com.i69.utils.loadImage
import com.i69.utils.GlideImageLoader
import com.i69.utils.loadImageUrl
import app.graphql.GetUserDataQuery
import logging.AppLogger
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.OnUpdateStorySubscription

class UserStoryDetailFragment : DialogFragment(), RepliesAdapter.ReplyListener, CommentsAdapter.CommentListener {

    /**
     * Read from the "objectID" argument, and stays null when the fragment has no arguments. The
     * profile clicks compare its toString() with currentUserId, so an id of 42 matches only the
     * string "42".
     */
    var objectId: Int? = null
    var commentsModel: CommentsModel? = null
    var commentsAdapter: CommentsAdapter? = null
    var likesAdapter: StoryCommentsAdapter? = null
    /**
     * Created again on every onStart, so calling showLoadingDialog or dismissLoadingDialog before
     * the first onStart throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: Dialog
    /**
     * Stays null until the story picture has loaded, so pausing or resuming before then does
     * nothing. A new timer is created on every successful load.
     */
    var progressHandler: StoryProgressTimer2? = null
    lateinit var rootView: View
    lateinit var progressBar: ProgressBar
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var giftBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var likeBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var requestManager: RequestManager
    /**
     * These views are kept as public fields rather than locals, so code that receives this
     * fragment can reach them after onStart has bound them.
     */
    lateinit var likeCount: MaterialTextView
    lateinit var lastComment: MaterialTextView
    lateinit var commentCount: MaterialTextView
    lateinit var nearbycommentCount: MaterialTextView
    lateinit var message: EditText
    /**
     * The type is nullable, but reading this before onStart still throws, because it reads the
     * lateinit message field.
     */
    val messageInput: EditText? get() = message
    lateinit var recentlyMoment: RecyclerView
    lateinit var likesRecyclerView: RecyclerView
    lateinit var noRecentMoments: MaterialTextView
    lateinit var noLikesText: MaterialTextView
    lateinit var storyCommentHeader: MaterialTextView
    lateinit var mediaUrl: String
    var virtualGiftsFragment: FragmentVirtualGifts? = null
    var realGiftsFragment: FragmentRealGifts? = null
    /**
     * Holds "" when the fragment has arguments but no "token" key, and null only when there are no
     * arguments at all; the user query in onStart needs it non-null.
     */
    var token: String? = null
    var currentUserId: String? = null
    /**
     * Passed to each StoryProgressTimer2 as it is created, so a change only takes effect for a
     * timer created after the next picture load.
     */
    var refreshIntervalMillis = 3000L
    var maxItems = 100
    val comments = arrayListOf<CommentsModel>()


    interface StoryDetailListener

    /**
     * A tap on a comment and a tap on its like button both go to likeComment.
     */
    override fun onCommentClicked(model: CommentsModel) = likeComment(model)

    override fun onCommentLiked(model: CommentsModel) = likeComment(model)

    override fun onCommentUserClicked(model: CommentsModel) = openCommentUserProfile(model)

    override fun onDeleteComment(model: CommentsModel) {}

    override fun onReportComment(model: CommentsModel) {}

    /** The story updates' subscription logs a failure and tries again after a growing pause. */
    fun onSubscriptionError(): suspend FlowCollector<ApolloResponse<OnUpdateStorySubscription.Data>>.(Throwable) -> Unit =
        { AppLogger.e("reealltime exception= ${it.message}") }

    /**
     * The pause grows linearly with the attempt number: attempt 0 waits 0 ms and attempt 3 waits
     * 3000 ms. Returning true on every call means retrying never stops on its own.
     */
    fun onSubscriptionRetry(): suspend FlowCollector<ApolloResponse<OnUpdateStorySubscription.Data>>.(Throwable, Long) -> Boolean =
        { _, attempt -> delay(1000 * attempt); true }

    /**
     * Follows the same rule as a tap on the story owner: if the reply's uid is the viewer's own
     * id, the own-profile tab is selected in the bottom navigation; otherwise it opens the other
     * user's profile with that uid.
     */
    override fun onReplySelected(commentsModel: ReplysModel) {
        val args = bundleOf("from_chat" to false).apply {
            putString("userId", commentsModel.uid)
        }
        if (currentUserId == commentsModel.uid) {
            MainActivity.instance?.binding?.bottomNavigation?.setSelectedItemId(
                R.id.nav_user_profile_graph
            )
        } else {
            UiUtils.navigateWithAnimation(
                findNavController(),
                R.id.action_global_otherUserProfileFragment,
                null, true, args, AnimationTypes.SLIDE_ANIM
            )
        }
    }


    /**
     * The view is inflated without attaching it to the container and kept in rootView, because
     * onStart looks up every child view through rootView rather than through the view passed to
     * onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        rootContainer: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_user_story_detail, rootContainer, false)
        rootView = view
        return view
    }

    /**
     * Stops the story timer so that it does not keep running after the dialog has closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        progressHandler?.cancelTimer()
    }

    /**
     * Runs on every start of the fragment, not only the first. Each run binds new listeners,
     * reloads the stories, the picture and the user data, and creates a new loading dialog.
     */
    override fun onStart() {
        super.onStart()
        loadingDialog = requireActivity().createLoadingDialog()
        // With arguments present but no "Uid" key this is "", which matches no profile id. With no
        // arguments it is null, and the user query below then throws on currentUserId!!.
        currentUserId = arguments?.getString("Uid", "")


        val story_url = arguments?.getString("url", "")
        val userImage = arguments?.getString("userurl", "")
        val username = arguments?.getString("username", "")
        val timesAgo = arguments?.getString("times", "")
        token = arguments?.getString("token", "")
        objectId = arguments?.getInt("objectID", 0)
        val showDeleteIcon = arguments?.getBoolean("showDelete") ?: false
        requestManager = Glide.with(requireContext())

        val imgUserPix = rootView.findViewById<ImageView>(R.id.userPic)
        val txtName = rootView.findViewById<MaterialTextView>(R.id.lblName)
        val txtTime = rootView.findViewById<MaterialTextView>(R.id.txtTimeAgo)
        val txtSendGift = rootView.findViewById<MaterialTextView>(R.id.sendgiftto)
        progressBar = rootView.findViewById(R.id.progressBar1)
        val imgBuddy = rootView.findViewById<ImageView>(R.id.imgUserStory)
        val imgClose = rootView.findViewById<ImageView>(R.id.img_close)
        val giftsTabs = rootView.findViewById<TabLayout>(R.id.giftsTabs)
        val giftsViewPager = rootView.findViewById<ViewPager>(R.id.gifts_pager)
        likeCount = rootView.findViewById(R.id.txtNearbyUserLikeCount)
        lastComment = rootView.findViewById(R.id.txtMomentRecentComment)
        commentCount = rootView.findViewById(R.id.lblItemNearbyUserCommentCount)
        nearbycommentCount = rootView.findViewById(R.id.lblItemNearbyCommentCount)
        val thumbnail = rootView.findViewById<ImageView>(R.id.thumbnail)
        val btnSend = rootView.findViewById<ImageView>(R.id.send_btn)
        message = rootView.findViewById(R.id.msg_write)
        val adminimage = rootView.findViewById<ImageView>(R.id.imgNearbyUserLikes)
        recentlyMoment = rootView.findViewById(R.id.rvSharedMoments)
        noRecentMoments = rootView.findViewById(R.id.no_data)
        likesRecyclerView = rootView.findViewById(R.id.rvLikes)
        noLikesText = rootView.findViewById(R.id.no_datas)
        storyCommentHeader = rootView.findViewById(R.id.txtheaderlike)
        val likesView = rootView.findViewById<LinearLayout>(R.id.likes_l)
        val liveLayout = rootView.findViewById<LinearLayout>(R.id.likes_view)
        val commentLayout = rootView.findViewById<LinearLayout>(R.id.comment_l)
        val giftLayout = rootView.findViewById<LinearLayout>(R.id.gift_l)
        val deleteIcon = rootView.findViewById<ImageView>(R.id.delete_story)
        val reportIcon = rootView.findViewById<LinearLayout>(R.id.report_l)

        // When the story can be deleted, the delete icon replaces the report action. Otherwise
        // only the report action is made visible, and the delete icon keeps whatever visibility
        // the layout gives it.
        if (showDeleteIcon) {
            deleteIcon.visibility = View.VISIBLE
            reportIcon.visibility = View.GONE
        } else {
            reportIcon.visibility = View.VISIBLE
        }


        loadStories()
        //load user details
        imgUserPix.loadImageUrl(userImage!!, 14)
        txtName.text = username
        txtTime.text = timesAgo
        txtSendGift.text =
            "${context?.resources?.getString(R.string.send_git_to)} ${username!!}"

        // If the story owner's id equals the viewer's id, this switches the main bottom navigation
        // to the own-profile tab; otherwise it navigates to the other user's profile with the
        // owner's id. The name label below behaves the same way.
        imgUserPix.setOnClickListener {
            val args = bundleOf("from_chat" to false).apply {
                putString("userId", objectId.toString())
            }
            if (currentUserId == objectId.toString()) {
                MainActivity.instance?.binding?.bottomNavigation?.setSelectedItemId(
                    R.id.nav_user_profile_graph
                )
            } else {
                UiUtils.navigateWithAnimation(
                    findNavController(),
                    R.id.action_global_otherUserProfileFragment,
                    null, true, args, AnimationTypes.SLIDE_ANIM
                )
            }
        }
        txtName.setOnClickListener {
            val args = bundleOf("from_chat" to false).apply {
                putString("userId", objectId.toString())
            }
            if (currentUserId == objectId.toString()) {
                MainActivity.instance?.binding?.bottomNavigation?.setSelectedItemId(
                    R.id.nav_user_profile_graph
                )
            } else {
                UiUtils.navigateWithAnimation(
                    findNavController(),
                    R.id.action_global_otherUserProfileFragment,
                    null, true, args, AnimationTypes.SLIDE_ANIM
                )
            }
        }

        //Load Story image
        // The story's time runs from when its picture shows (StoryProgressTimer2).
        lifecycleScope.launch {
            // A missing "url" argument becomes "", and that value is handed to the loader as is.
            // On failure only the progress bar is hidden and no timer is created, so the story
            // never advances.
            GlideImageLoader.loadImageWithProgress(requireContext(), story_url ?: "", progressBar,
                onSuccess = {
                    imgBuddy.setImageBitmap(it)
                    progressHandler = StoryProgressTimer2(this@UserStoryDetailFragment, refreshIntervalMillis)
                    progressHandler!!.start()
                },
                onFailure = { progressBar.visibility = View.GONE })
        }


        imgClose.setOnClickListener {
            dismiss()
        }


        //Bottom Sheet Detail Stories
        bottomSheetBehavior = BottomSheetBehavior.from(rootView.findViewById(R.id.bottomSheet))
        // Opening a sheet pauses the story timer and collapsing it restarts the timer. The other
        // two sheets below are wired the same way, so any open sheet holds the story still.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        AppLogger.log("Slide Down")
                        onSheetCollapsed()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        AppLogger.log("Slide Up")
                        onSheetExpanded()
                    }

                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })

        // Initialize BottomSheetBehavior
        giftBottomSheetBehavior =
            BottomSheetBehavior.from(rootView.findViewById(R.id.giftbottomSheet))
        // Add a callback to handle the bottom sheet state changes
        giftBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        AppLogger.log("Slide Down")
                        onSheetCollapsed()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        AppLogger.log("Slide Up")
                        onSheetExpanded()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        likeBottomSheetBehavior =
            BottomSheetBehavior.from(rootView.findViewById(R.id.likebottomSheet))
        likeBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        AppLogger.log("Slide Down")
                        onSheetCollapsed()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        AppLogger.log("Slide Up")
                        onSheetExpanded()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Show GIFT bottom sheet
        txtSendGift.setOnClickListener {
            giftBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Switch the gift pager page to the selected tab
        giftsTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                giftsViewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Link tabs with ViewPager
        giftsTabs.setupWithViewPager(giftsViewPager)

        // Real gifts are added first, so tab and page position 0 are real gifts and position 1 is
        // virtual gifts. setupWithViewPager fills the tabs from these page titles once the adapter
        // is set.
        val adapter = TabPagerAdapter(childFragmentManager)
        realGiftsFragment = FragmentRealGifts()
        virtualGiftsFragment = FragmentVirtualGifts()
        adapter.addFragment(realGiftsFragment!!, getString(R.string.real_gifts))
        adapter.addFragment(virtualGiftsFragment!!, getString(R.string.virtual_gifts))
        giftsViewPager.adapter = adapter
        rootView.findViewById<View>(R.id.purchaseButton).setOnClickListener {
            // Virtual selections come first, then real ones. When a gift fragment or its adapter
            // is not ready yet, its part contributes an empty list instead of failing.
            val gifts = virtualGiftsFragment?.adapter?.getSelectedGifts().orEmpty() + realGiftsFragment?.adapter?.getSelectedGifts().orEmpty()
            lifecycleScope.launch { PurchaseGiftsAction(gifts, this@UserStoryDetailFragment).execute() }
        }

        // The loading dialog is shown before posting; postStoryComment runs in the fragment's
        // lifecycle scope, so it is cancelled if the fragment is destroyed.
        btnSend.setOnClickListener {
            showLoadingDialog()
            lifecycleScope.launch { postStoryComment() }
        }

        // Fetches the viewer's own user record in order to show their avatar next to the comment
        // box. Only ApolloException is caught here, and it is reported with the "UserStory4"
        // toast.
        lifecycleScope.launch {
            try {
                val apolloClient =
                    apolloClient(requireContext(), token!!, plusTime = false)
                // Perform the network query
                val query = GetUserDataQuery(currentUserId!!)

                val apolloResponse = apolloClient.query(query).execute()

                // The loading dialog is dismissed as soon as the response arrives, before its data
                // is read.
                dismissLoadingDialog()

                val userDetail = apolloResponse.data?.user
                try {
                    // A missing user, avatar or URL throws inside this inner try and is swallowed,
                    // so the thumbnail simply stays unchanged.
                    val profileImage = userDetail!!.avatar!!.url
                    thumbnail.loadImageUrl(
                        profileImage!!.replace(
                            "http://203.0.113.1:8000/media/",
                            "https://api.service.example/media/"
                        ),
                        14
                    )
                    AppLogger.log("URL ${profileImage.replace("http://203.0.113.1:8000/media/", "https://api.service.example/media/")}")
                } catch (e: Exception) {
                    e.stackTrace
                }

            } catch (e: ApolloException) {
                // Handle failures
                AppLogger.log("apolloResponse ${e.message}")
                Toast.makeText(
                    requireContext(),
                    "UserStory4: ${e.message}",
                    Toast.LENGTH_LONG
                ).show()
                // Also dismissed on failure, so a network error does not leave the loading dialog
                // on screen.
                dismissLoadingDialog()
            }
        }

        // Tapping either the live area or the likes area opens the likes sheet; the sheet's
        // callback then pauses the story.
        liveLayout.setOnClickListener {
            likeBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        likesView.setOnClickListener {
            likeBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        commentLayout.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        giftLayout.setOnClickListener {
            giftBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        deleteIcon.setOnClickListener {
            refreshStories()
        }

        // Report asks for the reason while the story waits; OK sends it (reportStory), cancel lets it go on.
        reportIcon.setOnClickListener {
            onSheetCollapsed()
            showReportReasonDialog({ message, dialog -> ReportDialogClickListener(message, this, dialog, 1) }) { onSheetExpanded() }
        }

    }

    /**
     * loadStories already launches its own coroutine, so this outer launch only adds a second
     * coroutine around it; the load itself still runs asynchronously.
     */
    fun refreshStories() {
        lifecycleScope.launch {
            loadStories()
        }
    }

    /**
     * Named for the story rather than for the sheet: it is called when a sheet expands and when
     * the report dialog opens, and it pauses the timer.
     */
    fun onSheetCollapsed() {
        progressHandler?.cancelTimer()
    }

    /**
     * Throws if the fragment is not attached, or if its host activity is not a MainActivity.
     */
    fun requireMainActivity(): MainActivity = activity as MainActivity


    /**
     * Restarts the same timer object that was cancelled; before the picture has loaded there is no
     * timer, so this does nothing.
     */
    fun onSheetExpanded() {
        progressHandler?.start()
    }


    /**
     * The story's counts, likes and comments (StoriesFetcher). Only ApolloException is caught
     * here, and it is reported with the "User Story1" toast tag.
     */
    fun loadStories() {
        // The exception is caught inside the launched coroutine, so a failed fetch shows a toast
        // instead of crashing; errors of any other type are not caught here.
        lifecycleScope.launch {
            try {
                StoriesFetcher(this@UserStoryDetailFragment).load()

            } catch (e: ApolloException) {
                AppLogger.log("Response error ${e}")
                Toast.makeText(
                    requireContext(),
                    "User Story1: ${e.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


    /**
     * Uses the same own-profile or other-profile rule as onReplySelected, keyed on the comment
     * author's uid.
     */
    fun openCommentUserProfile(model: CommentsModel) {
        val args = bundleOf("from_chat" to false).apply {
            putString("userId", model.uid)
        }
        if (currentUserId == model.uid) {
            MainActivity.instance?.binding?.bottomNavigation?.setSelectedItemId(
                R.id.nav_user_profile_graph
            )
        } else {
            UiUtils.navigateWithAnimation(
                findNavController(),
                R.id.action_global_otherUserProfileFragment,
                null, true, args, AnimationTypes.SLIDE_ANIM
            )
        }
    }

    fun likeComment(model: CommentsModel) {
        showLoadingDialog()
        lifecycleScope.launch {
            dismissLoadingDialog()
        }
    }

    /**
     * DialogFragment builds its dialog with this style, which gives the story screen its dialog
     * appearance.
     */
    override fun getTheme(): Int = R.style.DialogTheme

    fun showLoadingDialog() {
        loadingDialog.show()
    }

    /**
     * Builds the work but does not run it: the returned suspend block has to be invoked in a
     * CoroutineScope before ReportStoryAction executes. The alert dialog is passed along with the
     * message.
     */
    fun reportStory(message: String, dialog: AlertDialog): suspend CoroutineScope.() -> Unit =
        { ReportStoryAction(this@UserStoryDetailFragment, message, dialog).execute() }

    fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

}

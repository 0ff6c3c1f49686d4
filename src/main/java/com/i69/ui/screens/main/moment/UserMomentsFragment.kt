/*
 * Runs the feed screen: a paged moments list and a horizontal stories strip, fed by the shared
 * UserMomentsModelView and by realtime subscriptions. setupViews connects both lists and shows
 * offline stories first. It then reads the user id and token in one coroutine, fetches
 * multi-stories and starts the story and moment subscriptions; the token has to be read first
 * because each later step uses token!!. setupObservers sends model updates to UserMomentsCallback
 * and UserMomentsResultHandler by a numeric code. The strip's state lives in multiStories, which
 * the delete-story collector rewrites one user's batches at a time before resubmitting it to
 * usersMultiStoryAdapter.
 */
package com.i69.ui.screens.main.moment

import androidx.fragment.app.Fragment
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.reflect.TypeToken
import com.i69.ui.screens.main.camera.CameraActivity
import app.graphql.OnNewStorySubscription
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.callbacks.StringResources
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.i69.isyxtinine.R
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import app.graphql.LikeOnMomentMutation
import com.i69.utils.createClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.data.models.User
import com.i69.data.remote.responses.MomentLikes
import com.i69.ui.adapters.OfflineStoryAdapter
import com.i69.ui.adapters.StoryCommentsAdapter
import com.i69.ui.viewModels.CommentsModel
import com.i69.ui.adapters.MomentsAdapter
import com.i69.ui.adapters.StoryAdapter
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.ChatViewModel
import com.i69.ui.viewModels.UserMomentsModelView
import com.i69.utils.getSubscriptionClient
import app.binding.MomentsBinding
import app.graphql.GetAllUserMomentsQuery
import app.graphql.OnDeleteStorySubscription
import app.graphql.OnNewMomentSubscription
import app.graphql.GetAllUserMultiStoriesQuery
import app.graphql.GetAllUserMultiStoriesQuery.AllUserMultiStory
import app.graphql.GetAllUserMultiStoriesQuery.Stories
import binding.BaseBindingFragment
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen

/**
 * The feed (home tab): the stories strip, with the add-story header, above the moments list, which
 * loads page by page.
 */
class UserMomentsFragment : BaseBindingFragment<MomentsBinding>(), StoryAdapter.StoryListener,
    MomentsAdapter.MomentActionListener {
    /**
     * Used by DeleteStoryCollector to resubmit the strip, so it has to be assigned before a
     * delete-story event arrives; setupViews first puts offlineMultiStoryAdapter on the strip
     * instead.
     */
    lateinit var usersMultiStoryAdapter: StoryAdapter
    lateinit var adapterMoments: MomentsAdapter

    /**
     * Null until the setupViews coroutine reads it from userPreferences; onMomentLike and
     * subscribeForDeleteStory use token!!, so they expect it to be set by then.
     */
    var token: String? = null
    var userId: String? = null
    var userName: String? = null
    var user: User? = null
    /**
     * The strip's entries. One user can have several entries here, told apart by batchNumber,
     * which DeleteStoryCollector regroups.
     */
    val multiStories = arrayListOf<GetAllUserMultiStoriesQuery.AllUserMultiStory>()
    var moments: ArrayList<GetAllUserMomentsQuery.Edge> = arrayListOf()
    /**
     * An empty cursor means the next load starts at the first page; setupViews and refreshMoments
     * reset it to that.
     */
    var endCursor: String = ""
    var hasNextPage = false
    var isLoading = false
    var width = 0
    /**
     * Set in setupViews to 14 scaled pixels, for example 42 px at a scaledDensity of 3.0, and
     * passed on to loadNextPage.
     */
    var characterSize = 0
    private var player: ExoPlayer? = null
    val likesList = arrayListOf<CommentsModel>()
    var likesAdapter: StoryCommentsAdapter? = null
    /**
     * Bound in setupViews to the layout's likeBottomSheet.
     */
    lateinit var LikebottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    var selectedLikeText = ""
    var currentUserId: String? = null
    val offlineMultiStoryAdapter = OfflineStoryAdapter()
    /** Realtime deliveries and moments already put in the list, so a repeat shows once. */
    val seenResponses = arrayListOf<ApolloResponse<OnNewMomentSubscription.Data>>()
    val seenEdges = arrayListOf<GetAllUserMomentsQuery.Edge>()
    val realtimeResponses = arrayListOf<ApolloResponse<OnNewStorySubscription.Data>>()
    /** The strip's stories, under the name the new-story collector uses. */
    val userStories get() = multiStories
    /** The moment whose likes the likes sheet shows. */
    var momentId: String? = null
    var visibleItemCount = 0
    var totalItemCount = 0
    /** The story media picked from the camera or gallery (MomentPickResultListener). */
    var resultPath: String? = null
    /**
     * Read through getMediaFile and selectedFile; as a lateinit, reading it before it is assigned
     * throws.
     */
    lateinit var file: java.io.File
    val currentUser get() = user

    /** The session token the realtime subscriptions are opened with. */
    val moderatorId get() = token
    /**
     * The cast lets loadMomentLikes and confirmDelete search the adapter's rows as moment edges.
     */
    @Suppress("UNCHECKED_CAST")
    val momentEdges get() = adapterMoments.moments as MutableList<GetAllUserMomentsQuery.Edge>
    val userMomentsList get() = adapterMoments.moments
    val comments get() = likesList
    val commentsAdapter get() = likesAdapter

    /** The story media from the camera (MomentPickResultListener 1). */
    private val photosLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        MomentPickResultListener(this, 1))

    /**
     * Both view models are scoped to the activity, so their LiveData values outlive this
     * fragment's view; setupObservers depends on that.
     */
    val viewModel: ChatViewModel by activityViewModels()
    private val momentsModelView: UserMomentsModelView by activityViewModels()

    fun modelView() = momentsModelView

    fun mainActivity() = requireActivity() as MainActivity

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        MomentsBinding.inflate(inflater, container, false)

    override fun setupViews() {
        width = resources.displayMetrics.widthPixels
        // Converts 14 sp to pixels using the screen's scaled density, truncated to an Int.
        characterSize = resources.displayMetrics.scaledDensity.times(14).toInt()
        adapterMoments = MomentsAdapter(requireContext(), this, "")
        endCursor = ""
        binding?.rvSharedMoments?.layoutManager = LinearLayoutManager(activity)
        binding?.rvSharedMoments?.adapter = adapterMoments
        binding?.rvUserStories?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // The strip starts with the offline adapter, so cached stories can show before the network
        // answers.
        binding?.rvUserStories?.adapter = offlineMultiStoryAdapter
        LikebottomSheetBehavior = BottomSheetBehavior.from(binding!!.likeBottomSheet)
        // The callback may arrive off the main thread, so the UI work is posted to it; if the
        // fragment has no activity, the update is skipped.
        modelView().getAllOfflineStories { activity?.runOnUiThread { UserMomentsCallback(this, 3).invoke(it) } }
        // Tied to the view's lifecycle, so every subscription started below is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            userId = readUserId()
            currentUserId = userId
            // first() suspends until the preferences flow gives its current token.
            token = userPreferences?.userToken?.first()
            modelView().fetchMultiStories(requireContext(), token!!)
            // Starts its own coroutine and returns at once.
            subscribeForDeleteStory()
            // Each long-running collection gets its own child coroutine so they run side by side;
            // run inline, the first one would block the rest and also postPendingMoment.
            launch { collectNewStories() }
            launch { SubscribeForNewMomentBlock(this@UserMomentsFragment).run() }
            launch { subscribeForUpdateMomentFlow(this@UserMomentsFragment) }
            launch { subscribeForDeleteMoment(this@UserMomentsFragment) }
            loadNotificationIndex()
            // Runs only after the user id, token and subscriptions are set up.
            postPendingMoment()
        }
    }

    override fun setupObservers() {
        // The answers a former view of the feed took are not taken again: this view asks anew.
        val stories = modelView().moments.value
        val page = modelView().offlineStories.value
        // Code 0 handles moments, code 1 the offline-stories page, and code 2 messages through the
        // observer wrapper.
        modelView().moments.observe(viewLifecycleOwner) { if (it !== stories) UserMomentsCallback(this, 0).invoke(it) }
        modelView().offlineStories.observe(viewLifecycleOwner) { if (it !== page) UserMomentsResultHandler(this, 1).invoke(it) }
        modelView().message.observe(viewLifecycleOwner, FunctionObserverWrapper(UserMomentsCallback(this, 2)))
    }

    override fun setupListeners() {
        // The same click listener class serves both buttons: code 0 for the bubble and code 1 for
        // the bell.
        binding?.bubble?.setOnClickListener(UserMomentsClickListener(this, 0))
        binding?.bell?.setOnClickListener(UserMomentsClickListener(this, 1))
    }

    /**
     * Delegates to the top-level cacheStories with this fragment.
     */
    fun cacheStories() = cacheStories(this)

    /**
     * Posts the moment the new-moment screen handed over: now (MainActivity.goToHome) or at its
     * scheduled time (redirectToMoment), while the sharing bar shows.
     */
    private fun postPendingMoment() {
        val activity = mainActivity()
        // Falls back to the activity's user when this fragment has none yet.
        if (user == null) user = activity.user
        // Each flag is cleared before it is acted on, so a later view of the feed does not post
        // the same moment again. goToHome is checked first and wins if both flags are set.
        if (activity.goToHome) {
            activity.goToHome = false
            binding?.progressView?.visibility = android.view.View.VISIBLE
            MomentActionCallback(this, 0).invoke()
        } else if (activity.redirectToMoment) {
            activity.redirectToMoment = false
            binding?.progressView?.visibility = android.view.View.VISIBLE
            MomentActionCallback(this, 1).invoke()
        }
    }

    fun getMediaFile() = file

    fun selectedFile() = file

    fun getUserToken() = token

    suspend fun deleteMoment(item: GetAllUserMomentsQuery.Edge?) = deleteMoment(this, item)

    /** The upload's progress: the progress view shows until it is back at 0. */
    fun setProgress(progress: Int) = if (progress == 0) hideProgress() else showProgress()

    fun onUploadFinished() = hideProgress()

    /** A locked share row: a plan unlocks it. */
    fun onShareCompleted() = findNavController().navigate(R.id.action_global_plan)

    /** A new story's parts in the strip's types (the two queries select the same fields). */
    fun toStories(photos: List<OnNewStorySubscription.AvatarPhoto>): List<GetAllUserMultiStoriesQuery.AvatarPhoto> =
        Gson().fromJson(Gson().toJson(photos), object : TypeToken<List<GetAllUserMultiStoriesQuery.AvatarPhoto>>() {}.type)

    /**
     * The same JSON conversion for a new story's edges, which may hold nulls.
     */
    fun toStoryEdges(stories: OnNewStorySubscription.StoriesConnection): List<GetAllUserMultiStoriesQuery.Edge?> =
        Gson().fromJson(Gson().toJson(stories.edges), object : TypeToken<List<GetAllUserMultiStoriesQuery.Edge?>>() {}.type)

    fun onStoryFlowError() = AppLogger.tree.log("realtime new story error")

    /**
     * Always asks for another try after a fixed one-second wait, so the new-story flow keeps
     * retrying without limit.
     */
    suspend fun onStoryFlowRetry(): Boolean {
        delay(1000)
        return true
    }

    /** The picked story media, shown before it is shared. */
    fun showMediaPreview(file: java.io.File, type: String) {
        val dialogBinding = app.binding.PlaybackDialogBinding.inflate(layoutInflater)
        val dialog = android.app.Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(dialogBinding.root)
        // Only the exact ".mp4" type plays as a video; any other type is loaded as an image with
        // Glide.
        if (type == ".mp4") {
            dialogBinding.ivPreview.visibility = android.view.View.GONE
            dialogBinding.vvPreview.setVideoPath(file.path)
            dialogBinding.vvPreview.start()
        } else {
            dialogBinding.vvPreview.visibility = android.view.View.GONE
            com.bumptech.glide.Glide.with(requireContext()).load(file).into(dialogBinding.ivPreview)
        }
        dialogBinding.ibClose.setOnClickListener { dialog.dismiss() }
        // The share button's listener gets the dialog so it can close it.
        dialogBinding.btnShareMoment.setOnClickListener(ShareOptionsClickListener(this, dialog))
        dialog.show()
    }

    /** The first page of moments. */
    fun loadUserMoments() {
        // Runs in the fragment's lifecycleScope rather than the view's, passing the screen width,
        // characterSize and 10 to loadNextPage.
        lifecycleScope.launch { loadNextPage(width, characterSize, 10) }
    }

    fun refreshMoments() {
        // The cursor and the rows are cleared before loading, so the reload starts at the first
        // page and does not append to the old rows.
        endCursor = ""
        adapterMoments.moments.clear()
        adapterMoments.notifyDataSetChanged()
        loadUserMoments()
    }

    /** Reloads the likes of the moment the likes sheet shows. */
    fun loadMomentLikes() {
        // Matches momentId against each edge's pk as a string; if nothing matches, null is passed
        // on.
        lifecycleScope.launch { loadMomentLikes(momentEdges.firstOrNull { it.node?.pk.toString() == momentId }) }
    }

    fun showLikes(likes: ArrayList<MomentLikes>) = LoadLikesDialogTask(this, likes).run()

    /** The likes sheet with the likes of the row's moment. */
    override fun onViewAllLikes(edge: GetAllUserMomentsQuery.Edge) {
        // A missing node gives the string "null", which matches no row in loadMomentLikes.
        momentId = edge.node?.pk.toString()
        loadMomentLikes()
    }

    /** The strip's add-story header: the story's photo or video comes from the camera. */
    override fun onAddStoryToggled(ownerStory: Boolean) {
        val intent = Intent(requireActivity(), CameraActivity::class.java)
        // Asks the camera for videos of at most 60 and no cropping; the result goes to
        // MomentPickResultListener code 1.
        intent.putExtra("video_duration_limit", 60)
        intent.putExtra("withCrop", false)
        photosLauncher.launch(intent)
    }

    /** A user's stories in the strip, watched one after another. */
    override fun onStoryClicked(position: Int, story: AllUserMultiStory?) {
        val fragment = UserMultiStoryDetailFragment()
        // The story dialog gets the token, user id, this feed and the tapped batch, and is shown
        // as a child dialog tagged "story".
        fragment.token = token
        fragment.currentUserId = userId
        fragment.feed = this
        fragment.userStories = story
        fragment.show(childFragmentManager, "story")
    }

    /**
     * Likes the moment on the server, tells its owner (fireLikeNotificationForReceiver), then shows
     * its row again as the server now has it.
     */
    override fun onMomentLike(position: Int, edge: GetAllUserMomentsQuery.Edge) {
        lifecycleScope.launch {
            try {
                // Uses token!! and node!!; the catch below handles only ApolloException.
                val response = requireContext().createClient(token!!)
                    .mutation(LikeOnMomentMutation(edge.node!!.pk.toString())).execute()
                // GraphQL errors come back in the response, not as exceptions: the first message
                // is shown and the row is not reloaded.
                if (response.hasErrors()) {
                    Toast.makeText(activity, response.errors?.get(0)?.message, Toast.LENGTH_SHORT).show()
                    return@launch
                }
                // The owner is notified before the row is fetched again at its position.
                fireLikeNotificationForReceiver(this@UserMomentsFragment, edge)
                loadParticularMoments(edge.node.pk.toString(), position)
            } catch (e: ApolloException) {
                Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCommentSent(edge: GetAllUserMomentsQuery.Edge, comment: String) {
    }

    /**
     * Any earlier player is released inside startMomentPlayer and the new one is kept here, so
     * only one player is held at a time.
     */
    override fun createPlayer(mediaItem: MediaItem): ExoPlayer = startMomentPlayer(player, mediaItem).also { player = it }

    override fun onPlayerReleased() {
        player?.release()
        player = null
    }

    /** The moment's options: edit or delete one's own, report another's. */
    override fun onShareClick(edge: GetAllUserMomentsQuery.Edge) {
        val strings = StringResources(requireContext())
        // Compares ids as strings; with a null id on either side the moment counts as not one's
        // own.
        val own = edge.node?.user?.id.toString() == userId
        AlertDialog.Builder(requireContext())
            .setItems(if (own) arrayOf(strings.itemEdit, strings.itemDelete) else arrayOf(strings.itemReport)) { _, which ->
                if (!own) showReportDialog(edge) else if (which == 0) editMoment(edge) else confirmDelete(edge)
            }
            .show()
    }

    /** Opens the edit screen with the moment's text. */
    private fun editMoment(edge: GetAllUserMomentsQuery.Edge) {
        val args = Bundle()
        // Leaves without navigating when the moment has no pk.
        args.putInt("momentId", edge.node?.pk ?: return)
        args.putString("momentDescription", edge.node.momentDescription)
        findNavController().navigate(R.id.updateUserMomentFragment, args)
    }

    private fun confirmDelete(edge: GetAllUserMomentsQuery.Edge) {
        val strings = StringResources(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_delete, null)
        val title: TextView = view.findViewById(R.id.header_title)
        val no: TextView = view.findViewById(R.id.no_button)
        val yes: TextView = view.findViewById(R.id.yes_button)
        title.text = strings.areYouSureYouWantToDeleteMoment
        no.text = strings.no
        yes.text = strings.yes
        val dialog = AlertDialog.Builder(requireContext(), R.style.DeleteDialogTheme).setView(view).create()
        no.setOnClickListener { dialog.dismiss() }
        yes.setOnClickListener {
            dialog.dismiss()
            showProgress()
            // indexOf uses equality; if the row is no longer in the list, -1 is passed on.
            MomentDeleteRunnable(this, momentEdges.indexOf(edge)).run()
        }
        dialog.show()
    }

    private fun showReportDialog(edge: GetAllUserMomentsQuery.Edge) =
        showReportReasonDialog({ message, dialog -> ReportSubmitClickListener(message, this, edge, dialog) })

    suspend fun reportMoment(item: GetAllUserMomentsQuery.Edge, message: String, dialog: AlertDialog) =
        ReportMomentAction(this, item, message, dialog).run()

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Playback counts as enabled while a player is held, and stops after onPlayerReleased.
     */
    override fun isPlaybackEnabled() = player != null

    override fun onUserClick(edge: GetAllUserMomentsQuery.Edge) {
    }

    /** Opens the moment with its comments, with the arguments the comment screen reads. */
    override fun onMomentPlay(position: Int, edge: GetAllUserMomentsQuery.Edge) {
        // A row without a node opens nothing.
        val node = edge.node ?: return
        val args = Bundle()
        // Every argument is passed as a String, including the counts and the position; the
        // paginated description is passed as JSON text.
        args.putString("momentID", node.pk.toString())
        args.putString("filesUrl", node.file)
        args.putString("Likes", node.like.toString())
        args.putString("Comments", node.comment.toString())
        args.putString("Desc", Gson().toJson(node.momentDescriptionPaginated))
        args.putString("fullnames", node.user?.fullName)
        args.putString("gender", node.user?.gender?.name)
        args.putString("momentuserID", node.user?.id.toString())
        args.putString("itemPosition", position.toString())
        findNavController().navigate(R.id.momentsAddCommentFragment, args)
    }

    private fun subscribeForDeleteStory() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val subscriptionClient = requireActivity().getSubscriptionClient(token!!)

                // The catch step logs the error and rethrows it, so retryWhen below still sees the
                // failure.
                subscriptionClient.subscription(OnDeleteStorySubscription()).toFlow()
                    .catch<ApolloResponse<OnDeleteStorySubscription.Data>> { deleteStoryErrorHandler(it); throw it }
                    .retryWhen { cause, attempt ->
                        AppLogger.tree.log("reealltime retry $attempt $cause")
                        // attempt starts at 0, so the first retry is immediate and later ones wait
                        // 1 s, 2 s and so on; the block always returns true, so retries never
                        // stop.
                        delay(attempt * 1000)
                        true
                    }
                    .collect(DeleteStoryCollector())

                // Reached only if the subscription flow completes.
                AppLogger.tree.log("reealltime 2")
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.tree.error("reealltime exception= ${e.message}")
            }
        }
    }

    /**
     * Handles one delete-story event: it removes the story from its owner's batches in
     * multiStories, regroups what is left and updates the strip.
     */
    inner class DeleteStoryCollector : FlowCollector<ApolloResponse<OnDeleteStorySubscription.Data>> {
        override suspend fun emit(value: ApolloResponse<OnDeleteStorySubscription.Data>) {
            val response = value
            // An event with errors is only logged and leaves the strip unchanged.
            if (response.hasErrors()) {
                AppLogger.tree.log("reealltime response error = ${response.errors?.get(0)?.message}")
            } else {
                val data = response.data
                val deleteStory = data?.onDeleteStory
                AppLogger.tree.log(
                        " story realtime DeleteStory content $deleteStory"
                )
                AppLogger.tree.log("story realtime DeleteStory $data")
                val existingUserBatches =
                        multiStories.filter { it.user?.id == deleteStory?.userId }
                // The owner's batches in batchNumber order, so the story lists below are joined
                // and refilled in that order.
                val allStories = existingUserBatches.sortedBy { it.batchNumber }
                AppLogger.tree.log(
                    "Old Batches size ${allStories.size}"
                )

                var newStoryList = ArrayList<GetAllUserMultiStoriesQuery.Edge?>()
                allStories.forEach() { storyBatch ->
                    storyBatch.stories?.edges?.let {

                        // Keeps every story except the deleted one, across all of the owner's
                        // batches.
                        newStoryList.addAll(it.filter { it?.node?.pk != deleteStory?.storyId })
                    }

                }

                AppLogger.tree.log("allStories size " + allStories.size + " after removed")
                val newBatchStories = arrayListOf<GetAllUserMultiStoriesQuery.AllUserMultiStory>()

                if (newStoryList.isNotEmpty()) {
                    var batchSize=0
                    if (allStories.size > 1) {
                        // Spread the remaining stories over the user's batches, batchSize per batch
                        batchSize = allStories[0].stories?.edges?.size ?: 0
                        AppLogger.tree.log("Batchsize more than story size $batchSize")
                        allStories.forEach {
                            // Once the remaining stories run out, the later batches are not
                            // rebuilt.
                            if (newStoryList.isNotEmpty()) {
                                newBatchStories.add(
                                        AllUserMultiStory(
                                                it.user!!,
                                                it.batchNumber,
                                                Stories(newStoryList.take(batchSize),
                                                        pageInfo = it.stories?.pageInfo!!)
                                        )
                                )

                                newStoryList =
                                        ArrayList(newStoryList.drop(batchSize))
                                AppLogger.tree.log("Newbatch added and remaining Stories $newStoryList")
                            }
                        }

                    } else {
                        // With a single batch, all remaining stories stay in it, keeping its user,
                        // batch number and pageInfo.
                        newBatchStories.add(
                                AllUserMultiStory(
                                        allStories[0].user!!,
                                        allStories[0].batchNumber,
                                        Stories(
                                                newStoryList,
                                                pageInfo = allStories[0].stories?.pageInfo!!
                                        )
                                )
                        )
                        AppLogger.tree.log("Batch size less than one and newBatch added")

                    }
                    val changedPositions = arrayListOf<Int>()
                    val removedPositions = arrayListOf<Int>()
                    val newSortedList = newBatchStories.sortedBy { it.batchNumber }
                    newSortedList.forEachIndexed { index, allUserMultiStory ->
                        val changeIndex = multiStories.indexOf(allStories[index])
                        if (changeIndex > -1) {
                            changedPositions.add(changeIndex)
                            multiStories[changeIndex] = allUserMultiStory
                        }
                    }

                    // When fewer batches are rebuilt, only the last old batch is removed, even if
                    // more than one is left unfilled.
                    if (allStories.size > newSortedList.size) {
                        val removedIndex = multiStories.indexOf(allStories[allStories.size - 1])
                        multiStories.removeAt(removedIndex)
                        removedPositions.add(removedIndex)


                    }




                    // The adapter is updated on the main thread. Adapter positions are the list
                    // index plus one, which matches the add-story header shown ahead of the
                    // stories.
                    CoroutineScope(Dispatchers.Main).launch {
                        usersMultiStoryAdapter.submitList(multiStories)
                        changedPositions.forEach {
                            // Removing and inserting the same position makes the adapter bind the
                            // changed batch again.
                            usersMultiStoryAdapter.notifyItemRemoved(it + 1)
                            usersMultiStoryAdapter.notifyItemInserted(it + 1)
                        }
                        removedPositions.forEach {
                            usersMultiStoryAdapter.notifyItemRemoved(it + 1)
                        }
                    }
                } else {
                    // No stories are left for this user, so the user's first batch is removed.
                    // An event for a user with no batch in the strip changes nothing.
                    val removedStoryIndex = multiStories.indexOf(allStories.firstOrNull() ?: return)
                    // The index is found before removal so that the adapter notification below
                    // uses the old position.
                    multiStories.removeAt(removedStoryIndex)

                    CoroutineScope(Dispatchers.Main).launch {
                        usersMultiStoryAdapter.submitList(multiStories)
                        usersMultiStoryAdapter.notifyItemRemoved(removedStoryIndex + 1)
                    }
                }


            }

        }
    }

    private fun deleteStoryErrorHandler(e: Throwable) {
        e.printStackTrace()
        AppLogger.tree.log("reealltime exception= $e")
        AppLogger.tree.log("realtime retry $e")
    }

    private fun onNewMomentError(e: Throwable) {
        e.printStackTrace()
        AppLogger.tree.log("reealltime exception= $e")
        AppLogger.tree.log("realtime retry $e")
    }
}

/** Posts the moment MainActivity holds for the feed (MomentSharingTask). */
fun momentSharing(fragment: UserMomentsFragment) = fragment.lifecycleScope.launch {
    val activity = fragment.mainActivity()
    MomentSharingTask(activity.selectedMedia, fragment, activity.momentText, activity.isVideoSelected).run()
}

/** Schedules the moment MainActivity holds for its time (ScheduleMomentForLaterAction). */
fun scheduleMomentForLater(fragment: UserMomentsFragment) = fragment.lifecycleScope.launch {
    val activity = fragment.mainActivity()
    // momentScheduledTime!! requires MainActivity to have a scheduled time set before this runs.
    ScheduleMomentForLaterAction(activity.selectedMedia, fragment, activity.momentText, activity.isVideoSelected,
        activity.momentScheduledTime!!).run()
}

/** A moment's video from its start, in place of [old], which is released. */
internal fun Fragment.startMomentPlayer(old: ExoPlayer?, mediaItem: MediaItem): ExoPlayer {
    // Releases the old player first, then builds a new one that is given the item, prepared and
    // playing right away.
    old?.release()
    return ExoPlayer.Builder(requireContext()).build().apply {
        setMediaItem(mediaItem)
        prepare()
        play()
    }
}

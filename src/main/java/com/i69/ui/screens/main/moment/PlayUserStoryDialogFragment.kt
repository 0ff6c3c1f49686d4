/*
 * Plays one story video in a full-screen dialog, with the user id, token, story id, name and URL
 * taken from the arguments. The player is built in onViewCreated, and StoryPlayerListener2 holds
 * this fragment to drive it. Playback begins only when prepareStory is called, not when the video
 * is prepared. Reporting pauses both the player and the progress timer, and onReportSent resumes
 * them. A commenter's profile opens as a tab switch for the signed-in user and as a navigation for
 * anyone else.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import com.i69.utils.createLoadingDialog
import kotlin.jvm.internal.Ref

/**
 * One video story (MainActivity.getStories): it plays with its progress bar (StoryPlayerListener2,
 * StoryProgressTimer3) and the dialog closes when it ends; a viewer reports it.
 */
class PlayUserStoryDialogFragment(val listener: UserStoryDetailFragment.StoryDetailListener) : DialogFragment() {
    var authToken: String? = null
    var currentUserId: String? = null
    var storyId: Int? = null
    var progress = 0
    var progressBar: ProgressBar? = null
    /**
     * The timer is null until another class sets it, so every call on it is null-safe.
     */
    var progressTimer: StoryProgressTimer3? = null
    /**
     * The player is assigned in onViewCreated and released in onDestroyView, so it may only be
     * used between the two.
     */
    lateinit var exoPlayer: ExoPlayer
    /**
     * The loading dialog is made on first use, once the fragment has an activity.
     */
    private val loadingDialog by lazy { requireActivity().createLoadingDialog() }

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_play_user_story, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        currentUserId = arguments?.getString("Uid")
        authToken = arguments?.getString("token")
        // getInt gives 0 when the key is missing, so storyId is 0 with arguments but no id, and
        // null only when there are no arguments.
        storyId = arguments?.getInt("objectID")
        progressBar = view.findViewById(R.id.progressBar)
        view.findViewById<TextView>(R.id.lblName).text = arguments?.getString("username")
        view.findViewById<View>(R.id.img_close).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.report_l).setOnClickListener { showReportDialog() }
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        view.findViewById<PlayerView>(R.id.playerView).player = exoPlayer
        // The listener gets a fresh BooleanRef that starts false.
        exoPlayer.addListener(StoryPlayerListener2(Ref.BooleanRef(), this))
        // A missing url becomes an empty string rather than a null.
        exoPlayer.setMediaItem(MediaItem.fromUri(arguments?.getString("url").orEmpty()))
        // prepare only loads the media; nothing plays until prepareStory.
        exoPlayer.prepare()
    }

    override fun onDestroyView() {
        // The timer stops before the player is released, so the timer does not outlive the player.
        progressTimer?.cancelTimer()
        exoPlayer.release()
        super.onDestroyView()
    }

    /** The video starts once the player knows its length and the timer is set. */
    fun prepareStory() = exoPlayer.play()

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no view the token is null.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun showReportDialog() {
        // Both player and timer stop, so the story cannot run out while a reason is typed.
        exoPlayer.pause()
        progressTimer?.cancelTimer()
        // OK sends through a MomentDialogClickListener of kind 0, and cancel resumes the story.
        showReportReasonDialog({ message, dialog -> MomentDialogClickListener(message, this, dialog, 0) }) { onReportSent() }
    }

    suspend fun reportStory(message: String, dialog: AlertDialog) {
        // The loader is shown before sending; hideLoading dismisses it.
        loadingDialog.show()
        sendReport(this, message, dialog)
    }

    /** After the report the story goes on. */
    fun onReportSent() {
        exoPlayer.play()
        progressTimer?.start()
    }

    fun hideLoading() = loadingDialog.dismiss()

    fun openCommenterProfile(commentsModel: CommentsModel) = openCommenterProfile(this, commentsModel)
}

fun openCommenterProfile(
    playUserStoryDialogFragment: PlayUserStoryDialogFragment,
    commentsModel: CommentsModel,
) {
    // The bundle is built before the check but is only used in the navigation branch.
    val bundle = bundleOf("from_chat" to false)
    bundle.putString("userId", commentsModel.uid)
    // Ids are compared as strings.
    if (playUserStoryDialogFragment.currentUserId == commentsModel.uid) {
        // Own profile: switch the bottom navigation tab instead of navigating
        val activityBase = MainActivity.activityInstance
        // With no activity instance the tap does nothing.
        if (activityBase != null) {
            val binding = activityBase.binding
            binding.bottomNavigation?.selectedItemId = R.id.nav_user_profile_graph
        }
    } else {
        UiUtils.navigateWithAnimation(
            playUserStoryDialogFragment.findNavController(),
            R.id.action_global_otherUserProfileFragment,
            null,
            true,
            bundle,
            AnimationTypes.SLIDE_ANIM
        )
    }
}

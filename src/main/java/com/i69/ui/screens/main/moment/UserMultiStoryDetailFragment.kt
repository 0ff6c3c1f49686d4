/*
 * Shows one user's stories in sequence in a full-screen dialog. onViewCreated adds one horizontal
 * bar per story, and setStory loads the story at an index while a StoryProgressTimer fills its bar
 * over storyDurationMillis. Nothing here reads arguments, so userStories, currentUserId, token and
 * feed must be set before the view is created. Dialogs over a story stop the timer through
 * pauseStory and start it again when they close. Deleting closes this dialog first and runs the
 * deletion in the feed's scope. The report dialog builder at the end is shared with other screens.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.callbacks.StringResources
import app.graphql.GetAllUserMultiStoriesQuery
import com.i69.isyxtinine.R
import com.i69.utils.loadImageUrl
import com.i69.utils.serverUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A user's stories from the feed's strip, one after another: each shows for its time with its
 * progress bar (StoryProgressTimer), then the next, and the screen closes after the last. The
 * owner deletes a story (through the feed, which holds the strip), anyone else reports it.
 */
class UserMultiStoryDetailFragment : DialogFragment() {
    var token: String? = null
    /**
     * userToken mirrors token.
     */
    val userToken get() = token
    var currentUserId: String? = null
    /** The feed that opened the screen: it deletes a story and updates its strip. */
    var feed: UserMomentsFragment? = null
    var userStories: GetAllUserMultiStoriesQuery.AllUserMultiStory? = null
    /** The stories' owner gets the gifts the signed-in user buys for a story. */
    val receiverId get() = userStories?.user?.id?.toString()
    /**
     * The signed-in user is the sender of a story's gifts.
     */
    val senderId get() = currentUserId
    var storyId: Int? = null
    var mediaType: String? = null
    var currentStoryIndex = 0
    /**
     * Each story shows for 3000 ms, which is also its bar's maximum.
     */
    var storyDurationMillis = 3000L
    var progressValue = 0
    var storyTimer: StoryProgressTimer? = null
    var storyProgressBar: ProgressBar? = null
    var secondStoryProgressBar: ProgressBar? = null
    lateinit var rootView: View

    /**
     * Gives an empty list when any link in the chain is null.
     */
    fun storyList() = userStories?.stories?.edges.orEmpty()

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_user_multistory_detail, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bars = view.findViewById<LinearLayout>(R.id.ll_parent_progressbars)
        // Each bar has width 0 and weight 1, so the bars share the row equally; four stories give
        // four bars of a quarter each.
        storyList().forEach { _ ->
            bars.addView(ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal),
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        view.findViewById<TextView>(R.id.lblName).text = userStories?.user?.fullName
        view.findViewById<View>(R.id.img_close).setOnClickListener { dismiss() }
        // The ids are compared as strings; when both are null they count as equal, so delete shows
        // and report hides.
        val own = userStories?.user?.id?.toString() == currentUserId
        view.findViewById<View>(R.id.delete_story).visibility = if (own) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.report_l).visibility = if (own) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.delete_story).setOnClickListener { confirmDelete() }
        view.findViewById<View>(R.id.report_l).setOnClickListener { showReportDialog() }
        view.findViewById<View>(R.id.likes_l).setOnClickListener { likeStory() }
        // Starts at currentStoryIndex, which is 0 unless set beforehand.
        setStory(currentStoryIndex, "onViewCreated")
    }

    override fun onDestroyView() {
        storyTimer?.cancelTimer()
        super.onDestroyView()
    }

    /** Shows the story at [index] from its start. */
    fun setStory(index: Int, from: String) {
        // The index must be within storyList or this throws; a null node leaves the screen as it
        // was.
        val node = storyList()[index]?.node ?: return
        // The old timer is cancelled first so that two timers never drive bars at once.
        storyTimer?.cancelTimer()
        storyId = node.pk
        mediaType = node.fileType
        val bars = rootView.findViewById<LinearLayout>(R.id.ll_parent_progressbars)
        // Bar i belongs to story i because onViewCreated added them in list order.
        storyProgressBar = bars.getChildAt(index) as ProgressBar
        secondStoryProgressBar = storyProgressBar
        // Setting the maximum to the duration makes the bar's progress count milliseconds.
        storyProgressBar!!.max = storyDurationMillis.toInt()
        // A video shows only its thumbnail and a photo its file; a missing one becomes "".
        val file = (if (mediaType == "video") node.thumbnail else node.file).orEmpty()
        // A path that does not start with http is appended to the server base.
        val url = if (file.startsWith("http")) file else serverUrl("https://api.service.example/") + file
        rootView.findViewById<ImageView>(R.id.imgUserStory).loadImageUrl(url, 0)
        // Every story gets a new timer, so its bar fills from zero.
        storyTimer = StoryProgressTimer(storyDurationMillis, this)
        storyTimer!!.start()
    }

    /** Likes the story on show and tells its owner. */
    private fun likeStory() {
        // Without an owner or a story id the tap does nothing.
        val owner = userStories?.user?.id?.toString() ?: return
        val id = storyId ?: return
        // The notification is sent only after storyLike returns.
        lifecycleScope.launch {
            storyLike()
            fireLikeStoryNotification(owner, id.toString())
        }
    }

    /** The story goes on once a like or comment is sent. */
    fun reloadStories() = refreshPhotoStories()

    /** The story waits while a dialog is open over it, and goes on when it closes. */
    fun pauseStory() = storyTimer?.cancelTimer()

    /**
     * When there is no timer this does nothing.
     */
    fun refreshPhotoStories() = storyTimer?.start()

    fun refreshVideoStories() = storyTimer?.start()

    private fun showReportDialog() {
        pauseStory()
        // OK sends through a ReportDialogClickListener of kind 0, and cancel resumes the story.
        showReportReasonDialog({ message, dialog -> ReportDialogClickListener(message, this, dialog, 0) }) { refreshPhotoStories() }
    }

    /**
     * Returns the work as a block for a caller to launch rather than running it.
     */
    fun reportMultiStory(message: String, dialog: AlertDialog): suspend CoroutineScope.() -> Unit =
        { ReportStoryRequest(this@UserMultiStoryDetailFragment, message, dialog).run() }

    private fun confirmDelete() {
        pauseStory()
        val strings = StringResources(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_delete, null)
        view.findViewById<TextView>(R.id.header_title).text = strings.areYouSureYouWantToDeleteStory
        val no = view.findViewById<TextView>(R.id.no_button)
        val yes = view.findViewById<TextView>(R.id.yes_button)
        no.text = strings.no
        yes.text = strings.yes
        val dialog = AlertDialog.Builder(requireContext(), R.style.DeleteDialogTheme).setView(view)
            .setOnCancelListener { refreshPhotoStories() }.create()
        no.setOnClickListener {
            dialog.dismiss()
            refreshPhotoStories()
        }
        yes.setOnClickListener {
            dialog.dismiss()
            // This dialog closes before the deletion, which is why the work runs in the feed's
            // lifecycle scope.
            dismiss()
            // Without a feed or a story id the screen still closes but nothing is deleted.
            val feed = feed ?: return@setOnClickListener
            val id = storyId ?: return@setOnClickListener
            feed.lifecycleScope.launch { DeleteMomentTask(feed, id).run() }
        }
        dialog.show()
    }
}

/** The report dialog of the story viewers, the feed and the comment screen: [send] reads the typed reason, cancel closes it and runs [onCancel]. */
internal fun Fragment.showReportReasonDialog(send: (EditText, AlertDialog) -> View.OnClickListener, onCancel: () -> Unit = {}) {
    val strings = StringResources(requireContext())
    val alertLayout = layoutInflater.inflate(R.layout.dialog_report, null)
    alertLayout.findViewById<TextView>(R.id.report_view).text = strings.report
    val message = alertLayout.findViewById<EditText>(R.id.report_message)
    val ok = alertLayout.findViewById<TextView>(R.id.ok_button)
    val cancel = alertLayout.findViewById<TextView>(R.id.cancel_button)
    ok.text = strings.ok
    cancel.text = strings.cancel
    // The dialog can't be cancelled, so only its two buttons close it, and onCancel runs only from
    // the cancel button.
    val dialog = AlertDialog.Builder(requireContext(), R.style.DeleteDialogTheme).setView(alertLayout)
        .setCancelable(false).create()
    // send receives the EditText itself, so the reason is read at click time.
    ok.setOnClickListener(send(message, dialog))
    cancel.setOnClickListener {
        dialog.dismiss()
        onCancel()
    }
    dialog.show()
}

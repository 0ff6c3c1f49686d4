/*
 * Renders a chat room's message edges, choosing an outgoing or incoming row by comparing each
 * sender id with userId. Both row types use one layout: every optional part is hidden, then the
 * parts for the message kind are shown. The kind comes from the content string, either an upload
 * path with a file extension or the location message type. Voice playback shares one MediaPlayer.
 * playAudio releases the previous player and records playingPosition and the current holder.
 * showPlaying then posts a progress Runnable, which releaseMediaPlayer or onPlaybackStopped must
 * remove. Media extras load in coroutines on the adapter's main-thread scope.
 */
package com.i69.ui.adapters

import android.content.Context
import android.media.MediaPlayer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNewIncomingTextMessageBinding
import app.graphql.GetChatMessagesByRoomIdQuery
import com.bumptech.glide.Glide
import com.i69.isyxtinine.R
import com.i69.type.MessageMessageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * The new chat's messages, newest first: the other user's messages in [IncomingHolder], the
 * signed-in user's in [OutgoingHolder]. A message is text, an uploaded image, video or voice
 * file (its address), a shared location, a gift or a private-photo request.
 */
class NewChatMessagesAdapter(@JvmField val context: Context, val userId: String?, val messageListener: MessageListener) :
    ListAdapter<GetChatMessagesByRoomIdQuery.Edge?, RecyclerView.ViewHolder>(EdgeDiff) {

    /**
     * Callbacks the host screen implements for taps on attachments, decisions on private-photo
     * requests, message actions and the room.
     */
    interface MessageListener {
        fun onAttachmentClick(edge: GetChatMessagesByRoomIdQuery.Edge)
        fun onPrivatePhotoRequestAction(requestId: Int, decision: String)
        fun onMessageAction(edge: GetChatMessagesByRoomIdQuery.Edge)
        fun onRoomClick()
    }

    val listener: MessageListener get() = messageListener
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    var lastSeenMessageId: String = ""

    /** The row whose voice message plays, -1 for none. */
    var playingPosition = -1
    /**
     * The speed applied when a clip is prepared. The default 1.0f leaves the player's playback
     * params untouched.
     */
    var playbackSpeed = 1.0f
    var isIncomingPlaying = false
    /**
     * These are the rows that showPlaying last gave progress updates to. releaseMediaPlayer and
     * onPlaybackStopped reach the running updaters only through these two fields.
     */
    var currentIncomingHolder: IncomingHolder? = null
    var currentOutgoingHolder: OutgoingHolder? = null
    /**
     * Set in onAttachedToRecyclerView. playAudio needs it to find the row holding the tapped
     * button, and does nothing while it is null.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * The SupervisorJob keeps one failed media load from cancelling the other rows' loads. The
     * Main dispatcher lets the launched blocks touch views.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Base of both row types, built on the shared layout's binding. progressRunnable lets the
     * adapter remove a row's posted seek-bar updates.
     */
    open class AudioViewHolder(@JvmField val binding: ItemNewIncomingTextMessageBinding, val adapter: NewChatMessagesAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        /** The seek bar's running progress update while this row plays. */
        var progressRunnable: Runnable? = null
    }

    class IncomingHolder(binding: ItemNewIncomingTextMessageBinding, adapter: NewChatMessagesAdapter) :
        AudioViewHolder(binding, adapter) {
        suspend fun loadGlideImage(imageUrl: String) = IncomingHolderLoadGlideImage1.load(adapter, imageUrl, this)
    }

    class OutgoingHolder(binding: ItemNewIncomingTextMessageBinding, adapter: NewChatMessagesAdapter) :
        AudioViewHolder(binding, adapter) {
        /** Back to the start after the clip ended: seek bar at 0, the play icon, the clip's length. */
        fun resetPlayback(duration: Int) {
            progressRunnable?.let { binding.seekBar.removeCallbacks(it) }
            binding.seekBar.progress = 0
            binding.playButton.setImageResource(R.drawable.play)
            ElapsedTimeTask(this, duration.toLong(), 1).invoke()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * A message whose sender id equals userId is outgoing. A null edge or sender gives null, which
     * also compares against userId, so with a null userId such items count as outgoing.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position)?.node?.userId?.id == userId) OUTGOING else INCOMING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_incoming_text_message, parent, false)
        val binding = ItemNewIncomingTextMessageBinding(null, view)
        return if (viewType == OUTGOING) OutgoingHolder(binding, this) else IncomingHolder(binding, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val edge = getItem(position) ?: return
        val node = edge.node ?: return
        holder as AudioViewHolder
        val binding = holder.binding
        val outgoing = holder is OutgoingHolder
        (binding.root as RelativeLayout).gravity = if (outgoing) Gravity.END else Gravity.START
        binding.bubble.setBackgroundResource(if (outgoing) R.color.chat_bubble_outgoing else R.color.chat_bubble_incoming)
        binding.messageText.text = node.content
        binding.messageTime.text = node.timestamp.toString()
        binding.llDateLayout.visibility = View.GONE
        binding.messageUserAvatar.visibility = if (outgoing) View.GONE else View.VISIBLE
        if (!outgoing) {
            Glide.with(binding.root).load(node.userId.avatarPhotos?.firstOrNull()?.url).into(binding.messageUserAvatar)
        }
        // Every optional part is hidden first so that a recycled row does not keep the previous
        // message's map, media, spinner or request panel. The kind-specific binders below then
        // show what they need.
        for (part in listOf(binding.mapView, binding.messageImage, binding.progressBar, binding.messagePlayIcon,
            binding.videoDurationTV, binding.ctRequestview, binding.audioMessageLayout)) part.visibility = View.GONE
        val kind = mediaKind(node)
        binding.messageText.visibility = if (kind == TEXT || kind == LOCATION) View.VISIBLE else View.GONE
        when (kind) {
            LOCATION -> bindLocation(binding, node.content)
            IMAGE, VIDEO -> bindImageOrVideo(holder, edge, kind)
            AUDIO -> bindAudio(holder, node.content, position)
        }
        // The request panel shows only when the message type is P and requestStatus is "P". The
        // receiving side gets accept and reject; the sending side gets only cancel.
        if (node.messageType == MessageMessageType.P && node.requestStatus == "P") {
            binding.ctRequestview.visibility = View.VISIBLE
            binding.cdAccept.visibility = if (outgoing) View.GONE else View.VISIBLE
            binding.cdReject.visibility = if (outgoing) View.GONE else View.VISIBLE
            binding.cdCancel.visibility = if (outgoing) View.VISIBLE else View.GONE
            binding.cdAccept.setOnClickListener(ChatReactionClickListener(this, edge, 0))
            binding.cdCancel.setOnClickListener(ChatReactionClickListener(this, edge, 1))
            binding.cdReject.setOnClickListener(ReactionOrSendClickListener(this, edge))
        }
        binding.root.setOnLongClickListener(
            if (holder is OutgoingHolder) MessageLongClickListener2(this, holder, edge)
            else MessageLongClickListener(this, holder as IncomingHolder)
        )
    }

    private fun bindLocation(binding: ItemNewIncomingTextMessageBinding, content: String) {
        // Content "48.85, 2.35" gives [48.85, 2.35]. A part that is missing or not a number
        // becomes null and reaches the map callback as null.
        val point = content.split(",").map { it.trim().toDoubleOrNull() }
        binding.mapView.visibility = View.VISIBLE
        binding.mapView.onCreate(null)
        binding.mapView.getMapAsync(LocationMapCallback(point.getOrNull(0), point.getOrNull(1)))
    }

    private fun bindImageOrVideo(holder: AudioViewHolder, edge: GetChatMessagesByRoomIdQuery.Edge, kind: Int) {
        val binding = holder.binding
        // onBindViewHolder returns early on a null node before calling here, so the assertion
        // holds.
        val url = edge.node!!.content
        binding.messageImage.visibility = View.VISIBLE
        binding.messageImage.setOnClickListener { messageListener.onAttachmentClick(edge) }
        if (kind == VIDEO) {
            binding.messagePlayIcon.visibility = View.VISIBLE
            binding.videoDurationTV.visibility = View.VISIBLE
        }
        // Loading runs in the adapter scope after bind has returned. The video binder starts only
        // after the thumbnail load finishes, because both run in order inside one coroutine.
        scope.launch {
            if (holder is IncomingHolder) {
                holder.loadGlideImage(url)
                if (kind == VIDEO) IncomingHolderBind4.bind(this@NewChatMessagesAdapter, url, holder)
            } else {
                loadOutgoingGlideImage(url, holder as OutgoingHolder)
                if (kind == VIDEO) OutgoingHolderBind1.bind(this@NewChatMessagesAdapter, url, holder)
            }
        }
    }

    /**
     * Resets the audio controls to their idle look and wires the play, speed and seek listeners
     * for the row's side. If this row is the one being played, it restores the playing look.
     */
    private fun bindAudio(holder: AudioViewHolder, url: String, position: Int) {
        val binding = holder.binding
        binding.audioMessageLayout.visibility = View.VISIBLE
        binding.audioLoading.visibility = View.GONE
        binding.playAudio.visibility = View.VISIBLE
        binding.audioSeekbar.visibility = View.VISIBLE
        binding.playAudioSpeed.visibility = View.VISIBLE
        binding.playingIndicator.visibility = View.GONE
        binding.playButton.setImageResource(R.drawable.play)
        // A speed label already set on this view is kept; only an empty label starts at "1x".
        if (binding.speedText.text.isNullOrEmpty()) binding.speedText.text = "1x"
        val fullUrl = Ref.ObjectRef<String>()
        fullUrl.element = url
        if (holder is IncomingHolder) {
            binding.playAudio.setOnClickListener(VoicePlayClickListener(this, position, holder, fullUrl))
            binding.playAudioSpeed.setOnClickListener(AudioPlaybackClickListener(holder, this, position, fullUrl, 2))
            binding.audioSeekbar.setOnSeekBarChangeListener(IncomingSeekListener(this))
            scope.launch { IncomingHolderBind5.bind(this@NewChatMessagesAdapter, url, holder) }
        } else {
            binding.playAudio.setOnClickListener(AudioPlaybackClickListener(this, position, holder as OutgoingHolder, fullUrl))
            binding.playAudioSpeed.setOnClickListener(AudioPlaybackClickListener(holder, this, position, fullUrl, 0))
            binding.audioSeekbar.setOnSeekBarChangeListener(OutgoingSeekListener(this))
            scope.launch { OutgoingHolderBind2.bind(this@NewChatMessagesAdapter, url, holder) }
        }
        // A row rebound while its clip plays, for example after scrolling back, gets the pause
        // icon and a fresh progress updater in place of the idle look set above.
        if (position == playingPosition && mediaPlayer != null) showPlaying(holder)
    }

    suspend fun getVideoDurationFromUrl(url: String): Long = com.i69.ui.adapters.getVideoDurationFromUrl(url)

    /**
     * Plays the voice message at [message]'s "audioUrl" in the row of [playPauseButton]: the row
     * shows its spinner until the clip is prepared, then plays at [playbackSpeed] with its seek bar
     * and time running.
     */
    fun playAudio(
        message: HashMap<String, Any?>,
        playPauseButton: ImageView,
        audioProgress: ProgressBar,
        speedText: TextView,
        position: Int
    ) {
        // Nothing happens if the button is not inside a row of the attached list. The previous
        // player is released before the new one is created, so only one clip plays at a time and
        // the old row's updater stops.
        val holder = recyclerView?.findContainingViewHolder(playPauseButton) as AudioViewHolder? ?: return
        releaseMediaPlayer()
        audioProgress.visibility = View.VISIBLE
        playPauseButton.visibility = View.GONE
        speedText.visibility = View.GONE
        playingPosition = position
        val player = MediaPlayer()
        mediaPlayer = player
        val type = if (holder is IncomingHolder) 0 else 1
        val prepared = AudioPreparedListener(this, holder, type)
        player.setOnPreparedListener { mp ->
            prepared.onPrepared(mp)
            // The speed is set only after prepare, and only when it differs from 1.0f. For 1.5f,
            // the player's current params are reused with speed 1.5.
            if (playbackSpeed != 1.0f) mp.playbackParams?.let { mp.playbackParams = it.setSpeed(playbackSpeed) }
            mp.start()
            showPlaying(holder)
        }
        player.setOnCompletionListener(MediaCompletionListener(type, holder, this))
        player.setDataSource(message["audioUrl"].toString())
        player.prepareAsync()
    }

    /** The row of the playing clip: pause icon, seek bar over the clip, time running. */
    private fun showPlaying(holder: AudioViewHolder) {
        val player = mediaPlayer ?: return
        val binding = holder.binding
        binding.audioLoadingView.visibility = View.GONE
        binding.playPauseButton.visibility = View.VISIBLE
        binding.speedText.visibility = View.VISIBLE
        binding.audioSeekBar.visibility = View.VISIBLE
        binding.playingIndicator.visibility = View.VISIBLE
        binding.playPauseButton.setImageResource(if (player.isPlaying) R.drawable.pause else R.drawable.play)
        // The seek bar's max is the clip length in milliseconds, so progress values are positions
        // in the clip.
        binding.audioSeekBar.max = player.duration
        val updater = if (holder is IncomingHolder) {
            currentIncomingHolder = holder
            IncomingProgressUpdater(this, holder)
        } else {
            currentOutgoingHolder = holder as OutgoingHolder
            OutgoingProgressUpdater(this, holder)
        }
        // Any earlier updater of this row is removed before the new one is posted, so the row does
        // not end up with two updaters running at once.
        holder.progressRunnable?.let { binding.audioSeekBar.removeCallbacks(it) }
        holder.progressRunnable = updater
        binding.audioSeekBar.post(updater)
    }

    /** Stops the clip that plays, if any, and its row's progress updates. */
    fun releaseMediaPlayer() {
        for (holder in listOfNotNull(currentIncomingHolder, currentOutgoingHolder)) {
            holder.progressRunnable?.let { holder.binding.audioSeekBar.removeCallbacks(it) }
            holder.progressRunnable = null
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /** The clip was paused for another action: its row shows the play icon again. */
    fun onPlaybackStopped() {
        // Unlike releaseMediaPlayer, this keeps the player and the runnable references. It only
        // removes the posted updates and the playing look.
        for (holder in listOfNotNull(currentIncomingHolder, currentOutgoingHolder)) {
            holder.progressRunnable?.let { holder.binding.audioSeekBar.removeCallbacks(it) }
            holder.binding.playButton.setImageResource(R.drawable.play)
            holder.binding.playingIndicator.visibility = View.GONE
        }
    }

    /**
     * A location message type wins. Otherwise, only content containing "/media/chat_files/" counts
     * as media, and the lowercase extension after the last dot picks the kind. For example,
     * ".../media/chat_files/a.M4A" is AUDIO, while ".../media/chat_files/a.pdf" and "hello.mp3"
     * are TEXT.
     */
    private fun mediaKind(node: GetChatMessagesByRoomIdQuery.Node): Int {
        if (node.messageType == MessageMessageType.location) return LOCATION
        if (!node.content.contains("/media/chat_files/")) return TEXT
        return when (node.content.substringAfterLast('.').lowercase()) {
            "jpg", "jpeg", "png", "gif", "webp" -> IMAGE
            "mp4", "mov", "webm", "mkv" -> VIDEO
            "3gp", "aac", "m4a", "mp3", "ogg", "wav", "amr" -> AUDIO
            else -> TEXT
        }
    }

    /**
     * Items match by node id and count as changed when the edges are not equal, so ListAdapter
     * rebinds only changed messages. Two edges with null nodes count as the same item.
     */
    object EdgeDiff : DiffUtil.ItemCallback<GetChatMessagesByRoomIdQuery.Edge?>() {
        override fun areItemsTheSame(a: GetChatMessagesByRoomIdQuery.Edge, b: GetChatMessagesByRoomIdQuery.Edge) =
            a.node?.id == b.node?.id

        override fun areContentsTheSame(a: GetChatMessagesByRoomIdQuery.Edge, b: GetChatMessagesByRoomIdQuery.Edge) = a == b
    }

    companion object {
        const val INCOMING = 0
        const val OUTGOING = 1
        private const val TEXT = 0
        private const val IMAGE = 1
        private const val VIDEO = 2
        private const val AUDIO = 3
        private const val LOCATION = 4
    }
}

/** Writes a voice message's length, as minutes:seconds, to its row. */
fun updateDurationText(holder: NewChatMessagesAdapter.AudioViewHolder, duration: Long) {
    // Shows minutes and the leftover seconds of a length in milliseconds. For example, 125000 ms
    // gives 2 minutes and 125 - 120 = 5 seconds, shown as 02:05, and 3660000 ms shows as 61:00.
    holder.binding.totalDurationText.text = String.format(
        "%02d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(duration),
        TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
    )
}

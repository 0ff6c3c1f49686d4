/*
 * Binds a feed of user moments to RecyclerView rows, one row per edge, showing the poster's name,
 * avatar, description, relative time, like and comment counts, and either an image or a video. At
 * most one row plays video at a time, and playingPosition records which one. Tapping a play icon
 * changes that index and calls notifyItemChanged, so rebinding the affected rows swaps them
 * between a still image and a player. The player comes from the listener's createPlayer, and each
 * user action is passed to the listener together with the row's edge. The adapter is also a
 * main-thread CoroutineScope whose job is cancelled when it is detached from the RecyclerView.
 */
package com.i69.ui.adapters

import com.i69.utils.serverUrl
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.i69.isyxtinine.R
import com.i69.utils.loadImageUrl
import com.i69.utils.loadScaledImage
import com.i69.utils.gone
import com.i69.utils.visible
import logging.AppLogger
import app.graphql.GetAllUserMomentsQuery
import app.callbacks.AppStrings
import app.binding.ItemMediaBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The listener may be null; then taps do nothing and a playing video row gets a null player.
 */
class MomentsAdapter(
    private val context: Context,
    private val listener: MomentActionListener?,
    private val userId: String
) : RecyclerView.Adapter<MomentsAdapter.MomentViewHolder>(), CoroutineScope {

    /**
     * Image loads launched from view holders run on the main dispatcher under this job, so
     * cancelling it in onDetachedFromRecyclerView stops any that are still pending.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /**
     * Entries may be null. A null edge, or one without a user, is logged and its row is left
     * unbound.
     */
    val moments = mutableListOf<GetAllUserMomentsQuery.Edge?>()
    /**
     * Returns this same list, not a copy.
     */
    val items get() = moments
    private val showLikeCount: Boolean = true

    /**
     * Parses server timestamps once they are trimmed to the "yyyy-MM-dd HH:mm:ss" shape, reading
     * them as UTC. The one shared SimpleDateFormat is used only from onBindViewHolder.
     */
    private val dateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /**
     * Adapter position of the single row whose video is playing, or -1 when none is.
     */
    internal var playingPosition = -1

    /**
     * Callbacks through which the host handles taps, supplies ExoPlayer instances and reports
     * whether playback is enabled.
     */
    interface MomentActionListener {
        fun onMomentLike(position: Int, edge: GetAllUserMomentsQuery.Edge)
        fun onCommentSent(edge: GetAllUserMomentsQuery.Edge, comment: String)
        fun createPlayer(mediaItem: MediaItem): ExoPlayer
        fun onPlayerReleased()
        fun onShareClick(edge: GetAllUserMomentsQuery.Edge)
        fun isPlaybackEnabled(): Boolean
        fun onUserClick(edge: GetAllUserMomentsQuery.Edge)
        fun onMomentPlay(position: Int, edge: GetAllUserMomentsQuery.Edge)
        /** "View all likes": the list of who liked the moment. */
        fun onViewAllLikes(edge: GetAllUserMomentsQuery.Edge)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentViewHolder {
        val binding = ItemMediaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MomentViewHolder(binding)
    }

    /**
     * Using the position as the view type gives every position its own type, so RecyclerView
     * reuses a holder only for the position it was created for.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: MomentViewHolder, position: Int) {
        val edge = moments[position]

        val node = edge?.node?.user
        if (edge == null || node == null) {
            AppLogger.e("Node is null")
            return
        }
        AppLogger.d(edge.toString())

        val name = node.fullName
        // Names longer than 15 characters are cut, so a 20-character name keeps its first 15. The
        // result is upper-cased and shown bold in the primary color, followed by a space and the
        // white suffix.
        val truncatedName = if (name.length > 15) name.substring(0, 15) else name
        AppLogger.d("Title: $truncatedName")
        val spannableName = SpannableString(truncatedName.uppercase(Locale.getDefault())).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(holder.binding.lblItemNearbyName.context, R.color.colorPrimary)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val spannableText = SpannableString(AppStrings.momentTitleSuffix).apply {
            setSpan(ForegroundColorSpan(Color.WHITE), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val spannableBuilder = SpannableStringBuilder().apply {
            append(spannableName)
            append(" ")
            append(spannableText)
        }
        holder.binding.lblItemNearbyName.text = spannableBuilder

        // A file value that already starts with either full host prefix is used as it is. Anything
        // else is treated as a relative path, appended to the API host and passed through
        // serverUrl.
        val file = edge.node!!.file
        val url = if (file.toString().startsWith("https://api.app.example/")) {
            // URL sudah lengkap, gunakan langsung
            file.toString()
        } else if (file.toString().startsWith("https://media.app.example/")) {
            // URL sudah lengkap, gunakan langsung
            file.toString()
        } else {
            serverUrl("https://api.app.example/$file")
        }
        holder.binding.lblItemNearbyName.setOnClickListener {
            listener?.onUserClick(edge)
        }
        holder.binding.lblItemNearbyName.setOnClickListener {
            listener?.onUserClick(edge)
        }
        AppLogger.d("Url: $url")
        AppLogger.d("binnd user avatar= ${node.avatar}")
        // Image moments hide the player and the play icon. Every other file is treated as a video.
        if (holder.isImageMoment(edge)) {
            holder.binding.playerView.visibility = View.INVISIBLE
            holder.binding.ivPlay.gone()
            holder.binding.imgSharedMoment.visible()
            holder.loadGlideImage(url)
        } else {
            // Only the row at playingPosition gets a player from the listener. The MP4 mime type
            // is set explicitly instead of being inferred from the URL.
            if (position == playingPosition && playingPosition != -1) {
                AppLogger.i("play: $position")
                holder.binding.ivPlay.gone()
                holder.binding.imgSharedMoment.visibility = View.INVISIBLE
                holder.binding.playerView.visible()
                val mUri = Uri.parse(url)
                val mediaItem = MediaItem.Builder()
                    .setUri(mUri)
                    .setMimeType(MimeTypes.VIDEO_MP4)
                    .build()
                val player = listener?.createPlayer(mediaItem)
                holder.binding.playerView.player = player
                holder.binding.playerView.resizeMode =
                    AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            } else {
                // A video row that is not playing shows the file URL as a still image, with the
                // play icon over it.
                holder.binding.playerView.visibility = View.INVISIBLE
                holder.binding.imgSharedMoment.visible()
                holder.binding.imgSharedMoment.loadScaledImage(url, null, null)
                holder.binding.ivPlay.visible()
                AppLogger.i(
                    "dont play: $position ${holder.binding.playerView.player == null}")
            }
            holder.binding.ivPlay.setOnClickListener {
                // Tapping the playing row stops it. Tapping another row moves playback there and
                // rebinds both the tapped row and the row that was playing.
                if (position == playingPosition) {
                    playingPosition = -1
                    notifyItemChanged(position)
                } else {
                    // The old position is saved before playingPosition moves, so its row can be
                    // rebound back to a still image.
                    val previousPosition = playingPosition
                    playingPosition = position
                    if (previousPosition != -1) notifyItemChanged(previousPosition)
                    notifyItemChanged(position)
                }
            }
        }
        AppLogger.e("AvatarUrl: ${node.avatar?.url}")
        val avatar = node.avatar

        // With no avatar, the default user drawable is shown. An avatar whose url is null leaves
        // the view unchanged.
        if (avatar != null) {
            avatar.url?.let {
                // One fixed host prefix in the avatar URL is swapped for the API media prefix
                // before loading. The value 14 is passed through to loadImageUrl.
                val avatarUrl = it.replace("http://203.0.113.1:8000/media/", "https://api.app.example/media/")
                holder.binding.imgNearbyUser.loadImageUrl(
                    avatarUrl,
                    14
                )
            }

        } else {
            holder.binding.imgNearbyUser.loadScaledImage(
                R.drawable.ic_default_user, null, null
            )
        }
        // The paginated description pieces are joined with no separator, and an empty result hides
        // the description view.
        val tribeNames = StringBuilder()
        for (tribe in edge.node!!.momentDescriptionPaginated!!)
            tribeNames.append(tribe)
        var tribeName: String? = tribeNames.toString().replace("", "")
        if (tribeName!!.isEmpty()) {
            holder.binding.txtMomentDescription.visibility = View.GONE
        } else {
            holder.binding.txtMomentDescription.text = tribeName
            holder.binding.txtMomentDescription.visibility = View.VISIBLE
        }

        // A value shaped like date'T'time.fraction is turned into "date time" by replacing 'T' and
        // cutting at the first '.'. With no '.', indexOf gives -1 and substring throws. The catch
        // then falls back to the current time, so the row reads as just posted.
        val momentDate: Date = try {
            val createdAtString = edge.node?.createdDate.toString()
            val cleanDate: String = createdAtString
                .replace("T", " ")
                .substring(0, createdAtString.indexOf(".", 0))

            dateFormat.parse(cleanDate)
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }
        // Produces relative text against the current time, with minute resolution.
        val postTime = DateUtils.getRelativeTimeSpanString(
            momentDate.time,
            Date().time,
            DateUtils.MINUTE_IN_MILLIS
        )
        var storyTime = ""

        // toString on a null publishAt gives "null", which the check below treats the same as an
        // empty value.
        val storyDate = edge.node!!.publishAt.toString()
        AppLogger.i("setStory: $storyDate")
        // A story timestamp, when present, replaces the post time. It is cut at the first '+' when
        // there is one; otherwise text after the seconds is left for the parser to ignore.
        if (storyDate != "" && storyDate != "null") {
            val plusIndex = storyDate.indexOf("+", 0)
            // Replacing 'T' with a space keeps the length, so plusIndex, found in the original
            // string, still marks the same place.
            val date = storyDate.replace("T", " ").let { if (plusIndex >= 0) it.substring(0, plusIndex) else it }
            val dateStory = dateFormat.parse(date)
            val dateObj = Date()
            storyTime = DateUtils.getRelativeTimeSpanString(
                dateStory.time, dateObj.time,
                DateUtils.MINUTE_IN_MILLIS
            ).toString()
        }

        holder.binding.txtTimeAgo.text = if (storyTime.isNotEmpty()) storyTime else postTime
        holder.binding.txtNearbyUserLikeCount.text = edge.node!!.like.toString()
        holder.binding.lblItemNearbyUserCommentCount.text = edge.node!!.comment.toString()
        holder.binding.imgNearbyUserGift.let { view ->
            val context = view.context
            // Each of three gender enum names selects a gift drawable. Any other name, or a null
            // gender, leaves the image as it was.
            node.gender?.let { gender ->
                val drawable = when (gender.name) {
                    "A_0" -> ResourcesCompat.getDrawable(context.resources, R.drawable.yellow_gift_male, null)
                    "A_1" -> ResourcesCompat.getDrawable(context.resources, R.drawable.red_gift_female, null)
                    "A_2" -> ResourcesCompat.getDrawable(context.resources, R.drawable.purple_gift_nosay, null)
                    else -> null
                }
                drawable?.let { view.setImageDrawable(it) }
            }
        }
        // The likes link appears only when there is at least one like, and the comments link only
        // when there is at least one comment.
        if (showLikeCount) {
            if (edge.node!!.like!! > 0) {
                holder.binding.lblViewAllLikes.visibility = View.VISIBLE
            } else {
                holder.binding.lblViewAllLikes.visibility = View.GONE
            }
        } else {
            holder.binding.lblViewAllLikes.visibility = View.GONE
        }
        if (edge.node!!.comment!! > 0) {
            holder.binding.lblViewAllComments.visibility = View.VISIBLE
        } else {
            holder.binding.lblViewAllComments.visibility = View.GONE
        }
        holder.binding.lblViewAllLikes.setOnClickListener { listener?.onViewAllLikes(edge) }
        holder.binding.imgNearbySharedMomentOption.setOnClickListener { listener?.onShareClick(edge) }
        // The position is read from bindingAdapterPosition at tap time, not taken from the bound
        // position, so it stays current if rows shift after binding.
        holder.binding.imgNearbyUserLikes.setOnClickListener {
            listener?.onMomentLike(holder.bindingAdapterPosition, edge)
        }
        // The comments link, the comment icon and the gift icon all call onMomentPlay.
        holder.binding.lblViewAllComments.setOnClickListener { listener?.onMomentPlay(holder.bindingAdapterPosition, edge) }
        holder.binding.imgNearbyUserComment.setOnClickListener { listener?.onMomentPlay(holder.bindingAdapterPosition, edge) }
        holder.binding.imgNearbyUserGift.setOnClickListener { listener?.onMomentPlay(holder.bindingAdapterPosition, edge) }

        holder.binding.imgNearbyUser.setOnClickListener {
            listener?.onUserClick(edge)
        }
    }

    override fun getItemCount(): Int = moments.size

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // A cancelled Job stays cancelled, so image loads launched through this scope afterwards
        // never run.
        job.cancel()
    }

    inner class MomentViewHolder(
        val binding: ItemMediaBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs the load as a coroutine in the adapter's scope, so it happens on the main thread
         * and is dropped once the job is cancelled.
         */
        fun loadGlideImage(url: String) = launch {
            binding.imgSharedMoment.loadScaledImage(url, null, null)
        }

        /**
         * Decides by the file's extension alone, case-sensitively: ".jpg", ".jpeg", ".png" and
         * ".webp" count as images. A file ending in ".JPG", or a null file (which becomes "null"),
         * does not.
         */
        fun isImageMoment(node: GetAllUserMomentsQuery.Edge): Boolean {
            val media = node.node
            val file = media?.file
            if (file.toString().endsWith(".jpg")
                || file.toString().endsWith(".jpeg")
                || file.toString().endsWith(".png")
                || file.toString().endsWith(".webp")
            ) {
                return true
            }
            return false
        }
    }
}

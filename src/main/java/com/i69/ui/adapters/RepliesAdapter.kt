/*
 * Shows each reply in a nullable list as a row with its text, the author's avatar, the upper-cased
 * author name and how long ago it was posted. Tapping the name or the avatar passes that row's
 * reply to the ReplyListener.
 */
package com.i69.ui.adapters

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCommentReplyBinding
import com.i69.ui.viewModels.ReplysModel
import com.i69.utils.loadImageUrl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RepliesAdapter(ctx: Context, private val listener: ReplyListener, private val replies:List<ReplysModel>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Parses the trimmed server timestamps as UTC, so the relative time is correct whatever the
     * device time zone is.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    interface ReplyListener {
        fun onReplySelected(reply : ReplysModel)
    }

    /**
     * A null list gives zero rows, so onBindViewHolder only runs, and only reaches replies!!, when
     * the list is non-null.
     */
    override fun getItemCount() = replies?.size ?: 0

    /**
     * Every row gets a ReplyViewHolder, which is what the unchecked cast in onBindViewHolder
     * depends on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ItemCommentReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { ReplyViewHolder(it) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as ReplyViewHolder) {
            binding.txtMomentDescription.text = replies!![position].replytext
            // The string template turns a null userurl into the text "null" instead of throwing.
            val fullUrl = "${replies!![position].userurl}"
            binding.imgNearbyUser.loadImageUrl(fullUrl, 14)
            // Throws if usernames is null.
            val userName = replies!![position].usernames!!.uppercase()
            binding.lblItemNearbyName.text = userName
            // Anything from the first "." on is dropped; without a "." the whole string is kept.
            // Removing "T" does not change the length before it.
            val timeAgo = replies!![position].timeago!!
            // ISO timestamp without the fractional part, in the pattern of dateFormat
            val formattedTimeAgo = timeAgo.replace("T", " ").substringBefore(".")
            // Takes the parsed UTC millis against the current time at minute resolution. For
            // example, "…T10:15:30.123Z" becomes "… 10:15:30". A string that still does not match
            // the pattern makes parse throw.
            val relativeTimeAgo = DateUtils.getRelativeTimeSpanString(dateFormat.parse(formattedTimeAgo).time, Date().time, DateUtils.MINUTE_IN_MILLIS)
            binding.txtTimeAgo.text = relativeTimeAgo
            // Both listeners keep the position from bind time. They report the same reply, because
            // replies was already checked non-null above.
            binding.lblItemNearbyName.setOnClickListener { listener.onReplySelected(replies[position]) }
            binding.imgNearbyUser.setOnClickListener {  listener.onReplySelected(replies[position]) }
}

    inner class ReplyViewHolder(val binding: ItemCommentReplyBinding) : RecyclerView.ViewHolder(binding.root)
}

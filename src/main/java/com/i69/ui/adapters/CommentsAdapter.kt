/*
 * Binds each comment row: author, text, like count, a relative time and avatar, plus a nested list
 * of its replies. A fresh set of click listeners is attached on every bind, so a recycled holder
 * always acts on the model it currently shows. The options popup is built on each tap and reports
 * through CommentMenuClickListener to the adapter's listener.
 */
package com.i69.ui.adapters

import android.app.Activity
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommentMomentBinding
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.loadImageUrl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The comments of a moment, each with its replies below it. A tap on a comment's text selects it
 * for a reply, a tap on its author opens that user, a tap on its heart likes it; replyListener
 * hears taps on a reply. The options icon shows on the moment owner's screen and on the user's
 * own comments.
 */
class CommentsAdapter(
    private val activity: Activity,
    val listener: CommentListener,
    private val items: ArrayList<CommentsModel>,
    private val replyListener: RepliesAdapter.ReplyListener,
    private val isOwner: Boolean,
    private val currentUserId: String
) : RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {
    /** The server's timestamps, read as UTC as the replies read theirs. */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
        // One shared parser used only from onBindViewHolder on the main thread.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    interface CommentListener {
        fun onCommentClicked(model: CommentsModel)
        fun onCommentLiked(model: CommentsModel)
        fun onCommentUserClicked(model: CommentsModel)
        fun onDeleteComment(model: CommentsModel)
        fun onReportComment(model: CommentsModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CommentMomentBinding.inflateCommentMoment(LayoutInflater.from(activity), parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.binding.secondTextView.text = model.username
        holder.binding.thirdTextView.text = model.commenttext
        holder.binding.fourthTextView.text = model.cmtlikes
        // the time relative to now, as the replies show theirs ("5 minutes ago")
        holder.binding.fifthTextView.text = model.timeago?.let {
            // A 'T' separator becomes a space and everything from the first '.' is dropped, so ISO
            // text with fractional seconds fits the pattern. DateFormat.parse ignores trailing
            // text such as a zone suffix. A null timeago leaves the view empty.
            DateUtils.getRelativeTimeSpanString(dateFormat.parse(it.replace("T", " ").substringBefore(".")).time, Date().time, DateUtils.MINUTE_IN_MILLIS)
        }
        holder.binding.secondImageView.loadImageUrl(model.userurl ?: "", 0)
        // Both branches are set because holders are recycled; otherwise a row could keep the last
        // comment's visibility.
        holder.binding.firstImageView.visibility =
            if (isOwner || model.uid == currentUserId) View.VISIBLE else View.GONE
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // A new layout manager and RepliesAdapter are made on every bind over this comment's
        // replylist, so replies always match the bound comment.
        holder.binding.recyclerView.adapter = RepliesAdapter(activity, replyListener, model.replylist)
        holder.binding.recyclerView.visibility = if (model.isExpanded) View.VISIBLE else View.GONE
        // thirdTextView and firstTextView share type 0, and secondTextView and secondImageView
        // share type 1, so each pair behaves alike.
        holder.binding.thirdTextView.setOnClickListener(CommentClickListener(this, holder, model, 0))
        holder.binding.firstTextView.setOnClickListener(CommentClickListener(this, holder, model, 0))
        holder.binding.secondTextView.setOnClickListener(CommentClickListener(this, holder, model, 1))
        holder.binding.secondImageView.setOnClickListener(CommentClickListener(this, holder, model, 1))
        holder.binding.thirdImageView.setOnClickListener(CommentOptionClickListener(this, holder, model, 0))
        // The popup is anchored to the tapped icon and built anew each time, capturing this bind's
        // model.
        holder.binding.firstImageView.setOnClickListener { view ->
            PopupMenu(activity, view).apply {
                inflate(R.menu.comment_options)
                setOnMenuItemClickListener(CommentMenuClickListener(this@CommentsAdapter, holder, model))
                show()
            }
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: CommentMomentBinding) : RecyclerView.ViewHolder(binding.root)
}

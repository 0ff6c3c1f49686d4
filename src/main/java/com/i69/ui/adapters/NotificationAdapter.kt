/*
 * Shows notification edges as rows with a title, a body and a relative creation time. Row clicks
 * report the current adapter position and the edge.
 */
package com.i69.ui.adapters

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationBaseBinding
import app.graphql.GetAllNotificationQuery.Edge
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NotificationAdapter(
    activity: FragmentActivity,
    val listener: NotificationClickListener,
    val notifications: ArrayList<Edge>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Parses server timestamps as UTC, so the relative time is correct in any device time zone.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NotificationViewHolder
        val edge = notifications[position]
        val binding = viewHolder.binding
        // A null node or notificationData throws here; only the body may be null.
        val node = edge.node!!
        binding.lblTitle.text = node.notificationData!!.title
        binding.lblSubtitle.text = node.notificationData?.body
        var dateString = node.createdDate.toString()
        // A value shaped like yyyy-MM-ddTHH:mm:ss.SSS becomes yyyy-MM-dd HH:mm:ss after this
        // replace and the cut below, which matches dateFormat.
        dateString = dateString.replace("T", " ")
        // Drop fractional seconds when present
        val dotIndex = dateString.indexOf(".")
        if (dotIndex >= 0) dateString = dateString.substring(0, dotIndex)
        // A string that still does not fit the pattern makes parse throw ParseException.
        val date = dateFormat.parse(dateString)
        // Rounded to minutes, which gives text such as 5 minutes ago.
        val displayDate = DateUtils.getRelativeTimeSpanString(date!!.time,
            Date().time, DateUtils.MINUTE_IN_MILLIS)
        binding.lblCount.text = displayDate
        // bindingAdapterPosition is read when the row is tapped, not when it is bound, so it stays
        // correct after list changes.
        binding.root.setOnClickListener { listener.onNotificationClick(viewHolder.bindingAdapterPosition, edge) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).run {
            NotificationBaseBinding.inflate(this, parent, false)
        }
        return NotificationViewHolder(layoutView)
    }

    inner class NotificationViewHolder(val binding: NotificationBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface NotificationClickListener {
        fun onNotificationClick(position: Int, edge: Edge)
    }
}

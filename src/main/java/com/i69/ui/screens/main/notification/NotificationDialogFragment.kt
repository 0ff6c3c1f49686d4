/*
 * Shows the signed-in user's notifications in a dialog. onCreateView builds the list's layout and
 * an adapter over the shared notifications list. It then reads the session token before
 * fetchNotifications runs, so the request uses the stored token and not the one passed in.
 * endCursor and hasNextPage hold the paging position between pages. A tapped row dismisses the
 * dialog first, then hands the notification's pk and data to the activity's navigateByType.
 */
package com.i69.ui.screens.main.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BaseMomentsListBinding
import app.binding.NotificationsBindingImpl
import app.graphql.GetAllNotificationQuery
import com.i69.isyxtinine.R
import com.i69.ui.adapters.NotificationAdapter
import com.i69.singleton.App
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.screens.main.navigateByType
import org.json.JSONObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The user's notifications, newest first, ten a page; opened from the bell. Seeing them clears the
 * unseen badge beside the bell.
 */
class NotificationDialogFragment(
    var token: String?,
    val icon: View?,
    val userId: String?,
    val badge: View?
) : DialogFragment(), NotificationAdapter.NotificationClickListener {

    /**
     * Used when the system recreates the dialog; all four values are then null, so no badge is
     * hidden and the token comes only from preferences.
     */
    constructor() : this(null, null, null, null)

    lateinit var binding: BaseMomentsListBinding
    /**
     * The same list object is handed to the adapter, so rows added here are the rows it shows.
     */
    val notifications = ArrayList<GetAllNotificationQuery.Edge>()
    /**
     * Empty until a page has been loaded.
     */
    var endCursor: String = ""
    var hasNextPage = false
    lateinit var adapter: NotificationAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationsBindingImpl(null, inflater.inflate(R.layout.dialog_notifications, container, false))
        binding.icon?.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = NotificationAdapter(requireActivity(), this, notifications)
        // Its callers name the user in different places: the list is asked for with the session's
        // token.
        lifecycleScope.launch {
            // first() suspends until the preference flow emits, so the fetch below never starts
            // before the token is read.
            token = App.userPreferences.userToken.first()
            fetchNotifications()
        }
        return binding.root
    }

    /** The list is shown: the bell's unseen count is gone. */
    fun getNotificationIndex() {
        // Does nothing when the dialog was built without a badge.
        badge?.visibility = View.GONE
    }

    /** Opens what the notification names (navigateByType) once the list is closed. */
    override fun onNotificationClick(position: Int, edge: GetAllNotificationQuery.Edge) {
        // The dialog closes first; a notification without a node then does nothing more.
        dismiss()
        val node = edge.node ?: return
        val activity = requireActivity() as MainActivity
        // Launched in the activity's scope because this fragment's scope ends with the dismiss
        // above. Missing data is parsed as an empty JSON object, and a null pk throws.
        activity.lifecycleScope.launch { with(activity) { navigateByType(node.pk!!, JSONObject(node.data ?: "{}")) } }
    }
}

/*
 * Routes a click to one of three actions chosen by mode, with value and the untyped target and
 * argument cast to whatever that mode expects. Mode 0 moves a photo adapter's selection. Mode 1
 * adds a default entry to the edit-profile fragment's shared selectedProps set and then closes the
 * popup. Any other mode logs the click and hands a message to the messenger list's item listener.
 * The secondary constructors fill the primary slots in a fixed order, so target and argument must
 * match the mode.
 */
package com.i69.ui.adapters

import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.i69.data.models.MessageQuery
import com.i69.ui.base.profile.BaseEditProfileFragment
import com.i69.ui.screens.main.messenger.list.MessengerListAdapter as MessengerListOwner
import logging.AppLogger

/**
 * Shared click listener that dispatches on [mode]:
 * 0 selects a photo, 1 handles the edit-profile popup, anything else opens a message.
 */
class DispatchClickListener(val mode: Int, val value: Int, val target: Any, val argument: Any): View.OnClickListener {

    /**
     * Reorders its arguments: position becomes value, the adapter becomes target and the view
     * holder becomes argument, so mode 0 works only with a PhotoAdapter and its PhotoViewHolder.
     */
    constructor(adapter: RecyclerView.Adapter<*>, vh: Any, position: Int, mode:Int): this(mode, position, adapter, vh)
    /**
     * Fixes mode to 1, so position is read as the popup option index.
     */
    constructor(position: Int, window: PopupWindow, baseEditFragment: BaseEditProfileFragment): this(1, position, baseEditFragment, window)

    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                target as PhotoAdapter
                argument as PhotoAdapter.PhotoViewHolder
                val selectedPhoto = target.photos[argument.bindingAdapterPosition] as PhotosData
                // Photos typed "PRIVATE" leave the selection unchanged; otherwise
                // notifyDataSetChanged rebinds every row against the new selectedPosition.
                if (selectedPhoto.type != "PRIVATE") {
                    target.selectedPosition = value
                    target.notifyDataSetChanged()
                }
            }
            1 -> {
                val targetFragment = target as BaseEditProfileFragment
                val anchorPopupWindow = argument as PopupWindow
                // selectedProps lives on the fragment class, not the instance, so every
                // edit-profile fragment shares it.
                val selectedProps = BaseEditProfileFragment.selectedProps
                // Each option 0 to 4 owns three consecutive ids and adds the last one only if none
                // of the three is present. For example, option 2 checks 7, 8 and 9 and adds 9 when
                // all are absent. Any other value adds nothing.
                when (value) {
                    0 -> {
                        if (!selectedProps.contains(1) && !selectedProps.contains(2) && !selectedProps.contains(3)) {
                            selectedProps.add(3)
                            targetFragment.onSelectionChanged()
                        }
                    }
                    1 -> {
                        if (!selectedProps.contains(4) && !selectedProps.contains(5) && !selectedProps.contains(6)) {
                            selectedProps.add(6)
                            targetFragment.onSelectionChanged()
                        }
                    }
                    2 -> {
                        if (!selectedProps.contains(7) && !selectedProps.contains(8) && !selectedProps.contains(9)) {
                            selectedProps.add(9)
                            targetFragment.onSelectionChanged()
                        }
                    }
                    3 -> {
                        if (!selectedProps.contains(10) && !selectedProps.contains(11) && !selectedProps.contains(12)) {
                            selectedProps.add(12)
                            targetFragment.onSelectionChanged()
                        }
                    }
                    4 -> {
                        if (!selectedProps.contains(13) && !selectedProps.contains(14) && !selectedProps.contains(15)) {
                            selectedProps.add(15)
                            targetFragment.onSelectionChanged()
                        }
                    }
                }
                // Dismissed for every option, even when nothing was added.
                anchorPopupWindow.dismiss()
            }
            else -> {
                target as MessengerListOwner
                AppLogger.logTree.tag("I69Logs")
                AppLogger.logTree.log("Clicked")
                argument as MessageQuery
                // value is the row position captured when the listener was built.
                target.listener.onItemClick(argument, value)
            }
        }
    }
}

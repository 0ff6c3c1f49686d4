package com.i69.ui.screens.main

import androidx.lifecycle.LiveData
import com.i69.data.models.User
import logging.AppLogger

/**
 * Observes [com.i69.data.models.User] updates; stores the user, then sets the avatar if one exists
 *
 * @param user LiveData User object
 */

fun MainActivity.loadUser(user: LiveData<User>) {
    user.observe(
        this,
        FunctionObserver { n ->
            AppLogger.tree.debug("User " + n)
            // Null emissions are ignored.
            if (n != null) {

                try {
                    this.user = n

                    // The stored user's id is replaced with this activity's userId.
                    n.id = userId.toString()
                    AppLogger.tree.info("loadUser: ")
                    // avatarIndex picks the photo from avatarPhotos, and a null index passes null.
                    // Any exception here is logged, and the avatar is left as it was.
                    setAvatar(
                        this.user?.avatarIndex?.toInt()?.let { this.user?.avatarPhotos?.get(it)?.url?.replace(
                            "https://api.host.example/media/",
                            "https://api.host.example/media/"
                        ).toString() }
                    )
                } catch (e: java.lang.Exception) {
                    AppLogger.tree.error(e.message.toString())
                }

            }
        })
}

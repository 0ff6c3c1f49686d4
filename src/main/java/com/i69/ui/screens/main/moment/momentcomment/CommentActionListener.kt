/*
 * Routes clicks on the moment comment screen by an action code fixed at construction: 0 sends the
 * typed comment, 1 launches launchSetupTheme10, 2 posts a scroll to the bottom of the content, and
 * any other code navigates up. Sending reads the comment input from the fragment's
 * PostDetailBinding and, in a coroutine on the fragment's lifecycleScope, calls launchSetupTheme8
 * either with the message, for a reply, or with no argument.
 */
package com.i69.ui.screens.main.moment.momentcomment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.PostDetailBinding
import com.i69.isyxtinine.R
import com.i69.utils.showSnackbar

class CommentActionListener(private val fragment: MomentAddCommentFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {

                val b = ((fragment.binding) as PostDetailBinding?)
                // Only an exactly empty input is rejected; whitespace-only text counts as a
                // message and goes on to be sent.
                if (b?.commentInput?.text?.toString().equals("", false)) {
                    b?.root?.let {
                        showSnackbar(
                            it, fragment.getString(R.string.you_cant_add_empty_msg), 0, null
                        )
                    }
                } else {
                    val message =
                        ((fragment.binding) as PostDetailBinding?)?.commentInput!!.text.toString()
                    // A reply is sent with the message only when it starts with @ and contains the
                    // selected comment's username, ignoring case; otherwise it is posted as a plain
                    // comment.
                    if (message.startsWith("@", false)) {
                        // With a selected comment by "ann", "@Ann hi" is a reply, but "hi @ann" is
                        // not, since it lacks the leading @; a null selected comment or username
                        // also falls back to a plain comment.
                        if (fragment.selectedComment?.username?.let {
                                message.trim().toString().contains(it, ignoreCase = true)
                            } == true
                        ) {
                            fragment.hideKeyboard()
                            // launchWhenStarted holds the send until the fragment is at least
                            // started.
                            fragment.lifecycleScope.launchWhenStarted {
                                fragment.launchSetupTheme8(message)
                            }
                            // Returning here keeps the plain-comment path below from sending the
                            // same message a second time.
                            return
                        }
                    }
                    fragment.hideKeyboard()
                    fragment.lifecycleScope.launchWhenStarted {
                        fragment.launchSetupTheme8()
                    }
                }

            }
            1 -> {
                fragment.lifecycleScope.launchWhenStarted {
                    fragment.launchSetupTheme10()
                }
            }
            // Posting runs the scroll on a later UI-thread pass instead of inside this click
            // handler.
            2 -> {
                ((fragment.binding) as PostDetailBinding?)?.contentScroll?.post(
                    ScrollToBottomRunnable(fragment, 0)
                )
            }
            else -> {
                // Every code outside 0 to 2 leaves the screen.
                fragment.findNavController().navigateUp()
            }
        }
    }
}

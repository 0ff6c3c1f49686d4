/*
 * Schedules the fragment's selected file to be published later as a story, using
 * ScheduleStoryMutation with the given publishAt string. The flow matches the immediate upload:
 * the file is wrapped in a DefaultUpload and run through a story client built from the user token.
 * A thrown failure is shown in a snackbar and stops the work, and progress is always reset. Unlike
 * the immediate upload, a response without errors shows a confirmation snackbar.
 */
package com.i69.ui.screens.main.moment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.graphql.ScheduleStoryMutation
import com.apollographql.apollo3.api.DefaultUpload
import com.apollographql.apollo3.api.content
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import com.i69.utils.showTopSnackbar
import timber.log.Timber

/**
 * publishAt goes to the mutation unchanged and is not checked here, so the server decides whether
 * its format is accepted.
 */
internal fun UserMomentsFragment.uploadStoryLater(publishAt: String) = lifecycleScope.launchWhenStarted {

    val filee = selectedFile()

    // Build the upload for the selected file
    val builder = DefaultUpload.Builder()
    Timber.d("story upload ")
    builder.contentType("Content-Disposition: form-data;")
    builder.fileName(filee.name)
    builder.content(filee)
    val file = builder.build()
    Timber.d("filee ${filee.exists()} ${filee.length()}")
    val userToken = getUserToken()!!
    Timber.d("File ${file.fileName} Publish at: $publishAt")
    Timber.d("File ${file.fileName}")

    val response = try {

        // The file and the publish time travel together in one mutation request.
        val mutation = ScheduleStoryMutation(file = file, publishAt = publishAt)
        Timber.d("story upload 1")

        with(requireContext().createClient(userToken = userToken, isStory = true)) {
            this.mutation(mutation).execute()
        }

    } catch (apolloException: ApolloException) {

        Timber.e(Gson().toJson(apolloException))
        Timber.e("ApolloException==> ${apolloException.message}")
        // toString on a null message gives the text "null" instead of throwing.
        binding?.root?.showSnackbar(apolloException.message.toString(), duration = Snackbar.LENGTH_LONG)
        return@launchWhenStarted

    } catch (exception: Exception) {
        Timber.e("Exception==> ${exception.message}")
        Timber.e("filee General Exception ${exception.message}")
        binding?.root?.showSnackbar(" " + exception.message, duration = Snackbar.LENGTH_LONG)
        return@launchWhenStarted

    } finally {
        // This runs on success and on both early returns, so progress is reset to 0 in every case.
        setProgress(0)

    }

    Timber.d("uploadStoryLater: ${response.data}")
    // Error and success are exclusive branches here, so only an error-free response shows the
    // scheduled confirmation.
    if (response.hasErrors()) {

        Timber.e("${response.errors}")
        Timber.d("ResponceError==> ${response.errors}")
        Timber.d(Gson().toJson(response))

        // Only the first error is inspected: if it mentions "purchase a package" in any case,
        // tapping the indefinite top snackbar opens the plan screen, otherwise the tap runs
        // doNothing.
        if (response.errors?.get(0)?.message != null) {
            if (response.errors?.get(0)?.message!!.contains(
                    "purchase a package",
                    ignoreCase = true
                )
            ) {
                binding?.root?.showTopSnackbar(
                    response.errors?.get(0)?.message.toString(),
                    duration = Snackbar.LENGTH_INDEFINITE,
                    onClick = {
                        navigateToPlan()
                    })

            } else {
                binding?.root?.showTopSnackbar(
                    response.errors?.get(0)?.message.toString(),
                    duration = Snackbar.LENGTH_INDEFINITE,
                    onClick = {
                        doNothing()
                    })
            }
        }
    } else {
        binding?.root?.showSnackbar("New Story scheduled for later", duration = Snackbar.LENGTH_LONG)
    }
    Timber.d("filee hasError= $response")

    Timber.d(Gson().toJson(response))
    Timber.d("story upload 2")
    // This is called after both the error branch and the success branch, so listeners cannot
    // assume the story was scheduled.
    onUploadFinished()

}


/**
 * This is a file-private copy used as the no-op tap action for error snackbars in this file.
 */
private fun UserMomentsFragment.doNothing() {
    // Do nothing
}

/**
 * This navigates through the global plan action, so it works from whatever destination currently
 * hosts the fragment.
 */
private fun UserMomentsFragment.navigateToPlan() {
    findNavController().navigate(R.id.action_global_plan)
}

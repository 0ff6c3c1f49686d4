/*
 * Uploads the fragment's selected file as a story through a GraphQL StoryMutation, in a coroutine
 * tied to the fragment's lifecycle. The file is wrapped in an Apollo DefaultUpload and sent with a
 * story client built from the user token. A thrown failure is shown in a snackbar and ends the
 * upload early. Server-reported errors appear in a persistent top snackbar, and onUploadFinished
 * runs whenever a response arrives, with or without errors.
 */
package com.i69.ui.screens.main.moment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.graphql.StoryMutation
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
 * launchWhenStarted suspends the block while the fragment is below STARTED, so the upload steps
 * and their snackbars run only while it is at least started.
 */
internal fun UserMomentsFragment.uploadStory() = lifecycleScope.launchWhenStarted {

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
    Timber.d("File ${file.fileName}")
    Timber.d("File ${file.fileName}")

    // The try is used as an expression: on success it yields the executed response, and both catch
    // blocks return from the coroutine, so code after it only ever sees a response.
    val response = try {
        val mutation = StoryMutation(file)
        Timber.d("story upload 1")

        with(requireContext().createClient(userToken = userToken, isStory = true)) {
            this.mutation(mutation).execute()
        }

    } catch (apolloException: ApolloException) {

        // ApolloException is caught before the general Exception, so Apollo's own failures are
        // logged in full serialized form before the snackbar.
        Timber.e("filee Apollo Exception ${apolloException.message}")
        Timber.e(Gson().toJson(apolloException))
        Timber.e("ApolloException==> ${apolloException.message}")
        // A null message still shows, because concatenation turns it into the text " null".
        binding?.root?.showSnackbar(" " + apolloException.message, duration = Snackbar.LENGTH_LONG)
        return@launchWhenStarted

    } catch (exception: Exception) {
        Timber.e("Exception==> ${exception.message}")
        Timber.e("UserMomentFragment", "Exception $exception")
        Timber.d("filee General Exception ${exception.message}")
        binding?.root?.showSnackbar(" " + exception.message, duration = Snackbar.LENGTH_LONG)
        return@launchWhenStarted

    } finally {
        // This runs on success and on both early returns, so progress is reset to 0 whatever the
        // outcome.
        setProgress(0)

    }

    if (response.hasErrors()) {
        Timber.e("NewUserMomentFragment : ${response.errors}")
        Timber.e("ResponceError==> ${response.errors}")
        Timber.e(Gson().toJson(response))

    // Only the first GraphQL error is checked: if its message contains "purchase a package" in any
    // case, tapping the indefinite snackbar opens the plan screen, otherwise the tap runs
    // doNothing.
    if(response.errors?.get(0)?.message!=null){
        if (response.errors?.get(0)?.message!!.contains("purchase a package", ignoreCase = true)) {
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
    }

    Timber.d("filee hasError= $response")

    Timber.d("UsermomentsSuces : ${Gson().toJson(response)}")
    Timber.e("story upload 2")
    // This is reached after GraphQL errors as well as after success, so it does not mean the story
    // was stored.
    onUploadFinished()

}


/**
 * Private top-level functions are visible only in their own file, so the same names in the
 * scheduling file do not clash.
 */
private fun UserMomentsFragment.doNothing() {
    // Do nothing
}
private fun UserMomentsFragment.navigateToPlan() {
    findNavController().navigate(R.id.action_global_plan)
}

/*
 * Loads a user's moments for the given key, finds the moment whose pk text equals that key, and
 * navigates the current primary fragment to the add-comment screen with the moment's details.
 * Apollo exceptions are logged and shown on the root view. An InvalidOrExpiredToken code hands off
 * to handleExpiredToken and stops.
 */
package com.i69.ui.screens.main

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.graphql.GetAllUserParticularMomentsQuery
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.utils.createClient
import logging.AppLogger

/**
 * Fetches the moments for the given ID and opens the comment screen of the matching moment.
 */
internal suspend fun MainActivity.getMomentsCoroutine(filterId: String) {
    val apolloResponse = try {
        val okHttp = createClient(this, token!!, false)
        okHttp.query(GetAllUserParticularMomentsQuery(pk = filterId)).execute()
    } catch (e: ApolloException) {
        AppLogger.error(
            StringBuilder("apolloResponse Exception all moments ").append(
                e
            ).toString()
        )
        e.apply {
            showApolloError(e, " ", binding.root)
        }
        return
    }
    AppLogger.debug("getMoments--> ${Gson().toJson(apolloResponse)}")
    // Only the first error's code is checked; any other code goes on to read the data below.
    if (apolloResponse.hasErrors()) {
        val errorCode = apolloResponse.errors!![0].extensions?.get("code").toString()
        if (errorCode == "InvalidOrExpiredToken") {
            handleExpiredToken()
            return
        }
    }
    // Every edge is scanned, so navigate runs once for each matching moment. The edge, node, pk,
    // file, like, comment and user are asserted non-null.
    apolloResponse.data?.allUserMoments!!.edges?.let { edges ->
        edges.forEachIndexed { index, edge ->
            edge!!.node!!.let { momentNode ->
                if (filterId == momentNode.pk.toString()) {
                    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment?.run {
                        // The pk and counts are passed as strings and the paginated description as
                        // Gson JSON. Gender is passed as its name, or null when absent.
                        val args = Bundle()
                        args.putString("momentID", momentNode.pk!!.toString())
                        args.putString("filesUrl", momentNode.file!!)
                        args.putString("Likes", momentNode.like!!.toString())
                        args.putString("Comments", momentNode.comment!!.toString())
                        args.putString("Desc", Gson().toJson(momentNode.momentDescriptionPaginated))
                        args.putString("fullnames", momentNode.user!!.fullName)
                        args.putString("gender", momentNode.user.gender?.name)
                        args.putString("momentuserID", momentNode.user.id.toString())
                        findNavController().navigate(R.id.momentsAddCommentFragment, args)
                    }
                }
            }
        }
    }
}

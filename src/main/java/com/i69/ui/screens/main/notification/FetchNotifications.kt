/*
 * Loads the first page of up to ten notifications through a GraphQL query authorised with the
 * fragment's token, then fills the fragment's shared notifications list, endCursor and
 * hasNextPage. It shows either the list or the empty-state title. When the response has errors, it
 * returns without touching the list. If the first error's code is InvalidOrExpiredToken, it clears
 * preferences and restarts at the splash screen. Apollo exceptions are shown in a Snackbar. Any
 * other exception is only logged.
 */
package com.i69.ui.screens.main.notification

import android.content.Intent
import android.view.View
import app.graphql.GetAllNotificationQuery
import com.google.android.material.snackbar.Snackbar
import com.apollographql.apollo3.exception.ApolloException
import com.i69.singleton.App
import com.i69.ui.screens.SplashActivity
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.createClient
import logging.AppLogger

suspend fun NotificationDialogFragment.fetchNotifications(){

    try {
        // A null token makes this throw, and the generic catch at the bottom only logs it, so
        // nothing on screen changes.
        val  apolloClient = createClient(requireContext(),token!!, false)
        val  apolloResponse = apolloClient
        .query(
        GetAllNotificationQuery(
        first = 10,
        after = ""
        )
        ).execute()

        if (apolloResponse.hasErrors()){
            if (!apolloResponse.errors.isNullOrEmpty()){
                AppLogger.logError("goinghasError --> ${apolloResponse.errors}")
                if (apolloResponse.errors!![0].extensions != null){
                    if (apolloResponse.errors!![0].extensions!!["code"] != null){

                        // An expired session sends the user back to the splash screen
                        if (apolloResponse.errors!![0].extensions!!["code"].toString() == "InvalidOrExpiredToken"){

                            if (activity != null){
                                App.getUserPreferences().clear()
                                // The splash screen is opened only while the MainActivity instance
                                // is set. Otherwise preferences are already cleared but the user
                                // stays on this screen.
                                MainActivity.mainActivityInstance?.let { mainActivityRef ->
                                    val toSplash = Intent(MainActivity.mainActivityInstance, SplashActivity::class.java)
                                    startActivity(toSplash)
                                    AppLogger.logError("ddd1dddwwds -->${apolloResponse.errors!![0].extensions!!["code"]}")
                                    requireActivity().finishAffinity()
                                }
                            }
                        }

                    }

                }
                return
            }
        }



        // Clearing first makes a refetch replace the list instead of appending to it. Null edges
        // from the response are dropped.
        notifications.clear()
        notifications.addAll(apolloResponse.data?.notifications!!.edges.filterNotNull())
        if (notifications.isNotEmpty()) {
            // Paging state is updated only when at least one notification arrived. An empty result
            // keeps the previous endCursor and hasNextPage.
            endCursor = apolloResponse.data?.notifications!!.pageInfo.endCursor!!
            hasNextPage = apolloResponse.data?.notifications!!.pageInfo.hasNextPage
            binding.title.visibility = View.GONE

            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.adapter = adapter
            // RecyclerView adds the offsets of every decoration together, so this guard keeps
            // repeated fetches from widening the spacing.
            if (binding.recyclerView.itemDecorationCount == 0){
                binding.recyclerView.addItemDecoration(NotificationItemSpacing())
            }
            getNotificationIndex()
        }else{
            AppLogger.logInfo("NotificationSize --> ${notifications.size}")
            binding.title.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }catch (apolloException: ApolloException){

        AppLogger.logError("${apolloException.message}")

        AppLogger.logDebug("apolloResponse ${apolloException.message}")
        Snackbar.make(binding.root, " ${apolloException.message}", Snackbar.LENGTH_LONG).show()
    }catch (runTimeException:Exception){
        AppLogger.logError("runTimeException --> ${runTimeException.message}")

        AppLogger.logError("${runTimeException.message}")

    }


}

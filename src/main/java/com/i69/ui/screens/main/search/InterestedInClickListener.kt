/*
 * On click, opens the search results screen with a bundle that holds the chosen gender's id, an
 * empty search key and hasSkip set to true, and logs the id.
 */
package com.i69.ui.screens.main.search

import android.os.Bundle
import android.view.View
import com.i69.data.enums.InterestedInGender
import com.i69.data.remote.requests.SearchRequest
import com.i69.isyxtinine.R
import logging.AppLogger
import app.support.StringUtils

class InterestedInClickListener(
    private val interestedIn: InterestedInGender,
    private val fragment: SearchFiltersFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val bundle = Bundle().apply {
            putInt("interestedIn", interestedIn.id)
            putString("searchKey", "")
            putBoolean("hasSkip", true)
            val logger = AppLogger
            logger.i(
                StringUtils.taggedBuilder(logger, "i69App", "SearchFilter: InterestedIn: ")
                    .append(interestedIn.id).toString()
            )
        }
        fragment.navController?.navigate(R.id.action_searchFiltersFragment_to_searchResultFragment, bundle, null)

        // fragment.savedLocation must be non-null here, or the !! throws; navigate has already
        // been called by then.
        val request = SearchRequest(
            interestedIn = interestedIn.id,
            location = fragment.savedLocation!!,
            searchKey = ""
        )
    }
}

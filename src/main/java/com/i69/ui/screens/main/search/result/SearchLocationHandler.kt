/*
 * Builds a SearchRequest for a page from the query given at construction and a Location passed in
 * at call time, adding the coordinates only when the query is empty.
 */
package com.i69.ui.screens.main.search.result

import android.location.Location
import com.i69.data.remote.requests.SearchRequest

class SearchLocationHandler(private val query: String?, private val pageId: Int, private val fragment: SearchResultFragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        // Casting to Location? allows a null location, which leaves both coordinates null. A null
        // query throws on the next line.
        val location = p1 as Location?
        val searchQuery = query!!

        // The location is only used when no query was entered
        val latitude = if (searchQuery.isEmpty()) location?.latitude else null
        val longitude = if (searchQuery.isEmpty()) location?.longitude else null

        // The fragment's userId must be non-null here, or the !! throws.
        SearchRequest(
            pageId,
            fragment.userId!!,
            searchQuery,
            lat = latitude,
            long = longitude
        )

    }

}

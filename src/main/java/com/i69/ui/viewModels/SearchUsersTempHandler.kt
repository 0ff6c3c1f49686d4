/*
 * Stores the random users in searchUsersTemp instead of randomUsers and replaces the popular and
 * most active lists. It then passes the value to the page search result handler. Unlike
 * SearchUsersLoadedHandler, it leaves all three permission fields unchanged.
 */
package com.i69.ui.viewModels

import com.google.gson.Gson
import com.i69.data.models.User
import com.i69.ui.screens.main.search.result.PageSearchResultHandler
import logging.AppLogger

class SearchUsersTempHandler(
    private val searchViewModel: SearchViewModel,
    private val callback: PageSearchResultHandler
): (List<User>, List<User>, List<User>, String?) -> Unit {
    override fun invoke(_randomUsers: List<User>, _popularUsers: List<User>, _mostActiveUsers: List<User>, value: String?) {
        searchViewModel.searchUsersTemp.clear()
        // Serializes the entire random list with Gson for this debug log on every call.
        AppLogger.tree.debug("getSearchUsersTemp :  ${Gson().toJson(_randomUsers).toString()}")
        searchViewModel.searchUsersTemp.addAll(_randomUsers)
        searchViewModel.popularUsers.clear()
        searchViewModel.popularUsers.addAll(_popularUsers)
        searchViewModel.mostActiveUsers.clear()
        searchViewModel.mostActiveUsers.addAll(_mostActiveUsers)
        callback(value)
    }
}

/*
 * Replaces the contents of SearchViewModel.popularUsers with the received list and stores its
 * permission. It then passes the string value to the update handler. Because the list is cleared
 * first, repeated calls don't accumulate duplicates.
 */
package com.i69.ui.viewModels

import com.i69.data.models.MyPermission
import com.i69.data.models.User
import com.i69.ui.screens.main.search.result.SearchResultUpdateHandler

class PopularUsersHandler(
    private val searchViewModel: SearchViewModel,
    private val callback: SearchResultUpdateHandler
) : (List<User>, String?, MyPermission) -> Unit {
    override fun invoke(_popularUsers: List<User>, value: String?, myPermission: MyPermission) {
        searchViewModel.popularUsers.clear()
        searchViewModel.popularUsers.addAll(_popularUsers)
        searchViewModel.popularPermission = myPermission
        callback(value)
    }
}

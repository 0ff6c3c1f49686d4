/*
 * Replaces the contents of SearchViewModel.mostActiveUsers with the received list and stores its
 * permission. It then passes the string value to the search result callback. Because the list is
 * cleared first, repeated calls don't pile up duplicate entries.
 */
package com.i69.ui.viewModels

import com.i69.data.models.MyPermission
import com.i69.data.models.User
import com.i69.ui.screens.main.search.result.SearchResultCallback

class MostActiveUsersHandler(
    private val searchViewModel: SearchViewModel,
    private val callback: SearchResultCallback
) : (List<User>, String?, MyPermission) -> Unit {
    override fun invoke(_mostActiveUsers: List<User>, value: String?, myPermission: MyPermission) {
        searchViewModel.mostActiveUsers.clear()
        searchViewModel.mostActiveUsers.addAll(_mostActiveUsers)
        searchViewModel.mostActivePermission = myPermission
        callback(value)
    }
}

/*
 * Loads all three search result groups into SearchViewModel in one call. The random, popular and
 * most active lists each have their previous contents replaced, get their size logged, and have
 * the matching permission set. The callback receives the value only after all three lists and
 * permissions are stored, so anything it triggers reads a complete set of results.
 */
package com.i69.ui.viewModels

import com.i69.data.models.MyPermission
import com.i69.data.models.User
import logging.AppLogger

class SearchUsersLoadedHandler(private val searchViewModel: SearchViewModel,private val callback: (String?) -> Unit) : (List<User>, List<User>, List<User>, String?, MyPermission, MyPermission, MyPermission) -> Unit {
    override fun invoke(
        randomUsers: List<User>,
        popularUsers: List<User>,
        mostActiveUsers: List<User>,
        value: String?,
        randomPermission: MyPermission,
        popularPermission: MyPermission,
        mostActivePermission: MyPermission
    ) {
        // Clearing before addAll keeps each list from growing across repeated loads.
        searchViewModel.randomUsers.clear()
        searchViewModel.randomUsers.addAll(randomUsers)
        AppLogger.tree.debug("users_random Size : ${randomUsers.size}")
        searchViewModel.randomPermission = randomPermission
        searchViewModel.popularUsers.clear()
        searchViewModel.popularUsers.addAll(popularUsers)
        AppLogger.tree.debug("users_popular Size : ${searchViewModel.popularUsers.size}")
        searchViewModel.popularPermission = popularPermission
        searchViewModel.mostActiveUsers.clear()
        searchViewModel.mostActiveUsers.addAll(mostActiveUsers)
        AppLogger.tree.debug("users_active Size : ${searchViewModel.mostActiveUsers.size}")
        searchViewModel.mostActivePermission = mostActivePermission


        callback(value)
    }
}

/*
 * Runs user searches as GraphQL queries on the caller's coroutine scope and reports through
 * callbacks instead of return values. getSearchUsersNew asks once for all three lists by name.
 * getSearchUsers sends one query per list, built by buildSearchQuery, and makes a single callback
 * only after all three have returned. A failed list arrives empty, and in getSearchUsers its
 * permission is MyPermission(false).
 */
package com.i69.data.remote.repository

import android.content.Context
import com.i69.data.models.MyPermission
import com.i69.data.models.User
import com.i69.data.remote.api.GraphqlApi
import com.i69.data.remote.requests.SearchRequest
import com.i69.data.remote.requests.SearchRequestNew
import com.i69.utils.buildSearchQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Searches for users by name.
 */
@Singleton
class SearchRepository @Inject constructor(private val graphqlApi: GraphqlApi) {

    /**
     * Gson fills this from the searchUsers object, and a list the server leaves out stays null.
     */
    class SearchUsers(
        val randomUsers: List<User>?,
        val popularUsers: List<User>?,
        val mostActiveUsers: List<User>?
    )

    /**
     * Hands the random, popular and most active users whose name matches to [callback], with the
     * server's error message or null.
     */
    fun getSearchUsersNew(
        coroutineScope: CoroutineScope,
        token: String,
        request: SearchRequestNew,
        context: Context,
        callback: (List<User>, List<User>, List<User>, String?) -> Unit
    ) {
        /**
         * The user fields asked for in each list; the same text is pasted into all three.
         */
        val user = "id, username, fullName, email, userLanguageCode, purchaseCoins, giftCoins, isOnline, gender, age, " +
                "height, about, avatarIndex, location, familyPlans, religion, politics, photosQuota, avatarPhotos { id, url, type }"
        coroutineScope.launch {
            // JSONObject.quote turns the name into an escaped string literal, so quotes or
            // backslashes in it cannot break the query text.
            val result = graphqlApi.callQuery(
                token,
                "query {searchUsers(name: ${JSONObject.quote(request.name)}) " +
                        "{ randomUsers { $user } popularUsers { $user } mostActiveUsers { $user } }}",
                "searchUsers", SearchUsers::class.java
            )
            // On any error, data is null, all three lists come back empty, and the message is
            // passed on.
            val users = result.data?.data
            callback(
                users?.randomUsers ?: emptyList(), users?.popularUsers ?: emptyList(),
                users?.mostActiveUsers ?: emptyList(), result.message
            )
        }
    }

    /**
     * The reply for one list in getSearchUsers: its users and the viewer's permission on that
     * list.
     */
    class SearchResult(val user: List<User>?, val myPermission: MyPermission?)

    /**
     * Hands the random, popular and most active users that match [request], with the viewer's
     * permission on each list, to [callback], with the server's error message or null;
     * [autoDeductCoin] lets the server take coins to unlock the lists.
     */
    fun getSearchUsers(
        coroutineScope: CoroutineScope,
        token: String,
        request: SearchRequest,
        context: Context,
        callback: (List<User>, List<User>, List<User>, String?, MyPermission, MyPermission, MyPermission) -> Unit,
        autoDeductCoin: Int = 0
    ) {
        coroutineScope.launch {
            // The three queries run one after another in the same coroutine, because callQuery
            // suspends. The list name goes to buildSearchQuery and is also the operation key read
            // back from data.
            val results = listOf("randomUsers", "popularUsers", "mostActiveUsers").map {
                graphqlApi.callQuery(token, buildSearchQuery(autoDeductCoin, request, it, true), it, SearchResult::class.java)
            }
            // The order randomUsers, popularUsers, mostActiveUsers is kept, and the indexes 0 to 2
            // below rely on it.
            val lists = results.map { it.data?.data }
            // Only the first failing query's message is reported. If the second and third queries
            // both fail, only the second one's message is reported.
            callback(
                lists[0]?.user ?: emptyList(), lists[1]?.user ?: emptyList(), lists[2]?.user ?: emptyList(),
                results.firstNotNullOfOrNull { it.message },
                lists[0]?.myPermission ?: MyPermission(false), lists[1]?.myPermission ?: MyPermission(false),
                lists[2]?.myPermission ?: MyPermission(false)
            )
        }
    }
}

/*
 * Mixes local and remote moments data. Offline stories go straight through ChatDao, and moment
 * likes come from a GraphQL query on the caller's scope. The likes call writes into a list the
 * caller owns and then fires the callback, so the caller should read the list only after the
 * callback.
 */
package com.i69.data.remote.repository

import app.user.db.ChatDao
import com.i69.data.models.OfflineStory
import com.i69.data.remote.api.GraphqlApi
import com.i69.data.remote.responses.MomentLikes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

/**
 * The moments screens' data: the stories kept for offline viewing and the likes of a moment.
 */
class UserMomentsRepository @Inject constructor(
    private val graphqlApi: GraphqlApi,
    private val chatDao: ChatDao
) {
    fun getOfflineStories(): List<OfflineStory> = chatDao.getStories()

    fun insertOfflineStories(data: ArrayList<OfflineStory>) = chatDao.insertStories(data)

    fun deleteOfflineStories() = chatDao.deleteStories()

    /**
     * Asks for the likes of one moment and puts them in [likes]; [callback] gets the server's error
     * message, or null.
     */
    fun getMomentLikes(coroutineScope: CoroutineScope, momentPk: String, token: String, likes: MutableList<MomentLikes>, callback: (String?) -> Unit) {
        coroutineScope.launch {
            val result = graphqlApi.callQuery(
                token,
                "query {allMomentLikes(momentId: ${JSONObject.quote(momentPk)}) { user { id, fullName, avatar { id, url } } }}",
                "allMomentLikes", Array<MomentLikes>::class.java
            )
            // The caller's list is replaced only on success; on error it keeps its old contents.
            result.data?.data?.let { likes.clear(); likes.addAll(it) }
            // Runs after the list is filled, on both success and failure.
            callback(result.message)
        }
    }
}

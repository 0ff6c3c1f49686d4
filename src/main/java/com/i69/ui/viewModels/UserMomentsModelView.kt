/*
 * Exposes moment and story data to the UI by posting GraphQL results from IO coroutines into
 * LiveData fields, with any error text going to message. Offline stories are read, inserted and
 * deleted through the repository on Dispatchers.IO, and reads come back by callback rather than
 * LiveData. For likes, the shared likes list is handed to the repository, and the callback gets
 * the result as a string or null. All work runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared.
 */
package com.i69.ui.viewModels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.graphql.GetAllUserMomentsQuery
import app.graphql.GetAllUserMultiStoriesQuery
import app.model.MomentData
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient

import com.i69.data.models.OfflineStory
import com.i69.data.remote.repository.UserMomentsRepository
import com.i69.data.remote.responses.MomentLikes

import logging.AppLogger

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserMomentsModelView @Inject constructor(private val repository: UserMomentsRepository
)  : ViewModel(){
    val offlineStories:MutableLiveData<MomentData> = MutableLiveData()
    val moments: MutableLiveData<List<GetAllUserMultiStoriesQuery.AllUserMultiStory?>> = MutableLiveData()
    val momentItems: ArrayList<GetAllUserMomentsQuery.Edge> = arrayListOf()
    val message : MutableLiveData<String> =  MutableLiveData()
    val likes: ArrayList<MomentLikes> = arrayListOf()


    fun deleteOfflineStories(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteOfflineStories()
        }
    }

    /**
     * The callback runs on the IO thread, so callers must switch to the main thread before
     * touching views.
     */
    fun getAllOfflineStories(callback: (List<OfflineStory>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.getOfflineStories()
            callback.invoke(data)
        }
    }

    fun insertOfflineStories(data: ArrayList<OfflineStory>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertOfflineStories(data)
        }
    }

    fun fetchMomentLikes(
        token: String,
        momentPk: String,
        callback: (String?) -> Unit
    ){
        AppLogger.tag("UserMomentsFragment")
        AppLogger.d("------->>>-----")
        AppLogger.tag("UserMomentsFragment")
        AppLogger.d(momentPk)
        // The likes field itself is passed here, not a copy, so what the repository puts in it
        // stays visible through this ViewModel.
        repository.getMomentLikes(
            viewModelScope,
            momentPk,
            token,
            likes,
        ) {
            callback.invoke(it?.toString())
        }
    }

    /**
     * One page of the moments feed, after the cursor [after]; the page goes to offlineStories, an
     * error text to message.
     */
    fun fetchMoments(context: Context, token: String, width: Int, characterSize: Int, first: Int, after: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = context.createClient(token)
                    .query(GetAllUserMomentsQuery(after, width, "", characterSize, first)).execute()
                val page = response.data?.allUserMoments
                // A missing page posts the first GraphQL error text, which is null when the
                // response carries no errors.
                if (page == null) {
                    message.postValue(response.errors?.firstOrNull()?.message)
                    return@launch
                }
                // Null edges are dropped, and the end cursor is kept so it can be passed as after
                // for the next page while hasNextPage is true.
                offlineStories.postValue(MomentData(ArrayList(page.edges.filterNotNull()), page.pageInfo.endCursor, page.pageInfo.hasNextPage))
            } catch (e: ApolloException) {
                message.postValue(e.message)
            }
        }
    }

    /** The stories strip: each user's story batches go to moments, an error text to message. */
    fun fetchMultiStories(context: Context, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = context.createClient(token, true).query(GetAllUserMultiStoriesQuery()).execute()
                val stories = response.data?.allUserMultiStories
                // With no data, message receives the first error text, or null if none was sent.
                if (stories == null) message.postValue(response.errors?.firstOrNull()?.message)
                else moments.postValue(stories)
            } catch (e: ApolloException) {
                message.postValue(e.message)
            }
        }
    }

}

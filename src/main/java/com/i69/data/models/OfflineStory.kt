/*
 * Pairs an optional numeric id with one user's stories, taken from the GraphQL multi-story query
 * result.
 */
package com.i69.data.models

import androidx.annotation.Keep
import app.graphql.GetAllUserMultiStoriesQuery
import com.google.gson.annotations.SerializedName

/**
 * Gson maps id to the JSON key "id"; both fields may be null.
 */
@Keep
data class OfflineStory(
  @SerializedName("id") var id: Int? = null,
  var stories: GetAllUserMultiStoriesQuery.AllUserMultiStory?)

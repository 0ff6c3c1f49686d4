package com.i69.ui.viewModels

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One comment (or like) row of a moment or story, with its replies; every field defaults to null
 * when its JSON key is absent.
 */
class CommentsModel(
    @SerializedName("uid")
    var uid: String?=null,

    @SerializedName("username")
    var username: String?=null,

    @SerializedName("userurl")
    var userurl: String?=null,

    @SerializedName("commenttext")
    var commenttext: String?=null,

    @SerializedName("timeago")
    var timeago: String?=null,

    @SerializedName("momentID")
    var momentID: String?=null,

    @SerializedName("cmtID")
    var cmtID: String?=null,

    @SerializedName("cmtlikes")
    var cmtlikes: String?=null,

    @SerializedName("replylist")
    var replylist: ArrayList<ReplysModel>?=null,

    @SerializedName("isExpanded")
    var isExpanded: Boolean=false
): Serializable

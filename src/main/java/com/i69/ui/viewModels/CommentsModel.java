/*
 * Holds one comment as Gson reads it from JSON, each field mapped by its SerializedName key, with
 * plain getters and setters, and marked Serializable.
 */
package com.i69.ui.viewModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One comment (or like) row of a moment or story, with its replies; every field is null until
 * set, or when its JSON key is absent.
 */
public class CommentsModel implements Serializable {
    /**
     * Each key must match the JSON exactly; a key that differs leaves its field null with no
     * error.
     */
    @SerializedName("uid")
    private String uid;
    @SerializedName("username")
    private String username;
    @SerializedName("userurl")
    private String userurl;
    @SerializedName("commenttext")
    private String commenttext;
    @SerializedName("timeago")
    private String timeago;
    @SerializedName("momentID")
    private String momentID;
    @SerializedName("cmtID")
    private String cmtID;
    /**
     * Like counts arrive as text, not numbers.
     */
    @SerializedName("cmtlikes")
    private String cmtlikes;
    /**
     * Null rather than empty when the key is absent; because the class is Serializable, its
     * ReplysModel items must be Serializable too, or writing the object fails.
     */
    @SerializedName("replylist")
    private ArrayList<ReplysModel> replylist;
    /**
     * Defaults to false; it also has a JSON key, so Gson writes it out along with the data fields.
     */
    @SerializedName("isExpanded")
    private boolean isExpanded;

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getUserurl() { return userurl; }
    public void setUserurl(String userurl) { this.userurl = userurl; }
    public String getCommenttext() { return commenttext; }
    public void setCommenttext(String commenttext) { this.commenttext = commenttext; }
    public String getTimeago() { return timeago; }
    public void setTimeago(String timeago) { this.timeago = timeago; }
    public String getMomentID() { return momentID; }
    public void setMomentID(String momentID) { this.momentID = momentID; }
    public String getCmtID() { return cmtID; }
    public void setCmtID(String cmtID) { this.cmtID = cmtID; }
    public String getCmtlikes() { return cmtlikes; }
    public void setCmtlikes(String cmtlikes) { this.cmtlikes = cmtlikes; }
    public ArrayList<ReplysModel> getReplylist() { return replylist; }
    public void setReplylist(ArrayList<ReplysModel> replylist) { this.replylist = replylist; }
    public boolean isExpanded() { return isExpanded; }
    public void setExpanded(boolean expanded) { this.isExpanded = expanded; }
}

/*
 * Shows one moment from the arguments bundle (title, like and comment counts, cover image) and
 * lets the signed-in user comment on it, reply, like, delete or report comments, and send gifts to
 * its owner. setupViews reads the arguments, wires the likes sheet and gift tabs, then loads
 * userId and token in a coroutine before fetching comments. The send button either updates or
 * posts, depending on whether the text still begins with "@" and the tapped comment's username.
 * Comment and gift notifications are built as GraphQL sendNotification mutations, and
 * sendNotificationQuery turns each reply into an ApiResult.
 */
package com.i69.ui.screens.main.moment.momentcomment

import com.i69.ui.screens.main.moment.showReportReasonDialog
import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.callbacks.StringResources
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PostDetailBinding
import binding.BaseBindingFragment
import com.bumptech.glide.Glide
import com.i69.ui.adapters.CommentsAdapter
import com.i69.ui.adapters.RepliesAdapter
import com.i69.ui.adapters.StoryCommentsAdapter
import com.i69.ui.adapters.TabPagerAdapter
import com.i69.gifts.FragmentRealGifts
import com.i69.gifts.FragmentVirtualGifts
import com.i69.data.models.ModelGifts
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.i69.data.remote.responses.MomentLikes
import com.i69.ui.viewModels.UserMomentsModelView
import com.i69.ui.viewModels.CommentsModel
import com.i69.ui.viewModels.ReplysModel
import kotlinx.coroutines.flow.first
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.i69.data.enums.HttpStatusCode
import com.i69.data.remote.responses.ResponseBody
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.ui.screens.SplashActivity
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.ApiResult
import com.i69.utils.toQueryJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import network.ApiProvider
import retrofit2.Response

/**
 * One moment with its comments (moment detail): the moment's picture and counts, the comments
 * with their replies, and the box to comment on the moment or reply to the selected comment.
 */
class MomentAddCommentFragment : BaseBindingFragment<PostDetailBinding>(), CommentsAdapter.CommentListener,
  RepliesAdapter.ReplyListener {

  /**
   * Filled by the coroutine in setupViews from userPreferences and sent as "Token $token" by
   * sendNotificationQuery; it stays null until that coroutine has read it.
   */
  var token: String? = null
  var userId: String? = null
  var momentId: String? = null
  var momentOwnerId: String? = null
  var itemPosition: String? = null
  /**
   * Set only by onCommentClicked; the send button compares the input against this comment's
   * username.
   */
  var comment_model: CommentsModel? = null
  /**
   * refreshComments empties this list before calling getAllCommentsofMoments again.
   */
  var comments = ArrayList<CommentsModel>()
  var adapter: CommentsAdapter? = null
  var username: String? = null
  /**
   * ownerId, postUserId and receiverId all read momentOwnerId, so they are null until setupViews
   * reads "momentuserID".
   */
  val ownerId get() = momentOwnerId
  val viewModelMoments: UserMomentsModelView by activityViewModels()
  /** The likes as the server last sent them, and the ones the likes sheet shows. */
  val likes get() = viewModelMoments.likes
  val likesList = ArrayList<MomentLikes>()
  /**
   * Lazy, so it is built on first use in setupViews; requireActivity there needs the fragment to
   * be attached.
   */
  val momentLikesAdapters by lazy { StoryCommentsAdapter(requireActivity(), ArrayList(), Glide.with(this)) }
  /**
   * Assigned in setupViews; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var LikebottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
  /** The moment's owner gets the gifts the signed-in user sends from the gift sheet. */
  val postUserId get() = momentOwnerId
  val receiverId get() = momentOwnerId
  val senderId get() = userId
  lateinit var giftbottomSheetBehavior: BottomSheetBehavior<View>
  lateinit var receivedGiftbottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
  lateinit var fragRealGifts: FragmentRealGifts
  lateinit var fragVirtualGifts: FragmentVirtualGifts

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    PostDetailBinding.inflate(inflater, container, false)

  override fun setupViews() {
    binding?.setViewModel(StringResources(requireContext()))
    momentId = arguments?.getString("momentID")
    momentOwnerId = arguments?.getString("momentuserID")
    itemPosition = arguments?.getString("itemPosition")
    binding?.titleView?.text = arguments?.getString("fullnames")
    binding?.tagView?.text = arguments?.getString("Likes")
    binding?.subtitleView?.text = arguments?.getString("Comments")
    binding?.coverImage?.let { Glide.with(this).load(arguments?.getString("filesUrl")).into(it) }
    // binding!! throws if the view binding is not there yet, so setupViews must run after
    // inflateBinding.
    LikebottomSheetBehavior = BottomSheetBehavior.from(binding!!.footerLayout)
    binding?.commentList?.layoutManager = LinearLayoutManager(activity)
    binding?.commentList?.adapter = momentLikesAdapters
    momentLikesAdapters.onUserClick = CommentUserClickHandler(this)
    setupGiftTabs()
    showLoader()
    // userId and token are read before getAllCommentsofMoments, so the first load already has
    // both; the loader shown just above stays up until something hides it.
    lifecycleScope.launch {
      userId = readUserId()
      token = userPreferences?.userToken?.first()
      getAllCommentsofMoments()
    }
  }

  override fun setupObservers() {
  }

  override fun setupListeners() {
    binding?.favoriteButton?.setOnClickListener { lifecycleScope.launch { LikeMomentAction(this@MomentAddCommentFragment)() } }
    binding?.sendButton?.setOnClickListener {
      // Blank or whitespace-only input is ignored without showing the loader.
      if (binding?.commentInput?.text.isNullOrBlank()) return@setOnClickListener
      showLoader()
      val text = binding?.commentInput?.text.toString()
      lifecycleScope.launch {
        // Example: after tapping a comment by "ann" the box holds "@ann "; "@ann nice" goes to
        // CommentUpdateAction, while "nice" (prefix erased) or any text with no tapped comment
        // goes to CommentPostAction.
        if (comment_model != null && text.startsWith("@" + comment_model!!.username)) CommentUpdateAction(text, this@MomentAddCommentFragment)()
        else CommentPostAction(this@MomentAddCommentFragment)()
      }
    }
    binding?.shareButton?.setOnClickListener(MomentCommentClickListener(this, 3))
    binding?.root?.findViewById<View>(R.id.purchaseButton)?.setOnClickListener(MomentCommentClickListener(this, 0))
  }

  /** The gift sheet: real and virtual gift tabs over one pager. */
  private fun setupGiftTabs() {
    giftbottomSheetBehavior = BottomSheetBehavior.from(binding!!.root.findViewById(R.id.giftbottomSheet))
    fragRealGifts = FragmentRealGifts()
    fragVirtualGifts = FragmentVirtualGifts()
    val pager = binding!!.root.findViewById<ViewPager>(R.id.gifts_pager)
    val tabs = binding!!.root.findViewById<TabLayout>(R.id.giftsTabs)
    // Pages are added real then virtual, the same order as the tabs below, so tab index i shows
    // page i.
    pager.adapter = TabPagerAdapter(childFragmentManager).apply {
      addFragment(fragRealGifts, getString(R.string.real_gifts))
      addFragment(fragVirtualGifts, getString(R.string.virtual_gifts))
    }
    tabs.addTab(tabs.newTab().setText(R.string.real_gifts))
    tabs.addTab(tabs.newTab().setText(R.string.virtual_gifts))
    // The tab listener moves the pager and TabLayoutOnPageChangeListener moves the tab on swipe,
    // keeping both in step.
    tabs.addOnTabSelectedListener(TabPagerSyncListener(pager))
    pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
  }

  /** Buys the gifts picked in the sheet's tabs for the moment's owner. */
  suspend fun sendGiftsToComment(gifts: List<Any>) = sendGifts(gifts.filterIsInstance<ModelGifts.Data.AllRealGift>())

  fun startGiftSending() {
    // Collapses the gift sheet before the loader; finishRequest is what hides the loader again.
    giftbottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    showLoader()
  }

  /** A comment request is over: the loader goes. */
  fun finishRequest() = hideLoader()

  suspend fun refreshComments() {
    comments.clear()
    getAllCommentsofMoments()
  }

  /** A tap on a comment makes it the one the box replies to. */
  override fun onCommentClicked(model: CommentsModel) {
    comment_model = model
    // The "@username " prefix written here is what the send button checks to choose an update over
    // a new post.
    binding?.commentInput?.setText("@" + model.username + " ")
    binding?.commentInput?.requestFocus()
  }

  /** A tap on a comment's heart likes it (likeComment), then the comments reload. */
  override fun onCommentLiked(model: CommentsModel) {
    showLoader()
    // The loader is shown first; likeComment runs in lifecycleScope, so it stops if the fragment's
    // lifecycle ends.
    lifecycleScope.launch { likeComment(model) }
  }

  override fun onCommentUserClicked(model: CommentsModel) {
  }

  override fun onReplySelected(reply: ReplysModel) {
  }

  override fun onDeleteComment(model: CommentsModel) {
    showLoader()
    lifecycleScope.launch { deleteComment(model) }
  }

  /** Asks why the comment is reported; OK sends it (ReportDialogClickListener). */
  override fun onReportComment(model: CommentsModel) {
    showReportReasonDialog({ message, dialog -> ReportDialogClickListener(message, this, model, dialog) })
  }

  suspend fun reportDialogComment(text: String, model: CommentsModel, dialog: AlertDialog) {
    showLoader()
    reportComment(text, model, dialog)
  }

  fun hideKeyboard() {
    // Hides the soft keyboard through the window insets controller; nothing happens when the
    // fragment has no view.
    view?.let { ViewCompat.getWindowInsetsController(it)?.hide(WindowInsetsCompat.Type.ime()) }
  }

  /**
   * Posts the query to the GraphQL API, parses the body with Gson and maps it to ApiResult:
   * Success2 with OK when there is no error message and data is present, BAD_REQUEST with the
   * server message otherwise, and INTERNAL_SERVER_ERROR for non-2xx replies or any thrown
   * exception.
   */
  private suspend fun sendNotificationQuery(query: String?): ApiResult<Any> {
    var apiResult: ApiResult<Any>
    try {
      val i69ApiService = ApiProvider.getGraphqlApi()
      val serverResponse: Response<String> =
        i69ApiService.callApi("Token $token", query!!.toQueryJson())
      val jsonResponse = Gson().fromJson(serverResponse.body(), JsonObject::class.java)
      AppLogger.logger.debug("Query: $query")
      AppLogger.logger.warn("Response: " + serverResponse.body())
      if (serverResponse.raw().isSuccessful) {
        var errorMsg: String? = null
        if (jsonResponse.has("errors")) {
          // Only the first entry of the "errors" array is kept as the message.
          errorMsg = jsonResponse["errors"].asJsonArray[0].asJsonObject["message"].asString
        }
        var data: Boolean? = null
        if (jsonResponse.has("data")) {
          // With the trailing check the data is read only when no error message was found.
          if ((errorMsg.isNullOrEmpty() || !jsonResponse["data"].asJsonObject.has("sendMessage"))
            && errorMsg.isNullOrEmpty()
          ) {
            if (jsonResponse["data"] is JsonObject) {
              data = Gson().fromJson(
                jsonResponse["data"].asJsonObject["sendNotification"],
                Boolean::class.javaObjectType
              )
            } else {
              data = Gson().fromJson(
                jsonResponse["data"].asJsonArray,
                Boolean::class.javaObjectType
              )
            }
          } else {
            // errorMsg is non-empty in this branch, so the !! holds here.
            Log.e("exceptionErrorRespnse", errorMsg!!)
          }
        }
        val body = ResponseBody(data, errorMsg)
        AppLogger.logger.log("Response: $body")
        if (body.errorMessage.isNullOrEmpty() && body.data != null) {
          apiResult = ApiResult.Success2(HttpStatusCode.OK, body)
        } else {
          // Matched as a substring exactly as the server text is written here.
          if (body.errorMessage!!.contains("User does't exist")) {
            // The account is gone: drop stored user data and restart from the splash screen
            App.getUserPreferences().clear()
            val intent = Intent(
              MainActivity.instance, SplashActivity::class.java
            )
            MainActivity.instance!!.startActivity(intent)
            (MainActivity.instance as Activity).finishAffinity()
          }
          apiResult = ApiResult.Error(HttpStatusCode.BAD_REQUEST, body.errorMessage!!)
        }
      } else {
        apiResult = ApiResult.Error(
          HttpStatusCode.INTERNAL_SERVER_ERROR,
          App.getInstance().getString(R.string.something_went_wrong)
        )
      }
    } catch (serverError: Exception) {
      // Any failure, including network or JSON parsing, becomes the generic message followed by
      // the exception's toString.
      serverError.printStackTrace()
      apiResult = ApiResult.Error(
        HttpStatusCode.INTERNAL_SERVER_ERROR, StringBuilder()
          .append(App.getInstance().getString(R.string.something_went_wrong))
          .append(" ")
          .append(serverError)
          .toString()
      )
    }
    AppLogger.logger.d("RSLT", "" + apiResult.statusCode)
    return apiResult
  }

  /**
   * Gson encodes the value as a quoted, escaped JSON string: ab"c becomes "ab\"c", and null
   * becomes "null" with quotes.
   */
  private fun graphqlString(value: String?): String = Gson().toJson(value.toString())

  /**
   * Numeric strings go in bare, anything else as a JSON string: "42" stays 42, "abc" becomes "abc"
   * with quotes, and null becomes the literal null.
   */
  private fun graphqlValue(value: String?): String =
    value.takeIf { it?.toLongOrNull() != null } ?: Gson().toJson(value)

  fun fireCommentNotificationforreceiver(muserID: String?, mID: String?) {
    // This scope is not tied to the fragment's lifecycle, and the ApiResult returned by
    // sendNotificationQuery is discarded.
    CoroutineScope(Dispatchers.Main).launch {
      // Example: muserID "u1" and mID "42" give mutation {sendNotification (userId: "u1",
      // notificationSetting: "CMNT", data: {momentId:42}) {sent}}.
      val query = StringBuilder(
        java.lang.StringBuilder()
          .append("mutation {sendNotification (")
          .append("userId: ")
          .append(graphqlString(muserID))
          .append(", ")
          .append("notificationSetting: \"CMNT\", ")
          .toString()
      )
        .append("data")
        .append(": {")
        .append("momentId:")
        .append(graphqlValue(mID))
        .append("}")
        .append(") {sent}}")
        .toString()
      sendNotificationQuery(query)
    }
  }

  fun fireGiftBuyNotificationforreceiver(userid: String?, gid: String?) {
    CoroutineScope(Dispatchers.Main).launch {
      // Same shape as the comment notification, but with the "GIFT RLVRTL" setting and a giftId
      // field in data.
      val query = StringBuilder(
        java.lang.StringBuilder()
          .append("mutation {sendNotification (")
          .append("userId: ")
          .append(graphqlString(userid))
          .append(", ")
          .append("notificationSetting: \"GIFT RLVRTL\", ")
          .toString()
      )
        .append("data")
        .append(": {")
        .append("giftId:")
        .append(graphqlValue(gid))
        .append("}")
        .append(") {sent}}")
        .toString()
      sendNotificationQuery(query)
    }
  }

  /**
   * Only logs when the received-gift sheet becomes expanded or collapsed; all other states are
   * ignored.
   */
  class ReceivedGiftSheetCallback :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
      when (newState) {
        BottomSheetBehavior.STATE_EXPANDED -> AppLogger.logger.log("Slide Down")
        BottomSheetBehavior.STATE_COLLAPSED -> AppLogger.logger.log("Slide Up")
      }
    }

    /**
     * Slide progress is ignored.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
  }


  }

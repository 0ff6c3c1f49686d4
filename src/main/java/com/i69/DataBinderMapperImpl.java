/*
 * Chooses the concrete ViewDataBinding class for an inflated layout from its R.layout id and the
 * tag string stored on the root view, and answers the data binding runtime's lookups for layout
 * ids and BR names. getDataBinder first converts the R.layout id to a dense internal index through
 * layoutIndexes. It then sends indexes 1 to 50 to createFirstBlockBinding and handles 51 to 110 in
 * its own switch. Inside each case the tag text picks between the plain layout folder variant and
 * the sw600dp folder variant, and any other tag throws IllegalArgumentException. getLayoutId works
 * in the other direction, from tag string to R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All three tables are static, filled once in static
 * initializers, and only read by the shown methods afterwards.
 */
package com.i69;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;
import com.i69.ui.views.CheckableImageButton;
import com.i69.ui.views.InsLoadingView;
import com.i69.ui.views.MyBottomNavigation;
import com.i69.ui.views.ResizableImageView;
import com.i69.ui.views.chipcloud.ChipCloud;
import com.i69.ui.views.messageInput.CustomInput;
import com.stfalcon.chatkit.messages.MessagesList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AboutBinding2;
import app.binding.ActivityEditFieldBinding;
import app.binding.ActivityMainBinding;
import app.binding.ActivityMainTabletBinding;
import app.binding.ActivitySignInBinding;
import app.binding.ActivitySplashBinding;
import app.binding.ActivitySplashDemoBinding;
import app.binding.ActivitySplashTabletBinding;
import app.binding.AddImageBinding;
import app.binding.AlertDialogBinding;
import app.binding.AppLogoBinding;
import app.binding.ArrowItemBinding;
import app.binding.AttributesBinding;
import app.binding.BlockedUserItemBinding;
import app.binding.CameraGalleryBinding;
import app.binding.ChatImagesBinding;
import app.binding.ChatItemBinding;
import app.binding.ChatItemBinding2;
import app.binding.ChipCloudBinding;
import app.binding.CoinPurchaseBinding;
import app.binding.CoinPurchaseItemBinding;
import app.binding.ConnectItemBinding;
import app.binding.ContactUsBinding;
import app.binding.DialogMessageConfirmBinding;
import app.binding.DialogPaymentOptionsNewBinding;
import app.binding.EditProfileBinding;
import app.binding.FilterSettingsBinding;
import app.binding.FollowItemBinding;
import app.binding.FollowItemBinding2;
import app.binding.FollowersBinding;
import app.binding.FragmentGiftsBinding;
import app.binding.FragmentInterestedInBinding2;
import app.binding.FragmentMessengerListBinding;
import app.binding.FragmentNewMessengerChatBinding;
import app.binding.FragmentPurchaseBinding;
import app.binding.FragmentPurchasePlanBinding;
import app.binding.FragmentRealGiftsBinding2;
import app.binding.FragmentSearchResultBinding;
import app.binding.FragmentUserProfileAboutBinding;
import app.binding.FragmentUserProfileAboutTabletBinding;
import app.binding.FragmentUserProfileInterestsBinding;
import app.binding.FragmentVirtualGiftsBinding2;
import app.binding.FrameBindingImpl;
import app.binding.GiftsListBinding;
import app.binding.GooglePayBinding;
import app.binding.InterestBinding;
import app.binding.InterestItemBinding;
import app.binding.InterestedInDescriptionBinding;
import app.binding.ItemAddNewNearbyThumbBinding;
import app.binding.ItemAddNewNearbyThumbTabletBinding;
import app.binding.ItemCommentMomentBinding;
import app.binding.ItemCommentReplyBinding;
import app.binding.ItemFooterBindingImpl;
import app.binding.ItemGiftsBinding;
import app.binding.ItemNewIncomingTextMessageBinding;
import app.binding.ItemPlanTypeBinding;
import app.binding.ItemPurchaseCoinsBinding;
import app.binding.ItemPurchasePlanBinding;
import app.binding.ItemPurchasePlanComperBinding;
import app.binding.ItemSharedUserMoment1TabletBinding;
import app.binding.ItemSharedUserMomentShimmerBinding;
import app.binding.ItemSharedUserMomentShimmerTabletBinding;
import app.binding.ItemSharedUserMomentTabletBinding;
import app.binding.LayoutBottomNavigationBinding;
import app.binding.LayoutGenderSelectionBinding;
import app.binding.LayoutGroupItemSingleBinding;
import app.binding.LayoutPersonalItemBinding;
import app.binding.LayoutShimmerGroupBinding;
import app.binding.ListItemSearchedUserShimmerBinding;
import app.binding.MainTabsBinding;
import app.binding.MediaPickerBinding;
import app.binding.MomentDetailBinding;
import app.binding.MomentsFragmentBinding;
import app.binding.NearbyStoryBinding;
import app.binding.NearbyUserItemBinding;
import app.binding.NotificationItemBinding;
import app.binding.NotificationItemBinding2;
import app.binding.NotificationItemBinding3;
import app.binding.NotificationsBindingImpl;
import app.binding.PhoneVerifyBinding;
import app.binding.PlanComparisonBinding;
import app.binding.PreferencesFilterBinding;
import app.binding.PreviewItemBinding;
import app.binding.PriceCoinsBinding;
import app.binding.PrivacyBinding;
import app.binding.ProfileDetailsBinding;
import app.binding.ProfileFragmentBinding;
import app.binding.ProfileHeaderBinding2;
import app.binding.ProfileHeaderBinding4;
import app.binding.ProfileHeaderBinding5;
import app.binding.ProfilePhotoThumbnailLayoutBinding;
import app.binding.ProfileSubscriptionBinding;
import app.binding.ProfileWalletBinding;
import app.binding.ProgressBarsBindingImpl;
import app.binding.PurchaseBinding;
import app.binding.PurchaseCoinsBinding;
import app.binding.PurchasePlanBinding;
import app.binding.RemovableTextItemBinding;
import app.binding.RequestViewBinding;
import app.binding.SearchToolbarBinding;
import app.binding.SearchUsersBinding;
import app.binding.SettingsBinding;
import app.binding.SettingsBinding2;
import app.binding.SettingsItemBindingImpl;
import app.binding.ShareMomentBinding;
import app.binding.ShareMomentBinding2;
import app.binding.ShareMomentBinding3;
import app.binding.SharedMomentsBinding;
import app.binding.SharedMomentsBinding2;
import app.binding.SignInBinding;
import app.binding.SignInLogoBinding;
import app.binding.StoryListBinding;
import app.binding.SubscriptionBinding;
import app.binding.SubscriptionPlanBinding;
import app.binding.TitleItemBinding;
import app.binding.TopGifterItemBinding;
import app.binding.UnlockImageBinding;
import app.binding.UserCardBinding;
import app.binding.UserFollowBinding;
import app.binding.BaseFollowItemBinding;
import app.binding.FollowItemBinding3;
import app.binding.UserItemBinding2;
import app.binding.UserItemBindingImpl;
import app.binding.UserMomentsBinding;
import app.binding.UserMomentsBindingAlt;
import app.binding.UserProfileBinding;
import app.binding.UserProfileBinding2;
import app.binding.WebViewBinding;
import app.binding.WelcomeBinding;
import app.binding.WelcomeBinding2;

/**
 * The data binding runtime uses this as the mapper for this module's layouts, and
 * collectDependencies hands it one more mapper to consult alongside this one. The class has no
 * instance fields, so every instance answers the same way from the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal indexes start at 1, not 0. SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats any value not above 0 as an unknown layout, so 0 must stay free to mean
     * "not found".
     */
    private static final int LAYOUT_ACTIVITYCONTAINER = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYSIGNIN = 3;
    private static final int LAYOUT_ACTIVITYSPLASH = 4;
    private static final int LAYOUT_ACTIVITYSPLASHDEMO = 5;
    private static final int LAYOUT_ACTIVITYWEBLOGIN = 6;
    private static final int LAYOUT_ALERTFULLIMAGE = 7;
    private static final int LAYOUT_BUTTONADDPHOTOLAYOUT = 8;
    private static final int LAYOUT_DEMO = 9;
    private static final int LAYOUT_DIALOGENTERPIN = 10;
    private static final int LAYOUT_DIALOGFILTER = 11;
    private static final int LAYOUT_DIALOGMESSAGECONFIRM = 12;
    private static final int LAYOUT_DIALOGNOTIFICATIONS = 13;
    private static final int LAYOUT_DIALOGPAYMENTOPTIONS = 14;
    private static final int LAYOUT_DIALOGPAYMENTOPTIONSNEW = 15;
    private static final int LAYOUT_DIALOGSUBSCRIPTIONFRAGMENT = 16;
    private static final int LAYOUT_FOLLOWLAYOUT = 17;
    private static final int LAYOUT_FOLLOWOWNLAYOUT = 18;
    private static final int LAYOUT_FRAGMENTABOUTPROFILE = 19;
    private static final int LAYOUT_FRAGMENTBLOCKEDUSERSSETTINGS = 20;
    private static final int LAYOUT_FRAGMENTCONTACTUS = 21;
    private static final int LAYOUT_FRAGMENTEDITPROFILE = 22;
    private static final int LAYOUT_FRAGMENTFEED = 23;
    private static final int LAYOUT_FRAGMENTFOLLOWERS = 24;
    private static final int LAYOUT_FRAGMENTGIFTS = 25;
    private static final int LAYOUT_FRAGMENTINPUTVALUE = 26;
    private static final int LAYOUT_FRAGMENTINTERESTEDIN = 27;
    private static final int LAYOUT_FRAGMENTLOGIN = 28;
    private static final int LAYOUT_FRAGMENTMESSENGERCHAT = 29;
    private static final int LAYOUT_FRAGMENTMESSENGERLIST = 30;
    private static final int LAYOUT_FRAGMENTMOMENTSADDCOMMENTS = 31;
    private static final int LAYOUT_FRAGMENTNEWMESSENGERCHAT = 32;
    private static final int LAYOUT_FRAGMENTNEWUSERMOMENT = 33;
    private static final int LAYOUT_FRAGMENTPAGESEARCHRESULT = 34;
    private static final int LAYOUT_FRAGMENTPLANDETAIL = 35;
    private static final int LAYOUT_FRAGMENTPRIVACY = 36;
    private static final int LAYOUT_FRAGMENTPURCHASE = 37;
    private static final int LAYOUT_FRAGMENTPURCHASENEW = 38;
    private static final int LAYOUT_FRAGMENTPURCHASEPLAN = 39;
    private static final int LAYOUT_FRAGMENTREALGIFTS = 40;
    private static final int LAYOUT_FRAGMENTRECEIVEDSENTGIFTS = 41;
    private static final int LAYOUT_FRAGMENTSEARCHFILTERS = 42;
    private static final int LAYOUT_FRAGMENTSEARCHINTERESTEDIN = 43;
    private static final int LAYOUT_FRAGMENTSEARCHRESULT = 44;
    private static final int LAYOUT_FRAGMENTSELECTTAGS = 45;
    private static final int LAYOUT_FRAGMENTSETTINGS = 46;
    private static final int LAYOUT_FRAGMENTTAGS = 47;
    private static final int LAYOUT_FRAGMENTUPDATEUSERMOMENT = 48;
    private static final int LAYOUT_FRAGMENTUSERFOLLOWFOLLLOWERS = 49;
    /**
     * 50 is the last index routed to createFirstBlockBinding, because getDataBinder computes (50 -
     * 1) / 50 = 0 for it. This entry and every lower one must have a case in that method, or they
     * reach its default and yield null.
     */
    private static final int LAYOUT_FRAGMENTUSERMOMENTDETAILS = 50;
    /**
     * 51 is the first index handled by the switch in getDataBinder, since (51 - 1) / 50 = 1 skips
     * createFirstBlockBinding. Inserting or renumbering a constant shifts layouts across that
     * boundary. For example, a new constant at 25 would push LAYOUT_FRAGMENTUSERMOMENTDETAILS to
     * 51, where no case exists, and its binding would silently become null.
     */
    private static final int LAYOUT_FRAGMENTUSERMOMENTS = 51;
    private static final int LAYOUT_FRAGMENTUSERMULTISTORYDETAIL = 52;
    private static final int LAYOUT_FRAGMENTUSERPROFILE = 53;
    private static final int LAYOUT_FRAGMENTUSERPROFILEABOUT = 54;
    private static final int LAYOUT_FRAGMENTUSERPROFILEINTERESTS = 55;
    private static final int LAYOUT_FRAGMENTUSERSUBSCRIPTIONDETAIL = 56;
    private static final int LAYOUT_FRAGMENTVIRTUALGIFTS = 57;
    private static final int LAYOUT_FRAGMENTWELCOME = 58;
    private static final int LAYOUT_FRAGMENTWELCOMENEW = 59;
    private static final int LAYOUT_IMAGESLIDERFRAGMENT = 60;
    private static final int LAYOUT_IMAGESLIDERITEM = 61;
    private static final int LAYOUT_ITEMADDNEWNEARBYTHUMB = 62;
    private static final int LAYOUT_ITEMBLOCKEDUSER = 63;
    private static final int LAYOUT_ITEMCOMMENTMOMENT = 64;
    private static final int LAYOUT_ITEMCOMMENTREPLY = 65;
    private static final int LAYOUT_ITEMFOLLOWERS = 66;
    private static final int LAYOUT_ITEMFOLLOWING = 67;
    private static final int LAYOUT_ITEMGIFTS = 68;
    private static final int LAYOUT_ITEMLIKES = 69;
    private static final int LAYOUT_ITEMLIKESNEW = 70;
    private static final int LAYOUT_ITEMMESSAGE = 71;
    private static final int LAYOUT_ITEMMESSAGESHIMMER = 72;
    private static final int LAYOUT_ITEMNEARBYTHUMB = 73;
    private static final int LAYOUT_ITEMNEARBYTHUMBSHIMMER = 74;
    private static final int LAYOUT_ITEMNEWINCOMINGTEXTMESSAGE = 75;
    private static final int LAYOUT_ITEMNOTIFICATION = 76;
    private static final int LAYOUT_ITEMOPERATOR = 77;
    private static final int LAYOUT_ITEMPURCHASECOINS = 78;
    private static final int LAYOUT_ITEMPURCHASECOINSNEW = 79;
    private static final int LAYOUT_ITEMPURCHASEPLAN = 80;
    private static final int LAYOUT_ITEMPURCHASEPLANCOMPER = 81;
    private static final int LAYOUT_ITEMRECEIVEDSENTGIFTS = 82;
    private static final int LAYOUT_ITEMREQUESTPREVIEWLONG = 83;
    private static final int LAYOUT_ITEMSEARCHGENDER = 84;
    private static final int LAYOUT_ITEMSEARCHINTERESTED = 85;
    private static final int LAYOUT_ITEMSEARCHINTERESTEDNEW = 86;
    private static final int LAYOUT_ITEMSHAREDUSERMOMENT = 87;
    private static final int LAYOUT_ITEMSHAREDUSERMOMENT1 = 88;
    private static final int LAYOUT_ITEMSHAREDUSERMOMENTSHIMMER = 89;
    private static final int LAYOUT_ITEMUSERSTORY = 90;
    private static final int LAYOUT_ITEMVISITOR = 91;
    private static final int LAYOUT_LAYOUTBOTTOMNAVIGATION = 92;
    private static final int LAYOUT_LAYOUTCAMERAGALLARYLOCATION = 93;
    private static final int LAYOUT_LAYOUTGENDERSELECTION = 94;
    private static final int LAYOUT_LAYOUTGROUPITEM = 95;
    private static final int LAYOUT_LAYOUTGROUPITEMSINGLE = 96;
    private static final int LAYOUT_LAYOUTMOMENTATTACHMENT = 97;
    private static final int LAYOUT_LAYOUTPERSONALITEM = 98;
    private static final int LAYOUT_LISTITEMINTEREST = 99;
    private static final int LAYOUT_LISTITEMLOCKSEARCHEDUSER = 100;
    private static final int LAYOUT_LISTITEMPLANNAME = 101;
    private static final int LAYOUT_LISTITEMSEARCHEDUSER = 102;
    private static final int LAYOUT_LISTITEMSEARCHEDUSERSHIMMER = 103;
    private static final int LAYOUT_LISTITEMUNLOCKFEATURE = 104;
    private static final int LAYOUT_OTHERPROFILELAYOUT = 105;
    private static final int LAYOUT_OWNPROFILELAYOUT = 106;
    private static final int LAYOUT_PROFILEPHOTOTHUMBNAILLAYOUT = 107;
    private static final int LAYOUT_SHEETSUBSCRIPTIONFRAGMENT = 108;
    private static final int LAYOUT_SUBDIALOGPACKAGEITEMLAYOUT = 109;
    /**
     * 110 is the highest index. The switch in getDataBinder covers 51 through 110 and has no
     * default, so only an index above 110 could fall through to its final return null.
     */
    private static final int LAYOUT_VISITORDATEITEMLAYOUT = 110;

    /**
     * Translates each R.layout id into one of the indexes above, so the switches can work on small
     * consecutive numbers instead of resource ids. The capacity 110 matches the number of puts
     * below, and lookups binary-search the stored keys.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(110);

    static {
        // Each layout gets exactly one entry even when it has a tablet variant. Both folder
        // variants share a single R.layout id and are told apart later only by the root view's
        // tag.
        layoutIndexes.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
        layoutIndexes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIndexes.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
        layoutIndexes.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIndexes.put(R.layout.activity_splash_demo, LAYOUT_ACTIVITYSPLASHDEMO);
        layoutIndexes.put(R.layout.activity_web_login, LAYOUT_ACTIVITYWEBLOGIN);
        layoutIndexes.put(R.layout.alert_full_image, LAYOUT_ALERTFULLIMAGE);
        layoutIndexes.put(R.layout.button_add_photo_layout, LAYOUT_BUTTONADDPHOTOLAYOUT);
        layoutIndexes.put(R.layout.demo, LAYOUT_DEMO);
        layoutIndexes.put(R.layout.dialog_enterpin, LAYOUT_DIALOGENTERPIN);
        layoutIndexes.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
        layoutIndexes.put(R.layout.dialog_message_confirm, LAYOUT_DIALOGMESSAGECONFIRM);
        layoutIndexes.put(R.layout.dialog_notifications, LAYOUT_DIALOGNOTIFICATIONS);
        layoutIndexes.put(R.layout.dialog_payment_options, LAYOUT_DIALOGPAYMENTOPTIONS);
        layoutIndexes.put(R.layout.dialog_payment_options_new, LAYOUT_DIALOGPAYMENTOPTIONSNEW);
        layoutIndexes.put(R.layout.dialog_subscription_fragment, LAYOUT_DIALOGSUBSCRIPTIONFRAGMENT);
        layoutIndexes.put(R.layout.follow_layout, LAYOUT_FOLLOWLAYOUT);
        layoutIndexes.put(R.layout.follow_own_layout, LAYOUT_FOLLOWOWNLAYOUT);
        layoutIndexes.put(R.layout.fragment_about_profile, LAYOUT_FRAGMENTABOUTPROFILE);
        layoutIndexes.put(R.layout.fragment_blocked_users_settings, LAYOUT_FRAGMENTBLOCKEDUSERSSETTINGS);
        layoutIndexes.put(R.layout.fragment_contactus, LAYOUT_FRAGMENTCONTACTUS);
        layoutIndexes.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
        layoutIndexes.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
        layoutIndexes.put(R.layout.fragment_followers, LAYOUT_FRAGMENTFOLLOWERS);
        layoutIndexes.put(R.layout.fragment_gifts, LAYOUT_FRAGMENTGIFTS);
        layoutIndexes.put(R.layout.fragment_input_value, LAYOUT_FRAGMENTINPUTVALUE);
        layoutIndexes.put(R.layout.fragment_interested_in, LAYOUT_FRAGMENTINTERESTEDIN);
        layoutIndexes.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        layoutIndexes.put(R.layout.fragment_messenger_chat, LAYOUT_FRAGMENTMESSENGERCHAT);
        layoutIndexes.put(R.layout.fragment_messenger_list, LAYOUT_FRAGMENTMESSENGERLIST);
        layoutIndexes.put(R.layout.fragment_moments_addcomments, LAYOUT_FRAGMENTMOMENTSADDCOMMENTS);
        layoutIndexes.put(R.layout.fragment_new_messenger_chat, LAYOUT_FRAGMENTNEWMESSENGERCHAT);
        layoutIndexes.put(R.layout.fragment_new_user_moment, LAYOUT_FRAGMENTNEWUSERMOMENT);
        layoutIndexes.put(R.layout.fragment_page_search_result, LAYOUT_FRAGMENTPAGESEARCHRESULT);
        layoutIndexes.put(R.layout.fragment_plan_detail, LAYOUT_FRAGMENTPLANDETAIL);
        layoutIndexes.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
        layoutIndexes.put(R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
        layoutIndexes.put(R.layout.fragment_purchase_new, LAYOUT_FRAGMENTPURCHASENEW);
        layoutIndexes.put(R.layout.fragment_purchase_plan, LAYOUT_FRAGMENTPURCHASEPLAN);
        layoutIndexes.put(R.layout.fragment_real_gifts, LAYOUT_FRAGMENTREALGIFTS);
        layoutIndexes.put(R.layout.fragment_received_sent_gifts, LAYOUT_FRAGMENTRECEIVEDSENTGIFTS);
        layoutIndexes.put(R.layout.fragment_search_filters, LAYOUT_FRAGMENTSEARCHFILTERS);
        layoutIndexes.put(R.layout.fragment_search_interested_in, LAYOUT_FRAGMENTSEARCHINTERESTEDIN);
        layoutIndexes.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
        layoutIndexes.put(R.layout.fragment_select_tags, LAYOUT_FRAGMENTSELECTTAGS);
        layoutIndexes.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        layoutIndexes.put(R.layout.fragment_tags, LAYOUT_FRAGMENTTAGS);
        layoutIndexes.put(R.layout.fragment_update_user_moment, LAYOUT_FRAGMENTUPDATEUSERMOMENT);
        layoutIndexes.put(R.layout.fragment_user_follow_folllowers, LAYOUT_FRAGMENTUSERFOLLOWFOLLLOWERS);
        layoutIndexes.put(R.layout.fragment_user_moment_details, LAYOUT_FRAGMENTUSERMOMENTDETAILS);
        layoutIndexes.put(R.layout.fragment_user_moments, LAYOUT_FRAGMENTUSERMOMENTS);
        layoutIndexes.put(R.layout.fragment_user_multistory_detail, LAYOUT_FRAGMENTUSERMULTISTORYDETAIL);
        layoutIndexes.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
        layoutIndexes.put(R.layout.fragment_user_profile_about, LAYOUT_FRAGMENTUSERPROFILEABOUT);
        layoutIndexes.put(R.layout.fragment_user_profile_interests, LAYOUT_FRAGMENTUSERPROFILEINTERESTS);
        layoutIndexes.put(R.layout.fragment_user_subscription_detail, LAYOUT_FRAGMENTUSERSUBSCRIPTIONDETAIL);
        layoutIndexes.put(R.layout.fragment_virtual_gifts, LAYOUT_FRAGMENTVIRTUALGIFTS);
        layoutIndexes.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
        layoutIndexes.put(R.layout.fragment_welcome_new, LAYOUT_FRAGMENTWELCOMENEW);
        layoutIndexes.put(R.layout.imageslider_fragment, LAYOUT_IMAGESLIDERFRAGMENT);
        layoutIndexes.put(R.layout.imageslider_item, LAYOUT_IMAGESLIDERITEM);
        layoutIndexes.put(R.layout.item_add_new_nearby_thumb, LAYOUT_ITEMADDNEWNEARBYTHUMB);
        layoutIndexes.put(R.layout.item_blocked_user, LAYOUT_ITEMBLOCKEDUSER);
        layoutIndexes.put(R.layout.item_comment_moment, LAYOUT_ITEMCOMMENTMOMENT);
        layoutIndexes.put(R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
        layoutIndexes.put(R.layout.item_followers, LAYOUT_ITEMFOLLOWERS);
        layoutIndexes.put(R.layout.item_following, LAYOUT_ITEMFOLLOWING);
        layoutIndexes.put(R.layout.item_gifts, LAYOUT_ITEMGIFTS);
        layoutIndexes.put(R.layout.item_likes, LAYOUT_ITEMLIKES);
        layoutIndexes.put(R.layout.item_likes_new, LAYOUT_ITEMLIKESNEW);
        layoutIndexes.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
        layoutIndexes.put(R.layout.item_message_shimmer, LAYOUT_ITEMMESSAGESHIMMER);
        layoutIndexes.put(R.layout.item_nearby_thumb, LAYOUT_ITEMNEARBYTHUMB);
        layoutIndexes.put(R.layout.item_nearby_thumb_shimmer, LAYOUT_ITEMNEARBYTHUMBSHIMMER);
        layoutIndexes.put(R.layout.item_new_incoming_text_message, LAYOUT_ITEMNEWINCOMINGTEXTMESSAGE);
        layoutIndexes.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
        layoutIndexes.put(R.layout.item_operator, LAYOUT_ITEMOPERATOR);
        layoutIndexes.put(R.layout.item_purchase_coins, LAYOUT_ITEMPURCHASECOINS);
        layoutIndexes.put(R.layout.item_purchase_coins_new, LAYOUT_ITEMPURCHASECOINSNEW);
        layoutIndexes.put(R.layout.item_purchase_plan, LAYOUT_ITEMPURCHASEPLAN);
        layoutIndexes.put(R.layout.item_purchase_plan_comper, LAYOUT_ITEMPURCHASEPLANCOMPER);
        layoutIndexes.put(R.layout.item_received_sent_gifts, LAYOUT_ITEMRECEIVEDSENTGIFTS);
        layoutIndexes.put(R.layout.item_request_preview_long, LAYOUT_ITEMREQUESTPREVIEWLONG);
        layoutIndexes.put(R.layout.item_search_gender, LAYOUT_ITEMSEARCHGENDER);
        layoutIndexes.put(R.layout.item_search_interested, LAYOUT_ITEMSEARCHINTERESTED);
        layoutIndexes.put(R.layout.item_search_interested_new, LAYOUT_ITEMSEARCHINTERESTEDNEW);
        layoutIndexes.put(R.layout.item_shared_user_moment, LAYOUT_ITEMSHAREDUSERMOMENT);
        layoutIndexes.put(R.layout.item_shared_user_moment1, LAYOUT_ITEMSHAREDUSERMOMENT1);
        layoutIndexes.put(R.layout.item_shared_user_moment_shimmer, LAYOUT_ITEMSHAREDUSERMOMENTSHIMMER);
        layoutIndexes.put(R.layout.item_user_story, LAYOUT_ITEMUSERSTORY);
        layoutIndexes.put(R.layout.item_visitor, LAYOUT_ITEMVISITOR);
        layoutIndexes.put(R.layout.layout_bottom_navigation, LAYOUT_LAYOUTBOTTOMNAVIGATION);
        layoutIndexes.put(R.layout.layout_camera_gallary_location, LAYOUT_LAYOUTCAMERAGALLARYLOCATION);
        layoutIndexes.put(R.layout.layout_gender_selection, LAYOUT_LAYOUTGENDERSELECTION);
        layoutIndexes.put(R.layout.layout_group_item, LAYOUT_LAYOUTGROUPITEM);
        layoutIndexes.put(R.layout.layout_group_item_single, LAYOUT_LAYOUTGROUPITEMSINGLE);
        layoutIndexes.put(R.layout.layout_moment_attachment, LAYOUT_LAYOUTMOMENTATTACHMENT);
        layoutIndexes.put(R.layout.layout_personal_item, LAYOUT_LAYOUTPERSONALITEM);
        layoutIndexes.put(R.layout.list_item_interest, LAYOUT_LISTITEMINTEREST);
        layoutIndexes.put(R.layout.list_item_lock_searched_user, LAYOUT_LISTITEMLOCKSEARCHEDUSER);
        layoutIndexes.put(R.layout.list_item_plan_name, LAYOUT_LISTITEMPLANNAME);
        layoutIndexes.put(R.layout.list_item_searched_user, LAYOUT_LISTITEMSEARCHEDUSER);
        layoutIndexes.put(R.layout.list_item_searched_user_shimmer, LAYOUT_LISTITEMSEARCHEDUSERSHIMMER);
        layoutIndexes.put(R.layout.list_item_unlock_feature, LAYOUT_LISTITEMUNLOCKFEATURE);
        layoutIndexes.put(R.layout.other_profile_layout, LAYOUT_OTHERPROFILELAYOUT);
        layoutIndexes.put(R.layout.own_profile_layout, LAYOUT_OWNPROFILELAYOUT);
        layoutIndexes.put(R.layout.profile_photo_thumbnail_layout, LAYOUT_PROFILEPHOTOTHUMBNAILLAYOUT);
        layoutIndexes.put(R.layout.sheet_subscription_fragment, LAYOUT_SHEETSUBSCRIPTIONFRAGMENT);
        layoutIndexes.put(R.layout.sub_dialog_package_item_layout, LAYOUT_SUBDIALOGPACKAGEITEMLAYOUT);
        // A layout absent from this table makes getDataBinder return null without reading the tag,
        // even if getLayoutId recognises that layout's tag string.
        layoutIndexes.put(R.layout.visitor_date_item_layout, LAYOUT_VISITORDATEITEMLAYOUT);
    }

    /**
     * Builds the binding for indexes 1 to 50. Each case compares the tag with literal tag strings
     * by calling equals on the literal, so a null tag or a tag that is not a String never matches,
     * and the case throws IllegalArgumentException naming the layout and the received value. An
     * index with no case here, such as 0 or anything above 50, returns null. This method does not
     * reject a null tag itself; getDataBinder does that before calling it, but direct callers get
     * the IllegalArgumentException instead.
     */
    public static ViewDataBinding createFirstBlockBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Index 1 accepts only the plain layout folder tag. The negated test throws first, so
            // FrameBindingImpl.create runs only after an exact match, and a tag such as one from
            // the sw600dp folder is rejected even though the layout id matched.
            case  LAYOUT_ACTIVITYCONTAINER: {
                if (!"layout/activity_container_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
                }
                return FrameBindingImpl.create(component, view);
            }
            // Index 2 has two variants sharing R.layout.activity_main. The sw600dp folder is the
            // Android resource qualifier for screens whose smallest width is at least 600dp. A
            // root tagged "layout-sw600dp/activity_main_0" returns ActivityMainTabletBinding,
            // while "layout/activity_main_0" passes the first test and reaches
            // ActivityMainBinding.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout-sw600dp/activity_main_0".equals(tag)) {
                    return ActivityMainTabletBinding.create(component, view);
                }
                if (!"layout/activity_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                return ActivityMainBinding.create(component, view);
            }
            // Index 3 has one variant. The positive test returns early and the throw after it
            // catches every other tag, which gives the same result as the negated form used for
            // index 1.
            case  LAYOUT_ACTIVITYSIGNIN: {
                if ("layout/activity_sign_in_0".equals(tag)) {
                    return new ActivitySignInBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
            }
            // Index 4 checks the plain tag first and the sw600dp tag second. Each tag is an exact
            // string, so only one test can ever match, and swapping the two tests would not change
            // any result.
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return ActivitySplashBinding.create(component, view);
                }
                if (!"layout-sw600dp/activity_splash_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                return ActivitySplashTabletBinding.create(component, view);
            }
            // Index 5 accepts only the plain tag. InnerLayoutIdLookup has no sw600dp entry for
            // this layout either, so the two tables agree on which tags exist.
            case  LAYOUT_ACTIVITYSPLASHDEMO: {
                if (!"layout/activity_splash_demo_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_splash_demo is invalid. Received: " + tag);
                }
                return ActivitySplashDemoBinding.create(component, view);
            }
            // Index 6 builds WebViewBinding with a constructor call rather than a create factory.
            // Both forms receive only the component and the root view, and neither is reached for
            // a mismatched tag.
            case  LAYOUT_ACTIVITYWEBLOGIN: {
                if ("layout/activity_web_login_0".equals(tag)) {
                    return new WebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_login is invalid. Received: " + tag);
            }
            // Index 7 accepts a single tag. Every tag string embeds its own layout name, so a root
            // inflated from another layout reaches the throw here even if that other layout is
            // itself valid.
            case  LAYOUT_ALERTFULLIMAGE: {
                if ("layout/alert_full_image_0".equals(tag)) {
                    return new AlertDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_full_image is invalid. Received: " + tag);
            }
            // Index 8 returns AddImageBinding for its one tag. The exception message includes the
            // received tag, which shows which layout and folder actually produced the view.
            case  LAYOUT_BUTTONADDPHOTOLAYOUT: {
                if ("layout/button_add_photo_layout_0".equals(tag)) {
                    return new AddImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for button_add_photo_layout is invalid. Received: " + tag);
            }
            // Index 9 returns PurchaseBinding for the layout named demo. The class is fixed by
            // this case alone, so giving this layout a different binding means editing only this
            // return.
            case  LAYOUT_DEMO: {
                if ("layout/demo_0".equals(tag)) {
                    return new PurchaseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for demo is invalid. Received: " + tag);
            }
            // Index 10 has one variant, returning PhoneVerifyBinding for the exact tag and
            // throwing IllegalArgumentException for anything else, including a tag object that is
            // not a String.
            case  LAYOUT_DIALOGENTERPIN: {
                if ("layout/dialog_enterpin_0".equals(tag)) {
                    return new PhoneVerifyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_enterpin is invalid. Received: " + tag);
            }
            // Index 11 returns FilterSettingsBinding. Because the literal sits on the left of
            // equals, a null tag passed straight to this method reaches the throw rather than a
            // NullPointerException.
            case  LAYOUT_DIALOGFILTER: {
                if ("layout/dialog_filter_0".equals(tag)) {
                    return new FilterSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
            }
            // Index 12 has a single tag. 12 - 1 = 11 and 11 / 50 = 0, which is why getDataBinder
            // routes it to this method instead of its own switch.
            case  LAYOUT_DIALOGMESSAGECONFIRM: {
                if ("layout/dialog_message_confirm_0".equals(tag)) {
                    return new DialogMessageConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_message_confirm is invalid. Received: " + tag);
            }
            // Index 13 returns NotificationsBindingImpl for its one plain tag. A sw600dp tag for
            // this layout throws here, and getLayoutId returns 0 for it because
            // InnerLayoutIdLookup lists no such key.
            case  LAYOUT_DIALOGNOTIFICATIONS: {
                if ("layout/dialog_notifications_0".equals(tag)) {
                    return new NotificationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_notifications is invalid. Received: " + tag);
            }
            // Index 14 returns SettingsItemBindingImpl. No other case in either switch returns
            // this class, so it is bound only to this layout.
            case  LAYOUT_DIALOGPAYMENTOPTIONS: {
                if ("layout/dialog_payment_options_0".equals(tag)) {
                    return new SettingsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_payment_options is invalid. Received: " + tag);
            }
            // Index 15 has its own case, separate from index 14, even though the layout names
            // differ only by a suffix. Each R.layout id gets its own index and therefore its own
            // binding class.
            case  LAYOUT_DIALOGPAYMENTOPTIONSNEW: {
                if ("layout/dialog_payment_options_new_0".equals(tag)) {
                    return new DialogPaymentOptionsNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_payment_options_new is invalid. Received: " + tag);
            }
            // Index 16 returns PurchasePlanBinding for the one accepted tag. The exception text
            // names dialog_subscription_fragment, which lets a failure be traced back to this
            // case.
            case  LAYOUT_DIALOGSUBSCRIPTIONFRAGMENT: {
                if ("layout/dialog_subscription_fragment_0".equals(tag)) {
                    return new PurchasePlanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_subscription_fragment is invalid. Received: " + tag);
            }
            // Index 17 has one plain-folder variant and returns ProfileHeaderBinding2 through its
            // constructor.
            case  LAYOUT_FOLLOWLAYOUT: {
                if ("layout/follow_layout_0".equals(tag)) {
                    return new ProfileHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for follow_layout is invalid. Received: " + tag);
            }
            // Index 18 has two variants: the sw600dp tag gives ProfileHeaderBinding5 and the plain
            // tag gives ProfileDetailsBinding. Both tags map to the same R.layout id in
            // InnerLayoutIdLookup, so only this tag test separates them.
            case  LAYOUT_FOLLOWOWNLAYOUT: {
                if ("layout-sw600dp/follow_own_layout_0".equals(tag)) {
                    return new ProfileHeaderBinding5(component, view);
                }
                if ("layout/follow_own_layout_0".equals(tag)) {
                    return new ProfileDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for follow_own_layout is invalid. Received: " + tag);
            }
            // Index 19 returns AboutBinding2 for its single plain-folder tag and throws for any
            // other.
            case  LAYOUT_FRAGMENTABOUTPROFILE: {
                if ("layout/fragment_about_profile_0".equals(tag)) {
                    return new AboutBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about_profile is invalid. Received: " + tag);
            }
            // Index 20 returns SettingsBinding. The similarly named SettingsBinding2 belongs to
            // index 46, and the two are never swapped because each case returns only its own
            // class.
            case  LAYOUT_FRAGMENTBLOCKEDUSERSSETTINGS: {
                if ("layout/fragment_blocked_users_settings_0".equals(tag)) {
                    return new SettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blocked_users_settings is invalid. Received: " + tag);
            }
            // Index 21 accepts only the plain tag and returns ContactUsBinding.
            case  LAYOUT_FRAGMENTCONTACTUS: {
                if ("layout/fragment_contactus_0".equals(tag)) {
                    return new ContactUsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contactus is invalid. Received: " + tag);
            }
            // Index 22 returns EditProfileBinding through its constructor after an exact tag
            // match.
            case  LAYOUT_FRAGMENTEDITPROFILE: {
                if ("layout/fragment_edit_profile_0".equals(tag)) {
                    return new EditProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
            }
            // Index 23 returns MomentsFragmentBinding for fragment_feed. The case label, not the
            // class name, decides which layout reaches this return.
            case  LAYOUT_FRAGMENTFEED: {
                if ("layout/fragment_feed_0".equals(tag)) {
                    return new MomentsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
            }
            // Index 24 has one variant and returns FollowersBinding.
            case  LAYOUT_FRAGMENTFOLLOWERS: {
                if ("layout/fragment_followers_0".equals(tag)) {
                    return new FollowersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_followers is invalid. Received: " + tag);
            }
            // Index 25 returns FragmentGiftsBinding for the plain tag. The other gift layouts, at
            // indexes 40, 41 and 57, have their own cases and classes.
            case  LAYOUT_FRAGMENTGIFTS: {
                if ("layout/fragment_gifts_0".equals(tag)) {
                    return new FragmentGiftsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gifts is invalid. Received: " + tag);
            }
            // Index 26 uses the negated test followed by ActivityEditFieldBinding.create. Any tag
            // but the exact one throws before create is called, so create never sees a mismatched
            // view.
            case  LAYOUT_FRAGMENTINPUTVALUE: {
                if (!"layout/fragment_input_value_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_input_value is invalid. Received: " + tag);
                }
                return ActivityEditFieldBinding.create(component, view);
            }
            // Index 27 returns FragmentInterestedInBinding2 for its single tag.
            case  LAYOUT_FRAGMENTINTERESTEDIN: {
                if ("layout/fragment_interested_in_0".equals(tag)) {
                    return new FragmentInterestedInBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_interested_in is invalid. Received: " + tag);
            }
            // Index 28 checks the plain tag first, giving SignInLogoBinding, and then the sw600dp
            // tag, giving SignInBinding. A tag matching neither falls to the throw.
            case  LAYOUT_FRAGMENTLOGIN: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new SignInLogoBinding(component, view);
                }
                if ("layout-sw600dp/fragment_login_0".equals(tag)) {
                    return new SignInBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            // Index 29 accepts only the plain tag before calling ChatImagesBinding.create.
            case  LAYOUT_FRAGMENTMESSENGERCHAT: {
                if (!"layout/fragment_messenger_chat_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_messenger_chat is invalid. Received: " + tag);
                }
                return ChatImagesBinding.create(component, view);
            }
            // Index 30 returns FragmentMessengerListBinding through its constructor.
            case  LAYOUT_FRAGMENTMESSENGERLIST: {
                if ("layout/fragment_messenger_list_0".equals(tag)) {
                    return new FragmentMessengerListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_messenger_list is invalid. Received: " + tag);
            }
            // Index 31 throws for any tag other than the exact plain one, then builds
            // MomentDetailBinding through its create factory.
            case  LAYOUT_FRAGMENTMOMENTSADDCOMMENTS: {
                if (!"layout/fragment_moments_addcomments_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_moments_addcomments is invalid. Received: " + tag);
                }
                return MomentDetailBinding.create(component, view);
            }
            // Index 32 has a single plain-folder variant; the throw comes before the factory runs.
            case  LAYOUT_FRAGMENTNEWMESSENGERCHAT: {
                if (!"layout/fragment_new_messenger_chat_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_new_messenger_chat is invalid. Received: " + tag);
                }
                // This is the only first-block case that passes sIncludes. Index 2 therefore
                // arrives as a ButtonRowBinding for an included layout, not as a plain View.
                return FragmentNewMessengerChatBinding.create(component, view);
            }
            // Index 33 tests the sw600dp tag first, giving ShareMomentBinding2, then the plain
            // tag, giving ShareMomentBinding. Index 48 uses a third class, ShareMomentBinding3,
            // for a different layout.
            case  LAYOUT_FRAGMENTNEWUSERMOMENT: {
                if ("layout-sw600dp/fragment_new_user_moment_0".equals(tag)) {
                    return new ShareMomentBinding2(component, view);
                }
                if ("layout/fragment_new_user_moment_0".equals(tag)) {
                    return new ShareMomentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_user_moment is invalid. Received: " + tag);
            }
            // Index 34 returns SearchUsersBinding for fragment_page_search_result. It is a
            // different layout from index 44, fragment_search_result, and the two never share a
            // class.
            case  LAYOUT_FRAGMENTPAGESEARCHRESULT: {
                if ("layout/fragment_page_search_result_0".equals(tag)) {
                    return new SearchUsersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_page_search_result is invalid. Received: " + tag);
            }
            // Index 35 returns PlanComparisonBinding for its one tag.
            case  LAYOUT_FRAGMENTPLANDETAIL: {
                if ("layout/fragment_plan_detail_0".equals(tag)) {
                    return new PlanComparisonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plan_detail is invalid. Received: " + tag);
            }
            // Index 36 builds PrivacyBinding through its create factory only after the exact tag
            // check passes.
            case  LAYOUT_FRAGMENTPRIVACY: {
                if (!"layout/fragment_privacy_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
                }
                return PrivacyBinding.create(component, view);
            }
            // Index 37 returns FragmentPurchaseBinding.create. Indexes 38 and 39 are separate
            // purchase layouts with their own cases.
            case  LAYOUT_FRAGMENTPURCHASE: {
                if (!"layout/fragment_purchase_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
                }
                return FragmentPurchaseBinding.create(component, view);
            }
            // Index 38 accepts only "layout/fragment_purchase_new_0" and returns
            // CoinPurchaseBinding.create.
            case  LAYOUT_FRAGMENTPURCHASENEW: {
                if (!"layout/fragment_purchase_new_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_purchase_new is invalid. Received: " + tag);
                }
                return CoinPurchaseBinding.create(component, view);
            }
            // Index 39 returns FragmentPurchasePlanBinding through its constructor.
            case  LAYOUT_FRAGMENTPURCHASEPLAN: {
                if ("layout/fragment_purchase_plan_0".equals(tag)) {
                    return new FragmentPurchasePlanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_purchase_plan is invalid. Received: " + tag);
            }
            // Index 40 builds FragmentRealGiftsBinding2 through create. The virtual gifts layout
            // is index 57 and is handled in getDataBinder's own switch instead.
            case  LAYOUT_FRAGMENTREALGIFTS: {
                if (!"layout/fragment_real_gifts_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_real_gifts is invalid. Received: " + tag);
                }
                return FragmentRealGiftsBinding2.create(component, view);
            }
            // Index 41 returns GiftsListBinding.create for fragment_received_sent_gifts after the
            // tag check.
            case  LAYOUT_FRAGMENTRECEIVEDSENTGIFTS: {
                if (!"layout/fragment_received_sent_gifts_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_received_sent_gifts is invalid. Received: " + tag);
                }
                return GiftsListBinding.create(component, view);
            }
            // Index 42 returns PreferencesFilterBinding for its single tag.
            case  LAYOUT_FRAGMENTSEARCHFILTERS: {
                if ("layout/fragment_search_filters_0".equals(tag)) {
                    return new PreferencesFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_filters is invalid. Received: " + tag);
            }
            // Index 43 throws unless the tag is exact, then builds SearchToolbarBinding through
            // create.
            case  LAYOUT_FRAGMENTSEARCHINTERESTEDIN: {
                if (!"layout/fragment_search_interested_in_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_search_interested_in is invalid. Received: " + tag);
                }
                return SearchToolbarBinding.create(component, view);
            }
            // Index 44 returns FragmentSearchResultBinding for the plain tag.
            case  LAYOUT_FRAGMENTSEARCHRESULT: {
                if ("layout/fragment_search_result_0".equals(tag)) {
                    return new FragmentSearchResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
            }
            // Index 45 returns ChipCloudBinding.create once the tag matches.
            case  LAYOUT_FRAGMENTSELECTTAGS: {
                if (!"layout/fragment_select_tags_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_select_tags is invalid. Received: " + tag);
                }
                return ChipCloudBinding.create(component, view);
            }
            // Index 46 returns SettingsBinding2.create, distinct from SettingsBinding at index 20.
            case  LAYOUT_FRAGMENTSETTINGS: {
                if (!"layout/fragment_settings_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                return SettingsBinding2.create(component, view);
            }
            // Index 47 builds InterestedInDescriptionBinding through create for fragment_tags.
            case  LAYOUT_FRAGMENTTAGS: {
                if (!"layout/fragment_tags_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_tags is invalid. Received: " + tag);
                }
                return InterestedInDescriptionBinding.create(component, view);
            }
            // Index 48 returns ShareMomentBinding3.create, a separate class from the two used by
            // index 33.
            case  LAYOUT_FRAGMENTUPDATEUSERMOMENT: {
                if (!"layout/fragment_update_user_moment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_update_user_moment is invalid. Received: " + tag);
                }
                return ShareMomentBinding3.create(component, view);
            }
            // Index 49 returns UserFollowBinding.create. The layout name is spelled as it is in
            // R.layout, and the tag literal and exception text must use the same spelling.
            case  LAYOUT_FRAGMENTUSERFOLLOWFOLLLOWERS: {
                if (!"layout/fragment_user_follow_folllowers_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_user_follow_folllowers is invalid. Received: " + tag);
                }
                return UserFollowBinding.create(component, view);
            }
            // Index 50 is the last case in this method. Adding a layout at 51 or above belongs in
            // getDataBinder's switch, not here.
            case  LAYOUT_FRAGMENTUSERMOMENTDETAILS: {
                if (!"layout/fragment_user_moment_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_user_moment_details is invalid. Received: " + tag);
                }
                return SharedMomentsBinding.create(component, view);
            }
            // Reached for 0, negative values and indexes above 50, none of which this method
            // handles. getDataBinder never sends such values here, because it checks for a
            // positive index and the block quotient first.
            default:
                return null;
        }
    }

    /**
     * Resolves a binding for a single root view. The layout id becomes an internal index; unknown
     * ids give 0, and the method returns null without touching the view. For known layouts a
     * missing tag throws RuntimeException, indexes 1 to 50 are delegated, and the rest go through
     * the switch below, where a wrong tag throws IllegalArgumentException. Example:
     * R.layout.item_gifts maps to 68, (68 - 1) / 50 = 1, so the switch returns ItemGiftsBinding
     * when the tag is "layout/item_gifts_0".
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for any id not stored in layoutIndexes, so an unrecognised
        // layout id skips all tag work below.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        // Only positive indexes are real layouts here. Every stored value is between 1 and 110, so
        // this test fails only for ids missing from the table.
        if(localizedLayoutId > 0) {
            // The tag is read from the root view passed in. A null view would make getTag throw
            // NullPointerException, but only for known layouts, since unknown ids never reach this
            // line.
            final Object tag = view.getTag();
            // The cases choose the binding class from the tag text, so a root view without a tag
            // cannot be resolved. Throwing here gives a clearer message than the per-case
            // IllegalArgumentException would.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in blocks of 50; the first block has its own method
            if ((localizedLayoutId - 1) / 50 == 0) {
                // The internal index, not layoutId, is passed on because createFirstBlockBinding
                // switches on the values 1 to 50.
                return createFirstBlockBinding(component, view, localizedLayoutId, tag);
            }
            // Every index from 51 to 110 has a case below that either returns or throws. The
            // return after this switch is therefore reached only for an index above 110.
            switch(localizedLayoutId) {
                // Index 51 is the first case here, since (51 - 1) / 50 = 1 bypasses
                // createFirstBlockBinding. The plain tag gives UserMomentsBinding and the sw600dp
                // tag gives UserMomentsBindingAlt.
                case  LAYOUT_FRAGMENTUSERMOMENTS: {
                    if ("layout/fragment_user_moments_0".equals(tag)) {
                        return new UserMomentsBinding(component, view);
                    }
                    if ("layout-sw600dp/fragment_user_moments_0".equals(tag)) {
                        return new UserMomentsBindingAlt(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_moments is invalid. Received: " + tag);
                }
                // Index 52 has only a plain-folder tag and returns ProgressBarsBindingImpl through
                // its constructor.
                case  LAYOUT_FRAGMENTUSERMULTISTORYDETAIL: {
                    if ("layout/fragment_user_multistory_detail_0".equals(tag)) {
                        return new ProgressBarsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_multistory_detail is invalid. Received: " + tag);
                }
                // Index 53 maps the plain tag to UserProfileBinding and the sw600dp tag to
                // UserProfileBinding2. Both tags map to R.layout.fragment_user_profile in
                // InnerLayoutIdLookup, which is why the tag and not the id tells them apart.
                case  LAYOUT_FRAGMENTUSERPROFILE: {
                    if ("layout/fragment_user_profile_0".equals(tag)) {
                        return new UserProfileBinding(component, view);
                    }
                    if ("layout-sw600dp/fragment_user_profile_0".equals(tag)) {
                        return new UserProfileBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
                }
                // Index 54 follows the same two-variant pattern, returning
                // FragmentUserProfileAboutTabletBinding for the sw600dp folder.
                case  LAYOUT_FRAGMENTUSERPROFILEABOUT: {
                    if ("layout/fragment_user_profile_about_0".equals(tag)) {
                        return new FragmentUserProfileAboutBinding(component, view);
                    }
                    if ("layout-sw600dp/fragment_user_profile_about_0".equals(tag)) {
                        return new FragmentUserProfileAboutTabletBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_profile_about is invalid. Received: " + tag);
                }
                // Index 55 has a single plain tag. A tablet tag for this layout throws here, and
                // getLayoutId returns 0 for it.
                case  LAYOUT_FRAGMENTUSERPROFILEINTERESTS: {
                    if ("layout/fragment_user_profile_interests_0".equals(tag)) {
                        return new FragmentUserProfileInterestsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_profile_interests is invalid. Received: " + tag);
                }
                // Index 56 uses the negated test before SubscriptionBinding.create, so create is
                // reached only with the exact tag.
                case  LAYOUT_FRAGMENTUSERSUBSCRIPTIONDETAIL: {
                    if (!"layout/fragment_user_subscription_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_user_subscription_detail is invalid. Received: " + tag);
                    }
                    return SubscriptionBinding.create(component, view);
                }
                // Index 57 returns FragmentVirtualGiftsBinding2 for its one plain tag.
                case  LAYOUT_FRAGMENTVIRTUALGIFTS: {
                    if ("layout/fragment_virtual_gifts_0".equals(tag)) {
                        return new FragmentVirtualGiftsBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_virtual_gifts is invalid. Received: " + tag);
                }
                // Indexes 58 and 59 are separate layouts with separate classes, WelcomeBinding and
                // WelcomeBinding2. A root of one cannot be bound as the other because their tags
                // differ.
                case  LAYOUT_FRAGMENTWELCOME: {
                    if ("layout/fragment_welcome_0".equals(tag)) {
                        return new WelcomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
                }
                // Index 59 accepts only "layout/fragment_welcome_new_0".
                case  LAYOUT_FRAGMENTWELCOMENEW: {
                    if ("layout/fragment_welcome_new_0".equals(tag)) {
                        return new WelcomeBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_welcome_new is invalid. Received: " + tag);
                }
                // Index 60 returns MainTabsBinding for imageslider_fragment after an exact tag
                // match.
                case  LAYOUT_IMAGESLIDERFRAGMENT: {
                    if ("layout/imageslider_fragment_0".equals(tag)) {
                        return new MainTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for imageslider_fragment is invalid. Received: " + tag);
                }
                // Index 61 tests the sw600dp tag first, giving AppLogoBinding, then the plain tag,
                // giving RequestViewBinding. Any other tag throws.
                case  LAYOUT_IMAGESLIDERITEM: {
                    if ("layout-sw600dp/imageslider_item_0".equals(tag)) {
                        return new AppLogoBinding(component, view);
                    }
                    if ("layout/imageslider_item_0".equals(tag)) {
                        return new RequestViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for imageslider_item is invalid. Received: " + tag);
                }
                // Index 62 mixes both test styles: a positive sw600dp test returning the tablet
                // class, then a negated plain test that throws before
                // ItemAddNewNearbyThumbBinding.create. Either order yields the same mapping.
                case  LAYOUT_ITEMADDNEWNEARBYTHUMB: {
                    if ("layout-sw600dp/item_add_new_nearby_thumb_0".equals(tag)) {
                        return ItemAddNewNearbyThumbTabletBinding.create(component, view);
                    }
                    if (!"layout/item_add_new_nearby_thumb_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_add_new_nearby_thumb is invalid. Received: " + tag);
                    }
                    return ItemAddNewNearbyThumbBinding.create(component, view);
                }
                // Index 63 returns BlockedUserItemBinding for its only tag.
                case  LAYOUT_ITEMBLOCKEDUSER: {
                    if ("layout/item_blocked_user_0".equals(tag)) {
                        return new BlockedUserItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_blocked_user is invalid. Received: " + tag);
                }
                // Index 64 returns ItemCommentMomentBinding. The reply layout, index 65, has its
                // own class and case.
                case  LAYOUT_ITEMCOMMENTMOMENT: {
                    if ("layout/item_comment_moment_0".equals(tag)) {
                        return new ItemCommentMomentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment_moment is invalid. Received: " + tag);
                }
                // Index 65 returns ItemCommentReplyBinding for its single tag.
                case  LAYOUT_ITEMCOMMENTREPLY: {
                    if ("layout/item_comment_reply_0".equals(tag)) {
                        return new ItemCommentReplyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
                }
                // Index 66 sends the sw600dp tag to FollowItemBinding2.create and the plain tag to
                // FollowItemBinding.create. Anything else throws between the two.
                case  LAYOUT_ITEMFOLLOWERS: {
                    if ("layout-sw600dp/item_followers_0".equals(tag)) {
                        return FollowItemBinding2.create(component, view);
                    }
                    if (!"layout/item_followers_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_followers is invalid. Received: " + tag);
                    }
                    return FollowItemBinding.create(component, view);
                }
                case  LAYOUT_ITEMFOLLOWING: {
                    // Both branches assign this variable before the single return. The two
                    // concrete classes are used through BaseFollowItemBinding.
                    BaseFollowItemBinding binding;
                    // The sw600dp tag yields UserItemBinding2. Any other tag goes to the else
                    // branch, where only the plain tag avoids the throw and produces
                    // FollowItemBinding3.
                    if ("layout-sw600dp/item_following_0".equals(tag)) {
                        binding = UserItemBinding2.create(component, view);
                    } else {
                        if (!"layout/item_following_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for item_following is invalid. Received: " + tag);
                        }
                        binding = FollowItemBinding3.create(component, view);
                    }
                    return binding;
                }
                // Index 68 has one variant and returns ItemGiftsBinding; (68 - 1) / 50 = 1 is why
                // it is handled in this switch.
                case  LAYOUT_ITEMGIFTS: {
                    if ("layout/item_gifts_0".equals(tag)) {
                        return new ItemGiftsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gifts is invalid. Received: " + tag);
                }
                // Index 69 returns NotificationItemBinding2 for item_likes. Index 70 uses
                // NotificationItemBinding3 and index 76 uses NotificationItemBinding, each for its
                // own layout.
                case  LAYOUT_ITEMLIKES: {
                    if ("layout/item_likes_0".equals(tag)) {
                        return new NotificationItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_likes is invalid. Received: " + tag);
                }
                // Index 70 accepts only the plain tag for item_likes_new.
                case  LAYOUT_ITEMLIKESNEW: {
                    if ("layout/item_likes_new_0".equals(tag)) {
                        return new NotificationItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_likes_new is invalid. Received: " + tag);
                }
                // Index 71 throws unless the tag is exact, then returns ChatItemBinding.create.
                case  LAYOUT_ITEMMESSAGE: {
                    if (!"layout/item_message_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
                    }
                    return ChatItemBinding.create(component, view);
                }
                // Index 72 builds ChatItemBinding2 through create for the shimmer variant of the
                // message item, which is a separate layout with its own id.
                case  LAYOUT_ITEMMESSAGESHIMMER: {
                    if (!"layout/item_message_shimmer_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_message_shimmer is invalid. Received: " + tag);
                    }
                    return ChatItemBinding2.create(component, view);
                }
                // Index 73 tests the plain tag first, returning NearbyStoryBinding.create, and
                // only then requires the sw600dp tag before StoryListBinding.create.
                case  LAYOUT_ITEMNEARBYTHUMB: {
                    if ("layout/item_nearby_thumb_0".equals(tag)) {
                        return NearbyStoryBinding.create(component, view);
                    }
                    if (!"layout-sw600dp/item_nearby_thumb_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_nearby_thumb is invalid. Received: " + tag);
                    }
                    return StoryListBinding.create(component, view);
                }
                // Index 74 gives ItemFooterBindingImpl for the sw600dp tag and
                // LayoutShimmerGroupBinding for the plain tag.
                case  LAYOUT_ITEMNEARBYTHUMBSHIMMER: {
                    if ("layout-sw600dp/item_nearby_thumb_shimmer_0".equals(tag)) {
                        return new ItemFooterBindingImpl(component, view);
                    }
                    if ("layout/item_nearby_thumb_shimmer_0".equals(tag)) {
                        return new LayoutShimmerGroupBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nearby_thumb_shimmer is invalid. Received: " + tag);
                }
                // Index 75 returns ItemNewIncomingTextMessageBinding for its one tag.
                case  LAYOUT_ITEMNEWINCOMINGTEXTMESSAGE: {
                    if ("layout/item_new_incoming_text_message_0".equals(tag)) {
                        return new ItemNewIncomingTextMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_new_incoming_text_message is invalid. Received: " + tag);
                }
                // Index 76 returns NotificationItemBinding for item_notification.
                case  LAYOUT_ITEMNOTIFICATION: {
                    if ("layout/item_notification_0".equals(tag)) {
                        return new NotificationItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                }
                // Index 77 returns GooglePayBinding for item_operator; the layout name in the tag
                // is what selects this case.
                case  LAYOUT_ITEMOPERATOR: {
                    if ("layout/item_operator_0".equals(tag)) {
                        return new GooglePayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_operator is invalid. Received: " + tag);
                }
                // Index 78 returns ItemPurchaseCoinsBinding. The newer coin item at index 79 uses
                // PriceCoinsBinding instead.
                case  LAYOUT_ITEMPURCHASECOINS: {
                    if ("layout/item_purchase_coins_0".equals(tag)) {
                        return new ItemPurchaseCoinsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_coins is invalid. Received: " + tag);
                }
                // Index 79 accepts only "layout/item_purchase_coins_new_0".
                case  LAYOUT_ITEMPURCHASECOINSNEW: {
                    if ("layout/item_purchase_coins_new_0".equals(tag)) {
                        return new PriceCoinsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_coins_new is invalid. Received: " + tag);
                }
                // Index 80 builds ItemPurchasePlanBinding through create after the negated tag
                // check.
                case  LAYOUT_ITEMPURCHASEPLAN: {
                    if (!"layout/item_purchase_plan_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_purchase_plan is invalid. Received: " + tag);
                    }
                    return ItemPurchasePlanBinding.create(component, view);
                }
                // Index 81 builds ItemPurchasePlanComperBinding through create. The tag literal
                // keeps the layout's own spelling, and it must match the InnerLayoutIdLookup key
                // exactly.
                case  LAYOUT_ITEMPURCHASEPLANCOMPER: {
                    if (!"layout/item_purchase_plan_comper_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_purchase_plan_comper is invalid. Received: " + tag);
                    }
                    return ItemPurchasePlanComperBinding.create(component, view);
                }
                // Index 82 returns TopGifterItemBinding for item_received_sent_gifts.
                case  LAYOUT_ITEMRECEIVEDSENTGIFTS: {
                    if ("layout/item_received_sent_gifts_0".equals(tag)) {
                        return new TopGifterItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_received_sent_gifts is invalid. Received: " + tag);
                }
                // Index 83 returns PreviewItemBinding for its one plain tag.
                case  LAYOUT_ITEMREQUESTPREVIEWLONG: {
                    if ("layout/item_request_preview_long_0".equals(tag)) {
                        return new PreviewItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_request_preview_long is invalid. Received: " + tag);
                }
                // Index 84 returns InterestItemBinding.create for item_search_gender.
                case  LAYOUT_ITEMSEARCHGENDER: {
                    if (!"layout/item_search_gender_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_search_gender is invalid. Received: " + tag);
                    }
                    return InterestItemBinding.create(component, view);
                }
                // Index 85 returns ArrowItemBinding.create. Index 86, the "_new" layout, is
                // separate and uses InterestBinding.
                case  LAYOUT_ITEMSEARCHINTERESTED: {
                    if (!"layout/item_search_interested_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_search_interested is invalid. Received: " + tag);
                    }
                    return ArrowItemBinding.create(component, view);
                }
                // Index 86 throws for any tag other than the exact one, then builds
                // InterestBinding through create.
                case  LAYOUT_ITEMSEARCHINTERESTEDNEW: {
                    if (!"layout/item_search_interested_new_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_search_interested_new is invalid. Received: " + tag);
                    }
                    return InterestBinding.create(component, view);
                }
                // Index 87 gives SharedMomentsBinding2 for the plain tag and
                // ItemSharedUserMomentTabletBinding for the sw600dp tag.
                case  LAYOUT_ITEMSHAREDUSERMOMENT: {
                    if ("layout/item_shared_user_moment_0".equals(tag)) {
                        return new SharedMomentsBinding2(component, view);
                    }
                    if ("layout-sw600dp/item_shared_user_moment_0".equals(tag)) {
                        return new ItemSharedUserMomentTabletBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shared_user_moment is invalid. Received: " + tag);
                }
                // Index 88 accepts only the sw600dp tag, so a plain-folder tag for
                // item_shared_user_moment1 throws here. InnerLayoutIdLookup likewise lists only
                // the sw600dp key for this layout.
                case  LAYOUT_ITEMSHAREDUSERMOMENT1: {
                    if ("layout-sw600dp/item_shared_user_moment1_0".equals(tag)) {
                        return new ItemSharedUserMoment1TabletBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shared_user_moment1 is invalid. Received: " + tag);
                }
                // Index 89 has two variants: the plain tag gives
                // ItemSharedUserMomentShimmerBinding and the sw600dp tag gives the tablet class.
                case  LAYOUT_ITEMSHAREDUSERMOMENTSHIMMER: {
                    if ("layout/item_shared_user_moment_shimmer_0".equals(tag)) {
                        return new ItemSharedUserMomentShimmerBinding(component, view);
                    }
                    if ("layout-sw600dp/item_shared_user_moment_shimmer_0".equals(tag)) {
                        return new ItemSharedUserMomentShimmerTabletBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shared_user_moment_shimmer is invalid. Received: " + tag);
                }
                // Index 90 returns NearbyUserItemBinding for item_user_story.
                case  LAYOUT_ITEMUSERSTORY: {
                    if ("layout/item_user_story_0".equals(tag)) {
                        return new NearbyUserItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_story is invalid. Received: " + tag);
                }
                // Index 91 builds ConnectItemBinding through create for item_visitor.
                case  LAYOUT_ITEMVISITOR: {
                    if (!"layout/item_visitor_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_visitor is invalid. Received: " + tag);
                    }
                    return ConnectItemBinding.create(component, view);
                }
                // Index 92 returns LayoutBottomNavigationBinding.create after the exact tag check.
                case  LAYOUT_LAYOUTBOTTOMNAVIGATION: {
                    if (!"layout/layout_bottom_navigation_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_bottom_navigation is invalid. Received: " + tag);
                    }
                    return LayoutBottomNavigationBinding.create(component, view);
                }
                // Index 93 returns MediaPickerBinding. The tag literal keeps the layout's spelling
                // "gallary", which must match both R.layout and InnerLayoutIdLookup.
                case  LAYOUT_LAYOUTCAMERAGALLARYLOCATION: {
                    if ("layout/layout_camera_gallary_location_0".equals(tag)) {
                        return new MediaPickerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_camera_gallary_location is invalid. Received: " + tag);
                }
                // Index 94 builds LayoutGenderSelectionBinding through create.
                case  LAYOUT_LAYOUTGENDERSELECTION: {
                    if (!"layout/layout_gender_selection_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_gender_selection is invalid. Received: " + tag);
                    }
                    return LayoutGenderSelectionBinding.create(component, view);
                }
                // Index 95 returns AttributesBinding for layout_group_item. Index 96, the
                // single-item layout, has its own class.
                case  LAYOUT_LAYOUTGROUPITEM: {
                    if ("layout/layout_group_item_0".equals(tag)) {
                        return new AttributesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_group_item is invalid. Received: " + tag);
                }
                // Index 96 returns LayoutGroupItemSingleBinding for its one tag.
                case  LAYOUT_LAYOUTGROUPITEMSINGLE: {
                    if ("layout/layout_group_item_single_0".equals(tag)) {
                        return new LayoutGroupItemSingleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_group_item_single is invalid. Received: " + tag);
                }
                // Index 97 returns CameraGalleryBinding.create for layout_moment_attachment.
                case  LAYOUT_LAYOUTMOMENTATTACHMENT: {
                    if (!"layout/layout_moment_attachment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_moment_attachment is invalid. Received: " + tag);
                    }
                    return CameraGalleryBinding.create(component, view);
                }
                // Index 98 returns LayoutPersonalItemBinding through its constructor.
                case  LAYOUT_LAYOUTPERSONALITEM: {
                    if ("layout/layout_personal_item_0".equals(tag)) {
                        return new LayoutPersonalItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_personal_item is invalid. Received: " + tag);
                }
                // Index 99 builds RemovableTextItemBinding through create for list_item_interest.
                case  LAYOUT_LISTITEMINTEREST: {
                    if (!"layout/list_item_interest_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_item_interest is invalid. Received: " + tag);
                    }
                    return RemovableTextItemBinding.create(component, view);
                }
                // Index 100 gives (100 - 1) / 50 = 1 and returns UserCardBinding.create for
                // list_item_lock_searched_user.
                case  LAYOUT_LISTITEMLOCKSEARCHEDUSER: {
                    if (!"layout/list_item_lock_searched_user_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_item_lock_searched_user is invalid. Received: " + tag);
                    }
                    return UserCardBinding.create(component, view);
                }
                // Index 101 gives (101 - 1) / 50 = 2. getDataBinder only compares that quotient
                // with 0, so 2 still lands in this switch and no third block is needed. The case
                // returns ItemPlanTypeBinding.create.
                case  LAYOUT_LISTITEMPLANNAME: {
                    if (!"layout/list_item_plan_name_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_item_plan_name is invalid. Received: " + tag);
                    }
                    return ItemPlanTypeBinding.create(component, view);
                }
                // Index 102 returns UserItemBindingImpl.create. The locked variant of this list
                // item is index 100, with a different class.
                case  LAYOUT_LISTITEMSEARCHEDUSER: {
                    if (!"layout/list_item_searched_user_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_item_searched_user is invalid. Received: " + tag);
                    }
                    return UserItemBindingImpl.create(component, view);
                }
                // Index 103 builds ListItemSearchedUserShimmerBinding through create after an
                // exact match.
                case  LAYOUT_LISTITEMSEARCHEDUSERSHIMMER: {
                    if (!"layout/list_item_searched_user_shimmer_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_item_searched_user_shimmer is invalid. Received: " + tag);
                    }
                    return ListItemSearchedUserShimmerBinding.create(component, view);
                }
                // Index 104 returns UnlockImageBinding.create for list_item_unlock_feature.
                case  LAYOUT_LISTITEMUNLOCKFEATURE: {
                    if (!"layout/list_item_unlock_feature_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for list_item_unlock_feature is invalid. Received: " + tag);
                    }
                    return UnlockImageBinding.create(component, view);
                }
                // Index 105 gives ProfileFragmentBinding for the plain tag and
                // ProfileHeaderBinding4 for the sw600dp tag.
                case  LAYOUT_OTHERPROFILELAYOUT: {
                    if ("layout/other_profile_layout_0".equals(tag)) {
                        return new ProfileFragmentBinding(component, view);
                    }
                    if ("layout-sw600dp/other_profile_layout_0".equals(tag)) {
                        return new ProfileHeaderBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for other_profile_layout is invalid. Received: " + tag);
                }
                // Index 106 gives ProfileWalletBinding for the plain tag and
                // ProfileSubscriptionBinding for the sw600dp tag. The two classes differ, so code
                // using the result must not assume one type for both folders.
                case  LAYOUT_OWNPROFILELAYOUT: {
                    if ("layout/own_profile_layout_0".equals(tag)) {
                        return new ProfileWalletBinding(component, view);
                    }
                    if ("layout-sw600dp/own_profile_layout_0".equals(tag)) {
                        return new ProfileSubscriptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for own_profile_layout is invalid. Received: " + tag);
                }
                // Index 107 builds ProfilePhotoThumbnailLayoutBinding through create.
                case  LAYOUT_PROFILEPHOTOTHUMBNAILLAYOUT: {
                    if (!"layout/profile_photo_thumbnail_layout_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for profile_photo_thumbnail_layout is invalid. Received: " + tag);
                    }
                    return ProfilePhotoThumbnailLayoutBinding.create(component, view);
                }
                // Index 108 returns SubscriptionPlanBinding for sheet_subscription_fragment.
                case  LAYOUT_SHEETSUBSCRIPTIONFRAGMENT: {
                    if ("layout/sheet_subscription_fragment_0".equals(tag)) {
                        return new SubscriptionPlanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sheet_subscription_fragment is invalid. Received: " + tag);
                }
                // Index 109 returns CoinPurchaseItemBinding.create for
                // sub_dialog_package_item_layout.
                case  LAYOUT_SUBDIALOGPACKAGEITEMLAYOUT: {
                    if (!"layout/sub_dialog_package_item_layout_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for sub_dialog_package_item_layout is invalid. Received: " + tag);
                    }
                    return CoinPurchaseItemBinding.create(component, view);
                }
                // Index 110 is the last case. A new layout added after it needs both a constant of
                // 111 and a case in this switch, or getDataBinder returns null for it.
                case  LAYOUT_VISITORDATEITEMLAYOUT: {
                    if (!"layout/visitor_date_item_layout_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for visitor_date_item_layout is invalid. Received: " + tag);
                    }
                    return TitleItemBinding.create(component, view);
                }
            }
        }
        // Reached when layoutId is unknown (index 0). Indexes 1 to 110 always return a binding or
        // throw before getting here.
        return null;
    }

    /**
     * Handles layouts that inflate to several root views. Null or empty arrays give null; for a
     * known layout only the first view's tag is checked, and a missing tag throws
     * RuntimeException. No path here builds a binding, so every call either returns null or
     * throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            // Checked before the table lookup so that views[0] below cannot throw
            // ArrayIndexOutOfBoundsException.
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the remaining views in the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown layouts and for known ones whose first view has a tag alike, so this
        // overload yields no binding for any layout in this mapper.
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup. Null and
     * unknown tags return 0. Both folder variants return the same id; for example,
     * "layout-sw600dp/item_followers_0" and "layout/item_followers_0" both give
     * R.layout.item_followers.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap accepts a null key and would return null here anyway, so this check only returns
        // 0 early.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // tmpVal is an Integer; testing for null before unboxing avoids a NullPointerException for
        // tags that are not in the table.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for a BR id, or null for any id outside 0 to 409, because
     * SparseArray.get returns null for absent keys. For example, 0 gives "_all" and 378 gives
     * "vm".
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on each call, holding one new mapper from the data binding base adapters
     * library, so the runtime can consult that mapper alongside this one. The capacity 1 matches
     * the single entry.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from BR id to name. Keys run without gaps from 0 to 409, which gives 410 entries to
     * match the capacity passed to the constructor. Id 0 holds "_all", the data binding name for
     * all properties of an object at once.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(410);

        static {
            // Keys are put in ascending order, so each put appends to the end of the SparseArray
            // instead of shifting earlier entries.
            sKeys.put(0, "_all");
            sKeys.put(1, "about");
            sKeys.put(2, "about_description");
            sKeys.put(3, "about_error_message");
            sKeys.put(4, "about_next");
            sKeys.put(5, "accept");
            sKeys.put(6, "active_no_subscription");
            sKeys.put(7, "active_subscription");
            sKeys.put(8, "add_artist");
            sKeys.put(9, "add_artist_hint");
            sKeys.put(10, "add_custom_tags_error_message");
            sKeys.put(11, "add_movie");
            sKeys.put(12, "add_movie_hint");
            sKeys.put(13, "add_movies_tags");
            sKeys.put(14, "add_music_tags");
            sKeys.put(15, "add_photo");
            sKeys.put(16, "add_sport_team");
            sKeys.put(17, "add_sport_team_hint");
            sKeys.put(18, "add_sport_teams_tags");
            sKeys.put(19, "add_story");
            sKeys.put(20, "add_tv_show");
            sKeys.put(21, "add_tv_show_hint");
            sKeys.put(22, "add_tv_tags");
            sKeys.put(23, "admin");
            sKeys.put(24, "age_cannot_be_empty");
            sKeys.put(25, "age_label");
            sKeys.put(26, "age_range");
            sKeys.put(27, "ago");
            sKeys.put(28, "are_you_sure");
            sKeys.put(29, "are_you_sure_you_want_to_block");
            sKeys.put(30, "are_you_sure_you_want_to_change_language");
            sKeys.put(31, "are_you_sure_you_want_to_delete_moment");
            sKeys.put(32, "are_you_sure_you_want_to_delete_story");
            sKeys.put(33, "are_you_sure_you_want_to_exit_I69");
            sKeys.put(34, "are_you_sure_you_want_to_unfollow_user");
            sKeys.put(35, "authorisation");
            sKeys.put(36, "authorisation_exception");
            sKeys.put(37, "awesome_you_have_initiated");
            sKeys.put(38, "beneficiary_name");
            sKeys.put(39, "benefits");
            sKeys.put(40, "block");
            sKeys.put(41, "blocked");
            sKeys.put(42, "blocked_accounts");
            sKeys.put(43, "blocked_description");
            sKeys.put(44, "boku");
            sKeys.put(45, "boku_no_operator_mesg");
            sKeys.put(46, "both");
            sKeys.put(47, "business_contacts");
            sKeys.put(48, "buy_coins");
            sKeys.put(49, "buy_coins_purchase");
            sKeys.put(50, "buy_gift");
            sKeys.put(51, "buy_now");
            sKeys.put(52, "buy_subscription");
            sKeys.put(53, "buyer_canceled_paypal_transaction");
            sKeys.put(54, "camera");
            sKeys.put(55, "cancel");
            sKeys.put(56, "cancel_request");
            sKeys.put(57, "cancel_request_error");
            sKeys.put(58, "casual_dating");
            sKeys.put(59, "charging_payment_exception");
            sKeys.put(60, "charging_payment_please_wait");
            sKeys.put(61, "charging_token_exception");
            sKeys.put(62, "chat");
            sKeys.put(63, "chat_coins");
            sKeys.put(64, "chat_new");
            sKeys.put(65, "clear");
            sKeys.put(66, "cm");
            sKeys.put(67, "coin_left");
            sKeys.put(68, "coins");
            sKeys.put(69, "coins_gift");
            sKeys.put(70, "coins_left");
            sKeys.put(71, "comment_allowed");
            sKeys.put(72, "comment_in_moment");
            sKeys.put(73, "comment_not_allowed");
            sKeys.put(74, "comments");
            sKeys.put(75, "compare_gold_plan");
            sKeys.put(76, "compare_platinum_plan");
            sKeys.put(77, "compare_price");
            sKeys.put(78, "compare_silver_plan");
            sKeys.put(79, "congrats_purchase");
            sKeys.put(80, "congratulations");
            sKeys.put(81, "connect");
            sKeys.put(82, "connected");
            sKeys.put(83, "connecting_dots");
            sKeys.put(84, "contact_us");
            sKeys.put(85, "copy");
            sKeys.put(86, "copy_translated_message");
            sKeys.put(87, "date");
            sKeys.put(88, "day_count");
            sKeys.put(89, "days_left");
            sKeys.put(90, "defaultPicker");
            sKeys.put(91, "default_notification_channel_desc");
            sKeys.put(92, "default_notification_channel_id");
            sKeys.put(93, "default_notification_channel_name");
            sKeys.put(94, "delete");
            sKeys.put(95, "delete_account");
            sKeys.put(96, "do_you_want_to_leave_this_page");
            sKeys.put(97, "done");
            sKeys.put(98, "dont_have_enough_coin_upgrade_plan");
            sKeys.put(99, "dots");
            sKeys.put(100, "dots_vertical");
            sKeys.put(101, "drag_n_drop_file");
            sKeys.put(102, "earnings");
            sKeys.put(103, "education_hint");
            sKeys.put(104, "education_label");
            sKeys.put(105, "enter_keywords_interests");
            sKeys.put(106, "enter_mobile_number");
            sKeys.put(107, "enter_pin");
            sKeys.put(108, "enter_your_age");
            sKeys.put(109, "enter_your_ethnicity");
            sKeys.put(110, "enter_your_family_plans");
            sKeys.put(111, "enter_your_gender");
            sKeys.put(112, "enter_your_height");
            sKeys.put(113, "enter_your_politic_views");
            sKeys.put(114, "enter_your_religious_beliefs");
            sKeys.put(115, "enter_zodiac_sign");
            sKeys.put(116, "ethnicity_cell");
            sKeys.put(117, "ethnicity_label");
            sKeys.put(118, "exception_get_payment_methods");
            sKeys.put(119, "facebook_login");
            sKeys.put(120, "family_plans_label");
            sKeys.put(121, "feed");
            sKeys.put(122, "female");
            sKeys.put(123, "fetching_charging_token_please_wait");
            sKeys.put(124, "file");
            sKeys.put(125, "file_size");
            sKeys.put(126, "filter");
            sKeys.put(127, "follow");
            sKeys.put(128, "follower");
            sKeys.put(129, "followers");
            sKeys.put(130, "following");
            sKeys.put(131, "following_count_follower_count");
            sKeys.put(132, "following_tab");
            sKeys.put(133, "gallery");
            sKeys.put(134, "gender_cannot_be_empty");
            sKeys.put(135, "gender_label");
            sKeys.put(136, "gift_name");
            sKeys.put(137, "gift_received");
            sKeys.put(138, "gifts");
            sKeys.put(139, "gold");
            sKeys.put(140, "gold_package");
            sKeys.put(141, "google_login");
            sKeys.put(142, "groups_label");
            sKeys.put(143, "has_shared_moment");
            sKeys.put(144, "height_cannot_be_empty");
            sKeys.put(145, "height_label");
            sKeys.put(146, "height_range");
            sKeys.put(147, "hello_blank_fragment");
            sKeys.put(148, "hint_enter_a_message");
            sKeys.put(149, "i_am_gender");
            sKeys.put(150, "image");
            sKeys.put(151, "interested_in");
            sKeys.put(152, "interested_in_error_message");
            sKeys.put(153, "interested_in_help");
            sKeys.put(154, "interests");
            sKeys.put(155, "interests_for");
            sKeys.put(156, "interests_label");
            sKeys.put(157, "isixtynine");
            sKeys.put(158, "itemblock");
            sKeys.put(159, "itemdelete");
            sKeys.put(160, "itemdreport");
            sKeys.put(161, "itemedit");
            sKeys.put(162, "label_buy");
            sKeys.put(163, "language");
            sKeys.put(164, "language_label");
            sKeys.put(165, "left");
            sKeys.put(166, "like");
            sKeys.put(167, "liked_by");
            sKeys.put(168, "loading");
            sKeys.put(169, "location");
            sKeys.put(170, "location_enable_message");
            sKeys.put(171, "looking_for");
            sKeys.put(172, "lorem_33_minutes_ago");
            sKeys.put(173, "lorem_username");
            sKeys.put(174, "mainTitle");
            sKeys.put(175, "male");
            sKeys.put(176, "man");
            sKeys.put(177, "max_photo_login_error");
            sKeys.put(178, "maximise_your_dating_with_all_the_benefits_of_n_gold_plus_extra_features_included");
            sKeys.put(179, "maximise_your_dating_with_all_the_benefits_of_n_premium_plus_extra_features_included");
            sKeys.put(180, "maximise_your_dating_with_all_the_benefits_of_n_silver_plus_extra_features_included");
            sKeys.put(181, "maximise_your_dating_with_all_the_benefits_of_premium_plus_extra_features_included");
            sKeys.put(182, "maximize_dating_with_premium");
            sKeys.put(183, "maximum_distance");
            sKeys.put(184, "menu");
            sKeys.put(185, "message_received");
            sKeys.put(186, "messages");
            sKeys.put(187, "miles");
            sKeys.put(188, "model");
            sKeys.put(189, "moment");
            sKeys.put(190, "moment_liked");
            sKeys.put(191, "moments");
            sKeys.put(192, "moments_comment");
            sKeys.put(193, "more_details_");
            sKeys.put(194, "most_active");
            sKeys.put(195, "movies");
            sKeys.put(196, "movies_label");
            sKeys.put(197, "msg_coin_will_be_deducted_from_his");
            sKeys.put(198, "msg_some_error_try_after_some_time");
            sKeys.put(199, "msg_token_fmt");
            sKeys.put(200, "music");
            sKeys.put(201, "music_label");
            sKeys.put(202, "my_profile");
            sKeys.put(203, "name_cannot_be_empty");
            sKeys.put(204, "name_hint");
            sKeys.put(205, "name_label");
            sKeys.put(206, "near_by_user");
            sKeys.put(207, "near_by_user_name_has_shared_a_moment");
            sKeys.put(208, "new_friends");
            sKeys.put(209, "new_movement_added");
            sKeys.put(210, "new_unread_messages");
            sKeys.put(211, "new_user_moment");
            sKeys.put(212, "next");
            sKeys.put(213, "no");
            sKeys.put(214, "no_active_subscription");
            sKeys.put(215, "no_comments_found");
            sKeys.put(216, "no_enough_coins");
            sKeys.put(217, "no_likes_found");
            sKeys.put(218, "no_new_matches_yet");
            sKeys.put(219, "no_notification_found");
            sKeys.put(220, "no_users_found_message");
            sKeys.put(221, "not_enough_coins");
            sKeys.put(222, "notificatins");
            sKeys.put(223, "notification_sample_app");
            sKeys.put(224, "notifications");
            sKeys.put(225, "obj");
            sKeys.put(226, "ok");
            sKeys.put(227, "options");
            sKeys.put(228, "payment_successful");
            sKeys.put(229, "paypal");
            sKeys.put(230, "personal_label");
            sKeys.put(231, "photo");
            sKeys.put(232, "photo_error");
            sKeys.put(233, "pin_verification_exception");
            sKeys.put(234, "pin_verification_failed");
            sKeys.put(235, "pin_verification_successful_please_wait");
            sKeys.put(236, "platimum_package");
            sKeys.put(237, "platnium");
            sKeys.put(238, "please_enter_mobile_number");
            sKeys.put(239, "please_enter_pin");
            sKeys.put(240, "please_wait_sending_the_pin");
            sKeys.put(241, "please_wait_verifying_the_pin");
            sKeys.put(242, "politic_views_cell");
            sKeys.put(243, "politic_views_label");
            sKeys.put(244, "popular");
            sKeys.put(245, "post_comment");
            sKeys.put(246, "posting_a_moment_tip");
            sKeys.put(247, "prefer_not_to_say");
            sKeys.put(248, "privacy");
            sKeys.put(249, "privacy_drawer");
            sKeys.put(250, "proceed_to_payment");
            sKeys.put(251, "profile_complete_title");
            sKeys.put(252, "profile_edit_title");
            sKeys.put(253, "profile_visit");
            sKeys.put(254, "profilepic");
            sKeys.put(255, "random");
            sKeys.put(256, "read_more");
            sKeys.put(257, "real_gifts");
            sKeys.put(258, "rec_gifts");
            sKeys.put(259, "received_gift");
            sKeys.put(260, "recurring_billing_cancel_anytime");
            sKeys.put(261, "recurring_billing_cancel_anytime_subscription_automatically_renews_after_trail_ends");
            sKeys.put(262, "reject");
            sKeys.put(263, "religious_beliefs_cell");
            sKeys.put(264, "religious_beliefs_label");
            sKeys.put(265, "remove");
            sKeys.put(266, "reply");
            sKeys.put(267, "report");
            sKeys.put(268, "report_accepted");
            sKeys.put(269, "request_access_error");
            sKeys.put(270, "request_cancelled");
            sKeys.put(271, "request_private_access");
            sKeys.put(272, "rewuest_sent");
            sKeys.put(273, "roommates");
            sKeys.put(274, "roommates_2_lines");
            sKeys.put(275, "save");
            sKeys.put(276, "search");
            sKeys.put(277, "search_drawer");
            sKeys.put(278, "search_permission");
            sKeys.put(279, "search_results");
            sKeys.put(280, "search_unlock_feature_description");
            sKeys.put(281, "search_unlock_feature_title");
            sKeys.put(282, "search_user_by_name");
            sKeys.put(283, "see_who_likes_you");
            sKeys.put(284, "select_boku_operators");
            sKeys.put(285, "select_chat_image");
            sKeys.put(286, "select_file_to_upload");
            sKeys.put(287, "select_image_file");
            sKeys.put(288, "select_language");
            sKeys.put(289, "select_moment_pic");
            sKeys.put(290, "select_option_error");
            sKeys.put(291, "select_payment_method");
            sKeys.put(292, "select_profile_image");
            sKeys.put(293, "select_section_image");
            sKeys.put(294, "select_story_pic");
            sKeys.put(295, "select_tags_error_message");
            sKeys.put(296, "send_gift");
            sKeys.put(297, "send_git_to");
            sKeys.put(298, "send_message");
            sKeys.put(299, "sender");
            sKeys.put(300, "sent_gifts");
            sKeys.put(301, "serious_relationship");
            sKeys.put(302, "settings");
            sKeys.put(303, "settings_buy");
            sKeys.put(304, "settings_logout");
            sKeys.put(305, "share");
            sKeys.put(306, "share_a");
            sKeys.put(307, "sign_in_app_description");
            sKeys.put(308, "sign_in_app_name");
            sKeys.put(309, "sign_in_failed");
            sKeys.put(310, "silver");
            sKeys.put(311, "silver_package");
            sKeys.put(312, "somethig_went_wrong_please_try_again");
            sKeys.put(313, "something_went_wrong");
            sKeys.put(314, "something_went_wrong_please_try_again_later");
            sKeys.put(315, "sorry_pin_failed_to_send");
            sKeys.put(316, "sport_team");
            sKeys.put(317, "sport_teams");
            sKeys.put(318, "sport_teams_label");
            sKeys.put(319, "story");
            sKeys.put(320, "story_commented");
            sKeys.put(321, "story_liked");
            sKeys.put(322, "stringConstant");
            sKeys.put(323, "stripe");
            sKeys.put(324, "submit");
            sKeys.put(325, "subscribe");
            sKeys.put(326, "subscribe_for_unlimited");
            sKeys.put(327, "subscription");
            sKeys.put(328, "subscription_automatically_renews_after_trail_ends");
            sKeys.put(329, "successfully");
            sKeys.put(330, "swipe_to_open_camera");
            sKeys.put(331, "tags");
            sKeys.put(332, "tags_label");
            sKeys.put(333, "terms_and_conditions");
            sKeys.put(334, "text_apply");
            sKeys.put(335, "text_gold");
            sKeys.put(336, "text_package");
            sKeys.put(337, "text_pay");
            sKeys.put(338, "text_platnium");
            sKeys.put(339, "text_private");
            sKeys.put(340, "text_public");
            sKeys.put(341, "text_seen");
            sKeys.put(342, "text_silver");
            sKeys.put(343, "text_skip");
            sKeys.put(344, "text_upgrade_your_balance");
            sKeys.put(345, "text_user_balance");
            sKeys.put(346, "text_view");
            sKeys.put(347, "to_view_more_profile");
            sKeys.put(348, "translation");
            sKeys.put(349, "translation_failed");
            sKeys.put(350, "try_again_later");
            sKeys.put(351, "tv_show");
            sKeys.put(352, "tv_shows");
            sKeys.put(353, "tv_shows_label");
            sKeys.put(354, "twitter_login");
            sKeys.put(355, "typemsg");
            sKeys.put(356, "unblock");
            sKeys.put(357, "unlock");
            sKeys.put(358, "unlock_this_funtion");
            sKeys.put(359, "unlock_this_funtion_");
            sKeys.put(360, "upgrade");
            sKeys.put(361, "upload_image_warning");
            sKeys.put(362, "user");
            sKeys.put(363, "user_cant_bought_gift_yourseld");
            sKeys.put(364, "user_coin");
            sKeys.put(365, "user_coins");
            sKeys.put(366, "user_followed");
            sKeys.put(367, "user_message");
            sKeys.put(368, "user_moments");
            sKeys.put(369, "user_not_available");
            sKeys.put(370, "user_number");
            sKeys.put(371, "userbalance");
            sKeys.put(372, "video");
            sKeys.put(373, "virtual_gifts");
            sKeys.put(374, "visited");
            sKeys.put(375, "visitors");
            sKeys.put(376, "viwe_all_comments");
            sKeys.put(377, "viwe_all_likes");
            sKeys.put(378, "vm");
            sKeys.put(379, "wallet");
            sKeys.put(380, "wants_to_connect_with_you");
            sKeys.put(381, "welcome_button");
            sKeys.put(382, "welcome_hint");
            sKeys.put(383, "welcome_relationships");
            sKeys.put(384, "welcome_text");
            sKeys.put(385, "welcome_title");
            sKeys.put(386, "what_s_included");
            sKeys.put(387, "whats_going_hint");
            sKeys.put(388, "with");
            sKeys.put(389, "woman");
            sKeys.put(390, "work_hint");
            sKeys.put(391, "work_label");
            sKeys.put(392, "wrong_path");
            sKeys.put(393, "years");
            sKeys.put(394, "yes");
            sKeys.put(395, "you_accepted_the_request");
            sKeys.put(396, "you_bought");
            sKeys.put(397, "you_cant_add_empty_msg");
            sKeys.put(398, "you_cant_delete_moment");
            sKeys.put(399, "you_cant_share_moment");
            sKeys.put(400, "you_have_new_match");
            sKeys.put(401, "you_reject_the_request");
            sKeys.put(402, "you_successfuly_bought_the_coins");
            sKeys.put(403, "your_balance");
            sKeys.put(404, "your_subscription");
            sKeys.put(405, "your_video_file_should_be_less_than_11mb");
            sKeys.put(406, "zero_comments");
            sKeys.put(407, "zero_likes");
            sKeys.put(408, "zodiac_sign_cell");
            // 409 is the last key. An id added after it continues the sequence; the constructor
            // argument is only a starting size, since SparseArray grows past it.
            sKeys.put(409, "zodiac_sign_label");
        }
    }

    /**
     * Table from root-view tag string to R.layout id, read only by getLayoutId. Several keys can
     * share one value, because a layout with a tablet variant has one tag per folder but a single
     * resource id.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * It receives 128 puts: 19 with the sw600dp prefix and 109 with the plain prefix. 128 is
         * only the starting capacity; at HashMap's default load factor of 0.75 the map resizes
         * once it holds more than 96 entries.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

        static {
            // Keys must be the exact strings the switch cases compare against. Changing a tag here
            // without the matching case, or the reverse, makes getLayoutId and getDataBinder
            // disagree about which tags are valid.
            sKeys.put("layout/activity_container_0", R.layout.activity_container);
            // The sw600dp and plain keys for activity_main both map to R.layout.activity_main.
            // getDataBinder then separates them by the tag, returning the tablet class for the
            // sw600dp one.
            sKeys.put("layout-sw600dp/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout-sw600dp/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_splash_demo_0", R.layout.activity_splash_demo);
            sKeys.put("layout/activity_web_login_0", R.layout.activity_web_login);
            sKeys.put("layout/alert_full_image_0", R.layout.alert_full_image);
            sKeys.put("layout/button_add_photo_layout_0", R.layout.button_add_photo_layout);
            sKeys.put("layout/demo_0", R.layout.demo);
            sKeys.put("layout/dialog_enterpin_0", R.layout.dialog_enterpin);
            sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
            sKeys.put("layout/dialog_message_confirm_0", R.layout.dialog_message_confirm);
            sKeys.put("layout/dialog_notifications_0", R.layout.dialog_notifications);
            sKeys.put("layout/dialog_payment_options_0", R.layout.dialog_payment_options);
            sKeys.put("layout/dialog_payment_options_new_0", R.layout.dialog_payment_options_new);
            sKeys.put("layout/dialog_subscription_fragment_0", R.layout.dialog_subscription_fragment);
            sKeys.put("layout/follow_layout_0", R.layout.follow_layout);
            sKeys.put("layout-sw600dp/follow_own_layout_0", R.layout.follow_own_layout);
            sKeys.put("layout/follow_own_layout_0", R.layout.follow_own_layout);
            sKeys.put("layout/fragment_about_profile_0", R.layout.fragment_about_profile);
            sKeys.put("layout/fragment_blocked_users_settings_0", R.layout.fragment_blocked_users_settings);
            sKeys.put("layout/fragment_contactus_0", R.layout.fragment_contactus);
            sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
            sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
            sKeys.put("layout/fragment_followers_0", R.layout.fragment_followers);
            sKeys.put("layout/fragment_gifts_0", R.layout.fragment_gifts);
            sKeys.put("layout/fragment_input_value_0", R.layout.fragment_input_value);
            sKeys.put("layout/fragment_interested_in_0", R.layout.fragment_interested_in);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout-sw600dp/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_messenger_chat_0", R.layout.fragment_messenger_chat);
            sKeys.put("layout/fragment_messenger_list_0", R.layout.fragment_messenger_list);
            sKeys.put("layout/fragment_moments_addcomments_0", R.layout.fragment_moments_addcomments);
            sKeys.put("layout/fragment_new_messenger_chat_0", R.layout.fragment_new_messenger_chat);
            sKeys.put("layout-sw600dp/fragment_new_user_moment_0", R.layout.fragment_new_user_moment);
            sKeys.put("layout/fragment_new_user_moment_0", R.layout.fragment_new_user_moment);
            sKeys.put("layout/fragment_page_search_result_0", R.layout.fragment_page_search_result);
            sKeys.put("layout/fragment_plan_detail_0", R.layout.fragment_plan_detail);
            sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
            sKeys.put("layout/fragment_purchase_0", R.layout.fragment_purchase);
            sKeys.put("layout/fragment_purchase_new_0", R.layout.fragment_purchase_new);
            sKeys.put("layout/fragment_purchase_plan_0", R.layout.fragment_purchase_plan);
            sKeys.put("layout/fragment_real_gifts_0", R.layout.fragment_real_gifts);
            sKeys.put("layout/fragment_received_sent_gifts_0", R.layout.fragment_received_sent_gifts);
            sKeys.put("layout/fragment_search_filters_0", R.layout.fragment_search_filters);
            sKeys.put("layout/fragment_search_interested_in_0", R.layout.fragment_search_interested_in);
            sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
            sKeys.put("layout/fragment_select_tags_0", R.layout.fragment_select_tags);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_tags_0", R.layout.fragment_tags);
            sKeys.put("layout/fragment_update_user_moment_0", R.layout.fragment_update_user_moment);
            sKeys.put("layout/fragment_user_follow_folllowers_0", R.layout.fragment_user_follow_folllowers);
            sKeys.put("layout/fragment_user_moment_details_0", R.layout.fragment_user_moment_details);
            sKeys.put("layout-sw600dp/fragment_user_moments_0", R.layout.fragment_user_moments);
            sKeys.put("layout/fragment_user_moments_0", R.layout.fragment_user_moments);
            sKeys.put("layout/fragment_user_multistory_detail_0", R.layout.fragment_user_multistory_detail);
            sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
            sKeys.put("layout-sw600dp/fragment_user_profile_0", R.layout.fragment_user_profile);
            sKeys.put("layout/fragment_user_profile_about_0", R.layout.fragment_user_profile_about);
            sKeys.put("layout-sw600dp/fragment_user_profile_about_0", R.layout.fragment_user_profile_about);
            sKeys.put("layout/fragment_user_profile_interests_0", R.layout.fragment_user_profile_interests);
            sKeys.put("layout/fragment_user_subscription_detail_0", R.layout.fragment_user_subscription_detail);
            sKeys.put("layout/fragment_virtual_gifts_0", R.layout.fragment_virtual_gifts);
            sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
            sKeys.put("layout/fragment_welcome_new_0", R.layout.fragment_welcome_new);
            sKeys.put("layout/imageslider_fragment_0", R.layout.imageslider_fragment);
            sKeys.put("layout-sw600dp/imageslider_item_0", R.layout.imageslider_item);
            sKeys.put("layout/imageslider_item_0", R.layout.imageslider_item);
            sKeys.put("layout-sw600dp/item_add_new_nearby_thumb_0", R.layout.item_add_new_nearby_thumb);
            sKeys.put("layout/item_add_new_nearby_thumb_0", R.layout.item_add_new_nearby_thumb);
            sKeys.put("layout/item_blocked_user_0", R.layout.item_blocked_user);
            sKeys.put("layout/item_comment_moment_0", R.layout.item_comment_moment);
            sKeys.put("layout/item_comment_reply_0", R.layout.item_comment_reply);
            sKeys.put("layout-sw600dp/item_followers_0", R.layout.item_followers);
            sKeys.put("layout/item_followers_0", R.layout.item_followers);
            sKeys.put("layout-sw600dp/item_following_0", R.layout.item_following);
            sKeys.put("layout/item_following_0", R.layout.item_following);
            sKeys.put("layout/item_gifts_0", R.layout.item_gifts);
            sKeys.put("layout/item_likes_0", R.layout.item_likes);
            sKeys.put("layout/item_likes_new_0", R.layout.item_likes_new);
            sKeys.put("layout/item_message_0", R.layout.item_message);
            sKeys.put("layout/item_message_shimmer_0", R.layout.item_message_shimmer);
            sKeys.put("layout/item_nearby_thumb_0", R.layout.item_nearby_thumb);
            sKeys.put("layout-sw600dp/item_nearby_thumb_0", R.layout.item_nearby_thumb);
            sKeys.put("layout-sw600dp/item_nearby_thumb_shimmer_0", R.layout.item_nearby_thumb_shimmer);
            sKeys.put("layout/item_nearby_thumb_shimmer_0", R.layout.item_nearby_thumb_shimmer);
            sKeys.put("layout/item_new_incoming_text_message_0", R.layout.item_new_incoming_text_message);
            sKeys.put("layout/item_notification_0", R.layout.item_notification);
            sKeys.put("layout/item_operator_0", R.layout.item_operator);
            sKeys.put("layout/item_purchase_coins_0", R.layout.item_purchase_coins);
            sKeys.put("layout/item_purchase_coins_new_0", R.layout.item_purchase_coins_new);
            sKeys.put("layout/item_purchase_plan_0", R.layout.item_purchase_plan);
            sKeys.put("layout/item_purchase_plan_comper_0", R.layout.item_purchase_plan_comper);
            sKeys.put("layout/item_received_sent_gifts_0", R.layout.item_received_sent_gifts);
            sKeys.put("layout/item_request_preview_long_0", R.layout.item_request_preview_long);
            sKeys.put("layout/item_search_gender_0", R.layout.item_search_gender);
            sKeys.put("layout/item_search_interested_0", R.layout.item_search_interested);
            sKeys.put("layout/item_search_interested_new_0", R.layout.item_search_interested_new);
            sKeys.put("layout/item_shared_user_moment_0", R.layout.item_shared_user_moment);
            sKeys.put("layout-sw600dp/item_shared_user_moment_0", R.layout.item_shared_user_moment);
            // Only the sw600dp tag is listed for item_shared_user_moment1, matching its case in
            // getDataBinder, which accepts no plain-folder tag.
            sKeys.put("layout-sw600dp/item_shared_user_moment1_0", R.layout.item_shared_user_moment1);
            sKeys.put("layout/item_shared_user_moment_shimmer_0", R.layout.item_shared_user_moment_shimmer);
            sKeys.put("layout-sw600dp/item_shared_user_moment_shimmer_0", R.layout.item_shared_user_moment_shimmer);
            sKeys.put("layout/item_user_story_0", R.layout.item_user_story);
            sKeys.put("layout/item_visitor_0", R.layout.item_visitor);
            sKeys.put("layout/layout_bottom_navigation_0", R.layout.layout_bottom_navigation);
            sKeys.put("layout/layout_camera_gallary_location_0", R.layout.layout_camera_gallary_location);
            sKeys.put("layout/layout_gender_selection_0", R.layout.layout_gender_selection);
            sKeys.put("layout/layout_group_item_0", R.layout.layout_group_item);
            sKeys.put("layout/layout_group_item_single_0", R.layout.layout_group_item_single);
            sKeys.put("layout/layout_moment_attachment_0", R.layout.layout_moment_attachment);
            sKeys.put("layout/layout_personal_item_0", R.layout.layout_personal_item);
            sKeys.put("layout/list_item_interest_0", R.layout.list_item_interest);
            sKeys.put("layout/list_item_lock_searched_user_0", R.layout.list_item_lock_searched_user);
            sKeys.put("layout/list_item_plan_name_0", R.layout.list_item_plan_name);
            sKeys.put("layout/list_item_searched_user_0", R.layout.list_item_searched_user);
            sKeys.put("layout/list_item_searched_user_shimmer_0", R.layout.list_item_searched_user_shimmer);
            sKeys.put("layout/list_item_unlock_feature_0", R.layout.list_item_unlock_feature);
            sKeys.put("layout-sw600dp/other_profile_layout_0", R.layout.other_profile_layout);
            sKeys.put("layout/other_profile_layout_0", R.layout.other_profile_layout);
            sKeys.put("layout-sw600dp/own_profile_layout_0", R.layout.own_profile_layout);
            sKeys.put("layout/own_profile_layout_0", R.layout.own_profile_layout);
            sKeys.put("layout/profile_photo_thumbnail_layout_0", R.layout.profile_photo_thumbnail_layout);
            sKeys.put("layout/sheet_subscription_fragment_0", R.layout.sheet_subscription_fragment);
            sKeys.put("layout/sub_dialog_package_item_layout_0", R.layout.sub_dialog_package_item_layout);
            // Last key. A layout added to layoutIndexes also needs its tag strings here, or
            // getLayoutId returns 0 for them.
            sKeys.put("layout/visitor_date_item_layout_0", R.layout.visitor_date_item_layout);
        }
    }
}

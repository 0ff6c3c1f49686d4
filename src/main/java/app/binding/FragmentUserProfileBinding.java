/*
 * Abstract base for bindings of the user profile fragment. It holds references to the layout's
 * views and to three included-layout bindings, and declares two variable setters for subclasses to
 * implement. Subclasses pass each view in the constructor's parameter order, which differs from
 * the field order, and the constructor stores every argument in the field of the same name. It
 * reserves nine local observable slots in ViewDataBinding for subclasses to register variables in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.i69.profile.vm.VMProfile;
import com.synnapps.carouselview.CarouselView;

import app.callbacks.StringResources;

  abstract public class FragmentUserProfileBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final MaterialTextView tvAge;
    /**
     * profileHeader, actionsView and includedLayout are bindings of included layouts, not views,
     * and their own views are reached through them.
     */
    @NonNull
    public final ProfileSectionBinding profileHeader;
    @NonNull
    public final ProfileInfoBinding actionsView;
    @NonNull
    public final BaseProfileWalletBinding includedLayout;
    @NonNull
    public final LinearLayout layoutBlock;
    @NonNull
    public final LinearLayout layoutFollow;
    @NonNull
    public final LinearLayout layoutGift;
    @NonNull
    public final LinearLayout layoutGifts;
    @NonNull
    public final LinearLayout layoutMessage;
    @NonNull
    public final LinearLayout layoutTags;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final MaterialTextView tvBio;
    @NonNull
    public final MaterialTextView tvDistance;
    @NonNull
    public final MaterialTextView tvFollowers;
    @NonNull
    public final MaterialTextView tvFollowing;
    @NonNull
    public final CarouselView carouselPhotos;
    @NonNull
    public final MaterialTextView tvLikes;
    @NonNull
    public final MaterialTextView tvLocation;
    @NonNull
    public final MaterialTextView tvName;
    @NonNull
    public final MaterialTextView tvNote;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ImageButton btnMore;
    @NonNull
    public final ConstraintLayout layoutAbout;
    @NonNull
    public final ConstraintLayout layoutActions;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final ConstraintLayout layoutDetails;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final ConstraintLayout layoutInfo;
    @NonNull
    public final ConstraintLayout layoutStats;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivCoverPhoto;
    @NonNull
    public final ImageView ivOnline;
    @NonNull
    public final ImageView ivVerified;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final ViewPager pagerMain;
    @NonNull
    public final ViewPager pagerMedia;
    @NonNull
    public final ViewPager pagerPhotos;
    @NonNull
    public final ViewPager pagerVideos;
    @NonNull
    public final RecyclerView rvFeed;
    @NonNull
    public final TabLayout tabsInfo;
    @NonNull
    public final TabLayout tabsMain;
    @NonNull
    public final TabLayout tabsPhotos;
    @NonNull
    public final TabLayout tabsVideos;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Holds the profile view model. This class neither writes nor reads it; only an implementation
     * of setProfileViewModel can keep it current.
     */
    public VMProfile profileViewModel;

    /**
     * Declared here but not written by this class; setViewModel takes the same StringResources
     * type.
     */
    public StringResources user;

  /**
   * Argument order is the contract with subclasses, which cast slots of a mapped array into these
   * positions. Many parameters share a type (ImageView, ConstraintLayout, MaterialTextView,
   * LinearLayout), so a swap still compiles and shows up only as the wrong view in the wrong
   * field.
   */
  public  FragmentUserProfileBinding(Object _bindingComponent, View _root
            , ImageView ivAvatar
            , ImageView ivBadge
            , ConstraintLayout layoutAbout
            , ImageButton btnBack
            , View viewDivider
            , ImageButton btnMore
            , ImageView ivCover
            , ViewPager pagerMain
            , MaterialTextView tvAge
            , ProfileSectionBinding profileHeader
            , MaterialTextView tvBio
            , ConstraintLayout layoutActions
            , ViewPager pagerMedia
            , ViewPager pagerPhotos
            , TabLayout tabsInfo
            , TabLayout tabsMain
            , ImageView ivCoverPhoto
            , ImageView ivOnline
            , ConstraintLayout layoutContainer
            , LinearLayout layoutBlock
            , LinearLayout layoutFollow
            , LinearLayout layoutGift
            , LinearLayout layoutGifts
            , MaterialTextView tvDistance
            , ProfileInfoBinding actionsView
            , BaseProfileWalletBinding includedLayout
            , TabLayout tabsPhotos
            , ConstraintLayout layoutDetails
            , ConstraintLayout layoutHeader
            , TabLayout tabsVideos
            , RecyclerView rvFeed
            , ImageView ivVerified
            , MaterialTextView tvFollowers
            , MaterialTextView tvFollowing
            , LinearLayout layoutMessage
            , LinearLayout layoutTags
            , MaterialTextView tvLikes
            , MaterialTextView tvLocation
            , MaterialTextView tvName
            , ConstraintLayout layoutInfo
            , CollapsingToolbarLayout collapsingToolbar
            , ViewPager pagerVideos
            , CarouselView carouselPhotos
            , AppCompatTextView tvTitle
            , CoordinatorLayout coordinatorLayout
            , ImageView ivVip
            , MaterialTextView tvNote
            , ConstraintLayout layoutStats

    ) {
        // 9 is the local field count given to ViewDataBinding, the number of observable slots
        // (indices 0 to 8) that subclasses may register through updateRegistration.
        super(_bindingComponent, _root, 9);
        this.tvAge = tvAge;
        this.profileHeader = profileHeader;
        this.actionsView = actionsView;
        this.includedLayout = includedLayout;
        this.layoutBlock = layoutBlock;
        this.layoutFollow = layoutFollow;
        this.layoutGift = layoutGift;
        this.layoutGifts = layoutGifts;
        this.layoutMessage = layoutMessage;
        this.layoutTags = layoutTags;
        this.tvTitle = tvTitle;
        this.tvBio = tvBio;
        this.tvDistance = tvDistance;
        this.tvFollowers = tvFollowers;
        this.tvFollowing = tvFollowing;
        this.carouselPhotos = carouselPhotos;
        this.tvLikes = tvLikes;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.layoutAbout = layoutAbout;
        this.layoutActions = layoutActions;
        this.layoutContainer = layoutContainer;
        this.layoutDetails = layoutDetails;
        this.layoutHeader = layoutHeader;
        this.layoutInfo = layoutInfo;
        this.layoutStats = layoutStats;
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBadge;
        this.ivCover = ivCover;
        this.ivCoverPhoto = ivCoverPhoto;
        this.ivOnline = ivOnline;
        this.ivVerified = ivVerified;
        this.ivVip = ivVip;
        this.pagerMain = pagerMain;
        this.pagerMedia = pagerMedia;
        this.pagerPhotos = pagerPhotos;
        this.pagerVideos = pagerVideos;
        this.rvFeed = rvFeed;
        this.tabsInfo = tabsInfo;
        this.tabsMain = tabsMain;
        this.tabsPhotos = tabsPhotos;
        this.tabsVideos = tabsVideos;
        this.viewDivider = viewDivider;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
    }

  /**
   * For this same parameter type, FragmentUserProfileAboutTabletBinding's implementation registers
   * the model in slot 0, stores it, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel (@Nullable StringResources ViewModel);

  /**
   * Declared nullable, so an implementation must accept null, which clears the profile view model.
   */
  public abstract void setProfileViewModel (@Nullable VMProfile PROFILE_VIEW_MODEL);

}

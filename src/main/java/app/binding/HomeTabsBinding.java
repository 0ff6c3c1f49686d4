/*
 * Declares the view handles for a tabbed home screen (avatar, like, comment and gift images, a
 * search field, a ViewPager2 paired with a TabLayout, and a shimmer placeholder) and leaves
 * binding of a StringResources model to subclasses through setModel. The views are handed in once
 * through the constructor and, being final, are never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import app.callbacks.StringResources;

public abstract class HomeTabsBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public StringResources model;
    public final ImageView imgAvatar;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;

    public final ImageView imgLike;

    public final ImageView imgComment;

    public final EditText searchInput;

    public final ImageView imgGift;

    public HomeTabsBinding(Object bindingComponent, View root, ImageView imgAvatar,ConstraintLayout rootLayout, MaterialTextView titleText, ImageView imgLike, ImageView imgComment, EditText searchInput, ImageView imgGift, ConstraintLayout contentLayout, ViewPager2 viewPager, ShimmerFrameLayout shimmerLayout, TabLayout tabLayout, MaterialTextView titleLabel) {
        // The third argument reserves one local observable-field slot in ViewDataBinding, so a
        // subclass's registration ids must stay below one.
        super(bindingComponent, root, 1);
        this.imgAvatar = imgAvatar;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.imgLike = imgLike;
        this.imgComment = imgComment;
        this.searchInput = searchInput;
        this.imgGift = imgGift;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.shimmerLayout = shimmerLayout;
        this.tabLayout = tabLayout;
        this.titleLabel = titleLabel;
    }

    /**
     * Declared after the constructor but still final, so Java requires the constructor to assign
     * it, which it does.
     */
    public final ConstraintLayout contentLayout;

    public final ViewPager2 viewPager;

    public final ShimmerFrameLayout shimmerLayout;


    public final TabLayout tabLayout;

    public final MaterialTextView titleLabel;


    public abstract void setModel(StringResources model);

}

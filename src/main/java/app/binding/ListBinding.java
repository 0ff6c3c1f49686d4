/*
 * Base for a generated binding over a LinearLayout screen with an icon, text lines and three
 * RecyclerViews. It keeps final references to those views and one StringResources view model.
 * Subclasses supply bindViewModel to set the model and drive their own binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringResources;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListBinding extends ViewDataBinding {
    public static final int includeId;
    public final LinearLayout contentLayout;
    public final ImageView iconView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final MaterialTextView footerText;
    public StringResources viewModel;

    public ListBinding(Object component, View rootView, LinearLayout contentLayout, ImageView iconView, MaterialTextView titleText, MaterialTextView subtitleText, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, MaterialTextView footerText) {
        // Passing 1 as the local field count reserves one observed-field slot, unlike the other
        // bindings here, which pass 0.
        super(component, rootView, 1);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.footerText = footerText;
    }

    public abstract void bindViewModel(StringResources viewModel);

    static {
        includeId = 0;
    }
}

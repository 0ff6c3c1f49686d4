/*
 * Abstract binding for a list screen with an icon, a container, a title, a subtitle and a
 * RecyclerView, plus a StringResources presenter that concrete bindings set through setPresenter.
 * The superclass is given one local field slot, so one value can be observed for changes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.callbacks.StringResources;

public abstract class ProfileListBinding extends ViewDataBinding  {



    public ProfileListBinding(Object _bindingComponent, View _root, ImageView icon, LinearLayout container, MaterialTextView title, RecyclerView list, MaterialTextView subtitle) {
        super(_bindingComponent, _root, 1);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.list = list;
        this.subtitle = subtitle;
    }
    public final ImageView icon;
    public final LinearLayout container;
    public final MaterialTextView title;
    public final RecyclerView list;
    public final MaterialTextView subtitle;
    public StringResources presenter;
    public static final int rootIndex = 0;

    /**
     * Each concrete binding supplies how the presenter is stored and rebound.
     */
    public abstract void setPresenter(StringResources presenter);
}

/*
 * Declares the holder for a screen with top, bottom and side panels, a category icon and labels, a
 * message list, and time, read-status, date and footer texts. The constructor stores each view in
 * a final field in parameter order. Concrete subclasses implement bindViewModel to take a
 * StringResources object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.callbacks.StringResources;

public abstract class ProfileBinding extends ViewDataBinding {
    public static final int CLASS_INIT;
    /**
     * Null until assigned; the constructor does not set it.
     */
    public StringResources mViewModel;
    public final LinearLayout bottomBar;
    public final ImageView categoryIcon;
    public final MaterialTextView categoryText;
    public final MaterialTextView dateText;
    public final MaterialTextView footerText;
    public final LinearLayout leftPanel;
    public final RecyclerView messagesList;
    public final LinearLayout screen;
    public final LinearLayout topBar;
    public final MaterialTextView tvCategory;
    public final MaterialTextView tvReadStatus;
    public final MaterialTextView tvTime;

    static {
        CLASS_INIT = 0;
    }

    public ProfileBinding(Object _bindingComponent, View _root, LinearLayout screen, LinearLayout topBar,
                             LinearLayout bottomBar, LinearLayout leftPanel,
                             ImageView categoryIcon,
                             MaterialTextView categoryText, MaterialTextView tvCategory,
                             RecyclerView messagesList, MaterialTextView tvTime,
                             MaterialTextView tvReadStatus, MaterialTextView dateText,
                             MaterialTextView footerText) {
        // One observable-field slot, so a subclass can track one observed object under local field
        // id 0.
        super(_bindingComponent, _root, 1);
        this.screen = screen;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.leftPanel = leftPanel;
        this.categoryIcon = categoryIcon;
        this.categoryText = categoryText;
        this.tvCategory = tvCategory;
        this.messagesList = messagesList;
        this.tvTime = tvTime;
        this.tvReadStatus = tvReadStatus;
        this.dateText = dateText;
        this.footerText = footerText;
    }

    /**
     * Every concrete subclass must supply this, so callers can hand over a StringResources without
     * knowing the concrete binding class.
     */
    public abstract void bindViewModel(StringResources stringResources);
}

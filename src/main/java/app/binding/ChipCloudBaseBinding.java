/*
 * Abstract binding of the select-tags screen's chip cloud, next button and toolbar views; inflate
 * asks the data binding framework for the concrete binding registered for fragment_select_tags.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;
import com.i69.ui.views.chipcloud.ChipCloud;

/**
 * Holds the views of the select-tags screen (fragment_select_tags); no variables.
 */
public abstract class ChipCloudBaseBinding extends ViewDataBinding {
    @NonNull
    public final ChipCloud chipCloud;

    @NonNull
    public final MaterialTextView nextButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarHamburger;

    public ChipCloudBaseBinding(Object _bindingComponent, View _root, ChipCloud chipCloud, MaterialTextView nextButton, Toolbar toolbar, ImageView toolbarHamburger) {
        // The 0 passed on means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.chipCloud = chipCloud;
        this.nextButton = nextButton;
        this.toolbar = toolbar;
        this.toolbarHamburger = toolbarHamburger;
    }

    @NonNull
    public static ChipCloudBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. The result is whatever binding the framework creates for
        // this layout, returned as this type, so a binding of another type fails with a
        // ClassCastException at the call site.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_tags, root, attachToRoot, null);
    }
}

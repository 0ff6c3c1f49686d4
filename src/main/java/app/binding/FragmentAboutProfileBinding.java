/*
 * Abstract data binding for the about-profile screen. inflate lets the framework create the
 * concrete binding for fragment_about_profile and returns it as this type. The constructor stores
 * the search field, title, subtitle and toolbar for the subclass and for callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the toolbar's views for subclasses. It declares no variables and no observed fields.
 */
public abstract class FragmentAboutProfileBinding extends ViewDataBinding {
    /**
     * Set once to 0 in the static block below.
     */
    public static final int NONE;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final MaterialTextView subtitleText;

    static {
        NONE = 0;
    }

    /**
     * Views arrive in field order; title and subtitle are both MaterialTextView, so swapping them
     * would not be caught.
     */
    public FragmentAboutProfileBinding(Object _bindingComponent, View _root
        , EditText searchEditText
        , MaterialTextView titleText
        , Toolbar toolbar
        , MaterialTextView subtitleText
    ) {
        // The 0 means this binding registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.searchEditText = searchEditText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static FragmentAboutProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes no binding component; a null root with attachToRoot false leaves the view
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_profile, root, attachToRoot, null);
    }
}

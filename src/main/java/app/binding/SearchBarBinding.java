/*
 * Holds a search bar's magnifier image, text input and search icon in final fields, with no
 * observable fields tracked. getSearchField exposes the same input object that searchInput holds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    public static final int CLASS_INIT;
    public final ImageView searchBarMagnifier;
    public final AppCompatEditText searchInput;
    public final ImageView searchIcon;

    static {
        CLASS_INIT = 0;
    }

    public SearchBarBinding(Object _bindingComponent, View _root, ImageView searchBarMagnifier, AppCompatEditText searchInput, ImageView searchIcon) {
        super(_bindingComponent, _root, 0);
        this.searchBarMagnifier = searchBarMagnifier;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
    }

    /** The input, as the moment edit screen reads it. */
    public AppCompatEditText getSearchField() {
        // Returns the field itself, so text and listeners set through either path act on the same
        // view.
        return searchInput;
    }
}

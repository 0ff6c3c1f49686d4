/*
 * Base for a generated user card binding that keeps final references to a photo, its blurred copy,
 * a title and a subtitle. It passes 0 observed fields to ViewDataBinding and leaves the binding
 * pass to subclasses such as UserItemBindingImpl.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class UserItemBinding extends ViewDataBinding {
    public static final int includeId = 0;
    public final ImageView photoCover;
    public final ImageView bluredCover;
    public final MaterialTextView userTitle;
    public final MaterialTextView userSubTitle;

    public UserItemBinding(Object component, View rootView, ImageView photoCover, ImageView bluredCover, MaterialTextView userTitle, MaterialTextView userSubTitle) {
        super(component, rootView, 0);
        this.photoCover = photoCover;
        this.bluredCover = bluredCover;
        this.userTitle = userTitle;
        this.userSubTitle = userSubTitle;
    }
}

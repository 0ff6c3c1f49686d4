/*
 * Abstract base binding for the notification item that exposes title, subtitle and count text
 * views and has no observable slots. Its static inflate builds the binding for the
 * item_notification layout through ViewDataBinding.inflateInternal, which supplies the binding
 * class registered for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

abstract public class NotificationBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final MaterialTextView lblTitle;
    @NonNull
    public final MaterialTextView lblSubtitle;
    @NonNull
    public final MaterialTextView lblCount;
  
    public  NotificationBaseBinding(Object _bindingComponent, View _root
            , MaterialTextView lblTitle
            , MaterialTextView lblSubtitle
            , MaterialTextView lblCount

    ) {
        super(_bindingComponent, _root, 0);
        this.lblTitle = lblTitle;
        this.lblSubtitle = lblSubtitle;
        this.lblCount = lblCount;
    }

    @NonNull
    public static NotificationBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with a null root the view is
        // returned without a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, null);
    }
}

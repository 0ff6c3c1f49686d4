/*
 * Abstract base binding for nearby-user item layouts that exposes an avatar image and name,
 * description and time-ago text views. Subclasses such as ItemCommentReplyBinding pass the mapped
 * views in this constructor's order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class NearbyUserItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final ImageView imgNearbyUser;
    @NonNull
    public final MaterialTextView lblItemNearbyName;
    @NonNull
    public final MaterialTextView txtMomentDescription;
    @NonNull
    public final MaterialTextView txtTimeAgo;
  
    public  NearbyUserItemBaseBinding(Object _bindingComponent, View _root
            , ImageView imgNearbyUser
            , MaterialTextView lblItemNearbyName
            , MaterialTextView txtMomentDescription
            , MaterialTextView txtTimeAgo

    ) {
        // A local field count of 0 leaves no observable slots for subclasses to register variables
        // in.
        super(_bindingComponent, _root, 0);
        this.imgNearbyUser = imgNearbyUser;
        this.lblItemNearbyName = lblItemNearbyName;
        this.txtMomentDescription = txtMomentDescription;
        this.txtTimeAgo = txtTimeAgo;
    }

}

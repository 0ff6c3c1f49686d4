/*
 * Abstract base binding for a purchase layout that stores its header, subheader and footer text
 * views and has a StringResources variable field. The constructor reserves one local observable
 * slot in ViewDataBinding for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.callbacks.StringResources;

  abstract public class PurchaseBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView tvHeader;
    @NonNull
    public final MaterialTextView tvSubheader;

    @NonNull
    public final MaterialTextView tvFooter;

    public StringResources user;

  public  PurchaseBaseBinding(Object _bindingComponent, View _root
            , LinearLayout viewContainer
            , MaterialTextView tvHeader
            , MaterialTextView tvSubheader
            , RecyclerView recyclerPayOpts
            , RecyclerView recyclerDetails
            , MaterialTextView tvFooter

    ) {
        // One local field slot, index 0, is available for a subclass to register an observable
        // variable.
        super(_bindingComponent, _root, 1);
        this.tvHeader = tvHeader;
        this.tvSubheader = tvSubheader;
        this.tvFooter = tvFooter;
    }

}

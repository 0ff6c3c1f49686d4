/*
 * Concrete binding for a notification row that only wires up views. It maps the row's views from
 * the inflated hierarchy into the ImageTextBinding base, clears the root layout's tag and
 * schedules one pass. No variables are bound, so executeBindings only resets the dirty bits and
 * every field change is ignored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class NotificationItemBinding3
extends ImageTextBinding
{
    /**
     * Maps view ids to slots 1 to 4 of the mapBindings array. Slot 0 belongs to the tagged root
     * layout.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray localSparseIntArray = new SparseIntArray();
        viewIndexMap = localSparseIntArray;
        localSparseIntArray.put(R.id.cd_userprofile, 1);
        localSparseIntArray.put(R.id.notificationIconBell, 2);
        localSparseIntArray.put(R.id.txtNotificationTitle, 3);
        localSparseIntArray.put(R.id.txtNotificationBody, 4);
    }

    public NotificationItemBinding3(DataBindingComponent paramComponent, View paramView) {
        // mapBindings walks the view tree into a five-slot array, slots 0 to 4, before the private
        // constructor reads it.
        this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 5, null, viewIndexMap));
    }

    private NotificationItemBinding3(DataBindingComponent paramComponent, View paramView, Object[] arrayOfObject) {
        super(paramComponent, paramView, (ImageView)arrayOfObject[2], (MaterialTextView)arrayOfObject[3]);
        // -1 marks every bit dirty until invalidateAll below narrows it to the single bit 1.
        this.dirtyFlags = -1L;

        // Views with ids that the base binding does not keep
        MaterialCardView mcv = (MaterialCardView)arrayOfObject[1];
        MaterialTextView mtv = (MaterialTextView)arrayOfObject[4];

        ((ConstraintLayout)arrayOfObject[0]).setTag(null);


        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // There is nothing to bind, so a pass only clears the flag that hasPendingBindings
            // reads.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        boolean bool = true;
        synchronized (this)
        {
            if (this.dirtyFlags == 0L)
                bool = false;
            return bool;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }
}

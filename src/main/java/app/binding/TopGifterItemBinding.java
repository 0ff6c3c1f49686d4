/*
 * Concrete binding for a top-gifter row that only wires up views. It maps the row's texts and
 * images into the MultiTextBinding base, clears the root tag and schedules one pass. No variables
 * are bound, so executeBindings just clears the pending bit and every field change is ignored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class TopGifterItemBinding
extends MultiTextBinding
{
    /**
     * Slots 1 to 7 are looked up by view id. Slot 0 is the tagged root layout.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray localSparseIntArray = new SparseIntArray();
        viewIndexMap = localSparseIntArray;

        localSparseIntArray.put(R.id.times, 1);
        localSparseIntArray.put(R.id.topl, 2);
        localSparseIntArray.put(R.id.upic, 3);
        localSparseIntArray.put(R.id.uname, 4);
        localSparseIntArray.put(R.id.gpic, 5);
        localSparseIntArray.put(R.id.gname, 6);
        localSparseIntArray.put(R.id.amount, 7);
    }

    public TopGifterItemBinding(DataBindingComponent paramComponent, View paramView)
    {
        // mapBindings fills an eight-slot array, slots 0 to 7, which the private constructor
        // reads.
        this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 8, null, viewIndexMap));
    }

    private TopGifterItemBinding(DataBindingComponent paramComponent, View paramView, Object[] arrayOfObject)
    {
        // The base arguments are positional and not in slot order: slot 7 comes first and slot 3
        // last.
        super(paramComponent, paramView, (MaterialTextView)arrayOfObject[7], (MaterialTextView)arrayOfObject[6],
        		(ImageView)arrayOfObject[5], (MaterialTextView)arrayOfObject[1],
        		(MaterialTextView)arrayOfObject[4], (ImageView)arrayOfObject[3]);
        // -1 marks every bit dirty until invalidateAll lowers it to 1.
        this.dirtyFlags = -1L;

        // View with an id that the base binding does not keep
        LinearLayout ll = (LinearLayout)arrayOfObject[2];

        ((ConstraintLayout)arrayOfObject[0]).setTag(null);


        // Links the root view to this binding so the binding can be found from the view.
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
        // No observable is registered, so every change reports false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        
        // Every variable id is reported as accepted, but none is stored.
        return true;
    }
}

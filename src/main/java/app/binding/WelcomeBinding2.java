/*
 * Concrete binding for the welcome screen that only wires up views. It passes the start text to
 * the FragmentWelcomeNewBinding base, reads the remaining mapped views into locals, clears the
 * root tag and schedules one pass. No variables are bound: executeBindings only clears the pending
 * flag, field changes report false, and setVariable reports true for any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;
import com.i69.ui.views.CheckableImageButton;

public final class WelcomeBinding2
extends FragmentWelcomeNewBinding
{
    /**
     * Maps the ids of the top area, logo, description, container, four frame layouts with their
     * checkable buttons, and the start text to slots 1 to 13. Slot 0 is the tagged root.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray localSparseIntArray = new SparseIntArray();
        viewIndexMap = localSparseIntArray;

        localSparseIntArray.put(R.id.welcome_top, 1);
        localSparseIntArray.put(R.id.welcome_Logo, 2);
        localSparseIntArray.put(R.id.welcome_top_description, 3);
        localSparseIntArray.put(R.id.interested_in_relationships_container, 4);
        localSparseIntArray.put(R.id.flNewFriend, 5);
        localSparseIntArray.put(R.id.new_friends, 6);
        localSparseIntArray.put(R.id.flRelationship, 7);
        localSparseIntArray.put(R.id.relationship, 8);
        localSparseIntArray.put(R.id.flRoommates, 9);
        localSparseIntArray.put(R.id.roommates, 10);
        localSparseIntArray.put(R.id.flbusiness_contacts, 11);
        localSparseIntArray.put(R.id.business_contacts, 12);
        localSparseIntArray.put(R.id.start, 13);
    }

    public WelcomeBinding2(DataBindingComponent paramComponent, View paramView) {
        // mapBindings builds a fourteen-slot array, slots 0 to 13.
        this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 14, null, viewIndexMap));
    }

    private WelcomeBinding2(DataBindingComponent paramComponent, View paramView, Object[] arrayOfObject) {
        // Only slot 13 reaches the base binding.
        super(paramComponent, paramView, (MaterialTextView)arrayOfObject[13]);
        // -1 marks every bit dirty. invalidateAll at the end narrows it to 1, so
        // hasPendingBindings returns true until the first pass.
        this.dirtyFlags = -1L;

        // Views with ids that the base binding does not keep
        CheckableImageButton lCheckableImageButton = (CheckableImageButton)arrayOfObject[12];
        FrameLayout fl = (FrameLayout)arrayOfObject[5];
        FrameLayout fl2 = (FrameLayout)arrayOfObject[7];
        FrameLayout fl3 = (FrameLayout)arrayOfObject[9];
        FrameLayout fl4 = (FrameLayout)arrayOfObject[11];
        LinearLayout ll = (LinearLayout)arrayOfObject[4];
        CheckableImageButton lCheckableImageButton2 = (CheckableImageButton)arrayOfObject[6];
        CheckableImageButton lCheckableImageButton3 = (CheckableImageButton)arrayOfObject[8];
        CheckableImageButton lCheckableImageButton4 = (CheckableImageButton)arrayOfObject[10];
        ImageView img = (ImageView)arrayOfObject[2];
        ConstraintLayout cl = (ConstraintLayout)arrayOfObject[1];
        MaterialTextView mtv2 = (MaterialTextView)arrayOfObject[3];

        ((ConstraintLayout)arrayOfObject[0]).setTag(null);

        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // With nothing to bind, a pass only clears the flag. hasPendingBindings then returns
            // false until invalidateAll sets 1 again.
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
            // 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable is registered, so every field change reports false and no rebind follows.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        
        return true;
    }
}

/*
 * Binds a notification list item: a ConstraintLayout root with a bell icon and title, time and
 * body texts. The public constructor maps five slots, slot 0 being the root and slots 1 to 4
 * coming from viewIndexMap. The private constructor passes the three text views to the superclass,
 * then registers the binding on the root and schedules the first pass. No variables exist, so a
 * pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class NotificationItemBinding extends NotificationBaseBinding {

    /**
     * Slot numbers for the untagged views; slot 0 is left for the root, which is why the public
     * constructor asks mapBindings for five slots.
     */
    public static final SparseIntArray viewIndexMap;

    public long mDirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();

        viewIndexMap.put(R.id.notificationIconBell,    1);
        viewIndexMap.put(R.id.txtNotificationTitle,    2);
        viewIndexMap.put(R.id.txtNotificationTime,     3);
        viewIndexMap.put(R.id.txtNotificationBody,     4);
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            mapBindings(
                bindingComponent,
                view,
                    5,
                null,
                viewIndexMap));
    }

    /**
     * The superclass receives slots 2, 4 and 3 in that order (title, body, time), so its parameter
     * order, not the map's numbering, decides which text view each of its fields gets.
     */
    private NotificationItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
            bindingComponent,
            view,
            (MaterialTextView) bindings[2],
            (MaterialTextView) bindings[4],
            (MaterialTextView) bindings[3])
    ;
        // A view with this id that is not an ImageView makes construction fail here with
        // ClassCastException.
        ImageView notificationIconBell = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);

        // Sets the dirty flag to 1 and requests a rebind, so the first pass is scheduled as soon
        // as the binding exists.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

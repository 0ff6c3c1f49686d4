/*
 * Binds a layout whose child views are located by id through viewIds: a title, a close button, a
 * scroll view, a list and an empty-state text. The public constructor maps six slots. The private
 * constructor hands those views to BaseMomentsListBinding in the order its constructor expects,
 * then clears the root's tag, records the binding on the root and queues a first pass. With no
 * variables and no observed fields, each pass only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class NotificationsBindingImpl extends BaseMomentsListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public NotificationsBindingImpl(DataBindingComponent component, View rootView) {
        // Mapping has to run before the super call, so it happens here and the result is passed to
        // the delegating constructor, because Java allows no statements ahead of super().
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, null, viewIds));
    }

    private NotificationsBindingImpl(DataBindingComponent component, View rootView, Object[] mappedViews) {

        // Slot order differs from argument order: the image comes from slot 2, the empty-state
        // text from 5, the list from 4, the scroll view from 3 and the title from 1.
        super(component, rootView, (ImageView) mappedViews[2],
              (MaterialTextView) mappedViews[5], (RecyclerView) mappedViews[4],
              (NestedScrollView) mappedViews[3], (MaterialTextView) mappedViews[1]);

        ((ConstraintLayout) mappedViews[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object value, int changeType) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        viewIds.put(R.id.txtNotificationTitle, 1);
        viewIds.put(R.id.btnCloseNotifications, 2);
        viewIds.put(R.id.scroll_view, 3);
        viewIds.put(R.id.rvNotifications, 4);
        viewIds.put(R.id.no_data, 5);
    }
}

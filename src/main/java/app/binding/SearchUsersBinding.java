/*
 * Binds a search screen and fills four labels from a StringResources object. labelFirst and
 * labelThird get its unlock text, labelSecond its toViewMoreProfile text and labelFourth its
 * noUsersFoundMessage. The public constructor maps seventeen slots and passes six to
 * LockedUsersBinding. It keeps the four labels and schedules the first pass. setShareItem stores
 * and observes the object, onFieldChange turns each reported property into its own dirty bit, and
 * executeBindings snapshots the bits and refreshes only the labels they affect.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class SearchUsersBinding extends LockedUsersBinding {
  /**
   * Slots 5 to 16 by view id; slots 1 to 4 are the four labels, which are not listed by id, and
   * slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scroll_view1, 5);
    sViewsWithIds.put(R.id.searchContainer, 6);
    sViewsWithIds.put(R.id.searchChiledContainer, 7);
    sViewsWithIds.put(R.id.interestsIcon, 8);
    sViewsWithIds.put(R.id.keyInput, 9);
    sViewsWithIds.put(R.id.icon_send_message, 10);
    sViewsWithIds.put(R.id.usersRecyclerView, 11);
    sViewsWithIds.put(R.id.unlockLayout, 12);
    sViewsWithIds.put(R.id.llButtonUnLock, 13);
    sViewsWithIds.put(R.id.usersLockRecyclerView, 14);
    sViewsWithIds.put(R.id.noUsersLabel, 15);
    sViewsWithIds.put(R.id.filterButton, 16);
  }

  /**
   * Starts with all bits set, and invalidateAll in the constructor replaces them. Bit 0x1 means
   * the object was set or wholly changed, 0x2 unlock, 0x4 toViewMoreProfile, 0x8
   * noUsersFoundMessage and 0x10 full invalidation.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public final MaterialTextView labelFirst;

  @NonNull
  public final MaterialTextView labelSecond;

  @NonNull
  public final MaterialTextView labelThird;

  @NonNull
  public final MaterialTextView labelFourth;

  public SearchUsersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the views first and hands the array to the private constructor, because the super call
    // needs some of them and must be that constructor's first statement.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private SearchUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 16 becomes closeButton, slots 13, 15 and 12 the three layouts, slot 14 recyclerFirst
    // and slot 11 recyclerSecond.
    super(bindingComponent, root
        , (ImageButton) bindings[16], (LinearLayout) bindings[13], (LinearLayout) bindings[15]
        , (LinearLayout) bindings[12], (RecyclerView) bindings[14], (RecyclerView) bindings[11]
        );
    // these views are not kept; the casts only check their types
    ImageView iconSendMessage = (ImageView) bindings[10];
    ImageView interestsIcon = (ImageView) bindings[8];
    EditText keyInput = (EditText) bindings[9];
    NestedScrollView scrollView = (NestedScrollView) bindings[5];
    ConstraintLayout searchChildContainer = (ConstraintLayout) bindings[7];
    ConstraintLayout searchContainer = (ConstraintLayout) bindings[6];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The four labels are the only views this class writes to; each one's tag is cleared after it
    // is taken from the array.
    this.labelFirst = (MaterialTextView) bindings[1];
    this.labelFirst.setTag(null);
    this.labelSecond = (MaterialTextView) bindings[2];
    this.labelSecond.setTag(null);
    this.labelThird = (MaterialTextView) bindings[3];
    this.labelThird.setTag(null);
    this.labelFourth = (MaterialTextView) bindings[4];
    this.labelFourth.setTag(null);
    // setRootTag links the binding to its root view, and invalidateAll then queues the pass that
    // fills the labels.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
      synchronized(this) {
            // 0x10 lies in all three label masks (0x13, 0x15 and 0x19), so the next pass sets all
            // four labels.
            mDirtyFlags = 0x10L;
      }
      requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Only 322 is handled, the same id setShareItem reports; any other id returns false.
      if (322 == variableId) {
            setShareItem((StringResources) variable);
      }
      else {
            variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final void setShareItem(@Nullable StringResources ShareItem) {
    // Slot 0 now follows this object and drops any previous one, so its later changes reach
    // onFieldChange.
    updateRegistration(0, ShareItem);
    this.mShareItem = ShareItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only one in use.
    if (localFieldId != 0) {
      return false;
    }
    // Each property id sets its own bit: 357 gives 0x2, 347 gives 0x4 and 220 gives 0x8; an
    // unknown id returns false and leaves the flags unchanged.
    StringResources ShareItem = (StringResources) object;
    // 0 marks a change of the whole object, the others single texts of it
    if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
    }
    else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
    }
    else if (fieldId == 347) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
    }
    else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String shareItemNoUsersFoundMessage = null;
    java.lang.String shareItemUnlock = null;
    java.lang.String shareItemToViewMoreProfile = null;
    synchronized(this) {
      // Copy and clear under the lock; a change arriving while the labels are written marks a new
      // bit and queues another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StringResources shareItem = mShareItem;

    // 0x1f is the union of all five bits, so any pending change reads all three texts, even ones
    // it will not apply.
    if ((dirtyFlags & 0x1fL) != 0) {
                if (shareItem != null) {
                    // read shareItem.unlock
                    shareItemUnlock = shareItem.getUnlock();
                    // read shareItem.toViewMoreProfile
                    shareItemToViewMoreProfile = shareItem.getToViewMoreProfile();
                    // read shareItem.noUsersFoundMessage
                    shareItemNoUsersFoundMessage = shareItem.getNoUsersFoundMessage();
                }
        // Each text has its own mask: 0x1, 0x10 and its field bit. For a dirty value of 0x4, 0x4 &
        // 0x13 = 0 and 0x4 & 0x19 = 0 but 0x4 & 0x15 = 0x4, so only labelSecond changes.
        if((dirtyFlags & 0x13L) != 0) {
            // With a null shareItem the text is still null here, and String.valueOf turns it into
            // "null".
            shareItemUnlock = String.valueOf(shareItemUnlock);
        }
        if((dirtyFlags & 0x15L) != 0) {
            shareItemToViewMoreProfile = String.valueOf(shareItemToViewMoreProfile);
        }
        if((dirtyFlags & 0x19L) != 0) {
            shareItemNoUsersFoundMessage = String.valueOf(shareItemNoUsersFoundMessage);
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {
        // labelFirst and labelThird show the same unlock text.
        TextViewBindingAdapter.setText(this.labelFirst, shareItemUnlock);
        TextViewBindingAdapter.setText(this.labelThird, shareItemUnlock);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        TextViewBindingAdapter.setText(this.labelSecond, shareItemToViewMoreProfile);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.labelFourth, shareItemNoUsersFoundMessage);
    }
  }
}

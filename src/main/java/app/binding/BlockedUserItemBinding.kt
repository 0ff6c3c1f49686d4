/*
 * Binds one blocked-user list row by copying the user's full name into nameText and loading the
 * first avatar photo's url into avatarImage. setUser stores the user and marks bit 0x1 dirty, and
 * invalidateAll marks bit 0x2. Either bit makes the next executeBindings pass redo both views.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textview.MaterialTextView
import com.i69.data.models.BlockedUser
import com.i69.data.models.Photo
import com.i69.isyxtinine.R
import com.i69.utils.loadImageUrl

/**
 * Takes the slot array that mapBindings filled and passes slots 1, 2 and 4 to the parent
 * constructor as its typed views.
 */
class BlockedUserItemBinding private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : ItemBlockedUserBinding(bindingComponent, view,
        bindings[1] as ImageView,
        bindings[2] as MaterialTextView,
        bindings[4] as MaterialTextView
) {
    companion object {
        @JvmField
        val VIEWS_WITH_IDS = SparseIntArray()

        init {
            VIEWS_WITH_IDS.put(R.id.blocked, 3)
            VIEWS_WITH_IDS.put(R.id.unblockButton, 4)
        }
    }

    /**
     * Maps the view tree into a five-slot array (indices 0 to 4) before delegating to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS))

    /**
     * Starts with every bit set; init replaces it with 0x2 through invalidateAll.
     */
    var mDirtyFlags = -1L

    init {
        // The tags that mapBindings read to find these views are cleared once the views are held.
        this.avatarImage.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.nameText.setTag(null)
        setRootTag(view)
        // Forces the first bind even when no user is ever set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns instead of OR-ing, so any bits already set are folded into a single
            // full-rebind bit.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Only variable id 362 is handled; any other id returns false so the caller knows the variable
     * was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (variableId == 362) {
            setUser(variable as BlockedUser?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setUser(User: BlockedUser?) {
        // The field is written before the dirty bit and the rebind request, so the pass that
        // rebind triggers reads the new user.
        this.blockedUser = User
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(362)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // This binding registers no observable fields, so it never reports a change.
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // The flags are read and cleared under the lock, so a setUser that arrives during binding
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var userFullName: String? = null
        var userGetAvatarPhotos: List<Photo>? = null
        val user: BlockedUser? = this.blockedUser

        // Just after construction the flags are 0x2, and 0x2 and 0x3 gives 2, so the row binds
        // with a null user: the name is null and no image is loaded.
        if (dirtyFlags and 0x3L != 0L) {
            if (user != null) {
                userFullName = user.fullName
                userGetAvatarPhotos = user.avatarPhotos
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            val avatarImage: ImageView = this.avatarImage
            val photos = userGetAvatarPhotos
            // Only load an avatar when the user has at least one photo
            if (photos != null && !photos.isEmpty()) {
                // A first photo without a url loads no image.
                val url = photos.first().url
                if (url != null) avatarImage.loadImageUrl(url, 14)
            }
            // A null userFullName is passed straight to setText.
            TextViewBindingAdapter.setText(this.nameText, userFullName)
        }
    }
}

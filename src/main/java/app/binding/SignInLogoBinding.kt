/*
 * Binds the sign-in layout variant that has an extra imageView, and on the first pass makes the
 * title clickable with LinkMovementMethod so links in its text respond. Because imageView takes
 * slot 2, every id after it sits one index higher than in SignInBinding, so the slots passed to
 * SignInBaseBinding are 5, 9, 11, 4 and 1. The constructor maps the views, init clears tags and
 * queues a rebind, and executeBindings consumes the dirty flag.
 */
package app.binding

import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.google.android.material.textview.MaterialTextView
import com.i69.isyxtinine.R

/**@Binding for Sign In*/
class SignInLogoBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) :
    SignInBaseBinding(
        bindingComponent, view, bindings[5] as ImageView,
        bindings[9] as androidx.constraintlayout.widget.ConstraintLayout,
        bindings[11] as androidx.constraintlayout.widget.ConstraintLayout,
        bindings[4] as ImageView, bindings[1] as com.google.android.material.textview.MaterialTextView
    ) {
    /**
     * Thirteen slots cover index 0 for the root, 1 for the tagged title view and 2 to 12 from
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds)
    )

    /**
     * A value of -1 sets every bit, so hasPendingBindings is true from construction.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.imageView, 2)
            put(R.id.signInTopConstraintLayout, 3)
            put(R.id.signInLogo, 4)
            put(R.id.signInAppTitle, 5)
            put(R.id.guideline_1, 6)
            put(R.id.layout_buttons, 7)
            put(R.id.signInButtonWithEmail, 8)
            put(R.id.signInButtonWithFb, 9)
            put(R.id.facebook_back, 10)
            put(R.id.signInButtonWithGoogle, 11)
            put(R.id.google_back, 12)
        }
    }

    /**
     * invalidateAll here sets the flag to 1 and requests the first rebind.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        title.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1
        }
        requestRebind()

    }

    /**
     * Returning false means no field change ever marks the binding dirty.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Returns true for any id, but no variable is stored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }


    /**
     * With flags 1, bit 0x1 is set and the title update runs; once cleared to 0, a further pass
     * changes nothing until invalidateAll.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 0x1L != 0L) {
            title.apply {
                setClickable(true)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}

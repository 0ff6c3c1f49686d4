/*
 * Wires the sign-in layout's views into a data-binding object and, on its first binding pass,
 * makes the title clickable with LinkMovementMethod so links in its text react to taps.
 * Construction maps the layout into a 12-slot array, passes selected slots to SignInBaseBinding,
 * then queues a rebind.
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

/**@Binding for Sign In view*/
class SignInBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : SignInBaseBinding(
    bindingComponent, view,
    bindings[4] as ImageView,
    bindings[8] as ConstraintLayout,
    bindings[10] as ConstraintLayout,
    bindings[3] as ImageView,
    bindings[1] as MaterialTextView
) {
    /**
     * Slot 0 (root) and slot 1 are found by tag; slots 2 to 11 come from sViewsWithIds, so 12 must
     * exceed the highest index, 11.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds)
    )

    /**
     * Starts at -1, all bits set, so the binding counts as pending before invalidateAll runs.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.signInTopConstraintLayout, 2)
            put(R.id.signInLogo, 3)
            put(R.id.signInAppTitle, 4)
            put(R.id.guideline_1, 5)
            put(R.id.layout_buttons, 6)
            put(R.id.signInButtonWithEmail, 7)
            put(R.id.signInButtonWithFb, 8)
            put(R.id.facebook_back, 9)
            put(R.id.signInButtonWithGoogle, 10)
            put(R.id.google_back, 11)
        }
    }

    /**
     * Tags are cleared once mapBindings has used them; setRootTag links the root to this binding.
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
     * No observable fields are tracked, so nothing here triggers a rebind.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Every variable id is accepted and its value ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }


    /**
     * Copying and clearing under the lock invalidateAll uses means a later invalidateAll sets 1
     * again and yields another pass.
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

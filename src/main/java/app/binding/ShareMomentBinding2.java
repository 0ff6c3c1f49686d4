/*
 * Binds the moment-sharing form's texts and hints to a StringResources object set as the presenter
 * variable. setPresenter registers it as observable slot 0 and marks bit 0x1. Property changes
 * reported through onFieldChange mark bits 0x2 to 0x40, and invalidateAll marks 0x80.
 * executeBindings takes and clears these bits under the lock, fetches only the strings whose masks
 * overlap them, and writes them into the title, the input hint and four labels. The constructors
 * map the inflated view tree into the RadioFormBinding base and clear the tags of the bound views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.StringResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class ShareMomentBinding2
extends RadioFormBinding
{
    public static final SparseIntArray viewIndexMap;
    /**
     * Holds the text view in slot 5. It shadows a base field of the same name, so executeBindings
     * reaches the base one through super.label2.
     */
    public final TextView label2;
    /**
     * Pending-update bits, read and written only while synchronized on this. The valid bits are
     * 0x1 through 0x80.
     */
    public long dirtyFlags;

    static {
        SparseIntArray localSparseIntArray = new SparseIntArray();
        viewIndexMap = localSparseIntArray;

        // Slots 7 to 27 hold views without binding tags. Slots 0 to 6 are the tagged root and the
        // bound views whose tags the constructor clears.
        localSparseIntArray.put(R.id.searchToolbar, 7);
        localSparseIntArray.put(R.id.toolbarHamburger, 8);
        localSparseIntArray.put(R.id.toolbarLogo, 9);
        localSparseIntArray.put(R.id.bell, 10);
        localSparseIntArray.put(R.id.layoutTopUploadFile, 11);
        localSparseIntArray.put(R.id.layoutUploadFile, 12);
        localSparseIntArray.put(R.id.imgUploadFile, 13);
        localSparseIntArray.put(R.id.imgDeleteUploadFile, 14);
        localSparseIntArray.put(R.id.lblDragNDrop, 15);
        localSparseIntArray.put(R.id.tvOr, 16);
        localSparseIntArray.put(R.id.linear, 17);
        localSparseIntArray.put(R.id.imgCurrentUser, 18);
        localSparseIntArray.put(R.id.layoutCommentPermison, 19);
        localSparseIntArray.put(R.id.cd_allowed_comment, 20);
        localSparseIntArray.put(R.id.rb_allowed, 21);
        localSparseIntArray.put(R.id.cd_not_allowed_comment, 22);
        localSparseIntArray.put(R.id.rb_not_allowed, 23);
        localSparseIntArray.put(R.id.btnShareMoment, 24);
        localSparseIntArray.put(R.id.imgEarth, 25);
        localSparseIntArray.put(R.id.imgSwipeUp, 26);
        localSparseIntArray.put(R.id.lblSwipeToOpenCamera, 27);
    }

    public ShareMomentBinding2(DataBindingComponent paramComponent, View paramView)
    {
        // mapBindings collects the views into a 28-slot array, slots 0 to 27.
        this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 28, null, viewIndexMap));
    }

    private ShareMomentBinding2(DataBindingComponent paramComponent, View paramView, Object[] arrayOfObject)
    {
        // The arguments are positional and must follow RadioFormBinding's constructor order. null
        // is passed as the ninth argument.
        super(paramComponent, paramView, (MaterialTextView)arrayOfObject[1], (MaterialCardView)arrayOfObject[24],
                (MaterialCardView)arrayOfObject[20], (MaterialCardView)arrayOfObject[22],
                (AppCompatEditText)arrayOfObject[2], (ImageView)arrayOfObject[18], (ImageView)arrayOfObject[13],
                (ConstraintLayout)arrayOfObject[0], null, (MaterialTextView)arrayOfObject[6],
                (RadioButton)arrayOfObject[21], (RadioButton)arrayOfObject[23], (ImageView)arrayOfObject[8],
                (MaterialTextView)arrayOfObject[3], (MaterialTextView)arrayOfObject[4]);
        this.dirtyFlags = -1L;

        // Views with ids that the base binding does not keep
        ImageView bell = (ImageView)arrayOfObject[10];
        ImageView imgDeleteUploadFile = (ImageView)arrayOfObject[14];
        ImageView imgEarth = (ImageView)arrayOfObject[25];
        ImageView imgSwipeUp = (ImageView)arrayOfObject[26];
        ConstraintLayout layoutCommentPermison = (ConstraintLayout)arrayOfObject[19];
        ConstraintLayout layoutTopUploadFile = (ConstraintLayout)arrayOfObject[11];
        ConstraintLayout layoutUploadFile = (ConstraintLayout)arrayOfObject[12];
        AppCompatTextView lblDragNDrop = (AppCompatTextView)arrayOfObject[15];
        MaterialTextView lblSwipeToOpenCamera = (MaterialTextView)arrayOfObject[27];
        LinearLayout linear = (LinearLayout)arrayOfObject[17];
        ConstraintLayout searchToolbar = (ConstraintLayout)arrayOfObject[7];
        ImageView toolbarLogo = (ImageView)arrayOfObject[9];
        AppCompatTextView tvOr = (AppCompatTextView)arrayOfObject[16];

        ((MaterialTextView)arrayOfObject[1]).setTag(null);
        ((AppCompatEditText)arrayOfObject[2]).setTag(null);
        ((ConstraintLayout)arrayOfObject[0]).setTag(null);
        ((MaterialTextView)arrayOfObject[6]).setTag(null);
        // Slot 5 is kept in this class rather than the base, and its tag is cleared like those of
        // the other bound views.
        this.label2 = ((TextView)arrayOfObject[5]);
        this.label2.setTag(null);
        ((MaterialTextView)arrayOfObject[3]).setTag(null);
        ((MaterialTextView)arrayOfObject[4]).setTag(null);

        setRootTag(paramView);
        // Schedules the first pass once the root is tied to this binding. By then dirtyFlags is
        // 0x80, replacing the -1 set above.
        invalidateAll();
    }

    @Override
    public final void setPresenter(StringResources _p)
    {
        updateRegistration(0, _p);
        this.presenter = _p;
        synchronized (this)
        {
            this.dirtyFlags = (0x1L | this.dirtyFlags);
        }
        // Announces variable 322, the same id setVariable accepts, before scheduling
        // executeBindings.
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long dirty;
        synchronized (this)
        {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StringResources presenter = this.presenter;
        String _choose = null;
        String _postingATip;
        String _share;
        String _commentNotAllowed;
        String _perfect;
        String _select;
        // 0xFF covers all eight bits, and each mask below is 0x80 plus 0x1 plus one property bit.
        // For example, the posting tip uses 0xC1 = 0x80 + 0x40 + 0x1, so it is read after
        // invalidateAll, after setPresenter, or after field 246.
        if ((0xFFL & dirty) != 0L)
        {
            _postingATip = (dirty & 0xC1L) != 0L
                    ? String.valueOf(presenter != null ? presenter.getPostingAMomentTip() : null) : null;
            _share = (dirty & 0xA1L) != 0L
                    ? String.valueOf(presenter != null ? presenter.getShare() : null) : null;
            _commentNotAllowed = (dirty & 0x91L) != 0L
                    ? String.valueOf(presenter != null ? presenter.getCommentNotAllowed() : null) : null;
            _perfect = (dirty & 0x85L) != 0L
                    ? String.valueOf(presenter != null ? presenter.getWhatsGoingHint() : null) : null;
            _select = (dirty & 0x83L) != 0L
                    ? String.valueOf(presenter != null ? presenter.getSelectFileToUpload() : null) : null;
            // Follows the same rule as the ternaries above, written in two steps. _choose stays
            // null when no bit of 0x89 is set, and then it is not written below.
            if ((dirty & 0x89L) != 0L)
            {
                if (presenter != null)
                    _choose = presenter.getCommentAllowed();
                _choose = String.valueOf(_choose);
            }
        }
        else
        {
            // No bit in 0xFF being set means no view is written below, so these nulls are never
            // used.
            _choose = null;
            _postingATip = null;
            _share = null;
            _select = null;
            _commentNotAllowed = null;
            _perfect = null;
        }
        // The writes reuse the read masks, so a view is set only from a string fetched in this
        // pass. For example, field 387 alone (bit 0x4) changes just the input hint.
        if ((dirty & 0x83L) != 0L)
            TextViewBindingAdapter.setText(this.title, _select);
        if ((dirty & 0x85L) != 0L)
            this.input.setHint(_perfect);
        // super.label2 is the base class's field, distinct from this class's label2, which is
        // written on the next test.
        if ((dirty & 0xC1L) != 0L)
            TextViewBindingAdapter.setText(super.label2, _postingATip);
        if ((dirty & 0xA1L) != 0L)
            TextViewBindingAdapter.setText(this.label2, _share);
        if ((dirty & 0x89L) != 0L)
            TextViewBindingAdapter.setText(this.label3, _choose);
        if ((dirty & 0x91L) != 0L)
            TextViewBindingAdapter.setText(this.label4, _commentNotAllowed);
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
            // Overwrites to 0x80 alone, which every mask in executeBindings contains.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int _i, Object paramObject, int _f)
    {
        boolean bool = false;
        // Only slot 0, the presenter, is observed.
        if (_i != 0)
            return false;
        StringResources resources = (StringResources) paramObject;
        // Maps property ids to bits: 0 (all properties) → 0x1, 286 → 0x2 file prompt, 387 → 0x4
        // hint, 71 → 0x8 comment allowed, 73 → 0x10 comment not allowed, 305 → 0x20 share, 246 →
        // 0x40 posting tip. Returning true tells the framework to rebind; any other id returns
        // false with no bit set.
        if (_f == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = (0x1L | this.dirtyFlags);
            }
        }
        else if (_f == 286)
        {
            synchronized (this)
            {
                this.dirtyFlags = (0x2L | this.dirtyFlags);
            }
        }
        else if (_f == 387)
        {
            synchronized (this)
            {
                this.dirtyFlags = (0x4L | this.dirtyFlags);
            }
        }
        else if (_f == 71)
        {
            synchronized (this)
            {
                this.dirtyFlags = (0x8L | this.dirtyFlags);
            }
        }
        else if (_f == 73)
        {
            synchronized (this)
            {
                this.dirtyFlags = (0x10L | this.dirtyFlags);
            }
        }
        else if (_f == 305)
        {
            synchronized (this)
            {
                this.dirtyFlags = (0x20L | this.dirtyFlags);
            }
        }
        else
        {
            if (_f != 246)
                return bool;
            synchronized (this)
            {
                this.dirtyFlags = (0x40L | this.dirtyFlags);
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int _i, Object _o)
    {
        boolean _b;
        // Only id 322 is accepted, and its value must be a StringResources or null, or the cast
        // throws.
        if (322 == _i)
        {
            setPresenter((StringResources)_o);
            _b = true;
        }
        else
        {
            _b = false;
        }
        return _b;
    }
}

/*
 * Abstract binding that exposes nine views of a comment row as public fields; inflateCommentMoment
 * creates one from the item_comment_moment layout. It declares no variables and observes none, so
 * a subclass only has to supply the views.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public abstract class CommentMomentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final MaterialTextView firstTextView;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final MaterialTextView secondTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialTextView thirdTextView;
    @NonNull
    public final MaterialTextView fourthTextView;
    @NonNull
    public final MaterialTextView fifthTextView;


    /**
     * Arguments are stored as given. Several share a type (five MaterialTextView, three
     * ImageView), so the order decides which view each field refers to.
     */
    public CommentMomentBinding(Object bindingComponent, View root, ImageView firstImageView, ImageView secondImageView, MaterialTextView firstTextView, ImageView thirdImageView, MaterialTextView secondTextView, RecyclerView recyclerView, MaterialTextView thirdTextView, MaterialTextView fourthTextView, MaterialTextView fifthTextView) {
        // Zero local field slots, because nothing here is observed for changes.
        super(bindingComponent, root, 0);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstTextView = firstTextView;
        this.thirdImageView = thirdImageView;
        this.secondTextView = secondTextView;
        this.recyclerView = recyclerView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

    @NonNull
    public static CommentMomentBinding inflateCommentMoment(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root) {
        CommentMomentBinding componentView;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // With attachToParent set to false, root only supplies layout parameters, so the caller
        // must add the returned view itself. The cast fails with ClassCastException if the binding
        // built for this layout is not a CommentMomentBinding.
        componentView = (CommentMomentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_moment, root, false, null);
        return componentView;
    }

}

/*
 * Stores the eleven views of fragment_user_subscription_detail under descriptive field names and
 * inflates that layout through the data binding framework. The constructor maps positional
 * parameters onto those names, so the parameter order, not the field order, decides which view
 * each field gets.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the scroll content layout's eleven views; subclasses provide the bindings.
 */
public abstract class FragmentUserSubscriptionDetailBinding extends ViewDataBinding {
    /**
     * Always 0; kept in a static block rather than declared as a constant.
     */
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final MaterialTextView footerView;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final MaterialTextView countView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView captionView;

    /**
     * Callers must pass views in this parameter order. Several share a type, so a swap still
     * compiles but binds the wrong view.
     */
    public FragmentUserSubscriptionDetailBinding(Object bindingComponent, @NonNull View view, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ScrollView scrollView, @NonNull MaterialTextView materialTextView, @NonNull ImageView imageView, @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3, @NonNull TextView textView, @NonNull MaterialTextView materialTextView4, @NonNull TextView textView2) {
        // The 1 passed to the superclass is the number of observable fields this binding may
        // register.
        super(bindingComponent, view, 1);
        // Parameter names follow view types, not roles. linearLayoutCompat becomes rootLayout,
        // linearLayout and linearLayout2 become leftContainer and rightContainer, and the four
        // MaterialTextViews go in turn to titleView, subtitleView, countView and footerView.
        this.rootLayout = linearLayoutCompat;
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
        // scrollView comes fourth in the parameter list even though it is declared first among the
        // fields.
        this.scrollView = scrollView;
        this.titleView = materialTextView;
        this.iconView = imageView;
        this.subtitleView = materialTextView2;
        this.countView = materialTextView3;
        // The two plain TextViews are told apart only by position: textView is the description and
        // textView2 is the caption.
        this.descriptionView = textView;
        this.footerView = materialTextView4;
        this.captionView = textView2;
    }

    @NonNull
    public static FragmentUserSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component selects the framework default. The binding returned is the one the
        // framework maps to this layout, which supplies the concrete subclass.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_subscription_detail, root, attachToRoot, null);
    }
}

/*
 * Abstract data-binding base for a search screen. It keeps the views and included PlainBinding
 * layouts passed to its constructor, plus a StringResources viewState that subclasses set through
 * setViewState.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringResources;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final SearchView searchView;
    public final ImageView imageView;
    public final ConstraintLayout container;
    public final PlainBinding headerLayout;
    public final ConstraintLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final PlainBinding footerLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final PlainBinding errorLayout;
    public final ImageView iconImage;
    public StringResources viewState;

    public abstract void setViewState(@Nullable StringResources viewState);

    public SearchFragmentBinding(@Nullable Object component, @NonNull View root,
            @NonNull SearchView searchView, @NonNull ImageView backButton,
            @NonNull ConstraintLayout container, @NonNull PlainBinding emptyLayout,
            @NonNull ConstraintLayout errorLayout, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout contentLayout, @NonNull PlainBinding loadingLayout,
            @NonNull ShimmerFrameLayout errorTextInput, @NonNull PlainBinding loadingIndicator,
            @NonNull ImageView lotteryImage) {
        // The 4 tells ViewDataBinding how many local observable fields subclasses may register.
        super(component, root, 4);
        // Arguments are stored by position, not by name: backButton becomes imageView, emptyLayout
        // becomes headerLayout, errorLayout becomes emptyLayout, loadingLayout becomes
        // footerLayout, errorTextInput becomes shimmerLayout and loadingIndicator becomes
        // errorLayout.
        this.searchView = searchView;
        this.imageView = backButton;
        this.container = container;
        this.headerLayout = emptyLayout;
        this.emptyLayout = errorLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.footerLayout = loadingLayout;
        this.shimmerLayout = errorTextInput;
        this.errorLayout = loadingIndicator;
        this.iconImage = lotteryImage;
    }
}

package com.i69.ui.screens.main.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.i69.ui.base.profile.BaseSelectTagsFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the search tag picker on the select tags fragment.
 */
public abstract class SearchSelectTagsFragmentBase extends BaseSelectTagsFragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Wraps the host {@link Context} for this fragment; created once and then reused.
     */
    public FragmentContextWrapper componentContext;

    /**
     * When set, {@link #getContext()} returns the wrapper even after the host context is gone.
     */
    public boolean disableGetContextFix;

    // The tag screen's hooks under the names the search step gives them.
    public abstract void loadTags();

    public abstract void initViews();

    public abstract void onNextClick();

    @Override
    public void setupChipCloud() {
        loadTags();
    }

    @Override
    public void onNextSelected() {
        onNextClick();
    }

    @Override
    public void setupViews() {
        initViews();
    }

    /** Selects the chips of the tags already chosen. */
    public final void updateTagIds(java.util.List<Integer> tagIds) {
        restoreSelectedChips(new java.util.ArrayList<>(tagIds));
    }

    public final boolean isSelectionValid() {
        return hasEnoughTags();
    }

    /** Back to the filters, which show the chosen tags. */
    public final void finishWithSelection() {
        navigateUp();
    }

    /**
     * {@inheritDoc}
     *
     * <p>The result will be cached in {@link #componentContext}, so this may be called repeatedly.
     */
    @Override
    public final Context getContext() {
        // After detach this is null unless the fix flag was set at first attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * The fix flag comes from the same first host context as the wrapper.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the Hilt view model factory, i.e. from {@code @HiltViewModel}-annotated ViewModels.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's factory, which falls back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked init; only one manager is ever created per instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // One-shot guard shared with the Activity overload of onAttach.
        if (!injected) {
            injected = true;
            // The injector has no members; the casts check the component and fragment types.
            SearchSelectTagsInjector injector = (SearchSelectTagsInjector) generatedComponent();
            SearchSelectTagsFragment fragment = (SearchSelectTagsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater with this fragment for child views.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards against reuse of one instance across activities.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SearchSelectTagsInjector injector = (SearchSelectTagsInjector) generatedComponent();
            SearchSelectTagsFragment fragment = (SearchSelectTagsFragment) this;
            injector.getClass();
        }
    }
}

/*
 * Routes one value from a story load back to a story fragment, picking the target helper by type.
 * Type 0 sends refreshed comments and type 1 a loaded bitmap, both to the multi-story detail
 * screen. Any other type sends stories to the story player dialog.
 */
package com.i69.ui.screens.main.moment;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.i69.ui.viewModels.CommentsModel;

import kotlin.jvm.functions.Function1;

public final class StoryFragmentCallback implements Function1 {
    public final int type;
    /**
     * Must be a UserMultiStoryDetailFragment for types 0 and 1 and a PlayUserStoryDialogFragment
     * otherwise, or invoke throws ClassCastException.
     */
    public final Fragment fragment;

    public StoryFragmentCallback(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return UserMultiStoryDetailFragment$RefreshStories$1.f((UserMultiStoryDetailFragment) this.fragment, (CommentsModel) value);
            case 1:
                return UserMultiStoryDetailFragment$loadGlideImage$1.h((UserMultiStoryDetailFragment) this.fragment, (Bitmap) value);
            default:
                return PlayUserStoryDialogFragment$getStories$1.f((PlayUserStoryDialogFragment) this.fragment, (CommentsModel) value);
        }
    }
}

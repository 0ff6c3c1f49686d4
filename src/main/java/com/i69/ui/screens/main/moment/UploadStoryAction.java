/*
 * Runs one of the moments screen's story upload steps when invoked: 0 uploads now and 1 uploads
 * later. Any other type returns a fixed value without calling either.
 */
package com.i69.ui.screens.main.moment;

public final class UploadStoryAction implements lj.a_2 {
    public final int type;

    public UploadStoryAction(int type) {
        this.type = type;
    }

    @Override // lj.a_2
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return UserMomentsFragment$uploadStory$1.h();
            case 1:
                return UserMomentsFragment$uploadStoryLater$1.h();
            default:
                return kotlin.r_2.a;
        }
    }
}

/*
 * Carries a flag and the comment fragment into a one-argument callback, so each string that
 * arrives is passed with both to MomentLikesLoaderKt.onLikesResult.
 */
package com.i69.ui.screens.main.moment.momentcomment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MomentLikesCallback implements Function1<String, Unit> {
    public final MomentAddCommentFragment fragment;
    /**
     * Fixed at construction and sent unchanged with every result.
     */
    public final boolean flag;

    public MomentLikesCallback(boolean flag, MomentAddCommentFragment momentAddCommentFragment) {
        this.flag = flag;
        this.fragment = momentAddCommentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String value) {
        boolean flag = this.flag;
        String str = (String) value;
        MomentLikesLoaderKt.onLikesResult(this.fragment, flag, str);
        // Kotlin callers expect Unit as the result of a callback that returns nothing.
        return Unit.INSTANCE;
    }
}

/*
 * Hands a loaded value to the edit-profile fragment. Type 0 passes coin settings to
 * onCoinSettings, any other type passes picker data to onPickerLoaded, and both return Unit.
 */
package com.i69.ui.screens.main.profile;

import com.i69.data.models.CoinSettings;
import com.i69.data.remote.responses.DefaultPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditProfileCallback implements Function1 {
    public final UserEditProfileFragment fragment;
    /**
     * The value passed to invoke must match this type, or the cast there throws
     * ClassCastException.
     */
    public final int type;

    public EditProfileCallback(UserEditProfileFragment userEditProfileFragment, int type) {
        this.type = type;
        this.fragment = userEditProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                this.fragment.onCoinSettings((CoinSettings) value);
                return Unit.INSTANCE;
            default:
                this.fragment.onPickerLoaded((DefaultPicker) value);
                return Unit.INSTANCE;
        }
    }
}

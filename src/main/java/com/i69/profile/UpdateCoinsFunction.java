/*
 * Zero-argument callback whose kind picks the action: 0 returns the updateCoins handler's result;
 * any other value returns Unit.
 */
package com.i69.profile;

import kotlin.Unit;

import lj.a_2;

public final class UpdateCoinsFunction implements a_2 {
    public final int kind;

    public UpdateCoinsFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:return UserProfileFragment$updateCoins$1.onCoinsUpdated();
            default:return Unit.INSTANCE;
        }
    }
}

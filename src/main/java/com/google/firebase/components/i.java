package com.google.firebase.components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

// a selects which component is provided; b is the object it is built from.
public final class i implements Provider {
    public final Object b;

    public final int a;

    public i(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object get() {
        switch (a) {
            case 0:return ComponentRuntime.Builder.a((ComponentRegistrar) b);
            // Every non-zero kind lands here, so b must then be a FirebaseApp or the cast throws.
            default:return FirebaseInstallations.e((FirebaseApp) b);
        }
    }
}

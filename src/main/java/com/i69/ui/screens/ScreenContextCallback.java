/*
 * Runs per-activity injection from one listener type. Each base activity constructs it with its
 * own kind and itself as owner. onContextAvailable casts the owner back to that base type, checks
 * and sets its injected flag, then either asks the generated component to inject or casts it to an
 * entry point.
 */
package com.i69.ui.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import binding.BaseInputActivity;

import com.i69.ui.screens.auth.AuthActivityEntryPoint;
import com.i69.ui.screens.auth.BaseAuthActivity;
import com.i69.ui.screens.main.MainActivity;
import com.i69.ui.screens.main.MainActivityBase;
import com.i69.ui.screens.main.MainActivityInjector;

// Injects the owning activity once its context is available; kind selects which activity type it is.
public final class ScreenContextCallback implements OnContextAvailableListener {
    /**
     * 0 selects BaseHiltActivity and SplashActivity, 1 selects BaseAuthActivity, and any other
     * value selects MainActivityBase and MainActivity; a kind that does not match the owner's real
     * type ends in ClassCastException.
     */
    public final int kind;
    public final BaseInputActivity owner;

    public ScreenContextCallback(BaseInputActivity baseInputActivity, int kind) {
        this.kind = kind;
        this.owner = baseInputActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                BaseHiltActivity baseHiltActivity = (BaseHiltActivity) this.owner;
                if (!baseHiltActivity.injected) {
                    // Setting the flag before inject runs makes every later callback for this
                    // owner a no-op, even if this injection throws.
                    baseHiltActivity.injected = true;
                    ((SplashActivityInjector) baseHiltActivity.generatedComponent()).inject((SplashActivity) baseHiltActivity);
                    return;
                }
                return;
            case 1:
                BaseAuthActivity baseAuthActivity = (BaseAuthActivity) this.owner;
                if (!baseAuthActivity.injected) {
                    baseAuthActivity.injected = true;
                    ((AuthActivityEntryPoint) baseAuthActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Every kind other than 0 and 1 lands here, including negative values.
            default:
                MainActivityBase mainActivityBase = (MainActivityBase) this.owner;
                if (!mainActivityBase.injected) {
                    mainActivityBase.injected = true;
                    ((MainActivityInjector) mainActivityBase.generatedComponent()).inject((MainActivity) mainActivityBase);
                    return;
                }
                return;
        }
    }
}

/*
 * Contract for the activity-scoped component: injectors for the splash, auth, main and camera
 * activities, plus Hilt's activity, ViewModel-factory and fragment-builder entry points.
 */
package com.i69.singleton;

import com.i69.ui.screens.SplashActivityInjector;
import com.i69.ui.screens.auth.AuthActivityEntryPoint;
import com.i69.ui.screens.main.MainActivityInjector;
import com.i69.ui.screens.main.camera.CameraEntryPoint;

public abstract class ScreenComponentBase
    implements SplashActivityInjector,
        AuthActivityEntryPoint,
        MainActivityInjector,
        CameraEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}

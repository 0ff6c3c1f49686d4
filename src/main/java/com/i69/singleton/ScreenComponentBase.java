package com.i69.singleton;

import com.i69.ui.screens.SplashActivityInjector;
import com.i69.ui.screens.auth.AuthActivityEntryPoint;
import com.i69.ui.screens.main.MainActivityInjector;
import com.i69.ui.screens.main.camera.CameraEntryPoint;

/**
 * Screen-scoped contract: one implementation serves every listed activity, fragment and
 * entry-point interface, so adding a screen means adding its interface here.
 */
public abstract class ScreenComponentBase
    implements SplashActivityInjector,
        AuthActivityEntryPoint,
        MainActivityInjector,
        CameraEntryPoint,
        ui.a_2.a_3,
        vi.f_2.a_2,
        xi.a_2 {}

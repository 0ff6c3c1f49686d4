/*
 * Root, singleton-scoped component contract that injects App and exposes Hilt entry points for the
 * fragment context flag and the activity-retained component builder.
 */
package com.i69.singleton;

import javax.inject.Singleton;

@Singleton
public abstract class SingletonComponent
    implements AppInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}

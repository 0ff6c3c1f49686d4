/*
 * Gathers the Hilt interfaces the activity-retained component must implement: retained lifecycle
 * access, activity component building and generated-component marking.
 */
package com.i69.singleton;

public abstract class MainComponentBase
    implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}

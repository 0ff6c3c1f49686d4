package com.i69.singleton;


import android.content.Context;


import com.google.common.collect.ImmutableMap;
import com.i69.data.remote.repository.UserDetailsRepository;
import com.i69.ui.screens.SplashActivity;
import com.i69.ui.screens.main.MainActivity;
import com.i69.utils.SharedPrefHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;

/**
 * Screen-level component; holds its parent singleton and main components and hands all three to
 * child builders so they resolve bindings from the right scope.
 */
public final class ScreenComponentImpl extends ScreenComponentBase
{
    public final AppComponent singletonComponent;

    public final MainComponentImpl mainComponentImpl;

    /**
     * Self reference kept as a field so child builders receive the same object as the other two
     * parents.
     */
    public final ScreenComponentImpl screenComponentImpl = this;

    public ScreenComponentImpl( AppComponent singletonComponentParam , MainComponentImpl mainComponentImplParam )
    {

        this.singletonComponent = singletonComponentParam;
        this.mainComponentImpl = mainComponentImplParam;

    }

    @Override
    public final void inject( SplashActivity activity )
    {
        // Guards the context with checkNotNullFromProvides before use; a helper is built fresh on each injection, not
        // shared.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext( singletonComponent.getContextModule() );
        Preconditions.checkNotNullFromProvides( context );
        activity.sharedPrefHelper = new SharedPrefHelper( context );
    }

    @Override
    public final void inject( MainActivity activity )
    {
        AppComponent singleton = singletonComponent;
        // Resolved but not stored on the activity.
        UserDetailsRepository repository = singleton.getUserDetailsRepositoryProvider().get();
        // Field order follows the activity's members; each provider call may return a shared or a
        // new instance depending on how the singleton scoped it.
        activity.userUpdateRepository = singleton.getUserUpdateRepositoryProvider().get();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext( singleton.getContextModule() );
        Preconditions.checkNotNullFromProvides( context );
        activity.sharedPrefHelper = new SharedPrefHelper( context );
        activity.userDao = singleton.getUserDaoProvider().get();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
    {
        // Pairs the set of view-model keys with the builder that can create those view models;
        // both must list the same view models.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance( getViewModelKeys() ,
                viewModelCBuilder() );
    }

    @Override
    public final FragmentCBuilder fragmentComponentBuilder()
    {
        // Passes the whole scope chain down so the child component can reach singleton, main and
        // screen bindings.
        return new FragmentCBuilder( singletonComponent ,
                mainComponentImpl ,
                screenComponentImpl );
    }

    private Map<Class<?>, Boolean> getViewModelKeys()
    {
        // Expected size 9 matches the nine puts below; adding a view model means adding a key here
        // and raising the count.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize( 9 );
        // Values are all TRUE; only the key set matters, marking which view model class names this
        // scope can provide.
        Boolean value = Boolean.TRUE;
        ImmutableMap map = builder.put( "re.c" , value ).put( "com.i69.ui.viewModels.AuthViewModel" , value )
                .put( "com.i69.ui.screens.main.camera.i" , value ).put( "com.i69.ui.viewModels.b" , value )
                .put( "com.i69.ui.viewModels.c" , value ).put( "com.i69.ui.viewModels.i" , value )
                .put( "com.i69.ui.viewModels.UserMomentsModelView" , value ).put( "com.i69.ui.viewModels.l" , value )
                .put( "com.i69.profile.vm.VMProfile" , value ).buildOrThrow();
        return LazyClassKeyMap.of( map );
    }

    private ViewModelCBuilder viewModelCBuilder( )
    {
        return new ViewModelCBuilder( singletonComponent , mainComponentImpl );
    }

    public static final class ViewModelIds {
        public static final int INITIAL = 0;
    }

}

package com.i69.singleton;

import app.adapters.TaggedHolder;

import android.content.Context;

import androidx.compose.ui.node.c0_2;

import com.google.common.collect.ImmutableMap;
import com.i69.data.remote.repository.UserDetailsRepository;
import com.i69.ui.screens.SplashActivity;
import com.i69.ui.screens.main.MainActivity;
import com.i69.utils.SharedPrefHelper;

import kotlin.reflect.p_2;

/**
 * Screen-level component; holds its parent singleton and main components and hands all three to
 * child builders so they resolve bindings from the right scope.
 */
public final class ScreenComponentImpl extends ScreenComponentBase
{
    public final SingletonComponentImpl singletonComponent;

    public final MainComponentImpl mainComponentImpl;

    /**
     * Self reference kept as a field so child builders receive the same object as the other two
     * parents.
     */
    public final ScreenComponentImpl screenComponentImpl = this;

    public ScreenComponentImpl( SingletonComponentImpl singletonComponentParam , MainComponentImpl mainComponentImplParam )
    {

        this.singletonComponent = singletonComponentParam;
        this.mainComponentImpl = mainComponentImplParam;

    }

    @Override
    public final void injectSplashActivity( SplashActivity activity )
    {
        // Guards the context with p_2.k before use; a helper is built fresh on each injection, not
        // shared.
        Context context = singletonComponent.contextModule.a;
        p_2.k( context );
        activity.sharedPrefHelper = new SharedPrefHelper( context );
    }

    @Override
    public final void injectMainActivity( MainActivity activity )
    {
        SingletonComponentImpl singleton = singletonComponent;
        // Resolved but not stored on the activity.
        UserDetailsRepository repository = singleton.userDetailsRepositoryProvider.get();
        // Field order follows the activity's members; each provider call may return a shared or a
        // new instance depending on how the singleton scoped it.
        activity.userUpdateRepository = singleton.userUpdateRepositoryProvider.get();
        Context context = singleton.contextModule.a;
        p_2.k( context );
        activity.sharedPrefHelper = new SharedPrefHelper( context );
        activity.userDao = singleton.userDaoProvider.get();
    }

    @Override
    public final ui.a_2.c_2 a()
    {
        // Pairs the set of view-model keys with the builder that can create those view models;
        // both must list the same view models.
        return new ui.a_2.c_2( getViewModelKeys() ,
                viewModelCBuilder() );
    }

    @Override
    public final TaggedHolder d()
    {
        // Passes the whole scope chain down so the child component can reach singleton, main and
        // screen bindings.
        return new TaggedHolder( singletonComponent ,
                mainComponentImpl ,
                screenComponentImpl );
    }

    private dagger.internal.f_2 getViewModelKeys()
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
                .put( "com.i69.profile.vm.VMProfile" , value ).a();
        return new dagger.internal.f_2<>( map );
    }

    private c0_2 viewModelCBuilder( )
    {
        // The 9 is passed to c0_2 and has to stay in step with the nine keys in getViewModelKeys.
        return new c0_2( 9 , singletonComponent , mainComponentImpl );
    }

    public static final class ViewModelIds {
        public static final int INITIAL = 0;
    }

}

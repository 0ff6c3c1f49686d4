package com.i69.singleton

import com.google.common.collect.ImmutableMap
import com.i69.data.remote.repository.UserMomentsRepository
import androidx.lifecycle.ViewModel
import app.callbacks.FollowingViewModel
import com.i69.ui.screens.main.camera.CameraViewModel
import com.i69.ui.viewModels.ChatViewModel
import com.i69.ui.viewModels.CoinPurchaseViewModel
import com.i69.ui.viewModels.SearchViewModel
import com.i69.ui.viewModels.StringListViewModel
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import com.i69.ui.viewModels.AuthViewModel
import com.i69.ui.viewModels.UserMomentsModelView
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider
import app.callbacks.StringResources

class ViewModelComponent(
    val appComponent: AppComponent,
    mainComponent: MainComponentImpl,
) : ViewModelComponentBase() {
    /**
     * Keys are fully qualified class names resolved lazily by LazyClassKeyMap. Renaming or moving
     * a ViewModel class without updating its key breaks its lookup. The expected size 9 matches
     * the nine entries.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
            val mapBuilder = ImmutableMap.builderWithExpectedSize<String, javax.inject.Provider<ViewModel>>(9)
            mapBuilder.put("app.callbacks.FollowingViewModel", reCProvider)
            mapBuilder.put(
                "com.i69.ui.viewModels.AuthViewModel", authViewModelProvider
            )
            mapBuilder.put("com.i69.ui.screens.main.camera.CameraViewModel", cameraProvider)
            mapBuilder.put("com.i69.ui.viewModels.StringListViewModel", viewModelBProvider)
            mapBuilder.put("com.i69.ui.viewModels.CoinPurchaseViewModel", viewModelCProvider)
            mapBuilder.put("com.i69.ui.viewModels.SearchViewModel", viewModelIProvider)
            mapBuilder.put(
                "com.i69.ui.viewModels.UserMomentsModelView", userMomentsModelViewProvider
            )
            mapBuilder.put("com.i69.ui.viewModels.ChatViewModel", viewModelLProvider)
            mapBuilder.put(
                "com.i69.profile.vm.VMProfile", vmProfileProvider
            )
            // A new map is built on each read, but the providers are fields, so entries point at
            // the same provider objects.
            return LazyClassKeyMap.of(mapBuilder.buildOrThrow())
        }

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()

    /**
     * Declared before the other providers but resolved only when the map entry is used.
     */
    val reCProvider: SwitchingProvider<ViewModel> =
        SwitchingProvider<ViewModel>(appComponent, this, ProviderIds.PROVIDER_ID)

    class SwitchingProvider<T>(
        val appComponent: AppComponent,
        val viewModelComponent: ViewModelComponent,
        val id: Int,
    ) : Provider<T> {
        // These providers are not DoubleCheck-wrapped, so each get builds a new ViewModel. The
        // repositories inside come from AppComponent singletons and are shared.
        override fun get(): T {
            when (id) {
                ProviderIds.PROVIDER_ID -> {
                    return (FollowingViewModel() as T)
                }

                1 -> return (AuthViewModel(
                    loginRepository = appComponent.loginRepositoryProvider.get(),
                    appRepository = appComponent.appRepositoryProvider.get(),
                    userRepo = appComponent.userUpdateRepositoryProvider.get(),
                    coinRepository = appComponent.coinRepositoryProvider.get(),
                    userDetailsRepository = appComponent.userDetailsRepositoryProvider.get()
                ) as T)

                2 -> {
                    // Only the null check on the Application is kept; the result is not passed to
                    // the constructor.
                    Preconditions.checkNotNullFromProvides(Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule)))
                    return (CameraViewModel() as T)
                }

                3 -> return (StringListViewModel() as T)

                4 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule)
                    Preconditions.checkNotNullFromProvides(context)
                    return (CoinPurchaseViewModel(
                        application = context,
                        coinRepository = appComponent.coinRepositoryProvider.get(),
                        userDetailsRepository = appComponent.userDetailsRepositoryProvider.get(),
                        billingRepository = appComponent.billingRepositoryProvider.get()
                    ) as T)
                }

                5 -> return (SearchViewModel(
                    appRepository = appComponent.appRepositoryProvider.get(),
                    searchRepository = appComponent.searchRepositoryProvider.get()
                ) as T)

                // UserMomentsRepository has no AppComponent binding, so a fresh one is made per
                // ViewModel. Its GraphqlApi and ChatDao are still the shared instances.
                6 -> return (UserMomentsModelView(
                    repository = viewModelComponent.appComponent.run {
                        UserMomentsRepository(
                            graphqlApiProvider.get(),
                            giftDaoProvider.get()
                        )
                    }
                ) as T)

                7 -> return (ChatViewModel(
                    appRepository = appComponent.appRepositoryProvider.get(),
                    userDetailsRepository = appComponent.userDetailsRepositoryProvider.get(),
                    userUpdateRepository = appComponent.userUpdateRepositoryProvider.get(),
                    coinRepository = appComponent.coinRepositoryProvider.get(),
                    giftsRepository = appComponent.giftsRepositoryProvider.get(),
                    graphqlApi = appComponent.graphqlApiProvider.get()
                ) as T)

                // StringResources wraps the application context from id 16, so it holds no
                // Activity reference.
                8 -> return (com.i69.profile.vm.VMProfile(
                    repository = appComponent.appRepositoryProvider.get(),
                    userDetailsRepository = appComponent.userDetailsRepositoryProvider.get(),
                    stringResources = StringResources(appComponent.contextProvider.get())
                ).apply {
                    // userDbDao is assigned after construction. It is not available inside
                    // VMProfile's constructor or init blocks.
                    userDbDao = viewModelComponent.appComponent.userDaoProvider.get()
                } as T)

                else -> throw AssertionError(id)
            }
        }
    }

    object ProviderIds {
        const val PROVIDER_ID = 0
    }

    /**
     * Ids 1 to 8 must match the cases in SwitchingProvider.get. Id 0 comes from ProviderIds.
     */
    val authViewModelProvider = SwitchingProvider<ViewModel>(appComponent, this, 1)
    val cameraProvider = SwitchingProvider<ViewModel>(appComponent, this, 2)
    val viewModelBProvider = SwitchingProvider<ViewModel>(appComponent, this, 3)
    val viewModelCProvider = SwitchingProvider<ViewModel>(appComponent, this, 4)
    val viewModelIProvider = SwitchingProvider<ViewModel>(appComponent, this, 5)
    val userMomentsModelViewProvider = SwitchingProvider<ViewModel>(appComponent, this, 6)
    val viewModelLProvider = SwitchingProvider<ViewModel>(appComponent, this, 7)
    val vmProfileProvider = SwitchingProvider<ViewModel>(appComponent, this, 8)
}

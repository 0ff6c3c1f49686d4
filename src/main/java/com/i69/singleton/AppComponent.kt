/*
 * Builds and caches the app-wide object graph: network APIs, the Room database and its DAOs,
 * repositories, billing objects and the application Context. Each public field is a
 * DoubleCheck-wrapped SwitchingProvider, and its id selects a branch in SwitchingProvider.get().
 * The first get() runs that branch, and every later get() returns the same instance. Branches
 * fetch their own dependencies through the component's other provider fields, so the graph is
 * built lazily on demand rather than at construction. ViewModelComponent and App injection read
 * these same fields, so view models built there share one instance of each repository.
 */
package com.i69.singleton

import android.app.Application
import android.content.Context
import androidx.room.RoomDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule as ContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import com.i69.billing.BillingModule
import com.i69.billing.BillingSkus
import com.google.common.collect.ImmutableSet
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import com.google.gson.Gson
import com.i69.billing.BillingDataSource
import com.i69.billing.BillingRepository
import com.i69.data.remote.api.Api
import com.i69.data.remote.api.GraphqlApi
import com.i69.data.remote.repository.AppRepository
import com.i69.data.remote.repository.CoinRepository
import com.i69.data.remote.repository.GiftsRepository
import com.i69.data.remote.repository.LoginRepository
import com.i69.data.remote.repository.SearchRepository
import com.i69.data.remote.repository.UserDetailsRepository
import com.i69.data.remote.repository.UserUpdateRepository
import com.i69.db.AppDatabase
import retrofit2.converter.gson.GsonConverterFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import app.user.db.ChatDao
import dagger.internal.Preconditions
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import network.ApiProvider
import androidx.room.Room
import app.user.db.UserDao

/**
 * The context module is the only source of Context for branches 3, 5, 10 and 16, which unwrap it
 * through ApplicationContextModule_ProvideContextFactory.
 */
class AppComponent(
    val contextModule: ContextModule,
    val appModule: BillingModule,
) : SingletonComponent() {
    /**
     * Must stay above the provider fields. They pass selfComponent into their SwitchingProviders
     * while the constructor runs, and Kotlin initializes properties in declaration order, so a
     * later declaration would hand them a null reference.
     */
    val selfComponent: AppComponent = this

    /**
     * The provider fields can sit in any order relative to each other, because SwitchingProvider
     * only stores the component and reads sibling fields at first get(). No get() may run before
     * construction finishes.
     */
    val graphqlApiProvider: Provider<GraphqlApi> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 1))

    val apiProvider: Provider<Api> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 2))

    val userUpdateRepositoryProvider: Provider<UserUpdateRepository> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 0))

    val appDatabaseProvider: Provider<AppDatabase> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 5))

    val userDaoProvider: Provider<UserDao> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 4))

    /**
     * Example: a first get() runs branch 3. It builds GraphqlApi (1), then UserUpdateRepository
     * (0), which reuses that GraphqlApi and builds Api via 2. It then builds UserDao (4), which
     * opens the database via 5. A second get() returns the cached repository without rerunning any
     * of this.
     */
    val userDetailsRepositoryProvider: Provider<UserDetailsRepository> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 3))

    val loginRepositoryProvider: Provider<LoginRepository> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 6))

    val appRepositoryProvider: Provider<AppRepository> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 7))

    val coinRepositoryProvider: Provider<CoinRepository> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 8))

    val coroutineScopeProvider: Provider<CoroutineScope> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 11))

    /**
     * The array reference itself is cached, so every holder of the known SKUs sees the same array
     * object.
     */
    val knownSkusProvider: Provider<Array<String>> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 12))

    val billingDataSourceProvider: Provider<BillingDataSource> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 10))

    val billingRepositoryProvider: Provider<BillingRepository> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 9))

    val searchRepositoryProvider: Provider<SearchRepository> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 13))

    val giftDaoProvider: Provider<ChatDao> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 14))

    val giftsRepositoryProvider: Provider<GiftsRepository> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 15))

    /**
     * Caches the same application Context that branches 3, 5 and 10 obtain directly, so consumers
     * of contextProvider all share one reference.
     */
    val contextProvider: Provider<Context> =
        DoubleCheck.provider(SwitchingProvider(appComponent = selfComponent, id = 16))

    /**
     * Returns an empty immutable set, so no Boolean is contributed here.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

    /**
     * Each call creates a new builder bound to this component; the builder is not cached.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder(selfComponent)


    /**
     * Field-injects App with the cached UserUpdateRepository. The first call also builds
     * GraphqlApi and Api as a side effect if they do not exist yet.
     */
    override fun inject(app: App) {
        app.userUpdateRepository = userUpdateRepositoryProvider.get()
    }

    /**
     * Maps an integer id to one binding. Because T is erased, the `as T` casts are unchecked: a
     * field whose declared type does not match its id fails with ClassCastException only where the
     * value is later used, not here.
     */
    class SwitchingProvider<T : Any>(
        val appComponent: AppComponent,
        val id: Int,
    ) : Provider<T> {
        /**
         * This method runs on every call, but each field wraps its SwitchingProvider in
         * DoubleCheck, so any branch runs at most once per component. Ids outside 0..16 throw
         * AssertionError.
         */
        override fun get(): T {
            return when (id) {
                0 -> {
                    val graphqlApi: GraphqlApi = appComponent.graphqlApiProvider.get()
                    val api: Api = appComponent.apiProvider.get()
                    (UserUpdateRepository(graphqlApi, api) as T)
                }

                1 -> (ApiProvider.provideGraphqlApi() as T)

                2 -> {
                    // Gson is wrapped in a converter factory and handed to ApiProvider to build
                    // Retrofit. Retrofit.create then generates the Api implementation from the
                    // interface.
                    val gson: Gson = Gson()
                    val converterFactory = GsonConverterFactory.create(gson)
                    val retrofit = ApiProvider.provideRetrofit(converterFactory, "")
                    val api: Api = retrofit.create(Api::class.java)
                    (api as T)
                }

                3 -> {
                    val graphqlApi: GraphqlApi = appComponent.graphqlApiProvider.get()
                    val userUpdateRepository: UserUpdateRepository = appComponent.userUpdateRepositoryProvider.get()
                    val userDao: UserDao = appComponent.userDaoProvider.get()
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule)
                    // Throws NullPointerException if the context module yields null, before the
                    // repository is constructed.
                    Preconditions.checkNotNullFromProvides(context)
                    (UserDetailsRepository(
                        graphqlApi, userUpdateRepository, userDao, context
                    ) as T)
                }

                4 -> {
                    val database: AppDatabase = appComponent.appDatabaseProvider.get()
                    val userDao: UserDao = database.userDao()
                    Preconditions.checkNotNullFromProvides(userDao)
                    (userDao as T)
                }

                5 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule)
                    Preconditions.checkNotNullFromProvides(context)
                    // One on-disk database file named "app_db.db". UserDao and ChatDao (ids 4 and
                    // 14) are both taken from this single cached instance.
                    val builder: RoomDatabase.Builder<AppDatabase> =
                        Room.databaseBuilder(context, AppDatabase::class.java, "app_db.db")
                    // When a schema version change has no migration, Room drops and recreates the
                    // tables instead of failing to open, so locally stored user and chat rows are
                    // lost.
                    builder.fallbackToDestructiveMigration()
                    val database: AppDatabase = builder.build()
                    (database as T)
                }

                6 -> {
                    val graphqlApi: GraphqlApi = appComponent.graphqlApiProvider.get()
                    (LoginRepository(graphqlApi) as T)
                }

                7 -> {
                    val graphqlApi: GraphqlApi = appComponent.graphqlApiProvider.get()
                    (AppRepository(graphqlApi) as T)
                }

                8 -> {
                    val graphqlApi: GraphqlApi = appComponent.graphqlApiProvider.get()
                    (CoinRepository(graphqlApi) as T)
                }

                // The first get() builds BillingDataSource (10), which already pulls the scope.
                // The repository then receives that same cached scope.
                9 -> {
                    val billingDataSource: BillingDataSource = appComponent.billingDataSourceProvider.get()
                    val defaultScope: CoroutineScope = appComponent.coroutineScopeProvider.get()
                    val billingRepository: BillingRepository =
                        BillingRepository(billingDataSource, defaultScope)
                    (billingRepository as T)
                }

                10 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule)
                    // Billing needs the Application, not just a Context. Contexts.getApplication
                    // unwraps the module's Context, and the null check fails fast if no
                    // Application is found.
                    val application: Application = Contexts.getApplication(context)
                    Preconditions.checkNotNullFromProvides(application)
                    val defaultScope: CoroutineScope = appComponent.coroutineScopeProvider.get()
                    val knownInAppSkus: Array<String> = appComponent.knownSkusProvider.get()
                    val billingDataSource: BillingDataSource =
                        BillingDataSource(
                            application,
                            defaultScope,
                            knownInAppSkus
                        )
                    (billingDataSource as T)
                }

                // GlobalScope is process-wide and never cancelled, so coroutines launched by both
                // billing classes outlive any screen.
                11 -> (GlobalScope as T)

                12 -> (BillingSkus.knownInAppSkus as T)

                13 -> {
                    val graphqlApi: GraphqlApi = appComponent.graphqlApiProvider.get()
                    (SearchRepository(graphqlApi) as T)
                }

                14 -> {
                    val database: AppDatabase = appComponent.appDatabaseProvider.get()
                    val giftDao: ChatDao = database.chatDao()
                    Preconditions.checkNotNullFromProvides(giftDao)
                    (giftDao as T)
                }

                15 -> {
                    val graphqlApi: GraphqlApi = appComponent.graphqlApiProvider.get()
                    val giftsRepository = GiftsRepository(graphqlApi)
                    // Takes only the shared GraphqlApi and holds no local database access.
                    giftsRepository as T
                }

                16 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule)
                    Preconditions.checkNotNullFromProvides(context)
                    (context as T)
                }

                else -> throw AssertionError(id)
            }
        }
    }
}

/*
 * Builds Retrofit clients for the backend and exposes the GraphQL service through several
 * equivalent accessors. The graphqlApi getter builds a new Retrofit and service on every read. All
 * the accessors, and the top-level function, go through it.
 */
package network

import com.i69.data.remote.api.GraphqlApi
import com.i69.utils.serverUrl
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the app's Retrofit services. The base URL is the backend's address (the setting
 * `i69.server` where it is given); a base passed in empty stands for it.
 */
object ApiProvider {
    /**
     * Evaluated on each read, so the fallback URL follows whatever serverUrl returns at that
     * moment.
     */
    private val baseUrl: String
        get() = serverUrl("https://api.app.example/")

    /**
     * Scalars is registered before the given factory. Retrofit tries factories in order, so String
     * bodies use scalars and other types go to the given converter.
     */
    @JvmStatic
    fun provideRetrofit(converterFactory: Converter.Factory, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl.ifEmpty { this.baseUrl })
            // Raw GraphQL bodies and replies are plain strings; everything else is JSON.
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(converterFactory)
            .build()

    /**
     * JvmName keeps this getter's JVM name apart from the getGraphqlApi() method declared below.
     */
    @get:JvmName("graphqlApiInstance")
    val graphqlApi: GraphqlApi
        get() = provideRetrofit(GsonConverterFactory.create(), "").create(GraphqlApi::class.java)

    @JvmStatic
    fun provideGraphqlApi(): GraphqlApi = graphqlApi

    @JvmStatic
    fun graphqlApi(): GraphqlApi = graphqlApi

    @JvmStatic
    fun getGraphqlApi(): GraphqlApi = graphqlApi

    @JvmStatic
    fun getApi(): GraphqlApi = graphqlApi

    @JvmStatic
    fun provideApi(): GraphqlApi = graphqlApi
}

fun graphqlApi(): GraphqlApi = ApiProvider.graphqlApi

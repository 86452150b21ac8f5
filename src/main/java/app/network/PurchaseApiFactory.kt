/*
 * Builds the Retrofit client for InAppProductApi in three steps: an OkHttp client, a Retrofit
 * instance on that client, and then the service proxy. Debug builds log full request and response
 * bodies and use a separate base URL.
 */
package app.network

import config.EnvironmentConfig

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

class PurchaseApiFactory {

    fun createHttpClient(): OkHttpClient {
        // Connect, read and write each time out after one minute.
        return OkHttpClient.Builder()
            .connectTimeout(1, java.util.concurrent.TimeUnit.MINUTES)
            .readTimeout(1, java.util.concurrent.TimeUnit.MINUTES)
            .writeTimeout(1, java.util.concurrent.TimeUnit.MINUTES)
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = if (EnvironmentConfig.instance().isDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            })
            .build()
    }

    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .b(zs.a_2.f())
            .baseUrl(if (EnvironmentConfig.instance().isDebug()) "https://purchase-api-dev.vendor.example" else "https://purchase-api.vendor.example/")
            .client(okHttpClient)
            .build()
    }

    fun createService(retrofit: Retrofit): InAppProductApi = retrofit.create(InAppProductApi::class.java)

    /**
     * Creates purchase api.
     */
    fun createInAppProductApi(): InAppProductApi {
        // Each call builds a new HTTP client and Retrofit instance, and nothing is cached between
        // calls.
        return createService(createRetrofit(createHttpClient()))
    }
}

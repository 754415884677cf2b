/*
 * Builds a Retrofit instance that converts bodies with Gson and returns RxJava2 types, which is
 * what MessageApi's Single results need.
 */
package pl.obsalix.rodo.dynamic.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object MessageService {

    /**
     * This is a custom getter, so every read builds a new OkHttpClient and Retrofit and reads the
     * base URL again.
     */
    val retrofit: Retrofit
        get() {

            val builder = OkHttpClient.Builder()

            val retrofitBuilder = Retrofit.Builder()
                    .baseUrl(System.getProperty("rodo.message.url", "https://consent.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(builder.build())
            return retrofitBuilder.build()
        }
}

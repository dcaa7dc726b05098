/*
 * Network client setup: create assembles OkHttp, Gson and RxJava 2 into one ApiService.
 */
package app.network

import android.content.Context
import app.service.ApiService
import com.google.gson.Gson
import com.torritra.di.Store
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the ApiService on Store.baseUrl, every request passing through HeaderInterceptor. */
object ApiClient {
    /**
     * Each call builds a new OkHttpClient and Retrofit and reads Store.baseUrl at that moment.
     * Gson converts the bodies, and the RxJava2 adapter lets ApiService methods return Rx types.
     */
    fun create(context: Context): ApiService = Retrofit.Builder()
        .baseUrl(Store.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor(context)).build())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService::class.java)
}

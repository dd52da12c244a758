/*
 * Checks a token against the primary server and, on success, stores the study and intervals it
 * returns. A Retrofit client with basic HTTP logging, Gson parsing and RxJava2 adapters is built
 * in init. verify chains the call into a Completable that writes to settings before completing.
 */
package de.zendavel.emotrack2.network

import de.zendavel.emotrack2.db.ISettings
import io.reactivex.Completable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class TokenService {
    private val service: Api
    private val altService: Api

    init {
        // Basic logging records the request line and the response code only, so bodies and headers
        // stay out of the log.
        service = Retrofit.Builder()
            .baseUrl("https://primary.example")
            .client(
                OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                }).build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(Api::class.java)

        altService = Retrofit.Builder()
            .baseUrl("https://fallback.example:5005")
            .client(
                OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                }).build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(Api::class.java)
    }

    fun verify(token: String, settings: ISettings) : Completable {
        // Nothing is sent until the returned Completable is subscribed. A network or parse error
        // passes straight through without touching settings.
        return service.verifyToken(token).flatMapCompletable {
            // Only the exact status "SUCCESS" counts as valid; any other status is turned into an
            // error.
            if (it.status == "SUCCESS") {
                // The response data holds the study followed by the intervals, separated by spaces
                val data = it.data.split(" ")
                settings.saveStudy(data.first())
                settings.saveAllIntervals(data.drop(1))
                Completable.complete()
            } else {
                // The server's data text becomes the error message, so callers can show why
                // verification failed.
                Completable.error(Throwable(it.data))
            }
        }
    }

}

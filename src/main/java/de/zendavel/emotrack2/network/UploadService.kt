/*
 * Encrypts a form payload and posts it to a configurable server, retrying once on a fixed fallback
 * server. upload first builds a fresh secret key and IV, encrypts the data with them and encrypts
 * the key itself. It then sends all of this as an UploadRequest with the token and study. If the
 * primary server reports "FAILURE", the same encrypted request is sent to the fallback server.
 */
package de.zendavel.emotrack2.network

import android.content.Context
import android.util.Base64
import de.zendavel.emotrack2.model.UploadRequest
import de.zendavel.emotrack2.model.encrypt
import de.zendavel.emotrack2.model.encryptSecret
import de.zendavel.emotrack2.model.generateIv
import de.zendavel.emotrack2.model.generateSecretKey
import io.reactivex.Completable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * token and study go into every request. baseUrl picks the primary server.
 */
class UploadService(private val token: String, private val study: String, baseUrl: String) {
    private val service: Api
    private val altService: Api

    init {
        service = Retrofit.Builder()
            .baseUrl(baseUrl)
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

    fun upload(data: String, context: Context): Completable {
        // A new key is made on every call, so no two uploads share a data key.
        val newSecretKey = generateSecretKey()
        // The key travels only in encrypted form, using the context this method is given.
        val encryptedKey = encryptSecret(newSecretKey, context)
        val iv = generateIv()
        // NO_WRAP gives a single-line Base64 string with no line breaks, fit for a JSON field.
        val ivString = String(Base64.encode(iv, Base64.NO_WRAP), Charsets.UTF_8)
        val encryptedData = encrypt(data, newSecretKey, iv)

        // The encryption work above runs when upload is called, but the request is only sent once
        // the result is subscribed.
        return service.upload(
            token,
            UploadRequest(
                key = encryptedKey,
                iv = ivString,
                data = encryptedData,
                study = study
            )
        ).flatMapCompletable {
            // Retry on the fallback server when the primary one reports a failure
            if (it.status == "FAILURE") {
                // The fallback gets the same key, IV and ciphertext, so a retry never re-encrypts
                // the data. Network errors from the primary call end the Completable with an error
                // and do not reach this branch.
                altService.upload(
                    token,
                    UploadRequest(
                        key = encryptedKey,
                        iv = ivString,
                        data = encryptedData,
                        study = study
                    )
                ).flatMapCompletable { fallbackResponse ->
                    if (fallbackResponse.status == "FAILURE") {
                        // The fallback's data text becomes the error message when both servers
                        // report failure.
                        Completable.error(Throwable(fallbackResponse.data))
                    } else {
                        Completable.complete()
                    }
                }
            } else {
                // Any status other than exactly "FAILURE" counts as a successful upload.
                Completable.complete()
            }
        }
    }
}

/*
 * Retrofit declarations for the two calls: verifying a token and posting a form upload, each
 * sending the token as a "Token" header.
 */
package de.zendavel.emotrack2.network

import de.zendavel.emotrack2.model.UploadRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface Api {
    @GET("verify")
    fun verifyToken(@Header("Token") authToken: String): Single<EmaResponse>

    @POST("forms")
    fun upload(@Header("Token") authToken: String, @Body data: UploadRequest) : Single<EmaResponse>
}

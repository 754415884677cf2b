/*
 * Declares two Retrofit GET endpoints that each return one DynamicMessageData as an RxJava Single.
 * The platform segment is fixed to android, while the locale, library version id and app name are
 * filled into comma-separated path segments.
 */
package pl.obsalix.rodo.dynamic.api

import io.reactivex.Single
import pl.obsalix.rodo.dynamic.DynamicMessageData
import retrofit2.http.GET
import retrofit2.http.Path

interface MessageApi {

    @GET("/api/message,lang,{locale},rodoLibVersion,{libVersionId},appName,{appName},appPlatform,android")
    fun fetchMessage(@Path("locale") languageCode: String,
                     @Path("libVersionId") libVersionId: String,
                     @Path("appName") appName: String): Single<DynamicMessageData>

    /**
     * Same request with one extra leading segment. Because encoded is not set, Retrofit
     * percent-encodes every path value, so a slash in urlPathChunk cannot add segments.
     */
    @GET("/api/{urlPathChunk}/message,lang,{locale},rodoLibVersion,{libVersionId},appName,{appName},appPlatform,android")
    fun fetchMessageByPathChunk(@Path("urlPathChunk") urlPathChunk: String,
                                @Path("locale") languageCode: String,
                                @Path("libVersionId") libVersionId: String,
                                @Path("appName") appName: String): Single<DynamicMessageData>
}

/*
 * Declares the content server calls for Retrofit: articles as an Observable, podcasts and
 * validation as Call, and file downloads by absolute URL.
 */
package com.velrotor.reader.base.network.api

import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.base.model.room.PodcastWithEpisodes
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The content server.
 */
interface ContentApi {
    @GET("narrated-articles")
    fun getNarratedArticles(@Query("customer") customer: String, @Query("catalog") catalog: Int): Observable<List<NarratedArticle>>

    @GET("podcasts")
    fun getPodcasts(@Query("kioskId") kioskId: String, @Query("regionId") regionId: String): Call<List<PodcastWithEpisodes>>

    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>

    /**
     * A null source leaves the source query parameter out of the request.
     */
    @GET("validate")
    fun validateUser(@Query("user_id") userId: String, @Query("source") source: String?): Call<ResponseBody>
}

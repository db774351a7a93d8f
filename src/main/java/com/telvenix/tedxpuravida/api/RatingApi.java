/*
 * Declares the Retrofit call that posts one rating as a form-encoded body to the events add-rating
 * endpoint, with the key sent in the Authorization header.
 */
package com.telvenix.tedxpuravida.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RatingApi {
    @FormUrlEncoded
    @POST("/events/addRating")
    Call<Object> addRating(@Header("Authorization") String authorization,
                                     @Field("user") String user,
                                     @Field("rating") float rating,
                                     @Field("section") String section,
                                     @Field("event") String event
    );
}

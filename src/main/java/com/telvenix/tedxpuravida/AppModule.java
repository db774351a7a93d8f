/*
 * Supplies the app's core dependencies: the Application as the Context, the shared Retrofit from
 * ApiClient, and a RatingApi proxy created by whichever Retrofit is passed in.
 */
package com.telvenix.tedxpuravida;

import android.content.Context;

import com.telvenix.tedxpuravida.api.RatingApi;

import retrofit2.Retrofit;

public class AppModule {

    Tedx2016Application application;

    public AppModule(Tedx2016Application application) {
        this.application = application;
    }

    public Context provideContext() {
        return application;
    }

    public Retrofit provideRetrofit() {
        return ApiClient.getRetrofit();
    }

    public RatingApi provideTedxApi(Retrofit retrofit) {
        return retrofit.create(RatingApi.class);
    }
}

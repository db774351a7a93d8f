/*
 * Lazily builds one shared Retrofit, with its base URL taken from the rating.api.url system
 * property (falling back to a fixed default) and Gson converting JSON bodies.
 */
package com.telvenix.tedxpuravida;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

public class ApiClient {

    private static Retrofit retrofit;

    public static Retrofit getRetrofit(){
        if(retrofit == null){
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("rating.api.url", "https://events.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return retrofit;
    }
}

package com.telvenix.tedxpuravida;

import c.i;
import retrofit2.Retrofit;

public class ApiClient {

    private static Retrofit retrofit;

    /**
     * Builds the Retrofit on the first call and returns that same instance afterwards.
     */
    public static Retrofit getRetrofit(){
        if(retrofit == null){
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://events.example")
                    .a(i.a())
                    .build();
        }

        return retrofit;
    }
}

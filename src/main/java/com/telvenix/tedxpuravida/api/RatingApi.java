package com.telvenix.tedxpuravida.api;

import c.a.e;
import c.a.i;
import c.a.m;
import c.c_2;

public interface RatingApi {
    @e
    @m(a = "/events/addRating")
    c_2<Object> addRating(@i(a = "Authorization") String authorization,
                                     @c.a.c_2(a = "user") String user,
                                     @c.a.c_2(a = "rating") float rating,
                                     @c.a.c_2(a = "section") String section,
                                     @c.a.c_2(a = "event") String event
    );
}

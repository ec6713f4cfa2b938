package com.google.android.gms.ads;

import c.c.b.a.a.e;

/**
 * Stand-in for the ad SDK's request (the ad SDK is not rebuilt): the app's request class
 * c.c.b.a.a.e, built by its builder.
 */
public class AdRequest extends e {

    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends e.a_2 {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

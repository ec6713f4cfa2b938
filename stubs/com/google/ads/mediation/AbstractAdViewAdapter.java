package com.google.ads.mediation;

import c.c.b.a.e.a.io2;

/**
 * Stand-in for the ad SDK's mediation adapter (the ad SDK is not rebuilt): it holds the listener
 * and the interstitial that c.c.a.d.i reads through zza and zzb.
 */
public abstract class AbstractAdViewAdapter {

    public Object listener;
    public Interstitial interstitial;

    public static Object zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static Interstitial zzb(AbstractAdViewAdapter adapter) {
        return adapter.interstitial;
    }

    public static class Interstitial {
        public io2 a;
    }
}

package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ad SDK's initialisation callback (the ad SDK is not rebuilt).
 */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}

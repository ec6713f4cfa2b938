package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ad SDK's initialisation status (the ad SDK is not rebuilt); nothing reads it.
 */
public interface InitializationStatus {
}

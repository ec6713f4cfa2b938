package c.c.b.a.e.a;

/**
 * Stand-in for an ad SDK type (the ad SDK is not rebuilt) that the app only passes on.
 */
public class wh1 {
}

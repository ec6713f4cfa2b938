package c.c.b.a.a;

/**
 * Stand-in for the ad SDK's loaded-ad type (the ad SDK is not rebuilt) that c_2.t takes.
 */
public class l {
}

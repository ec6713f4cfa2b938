package c.c.b.a.a.d0;

/**
 * Stand-in for the ad SDK's ad metadata listener (the ad SDK is not rebuilt).
 */
public abstract class a_2 {

    public abstract void x();
}

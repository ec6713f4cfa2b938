package c.c.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's built request data (the ad SDK is not rebuilt): a copy of the
 * builder's test devices.
 */
public final class eo2 {
    public final List<String> d;

    public eo2(do2 builder) {
        this.d = new ArrayList<>(builder.d);
    }
}

package c.c.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's request builder data (the ad SDK is not rebuilt): d lists the test
 * devices.
 */
public final class do2 {
    public final List<String> d = new ArrayList<>();
}

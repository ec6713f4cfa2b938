/*
 * Checks three ad pieces only by what comes out of them: the test device list of a built request,
 * the JSON parsed from toString of an h built over a bl2 response, and the Bundle that reaches the
 * adapter's listener after x() on an i. The metadata cases share the received slot, which the
 * listener lambda overwrites on each delivery.
 */
package c.c.b.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.RemoteException;

import c.c.a.d.i;
import c.c.b.a.e.a.ai;
import c.c.b.a.e.a.bl2;
import c.c.b.a.e.a.io2;
import c.c.b.a.e.a.nk2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's ad pieces: the request, the response's JSON and the metadata forwarder. */
@RunWith(RobolectricTestRunner.class)
public class AdPiecesTest {

    @Test
    public void requestsCarryTheFixedTestDevice() {
        // The same one-entry list is expected from the builder's own a() and from
        // AdRequest.Builder.build(), whose constructor hands the builder to e.
        assertEquals("[B3EEABB8EE11C2BE770B684D95219ECB]", new e.a_2().a().a.d.toString());
        e built = new AdRequest.Builder().build();
        assertEquals("[B3EEABB8EE11C2BE770B684D95219ECB]", built.a.d.toString());
    }

    @Test
    public void responseJsonHoldsAdapterLatencyCredentialsAndErrorWithOneCause() throws Exception {
        Bundle credentials = new Bundle();
        credentials.putString("placement", "banner-1");
        nk2 deeper = new nk2(9, "deeper", "net", null);
        // A three-level chain, code 3 caused by 2 caused by 9; the asserts expect only the first
        // cause written out, with its own cause given as the string null.
        nk2 error = new nk2(3, "No fill", "ads", new nk2(2, "Timeout", "net", deeper));
        String text = new h(new bl2("SampleAdapter", 120L, error, credentials)).toString();
        assertTrue(text, text.startsWith("{\n  \""));
        JSONObject json = new JSONObject(text);
        assertEquals("SampleAdapter", json.getString("Adapter"));
        assertEquals(120L, json.getLong("Latency"));
        assertEquals("banner-1", json.getJSONObject("Credentials").getString("placement"));
        JSONObject adError = json.getJSONObject("Ad Error");
        assertEquals(3, adError.getInt("Code"));
        assertEquals("No fill", adError.getString("Message"));
        JSONObject cause = adError.getJSONObject("Cause");
        assertEquals("Timeout", cause.getString("Message"));
        assertEquals("null", cause.getString("Cause"));
    }

    @Test
    public void responseWithoutErrorWritesTheStringNull() throws Exception {
        // With a null error the Ad Error key is still present as the string null, and an empty
        // Bundle gives an empty Credentials object.
        JSONObject json = new JSONObject(new h(new bl2("SampleAdapter", 5L, null, new Bundle())).toString());
        assertEquals("null", json.getString("Ad Error"));
        assertEquals(0, json.getJSONObject("Credentials").length());
    }

    private final Bundle[] received = new Bundle[1];

    /**
     * The remote lambda answers C() for the interstitial's io2; passing null leaves io2.e null,
     * which is the no-remote case.
     */
    private AbstractAdViewAdapter adapter(io2.a_2 remote) {
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
        };
        adapter.listener = new ai(metadata -> received[0] = metadata);
        adapter.interstitial = new AbstractAdViewAdapter.Interstitial();
        adapter.interstitial.a = new io2();
        adapter.interstitial.a.e = remote;
        return adapter;
    }

    @Test
    public void metadataIsForwardedOrReplacedByAnEmptyBundle() {
        Bundle metadata = new Bundle();
        metadata.putString("title", "ad");
        new i(adapter(() -> metadata)).x();
        assertSame(metadata, received[0]);

        // With no remote object, a new empty Bundle is still delivered rather than the earlier
        // one.
        new i(adapter(null)).x();
        assertTrue(received[0] != metadata && received[0].isEmpty());

        // Cleared so the next check cannot pass on the empty Bundle left by the case above.
        received[0] = null;
        // A C() that throws RemoteException must not escape x(); an empty Bundle is delivered in
        // its place.
        new i(adapter(() -> {
            throw new RemoteException();
        })).x();
        assertTrue(received[0].isEmpty());
    }

    @Test
    public void nothingIsForwardedWithoutListenerOrInterstitial() {
        AbstractAdViewAdapter noListener = adapter(Bundle::new);
        noListener.listener = null;
        new i(noListener).x();
        AbstractAdViewAdapter noInterstitial = adapter(Bundle::new);
        noInterstitial.interstitial = null;
        new i(noInterstitial).x();
        assertNull(received[0]);
    }
}

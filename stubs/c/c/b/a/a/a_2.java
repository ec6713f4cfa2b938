package c.c.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's error (the ad SDK is not rebuilt): code, message, domain and cause,
 * written out as JSON by b().
 */
public class a_2 {
    public final int a;
    public final String b;
    public final String c;
    public final a_2 d;

    public a_2(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public a_2(int code, String message, String domain, a_2 cause) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.d = cause;
    }

    public JSONObject b() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", a);
        json.put("Message", b);
        json.put("Domain", c);
        json.put("Cause", d == null ? "null" : d.b());
        return json;
    }
}

/*
 * Wraps a bl2 response and, when the response's d error is present, builds a_2 records from that
 * error and from its e cause, one level deep. a() turns the response's b_4, c and e entries, plus
 * that record, into a JSONObject. toString prints that object with a two-space indent.
 */
package c.c.b.a.a;

import c.c.b.a.e.a.bl2;
import c.c.b.a.e.a.nk2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A wrapper to bl2 that generate toString() in nicely formatted json format.
 */
public final class h {

  public final bl2 a;
  public final a_2 b;

  public h(final bl2 response) {

    this.a = response;

    nk2 adError = response.d;

    if (adError != null) {
      final nk2 cause = adError.e;
      final a_2 innerCause;
      if(cause != null){
        // The cause uses the three-argument form, so no cause beyond this one is read.
        innerCause = new a_2(cause.b_4, cause.c, cause.d);
      }else{
        innerCause = null;
      }
      this.b = new a_2(adError.b_4, adError.c, adError.d, innerCause);
    }else{
      this.b = null;
    }
  }

  /**
   * Returns a nicely formatted {@link JSONObject} that contains the {@link bl2} and
   * {@link nk2} information.
   */
  public final JSONObject a() throws JSONException {
    JSONObject bundle = new JSONObject();
    bundle.put("Adapter", this.a.b_4);
    bundle.put("Latency", this.a.c);
    JSONObject credentials = new JSONObject();

    for (String s : this.a.e.keySet()) {
      credentials.put(s, this.a.e.get(s));
    }
    bundle.put("Credentials", credentials);
    // With no error, the "Ad Error" key holds the text "null", not JSON null.
    bundle.put("Ad Error", this.b == null ? "null" :this.b.b());

    return bundle;
  }

  @Override
  public final String toString() {
    final String defaultMessage = "Error forming toString output.";
    try {
      // On a JSONException the fixed message below is returned instead.
      return this.a().toString(2);
    } catch (JSONException e) {
    }
    return defaultMessage;
  }
  
}

/*
 * Holds a Context in a and an am2 in b, both set once in the constructor.
 */
package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.e.a.am2;

public class d {

	public final Context a;

	public final am2 b;

	public d(Context context, am2 config) {
		this.a = context;
		this.b = config;
	}

}

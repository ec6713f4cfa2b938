/*
 * Each method either returns without doing anything (m, t, v) or throws a NullPointerException
 * through throw null (C, l, q, x, z).
 */
package c.c.b.a.a;

public class c_2 {

	public void C() { 
		throw null;
	}

	public void m() {}

	public void l() {
		throw null;
	}

	@Deprecated
	public void q(final int errorCode) {
		throw null;
	}

	public void t(l ad) {}

	@Deprecated
	public void x() {
		throw null;
	}

	public void v() {}
	
	public void z() {
		throw null;		
	}


}

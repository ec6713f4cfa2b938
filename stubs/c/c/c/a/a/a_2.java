package c.c.c.a.a;

/**
 * Stand-in for the futures library's settable future (not served with these members): m sets it
 * to a result, or to another future whose result it then follows.
 */
public class a_2 {
    public Object a;

    public void m(Object value) {
        this.a = value;
    }
}

package b.n.c;

/**
 * Stand-in for a library type (not served with this member) whose r() text TextHelper appends.
 */
public interface s {

    String r();
}

/*
 * Holds a single constant, _all, whose value is zero.
 */
package yts.Movies;

public class BR {
    public static final int _all = 0;
}

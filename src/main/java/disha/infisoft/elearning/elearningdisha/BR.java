/*
 * Declares one public constant, _all, whose value is zero.
 */
package disha.infisoft.elearning.elearningdisha;

public class BR {
    public static final int _all = 0;
}

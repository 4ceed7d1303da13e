/*
 * Interface extending h0_2 that adds a single String-returning method, c.
 */
package g9;

import u8.h0_2;

public interface s_2 extends h0_2 {
    String c();
}

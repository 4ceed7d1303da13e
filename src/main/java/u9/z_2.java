/*
 * Declares an interface that extends x0_2 with two boolean-returning methods, one taking a
 * Throwable.
 */
package u9;

public interface z_2 extends x0_2 {

    boolean i(Throwable cause);

    boolean e();
}

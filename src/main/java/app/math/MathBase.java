/*
 * Empty base class with a public no-argument constructor, which MathImpl extends.
 */
package app.math;

class MathBase {
    public MathBase() {
    }
}

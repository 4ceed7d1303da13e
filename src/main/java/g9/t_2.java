/*
 * Interface combining u8.m_2 and u8.D_2 and adding four accessors, one of which returns s_2.
 */
package g9;

public interface t_2 extends u8.m_2, u8.D_2 {
    kotlin.reflect.jvm.internal.impl.protobuf.p_2 J();

    P8.g_2 a0();

    P8.c_2 i0();

    s_2 k0();
}

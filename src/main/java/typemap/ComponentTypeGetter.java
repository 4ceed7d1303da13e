/*
 * Function reference to Class.getComponentType that TypeMapper uses as the step of a sequence
 * walking an array class down to its element class; a non-array class yields null, which ends that
 * sequence.
 */
package typemap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ComponentTypeGetter extends FunctionReferenceImpl implements Function1 {
    public static final ComponentTypeGetter INSTANCE = new ComponentTypeGetter();

    ComponentTypeGetter() {
        super(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);
    }

    public final Class invoke(Class p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.getComponentType();
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((Class) p1);
    }
}

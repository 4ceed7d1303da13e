/*
 * Stateless Function1, shared through INSTANCE, that casts its argument to UnwrappedType and
 * returns CapturedTypeApproximation.e of it.
 */
package dorviza;

import kotlin.jvm.functions.Function1;

import types.UnwrappedType;

class ProjectionMapper implements Function1 {

    public static final ProjectionMapper INSTANCE = new ProjectionMapper();

    public ProjectionMapper() {
    }

    @Override
    public Object invoke(Object p1) {
        return CapturedTypeApproximation.e((UnwrappedType) p1);
    }
}

/*
 * Holds a type parameter together with its in and out projection types, and reports the result of
 * e_2.a.b on the two projections.
 */
package dorviza;

import descriptors.TypeParameterDescriptor;

import kotlin.jvm.internal.Intrinsics;

import types.KotlinType;

import kotlin.reflect.jvm.internal.impl.types.checker.e_2;

final class CapturedTypeBounds {

    private final TypeParameterDescriptor typeParameter;
    private final KotlinType inProjection;
    private final KotlinType outProjection;

    public CapturedTypeBounds(TypeParameterDescriptor typeParameter, KotlinType inProjection, KotlinType outProjection) {
        // All three values are required; a null for any of them fails here rather than later in
        // hasEqualBounds.
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }

    public final KotlinType getInProjection() {
        return this.inProjection;
    }

    public final KotlinType getOutProjection() {
        return this.outProjection;
    }

    public final TypeParameterDescriptor getTypeParameter() {
        return this.typeParameter;
    }

    public final boolean hasEqualBounds() {
        // The in projection is passed first and the out projection second; the type parameter
        // plays no part in the result.
        return e_2.a.b(this.inProjection, this.outProjection);
    }
}

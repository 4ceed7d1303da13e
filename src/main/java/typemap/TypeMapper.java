/*
 * Converts a Kotlin KType into a java.lang.reflect.Type and renders Types as readable names.
 * mapClassifier handles one type: a type parameter becomes a TypeVariableImpl, and a class becomes
 * a raw Class, a GenericArrayTypeImpl or a ParameterizedTypeImpl built by mapParameterized.
 * mapParameterized splits the arguments between nested classes and maps each one through
 * mapProjection, which calls back into mapClassifier. resolveJavaType prefers a Type already held
 * by a KTypeBase and maps only when none is there.
 */
package typemap;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import jvmmapping.JvmClassMappingKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlinjvm.KTypeBase;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class TypeMapper {
    public static final Type toJavaType(KType kType, boolean forceWrapper) {
        return mapClassifier(kType, forceWrapper);
    }

    public static final String toTypeName(Type type) {
        return describeType(type);
    }

    private static final Type mapClassifier(KType kType, boolean forceWrapper) {
        KClassifier classifier = kType.c();
        if (classifier instanceof KTypeParameter) {
            return new TypeVariableImpl((KTypeParameter) classifier);
        }
        // Any classifier that is neither a type parameter nor a class is rejected.
        if (!(classifier instanceof KClass)) {
            throw new UnsupportedOperationException("Unsupported type classifier: " + kType);
        }
        KClass klass = (KClass) classifier;
        // forceWrapper picks JvmClassMappingKt.c over b; type arguments always pass true, while
        // array elements and resolveJavaType pass false.
        Class rawType = forceWrapper ? JvmClassMappingKt.c(klass) : JvmClassMappingKt.b(klass);
        Type mapped = rawType;
        List kTypeArguments = kType.b();
        // With no arguments the raw class is returned as is, so a generic class used without
        // arguments stays raw.
        if (kTypeArguments.isEmpty()) {
            return mapped;
        }
        if (rawType.isArray()) {
            if (rawType.getComponentType().isPrimitive()) {
                return mapped;
            }
            // singleOrNull also gives null for two or more arguments, so anything other than
            // exactly one argument fails here.
            KTypeProjection typeProjection = (KTypeProjection) CollectionsKt.singleOrNull(kTypeArguments);
            if (typeProjection == null) {
                throw new IllegalArgumentException("kotlin.Array must have exactly one type argument: " + kType);
            }
            KVariance projectionKind = typeProjection.a();
            KType argument = typeProjection.b();
            // Star and contravariant projections keep the plain array class.
            if (projectionKind == null) {
                return mapped;
            }
            switch (projectionKind) {
                case IN:
                    return mapped;
                case INVARIANT:
                case OUT:
                    Intrinsics.checkNotNull(argument);
                    // Example: Array<String> maps its element to String.class and keeps the plain
                    // array class, while Array<List<String>> or Array<T> maps to a non-Class
                    // element and is wrapped in GenericArrayTypeImpl.
                    Type javaElementType = mapClassifier(argument, false);
                    if (!(javaElementType instanceof Class)) {
                        mapped = new GenericArrayTypeImpl(javaElementType);
                    }
                    return mapped;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return mapParameterized(rawType, kTypeArguments);
    }

    private static final Type mapParameterized(Class type, List kTypeArguments) {
        Class containingClass = type.getDeclaringClass();
        if (containingClass == null) {
            Iterable iterable = (Iterable) kTypeArguments;
            ArrayList arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (KTypeProjection projection : (Iterable<KTypeProjection>) iterable) {
                arguments.add(mapProjection(projection));
            }
            return new ParameterizedTypeImpl(type, null, arguments);
        }
        // A static nested class gets its declaring class as a raw owner and keeps every argument
        // as its own.
        if (Modifier.isStatic(type.getModifiers())) {
            Iterable iterable = (Iterable) kTypeArguments;
            ArrayList arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (KTypeProjection projection : (Iterable<KTypeProjection>) iterable) {
                arguments.add(mapProjection(projection));
            }
            return new ParameterizedTypeImpl(type, containingClass, arguments);
        }
        // An inner class lists its own type arguments first; the rest belong to the enclosing class.
        int local = type.getTypeParameters().length;
        // Example: Outer<A>.Inner<B> arrives as [B, A]; Inner declares one parameter, so [A] goes
        // to Outer as the owner and [B] stays with Inner. Fewer arguments than local makes subList
        // throw.
        Type ownerType = mapParameterized(containingClass, kTypeArguments.subList(local, kTypeArguments.size()));
        Iterable iterable = (Iterable) kTypeArguments.subList(0, local);
        ArrayList arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (KTypeProjection projection : (Iterable<KTypeProjection>) iterable) {
            arguments.add(mapProjection(projection));
        }
        return new ParameterizedTypeImpl(type, ownerType, arguments);
    }

    public static final Type resolveJavaType(KType kType) {
        Intrinsics.checkNotNullParameter(kType, "<this>");
        if (kType instanceof KTypeBase) {
            Type type = ((KTypeBase) kType).a();
            // A null from a() falls back to mapping the KType without forcing wrappers.
            return type != null ? type : mapClassifier(kType, false);
        }
        return mapClassifier(kType, false);
    }

    private static final Type mapProjection(KTypeProjection projection) {
        KVariance variance = projection.d();
        if (variance == null) {
            // A null variance is a star projection and maps to the single shared star wildcard.
            return WildcardTypeImpl.Companion.getStarProjection();
        }
        KType kType = projection.c();
        Intrinsics.checkNotNull(kType);
        // Example: in String gives a wildcard with lower bound String, out String gives one with
        // upper bound String, and invariant String gives String itself; each argument is mapped
        // with wrappers forced.
        switch (variance) {
            case IN:
                return new WildcardTypeImpl(null, mapClassifier(kType, true));
            case INVARIANT:
                return mapClassifier(kType, true);
            case OUT:
                return new WildcardTypeImpl(mapClassifier(kType, true), null);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static final String describeType(Type type) {
        String str;
        if (type instanceof Class) {
            Class kClass = (Class) type;
            if (kClass.isArray()) {
                // Innermost component type followed by one "[]" per dimension.
                Sequence componentTypes = SequencesKt.generateSequence(type, ComponentTypeGetter.INSTANCE);
                // Example: String[][] yields String[][], String[], String; the last of these is
                // java.lang.String, and a count of 3 adds two "[]", giving java.lang.String[][].
                // The sequence is walked twice, once by last and once by count.
                str = ((Class) SequencesKt.last(componentTypes)).getName() + kotlin.text.StringsKt.repeat("[]", SequencesKt.count(componentTypes) - 1);
            } else {
                str = kClass.getName();
            }
            Intrinsics.checkNotNull(str);
        } else {
            // Types that are not Class, such as ParameterizedTypeImpl or WildcardTypeImpl, are
            // named by their own toString.
            str = type.toString();
        }
        return str;
    }
}

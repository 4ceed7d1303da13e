/*
 * Singleton adapter that casts its argument to ClassDescriptor and returns
 * DescriptorNames.classifierName for it; any other argument type throws ClassCastException.
 */
package scope.lazy;

import descriptors.ClassDescriptor;
import kotlin.jvm.functions.Function1;

class ClassifierNameMapper implements Function1 {
    public static final ClassifierNameMapper INSTANCE = new ClassifierNameMapper();

    public ClassifierNameMapper() {
    }

    @Override
    public Object invoke(Object p1) {
        return DescriptorNames.classifierName((ClassDescriptor) p1);
    }
}

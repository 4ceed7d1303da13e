/*
 * Singleton adapter that casts its argument to NamedDescriptor and returns
 * DescriptorNames.descriptorName for it; any other argument type throws ClassCastException.
 */
package scope.lazy;

import descriptors.NamedDescriptor;
import kotlin.jvm.functions.Function1;

class DescriptorNameMapper implements Function1 {
    public static final DescriptorNameMapper INSTANCE = new DescriptorNameMapper();

    public DescriptorNameMapper() {
    }

    @Override
    public Object invoke(Object p1) {
        return DescriptorNames.descriptorName((NamedDescriptor) p1);
    }
}

/*
 * Singleton adapter that casts its argument to FunctionDescriptor and returns
 * DescriptorNames.functionName for it; any other argument type throws ClassCastException.
 */
package scope.lazy;

import descriptors.FunctionDescriptor;
import kotlin.jvm.functions.Function1;

class FunctionNameMapper implements Function1 {
    public static final FunctionNameMapper INSTANCE = new FunctionNameMapper();

    public FunctionNameMapper() {
    }

    @Override
    public Object invoke(Object p1) {
        return DescriptorNames.functionName((FunctionDescriptor) p1);
    }
}

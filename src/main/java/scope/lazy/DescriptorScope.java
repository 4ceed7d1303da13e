/*
 * Declares two lookups: descriptors by kind and name filter, and a classifier by name.
 * DefaultArguments fills in omitted filter arguments from a bitmask and then calls
 * getContributedDescriptors on the receiver.
 */
package scope.lazy;

import descriptors.ClassifierDescriptor;
import kotlin.jvm.functions.Function1;
import lookup.LookupLocation;
import names.Name;
import java.util.Collection;

public interface DescriptorScope {
    Collection getContributedDescriptors(final DescriptorKindFilter kindFilter, final Function1 nameFilter);

    ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location);

    abstract class DefaultArguments {
        // Bit 1 of mask selects the default kind filter, bit 2 the default name filter.
        public static Collection getContributedDescriptorsWithDefaults(
                final DescriptorScope $receiver,
                DescriptorKindFilter kindFilter, Function1 nameFilter,
                final int mask, final Object context) {
            // A non-null context cannot be served here, so the helper throws before it touches the
            // receiver.
            if (context != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            }
            // For example, mask 3 uses ALL and the accept-all name filter. Mask 2 keeps the given
            // kindFilter and replaces only the name filter.
            if ((mask & 1) != 0) {
                kindFilter = DescriptorKindFilter.ALL;
            }
            if ((mask & 2) != 0) {
                nameFilter = MemberScope.Companion.getNameFilter();
            }
            return $receiver.getContributedDescriptors(kindFilter, nameFilter);
        }
    }
}

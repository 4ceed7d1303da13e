/*
 * Chains several ParcelListItem comparators into one. It applies them in the order given and
 * returns the first non-zero result, so each later comparator only breaks ties left by the earlier
 * ones.
 */
package no.brarafen.sporing.controller.utils;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import no.brarafen.sporing.controller.model.parcel.ParcelListItem;

public class ParcelChainedComparator implements Comparator<ParcelListItem> {

    private final List<Comparator<ParcelListItem>> listComparators;

    @SafeVarargs
    public ParcelChainedComparator(Comparator<ParcelListItem>... comparators) {
        // Arrays.asList wraps the varargs array directly. With no comparators, every pair of items
        // compares as equal.
        this.listComparators = Arrays.asList(comparators);
    }

    @Override
    public int compare(ParcelListItem parcelListItem1, ParcelListItem parcelListItem2) {
        for (Comparator<ParcelListItem> comparator : listComparators) {
            int result = comparator.compare(parcelListItem1, parcelListItem2);
            if (result != 0) {
                return result;
            }
        }
        // Reached only when every comparator returned 0, or when none were given.
        return 0;
    }
}

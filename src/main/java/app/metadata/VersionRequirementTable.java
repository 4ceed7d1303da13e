/*
 * Wraps the list taken from a w_2, and Companion.fromTable is the way to build one. When v() is 0
 * it returns the shared EMPTY instance; otherwise it stores the list from w() by reference,
 * without copying it.
 */
package app.metadata;

import N8.w_2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VersionRequirementTable {

    public static final Companion Companion = new Companion(null);

    private final List requirements;
    /**
     * Built once when the class loads; fromTable returns this same object for each table whose v()
     * is 0.
     */
    private static final VersionRequirementTable EMPTY = new VersionRequirementTable(CollectionsKt.emptyList());

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }


        private Companion()
        {
        }

        public final VersionRequirementTable fromTable(w_2 table)
        {
            Intrinsics.checkNotNullParameter(table, "table");

            if (table.v() == 0)
            {
                return getEmpty();
            }

            List requirementList = table.w();

            Intrinsics.checkNotNullExpressionValue(requirementList, "getRequirementList(...)");

            return new VersionRequirementTable(requirementList, null);
        }


        public final VersionRequirementTable getEmpty()
        {
            return VersionRequirementTable.EMPTY;
        }
    }

    /**
     * Public route into the private constructor; the marker argument is ignored, so fromTable
     * passes null for it.
     */
    public VersionRequirementTable(List requirements, DefaultConstructorMarker marker)
    {
        this(requirements);
    }


    private VersionRequirementTable(List requirements)
    {
        this.requirements = requirements;
    }
}

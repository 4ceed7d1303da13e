package app.metadata;

import N8.w_2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import f8.p_2;

import java.util.List;

/**
 * Holds a list of requirements. Every table built from a zero count shares the single EMPTY
 * instance.
 */
public final class VersionRequirementTable {

    public static final Companion Companion = new Companion(null);

    private final List requirements;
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
            p_2.f(table, "table");

            // A zero count returns the shared empty table and never reads the list, so callers may
            // get the same instance back.
            if (table.v() == 0)
            {
                return getEmpty();
            }

            List requirementList = table.w();

            p_2.e(requirementList, "getRequirementList(...)");

            return new VersionRequirementTable(requirementList, null);
        }


        public final VersionRequirementTable getEmpty()
        {
            return VersionRequirementTable.EMPTY;
        }
    }

    /**
     * The marker is not used. Only the requirements are forwarded.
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

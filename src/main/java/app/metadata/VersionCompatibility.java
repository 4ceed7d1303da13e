/*
 * Accepts a version when a() is above 1, or when a() is 1 and b() is at least 4, so (1,4) and
 * (2,0) pass while (1,3) fails; isCompatible only forwards to that test.
 */
package app.metadata;

import P8.a_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class VersionCompatibility {

    public static final boolean isCompatibleVersion(a_2 version)
    {
        Intrinsics.checkNotNullParameter(version, "version");

        return version.a() == 1 && version.b() >= 4
                || version.a() > 1;
    }


    public static final boolean isCompatible(a_2 version)
    {
        Intrinsics.checkNotNullParameter(version, "version");

        return isCompatibleVersion(version);
    }
}

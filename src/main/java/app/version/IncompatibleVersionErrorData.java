/*
 * Value object grouping four version values, a file path and a b_2 class id, with equals, hashCode
 * and toString covering all six fields.
 */
package app.version;

import S8.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class IncompatibleVersionErrorData {

    private final b_2 classId;

    private final Object compilerVersion;

    private final String filePath;

    private final Object languageVersion;

    private final Object actualVersion;

    private final Object expectedVersion;

    public IncompatibleVersionErrorData(Object actualVersion, Object compilerVersion, Object languageVersion, Object expectedVersion, String filePath, b_2 classId) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    /**
     * Equal only when all six fields match; Intrinsics.areEqual treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncompatibleVersionErrorData)) {
            return false;
        }
        IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) other;
        if (!Intrinsics.areEqual(this.actualVersion, incompatibleVersionErrorData.actualVersion) || !Intrinsics.areEqual(this.compilerVersion, incompatibleVersionErrorData.compilerVersion) || !Intrinsics.areEqual(this.languageVersion, incompatibleVersionErrorData.languageVersion) || !Intrinsics.areEqual(this.expectedVersion, incompatibleVersionErrorData.expectedVersion) || !Intrinsics.areEqual(this.filePath, incompatibleVersionErrorData.filePath) || !Intrinsics.areEqual(this.classId, incompatibleVersionErrorData.classId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds actual, compiler, language and expected versions, then filePath and classId, with
     * multiplier 31. Null versions count as 0, but filePath and classId are dereferenced directly
     * and must be non-null. With all four versions null the result is filePath.hashCode() * 31 +
     * classId.hashCode().
     */
    public int hashCode() {
        Object actual = this.actualVersion;
        int expectedHash = 0;
        int actualHash = (actual == null ? 0 : actual.hashCode()) * 31;
        Object compiler = this.compilerVersion;
        int compilerHash = (actualHash + (compiler == null ? 0 : compiler.hashCode())) * 31;
        Object language = this.languageVersion;
        int languageHash = (compilerHash + (language == null ? 0 : language.hashCode())) * 31;
        Object expected = this.expectedVersion;
        if (expected != null) {
            expectedHash = expected.hashCode();
        }
        return ((((languageHash + expectedHash) * 31) + this.filePath.hashCode()) * 31) + this.classId.hashCode();
    }

    /**
     * Lists fields in constructor-parameter order, which differs from the field declaration order
     * above.
     */
    public String toString() {
        return "IncompatibleVersionErrorData(actualVersion=" + this.actualVersion + ", compilerVersion=" + this.compilerVersion + ", languageVersion=" + this.languageVersion + ", expectedVersion=" + this.expectedVersion + ", filePath=" + this.filePath + ", classId=" + this.classId + ')';
    }
}

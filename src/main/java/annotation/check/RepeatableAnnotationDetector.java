/*
 * Holds class ids built once when the class loads and checks whether a compiled class carries one
 * particular annotation. The static block turns six qualified names into top-level ids collected
 * in a set, and turns a seventh name into a single id; getters on the shared instance return both.
 * hasRepeatableAnnotation walks the class annotations with a visitor that raises a shared flag
 * when an annotation's id equals the id from RepeatableAnnotationIds, then returns that flag.
 */
package annotation.check;

import annotationnames.PickUpPointDao;
import annotationnames.RepeatableAnnotationIds;

import binaryclass.BinaryClass;

import names.ClassId;
import names.FqName;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

import source.SourceElement;

public final class RepeatableAnnotationDetector {
    public static final RepeatableAnnotationDetector instance = new
            RepeatableAnnotationDetector();

    /**
     * Built from six names in the order listed; if two names give equal ids, only one entry is
     * kept.
     */
    private static final Set<ClassId> repeatableAnnotations;
    private static final ClassId repeatableAnnotationId;

    static {
        Iterable iterable = (Iterable) CollectionsKt.listOf(new FqName[]{PickUpPointDao.FIRST_SPECIAL_ANNOTATION,
                PickUpPointDao.SECOND_SPECIAL_ANNOTATION, PickUpPointDao.THIRD_SPECIAL_ANNOTATION,
                PickUpPointDao.FOURTH_SPECIAL_ANNOTATION, PickUpPointDao.FIFTH_SPECIAL_ANNOTATION,
                PickUpPointDao.SIXTH_SPECIAL_ANNOTATION});
        // insertion order of the names is kept
        LinkedHashSet<ClassId> set = new LinkedHashSet<>();
        ClassId.Companion companion = ClassId.Companion;
        for (FqName fqName : (Iterable<FqName>) iterable) {
            set.add(companion.topLevel(fqName));
        }
        repeatableAnnotations = set;
        ClassId.Companion idCompanion = ClassId.Companion;
        FqName repeatable = PickUpPointDao.REPEATABLE_ANNOTATION;
        // Throws with the constant's name if it is null, before topLevel is called.
        Intrinsics.checkNotNullExpressionValue(repeatable, "REPEATABLE_ANNOTATION");
        repeatableAnnotationId = idCompanion.topLevel(repeatable);
    }

    /**
     * Private, so instance is the only object of this class.
     */
    private RepeatableAnnotationDetector() {
    }

    public final ClassId getRepeatableAnnotationId() {
        return repeatableAnnotationId;
    }

    public final Set getRepeatableAnnotations() {
        return repeatableAnnotations;
    }

    public final boolean hasRepeatableAnnotation(BinaryClass klass) {
        Intrinsics.checkNotNullParameter(klass, "klass");

        // The anonymous visitor cannot assign a local variable, so the flag lives in a BooleanRef;
        // it starts false, so a class without annotations yields false.
        final BooleanRef found = new BooleanRef();
        klass.loadClassAnnotations(new BinaryClass.AnnotationVisitor() {

            @Override
            public BinaryClass.AnnotationArgumentVisitor visitAnnotation(ClassId classId, SourceElement source) {
                Intrinsics.checkNotNullParameter(classId, "classId");
                Intrinsics.checkNotNullParameter(source, "source");

                // Later annotations never reset the flag, so one match anywhere is enough.
                if(Intrinsics.areEqual(classId, RepeatableAnnotationIds.Companion.getClassId())) {
                    found.element = true;
                }

                // Returning null asks for no argument visitor, so argument values are not read.
                return null;
            }

            @Override
            public void visitEnd() {
            }
        }, null);

        return found.element;
    }
}

// Stand-in for Firebase Performance's @AddTrace (com.google.firebase.perf.metrics): no traces are
// recorded or sent.
package com.google.firebase.perf.metrics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface AddTrace {
    String name();

    boolean enabled() default true;
}

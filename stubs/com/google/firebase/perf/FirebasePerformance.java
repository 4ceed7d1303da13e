// Stand-in for Firebase Performance (com.google.firebase.perf): traces are started and stopped, nothing
// is recorded or sent.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    public static Trace startTrace(String name) {
        return new Trace();
    }
}

// Stand-in for Firebase Performance's Trace (com.google.firebase.perf.metrics): nothing is recorded or
// sent.
package com.google.firebase.perf.metrics;

public class Trace {
    public void stop() {
    }
}

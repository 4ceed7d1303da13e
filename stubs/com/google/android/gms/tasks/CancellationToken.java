// Stand-in for Play services' CancellationToken (see Task.java).
package com.google.android.gms.tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();
}

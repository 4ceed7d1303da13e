package app.sync;

import e8.Function0;

public interface TryLockAction extends Function0 {

    /**
     * A boolean result declared beside the inherited Function0 invoke; implementations define its
     * meaning.
     */
    boolean tryLock();
}

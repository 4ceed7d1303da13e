package app.sync;

import e8.Function0;

public interface CriticalSection {
    /**
     * Contract only; how obj relates to running function0 is left to implementations.
     */
    Object execute(Object obj, Function0 function0);
}

package app.sync;

import e8.Function0;

/**
 * Adds no members to Function0; it only gives the type a name.
 */
public interface LockAction extends Function0 {
}

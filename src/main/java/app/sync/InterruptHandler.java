package app.sync;

import e8.Function1;

/**
 * Adds no members to Function1; it only gives the type a name.
 */
public interface InterruptHandler extends Function1{

}

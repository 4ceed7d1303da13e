package app.work.constraints

import app.work.WorkSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose

abstract class WorkConstraintController(private val tracker: ConstraintsTracker<Boolean>) {

    abstract fun getConstraintId(): Int

    /**
     * Returns true if the [workSpec] has this constraint.
     */
    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    /**
     * Derives the constraint state from the [value] of the object tracker.
     */
    abstract fun isConstrained(value: Any?): Boolean

    /**
     * Returns true if the [workSpec] is [hasConstraint] and constrained.
     */
    fun isWorkSpecConstrained(workSpec: WorkSpec): Boolean {
        // Short-circuits, so the tracker's current value is read only for specs that have this
        // constraint.
        return hasConstraint(workSpec) && isConstrained(tracker.currentValue)
    }

    /**
     * Observes constraint status changes.
     */
    fun track(): Flow<ConstraintState> = callbackFlow {
        val listener = ConstraintListener<Boolean> {
            val newValue = if (!isConstrained(it)) {
                ConstraintState.ConstraintMet(getConstraintId())
            } else {
                ConstraintState.ConstraintUnmet
            }
            // trySend does not suspend, so the listener callback never blocks; its result is
            // ignored.
            channel.trySend(newValue)
        }

        tracker.addListener(listener)

        // Keeps the flow open until the collector cancels, then detaches the listener so the
        // tracker stops calling it.
        awaitClose { tracker.removeListener(listener) }
    }
}

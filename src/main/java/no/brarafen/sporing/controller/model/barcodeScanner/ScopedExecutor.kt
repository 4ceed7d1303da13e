package no.brarafen.sporing.controller.model.barcodeScanner

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Once shutdown() is called, new tasks and tasks already queued but not yet started are silently
 * dropped.
 */
class ScopedExecutor(private val executor: Executor) : Executor {

    private val shutdown = AtomicBoolean()

    override fun execute(command: Runnable) {
        // Ignore all new tasks if we've been shut down
        if (shutdown.get()) return
        executor.execute {
            // Check again in case we were shut down since this task was posted
            if (shutdown.get()) return@execute
            command.run()
        }
    }

    fun shutdown() = shutdown.set(true)

}

/*
 * Reports whether every permission in Permissions.required() is granted. observe calls onGranted
 * or onDenied at once, then registers a lifecycle observer that repeats the check on each resume
 * of the owner. stop unregisters that observer. The context must also be a LifecycleOwner.
 */
package no.brarafen.sporing.controller.parcelBox

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ji.Permissions

import rf.PermissionObserver

class PermissionObserverImpl(
    private val context: Context
) : PermissionObserver {

    /**
     * The cast runs at construction and throws ClassCastException if the context is not a
     * LifecycleOwner.
     */
    private val owner = context as LifecycleOwner
    private var lifecycleObserver: DefaultLifecycleObserver? = null

    /**
     * If the required list is empty, all() returns true, so the result counts as granted.
     */
    private fun isPermissionGranted() =
        Permissions.required().all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    override suspend fun observe(onGranted: () -> Unit, onDenied: () -> Unit) {
        if (isPermissionGranted()) onGranted() else onDenied()
        // Re-check the permissions whenever the owner comes back to the foreground
        object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = if (isPermissionGranted()) {
                onGranted()
            } else {
                onDenied()
            }
        }.also {
            lifecycleObserver = it
            // androidx Lifecycle requires addObserver and removeObserver to be called on the main
            // thread, so the call switches to Dispatchers.Main even when observe is called from a
            // background coroutine.
            withContext(Dispatchers.Main) {
                owner.lifecycle.addObserver(it)
            }
        }
    }

    /**
     * Does nothing when no observer is registered, so calling it twice or before observe is
     * harmless.
     */
    override suspend fun stop() {
        withContext(Dispatchers.Main) {
            lifecycleObserver?.let {
                owner.lifecycle.removeObserver(it)
                lifecycleObserver = null
            }
        }
    }

}

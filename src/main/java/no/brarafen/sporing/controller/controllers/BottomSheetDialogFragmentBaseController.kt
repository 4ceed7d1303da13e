/*
 * Gives a bottom sheet dialog fragment the same controller fan-out as the activity base, using
 * FragmentController objects. Unlike the activity version, each hook here calls the controllers
 * first and super afterwards, so in onCreate and onStart the controllers run before the
 * framework's own work for that step. Controllers are called in insertion order, and a controller
 * added twice receives each callback twice.
 */
package no.brarafen.sporing.controller.controllers

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BottomSheetDialogFragmentBaseController : BottomSheetDialogFragment() {
    private val controllerList: MutableList<FragmentController> = mutableListOf()

    fun <T: FragmentController> addController(controller: T): T {
        controllerList.add(controller)
        return controller
    }

    /**
     * Returns the argument whether or not it was in the list, so callers cannot tell whether
     * anything was removed.
     */
    fun <T: FragmentController> removeController(controller: T): T {
        controllerList.remove(controller)
        return controller
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        controllerList.forEach { it.onCreate(savedInstanceState) }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        controllerList.forEach { it.onStart() }
        super.onStart()
    }

    override fun onPause() {
        controllerList.forEach { it.onPause() }
        super.onPause()
    }

    override fun onResume() {
        controllerList.forEach { it.onResume() }
        super.onResume()
    }

    override fun onStop() {
        controllerList.forEach { it.onStop() }
        super.onStop()
    }

    override fun onDestroy() {
        controllerList.forEach { it.onDestroy() }
        super.onDestroy()
    }

    /**
     * The framework passes a non-null outState here, so controllers may write into it even though
     * their hook accepts Bundle?.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        controllerList.forEach { it.onSaveInstanceState(outState) }
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        controllerList.forEach { it.onActivityResult(requestCode, resultCode, data) }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        controllerList.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * This runs after onCreateView has returned, so the fragment's view, and therefore
     * FragmentController.view, is already non-null here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        controllerList.forEach { it.onViewCreated(view, savedInstanceState) }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        controllerList.forEach { it.onActivityCreated(savedInstanceState) }
        super.onActivityCreated(savedInstanceState)
    }
}

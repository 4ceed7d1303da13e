/*
 * Plain androidx Fragment base that forwards lifecycle, result and view callbacks to attached
 * FragmentController objects. It calls the controllers in insertion order, then delegates to
 * super. A subclass adds controllers as fields or in onCreate before calling super, and overrides
 * onCreateView itself to supply the layout. The set of hooks mirrors the bottom sheet base, plus
 * onCreateView.
 */
package no.brarafen.sporing.controller.controllers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

open class FragmentBaseController : Fragment() {
    /**
     * Each hook walks this list directly, so adding or removing a controller inside a callback
     * would change the list mid-iteration and throw ConcurrentModificationException.
     */
    private val controllerList: MutableList<FragmentController> = mutableListOf()

    fun <T: FragmentController> addController(controller: T): T {
        controllerList.add(controller)
        return controller
    }

    /**
     * Returns the controller unchanged even if it was never added.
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
     * Controllers are notified here but cannot supply the view, because their hook returns Unit.
     * The result is whatever super yields, which for a Fragment built without a layout id is null
     * unless a subclass overrides this method.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        controllerList.forEach { it.onCreateView(inflater, container, savedInstanceState) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        controllerList.forEach { it.onViewCreated(view, savedInstanceState) }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        controllerList.forEach { it.onActivityCreated(savedInstanceState) }
        super.onActivityCreated(savedInstanceState)
    }
}

/*
 * Base for logic attached to a fragment: the lifecycle hooks default to no-ops, and the helper
 * methods delegate to the wrapped fragment, so subclass code reads as if it ran inside the
 * fragment.
 */
package no.brarafen.sporing.controller.controllers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

open class FragmentController(val fragment: Fragment) {
    private val TAG = "FragmentController"

    /**
     * Read on each access. It is null before and during the onCreateView callback, because the
     * fragment stores its view only after onCreateView returns, and it is null again once the view
     * is destroyed.
     */
    val view: View? get() = fragment.view

    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onStart() {}

    open fun onPause() {}

    open fun onResume() {}

    open fun onStop() {}

    open fun onDestroy() {}

    open fun onSaveInstanceState(outState: Bundle?) {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {}

    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    open fun onActivityCreated(savedInstanceState: Bundle?) {}


    /**
     * Delegates to Fragment.getString, which throws IllegalStateException when the fragment is not
     * attached; isAdded can guard this from asynchronous code.
     */
    fun getString(resId: Int): String {
        return fragment.getString(resId)
    }
	
	fun getString(resId: Int, vararg formatArgs: Any?): String {
        return fragment.getString(resId, *formatArgs)
    }

    fun isAdded(): Boolean {
        return fragment.isAdded
    }

    fun setHasOptionsMenu(hasMenu: Boolean) {
        fragment.setHasOptionsMenu(hasMenu)
    }

    fun startActivity(intent: Intent) {
        fragment.startActivity(intent)
    }

    fun startActivityForResult(intent: Intent, requestCode: Int) {
        fragment.startActivityForResult(intent, requestCode)
    }
}

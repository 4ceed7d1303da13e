/*
 * Fans the host activity's lifecycle and result callbacks out to attached ActivityController
 * objects, in the order they were added. A subclass must add its controllers before calling
 * super.onCreate for them to receive onCreate. Every callback reaches the controllers after super,
 * except onDestroy, where the controllers are torn down first.
 */
package no.brarafen.sporing.controller.controllers

import android.content.Intent
import android.os.Bundle

import no.brarafen.sporing.controller.activity.KotlinBaseActivity

abstract class ActivityBaseController : KotlinBaseActivity() {

    /**
     * Every hook iterates this list directly, so a controller must not add or remove controllers
     * inside a callback. The ArrayList behind mutableListOf would throw
     * ConcurrentModificationException.
     */
    private val activityControllerList: MutableList<ActivityController> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityControllerList.forEach {
            it?.onCreate(savedInstanceState)
        }
    }

    override fun onStart() {
        super.onStart()
        activityControllerList.forEach {
            it?.onStart()
        }
    }

    override fun onResume() {
        super.onResume()
        activityControllerList.forEach {
            it?.onResume()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activityControllerList.forEach {
            it?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityControllerList.forEach {
            it?.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun <T: ActivityController> addController(controller: T): T {
        activityControllerList.add(controller)
        return controller
    }

    /**
     * Removes only the first equal entry. Returns false if the controller was not in the list.
     */
    fun <T: ActivityController> removeController(controller: T): Boolean {
        return activityControllerList.remove(controller)
    }

    override fun onDestroy() {
        activityControllerList.forEach {
            it?.onDestroy()
        }
        super.onDestroy()
    }
}

/*
 * Base for logic attached to an activity: every hook is an empty default, so a subclass overrides
 * only the callbacks it needs and reaches its host through activity.
 */
package no.brarafen.sporing.controller.controllers

import android.content.Intent
import android.os.Bundle

import no.brarafen.sporing.controller.activity.KotlinBaseActivity

abstract class ActivityController(val activity: KotlinBaseActivity) {

    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onStart() {}

    open fun onResume() {}

    open fun onDestroy() {}

    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}

package app.homepage

import android.os.Bundle
import app.controller.ActivityController
import no.brarafen.sporing.controller.activity.BaseActivity

/**
 * Controller of one tab of the Compose home: the activity's create and destroy reach it as
 * onCreate and onDestroy, and the home asks it to reload its data after entry.
 */
abstract class BaseActivityController(activity: BaseActivity) : ActivityController(activity) {

    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onDestroy() {}

    override fun create(savedInstanceState: Bundle?) = onCreate(savedInstanceState)

    override fun destroy() = onDestroy()

    open fun refreshParcels() {}

    open fun refreshParcelsFromCache() {}

    open fun reloadProfile() {}

    open fun loadCachedProfile() {}
}

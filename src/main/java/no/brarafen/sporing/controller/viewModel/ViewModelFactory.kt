/*
 * Builds AndroidViewModel subclasses by reflection for ViewModelProvider, passing the Application
 * and a coroutine dispatcher that defaults to IO. The companion helpers take the Application from
 * a fragment's activity or from an activity and build a factory for the reified type.
 * ViewModelProvider then returns the model already kept for that owner, so create runs only when
 * the owner has none yet.
 */
package no.brarafen.sporing.controller.viewModel

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ViewModelFactory(
        val app: Application,
        private val viewModelClass: Class<out AndroidViewModel>,
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModelProvider.Factory {
    companion object {
        inline fun <reified T : AndroidViewModel> newInstance(owner: Fragment): T {
            // A fragment not attached to an activity has no application, so this throws
            // IllegalArgumentException instead of building a model.
            val app = owner.activity?.application ?: throw IllegalArgumentException()
            return ViewModelProvider(owner, ViewModelFactory(app, T::class.java)).get(T::class.java)
        }

        inline fun <reified T : AndroidViewModel> newInstance(owner: FragmentActivity): T {
            val app = owner.application ?: throw IllegalArgumentException()
            return ViewModelProvider(owner, ViewModelFactory(app, T::class.java)).get(T::class.java)
        }
    }

    // View models built here must have an (Application, CoroutineDispatcher) constructor.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(viewModelClass)) {
            @Suppress("UNCHECKED_CAST")
            return viewModelClass.getConstructor(
                    Application::class.java,
                    CoroutineDispatcher::class.java
            ).newInstance(app, dispatcher) as T
        }
        throw IllegalArgumentException("Unable to construct ${viewModelClass.name}")
    }
}

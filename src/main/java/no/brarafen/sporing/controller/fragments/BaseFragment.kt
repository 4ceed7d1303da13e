package no.brarafen.sporing.controller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A fragment that inflates the layout it names, then sets up its view models with the activity
 * it is attached to, then fills its views.
 */
abstract class BaseFragment : Fragment() {

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun setupViewModel(activity: FragmentActivity)

    abstract fun initializeViews(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel(requireActivity())
        initializeViews(view, savedInstanceState)
    }
}

/*
 * A generic single-choice picker: options map a key to a display label, the labels are shown in a
 * ListView, and the tapped row's key goes back to the activity. Each picker carries a callbackTag
 * that is passed back with the key, so one activity can tell several pickers apart through one
 * Callback. Row positions map to keys because labels and keys are read from the same map in the
 * same iteration order.
 */
package no.brarafen.sporing.controller.dialog.bottomDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.extensions.screenHeight

class PickerBottomSheet : BottomSheetDialogFragment() {
    companion object {
        private const val OPTIONS = "options"
        private const val TITLE = "title"
        private const val CALLBACK_TAG = "callbackTag"
        /**
         * A LinkedHashMap keeps insertion order, which sets both the row order and the mapping
         * from row position back to key.
         */
        fun newIntent(callbackTag: String, title: String, options: LinkedHashMap<String, String>): PickerBottomSheet {
            val instance = PickerBottomSheet()
            val args = Bundle()
            args.putString(CALLBACK_TAG, callbackTag)
            args.putString(TITLE, title)
            // Stored as Serializable; onViewCreated casts it back to a Map.
            args.putSerializable(OPTIONS, options)
            instance.arguments = args
            return instance
        }

        val TAG = PickerBottomSheet::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeRoundedCorner)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_list_view, container, false)
    }

    private fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { BottomSheetBehavior.from(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing title throws before the list is set up.
        requireView().findViewById<TextView>(R.id.bottom_sheet_title).text = arguments?.getString(TITLE) ?: throw IllegalArgumentException()
        val options: Map<String, String> = arguments?.getSerializable(OPTIONS) as? Map<String, String>
                ?: throw IllegalArgumentException()
        requireView().findViewById<ListView>(R.id.list_view)?.adapter = ArrayAdapter<String>(requireContext(), R.layout.spinner_item_style, options.values.toList())
        requireView().findViewById<ListView>(R.id.list_view)?.setOnItemClickListener { _, _, position, _ ->
            val callbackTag = arguments?.getString(CALLBACK_TAG) ?: throw IllegalStateException()
            // The keys are walked in the same order as the values shown, so with {"no" to
            // "Norway", "se" to "Sweden"}, tapping row 1 returns "se".
            val selectedValue = options.keys.elementAt(position)
            (activity as? Callback)?.onSelected(callbackTag, selectedValue)
            dismissAllowingStateLoss()
        }
        // Peek height is capped at two thirds of the screen height
        view.post {
            // For example, a 1500 px tall view on a 2000 px screen gives min(1500, 1320) = 1320.
            // With no activity, Int.MAX_VALUE lets the view height win.
            getBottomSheetBehavior()?.peekHeight = minOf(view.height, activity?.let { (it.screenHeight * 0.66).toInt() }
                    ?: Int.MAX_VALUE)
        }
    }

    /**
     * Implemented by the hosting activity; it receives the key, not the displayed label.
     */
    interface Callback {
        fun onSelected(callbackTag: String, selectedValue: String)
    }
}

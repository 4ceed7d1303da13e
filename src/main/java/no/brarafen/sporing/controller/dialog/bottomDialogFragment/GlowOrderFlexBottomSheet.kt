/*
 * Lets the user order or change an outside-door flex delivery for one consignment. newInstance
 * puts the GlowDeliveryInfo into the arguments. The list selection, the terms checkbox and the
 * driver message are each copied into a CreateUpdateFlexDeliveryPayload that is kept in that same
 * arguments bundle. Ordering checks that a location is chosen and the terms are not refused, then
 * sends the payload through GlowViewModel.updateFlexDelivery. The LiveData result goes to the host
 * context as EditNameDialogListener, and then the sheet is dismissed.
 */
package no.brarafen.sporing.controller.dialog.bottomDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.CreateUpdateFlexDeliveryPayload
import no.brarafen.sporing.controller.model.GlowDeliveryInfo
import no.brarafen.sporing.controller.viewModel.GlowViewModel

class GlowOrderFlexBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "SydaTixHelpBottomSheet"
        const val KEY_GLOW_ORDER_FLEX_PAYLOAD = "glow_order_flex_payload"

        fun newInstance(glowDeliveryInfo: GlowDeliveryInfo): GlowOrderFlexBottomSheet =
            GlowOrderFlexBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_GLOW_DELIVERY_INFO, glowDeliveryInfo)
                }
            }

        const val KEY_GLOW_DELIVERY_INFO = "glow_delivery_info"
    }

    /**
     * Implemented by the host context; it receives the sent payload on success and null on
     * failure.
     */
    interface EditNameDialogListener {
        fun onFinishEditDialog(createUpdateFlexDeliveryPayload: CreateUpdateFlexDeliveryPayload?)
    }

    /**
     * Read from the arguments on every access; it is null if the sheet was built without
     * newInstance.
     */
    private val glowDeliveryInfo: GlowDeliveryInfo?
        get() = arguments?.getParcelable(KEY_GLOW_DELIVERY_INFO)

    /**
     * Stored in the arguments so the user's choices survive recreation of the fragment. Until
     * something is saved, the getter returns a fresh default payload. The setter throws if the
     * fragment has no arguments bundle.
     */
    private var glowOrderPayLoad: CreateUpdateFlexDeliveryPayload
        get() {
            return arguments?.getParcelable<CreateUpdateFlexDeliveryPayload>(
                KEY_GLOW_ORDER_FLEX_PAYLOAD
            )
                ?: CreateUpdateFlexDeliveryPayload()
        }
        set(value) {
            arguments?.putParcelable(KEY_GLOW_ORDER_FLEX_PAYLOAD, value)
                ?: throw IllegalArgumentException("argument in glowOrderFlexBottomSheet ")
        }

    /**
     * Assigned at the end of onViewCreated and used only from the order button's click path, which
     * runs later.
     */
    private lateinit var glowViewModel: GlowViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.outside_door_bottom_modal, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        setOptionsListView()
        setBottomSheetBehavior()
        glowViewModel = ViewModelProvider(this).get(GlowViewModel::class.java)
    }

    private fun setOnClickListeners() {
        // The !! calls require these views in the layout; a missing id crashes here.
        view?.findViewById<TextView?>(R.id.glow_terms_and_services_text)!!
            .setOnClickListener {
                openTerms()
            }

        view?.findViewById<Button?>(R.id.order_outside_door_button_order)!!.apply {
            setOnClickListener {
                orderOutsideDoor()
            }
            // The label reads "order" when no flex is set yet and "change" when one exists.
            text = getString(if (glowDeliveryInfo?.flex == null) R.string.order else R.string.change)
        }

        view?.findViewById<CheckBox?>(R.id.checkBox)!!.setOnCheckedChangeListener { _, isChecked ->
            glowOrderPayLoad = glowOrderPayLoad.copy(acceptTerms = isChecked)
        }
    }

    private fun setBottomSheetBehavior() {
        // Runs each time the dialog is shown: the sheet opens fully expanded and cannot be
        // dragged.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
    }

    private fun openTerms() {
        // Nothing is shown if the fragment is not attached to an activity.
        activity?.supportFragmentManager?.let {
            GlowOrderFlexTermsBottomSheet.newInstance().show(
                it, GlowOrderFlexTermsBottomSheet.TAG
            )
        }
    }

    private fun setOptionsListView() {
        view?.findViewById<ListView?>(R.id.option_listview).apply {
            this?.choiceMode = ListView.CHOICE_MODE_SINGLE
        }
        val modeList = ArrayList<String?>()
        // Rows follow the order of flexDeliveryLocations, so a row position indexes that list
        // directly; for example, tapping row 2 stores flexDeliveryLocations[2].id.
        glowDeliveryInfo?.flexDeliveryLocations?.map { modeList.add(it.text) }
        val optionAdapter = context?.let {
            ArrayAdapter(
                it,
                R.layout.outside_door_options_list_item,
                modeList
            )
        };

        view?.findViewById<ListView?>(R.id.option_listview).apply {
            this?.adapter = optionAdapter
        };
        // Lets the list take part in nested scrolling inside the sheet.
        view?.findViewById<ListView?>(R.id.option_listview)!!.isNestedScrollingEnabled = true

        view?.findViewById<ListView?>(R.id.option_listview)
            ?.setOnItemClickListener { _: AdapterView<*>, _, position, _: Long ->
                glowOrderPayLoad = glowOrderPayLoad.copy(textId = this.glowDeliveryInfo?.flexDeliveryLocations!![position].id)
            }
        // Runs after the adapter is set, so setItemChecked can refer to existing rows.
        setFlexDelivery()
    }


    private fun setFlexDelivery() {
        // Returns early only when flexDeliveryOrdered is exactly false and there is no flex; a
        // null flexDeliveryOrdered goes on.
        if (glowDeliveryInfo?.flexDeliveryOrdered == false && glowDeliveryInfo?.flex == null)
            return

        // Checks the row whose id matches the existing flex and stores that id in the payload, so
        // changing an order passes the location check without a new tap.
        glowDeliveryInfo?.flexDeliveryLocations?.forEachIndexed { index, flexDeliveryLocation ->
            if (flexDeliveryLocation.id == glowDeliveryInfo?.flex?.id) {
                view?.findViewById<ListView?>(R.id.option_listview)!!.setItemChecked(index, true)
                glowOrderPayLoad = glowOrderPayLoad.copy(textId = flexDeliveryLocation.id)
            }
        }

        // Pre-fills the driver message from the existing flex; it is blank when flex is null.
        view?.findViewById<TextInputEditText?>(R.id.message_to_driver_text)!!
            .setText(glowDeliveryInfo?.flex?.messageText)

    }


    private fun orderOutsideDoor() {
        // Validation runs in a fixed order, location first and then terms; each failure shows a
        // toast and sends nothing.
        if (glowOrderPayLoad.textId == null) {

            Toast.makeText(
                activity,
                R.string.no_delivery_method_selected,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Only an explicit false stops the order here.
        if (glowOrderPayLoad.acceptTerms == false) {

            Toast.makeText(
                activity,
                R.string.not_accepted_flex_terms,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The message is read once, when ordering, not on each edit.
        glowOrderPayLoad = glowOrderPayLoad.copy(
            messageText = view?.findViewById<TextInputEditText?>(
                R.id.message_to_driver_text
            )!!.text.toString()
        )
        orderFlex()
    }

    private fun orderFlex() {
        // The spinner stays visible until the result observer hides it.
        view?.findViewById<ProgressBar?>(R.id.spinner)?.run {
            visibility = View.VISIBLE
        }

        // consignmentNumber is passed as null if no delivery info was supplied.
        val data = glowViewModel
            .updateFlexDelivery(glowDeliveryInfo?.consignmentNumber, glowOrderPayLoad)

        // No second observer is attached to a LiveData that already has one, so one result fires
        // the listener and dismiss once. The observer is tied to this sheet's view lifecycle.
        if (!data.hasObservers()) {
            viewLifecycleOwner.let { it1 ->
                data.observe(it1) { res ->
                    val listener: EditNameDialogListener? =
                        context as EditNameDialogListener?

                    if (res == true) {
                        App.logToFirebaseAndSentryBreadcrumbs("on_glow_order_flex_success")
                        listener?.onFinishEditDialog(glowOrderPayLoad)
                    } else {
                        App.logToFirebaseAndSentryBreadcrumbs("on_glow_order_flex_failed")
                        listener?.onFinishEditDialog(null)
                    }
                    view?.findViewById<ProgressBar?>(R.id.spinner)?.run {
                        visibility = View.GONE
                    }
                    dismiss()
                }
            }
        }
    }
}

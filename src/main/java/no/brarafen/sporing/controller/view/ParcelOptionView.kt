/*
 * Builds one tappable row for a parcel option. It inflates the layout and sets the icon and title
 * from the option's resource ids. It pads the row by 16 dp left and right and 8 dp top and bottom,
 * and passes the option to onClick on a tap.
 */
package no.brarafen.sporing.controller.view

import android.content.Context
import android.util.TypedValue

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.android.synthetic.main.parcel_option_view.view.*

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.extensions.dipToPx
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption as ParcelOption

class ParcelOptionView(context: Context, option: ParcelOption, onClick: (ParcelOption) -> Unit) : ConstraintLayout(context) {

	init {
		inflate(context, R.layout.parcel_option_view, this)

		parcel_option_icon?.setImageDrawable(AppCompatResources.getDrawable(context, option.iconRes))
		parcel_option_title?.setText(option.titleRes)
		val paddingTB = context.dipToPx(8)
		val paddingLR = context.dipToPx(16)
		setPadding(paddingLR, paddingTB, paddingLR, paddingTB)
		setOnClickListener {
			onClick(option)
		}
		val outValue = TypedValue()
		// Resolves the theme's selectableItemBackground to a resource id, so the row gets the
		// platform's press feedback.
		context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
		setBackgroundResource(outValue.resourceId)

	}
}

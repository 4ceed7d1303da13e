/*
 * Builds a notice banner for one InfoMessage. The init block inflates the layout into this
 * ConstraintLayout, then fills in the title and HTML body, picks the icon, wires the icon tap and
 * applies the colours. IMPORTANT messages get an arrow that toggles the body between expanded and
 * collapsed. Other levels get a close icon that hides the whole banner. The collapsed state is
 * kept in no field; it is read back from whether message_tv is GONE.
 */
package no.brarafen.sporing.controller.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import kotlinx.android.synthetic.main.info_message_view.view.*

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.extensions.dipToPx
import no.brarafen.sporing.controller.extensions.setPaddingBottom
import no.brarafen.sporing.controller.extensions.setPaddingTop
import no.brarafen.sporing.controller.model.configuration.InfoMessage
import no.brarafen.sporing.controller.model.configuration.InfoMessage.InfoMessageLevel

class InfoMessageView(context: Context, message: InfoMessage, isCollapsed: Boolean, onIconPressed: (Boolean) -> Unit)
	: ConstraintLayout(context) {

    /** The line above the banner; hidden on the first banner of a list. */
    val topBorderLine: View get() = top_border_line

    init {
        // This must run first, because the synthetic view references used below look up children
        // of this layout, and those exist only after inflation.
        inflate(context, R.layout.info_message_view, this)
        // 8 dp is converted to pixels for the current screen density.
        elevation = context.dipToPx(8).toFloat()

        drawTitleAndMessage(message, isCollapsed, context)
        drawIcon(message, context, isCollapsed)
        setOnIconClickListener(message, context, onIconPressed)
        setColors(message, context)
    }

    private fun drawTitleAndMessage(message: InfoMessage, isCollapsed: Boolean, context: Context) {
        title_tv.text = message.title
        message_tv.text = HtmlCompat.fromHtml(message.message, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Without LinkMovementMethod, links parsed from the HTML would show but would not react to
        // taps.
        message_tv.movementMethod = LinkMovementMethod.getInstance()
        if (isCollapsed) {
            drawMessageCollapsed(context)
        } else {
            drawMessageExpanded(context)
        }

    }

    /**
     * In the expanded state the body is shown, and the arrow is padded by 16 dp and points in its
     * drawn direction (0°).
     */
    private fun drawMessageExpanded(context: Context) {
        message_tv.visibility = View.VISIBLE
        message_icon_iv.setPaddingTop(context.dipToPx(16))
        message_icon_iv.setPaddingBottom(context.dipToPx(16))
        title_tv.setPaddingTop(context.dipToPx(32))
        title_tv.setPaddingBottom(context.dipToPx(8))
        message_icon_iv.rotation = 0f
    }

    /**
     * In the collapsed state the body is removed from the layout, the arrow loses its padding and
     * turns 180°, and the title padding becomes 16 dp above and below.
     */
    private fun drawMessageCollapsed(context: Context) {
        message_tv.visibility = View.GONE
        message_icon_iv.setPaddingTop(context.dipToPx(0))
        message_icon_iv.setPaddingBottom(context.dipToPx(0))
        title_tv.setPaddingTop(context.dipToPx(16))
        title_tv.setPaddingBottom(context.dipToPx(16))
        message_icon_iv.rotation = 180f
    }

    private fun drawIcon(message: InfoMessage, context: Context, isCollapsed: Boolean) {
        when (message.level) {
            InfoMessageLevel.IMPORTANT -> {
                message_icon_iv.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_down_arrow))
                if (isCollapsed) {
                    message_icon_iv.rotation = 180f
                }
            }
            else -> message_icon_iv.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_close_rounded))
        }
    }

    private fun setOnIconClickListener(message: InfoMessage, context: Context, onIconPressed: (Boolean) -> Unit) {
        message_icon_iv.setOnClickListener {
            // This is the state before the tap, and it is what onIconPressed receives, so true
            // means an IMPORTANT banner was collapsed and is now expanded.
            val isCollapsed = (message_tv.visibility == View.GONE)
            when (message.level) {
                InfoMessageLevel.IMPORTANT -> if (isCollapsed) drawMessageExpanded(context) else drawMessageCollapsed(context)
                else -> visibility = View.GONE
            }
            onIconPressed(isCollapsed)
        }
    }

    /**
     * IMPORTANT uses the warning background with fixed black text and a dark icon tint; other
     * levels change only the background.
     */
    private fun setColors(message: InfoMessage, context: Context) {
        when (message.level) {
            InfoMessageLevel.IMPORTANT -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.background_warning))
                title_tv.setTextColor(ContextCompat.getColor(context, R.color.font_always_black))
                message_tv.setTextColor(ContextCompat.getColor(context, R.color.font_always_black))
                message_icon_iv.setColorFilter(ContextCompat.getColor(context, R.color.posten_gray_darkest))
            }
            else -> setBackgroundColor(ContextCompat.getColor(context, R.color.background_highlight))
        }
    }
}

/*
 * Collects a rating and optional text and sends them through the view model. The adapter's
 * callback stores the latest rating choice, and postSydaTixFeedback refuses to send until one
 * exists. While the request runs, the send button is hidden and disabled and a spinner is shown.
 * The result callback shows the button again but re-enables it only on failure. On success the
 * close button is hidden, the send button is restyled as sent, and after one second the close
 * listener runs.
 */
package no.brarafen.sporing.controller.view.sydaTix

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.adapter.SydaTixFeedBackRatingAdapter
import no.brarafen.sporing.controller.model.SydaTixFeedbackPayload
import no.brarafen.sporing.controller.viewModel.SydaTixParcelViewModel

class SydaTixFeedbackView : LinearLayout {
    /**
     * Null until the adapter reports a choice; each later selection overwrites it.
     */
    private var userRating: String? = null
    /**
     * Stays null if setOnCloseClickListener was never called, and then the delayed dismiss does
     * nothing.
     */
    private var feedBackSentDismissClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflateContent()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateContent()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateContent()
    }

    private fun inflateContent() {
        inflate(context, R.layout.sydatix_feedback_view, this)
        setRecycleViewForSwipBoksFeedback()
    }

    private fun setRecycleViewForSwipBoksFeedback() {
        val ratingsOptionsAdapter: SydaTixFeedBackRatingAdapter =
            SydaTixFeedBackRatingAdapter { userFeedback ->
                userRating = userFeedback
            }

        findViewById<RecyclerView>(R.id.swip_box_rating_bar_rv).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ratingsOptionsAdapter
        }
    }

    fun postSydaTixFeedback(sydaTixParcelViewModel: SydaTixParcelViewModel, packageNumber: String) {
        val feedBackMessage =
            findViewById<EditText>(R.id.swip_box_feedback_text).text.toString()
        // A null or empty rating stops the send with a toast, but the typed message may be empty.
        if (userRating.isNullOrEmpty()) {
            Toast.makeText(
                context,
                context.getString(R.string.rating_not_filled),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Hidden and disabled before the request, so another tap cannot send a second request
        // while the first one waits.
        findViewById<Button>(R.id.swip_box_btn_send_feedback).apply {
            visibility = View.INVISIBLE
            isEnabled = false
        }

        findViewById<ProgressBar>(R.id.swip_box_feedback_spinner).apply {
            visibility = View.VISIBLE
        }

        // Success needs result?.data to be exactly true; a null result or false takes the error
        // branch, which re-enables the button for a retry.
        userRating?.let { rating ->
            sydaTixParcelViewModel.postUserRatingForSydaTix(
                packageNumber,
                SydaTixFeedbackPayload(rating, feedBackMessage)
            ) { result ->
                if (result?.data == true)
                    feedbackSentDismiss()
                else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.error_please_try_again),
                        Toast.LENGTH_SHORT
                    ).show()

                    findViewById<Button>(R.id.swip_box_btn_send_feedback).apply {
                        isEnabled = true
                    }
                }

                // This runs in both branches, so after a success the button reappears but stays
                // disabled with the sent text.
                findViewById<ProgressBar>(R.id.swip_box_feedback_spinner).apply {
                    visibility = View.GONE
                }

                findViewById<Button>(R.id.swip_box_btn_send_feedback).apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun feedbackSentDismiss() {
        findViewById<Button>(R.id.swip_box_btn_close).visibility = View.INVISIBLE
        findViewById<Button>(R.id.swip_box_btn_send_feedback).apply {
            isEnabled = false
            text = context.getString(R.string.sende_feedback_sent_text)
            setTextColor(ContextCompat.getColor(context, R.color.posten_primary))
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.posten_primary_lighter)
            invalidate()
        }
        // The one-second delay leaves the sent state visible before the close listener runs on the
        // main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            feedBackSentDismissClickListener?.invoke()
        }, 1000)
    }

    /**
     * Only wires the send button to the caller's callback and does not itself call
     * postSydaTixFeedback.
     */
    fun setOnFeedBackSumbitClickListener(feedBackClickListener: () -> Unit) {
        findViewById<Button>(R.id.swip_box_btn_send_feedback).setOnClickListener {
            feedBackClickListener.invoke()
        }
    }

    fun setOnCloseClickListener(closeClickListener: () -> Unit) {
        feedBackSentDismissClickListener = closeClickListener
        // The same listener serves both a manual close and the automatic dismiss after a
        // successful send.
        findViewById<Button>(R.id.swip_box_btn_close).setOnClickListener {
            closeClickListener.invoke()
        }
    }
}

/*
 * Collects a code one character per field across six fields and submits it once the last field
 * gets text. Each field's watcher moves focus to the next field, and the last field's watcher
 * calls sendCode. sendCode joins the fields, asks the view model for the public key of the order's
 * first lock, and only inside that callback posts the code. A missing key or a failed post goes to
 * showError, which empties every field and puts focus back on the first field.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.databinding.ActivityDefineAccessMethodContentBinding
import no.brarafen.sporing.controller.model.OrderInnaforResponse
import no.brarafen.sporing.controller.model.PostDoorCodeRequest
import no.brarafen.sporing.controller.utils.Constant
import no.brarafen.sporing.controller.utils.SimpleTextWatcher
import no.brarafen.sporing.controller.viewModel.InsidedoorViewModel

/**
 * Sets the door code of an inside-door order's lock. ParcelDetailActivity opens it for result
 * (request 1800) with the order as a Gson string under [Constant.Key.KEY_INNAFOR_LOCK]; the code is
 * sent encrypted with the lock's public key and RESULT_OK is returned once it is stored.
 */
class DefineAccessMethodActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDefineAccessMethodContentBinding
    private lateinit var insidedoorViewModel: InsidedoorViewModel
    private var order: OrderInnaforResponse? = null

    /**
     * A new list is built on each access, always in this order, and that order sets both the focus
     * moves and the joined code.
     */
    private val digits: List<TextInputEditText>
        get() = listOf(binding.numberOne, binding.numberTwo, binding.numberThree,
                binding.numberFour, binding.numberFive, binding.numberSix)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDefineAccessMethodContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        insidedoorViewModel = ViewModelProvider(this)[InsidedoorViewModel::class.java]
        order = OrderInnaforResponse.gsonDeserialize(intent.getStringExtra(Constant.Key.KEY_INNAFOR_LOCK))

        digits.forEachIndexed { index, field ->
            field.addTextChangedListener(SimpleTextWatcher {
                // Clearing a field in showError also fires its watcher with empty text; this check
                // stops that from moving focus or sending.
                if (!field.text.isNullOrEmpty()) {
                    // Only the last index triggers sending, so filling fields out of order sends
                    // nothing until the sixth field changes.
                    if (index < digits.lastIndex) digits[index + 1].requestFocus() else sendCode()
                }
            })
        }
    }

    private fun sendCode() {
        val code = digits.joinToString("") { it.text?.toString().orEmpty() }
        val order = order ?: return
        val lock = order.orderLocks.firstOrNull() ?: return
        // Example: fields 1, 2, empty, 4, 5, 6 join to "12456", which has length 5, so nothing is
        // sent; a field holding two characters also breaks the count of six.
        if (code.length != digits.size) return
        // The post waits on this callback because it needs the key, so the two requests run
        // strictly in sequence.
        insidedoorViewModel.getPublicKey(order.id, lock.orderLockId) { key ->
            val publicKey = key.data?.publicKey
            if (publicKey == null) {
                showError()
                return@getPublicKey
            }
            insidedoorViewModel.postEncriptedDoorCode(publicKey, order.id, lock.orderLockId,
                    PostDoorCodeRequest(code, order.id, lock.orderLockId)) { result ->
                if (result.error == null) {
                    // Only this path sets RESULT_OK; leaving the screen any other way returns the
                    // platform default of RESULT_CANCELED.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    showError()
                }
            }
        }
    }

    private fun showError() {
        digits.forEach { it.text = null }
        digits.first().requestFocus()
        Toast.makeText(this, R.string.error_please_try_again, Toast.LENGTH_LONG).show()
    }
}

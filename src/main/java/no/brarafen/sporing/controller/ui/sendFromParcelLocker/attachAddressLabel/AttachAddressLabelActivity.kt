/*
 * Shows the address-label step for sending a parcel from a parcel locker. It reads the parcel and
 * optional locker data from the launching intent. Missing locker data is fetched through the view
 * model once composition starts: an offline failure shows a retryable error, and any other failure
 * shows a dialog. Continuing opens the size screen for a result, and an OK result there is passed
 * back before this screen closes.
 */
package no.brarafen.sporing.controller.ui.sendFromParcelLocker.attachAddressLabel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.dialog.MessageDialog
import controller.extensions.ContextUtils.isOffline
import app.ui.label.AttachAddressLabelKt
import androidx.compose.runtime.currentComposer
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData
import no.brarafen.sporing.controller.ui.sendFromParcelLocker.size.SendFromParcelLockerSizeActivity
import app.ui.parcel.ErrorState
import app.parcel.viewmodel.ParcelViewModel

class AttachAddressLabelActivity : BaseActivity() {
	private val viewModel: ParcelViewModel by viewModels()
	private val scope = ErrorState()

	/**
	 * Registered as a field initializer because registration must happen before the activity is
	 * started.
	 */
	private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleResult)

	/**
	 * Only RESULT_OK is propagated; any other result keeps this screen open.
	 */
	private fun handleResult(result: ActivityResult) {
		if (result.resultCode == RESULT_OK) {
			setResult(RESULT_OK)
			finish()
		}
	}

	/**
	 * Read from the intent on each access; a missing or mistyped extra throws
	 * IllegalStateException.
	 */
	val parcel: Parcel
		get() {
			val tag = Parcel.TAG
			// The typed getParcelableExtra overload is only available from API 33
			val parcel = if (Build.VERSION.SDK_INT >= 33) {
				intent.getParcelableExtra(tag, Parcel::class.java)
			} else {
				intent.getParcelableExtra<Parcelable>(tag) as? Parcel
			}
			return parcel ?: error("Parcel needed")
		}

	private fun observeLabelData(onSuccess: (ParcelLockerGeneralData) -> Unit) {
		viewModel.fetchSettings { result ->
			result.getOrNull()?.let(onSuccess)
			// When offline, the retry action calls this method again with the same callback.
			result.exceptionOrNull()?.let {
				if (isOffline(this))
					scope.showError(null) { observeLabelData(onSuccess) }
				else
					MessageDialog.createFromThrowable(this, it).showDialog(this)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContent {
			// The initializer runs only when no saved value exists, so fetched data survives
			// recreation without another fetch.
			val labelData = rememberSaveable {
				val tag = ParcelLockerGeneralData.TAG
				mutableStateOf<ParcelLockerGeneralData?>(
					if (Build.VERSION.SDK_INT >= 33) {
						intent.getParcelableExtra(tag, ParcelLockerGeneralData::class.java)
					} else {
						intent.getParcelableExtra<Parcelable>(tag) as? ParcelLockerGeneralData
					}
				)
			}

			AttachAddressLabelKt.AttachLabel(
				labelData.value,
				scope,
				{ onBackPressedDispatcher.onBackPressed() },
				{
					// Continue does nothing while the label data is still null.
					labelData.value?.let {
						val intent = SendFromParcelLockerSizeActivity.createIntent(this, parcel, it)
						resultLauncher.launch(intent)
					}
				},
				currentComposer, 0
			)

			// The fetch runs only when neither the intent nor saved state supplied the data.
			LaunchedEffect(this) {
				if (labelData.value == null) {
					observeLabelData { labelData.value = it }
				}
			}
		}
	}

	companion object {
		fun createIntent(context: Context, parcel: Parcel, parcelLockerGeneralData: ParcelLockerGeneralData?): Intent {
			val intent = Intent(context, AttachAddressLabelActivity::class.java)
			intent.putExtra(Parcel.TAG, parcel)
			// Null is accepted here; the screen then fetches the data itself.
			intent.putExtra(ParcelLockerGeneralData.TAG, parcelLockerGeneralData)
			return intent
		}
	}
}

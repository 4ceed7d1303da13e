/*
 * A form of payment carried out in another Android app, found by its package name. The app can be
 * opened, or the user can be sent to its store page. openAppOrDialog hands control back through
 * the callback when the app cannot be launched.
 */
package no.brarafen.sporing.controller.model.payment

import controller.extensions.ContextUtils

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

interface IAppFormOfPayment : IFormOfPayment {
    val packageName: String

    /**
     * The check is delegated to ContextUtils.isPackageEnabled with this form's packageName.
     */
    fun isInstalled(context: Context): Boolean {
        return packageName.let {
            ContextUtils.isPackageEnabled(context, packageName)
        }
    }


    /**
     * A null launch intent means there is no launchable activity for packageName, so the callback
     * gets this form and its return value is ignored.
     */
    fun openAppOrDialog(activity: AppCompatActivity, onPaymentTypeNotInstalled: (paymentType: IAppFormOfPayment) -> Any) {
        val launchIntentForVipps = activity.packageManager.getLaunchIntentForPackage(packageName)

        if (launchIntentForVipps != null) {
            activity.startActivity(launchIntentForVipps)
        } else {
            onPaymentTypeNotInstalled.invoke(this)
        }

    }

    /**
     * Opens the Play Store web page for packageName through whatever activity handles ACTION_VIEW
     * for that URL.
     */
    fun openInPlayStore(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
        context.startActivity(intent)
    }

}

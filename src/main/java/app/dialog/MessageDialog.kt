/*
 * Shows a one-button message dialog whose title, message, button text, button behaviour and
 * optional callback all travel in the fragment's argument Bundle. The companion factories resolve
 * strings and funnel into create, which writes that Bundle. onCreateView reads the same keys back
 * and builds the Compose content around one shared action. Attach it with showDialog.
 */
package app.dialog

import androidx.compose.runtime.currentComposer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.theme.AppTheme
import app.ui.texts.BodyTexts.BodyBlackText
import controller.extensions.addFragmentIfAbsent
import controller.extensions.ErrorMessageKt.getErrorMessage
import dialog.CustomDialog
import dialog.DialogButtonKt
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity

class MessageDialog : DialogFragment() {

    /**
     * Implemented by the host activity or by a fragment in the parent fragment manager to receive
     * the callback tag and data when the action is Custom.
     */
    interface ResultListener{
        fun onResult(tag: String, data: Bundle)
    }

    /**
     * Checks the hosting activity first, then the first fragment in the parent fragment manager
     * that implements the interface, and returns null if neither does.
     */
    private fun findListener() : ResultListener?{
        return (activity as? ResultListener) ?: parentFragmentManager.fragments.firstOrNull{ it is ResultListener} as? ResultListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        val context = inflater.context

        val composeView = ComposeView(context)

        // Dialogs built through create always carry these keys. A MessageDialog given no arguments
        // throws here when its view is created.
        val bundle = arguments?:throw IllegalArgumentException("Arguments are needed")
        val title = bundle.getString("title")?:throw IllegalStateException("Title is needed")
        val message = bundle.getString("message")?:throw IllegalStateException("Message is needed")
        val buttonText = bundle.getString("buttonText")?:throw IllegalStateException("Button text needed")

        // The stored action name is turned back into the enum. A missing key falls to the else
        // branch and dismisses, and a name that is no constant makes valueOf throw. Custom passes
        // callbackTag (empty if absent) and callbackData (empty Bundle if absent) to the listener
        // from findListener, and does nothing when none is found.
        val action: () -> Unit = {
            when(bundle.getString(BaseActivity.BackAction.getKey())?.let(BaseActivity.BackAction::valueOf)){
                BaseActivity.BackAction.Finish -> activity?.finish()
                BaseActivity.BackAction.GoBack -> activity?.onBackPressedDispatcher?.onBackPressed()
                BaseActivity.BackAction.DoNothing -> dismiss()
                BaseActivity.BackAction.Custom -> {
                    val rl = findListener()
                    if(rl != null){
                        val tag = bundle.getString("callbackTag")?:""
                        val bundleId = bundle.getBundle("callbackData")?:Bundle()
                        rl.onResult(tag,bundleId)
                    }
                }
                else -> dismiss()
            }
        }

        // The same action goes to both CustomDialog and the button.
        composeView.apply {
            setContent {
                AppTheme {
                    CustomDialog(title, action, {
                        DialogButtonKt.dialogButton(buttonText, action, currentComposer, 0)
                    }) {
                        BodyBlackText(message, null, null, currentComposer, 0, 6)
                    }
                }
            }

        }
        return composeView
    }


    /**
     * The class name is the fragment tag, so all MessageDialog instances share one tag in
     * addFragmentIfAbsent.
     */
    fun showDialog(activity: FragmentActivity) = addFragmentIfAbsent(this, activity, getDialogName())

    companion object{
        private fun getDialogName() = MessageDialog::class.java.name

        // Resolves each string resource with the context, then delegates to create. With the
        // defaults you get an error title, an error message and an OK button that only dismisses.
        fun createWithResources(
            context: Context,
            @StringRes title: Int = R.string.error_title,
            @StringRes message: Int = R.string.error_message,
            @StringRes buttonText: Int = R.string.ok,
            action: BaseActivity.BackAction = BaseActivity.BackAction.DoNothing,
            callbackTag: String = "",
            callbackData: Bundle = Bundle()
        ) = create(
            context.getString(title),
            context.getString(message),
            context.getString(buttonText),
            action,
            callbackTag,
            callbackData
        )

        fun createWithStrings(
            context: Context,
            title:String = context.getString(R.string.error_title),
            message:String = context.getString(R.string.error_message),
            buttonText:String = context.getString(R.string.ok),
            action: BaseActivity.BackAction = BaseActivity.BackAction.DoNothing,
            callbackTag: String = "",
            callbackData: Bundle = Bundle()
        ) = create(title, message, buttonText,action, callbackTag, callbackData)

        fun create(
            title:String,
            message:String,
            buttonText:String,
            action: BaseActivity.BackAction,
            callbackTag: String = "",
            callbackData: Bundle = Bundle()
        ): MessageDialog{
            val fragment = MessageDialog()
            // These keys must match the ones read in onCreateView. The action is stored by its
            // enum name so it fits in the Bundle as a String.
            fragment.arguments = Bundle().apply {
                putString("title",title)
                putString("message",message)
                putString("buttonText",buttonText)
                putString(BaseActivity.BackAction.getKey(), action.name)
                putString("callbackTag",callbackTag)
                putBundle("callbackData", callbackData)
            }
            return fragment
        }

        // JvmOverloads exposes the default parameters as overloads to Java callers.
        @JvmOverloads
        fun createFromThrowable(
            context: Context,
            throwable: Throwable?,
            @StringRes title:Int = R.string.error_title,
            @StringRes message:Int = R.string.not_connected,
            action: BaseActivity.BackAction = BaseActivity.BackAction.DoNothing,
            callbackTag:String = "",
            callbackData: Bundle = Bundle()
        ):MessageDialog{
            // The text comes from getErrorMessage, which is given the throwable and the message
            // resource. The button text is always the OK string.
            val defaultMessage = getErrorMessage(throwable, context, message)
            val defaultTitle = context.getString(title)
            val defaultButtonText = context.getString(R.string.ok)
            return create(
                defaultTitle,
                defaultMessage,
                defaultButtonText,
                action, callbackTag, callbackData
            )
        }
    }
}

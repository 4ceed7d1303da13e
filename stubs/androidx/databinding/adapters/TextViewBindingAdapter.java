// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the data-binding adapters
// AAR (androidx.databinding:databinding-adapters), which the registry does not serve.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless it already shows the same characters, so the cursor is kept. */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}

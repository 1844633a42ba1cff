package di;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Binding adapters the generated bindings call for text views.
 */
public final class TextViewBindingAdapters {

    private TextViewBindingAdapters() {
    }

    /**
     * Sets the text only when it differs, so the cursor and layout are not reset needlessly.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current || (text != null && text.toString().contentEquals(current))) {
            return;
        }
        view.setText(text);
    }

    /**
     * The colour is a colour resource id (as the view models hand it over); null leaves the
     * view's colour as it is.
     */
    public static void setTextColor(TextView view, Integer color) {
        if (color != null) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), color));
        }
    }
}

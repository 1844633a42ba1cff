/*
 * Holds a text value set through setText; nothing here reads it.
 */
package app.bracket;

import app.base2.BaseScreenFragment;

public class TextFragment extends BaseScreenFragment {

    private String text;

    public void setText(String text) {
        this.text = text;
    }

}

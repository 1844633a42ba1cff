/*
 * Shows an event's description collapsed to four lines, with an expand button. setDescription
 * hides the fragment's view when there is no description. Otherwise it sets the text with a
 * 100-line cap and waits for a layout pass to count the real lines. It then collapses the text to
 * four lines and shows the expand container only if there are more than four. The button handler
 * switches the cap between 4 and 100 and hides the container. setDescription relies on the views
 * bound in onCreateView and does nothing while isAlive() is false.
 */
package com.obsalor.android.ui.event.fragments.modules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;
import app.util.Logger;

import com.obsalor.android.R;

import app.base2.BaseScreenFragment;

public class EventDescriptionFragment extends BaseScreenFragment {

    private AppCompatTextView descriptionView;
    private AppCompatButton expandButton;
    private View expandContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_description, container, false);

        descriptionView = view.findViewById(R.id.descriptionView);
        expandButton = view.findViewById(R.id.expandButton);
        expandContainer = view.findViewById(R.id.expandContainer);
        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Allow expanding the event description
                int newLines = (descriptionView.getMaxLines() == 4) ? 100 : 4;
                // Pressing once lifts a 4-line cap to 100, and the container is then hidden after
                // the press.
                descriptionView.setMaxLines(newLines);
                AppUtils.setVisibilityIfChanged(expandContainer, View.GONE);
            }
        });

        return view;
    }

    /**
     * Sets the event text description.
     * @param description The description.
     */
    public void setDescription(String description) {
        if (!isAlive()) {
            return;
        }

        // The literal text "null" is treated as missing, the same as a null or empty string.
        if ((description == null) || (description.equals("null")) || (description.length() <= 0)) {
            AppUtils.setVisibilityIfChanged(expandContainer, View.GONE);
            descriptionView.setText(getString(R.string.str_no_data_found));
            // getView() may be null here, so it is checked before hiding.
            if (getView() == null) {
                return;
            }
            getView().setVisibility(View.GONE);
            return;
        }

        // The cap is raised before the text is set, so the layout measures every line rather than
        // stopping at four.
        descriptionView.setMaxLines(100);
        descriptionView.setText(description);
        descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getLineCount() is 0 until the text has been laid out, so the listener stays
                // registered until a real count arrives.
                if (descriptionView.getLineCount() <= 0) {
                    return;
                }

                // The listener is removed on the first real count, so later layouts, such as after
                // expanding, do not collapse the text again.
                descriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lines = descriptionView.getLineCount();
                Logger.logDebug(getTag(), "Empty: desc: " + lines);
                // For example, 6 lines shows the expand container and caps the text at 4; 3 lines
                // keeps the container hidden.
                AppUtils.setVisibilityIfChanged(expandContainer, (lines > 4) ? View.VISIBLE : View.GONE);
                descriptionView.setMaxLines(4);
            }
        });

        if (getView() == null) {
            return;
        }
        // This makes the view visible again after an earlier empty description hid it.
        getView().setVisibility(View.VISIBLE);
    }
}

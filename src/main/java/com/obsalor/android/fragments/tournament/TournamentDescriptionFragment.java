/*
 * Shows a tournament description clamped to four lines, with a show-more control that appears only
 * when the text is longer. setDescription lays the text out at up to 100 lines and waits for the
 * first layout that gives a line count. It then decides whether the control is needed and clamps
 * to four lines, and the button's listener lifts the clamp and hides the control. A missing
 * description hides the whole fragment view.
 */
package com.obsalor.android.fragments.tournament;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.obsalor.android.R;
import com.obsalor.android.fragments.StrafeFragment;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.DinTextView;
import strafe.fonts.GridnikButton;

public class TournamentDescriptionFragment extends StrafeFragment {

    private DinTextView                 mDescriptionView;
    private GridnikButton               mShowMoreButton;
    private View                        mShowMore;

    public TournamentDescriptionFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tournament_info_description_fragment, container, false);

        mDescriptionView = (DinTextView)view.findViewById(R.id.text);
        mShowMoreButton = (GridnikButton)view.findViewById(R.id.tournament_description_more_btn);
        mShowMore = view.findViewById(R.id.tournament_description_more);

        mShowMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches between the 4-line clamp and 100 lines, then hides the show-more
                // container.
                mDescriptionView.setMaxLines(mDescriptionView.getMaxLines() == 4 ? 100 : 4);
                Utils.setVisibility(mShowMore, View.GONE);
            }
        });

        return view;
    }

    public void setDescription(String description) {
        // Ignored unless isStillActive() reports true.
        if(isStillActive()) {
            // A literal "null" string is treated like a missing or empty description.
            if (description != null && !description.equals("null") && description.length() > 0) {
                // Lifting the clamp first lets the layout count every line, up to 100, before
                // deciding on the control.
                mDescriptionView.setMaxLines(100);
                mDescriptionView.setText(String.valueOf(description));

                mDescriptionView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Layout passes before the text is measured report zero lines, so
                                // the listener stays registered until a real count arrives, then
                                // removes itself so it acts once.
                                if (mDescriptionView.getLineCount() > 0) {
                                    mDescriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                    int lines = mDescriptionView.getLineCount();

                                    Log.d(getTag(), "Empty: desc: " + lines);

                                    // E.g. 7 lines show the control and clamp to 4; 3 lines hide
                                    // it, and the clamp changes nothing.
                                    if (lines > 4)
                                        Utils.setVisibility(mShowMore, View.VISIBLE);
                                    else
                                        Utils.setVisibility(mShowMore, View.GONE);

                                    mDescriptionView.setMaxLines(4);
                                }
                            }
                        }
                );

                if (getView() != null)
                    getView().setVisibility(View.VISIBLE);
            } else {
                Utils.setVisibility(mShowMore, View.GONE);
                // The placeholder text is set even though the whole view is hidden just after.
                mDescriptionView.setText(getString(R.string.description_empty));

                if (getView() != null)
                    getView().setVisibility(View.GONE);
            }
        }
    }
}

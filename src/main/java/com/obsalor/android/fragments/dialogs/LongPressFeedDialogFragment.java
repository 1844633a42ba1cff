/*
 * Shows a single share row for a feed item as an action sheet pinned to the bottom of the screen,
 * and forwards the tap to a plain View.OnClickListener. The item and the listener arrive through
 * newInstance and setOnActionListener and are kept only in fields, not in arguments.
 * onCreateDialog returns an anonymous Dialog whose onCreate builds the content, or dismisses at
 * once when the item or its data is missing. onViewCreated adds a slide-in.
 */
package com.obsalor.android.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.models.feed.FeedItem;
import com.obsalor.android.views.IconTitleListItem;

public class LongPressFeedDialogFragment extends DialogFragment {

    private FeedItem mItem;
    private View.OnClickListener mOnClickListener;

    public static LongPressFeedDialogFragment newInstance(FeedItem item) {
        LongPressFeedDialogFragment fragment = new LongPressFeedDialogFragment();
        fragment.setItem(item);

        return fragment;
    }

    public void setOnActionListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        return new Dialog(getActivity(), R.style.DialogActionSheet) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Set on the window attributes during onCreate, so showing and hiding the dialog
                // use the DialogAnimation style.
                getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

                // Both the item and its data must be present. Otherwise the dialog dismisses
                // without showing content, as happens after recreation, when mItem is null.
                if (mItem != null && mItem.data != null) {
                    LinearLayout view = (LinearLayout)
                            getLayoutInflater().inflate(R.layout.content_bottom_sheet, null, false);

                    IconTitleListItem item = new IconTitleListItem(getContext());
                    item.setTitle(getString(R.string.share));
                    item.setIcon(R.drawable.ic_share_black_24dp);
                    // Dismisses before forwarding, and passes the tapped row view to the listener
                    // as v.
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();

                            if (mOnClickListener != null) {
                                mOnClickListener.onClick(v);
                            }
                        }
                    });

                    view.addView(item);

                    setContentView(view);
                    // Full width, content height and bottom gravity make the plain Dialog sit like
                    // a sheet along the bottom edge.
                    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    getWindow().setGravity(Gravity.BOTTOM);
                }
                else {
                    dismiss();
                }
            }
        };
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Moves the view 500 px down instantly, then animates it back up over 1000 ms.
        view.animate().yBy(500).setDuration(0).start();
        view.animate().yBy(-500).setDuration(1000).start();
    }

    public void setItem(FeedItem item) {
        mItem = item;
    }
}

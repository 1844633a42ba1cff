/*
 * Title with a dropdown for choosing among Bracket objects. setItems builds a string adapter from
 * the bracket names, shows the first name as the title, marks index 0 as selected, and attaches a
 * tap toggle for the popup when there are at least two entries. A row click reports the position
 * and row text to the Callback and dismisses the popup; the title and selection are not changed
 * there, so callers update them through setTitle and setSelected. Nothing opens until setItems has
 * run, and the popup's size and position are fixed at the first layout after that.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.ListPopupWindow;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.elrirel.android.models.Bracket;
import com.elrirel.android.utilities.Utils;

import java.util.List;

import strafe.fonts.DinTextView;

public class CustomSpinnerView extends LinearLayout {

    public static class Item {

        public String title;

        public Item(String title) {
            this.title = title;
        }
    }

    public interface Callback {

        void onItemClicked(int position, String title);
    }

    private Callback mCallback;

    /**
     * Held so the one-shot layout listener can size the popup from the list length.
     */
    private List<Bracket> mItems;

    private View mWrapperView;

    private Bracket mSelectedBracket;

    private DinTextView mTitleView;

    private ImageButton mButtonView;

    private ListPopupWindow mListPopupWindow;

    private Adapter mAdapter;

    /**
     * Defaults to 0; the adapter highlights the row at this index, and only setSelected changes
     * it.
     */
    private int mSelectedIndex;

    private int mPadding;

    private int mRowHeight;

    public CustomSpinnerView(Context context) {
        this(context, null, 0);
    }

    public CustomSpinnerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSpinnerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.spinner_view, this);

        mWrapperView = findViewById(R.id.spinner_wrapper);
        mTitleView = (DinTextView) findViewById(R.id.spinner_title);
        mButtonView = (ImageButton) findViewById(R.id.spinner_button);

        mPadding = Utils.dip(context, 16);
        mRowHeight = Utils.dip(getContext(), 56);

        // Created empty; setItems supplies its adapter and click handling.
        mListPopupWindow = new ListPopupWindow(context);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    /**
     * A null list is ignored and the earlier state is kept.
     */
    public void setItems(List<Bracket> items) {
        mItems = items;

        if (mItems != null) {
            // The toggle goes on the view, the button and the title only for two or more items; a
            // later call with fewer items hides the button but does not remove listeners attached
            // earlier.
            if (mItems.size() > 1) {
                setOnClickListener(mOnClickListener);
                mButtonView.setOnClickListener(mOnClickListener);
                mTitleView.setOnClickListener(mOnClickListener);
                mButtonView.setVisibility(View.VISIBLE);
            } else {
                mButtonView.setVisibility(View.INVISIBLE);
            }

            // Names are copied in list order, so an adapter position equals the Bracket's index in
            // mItems.
            String[] stringItems = new String[mItems.size()];

            for (int i = 0; i < mItems.size(); i++) {
                stringItems[i] = mItems.get(i).getName();
            }

            mAdapter = new Adapter(getContext(), R.layout.cell_spinner, android.R.id.text1, stringItems);

            mListPopupWindow.setAdapter(mAdapter);
            mListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // mCallback must be set before a row is tapped; the reported title is read
                    // back from the row's text1 view, which holds the bracket name.
                    mCallback.onItemClicked(position, ((TextView) view.findViewById(android.R.id.text1)).getText().toString());

                    mListPopupWindow.dismiss();
                }
            });

            // An empty list leaves the title and the selected index as they were.
            if (stringItems.length > 0) {
                setTitle(stringItems[0]);
                setSelected(0, items.get(0));
            }

            // Each setItems call adds its own self-removing listener, which waits for a laid-out
            // wrapper with a non-zero size.
            mWrapperView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final int width = mWrapperView.getWidth();
                    final int height = mWrapperView.getHeight();

                    if (height > 0 && width > 0) {
                        // Configure the popup once the wrapper has been laid out
                        mListPopupWindow.setWidth(mTitleView.getWidth() - mPadding * 2);
                        // One row per item, e.g. 3 brackets give 3*56dp; the width is the title's
                        // width minus 16dp on each side.
                        mListPopupWindow.setHeight(mItems.size() * mRowHeight);
                        mListPopupWindow.setAnchorView(mTitleView);
                        mListPopupWindow.setHorizontalOffset(mPadding);
                        mListPopupWindow.setDropDownGravity(Gravity.CENTER);
                        // The negative view height plus 16dp pulls the popup up over the control;
                        // e.g. a 112px view at density 2.0 gives -80px.
                        mListPopupWindow.setVerticalOffset(-getHeight() + mPadding);
                        mListPopupWindow.setModal(true);

                        mWrapperView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    /**
     * Adapter that paints a background on every bind, because recycled row views would otherwise
     * keep the highlight of another position.
     */
    public class Adapter extends ArrayAdapter<String> {

        public Adapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull String[] objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        @NonNull
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = super.getView(position, convertView, parent);

            if (mSelectedIndex == position) {
                view.setBackground(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.bright_300)));
            } else {
                view.setBackground(Utils.getClickFeedbackDrawable(getContext(), true, false));
            }

            return view;
        }
    }

    /**
     * Shared by the view, the button and the title, so a second tap closes an open popup.
     */
    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListPopupWindow.isShowing()) {
                mListPopupWindow.dismiss();
            } else {
                mListPopupWindow.show();
            }
        }
    };

    /**
     * Only stores the values; the highlight moves when rows next bind, and the title is not
     * touched.
     */
    public void setSelected(int index, Bracket bracket) {
        mSelectedIndex = index;
        mSelectedBracket = bracket;
    }
}

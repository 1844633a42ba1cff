/*
 * Icon-button filter over the game list. Tapping opens a ListPopupWindow of GameInfo.getGames()
 * entries; picking one makes it the selected game, drawn on the button in its own colour, and
 * picking it again deselects it. While a game is selected, a tap clears it and reports onCleared
 * instead of opening the popup. mSelectedGame is read by the click handler, the adapter's row
 * colouring and the dismiss listener. The popup's geometry is set once, after the wrapper first
 * lays out with a non-zero size.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.utilities.Utils;

import java.util.List;

public class CustomIconSpinnerView extends LinearLayout {

    public interface Callback {

        void onDismissed(@Nullable GameInfo selectedGame, boolean changed);

        void onItemClicked(int position, @Nullable GameInfo selectedGame);

        void onCleared();
    }

    /**
     * Optional; every use checks it for null.
     */
    @Nullable private Callback mCallback;

    private List<GameInfo> mItems = GameInfo.getGames();

    private View mWrapperView;

    /**
     * Null means no filter; item clicks set it, and a button tap or re-picking the same game
     * clears it.
     */
    @Nullable private GameInfo mSelectedGame = null;

    private AppCompatImageButton mButtonView;

    private ListPopupWindow mListPopupWindow;

    private Adapter mAdapter;

    /**
     * Set before and reset after the dismiss() call in onItemClick, so a dismiss listener run
     * during that call sees true, while other dismissals see false.
     */
    private boolean mHasChanged = false;

    private int mPadding;

    private int mRowHeight;

    public CustomIconSpinnerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.spinner_icon_view, this);

        mWrapperView = findViewById(R.id.spinner_wrapper);
        mButtonView = (AppCompatImageButton) findViewById(R.id.spinner_button);

        // 16dp and 56dp converted to pixels; these drive the popup height and offsets.
        mPadding = Utils.dip(context, 16);
        mRowHeight = Utils.dip(getContext(), 56);

        mListPopupWindow = new ListPopupWindow(context);

        // mSelectedGame is still null here, so length equals the game count and the loop copies
        // games one to one; e.g. 5 games fill items[0..4] and getEmpty() is not inserted.
        int length = GameInfo.getGames().size() + (mSelectedGame != null ? 1 : 0);

        final GameInfo[] items = new GameInfo[length];
        int i = mSelectedGame != null ? 1 : 0;

        for (; i < length; i++) {
            items[i] = GameInfo.getGames().get(i - (mSelectedGame != null ? 1 : 0));
        }

        if (mSelectedGame != null) {
            items[0] = GameInfo.getEmpty();
        }

        // Click handling is attached only when there are at least two games; with fewer, the
        // button is hidden (its space is kept) and taps do nothing.
        if (items.length > 1) {
            final OnClickListener mOnClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tap cycle: an open popup closes, a selected game is cleared, and otherwise
                    // the popup opens.
                    if (mListPopupWindow.isShowing()) {
                        mListPopupWindow.dismiss();
                    } else if (mSelectedGame != null) {
                        mSelectedGame = null;

                        if (mCallback != null) {
                            mCallback.onCleared();
                        }

                        refreshButton();
                    } else {
                        mListPopupWindow.show();
                    }
                }
            };

            // Both the whole view and the button get the listener, so a tap anywhere on the
            // control acts the same.
            setOnClickListener(mOnClickListener);
            mButtonView.setOnClickListener(mOnClickListener);
            mButtonView.setVisibility(View.VISIBLE);
        } else {
            mButtonView.setVisibility(View.INVISIBLE);
        }

        mAdapter = new Adapter(getContext(), R.layout.cell_spinner_icon, R.id.spinner_title, items);

        mListPopupWindow.setAdapter(mAdapter);
        mListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mHasChanged = true;

                // The tapped entry is read from the adapter, whose positions match the items array
                // built above.
                final GameInfo tmpGame = (GameInfo) mAdapter.getItem(position);

                if (mCallback != null) {
                    // The callback gets the tapped game before the toggle below, not the resulting
                    // selection, which may be null.
                    mCallback.onItemClicked(position, tmpGame);
                }

                // Compared by identity: tapping the game already selected returns to no selection.
                if (mSelectedGame == tmpGame) {
                    mSelectedGame = null;
                } else {
                    mSelectedGame = tmpGame;
                }

                refreshButton();

                // The rows are rebound so their tint and alpha reflect the new selection the next
                // time the list is shown.
                mAdapter.notifyDataSetChanged();

                mListPopupWindow.dismiss();

                mHasChanged = false;
            }
        });

        mWrapperView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final int width = mWrapperView.getWidth();
                final int height = mWrapperView.getHeight();

                // Width and height are zero before the first layout. On the first pass with a
                // size, the height is set to one row per item plus padding; e.g. 5 games at
                // density 2.0 give 5*112+32 = 592px.
                if (height > 0 && width > 0) {
                    // Configure the popup once the wrapper has been laid out
                    mListPopupWindow.setHeight((items.length + (mSelectedGame != null ? 1 : 0)) * mRowHeight + mPadding);
                    mListPopupWindow.setAnchorView(mButtonView);
                    mListPopupWindow.setHorizontalOffset(mPadding);
                    // With no popup background, only the row views are drawn.
                    mListPopupWindow.setBackgroundDrawable(null);
                    mListPopupWindow.setDropDownGravity(Gravity.BOTTOM|Gravity.LEFT);
                    // Evaluated once at first layout, when nothing is selected yet, so the popup
                    // is raised by one row height over the button.
                    mListPopupWindow.setVerticalOffset(mSelectedGame == null ? -mRowHeight : 0);
                    // This replaces the +mPadding offset set a few lines above, so the popup ends
                    // up shifted left by 16dp.
                    mListPopupWindow.setHorizontalOffset(-mPadding);
                    mListPopupWindow.setModal(true);
                    mListPopupWindow.setOnDismissListener(mOnDismissListener);

                    // The listener removes itself so this configuration runs only once.
                    mWrapperView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public CustomIconSpinnerView(Context context) {
        this(context, null, 0);
    }

    public CustomIconSpinnerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both branches use 16dp padding. A selection shows the game's icon tinted in its colour; no
     * selection shows the white filter icon.
     */
    private void refreshButton() {
        if (mSelectedGame != null) {
            final int padding = Utils.dip(getContext(), 16);

            mButtonView.setPadding(padding, padding, padding, padding);
            mButtonView.setImageResource(mSelectedGame.getIcon());
            mButtonView.setColorFilter(mSelectedGame.getColor());
        } else {
            final int padding = Utils.dip(getContext(), 16);

            mButtonView.setPadding(padding, padding, padding, padding);
            mButtonView.setImageResource(R.drawable.ic_filter_list_black_24dp);
            mButtonView.setColorFilter(Color.WHITE);
        }
    }

    /**
     * Rows show each game's icon and full name, coloured according to mSelectedGame at bind time.
     */
    public class Adapter extends ArrayAdapter<GameInfo> {

        public Adapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull GameInfo[] objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        @NonNull
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = super.getView(position, convertView, parent);

            final GameInfo gameInfo = getItem(position);
            final AppCompatImageView iv = (AppCompatImageView) view.findViewById(R.id.spinner_icon);
            final AppCompatTextView tv = (AppCompatTextView) view.findViewById(R.id.spinner_title);

            // A null item or one with a null short name is drawn as a white clear icon, with its
            // text left as super.getView set it.
            if (gameInfo != null && gameInfo.getShortNameKt() != null) {
                iv.setImageResource(gameInfo.getIcon());
                tv.setText(gameInfo.getFullNameKt());

                // With no selection, every row is in its game colour at full opacity; with a
                // selection, only that row stays so and the others turn white at 0.2 alpha.
                if (mSelectedGame != null && mSelectedGame == gameInfo) {
                    iv.setColorFilter(gameInfo.getColor());
                    iv.setAlpha(1F);
                } else if (mSelectedGame == null) {
                    iv.setColorFilter(gameInfo.getColor());
                    iv.setAlpha(1F);
                } else {
                    iv.setColorFilter(Color.WHITE);
                    iv.setAlpha(0.2F);
                }
            } else {
                iv.setImageResource(R.drawable.ic_clear_black_24dp);
                iv.setColorFilter(Color.WHITE);
                iv.setAlpha(1F);
            }

            return view;
        }
    }

    /**
     * Reports the current selection, plus mHasChanged as described on that field, whenever the
     * popup closes.
     */
    private PopupWindow.OnDismissListener mOnDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (mCallback != null) {
                mCallback.onDismissed(mSelectedGame, mHasChanged);
            }
        }
    };

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * True only while an item click is being handled.
     */
    public boolean getHasChanged() {
        return mHasChanged;
    }
}

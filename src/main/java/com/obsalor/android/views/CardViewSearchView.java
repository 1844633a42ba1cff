/*
 * Search box built from a card layout holding an edit field, an icon and a clear button. The
 * constructor wires listeners so that typing toggles the clear button, the keyboard's search
 * action reports the text and drops focus, gaining focus reports onFocus, and the clear button
 * empties the field and reports onClear. The hint comes from the first styleable attribute or from
 * setHint. The Callback is optional and every call to it checks for null, so events that happen
 * before setCallback are dropped.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalor.android.R;

public class CardViewSearchView extends RelativeLayout {

    /**
     * Receives the three user events; registered with setCallback and may stay unset.
     */
    public interface Callback {

        void onSearch(String query);

        void onFocus();

        void onClear();
    }

    private CardView mCardView;

    private EditText mEditText;

    private AppCompatImageView mIconView;

    private ImageButton mClearView;

    /**
     * Starts empty; when attrs are given without the hint attribute, TypedArray.getString returns
     * null and that null becomes the hint.
     */
    private String mHint = "";

    private Callback mCallback;

    /**
     * Passes null attrs, so the styled-attribute block is skipped and the hint stays empty.
     */
    public CardViewSearchView(Context context) {
        this(context, null, 0);
    }

    public CardViewSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before the findViewById calls, because the children only exist once
        // the layout is added to this view.
        inflate(context, R.layout.search_card, this);

        mCardView = (CardView) findViewById(R.id.search_card);
        mEditText = (EditText) findViewById(R.id.search_edit);
        mIconView = (AppCompatImageView) findViewById(R.id.search_icon);
        mClearView = (ImageButton) findViewById(R.id.search_clear);

        mClearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true both empties the field and fires onClear.
                clear(true);
            }
        });

        if (attrs != null) {
            // Index 0 of the styleable is read as the hint; recycle sits in finally so the array
            // is returned even if getString throws.
            final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CardViewSearchView, 0, 0);

            try {
                mHint = typedArray.getString(0);
            } finally {
                typedArray.recycle();
            }
        }

        mEditText.setHint(mHint);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") in clear, so the button hides
                // once the text reaches length zero; INVISIBLE keeps its layout space so the field
                // does not shift.
                mClearView.setVisibility(mEditText.getText().toString().length() > 0 ? VISIBLE : INVISIBLE);
            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean consumed = false;

                // Only the search action is handled and consumed; any other action returns false
                // so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mCallback != null) {
                        mCallback.onSearch(mEditText.getText().toString());
                    }

                    // Focus is dropped after the query is reported, so a later tap fires onFocus
                    // again.
                    mEditText.clearFocus();

                    consumed = true;
                }

                return consumed;
            }
        });

        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus is reported; losing focus is ignored.
                if (mCallback != null && hasFocus) {
                    mCallback.onFocus();
                }
            }
        });
    }

    public CardViewSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Delegates to the edit field instead of the superclass, so it is the field's focus that is
     * released.
     */
    @Override
    public void clearFocus() {
        mEditText.clearFocus();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setHint(String hint) {
        mHint = hint;

        mEditText.setHint(mHint);
    }

    /**
     * True when the field holds at least one character, e.g. "a" gives true and "" gives false.
     */
    public boolean getSearchActive() {
        return mEditText.getText().toString().length() > 0;
    }

    public String getQuery() {
        return mEditText.getText().toString();
    }

    /**
     * Callers pass false to reset the field silently; the clear button passes true.
     */
    public void clear(boolean callback) {
        mEditText.setText("");

        if (mCallback != null && callback) {
            mCallback.onClear();
        }
    }
}

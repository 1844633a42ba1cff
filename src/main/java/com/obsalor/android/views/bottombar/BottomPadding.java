package com.obsalor.android.views.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.elrirel.android.utilities.DataUtils;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.DinTextView;

public class BottomPadding extends LinearLayout{

    private String TAG = BottomPadding.class.getSimpleName();

    // private items
    private DinTextView titleView;
    private View bottomView;

    // size
    private int height;
    private int width;

    public BottomPadding(Context context) {
        this(context, null);
    }

    public BottomPadding(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomPadding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // inflate layout
        inflate(context, R.layout.cell_bottom_icon, this);

        // TextViews
        titleView = (DinTextView) findViewById(R.id.title);

        // Views
        bottomView = findViewById(R.id.bottom);

        // default y-size is 2x bottomBar_height
        height = BottomBar.getTotalHeight(getContext(), true) * 2;
        // With a 56 px bar and a 48 px navigation bar, the default height is 208 px.
        width = Utils.getScreenWidth(getContext());
        // Must run after both views are found, because refreshSize sets their layout params.
        refreshSize();

        setText(DataUtils.getRandomStrafeStext(context));
    }

    public void setText(String textString) {
        if (titleView != null && textString != null) {
            titleView.setText(String.valueOf(textString));
        }
    }

    /**
     * Sets the size of this bottom padding view
     *
     * @param width  the width in pixels (-1 to ignore)
     * @param height the height in pixels (-1 to ignore)
     */
    public void setSize(int width, int height) {
        // Pass -1 to keep the current value; any other negative value is ignored too.
        if(width > -1) {
            this.width = width;
        }

        if(height > -1) {
            this.height = height;
        }

        refreshSize();
    }

    /**
     * Refreshes the displayed size of this bottom padding view
     */
    private void refreshSize() {
        // prevent the bottomView from getting smaller than the height of the bottomBar
        int bottomBarHeight = BottomBar.getTotalHeight(getContext(), false, false);

        // TextView size
        titleView.setLayoutParams(new LayoutParams(0, 0));

        // padding view size
        bottomView.setLayoutParams(new LayoutParams(width, height > bottomBarHeight ? height : bottomBarHeight));
    }

}

/*
 * Inflates a list row with an icon, a title and a vote-points view that starts hidden, and fills
 * icon and title from XML attributes when given. Clicks are routed to an inner holder view rather
 * than this layout, and disabling dims and removes the row.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.fragments.dialogs.ScheduleBottomSheet;
import com.elrirel.android.interfaces.StrafeCallback;
import com.elrirel.android.models.CalendarMatchItem;
import com.elrirel.android.utilities.Utils;

public class IconTitleListItem extends LinearLayout {
	
	private String TAG = this.getClass().getSimpleName();
	
    /**
     * Kept so callers can reload the picture through getIconView.
     */
    private RoundedCloudinaryView mIconView; // to allow re/load of the picture
	private AppCompatTextView mTitleView;
	private VotePointsView mVotedView;

	private ScheduleBottomSheet.OnEventClickListener mOnEventListener;
	private StrafeCallback mCallback;
	private boolean mHome;
	private CalendarMatchItem mMatch;
	/**
	 * -1 until setAdapterPosition is called.
	 */
	private int mAdapterPosition = -1;

	public IconTitleListItem(Context context) {
		super(context);
		init(null);
	}

	public IconTitleListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public IconTitleListItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
        // the listener goes on the 'list_item_holder' view, not on this layout
		View vHolder = findViewById(R.id.list_item_holder);
		// With no holder view in the layout, the listener is dropped.
		if(vHolder != null) {
			vHolder.setOnClickListener(l);
		}
    }

	private void init(AttributeSet attrs) {
		inflate(getContext(), R.layout.list_item_title_icon, this);
		mIconView = (RoundedCloudinaryView) findViewById(R.id.list_item_icon);
		mTitleView = (AppCompatTextView) findViewById(R.id.list_item_title);
		mVotedView = (VotePointsView) findViewById(R.id.list_item_voted);
		// The vote view starts hidden for every row.
		Utils.setVisibility(mVotedView, View.GONE);

		// Only the attribute-taking constructors pass a non-null set.
		if (attrs != null) {
			TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.IconTitleListItem, 0, 0);
			try {
				mIconView.setImageDrawable(a.getDrawable(R.styleable.IconTitleListItem_src));
				// A missing text attribute is null, and String.valueOf turns it into the text
				// "null".
				mTitleView.setText(String.valueOf(a.getString(R.styleable.IconTitleListItem_text)));
			} finally {
				a.recycle();
			}
		}
	}	
	
	public void setTitle(int res) {
		// Resolves the resource to a string and reuses the String overload.
		setTitle(getContext().getString(res));
	}
	
	public void setTitle(String text) {
		// String.valueOf shows a null argument as "null".
		mTitleView.setText(String.valueOf(text));
	}

	public void setIcon(final int iconRes) {
		mIconView.setImageResource(iconRes);
	}

	public RoundedCloudinaryView getIconView() {
		return mIconView;
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Disabling dims, detaches the holder click listener and hides the row; true does nothing,
		// and super is never called, so isEnabled() is unchanged.
		if(!enabled) {
			setAlpha(0.25f);// disable/dim it
			setOnClickListener(null);
			setVisibility(View.GONE);
		}
	}

	private String getString(int res, String text) {
		// Formats the resource with text as its only argument.
		return getContext().getString(res, text);
	}

	public void setOnEventListener(ScheduleBottomSheet.OnEventClickListener onEventListener) {
		this.mOnEventListener = onEventListener;
	}

	public void setAdapterPosition(int pos) {
		this.mAdapterPosition = pos;
	}
}

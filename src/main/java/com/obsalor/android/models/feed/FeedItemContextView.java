/*
 * Shows one feed context tag as a clickable text row and opens the linked player or team page when
 * tapped. The layout is inflated in the constructor, and the text is set once from the tag given
 * there, with an optional trailing comma for tags shown in a run. setContext swaps only the tag
 * and activity used on click and leaves the shown text as it was.
 */
package com.obsalor.android.models.feed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.utilities.LinkUtil;

public class FeedItemContextView extends LinearLayout implements View.OnClickListener {

    private Activity mParentActivity;
    private TextView mTextView;
    private FeedItemContext mContext;

    /**
     * With no activity or tag, clicks do nothing until setContext supplies them.
     */
    public FeedItemContextView(Context context) {
        super(context);
        init(null, null, false);
    }

    public FeedItemContextView(Context context, Activity parentActivity, FeedItemContext feedItemContext, boolean addComma) {
        super(context);
        init(parentActivity, feedItemContext, addComma);
    }

    /**
     * Inflates the layout and shows the context text
     */
    private void init(Activity parentActivity, FeedItemContext feedItemContext, boolean addComma) {
        //inflate layout
        LayoutInflater.from(getContext()).inflate(R.layout.cell_feed_context_item, this);
        mTextView = (TextView) findViewById(R.id.feed_item_top_tags);
        // The whole row, not just the text view, receives clicks.
        setOnClickListener(this);
        mParentActivity = parentActivity;
        mContext = feedItemContext;
        if (mContext != null) {
            // e.g. text "Team A" with addComma gives "Team A,".
            mTextView.setText(mContext.text + ((addComma) ? "," : ""));
        }
    }

    public void setContext (Activity parentActivity, FeedItemContext feedItemContext) {
        mParentActivity = parentActivity;
        mContext = feedItemContext;
    }

    /**
     * Opens the player or team on click
     */
    @Override
    public void onClick(View view) {
        // All three checks are needed because openEntity uses the activity and a switch cannot
        // take a null string.
        if (mContext != null && mParentActivity != null && mContext.type != null) {
            switch (mContext.type) {
                case "player":
                    // The final flag is true for players and false for teams; "game" and unknown
                    // types are ignored.
                    LinkUtil.openEntity(mParentActivity, mContext.id, null, -1, null, null, null, true);
                    break;
                case "team":
                    LinkUtil.openEntity(mParentActivity, mContext.id, null, -1, null, null, null, false);
                    break;
                case "game":
                default:
                    break;
            }
        }
    }
}

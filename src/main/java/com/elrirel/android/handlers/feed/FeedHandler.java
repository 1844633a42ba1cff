/*
 * Singleton that reports a view of a news item by starting an AddNewsItemCount task. Only the
 * latest task is kept, and a new call asks the previous task to cancel first, so quick successive
 * calls may cancel an earlier item's report before it is sent.
 */
package com.elrirel.android.handlers.feed;

import android.content.Context;

import com.elrirel.android.api.Callback;
import com.elrirel.android.handlers.feed.tasks.AddNewsItemCount;

/**
 * Handler class for Feed related HTTP requests
 */
public class FeedHandler
{
    private static FeedHandler mInstance;

    /**
     * Last started tracking task; replaced on every addNewsItemCount call.
     */
    private AddNewsItemCount mAddNewsItemCountTask;

    private FeedHandler()
    {

    }

    public static FeedHandler getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new FeedHandler();
        }
        return mInstance;
    }

    public void addNewsItemCount(Context context, String itemId, Callback<Boolean> callback)
    {
        if (mAddNewsItemCountTask != null)
        {
            mAddNewsItemCountTask.cancel(true);
            mAddNewsItemCountTask = null;
        }
        mAddNewsItemCountTask = new AddNewsItemCount(context, callback);
        mAddNewsItemCountTask.execute(itemId);
    }

}

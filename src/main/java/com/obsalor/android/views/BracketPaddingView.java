/*
 * Blank view holding only the top padding passed to its constructor; the other sides stay zero.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.view.View;

public class BracketPaddingView extends View{
    public BracketPaddingView(Context context, int padding){
        super(context);
        setPadding(0, padding, 0, 0);
    }
}

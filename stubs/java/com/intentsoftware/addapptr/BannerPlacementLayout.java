// Stand-in for the AATKit (AddApptr) ad SDK, which Maven does not serve: the banner view type the
// app's Delegate receives. No banner is ever made.
package com.intentsoftware.addapptr;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerPlacementLayout extends FrameLayout {

    public BannerPlacementLayout(Context context) {
        super(context);
    }
}

package com.obsalor.android.models.modules;

import com.obsalor.android.fragments.modules.match.MatchModuleFragment;

/**
 * Needs only a viewer fragment. Unlike Module it has no index or JSON form, and getFragment is not
 * marked NonNull.
 */
public interface RoundModuleNecess {
    /**
     * a fragment is the viewer for a module
     *
     * @return fragment
     */
    MatchModuleFragment getFragment();
}

package com.obsalor.android.models.modules;

import androidx.annotation.NonNull;

import com.obsalor.android.fragments.modules.match.MatchModuleFragment;

import java.util.Comparator;

import org.json.JSONObject;

/**
 * All Modules have an index (how they should be ordered)
 * and can be written out as json.
 */
public interface Module<T> {

    String TAG = "MatchModule";

    /**
     * Compare modules by index.
     */
    Comparator<Module> COMPARATOR_MODULE_INDEX = new Comparator<Module>() {
        // Ascending by getIndex(); equal indexes compare as 0, so sort order among them is left to
        // the sort.
        @Override
        public int compare(Module lhs, Module rhs) {
            Integer lhsIndex = lhs.getIndex();
            Integer rhsIndex = rhs.getIndex();

            return lhsIndex.compareTo(rhsIndex);
        }
    };

    /**
     * a fragment is the viewer for a module
     *
     * @return fragment
     */
    @NonNull
    MatchModuleFragment getFragment();

    /**
     * Sort key used by COMPARATOR_MODULE_INDEX.
     */
    int getIndex();

    JSONObject toJSON();

    void refreshFragment();
}

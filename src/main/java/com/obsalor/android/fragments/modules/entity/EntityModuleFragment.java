package com.obsalor.android.fragments.modules.entity;

import com.obsalor.android.fragments.StrafeFragment;

/**
 * All entity module fragments implement this contract.
 */
public abstract class EntityModuleFragment extends StrafeFragment {

    /**
     * @return Title of the module.
     */
    public abstract String getTitle();

    /**
     * Called when new data is available.
     *
     * @param onlyNotify Update the RecyclerView only
     */
    public abstract void refreshData(boolean onlyNotify);

    /**
     * The parent entity can either be a team or a player.
     */
    public enum PageType {

        Team, Player;
        /**
         * Matching is exact and case-sensitive: "team" gives Team and "player" gives Player. Null,
         * "Team" or any other text gives null, which callers must handle.
         */
        public static PageType getFromText(String text) {
            if (text != null) {
                switch (text) {
                    case "team":
                        return Team;

                    case "player":
                        return Player;
                }
            }
            return null;
        }

    }

}

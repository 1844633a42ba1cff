/*
 * Holds only a factory that turns a standings group or bracket into its own screen fragment,
 * passing the stage string and the item's id.
 */
package app.bracket;

import com.elrirel.android.models.match.standings.Standings;

import app.base2.BaseScreenFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StandingsFragment extends BaseScreenFragment {
    
    public final static StandingsFactory FACTORY = new StandingsFactory();
    
    public static final class StandingsFactory {
        private StandingsFactory() {
        }
        
        /**
         * Only the group's id, not the group object, is passed on; a null stage or group throws.
         */
        public final StageStandingsFragment createGroupFragment(final String stage, final Standings.StandingsData.GroupData.Group group) {
            Intrinsics.checkNotNullParameter(stage, "stage");
            Intrinsics.checkNotNullParameter(group, "group");
            return StageStandingsFragment.Companion.newInstanceForStage(stage, group.getId());
        }
        
        /**
         * selectedId may be null and goes to BracketFragment unchanged, alongside the bracket's
         * id; a null stage or bracket throws.
         */
        public final BracketFragment createBracketFragment(final String stage, final Standings.StandingsData.BracketData.Bracket bracket, final Long selectedId) {
            Intrinsics.checkNotNullParameter(stage, "stage");
            Intrinsics.checkNotNullParameter(bracket, "bracket");
            return BracketFragment.Companion.newInstanceById(stage, bracket.getId(), selectedId);
        }
    }
}

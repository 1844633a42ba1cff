/*
 * Turns stored entities and API query results for teams and players into ResultItem values. For
 * popular lists it goes further and builds Selectable wrappers, each pairing an item with a reason
 * subtitle and a mutable selected flag. Stored entities go through fromEntity and fromPopular. API
 * results are unwrapped null-safely by fromTeamPopular and fromPlayerPopular, then handed to
 * createTeamSelection or createPlayerSelection, which build the item with fromTeamResult or
 * fromPlayerResult and the subtitle with SubtitleSource. Each item captures its values once at
 * creation, and ResultItem defines equality by those values.
 */
package app.auth.signup;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.models.TeamOrPlayerPopularEntity;

import app.mapping.SportMapper;

import app.auth.PopularPlayersQuery;
import app.auth.PopularTeamsQuery;

import app.fragments.PlayerFragment;
import app.fragments.ReasonFragment;
import app.fragments.TeamFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultSource {
    /**
     * Shared stateless factory instance. The marker argument is ignored by the constructor.
     */
    public static final ResultFactory factory = new ResultFactory(null);

    /**
     * A result item plus an optional reason subtitle and a selection flag that callers can toggle
     * after creation. The flag is the only mutable state the implementations hold.
     */
    public interface Selectable {
        @NotNull
        ResultSource.ResultItem getItem();

        @Nullable
        SubtitleSource.Subtitle getReason();

        boolean isSelected();

        void setSelected(boolean selected);
    }

    /**
     * Value-style view of a team or player. Subclasses only supply the getters; equals and
     * hashCode below work on whatever those getters return.
     */
    public abstract static class ResultItem {
        @Nullable
        public abstract RgbSource.RgbItem getRgbItem();

        public abstract int getId();

        @Nullable
        public abstract String getTag();

        @Nullable
        public abstract String getName();

        @Nullable
        public abstract String getDescription();

        @Nullable
        public abstract String getSubtitle();

        @Nullable
        public abstract String getImage();

        @Nullable
        public abstract GameInfo getSport();

        public abstract boolean isTeam();

        @Override
        public boolean equals(@Nullable Object other) {
            ResultItem result;
            if (other instanceof ResultItem) {
                result = (ResultItem) other;
            } else {
                result = null;
            }

            ResultItem item = result;
            if (null == item) {
                return false;
            } else {
                return item.getId() == this.getId() && Intrinsics.areEqual(item.getTag(), this.getTag()) && Intrinsics.areEqual(item.getName(), this.getName()) && Intrinsics.areEqual(item.getDescription(), this.getDescription()) && Intrinsics.areEqual(item.getSubtitle(), this.getSubtitle()) && Intrinsics.areEqual(item.getImage(), this.getImage()) && item.getSport() == this.getSport() && Intrinsics.areEqual(item.getRgbItem(), this.getRgbItem()) && item.isTeam() == this.isTeam();
            }
        }

        @Override
        public int hashCode() {
            return 1;
        }
    }

    public static final class ResultFactory {
        @Nullable
        public final ResultSource.ResultItem fromEntity(@Nullable final TeamOrPlayerEntity result) {
            if (null == result) {
                return null;
            } else {
                final long id = result.getId();
                final String name = result.getName();
                final String image = result.getImage();
                final GameInfo sport = result.getSport();
                final boolean isTeam = !result.isPlayer();
                return new ResultSource.ResultItem() {
                    public int getId() {
                        // The cast keeps only the low 32 bits of the long id, so 4294967297
                        // becomes 1.
                        return (int)id;
                    }

                    @Nullable
                    public String getTag() {
                        return null;
                    }

                    @Nullable
                    public RgbSource.RgbItem getRgbItem() {
                        return null;
                    }

                    @Nullable
                    public String getName() {
                        return name;
                    }

                    @Nullable
                    public String getDescription() {
                        return name;
                    }

                    @Nullable
                    public String getSubtitle() {
                        return null;
                    }

                    @Nullable
                    public String getImage() {
                        return image;
                    }

                    @Nullable
                    public GameInfo getSport() {
                        return sport;
                    }

                    public boolean isTeam() {
                        return isTeam;
                    }
                };
            }
        }

        @Nullable
        public final ResultSource.ResultItem fromTeamResult(@Nullable final PlayerFragment player) {
            if (null == player) {
                return null;
            } else {
                final int id = player.getId();
                final String image = player.getPicture();
                final String name = player.getNick();
                final String description = player.getFullName();
                // The sport is mapped through SportMapper. If that yields no GameInfo, the whole
                // item is dropped and null returned before any colour is built.
                final GameInfo sport = SportMapper.toGameInfo((player.getSport()).getFragments().getSportFragment());
                if (null == sport) {
                    return null;
                } else {
                    // The colour item is null when the fragment has no colour or no RGB part; the
                    // item is still built without it.
                    final RgbSource.RgbItem rgbItem = RgbSource.factory.fromTeamSearch(player.getColor());
                    // isTeam is true only when the typename is exactly "Team", compared
                    // null-safely.
                    final boolean isTeam = Intrinsics.areEqual(player.getTypename(), "Team");
                    return new ResultSource.ResultItem() {
                        public int getId() {
                            return id;
                        }

                        @Nullable
                        public String getTag() {
                            return null;
                        }

                        @Nullable
                        public RgbSource.RgbItem getRgbItem() {
                            return rgbItem;
                        }

                        @Nullable
                        public String getName() {
                            return name;
                        }

                        @Nullable
                        public String getDescription() {
                            return description;
                        }

                        @Nullable
                        public String getSubtitle() {
                            return null;
                        }

                        @Nullable
                        public String getImage() {
                            return image;
                        }

                        @Nullable
                        public GameInfo getSport() {
                            return sport;
                        }

                        public boolean isTeam() {
                            return isTeam;
                        }
                    };
                }
            }
        }

        @Nullable
        public final ResultSource.ResultItem fromPlayerResult(@Nullable final TeamFragment team) {
            if (null == team) {
                return null;
            } else {
                final int id = team.getId();
                final String name = team.getName();
                final String subtitle = team.getShortName();
                final String image = team.getPicture();
                final GameInfo sport = SportMapper.toGameInfo((team.getSport()).getFragments().getSportFragment());
                if (null == sport) {
                    return null;
                } else {
                    final RgbSource.RgbItem rgbItem = RgbSource.factory.fromPlayerSearch(team.getColor());
                    final boolean isTeam = Intrinsics.areEqual(team.getTypename(), "Team");
                    return new ResultSource.ResultItem() {
                        public int getId() {
                            return id;
                        }

                        @Nullable
                        public String getTag() {
                            return null;
                        }

                        @Nullable
                        public RgbSource.RgbItem getRgbItem() {
                            return rgbItem;
                        }

                        @Nullable
                        public String getName() {
                            return name;
                        }

                        @Nullable
                        public String getDescription() {
                            return null;
                        }

                        @Nullable
                        public String getSubtitle() {
                            return subtitle;
                        }

                        @Nullable
                        public String getImage() {
                            return image;
                        }

                        @Nullable
                        public GameInfo getSport() {
                            return sport;
                        }

                        public boolean isTeam() {
                            return isTeam;
                        }
                    };
                }
            }
        }

        @Nullable
        public final ResultSource.Selectable fromPopular(@Nullable TeamOrPlayerPopularEntity entity) {
            if (null == entity) {
                return null;
            } else {
                final ResultItem result = this.fromEntity(entity.getCompetitor());
                if (null == result) {
                    return null;
                } else {
                    final SubtitleSource.Subtitle reason = SubtitleSource.factory.fromReason(entity.getReason());
                    final boolean preselected = entity.getSelected();
                    return new Selectable() {
                        private boolean selected = preselected;

                        public boolean isSelected() {
                            return this.selected;
                        }

                        @NotNull
                        public ResultSource.ResultItem getItem() {
                            return result;
                        }

                        public void setSelected(boolean selected) {
                            this.selected = selected;
                        }

                        @Nullable
                        public SubtitleSource.Subtitle getReason() {
                            return reason;
                        }
                    };
                }
            }
        }

        @Nullable
        public final ResultSource.Selectable fromTeamPopular(@Nullable final PopularPlayersQuery.PopularPlayer result) {
            PopularPlayersQuery.Player.Fragments fragments;
            PlayerFragment player;
            PopularPlayersQuery.Reason.Fragments reasonFragments;
            ReasonFragment reason;
            if (null != result)
            {
                PopularPlayersQuery.Player popularPlayer = result.getPlayer();
                if (null != popularPlayer) {
                    fragments = popularPlayer.getFragments();
                }
                else {
                    fragments = null;
                }
            }
                else {
                    fragments = null;
                }

            if (null != fragments) {
                player = fragments.getPlayerFragment();
            }
                else {
                player = null;
            }

            if (null != result) {
                PopularPlayersQuery.Reason reason2 = result.getReason();
                if (null != reason2) {
                    reasonFragments = reason2.getFragments();
                }
                else {
                    reasonFragments = null;
                }
            }
            else {
                reasonFragments = null;
            }

            if (null != reasonFragments) {
                reason = reasonFragments.getReasonFragment();
            }
                else {
                reason = null;
            }

            // Kept boxed so that a null result reaches createTeamSelection as a null flag, which
            // that method rejects.
            Boolean preselected;
            if (null != result) {
                preselected = result.getPreselected();
            }
                else {
                preselected = null;
            }

            return this.createTeamSelection(reason, preselected, player);
        }

        @Nullable
        public final ResultSource.Selectable fromPlayerPopular(@Nullable final PopularTeamsQuery.PopularTeam result) {
            PopularTeamsQuery.Team.Fragments fragments;
            TeamFragment team;
            PopularTeamsQuery.Reason.Fragments reasonFragments;
            ReasonFragment reason;

            if (null != result) {
                PopularTeamsQuery.Team popularTeam = result.getTeam();
                if (null != popularTeam) {
                    fragments = popularTeam.getFragments();
                }
                else {
                    fragments = null;
                }
            }
                else {
                    fragments = null;
                }

            if (null != fragments) {
                team = fragments.getTeamFragment();
            }
                else {
                team = null;
            }

            if (null != result) {
                PopularTeamsQuery.Reason reason2 = result.getReason();
                if (null != reason2) {
                    reasonFragments = reason2.getFragments();
                }
                else {
                    reasonFragments = null;
                }
            }
                else {
                reasonFragments = null;
            }

            if (null != reasonFragments) {
                reason = reasonFragments.getReasonFragment();
            }
                else {
                reason = null;
            }

            // The preselected flag is boxed only when result is non-null. A null result passes
            // null and so yields no selection.
            return this.createPlayerSelection(reason, null != result ? Boolean.valueOf(result.getPreselected()) : null, team);
        }

        @Nullable
        public final ResultSource.Selectable createTeamSelection(@Nullable final ReasonFragment reason, @Nullable final Boolean preselected, @Nullable PlayerFragment player) {
            final ResultItem result = this.fromTeamResult(player);
            final SubtitleSource.Subtitle subtitle = SubtitleSource.factory.fromApi(reason);
            if (player != null && preselected != null && result != null) {
                return new Selectable() {
                    private boolean selected;

                {
                    // Unboxes preselected, which the guard above has already checked for null.
                    // From here on the flag changes only through setSelected.
                    this.selected = preselected;
                }

                public boolean isSelected() {
                    return this.selected;
                }

                @NotNull
                public ResultSource.ResultItem getItem() {
                    return result;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                @Nullable
                public SubtitleSource.Subtitle getReason() {
                    return subtitle;
                }
            };
            } else {
                return null;
            }
        }

        @Nullable
        public final ResultSource.Selectable createPlayerSelection(@Nullable final ReasonFragment reason, @Nullable final Boolean preselected, @Nullable TeamFragment team) {
            final ResultItem result = this.fromPlayerResult(team);
            final SubtitleSource.Subtitle subtitle = SubtitleSource.factory.fromApi(reason);
            if (team != null && preselected != null && result != null) {
                return new Selectable() {
                    private boolean selected;

                {
                    this.selected = preselected;
                }

                public boolean isSelected() {
                    return this.selected;
                }

                @NotNull
                public ResultSource.ResultItem getItem() {
                    return result;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                @Nullable
                public SubtitleSource.Subtitle getReason() {
                    return subtitle;
                }
            };
            } else {
                return null;
            }
        }

        private ResultFactory() {
        }

        /**
         * Ignores the marker and delegates to the private constructor.
         */
        public ResultFactory(@Nullable DefaultConstructorMarker marker) {
            this();
        }
    }
}

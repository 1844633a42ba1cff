/*
 * Turns a reason record into a Subtitle that formats a localized string on demand; the reason can
 * come from the local model or from an API fragment. Both wrapper kinds pass the reason's type and
 * data through buildSubtitle to one private lookup. That lookup maps known type codes to string
 * resources and returns null for anything else. Nothing is resolved until format is called with a
 * Context.
 */
package app.auth.signup;

import android.content.Context;

import com.elrirel.android.R;
import com.elrirel.android.models.Reason;

import app.fragments.ReasonFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleSource {
    @NotNull
    public static final SubtitleSource.SubtitleFactory factory = new SubtitleSource.SubtitleFactory(null);

    public interface Subtitle {
        @Nullable
        String format(@NotNull Context ctx, boolean isTeam);
    }

    public static final class SubtitleFactory {
        @Nullable
        public final SubtitleSource.Subtitle fromReason(@Nullable final Reason reason) {
            return null == reason ? null : new SubtitleSource.Subtitle() {
                @Nullable
                public String getData() {
                    return reason.getData();
                }

                @NotNull
                public String getType() {
                    return reason.getType();
                }

                @Nullable
                public String format(@NotNull Context ctx, boolean isTeam) {
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    return SubtitleFactory.buildSubtitle(SubtitleSource.factory, ctx, this.getType(), this.getData(), isTeam);
                }
            };
        }

        @Nullable
        public final SubtitleSource.Subtitle fromApi(@Nullable final ReasonFragment reason) {
            return null == reason ? null : new SubtitleSource.Subtitle() {
                @Nullable
                public String getValue() {
                    return reason.getData();
                }

                @Nullable
                public String getLabel() {
                    return reason.getType();
                }

                @Nullable
                public String format(@NotNull Context ctx, boolean isTeam) {
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    return SubtitleFactory.buildSubtitle(SubtitleSource.factory, ctx, this.getLabel(), this.getValue(), isTeam);
                }
            };
        }

        @Nullable
        private final String subtitleFor(@NotNull Context ctx, String type, String data, boolean isTeam) {
            if (null != type) {
                int resId;
                switch (type) {
                    case "plays-for":
                        return ctx.getString(R.string.search_sub_title_plays_for, data);
                    case "popular-global":
                        resId = R.string.search_sub_title_global;
                        break;
                    case "popular-local":
                        resId = R.string.search_sub_title_local;
                        break;
                    case "plays-tomorrow":
                        if (isTeam) {
                            resId = R.string.search_sub_title_playing_tomorrow_team;
                        } else {
                            resId = R.string.search_sub_title_playing_tomorrow_player;
                        }
                        break;
                    default:
                        return null;
                }
                return ctx.getString(resId);
            }
                else {
                return null;
            }
        }

        @Nullable
        public static final String buildSubtitle(SubtitleSource.SubtitleFactory factory, Context ctx, String type, String data, boolean isTeam) {
            return factory.subtitleFor(ctx, type, data, isTeam);
        }

        private SubtitleFactory() {
        }

        public SubtitleFactory(@Nullable DefaultConstructorMarker marker) {
            this();
        }
    }
}

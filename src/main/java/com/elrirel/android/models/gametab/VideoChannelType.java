package com.elrirel.android.models.gametab;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Classifies a video channel string as twitch, youtube or anything else. The Kotlin-style
 * Companion object exposes the lookup.
 */
public enum VideoChannelType {
    TWITCH,
    YOUTUBE,
    OTHER;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * This public constructor takes an unused marker so the static field can create the single
         * Companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matching ignores case under the default locale. For example, "Twitch" gives TWITCH,
         * "YOUTUBE" gives YOUTUBE, and "vimeo" or an empty string gives OTHER. A null value fails
         * the parameter check.
         */
        public final VideoChannelType fromString(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            VideoChannelType videoChannelType = "twitch".equals(value.toLowerCase(locale)) ? VideoChannelType.TWITCH : "youtube".equals(value.toLowerCase(Locale.getDefault())) ? VideoChannelType.YOUTUBE : VideoChannelType.OTHER;
            return videoChannelType;
        }
    }
}

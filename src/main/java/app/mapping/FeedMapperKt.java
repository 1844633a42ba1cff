/*
 * Converts feed entry fragments into FeedItem models and turns each server enum into the app's own
 * enum. toFeedItem calls the three enum converters and SportMapper, then assembles the item. Each
 * converter compares raw string values instead of enum identity. An unrecognised server value maps
 * to a default instead of failing.
 */
package app.mapping;

import app.fragments.FeedEntryFragment;
import app.fragments.SportFragment;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.feed20.FeedEntryLanguage;
import com.elrirel.android.models.feed20.FeedEntrySourceType;
import com.elrirel.android.models.feed20.FeedEntryType;
import com.elrirel.android.models.feed20.FeedItem;
import kotlin.jvm.internal.Intrinsics;

public final class FeedMapperKt {
    public static final FeedItem toFeedItem(FeedEntryFragment feedEntryFragment) {
        FeedEntryFragment.Sport.Fragments fragments;
        SportFragment sportFragment;
        Intrinsics.checkNotNullParameter(feedEntryFragment, "<this>");
        // The three converters reject a null argument through checkNotNullParameter, so entry
        // type, language and source type must all be present on the fragment.
        FeedEntryType feedEntryType = toFeedEntryType(feedEntryFragment.getEntry_type());
        FeedEntryLanguage feedEntryLanguage = toFeedEntryLanguage(feedEntryFragment.getLanguage());
        FeedEntrySourceType feedEntrySourceType = toFeedEntrySourceType(feedEntryFragment.getSource_type());
        FeedEntryFragment.Sport sport = feedEntryFragment.getSport();
        // Sport is optional. If the sport, its fragments holder or the sport fragment is null at
        // any depth, mappedSport is null instead of an exception being thrown.
        Sport mappedSport = (sport == null || (fragments = sport.getFragments()) == null || (sportFragment = fragments.getSportFragment()) == null) ? null : SportMapper.toSport(sportFragment);
        FeedItem feedItem = new FeedItem("", feedEntryFragment.getBody(), feedEntryType, feedEntryFragment.getId(), feedEntryFragment.getImage(), feedEntryFragment.getExcerpt(), feedEntryLanguage, feedEntryFragment.getPublished_at(), feedEntryFragment.getSource(), feedEntrySourceType, mappedSport, feedEntryFragment.getTitle(), feedEntryFragment.getUrl(), feedEntryFragment.getNum_comments());
        return feedItem;
    }

    public static final FeedEntryType toFeedEntryType(com.obsalor.android.graphql.type.FeedEntryType feedEntryType) {
        Intrinsics.checkNotNullParameter(feedEntryType, "<this>");
        // Matches by raw value in the order ANNOUNCEMENT, FEATURED, COMMON. COMMON becomes NEWS,
        // and so does any unmatched value, so NEWS also serves as the fallback.
        return Intrinsics.areEqual(feedEntryType.getRawValue(), com.obsalor.android.graphql.type.FeedEntryType.ANNOUNCEMENT.getRawValue()) ? FeedEntryType.ANNOUNCEMENT : Intrinsics.areEqual(feedEntryType.getRawValue(), com.obsalor.android.graphql.type.FeedEntryType.FEATURED.getRawValue()) ? FeedEntryType.FEATURED : Intrinsics.areEqual(feedEntryType.getRawValue(), com.obsalor.android.graphql.type.FeedEntryType.COMMON.getRawValue()) ? FeedEntryType.NEWS : FeedEntryType.NEWS;
    }

    public static final FeedEntryLanguage toFeedEntryLanguage(com.obsalor.android.graphql.type.FeedEntryLanguage feedEntryLanguage) {
        Intrinsics.checkNotNullParameter(feedEntryLanguage, "<this>");
        if (Intrinsics.areEqual(feedEntryLanguage.getRawValue(), com.obsalor.android.graphql.type.FeedEntryLanguage.ENGLISH.getRawValue())) {
            return FeedEntryLanguage.EN;
        }
        // An unmatched language falls back to EN, the same result ENGLISH gets from the early
        // return. PORTUGUESE_BR maps to PTBR, and the other languages map to their two-letter
        // constants.
        return Intrinsics.areEqual(feedEntryLanguage.getRawValue(), com.obsalor.android.graphql.type.FeedEntryLanguage.FRENCH.getRawValue()) ? FeedEntryLanguage.FR : Intrinsics.areEqual(feedEntryLanguage.getRawValue(), com.obsalor.android.graphql.type.FeedEntryLanguage.PORTUGUESE_BR.getRawValue()) ? FeedEntryLanguage.PTBR : Intrinsics.areEqual(feedEntryLanguage.getRawValue(), com.obsalor.android.graphql.type.FeedEntryLanguage.RUSSIAN.getRawValue()) ? FeedEntryLanguage.RU : Intrinsics.areEqual(feedEntryLanguage.getRawValue(), com.obsalor.android.graphql.type.FeedEntryLanguage.TURKISH.getRawValue()) ? FeedEntryLanguage.TR : Intrinsics.areEqual(feedEntryLanguage.getRawValue(), com.obsalor.android.graphql.type.FeedEntryLanguage.POLISH.getRawValue()) ? FeedEntryLanguage.PL : Intrinsics.areEqual(feedEntryLanguage.getRawValue(), com.obsalor.android.graphql.type.FeedEntryLanguage.GERMAN.getRawValue()) ? FeedEntryLanguage.DE : Intrinsics.areEqual(feedEntryLanguage.getRawValue(), com.obsalor.android.graphql.type.FeedEntryLanguage.SPANISH.getRawValue()) ? FeedEntryLanguage.ES : FeedEntryLanguage.EN;
    }

    public static final FeedEntrySourceType toFeedEntrySourceType(com.obsalor.android.graphql.type.FeedEntrySourceType feedEntrySourceType) {
        Intrinsics.checkNotNullParameter(feedEntrySourceType, "<this>");
        // NEWS and STREAM keep their names, and every other raw value becomes OTHER.
        return Intrinsics.areEqual(feedEntrySourceType.getRawValue(), com.obsalor.android.graphql.type.FeedEntrySourceType.NEWS.getRawValue()) ? FeedEntrySourceType.NEWS : Intrinsics.areEqual(feedEntrySourceType.getRawValue(), com.obsalor.android.graphql.type.FeedEntrySourceType.STREAM.getRawValue()) ? FeedEntrySourceType.STREAM : FeedEntrySourceType.OTHER;
    }
}

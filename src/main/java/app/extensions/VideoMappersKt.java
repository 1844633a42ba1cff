/*
 * Maps GraphQL video fragment data into the app's Video model. The channel and video type enums
 * are matched by their raw strings, with OTHER as the fallback so an unknown server value still
 * maps. toVideo builds the nested match and sport models only when every fragment level is
 * present. It formats duration and publish date through TimeUtils and turns a missing start time
 * or image URL into an empty string.
 */
package app.extensions;

import android.content.Context;

import app.mapping.MatchMapper;
import app.mapping.SportMapper;
import app.util.TimeUtils;

import com.obsalor.android.graphql.type.ChannelType;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.gametab.Match;
import com.elrirel.android.models.gametab.VideoChannelType;
import com.elrirel.android.models.draneren.Video;
import com.elrirel.android.models.draneren.VideoType;

import java.util.Calendar;

import app.fragments.MatchFragment;
import app.fragments.SportFragment;
import app.fragments.VideoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMappersKt {
   public static final VideoChannelType toChannelType(ChannelType type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      String rawValue = type.getRawValue();
      VideoChannelType channelType;
      // Matching is exact and case-sensitive, so "twitch" in lower case maps to OTHER.
      if (Intrinsics.areEqual(rawValue, "TWITCH")) {
         channelType = VideoChannelType.TWITCH;
      } else if (Intrinsics.areEqual(rawValue, "YOUTUBE")) {
         channelType = VideoChannelType.YOUTUBE;
      } else {
         channelType = VideoChannelType.OTHER;
      }

      return channelType;
   }

   public static final VideoType toVideoType(com.obsalor.android.graphql.type.VideoType type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      String rawValue = type.getRawValue();
      VideoType videoType;
      // Each case confirms the exact string with equals, so only "VOD", "CLIP" and "HIGHLIGHT" map
      // to their own types. Any other value, including one that shares a hash code, breaks out to
      // OTHER.
      switch (rawValue.hashCode()) {
         case 85163:
            if (rawValue.equals("VOD")) {
               videoType = VideoType.VOD;
               return videoType;
            }
            break;
         case 2071376:
            if (rawValue.equals("CLIP")) {
               videoType = VideoType.CLIP;
               return videoType;
            }
            break;
         case 2105384084:
            if (rawValue.equals("HIGHLIGHT")) {
               videoType = VideoType.HIGHLIGHT;
               return videoType;
            }
      }

      videoType = VideoType.OTHER;
      return videoType;
   }

   public static final Video toVideo(VideoFragment video, Context context) {
      Intrinsics.checkNotNullParameter(video, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      String duration;
      // A duration of 0 gives a null duration text. Otherwise the value is multiplied by 1000
      // before formatting, so 90 is passed as 90000.
      if (video.getDuration() == 0) {
         duration = null;
      } else {
         duration = TimeUtils.formatDurationFromEpoch(Long.valueOf(video.getDuration() * 1000));
      }

      String id = video.getId();
      String title = video.getTitle();
      int views = video.getViews();
      VideoFragment.Match videoMatch = video.getMatch();
      Match match = null;
      // Match stays null if the video has no match or its fragments hold no match fragment.
      if (videoMatch != null) {
         VideoFragment.Match.Fragments matchFragments = videoMatch.getFragments();
         if (matchFragments != null) {
            MatchFragment matchFragment = matchFragments.getMatchFragment();
            if (matchFragment != null) {
               match = MatchMapper.toMatch(matchFragment, context);
            }
         }
      }

      String url = video.getUrl();
      // These three reads assume the channel is present.
      String channelName = video.getChannel().getName();
      String channelId = video.getChannel().getId();
      VideoChannelType channelType = toChannelType(video.getChannel().getType());
      String sourceId = video.getSource_id();
      VideoType videoType = toVideoType(video.getVideo_type());
      String startTime = video.getStart_time();
      if (startTime == null) {
         startTime = "";
      }

      String imageUrl = video.getImage_url();
      if (imageUrl == null) {
         imageUrl = "";
      }

      Calendar publishedAt = video.getPublished_at();
      // The same publish date goes in twice: as the Calendar itself and as the text TimeUtils
      // formats from it.
      String readableDate = TimeUtils.formatCalendarDate(video.getPublished_at(), true, false);
      Intrinsics.checkNotNullExpressionValue(readableDate, "getReadableDate(published_at, true, false)");
      VideoFragment.Sport sport = video.getSport();
      GameInfo gameInfo = null;
      if (sport != null) {
         VideoFragment.Sport.Fragments sportFragments = sport.getFragments();
         if (sportFragments != null) {
            SportFragment sportFragment = sportFragments.getSportFragment();
            if (sportFragment != null) {
               gameInfo = SportMapper.toGameInfo(sportFragment);
            }
         }
      }

      // The arguments are positional, so their order must follow the Video constructor's
      // parameters.
      return new Video(id, title, duration, views, match, url, channelName, channelId, channelType, sourceId, videoType, startTime, imageUrl, publishedAt, readableDate, gameInfo);
   }
}

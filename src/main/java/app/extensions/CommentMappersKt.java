/*
 * Converts GraphQL comment and reply fragments into Comment models, and formats each creation time
 * as a short age label. toComment maps every reply with toReplyComment and gets the label from
 * formatTimeAgo against the current clock. It wraps the result in a MatchComment when the fragment
 * leads to a match id. findReplyById searches a comment's direct replies by id.
 */
package app.extensions;

import com.elrirel.android.models.match.comments.Comment;
import com.elrirel.android.models.match.comments.MatchComment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.fragments.CommentFragment;
import app.fragments.ReplyFragment;

import app.util.Logger;

import kotlin.collections.CollectionsKt;

import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public final class CommentMappersKt {
   /**
    * Linear scan that returns the first reply with the given id. It returns null when replies is
    * null or no reply matches.
    */
   public static final Comment findReplyById(Comment comment, int id) {
      List replies = comment.getReplies();
      if (replies != null) {
         Iterator iterator = replies.iterator();

         Object found;
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               Comment it = (Comment)element;
               if (it.getId() != id) {
                  continue;
               }

               found = element;
               break;
            }

            found = null;
            break;
         }

         return (Comment)found;
      } else {
         return null;
      }
   }

   /**
    * Returns null when either argument is null or formatting throws; a thrown exception is logged
    * through Logger.
    */
   public static final String formatTimeAgo(Long time, Long now) {
      String result;
      if (time != null && now != null) {
         try {
            PeriodFormatter formatter = (new PeriodFormatterBuilder()).appendYears().appendSuffix("y").printZeroAlways().toFormatter();
            PeriodFormatter dayFormatParser = (new PeriodFormatterBuilder()).appendDays().appendSuffix("d").printZeroAlways().toFormatter();
            PeriodFormatter hourFormatParser = (new PeriodFormatterBuilder()).appendHours().appendSuffix("h").printZeroAlways().toFormatter();
            PeriodFormatter minuteFormatParser = (new PeriodFormatterBuilder()).appendMinutes().appendSuffix("m").printZeroAlways().toFormatter();
            // PeriodType.dayTime() has no year, month or week fields, so the whole span lands in
            // days, hours, minutes and smaller. For example, 3 days 2 hours before now gives
            // getDays() 3.
            Period period = new Period(time, now, PeriodType.dayTime());
            // Thresholds are checked in order: getDays() at 365 or more, then getDays() at 1 or
            // more, then getHours() at 1 or more, then getMinutes() at 5 or more.
            if (period.getDays() >= 365) {
               // Years are whole days divided by 365, ignoring leap days, so 800 days prints "2y".
               result = formatter.print(Period.years(period.getDays() / 365));
            } else if (period.getDays() >= 1) {
               // Prints only the days field, so 3 days 2 hours prints "3d".
               result = dayFormatParser.print(period);
            } else if (period.getHours() >= 1) {
               // With days at zero, 1 hour 30 minutes prints "1h".
               result = hourFormatParser.print(period.normalizedStandard());
            } else if (period.getMinutes() >= 5) {
               result = minuteFormatParser.print(period.normalizedStandard());
            } else {
               // Covers spans under five minutes. It also covers any time later than now, since
               // negative fields fail every threshold.
               result = "Just now";
            }

            return result;
         } catch (Exception e) {
            Logger.logException(e);
         }
      }

      result = null;
      return result;
   }

   /**
    * Local names differ from the getters they read: userName takes getImage() and userCountry
    * takes getUsername(). Follow the getters, not the names, when changing the positional Comment
    * arguments.
    */
   public static final Comment toComment(CommentFragment fragment) {
      String userName = fragment.getUser().getImage();
      String userTag = fragment.getUser().getDisplayName();
      String userCountry = fragment.getUser().getUsername();
      boolean userLiked = fragment.getUserLiked();
      List<CommentFragment.Badge2> badges = fragment.getUser().getBadges();
      Integer matchId = null;
      CommentFragment.Badge2 badge;
      String badgeName;
      // Only the image of the first badge is used. A null or empty badge list, or a null first
      // badge, leaves badgeName null.
      if (badges != null && !badges.isEmpty() && (badge = badges.get(0)) != null) {
         badgeName = badge.getImage();
      } else {
         badgeName = null;
      }

      int userId = fragment.getUser().getId();
      boolean userVerified = fragment.getUser().getMe();
      int replyCount = fragment.getNumReplies();
      int likeCount = fragment.getCoins();
      // matchId is set only when the match-type view, its used gear and that gear's mold are all
      // non-null; it is the mold's id.
      CommentFragment.AsMatchCommentType target = fragment.getAsMatchCommentType();
      if (target != null) {
         CommentFragment.UsedGear matchTarget = target.getUsedGear();
         if (matchTarget != null) {
            CommentFragment.Mold match = matchTarget.getMold();
            if (match != null) {
               matchId = match.getId();
            }
         }
      }

      Iterable<CommentFragment.Reply> replyItems = fragment.getReplies();
      // Every reply is mapped with toReplyComment in order; collectionSizeOrDefault only presizes
      // the list.
      Collection<Comment> replyComments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(replyItems, 10));
      for (CommentFragment.Reply reply : replyItems) {
         replyComments.add(toReplyComment(reply.getFragments().getReplyFragment()));
      }

      List replies = CollectionsKt.toMutableList(replyComments);
      String timeAgo = formatTimeAgo(Long.valueOf(fragment.getCreatedAt().getTimeInMillis()), Long.valueOf(System.currentTimeMillis()));
      // A null age label from formatTimeAgo becomes an empty string.
      Comment comment = new Comment(fragment.getId(), fragment.getComment(), fragment.getLikes(), timeAgo == null ? "" : timeAgo, likeCount, userTag, userCountry, userId, userName, badgeName, userLiked, userVerified, replyCount, replies);
      // A present matchId wraps the finished plain comment in a MatchComment carrying that id.
      if (matchId != null) {
         return new MatchComment(comment, matchId);
      }

      return comment;
   }

   /**
    * Same field mapping as toComment, but never wrapped in MatchComment. It passes 0 as the reply
    * count and null as the replies list.
    */
   public static final Comment toReplyComment(ReplyFragment fragment) {
      String userName = fragment.getUser().getImage();
      String userTag = fragment.getUser().getDisplayName();
      String userCountry = fragment.getUser().getUsername();
      boolean userVerified = fragment.getUser().getMe();
      int userId = fragment.getUser().getId();
      List<CommentFragment.Badge2> badges = fragment.getUser().getBadges();
      CommentFragment.Badge2 badge;
      String badgeName;
      if (badges != null && !badges.isEmpty() && (badge = badges.get(0)) != null) {
         badgeName = badge.getImage();
      } else {
         badgeName = null;
      }

      int likeCount = fragment.getCoins();
      String timeAgo = formatTimeAgo(Long.valueOf(fragment.getCreatedAt().getTimeInMillis()), Long.valueOf(System.currentTimeMillis()));
      return new Comment(fragment.getId(), fragment.getComment(), fragment.getLikes(), timeAgo == null ? "" : timeAgo, likeCount, userTag, userCountry, userId, userName, badgeName, fragment.getUserLiked(), userVerified, 0, null);
   }
}

/*
 * Binds one Match to a RecyclerView row. The constructor inflates layoutRes into the row and sets
 * up one Lazy per child view; each getter runs its findViewById on first use and returns the
 * cached view afterwards, which stays valid because a holder keeps the same itemView. bind reads
 * the match's status, stream, competitors, score, sport, stage and comment counter and writes all
 * sixteen child views. A recycled row therefore keeps nothing from its previous match except the
 * comments text, which is hidden when there are no comments. bind ends by installing a click
 * handler that passes this match to onItemClick.
 */
package app.matchlist;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.signup.ResultSource;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;
import app.util2.NumberUtils;

import com.obsalor.android.R;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.gametab.Match;
import com.elrirel.android.models.gametab.MatchStream;
import com.elrirel.android.models.gametab.VideoChannelType;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.views.CloudinaryPreset;
import com.elrirel.android.views.CloudinaryView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MatchViewHolder extends RecyclerView.ViewHolder {
   /**
    * Callback for row taps; it may be null, and a tap then does nothing.
    */
   private final Function1<Match, Unit> onItemClick;
   /**
    * Each Lazy below wraps a finder that searches only this row's itemView, so an id resolves to
    * this row's own child.
    */
   private final Lazy draneRenLiveImage$delegate;
   private final Lazy draneRenLiveLiveBadge$delegate;
   private final Lazy draneRenLiveViewers$delegate;
   private final Lazy draneRenLiveChannelLogo$delegate;
   private final Lazy draneRenLiveChannelName$delegate;
   private final Lazy draneRenLiveSportColor$delegate;
   private final Lazy draneRenLiveHomeName$delegate;
   private final Lazy draneRenLiveHomeImage$delegate;
   private final Lazy draneRenLiveAwayImage$delegate;
   private final Lazy draneRenLiveAwayName$delegate;
   private final Lazy draneRenLiveHomeScore$delegate;
   private final Lazy draneRenLiveAwayScore$delegate;
   private final Lazy draneRenLiveSportIcon$delegate;
   private final Lazy draneRenLiveComments$delegate;
   private final Lazy draneRenLiveCommentsIcon$delegate;
   private final Lazy draneRenLiveTournament$delegate;

   /**
    * layoutRes picks the row layout, so one holder class serves any layout that carries all
    * sixteen ids.
    */
   public MatchViewHolder(ViewGroup parent, int layoutRes, Function1<? super Match, Unit> onItemClick) {
      // attachToRoot is false: parent only supplies layout params, and RecyclerView attaches
      // itemView itself.
      super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
      // The cast narrows the declared callback type; it is only ever invoked with a Match, which
      // the consumer wildcard accepts.
      this.onItemClick = (Function1<Match, Unit>) onItemClick;
      // Lambda(0) records an arity of zero; invoke is what the Lazy calls on its first getValue.
      final class ImageFinder extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
         ImageFinder() {
            super(0);
         }

         @Override
         public final AppCompatImageView invoke() {
            return (AppCompatImageView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveImage);
         }
      }
      // Creating the Lazy does no lookup; findViewById runs only when bind first calls the getter.
      this.draneRenLiveImage$delegate = LazyKt.lazy(new ImageFinder());
      final class LiveBadgeFinder extends Lambda<TextView> implements Function0<TextView> {
         LiveBadgeFinder() {
            super(0);
         }

         @Override
         public final TextView invoke() {
            return (TextView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveLiveBadge);
         }
      }
      this.draneRenLiveLiveBadge$delegate = LazyKt.lazy(new LiveBadgeFinder());
      final class ViewersFinder extends Lambda<TextView> implements Function0<TextView> {
         ViewersFinder() {
            super(0);
         }

         @Override
         public final TextView invoke() {
            return (TextView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveViewers);
         }
      }
      this.draneRenLiveViewers$delegate = LazyKt.lazy(new ViewersFinder());
      final class ChannelLogoFinder extends Lambda<ImageView> implements Function0<ImageView> {
         ChannelLogoFinder() {
            super(0);
         }

         @Override
         public final ImageView invoke() {
            return (ImageView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveChannelLogo);
         }
      }
      this.draneRenLiveChannelLogo$delegate = LazyKt.lazy(new ChannelLogoFinder());
      final class ChannelNameFinder extends Lambda<TextView> implements Function0<TextView> {
         ChannelNameFinder() {
            super(0);
         }

         @Override
         public final TextView invoke() {
            return (TextView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveChannelName);
         }
      }
      this.draneRenLiveChannelName$delegate = LazyKt.lazy(new ChannelNameFinder());
      final class SportColorFinder extends Lambda<View> implements Function0<View> {
         SportColorFinder() {
            super(0);
         }

         @Override
         public final View invoke() {
            // No cast: the sport colour view only gets a background colour, which any View
            // accepts.
            return MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveSportColor);
         }
      }
      this.draneRenLiveSportColor$delegate = LazyKt.lazy(new SportColorFinder());
      final class HomeNameFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
         HomeNameFinder() {
            super(0);
         }

         @Override
         public final AppCompatTextView invoke() {
            return (AppCompatTextView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveHomeName);
         }
      }
      this.draneRenLiveHomeName$delegate = LazyKt.lazy(new HomeNameFinder());
      final class HomeImageFinder extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
         HomeImageFinder() {
            super(0);
         }

         @Override
         public final CloudinaryView invoke() {
            return (CloudinaryView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveHomeImage);
         }
      }
      this.draneRenLiveHomeImage$delegate = LazyKt.lazy(new HomeImageFinder());
      final class AwayImageFinder extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
         AwayImageFinder() {
            super(0);
         }

         @Override
         public final CloudinaryView invoke() {
            return (CloudinaryView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveAwayImage);
         }
      }
      this.draneRenLiveAwayImage$delegate = LazyKt.lazy(new AwayImageFinder());
      final class AwayNameFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
         AwayNameFinder() {
            super(0);
         }

         @Override
         public final AppCompatTextView invoke() {
            return (AppCompatTextView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveAwayName);
         }
      }
      this.draneRenLiveAwayName$delegate = LazyKt.lazy(new AwayNameFinder());
      final class HomeScoreFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
         HomeScoreFinder() {
            super(0);
         }

         @Override
         public final AppCompatTextView invoke() {
            return (AppCompatTextView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveHomeScore);
         }
      }
      this.draneRenLiveHomeScore$delegate = LazyKt.lazy(new HomeScoreFinder());
      final class AwayScoreFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
         AwayScoreFinder() {
            super(0);
         }

         @Override
         public final AppCompatTextView invoke() {
            return (AppCompatTextView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveAwayScore);
         }
      }
      this.draneRenLiveAwayScore$delegate = LazyKt.lazy(new AwayScoreFinder());
      final class SportIconFinder extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
         SportIconFinder() {
            super(0);
         }

         @Override
         public final AppCompatImageView invoke() {
            return (AppCompatImageView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveSportIcon);
         }
      }
      this.draneRenLiveSportIcon$delegate = LazyKt.lazy(new SportIconFinder());
      final class CommentsFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
         CommentsFinder() {
            super(0);
         }

         @Override
         public final AppCompatTextView invoke() {
            return (AppCompatTextView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveComments);
         }
      }
      this.draneRenLiveComments$delegate = LazyKt.lazy(new CommentsFinder());
      final class CommentsIconFinder extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
         CommentsIconFinder() {
            super(0);
         }

         @Override
         public final AppCompatImageView invoke() {
            return (AppCompatImageView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveCommentsIcon);
         }
      }
      this.draneRenLiveCommentsIcon$delegate = LazyKt.lazy(new CommentsIconFinder());
      final class TournamentFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
         TournamentFinder() {
            super(0);
         }

         @Override
         public final AppCompatTextView invoke() {
            return (AppCompatTextView) MatchViewHolder.this.itemView.findViewById(R.id.draneRenLiveTournament);
         }
      }
      this.draneRenLiveTournament$delegate = LazyKt.lazy(new TournamentFinder());
   }

   /**
    * Getters throw NullPointerException through checkNotNullExpressionValue if the id is absent;
    * bind calls all sixteen, so every layout passed as layoutRes must contain every one of these
    * ids.
    */
   private final CloudinaryView getDraneRenLiveAwayImage() {
      Object value = this.draneRenLiveAwayImage$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveAwayImage>(...)");
      return (CloudinaryView) value;
   }

   private final AppCompatTextView getDraneRenLiveAwayName() {
      Object value = this.draneRenLiveAwayName$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveAwayName>(...)");
      return (AppCompatTextView) value;
   }

   private final AppCompatTextView getDraneRenLiveAwayScore() {
      Object value = this.draneRenLiveAwayScore$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveAwayScore>(...)");
      return (AppCompatTextView) value;
   }

   private final ImageView getDraneRenLiveChannelLogo() {
      Object value = this.draneRenLiveChannelLogo$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveChannelLogo>(...)");
      return (ImageView) value;
   }

   private final TextView getDraneRenLiveChannelName() {
      Object value = this.draneRenLiveChannelName$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveChannelName>(...)");
      return (TextView) value;
   }

   private final AppCompatTextView getDraneRenLiveComments() {
      Object value = this.draneRenLiveComments$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveComments>(...)");
      return (AppCompatTextView) value;
   }

   private final AppCompatImageView getDraneRenLiveCommentsIcon() {
      Object value = this.draneRenLiveCommentsIcon$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveCommentsIcon>(...)");
      return (AppCompatImageView) value;
   }

   private final CloudinaryView getDraneRenLiveHomeImage() {
      Object value = this.draneRenLiveHomeImage$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveHomeImage>(...)");
      return (CloudinaryView) value;
   }

   private final AppCompatTextView getDraneRenLiveHomeName() {
      Object value = this.draneRenLiveHomeName$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveHomeName>(...)");
      return (AppCompatTextView) value;
   }

   private final AppCompatTextView getDraneRenLiveHomeScore() {
      Object value = this.draneRenLiveHomeScore$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveHomeScore>(...)");
      return (AppCompatTextView) value;
   }

   private final AppCompatImageView getDraneRenLiveImage() {
      Object value = this.draneRenLiveImage$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveImage>(...)");
      return (AppCompatImageView) value;
   }

   private final TextView getDraneRenLiveLiveBadge() {
      Object value = this.draneRenLiveLiveBadge$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveLiveBadge>(...)");
      return (TextView) value;
   }

   private final View getDraneRenLiveSportColor() {
      Object value = this.draneRenLiveSportColor$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveSportColor>(...)");
      return (View) value;
   }

   private final AppCompatImageView getDraneRenLiveSportIcon() {
      Object value = this.draneRenLiveSportIcon$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveSportIcon>(...)");
      return (AppCompatImageView) value;
   }

   private final AppCompatTextView getDraneRenLiveTournament() {
      Object value = this.draneRenLiveTournament$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveTournament>(...)");
      return (AppCompatTextView) value;
   }

   private final TextView getDraneRenLiveViewers() {
      Object value = this.draneRenLiveViewers$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveViewers>(...)");
      return (TextView) value;
   }

   public final void bind(final Match match) {
      Intrinsics.checkNotNullParameter(match, "match");
      // GONE rather than INVISIBLE, so rows that are not live give up the badge's space; every
      // status other than Status.Live hides it.
      this.getDraneRenLiveLiveBadge().setVisibility(match.getStatus() == Status.Live ? View.VISIBLE : View.GONE);
      TextView viewersView = this.getDraneRenLiveViewers();
      Resources resources = this.itemView.getContext().getResources();
      // Resource id used below as a format string with one argument, the viewer count.
      int viewersFormat = 2131953721;
      MatchStream viewersStream = match.getStream();
      Object viewers;
      // Falls back to the Integer 0 when there is no stream or formatFitLocale returns null;
      // otherwise its result is the argument. With no stream the argument array is {0}.
      if (viewersStream == null || (viewers = NumberUtils.formatFitLocale(viewersStream.getViewers())) == null) {
         viewers = 0;
      }
      Object[] formatArgs = new Object[]{viewers};
      viewersView.setText(resources.getString(viewersFormat, formatArgs));
      MatchStream nameStream = match.getStream();
      // A null channel name clears the text left by a previous bind.
      this.getDraneRenLiveChannelName().setText(nameStream != null ? nameStream.getChannelName() : null);
      MatchStream typeStream = match.getStream();
      // No stream gives a null channel type, which takes the final branch.
      VideoChannelType channelType = typeStream != null ? typeStream.getChannelType() : null;
      int imageId;
      // YOUTUBE and TWITCH get their own thumbnails; any other type, or null, picks one of two
      // drawables by night mode.
      if (channelType == VideoChannelType.YOUTUBE) {
         imageId = R.drawable.video_thumbnail_youtube;
      } else if (channelType == VideoChannelType.TWITCH) {
         imageId = R.drawable.video_thumbnail_twitch;
      } else {
         // isNightMode is read on every bind, so a recycled row follows the current mode.
         imageId = AppUtils.isNightMode(this.itemView.getContext()) ? R.drawable.video_thumbnail_vaikle_full_blue_home : R.drawable.video_thumbnail_vaikle_full_blue;
      }

      this.getDraneRenLiveChannelLogo().setImageResource(imageId);
      // home may be null; the name then becomes null and the image loader gets a null image.
      ResultSource.ResultItem home = match.getCompetitors().getHome();
      this.getDraneRenLiveHomeName().setText(home != null ? home.getName() : null);
      CloudinaryView homeImageView = this.getDraneRenLiveHomeImage();
      // The home competitor is read again for the image, with the same null handling as the name.
      ResultSource.ResultItem homeForImage = match.getCompetitors().getHome();
      // trailing arguments: default-parameter mask and marker
      ImageExtensionsKt.loadCloudinaryImageDefaults(homeImageView, homeForImage != null ? homeForImage.getImage() : null, CloudinaryPreset.Team128, null, null, false, 28, null);
      // Shows the home score as decimal text, for example 3 becomes "3"; a null score or null home
      // value sets null, which TextView shows as empty.
      HomeAway<Integer> homeScore = match.getScore();
      this.getDraneRenLiveHomeScore().setText(homeScore != null && homeScore.getHome() != null ? String.valueOf(homeScore.getHome()) : null);
      ResultSource.ResultItem away = match.getCompetitors().getAway();
      this.getDraneRenLiveAwayName().setText(away != null ? away.getName() : null);
      CloudinaryView awayImageView = this.getDraneRenLiveAwayImage();
      ResultSource.ResultItem awayForImage = match.getCompetitors().getAway();
      // Same preset and trailing arguments as the home image.
      ImageExtensionsKt.loadCloudinaryImageDefaults(awayImageView, awayForImage != null ? awayForImage.getImage() : null, CloudinaryPreset.Team128, null, null, false, 28, null);
      HomeAway<Integer> awayScore = match.getScore();
      // Mirrors the home score, reading getAway.
      this.getDraneRenLiveAwayScore().setText(awayScore != null && awayScore.getAway() != null ? String.valueOf(awayScore.getAway()) : null);
      this.getDraneRenLiveTournament().setText(match.getTournamentStage());
      // The sport supplies both the strip's background colour and the icon's drawable resource.
      this.getDraneRenLiveSportColor().setBackgroundColor(match.getSport().getColor());
      this.getDraneRenLiveSportIcon().setImageResource(match.getSport().getIcon());
      // A null counter counts as 0. Any count above 0 shows both views; 0 or less hides both with
      // GONE and leaves the old text, which is then not visible.
      Integer count = match.getCommentsCounter();
      int commentsCount = count != null ? count.intValue() : 0;
      if (commentsCount > 0) {
         this.getDraneRenLiveComments().setVisibility(View.VISIBLE);
         this.getDraneRenLiveCommentsIcon().setVisibility(View.VISIBLE);
         // commentsCount is used twice: to choose the plural form, and as the format argument, so
         // 5 picks the form for 5 and prints 5.
         this.getDraneRenLiveComments().setText(this.itemView.getContext().getResources().getQuantityString(R.plurals.match_comments, commentsCount, new Object[]{Integer.valueOf(commentsCount)}));
      } else {
         this.getDraneRenLiveComments().setVisibility(View.GONE);
         this.getDraneRenLiveCommentsIcon().setVisibility(View.GONE);
      }

      // hasImage is true only for a stream whose image is non-null and non-empty; an empty string
      // counts as no image.
      boolean hasImage = false;
      MatchStream imageStream = match.getStream();
      if (imageStream != null) {
         CharSequence image = imageStream.getImage();
         // length() is only called after the null check, so a null image does not throw here.
         if (image != null && image.length() != 0) {
            hasImage = true;
         }
      }

      AppCompatImageView imageView = this.getDraneRenLiveImage();
      // Without an image the placeholder drawable replaces whatever the recycled row showed.
      if (hasImage) {
         MatchStream loadStream = match.getStream();
         // The stream is read again here; hasImage came from the earlier read.
         ImageExtensionsKt.loadImage(imageView, loadStream != null ? loadStream.getImage() : null);
      } else {
         imageView.setImageResource(R.drawable.match_no_thumb_background);
      }

      // The whole row, not one child, is the click target.
      View rootView = this.itemView;
      Intrinsics.checkNotNullExpressionValue(rootView, "itemView");
      // Captures the match passed to this bind; each bind gives setOnClick a new handler holding
      // its own match.
      final class ItemClickHandler extends Lambda implements Function1 {
         ItemClickHandler() {
            super(1);
         }

         public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Function1 callback = MatchViewHolder.this.onItemClick;
            // With no callback the tap does nothing.
            if (callback != null) {
               callback.invoke(match);
            }
         }

         /**
          * Function1 bridge for setOnClick: casts the argument to View and returns Unit.
          */
         @Override
         public Object invoke(Object o) {
            onClick((View) o);
            return Unit.INSTANCE;
         }
      }
      // Installs the handler on itemView on every bind; the holder keeps no field for it.
      ViewExtensionsKt.setOnClick(rootView, new ItemClickHandler());
   }
}

/*
 * Shows a match card above a horizontal strip of GIFs, renders the selected GIF with the card's
 * header into a shareable file, and opens a share chooser. Match data arrives as a parcelable
 * extra built by ShareIntentFactory, and without it the screen finishes at once. Fetched GIFs are
 * appended to the adapter, and taps arrive in call, which either opens a search sheet or selects
 * the item. The share button shares a cached URI, or starts creation on a new thread whose
 * listener caches the result and shares it. The chooser's outcome returns through
 * onActivityResult.
 */
package com.obsalor.android.ui.matchshare.activities;

import app.dialogs.GifSearchSheet;
import app.dialogs.LoadingFragment;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;
import app.gif.GifAdapter;
import app.util.GifUtil;
import app.util.Logger;
import app.util2.BundleUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.matchshare.views.ShareMatchView;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.views.CloudinaryView;

import gifs.ImgurApi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;

import callbacks.Callback;

/**
 * Serves both as the GIF-fetch callback (onSuccess, onError, onCancel) and as the adapter's tap
 * callback (call), so a single instance owns the strip's selection state.
 */
public final class ShareActivity extends BaseActivity implements StrafeCallback<ArrayList<GifUtil.GifItem>>, Callback<Pair<Integer, GifUtil.GifItem>> {
  /* Activity */
  public static final ShareIntentFactory SHARE_INTENT_FACTORY = new ShareIntentFactory(null);
  /**
   * Assigned in onCreate, so it is null before then. It is handed to every progress dialog so that
   * the dialog's button cancels GIF creation.
   */
  private LoadingFragment.ButtonAction retryAction;
  /**
   * Null only when the launching intent lacked the extra, and onCreate finishes in that case.
   * Later methods still null-check it.
   */
  private ShareMatchData matchData;
  private int sportId;

  /* Views */
  private final Lazy cloudinaryView$delegate = LazyKt.lazy(new Function0() {
    public final CloudinaryView invoke() {
      return (CloudinaryView) ShareActivity.this.findViewById(R.id.logoView);
    }
  });
  private final Lazy contentLayout$delegate = LazyKt.lazy(new Function0() {
    public final LinearLayout invoke() {
      return (LinearLayout) ShareActivity.this.findViewById(R.id.contentLayout);
    }
  });
  private final Lazy appBarLayout$delegate = LazyKt.lazy(new Function0() {
    public final AppBarLayout invoke() {
      return (AppBarLayout) ShareActivity.this.findViewById(R.id.appbar);
    }
  });
  private final Lazy toolbar$delegate = LazyKt.lazy(new Function0() {
    public final Toolbar invoke() {
      return (Toolbar) ShareActivity.this.findViewById(R.id.toolbar);
    }
  });
  private final Lazy titleView$delegate = LazyKt.lazy(new Function0() {
    public final ToolbarTextView invoke() {
      return (ToolbarTextView) ShareActivity.this.findViewById(R.id.text_title);
    }
  });
  private final Lazy shareButton$delegate = LazyKt.lazy(new Function0() {
    public final AppCompatImageButton invoke() {
      return (AppCompatImageButton) ShareActivity.this.findViewById(R.id.shareButton);
    }
  });
  private final Lazy shareMatchView$delegate = LazyKt.lazy(new Function0() {
    public final ShareMatchView invoke() {
      return (ShareMatchView) ShareActivity.this.findViewById(R.id.itemView);
    }
  });
  private final Lazy recyclerView$delegate = LazyKt.lazy(new Function0() {
    public final RecyclerView invoke() {
      return (RecyclerView) ShareActivity.this.findViewById(R.id.recyclerView);
    }
  });
  /**
   * Maps a GIF item to the URI of the file already created from it. Keys are compared with
   * GifItem's equals and hashCode. Entries are written by GifCreationListener and read by
   * onShareClicked.
   */
  private final HashMap<GifUtil.GifItem, Uri> gifUriCache;
  /**
   * Adapter position of the selected row. It starts at -1 when nothing is selected, and a pick
   * from the search sheet sets it to -3.
   */
  private int selectedVoteIndex;

  /* GIF Creation */
  private final GifUtil gifCreator;
  /**
   * Turns the chooser broadcast into onActivityResult with code 1337. The result code is -1
   * (RESULT_OK) when an intent arrived and 0 otherwise.
   */
  private final IntentResultCallback chooserCallback;

  public ShareActivity() {
    this.gifUriCache = new HashMap();
    this.selectedVoteIndex = -1;
    this.gifCreator = new GifUtil();
    this.chooserCallback = new IntentResultCallback() {
      @Override
      public void onResult(Intent intent) {
        ShareActivity activity = ShareActivity.this;
        activity.onActivityResult(1337, intent != null ? -1 : 0, intent);
      }
    };
  }

  // Accessors used by GifCreationListener
  public static final HashMap<GifUtil.GifItem, Uri> access$getGifUriCache$p(ShareActivity activity) {
    // The cache is only written through this accessor from a runOnUiThread block, so reads and
    // writes all happen on the UI thread.
    return activity.gifUriCache;
  }

  public static final LoadingFragment.ButtonAction access$getRetryAction$p(ShareActivity activity) {
    return activity.retryAction;
  }

  public static final void access$shareGifUri(ShareActivity activity, Uri gifUri, boolean reset) {
    activity.shareGifUri(gifUri, reset);
  }

  @Override
  @SuppressLint("SourceLockedOrientationActivity")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_share);
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    AnalyticsManager.Category category = AnalyticsManager.Category.ShareMatch;
    AnalyticsManager.logScreen(this, category);
    // The retry button does not restart anything itself. It calls retryGifCreation, which cancels
    // the running job in gifCreator.
    this.retryAction = new LoadingFragment.ButtonAction(new Function0() {
      @Override
      public Object invoke() {
        this.invokeRetry();
        return Unit.INSTANCE;
      }

      public final void invokeRetry() {
        ShareActivity.this.retryGifCreation();
      }
    });
    Intent intent = this.getIntent();
    ShareMatchData matchData = null;
    // Each step is null-checked, so a missing intent, missing extras or missing data key all leave
    // matchData null.
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        matchData = (ShareMatchData) extras.getParcelable("data");
      }
    }

    this.matchData = matchData;
    ShareMatchData data = this.matchData;
    if (data == null) {
      // Finishing here skips all view setup, so the rest of onCreate only ever runs with data.
      this.finish();
    } else {
      this.getToolbar().setNavigationOnClickListener(view -> onBackClicked(this, view));

      RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
      // A zero change duration makes notifyItemChanged redraw the selection highlight at once
      // instead of animating it.
      animator.setChangeDuration(0L);
      this.getRecyclerView().setItemAnimator(animator);
      // The adapter reports taps back through this activity as Callback, so they arrive in
      // call.
      this.getRecyclerView().setAdapter(new GifAdapter(true, false, false, this));
      this.getRecyclerView().setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

      // The card is bound before the fetch starts, so the header view that createGif later
      // captures already shows the match.
      this.getShareMatchView().setSport(data.getSport());
      this.getShareMatchView().setTournamentTitle(data.getEvent(), data.getStatus());
      this.getShareMatchView().setVote(data.getVote());
      this.getShareMatchView().bindMatch(data.getTime(), data.getScores(), data.getStatus(), data.getHome(), data.getAway());
      // Results arrive in onSuccess, which posts to the UI thread itself and so tolerates being
      // called from any thread.
      ImgurApi.fetchMatchGif(this.sportId, data.getStatus(), data.getScores(), this);
      this.getShareButton().setOnClickListener(view -> onShareClicked(this, view));
      AnalyticsManager.getInstance().trackScreen(this, category);
    }
  }

  /** Public: StrafeCallback (the GIF load callback) declares onStart public; ImgurApi never calls it. */
  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Rebinds every row each time the screen resumes, so whatever the adapter draws for selection
    // is refreshed.
    RecyclerView.Adapter adapter = (GifAdapter) this.getRecyclerView().getAdapter();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  private final Toolbar getToolbar() {
    return (Toolbar) this.toolbar$delegate.getValue();
  }

  private final AppCompatImageButton getShareButton() {
    return (AppCompatImageButton) this.shareButton$delegate.getValue();
  }

  private final ShareMatchView getShareMatchView() {
    return (ShareMatchView) this.shareMatchView$delegate.getValue();
  }

  private final RecyclerView getRecyclerView() {
    return (RecyclerView) this.recyclerView$delegate.getValue();
  }

  /**
   * Does nothing for a null gif. The filename joins the trimmed team names, event and time with
   * underscores. For example, home " Lions ", away "Bears", event "Cup " and time "Sat" give
   * Lions_vs_Bears_Cup_Sat. With matchData null, the same code yields TBD_vs_TBD_null_null.
   */
  private final void createGif(GifUtil.GifItem gif) {
    if (gif != null) {
      // The dialog is shown before the worker thread starts, so it is already up when the first
      // progress callback arrives.
      this.showProgress("Creating GIF..", false, this.retryAction);
      ShareMatchData data = this.matchData;
      String homeName = data != null ? data.getHome().getName() : null;
      if (homeName == null) {
        homeName = "TBD";
      }

      data = this.matchData;
      String awayName = data != null ? data.getAway().getName() : null;
      if (awayName == null) {
        awayName = "TBD";
      }

      data = this.matchData;
      String event = data != null ? data.getEvent() : null;
      if (event != null) {
        event = StringsKt.trim(event).toString();
      }

      data = this.matchData;
      String day = data != null ? data.getTime() : null;
      if (day != null) {
        day = StringsKt.trim(day).toString();
      }

      final String filename = StringsKt.trim(homeName).toString() + "_vs_" + StringsKt.trim(awayName).toString() + '_' + event + '_' + day;

      // create gif
      final ShareActivity act = this;
      (new Thread(() -> createGifInBackground(this, gif, filename, act))).start();
    }
  }

  /**
   * Appends the fetched items after whatever the adapter already holds. If it held exactly one
   * item (startingIndex 1), the first fetched item now sits at position 1 and is auto-selected
   * through call, as if tapped.
   */
  public void onSuccess(final ArrayList<GifUtil.GifItem> result) {
    Intrinsics.checkNotNullParameter(result, "result");
    if (this.isActive()) {
      this.runOnUiThread(() -> {
        GifAdapter adapter = (GifAdapter) this.getRecyclerView().getAdapter();
        if (adapter != null) {
          int startingIndex = adapter.getItemCount();
          adapter.getItems().addAll(result);
          adapter.notifyItemRangeInserted(startingIndex, result.size());
          // getOrNull returns null for an empty result, so an empty fetch inserts nothing and
          // selects nothing.
          GifUtil.GifItem firstItem = (GifUtil.GifItem) CollectionsKt.getOrNull(result, 0);
          if (startingIndex == 1 && firstItem != null) {
            this.call(new Pair<>(1, firstItem));
          }
        }
      });
    }

  }

  @Override
  public void call(Pair<Integer, GifUtil.GifItem> item) {
    Intrinsics.checkNotNullParameter(item, "item");
    if (item.getSecond() instanceof GifUtil.DefaultGifItem) {
      GifSearchSheet sheet = GifSearchSheet.Companion.newInstance(new GifSearchSheet.OnGifSelectedListener() {
        @Override
        public void onGifSelected(GifUtil.GifItem item) {
          Intrinsics.checkNotNullParameter(item, "item");
          RecyclerView.Adapter recyclerAdapter = ShareActivity.this.getRecyclerView().getAdapter();
          GifAdapter adapter = recyclerAdapter instanceof GifAdapter ? (GifAdapter) recyclerAdapter : null;
          if (adapter != null) {
            adapter.setSelectedItem(item);
            ShareActivity.this.getShareMatchView().setImage(item.getOriginal());
            adapter.notifyItemChanged(ShareActivity.this.selectedVoteIndex);
            ShareActivity.this.selectedVoteIndex = -3;
          }
        }
      });
      // The sheet's tag is read before show, so it is passed as whatever tag the new fragment has
      // at that point.
      sheet.show(this.getSupportFragmentManager(), sheet.getTag());
    } else {
      GifAdapter adapter = (GifAdapter) this.getRecyclerView().getAdapter();
      if (adapter == null) {
        return;
      }

      // Re-tapping the selected item does nothing. Otherwise both the old and new rows are
      // refreshed so only one shows as selected. For example, moving from 2 to 4 refreshes rows 2
      // and 4 and stores 4.
      if (!Intrinsics.areEqual(item.getSecond(), adapter.getSelectedItem())) {
        adapter.setSelectedItem(item.getSecond());
        this.getShareMatchView().setImage(item.getSecond().getOriginal());
        adapter.notifyItemChanged(this.selectedVoteIndex);
        adapter.notifyItemChanged(item.getFirst());
        this.selectedVoteIndex = item.getFirst();
      }
    }
  }

  /**
   * A failed fetch leaves the strip as it is, with no message to the user.
   */
  @Override
  public void onError(StrafeError error) {
  }

  /**
   * A cancelled fetch likewise leaves the strip unchanged.
   */
  @Override
  public void onCancel() {
  }

  public void onDismiss() {
  }

  @Override
  public void onActivityReenter(int requestCode, Intent data) {
    super.onActivityReenter(requestCode, data);
    Logger.logErrorMessage("ShareActivity", "onActivityReenter: " + requestCode + " " + data);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Logger.logErrorMessage("ShareActivity", "onActivityResult: " + requestCode + " " + resultCode + " " + data);
    // Code 1336 carries a ready GIF URI under gif_uri and shares it without creating a new one.
    // Code 1337 is the chooser's result, delivered either by the system or by chooserCallback.
    switch (requestCode) {
      case 1336:
        String gifUri = null;
        if (data != null) {
          Bundle extras = data.getExtras();
          if (extras != null) {
            gifUri = extras.getString("gif_uri");
          }
        }

        this.shareGifUri(Uri.parse(gifUri), false);
        break;
      case 1337:
        // Stops when the returned intent names no component. Otherwise the chosen target's intent
        // is started here.
        ComponentName component = data != null ? data.getComponent() : null;
        if (TextUtils.isEmpty(component != null ? component.flattenToShortString() : null)) {
          return;
        }

        this.startActivity(data);
    }

  }

  /**
   * Only cancels the running job. A fresh attempt comes from the share button, which finds no
   * cached URI for the item and creates the GIF again.
   */
  private final void retryGifCreation() {
    this.gifCreator.cancel();
  }

  /**
   * Builds the share text and opens a chooser that sends the GIF as a stream. Both callers pass a
   * URI that is already created, either cached or returned.
   */
  private final void shareGifUri(Uri gifUri, boolean reset) {
    if (gifUri != null) {
      final ShareMatchData data = matchData;
      if (data == null) {
        return;
      }

      String match = data.getStatus().getText(this);
      String home = data.getHome().getName();
      String away = data.getAway().getName();
      String text;
      // Both scores fall back to -1 when scores is null. Only the score template reads them.
      final int homeScore = data.getScores() != null ? ((Number) data.getScores().getHome()).intValue() : -1;
      int other = data.getScores() != null ? ((Number) data.getScores().getAway()).intValue() : -1;

      String link = "http://app-link.example/share";
      // Live, Finished and Walkover use the score template. Every other status, Upcoming included,
      // uses the upcoming template with no scores.
      switch (data.getStatus()) {
        case Live:
        case Finished:
        case Walkover:
          text = this.getString(R.string.share_match_score, match, home, homeScore, other, away, link);
          break;
        case Upcoming:
          text = this.getString(R.string.share_match_upcoming, match, home, away, link);
          break;
        default:
          text = this.getString(R.string.share_match_upcoming, match, home, away, link);
      }


      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("image/gif");
      intent.putExtra("android.intent.extra.TEXT", text);
      intent.putExtra("android.intent.extra.STREAM", gifUri);
      // Lets the receiving app read the GIF URI even though it belongs to this app.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      Intent chooserIntent;
      // From API 22 createChooser accepts an IntentSender, which the system fires with the chosen
      // component after the user picks a target. Older versions get a plain chooser with no such
      // report.
      if (Build.VERSION.SDK_INT >= 22) {
        String receiver = this.getString(R.string.share_choose);
        final IntentResultCallback callback = chooserCallback;

        ChooserResultReceiver receiver1 = new ChooserResultReceiver(callback);
        // FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 1337 and replaces its
        // extras.
        PendingIntent pendingResult = PendingIntent.getBroadcast(this, 1337,
          new Intent(this, ChooserResultReceiver.class),
          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        chooserIntent = Intent.createChooser(intent, receiver, pendingResult.getIntentSender());
      } else {
        chooserIntent = Intent.createChooser(intent, this.getString(R.string.share_choose));
      }

      // Request code 1337 makes the chooser's return land in the 1337 case of onActivityResult.
      this.startActivityForResult(chooserIntent, 1337);
    }
  }

  /**
   * Runs on the worker thread. It hands gifCreator the card's header view, the chosen GIF and the
   * filename, with a listener that reports back to this activity.
   */
  static private void createGifInBackground(ShareActivity activity, GifUtil.GifItem gif, String filename, ShareActivity act) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(gif, "$gif");
    Intrinsics.checkNotNullParameter(filename, "$filename");
    Intrinsics.checkNotNullParameter(act, "$act");
    activity.gifCreator.createGif(activity, activity.getShareMatchView().getHeaderView(), gif, filename, new GifCreationListener(activity, act));
  }

  /**
   * On a cache hit the GIF is shared at once. On a miss it is created first, and the listener
   * shares it on completion. A null selection finds nothing in the HashMap and reaches createGif,
   * which ignores it.
   */
  static private void onShareClicked(final ShareActivity activity, View view) {
    RecyclerView.Adapter recyclerAdapter = activity.getRecyclerView().getAdapter();
    GifAdapter adapter = recyclerAdapter instanceof GifAdapter ? (GifAdapter) recyclerAdapter : null;
    if (adapter != null) {
      GifUtil.GifItem gif = adapter.getSelectedItem();
      Uri toShare = activity.gifUriCache.get(gif);
      if (toShare == null) {
        activity.createGif(gif);
      } else {
        activity.shareGifUri(toShare, false);
      }
    }
  }

  static private void onBackClicked(final ShareActivity activity, View view) {
    activity.finish();
  }

  /**
   * Immutable snapshot of one match, carried in the launching intent. scores and vote may be null,
   * and every other field is checked non-null by the constructor.
   */
  public static final class ShareMatchData implements Parcelable {
    private final Competitor home;
    private final Competitor away;
    private final String time;
    private final HomeAway<Integer> scores;
    private final Status status;
    private final GameInfo sport;
    private final UserVoteResultObject vote;
    private final String event;
    public static final Parcelable.Creator<ShareMatchData> CREATOR = new ShareMatchDataCreator();

    @Override
    public String toString() {
      return "DataBindModel(home=" + this.home + ", away=" + this.away + ", time=" + this.time + ", scores=" + this.scores + ", status=" + this.status + ", sport=" + this.sport + ", vote=" + this.vote + ", event=" + this.event + ')';
    }

    @Override
    public int hashCode() {
      // Only the two nullable fields are null-guarded, matching what the constructor allows.
      int result = this.home.hashCode();
      result = result * 31 + this.away.hashCode();
      result = result * 31 + this.time.hashCode();
      result = result * 31 + (this.scores == null ? 0 : this.scores.hashCode());
      result = result * 31 + this.status.hashCode();
      result = result * 31 + this.sport.hashCode();
      result = result * 31 + (this.vote == null ? 0 : this.vote.hashCode());
      result = result * 31 + this.event.hashCode();
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ShareMatchData)) {
        return false;
      } else {
        ShareMatchData data = (ShareMatchData) other;
        if (!Intrinsics.areEqual(this.home, data.home)) {
          return false;
        } else if (!Intrinsics.areEqual(this.away, data.away)) {
          return false;
        } else if (!Intrinsics.areEqual(this.time, data.time)) {
          return false;
        } else if (!Intrinsics.areEqual(this.scores, data.scores)) {
          return false;
        } else if (this.status != data.status) {
          return false;
        } else if (this.sport != data.sport) {
          return false;
        } else if (!Intrinsics.areEqual(this.vote, data.vote)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.event, data.event);
        }
      }
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public ShareMatchData(Competitor home, Competitor away, String time, HomeAway scores, Status status, GameInfo sport, UserVoteResultObject vote, String event) {
      super();
      Intrinsics.checkNotNullParameter(home, "home");
      Intrinsics.checkNotNullParameter(away, "away");
      Intrinsics.checkNotNullParameter(time, "time");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(sport, "sport");
      Intrinsics.checkNotNullParameter(event, "event");
      this.home = home;
      this.away = away;
      this.time = time;
      this.scores = scores;
      this.status = status;
      this.sport = sport;
      this.vote = vote;
      this.event = event;
    }

    public final Competitor getHome() {
      return this.home;
    }

    public final Competitor getAway() {
      return this.away;
    }

    public final String getTime() {
      return this.time;
    }

    public final HomeAway<Integer> getScores() {
      return this.scores;
    }

    public final Status getStatus() {
      return this.status;
    }

    public final GameInfo getSport() {
      return this.sport;
    }

    public final UserVoteResultObject getVote() {
      return this.vote;
    }

    public final String getEvent() {
      return this.event;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The write order must match the read order in createFromParcel. The enums are written by
      // name and rebuilt with valueOf, so each written name has to be a valid constant when it is
      // read.
      out.writeParcelable(this.home, flags);
      out.writeParcelable(this.away, flags);
      out.writeString(this.time);
      out.writeParcelable(this.scores, flags);
      out.writeString(this.status.name());
      out.writeString(this.sport.name());
      out.writeParcelable(this.vote, flags);
      out.writeString(this.event);
    }

    public static final class ShareMatchDataCreator implements Parcelable.Creator<ShareMatchData> {
      @Override
      public final ShareMatchData createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Uses this class's loader so that the nested parcelables can be resolved while reading.
        ClassLoader cl = ShareMatchData.class.getClassLoader();
        // Reads fields in exactly the order writeToParcel wrote them. A null time or event read
        // back would fail the constructor's checks.
        return new ShareMatchData((Competitor) parcel.readParcelable(cl), (Competitor) parcel.readParcelable(cl),
            parcel.readString(), (HomeAway) parcel.readParcelable(cl),
            Status.valueOf(parcel.readString()), GameInfo.valueOf(parcel.readString()),
            (UserVoteResultObject) parcel.readParcelable(cl), parcel.readString());
      }

      @Override
      public final ShareMatchData[] newArray(int size) {
        return new ShareMatchData[size];
      }
    }
  }

  /**
   * Builds the launch intent for this screen. The date argument becomes ShareMatchData's time,
   * which bindMatch and the GIF filename both read.
   */
  public static final class ShareIntentFactory {
    private ShareIntentFactory() {
    }

    /**
     * The marker argument is ignored, and SHARE_INTENT_FACTORY passes null for it.
     */
    public ShareIntentFactory(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final Intent createIntent(BaseActivity activity, Competitor home, Competitor away, GameInfo sport, String event, Status status, HomeAway<Integer> scores,
                               UserVoteResultObject vote, String date) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(home, "home");
      Intrinsics.checkNotNullParameter(away, "away");
      Intrinsics.checkNotNullParameter(sport, "sport");
      Intrinsics.checkNotNullParameter(event, "event");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(date, "date");
      Intent intent = new Intent((Context) activity, ShareActivity.class);
      ShareActivity.ShareMatchData data = new ShareActivity.ShareMatchData(home, away, date, scores, status, sport, vote, event);
      // onCreate reads the data back with getParcelable("data"), so the bundle has to store it
      // under that key.
      intent.putExtras(BundleUtils.parcelableToBundle(data));
      return intent;
    }

  }

  /**
   * Passes each broadcast intent straight to its callback. With chooserCallback, that means a call
   * to onActivityResult with code 1337.
   */
  public final class ChooserResultReceiver extends BroadcastReceiver {
    private final IntentResultCallback callback;

    public ChooserResultReceiver(IntentResultCallback callback) {
      super();
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      callback.onResult(intent);
    }
  }

  /**
   * Receives the intent that was delivered to the chooser receiver, which may be null.
   */
  public interface IntentResultCallback {
    void onResult(Intent intent);
  }
}

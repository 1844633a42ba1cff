/*
 * Shows a shop box's contents in a full-screen dialog, with one button that either buys and opens
 * the box or offers the smallest gold pack. onCreate reads the box from the arguments and gets a
 * GearViewModel scoped to the activity. onViewCreated finds the host parent fragment, animates the
 * icon, binds the button and requests the contents, which are drawn on the main thread when they
 * arrive. Each tap of the button runs buyAction, which compares the wallet amount with the box
 * price. If the wallet is short, it swaps in a gold pack offer. Otherwise it buys the box, then
 * opens it through the host's view model, with the isBusy flag blocking a second request
 * meanwhile.
 */
package ui.dialogs.gears;

import app.dialogs.BaseDialogFragment;

import account.CurrentUser;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.AnalyticsManager.Action;
import com.obsalor.android.analytics.AnalyticsManager.Category;
import com.obsalor.android.analytics.AnalyticsManager.Label;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.ui.views.strafescore.OpenOrBuyProgressButton;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.ApiClientHolder;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.gear.box.opened.OpenedBox;
import com.elrirel.android.models.gear.shop.GoldPack;
import com.elrirel.android.models.gear.shop.ShopBox;
import com.elrirel.android.models.gear.shop.ShopBoxContentDetails;
import com.elrirel.android.models.gear.shop.ShopBoxContentDetailsItem;
import com.elrirel.android.models.gear.shop.Wallet;
import com.elrirel.android.models.lottie.ImageResource;

import adapters2.BoxDetailsAdapter;

import app.extensions.AnalyticsParamsKt;
import app.extensions.ViewExtensionsKt;

import app.gear.GearViewModel;

import app.util2.Interpolators;
import app.util2.NumberUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import ui.decoration2.DividerDecoration;

import com.facebook.FacebookSdk;

import app.gear.GearRepository;

/**
 * Create this through Companion.newInstance so the "box" argument exists before onCreate reads it.
 */
public final class BoxDetailsDialogFragment extends BaseDialogFragment {
  /**
   * Each view is looked up from requireView() on first access, so these getters only work once the
   * view exists, from onViewCreated onward.
   */
  private final Lazy<ConstraintLayout> boxDetailsRootLazy;
  private final Lazy<ConstraintLayout> boxDetailsOverlayLazy;
  private final Lazy<RecyclerView> boxDetailsContentLazy;
  private final Lazy<StrafeProgressView> boxDetailsContentLoadingLazy;
  private final Lazy<OpenOrBuyProgressButton> boxButtonLazy;
  private final Lazy<AppCompatImageView> boxDetailsIconLazy;

  /**
   * Replaced by a new adapter each time a list is shown, whether the box contents or the gold pack
   * offer.
   */
  private BoxDetailsAdapter adapter;
  private ShopBox box;
  private BoxDetailsHost host;
  private GearViewModel viewModel;
  /**
   * Mirrors the last value passed to updateBoxButton; buyAction ignores taps while it is true.
   */
  private boolean isBusy;
  /**
   * Bound to the button by updateBoxButton. The wallet amount is read again on every tap and
   * defaults to 0 when any link of the wallet chain is null.
   */
  private final Function0<Unit> buyAction;

  public static final BoxDetailsFactory Companion = new BoxDetailsFactory();

  public BoxDetailsDialogFragment() {
    super();

    boxDetailsRootLazy = LazyKt.lazy(() -> (ConstraintLayout) requireView().findViewById(R.id.box_details_root));
    boxDetailsOverlayLazy = LazyKt.lazy(() -> (ConstraintLayout) requireView().findViewById(R.id.box_details_overlay));
    boxDetailsContentLazy = LazyKt.lazy(() -> (RecyclerView) requireView().findViewById(R.id.box_details_content));
    boxDetailsContentLoadingLazy = LazyKt.lazy(() -> (StrafeProgressView) requireView().findViewById(R.id.box_details_content_loading));
    boxButtonLazy = LazyKt.lazy(() -> (OpenOrBuyProgressButton) requireView().findViewById(R.id.box_details_buy_button));
    boxDetailsIconLazy = LazyKt.lazy(() -> (AppCompatImageView) requireView().findViewById(R.id.box_details_icon));

    buyAction = () -> {
      int amount = 0;

      if (viewModel != null) {
        LiveData<Resource<Wallet>> walletLiveData = viewModel.getWallet();
        if (walletLiveData != null) {
          Resource<Wallet> walletResource = walletLiveData.getValue();
          if (walletResource != null) {
            Wallet wallet = walletResource.getData();
            if (wallet != null) {
              amount = wallet.getAmount();
            }
          }
        }
      }

      // Example: with a wallet of 40 and a price of 50 the offer is shown; with a wallet of 50 the
      // purchase runs, since an equal amount is enough. A missing wallet reads as 0, so any
      // positive price leads to the offer.
      if (amount < box.getPrice()) {
        trackBoxDetailsView();
        showCheapestGoldPack();
      } else if (!isBusy) {
        // Marks the button busy before the request. Only the failure paths below put it back to
        // idle.
        updateBoxButton(true);
        // Blocks back-press and outside-tap dismissal while the request is in flight.
        setCancelable(false);

        trackSpend(false);

        // The purchase only runs when the parent fragment implements BoxDetailsHost and returns a
        // view model.
        GearViewModel spendViewModel =
            (host != null) ? host.getSpendViewModel() : null;
        if (spendViewModel != null) {
          // Runs in two steps. openShopBox buys the box and passes the bought box on, and only
          // inside that success callback does openBox open it.
          spendViewModel.openShopBox(
              box,
              boughtBox -> {
                if (host != null) {
                  spendViewModel.openBox(
                      boughtBox,
                      false,
                      openedBox -> {
                        // The success work touches the fragment and the host, so it is posted to
                        // the main thread.
                        new Handler(Looper.getMainLooper())
                            .post(
                                () -> {
                                  trackSpend(true);
                                  if (host != null) {
                                    host.onBoxOpened(openedBox);
                                  }
                                  AnalyticsManager.getInstance()
                                      .trackSpendCurrency(
                                          getContext(),
                                          AnalyticsManager.Category.BoxDetails,
                                          box.getPrice());
                                  // Dismisses only after the host has received the opened box.
                                  dismiss();
                                });
                        return Unit.INSTANCE;
                      },
                      error -> {
                        // The dialog may have been closed (a tap on its root) while the request ran.
                        if (getView() != null) {
                          setCancelable(true);
                          updateBoxButton(false);
                        }
                        // showError checks the context itself, so this call is safe to reach after
                        // the dialog has closed.
                        showError(error);
                        return Unit.INSTANCE;
                      });
                }
                return Unit.INSTANCE;
              },
              spendError -> {
                // On failure, restores setCancelable(true) and an idle button so the user can retry, then
                // shows the error.
                new Handler(Looper.getMainLooper())
                    .post(
                        () -> {
                          setCancelable(true);
                          updateBoxButton(false);
                          showError(spendError);
                        });

                return Unit.INSTANCE;
              });
        }

      }
      return Unit.INSTANCE;
    };
  }

  private ConstraintLayout getBoxDetailsRoot() {
    return boxDetailsRootLazy.getValue();
  }

  private StrafeProgressView getBoxDetailsContentLoading() {
    return boxDetailsContentLoadingLazy.getValue();
  }

  private OpenOrBuyProgressButton getBoxButton() {
    return boxButtonLazy.getValue();
  }

  private RecyclerView getBoxDetailsContent() {
    return boxDetailsContentLazy.getValue();
  }

  private AppCompatImageView getBoxDetailsIcon() {
    return boxDetailsIconLazy.getValue();
  }

  /**
   * Returns an empty list when getContext() gives no context. The content list is sorted in place, and the
   * loop reads getContent() again, relying on it being that same sorted list.
   */
  private List<BoxDetailsAdapter.BoxDetailsRow> buildItems(
      ShopBoxContentDetails boxContentDetails) {
    List<BoxDetailsAdapter.BoxDetailsRow> items = new ArrayList<>();

    Context context = getContext();
    if (context == null) return items;

    int color = AppUtils.getColorCompat(context, R.color.primary_text);

    List<ShopBoxContentDetailsItem> itemsToSort = boxContentDetails.getContent();
    // A list with 0 or 1 items needs no sorting.
    if (itemsToSort.size() > 1) {

      // New items first.
      CollectionsKt.sortWith(itemsToSort, new BoxItemComparator<>());
    }

    for (ShopBoxContentDetailsItem detailsItem : boxContentDetails.getContent()) {
      String displayName;
      if (detailsItem.isNew()) {
        displayName = context.getString(R.string.strafecoins_shop_box_new_item);
      } else {
        displayName = "x" + detailsItem.getMinAmount() + " " + detailsItem.getName();
      }
      // A new item shows a fixed label in orange with the locked vector. Any other item shows
      // "x<minAmount> <name>" in the primary text colour, so a min amount of 3 and a name of
      // "Shield" give "x3 Shield".
      int textColor = detailsItem.isNew() ? Color.parseColor("#ff9000") : color;
      boolean dim = detailsItem.isNew();
      ImageResource resource = detailsItem.getResource();
      ImageResource.ImageAsset asset = dim ? resource.getLockedStillVectorNoPadding() : resource.getStillVector();
      items.add(new BoxDetailsAdapter.BoxDetailsRow(displayName, textColor, asset));
    }

    return items;
  }

  /**
   * The icon also dismisses the dialog on tap, but only while the fragment is still attached.
   */
  private void animateIconIn() {
    ViewExtensionsKt.setOnClick(getBoxDetailsIcon(), it -> {
      if (isAdded()) dismiss();
      return Unit.INSTANCE;
    });
    ViewExtensionsKt.setAssetImage(getBoxDetailsIcon(), box.getResource().getStill());

    // Binds the button in its idle state with the current wallet before the contents arrive.
    updateBoxButton(false);

    // Starts the icon at zero scale so it grows to full size over 225 ms.
    getBoxDetailsIcon().setScaleX(0);
    getBoxDetailsIcon().setScaleY(0);

    getBoxDetailsIcon()
        .animate()
        .scaleX(1)
        .scaleY(1)
        .setDuration(225)
        .setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN)
        .start();
  }

  /**
   * Fills the list with the sorted content rows and fades it in from alpha 0 over 225 ms. Nothing
   * happens when the fragment has no context.
   */
  private void showContentDetails(ShopBoxContentDetails boxContentDetails) {
    Context context = getContext();
    if (context == null) return;

    List<BoxDetailsAdapter.BoxDetailsRow> items = buildItems(boxContentDetails);
    adapter = new BoxDetailsAdapter(context);
    adapter.submitList(items);

    getBoxDetailsContent().setLayoutManager(new LinearLayoutManager(context));
    getBoxDetailsContent().setAdapter(adapter);
    DividerDecoration separator =
        DividerDecoration.createWithInsets(context, 0, NumberUtils.toDp(28, context));

    getBoxDetailsContent().addItemDecoration(separator);
    getBoxDetailsContent().setHasFixedSize(true);

    getBoxDetailsContent().setAlpha(0f);
    getBoxDetailsContent()
        .animate()
        .alpha(1f)
        .setDuration(225)
        .setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN)
        .start();
  }

  /**
   * Replaces the shown contents with a single row for the smallest gold pack, shows the locked box
   * icon and rebinds the button to that pack. Nothing changes when no pack list has loaded or it
   * is empty.
   */
  private void showCheapestGoldPack() {
    Context context = getContext();
    if (context == null) return;

    // Used when the wallet or its name is missing.
    String currencyName = "Example Tokens";

    if (viewModel != null) {
      LiveData<Resource<Wallet>> walletLiveData = viewModel.getWallet();
      if (walletLiveData != null) {
        Resource<Wallet> walletResource = walletLiveData.getValue();
        if (walletResource != null) {
          Wallet wallet = walletResource.getData();
          if (wallet != null && wallet.getName() != null) {
            currencyName = wallet.getName();
          }
        }
      }
    }

    GoldPack cheapestGoldPack = null;
    if (viewModel != null) {
      LiveData<Resource<List<GoldPack>>> goldLiveData = viewModel.getGoldPacks();
      if (goldLiveData != null) {
        Resource<List<GoldPack>> goldPacksResource = goldLiveData.getValue();
        if (goldPacksResource != null) {
          List<GoldPack> packs = goldPacksResource.getData();
          // A null or empty pack list skips the offer.
          if (packs != null && !packs.isEmpty()) {
            // Pick the pack with the smallest amount.
            Iterator<GoldPack> iterator = packs.iterator();
            // Example: with amounts 500, 100 and 100 the first 100 is kept, since only a strictly
            // smaller amount replaces the current choice.
            GoldPack cheapest = iterator.next();
            int minAmount = cheapest.getAmount();
            while (iterator.hasNext()) {
              GoldPack candidate = iterator.next();
              int candidateAmount = candidate.getAmount();
              if (minAmount > candidateAmount) {
                cheapest = candidate;
                minAmount = candidateAmount;
              }
            }
            cheapestGoldPack = cheapest;
          }
        }
      }
    }

    if (cheapestGoldPack != null) {
      int textColor = AppUtils.getColorCompat(context, 2131099741);
      getBoxDetailsIcon().setImageResource(R.drawable.ic_box_locked);

      List<BoxDetailsAdapter.BoxDetailsRow> items = new ArrayList<>();
      items.add(
          new BoxDetailsAdapter.BoxDetailsRow(
              "x" + cheapestGoldPack.getAmount() + " " + currencyName,
              textColor,
              ImageResource.ImageAsset.Coin));

      adapter = new BoxDetailsAdapter(context);
      adapter.submitList(items);

      getBoxDetailsContent().setAdapter(adapter);

      // An effectively final copy, so the button callback can capture it.
      GoldPack pack = cheapestGoldPack;
      getBoxButton()
          .bindGoldPack(
              pack,
              () -> {
                if (host != null) {
                  host.onGoldPackChosen(pack);
                }
                dismiss();
                return Unit.INSTANCE;
              });
    }
  }

  /**
   * Stores the busy flag, then rebinds the button with the box, the latest wallet amount and
   * buyAction. Called when the icon animates in, before a purchase, and after a failed purchase.
   */
  private void updateBoxButton(boolean isBusy) {
    this.isBusy = isBusy;

    int amount = 0;
    if (viewModel != null) {
      LiveData<Resource<Wallet>> walletLiveData = viewModel.getWallet();
      if (walletLiveData != null) {
        Resource<Wallet> walletResource = walletLiveData.getValue();
        if (walletResource != null) {
          Wallet wallet = walletResource.getData();
          if (wallet != null) {
            amount = wallet.getAmount();
          }
        }
      }
    }

    // The layout shows none of its buy buttons; this dialog shows the one it binds.
    getBoxButton().setVisibility(View.VISIBLE);
    getBoxButton().bindShopBoxWithLoading(box, amount, this.isBusy, buyAction);
  }

  private void showError(StrafeError strafeError) {
    if (getContext() != null) {
      // A null error, or one with no message, falls back to the generic unknown-error string.
      String message = strafeError != null ? strafeError.getMessage(requireContext()) : null;
      if (message == null) {
        message = getString(R.string.error_unknown);
      }
      Toast.makeText(
          getContext(),
          message,
          Toast.LENGTH_SHORT)
          .show();
    }
  }

  /**
   * Logged on the tap that finds the wallet short and shows the gold pack offer.
   */
  private void trackBoxDetailsView() {
    Context context = getContext();
    if (context == null) return;

    AnalyticsManager.getInstance()
        .trackEvent(
            context,
            Category.BoxDetails,
            Action.Push,
            Label.Shop,
            AnalyticsParamsKt.shopBoxParams(box));
  }

  /**
   * Called with false just before the purchase request and with true once the box has opened.
   */
  private void trackSpend(boolean setSpend) {
    Context context = getContext();
    if (context == null) return;

    Label actionLabel = setSpend ? Label.SpendCompleted : Label.SpendStarted;
    AnalyticsManager.getInstance()
        .trackEvent(
            context,
            Category.BoxDetails,
            Action.Push,
            actionLabel,
            AnalyticsParamsKt.shopBoxParams(box));
  }

  private void trackScreenView() {
    Context context = getContext();
    if (context == null) return;

    AnalyticsManager.getInstance().trackScreen(context, Category.BoxDetails);
  }

  /**
   * Sizes the window to the full screen with a transparent background, so the dialog layout draws
   * its own backdrop.
   */
  @Override public void onStart() {
    super.onStart();

    Dialog dialog = getDialog();
    Window window = (dialog != null) ? dialog.getWindow() : null;
    if (window != null) {
      window.setLayout(AppUtils.getScreenWidth(window.getContext()), AppUtils.getScreenHeight(window.getContext()));
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  @NotNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_box_details, container, true);
  }

  /**
   * Runs after the view exists, so the lazy view lookups work from here on.
   */
  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Animates the layout when its children change size, for example when the list appears.
    getBoxDetailsRoot().getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

    Fragment parent = getParentFragment();
    // host stays null when the parent fragment is missing or does not implement BoxDetailsHost,
    // and that disables purchases.
    host = (parent instanceof BoxDetailsHost) ? (BoxDetailsHost) parent : null;
    ViewExtensionsKt.setOnClick(getBoxDetailsRoot(), it -> {
      if (isAdded()) dismiss();
      return Unit.INSTANCE;
    });

    animateIconIn();
    trackScreenView();

    // The loading indicator is hidden only on success. On failure it stays visible and a toast
    // shows the error.
    if (viewModel != null) {
      viewModel.getBoxContents(
          box,
          boxContentDetails -> {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(
                (Runnable)
                    () -> {
                      // Skips the UI update when getContext() is null by the time the post runs.
                      if (getContext() != null) {
                        showContentDetails(boxContentDetails);
                        getBoxDetailsContentLoading().setVisibility(View.GONE);
                      }
                    });

            return Unit.INSTANCE;
          },
          error -> {
            showError(error);
            return Unit.INSTANCE;
          });
    }
  }

  /**
   * Reads the required box and builds the view model before any view exists.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    box = args != null ? args.getParcelable("box") : null;
    // Throws at once if the fragment was created without a "box" argument.
    Intrinsics.checkNotNull(box);

    CurrentUser currentUser = CurrentUser.getCurrentUser(FacebookSdk.getApplicationContext());
    FragmentActivity fragmentActivity = requireActivity();
    GearRepository gearRepository = new GearRepository(fragmentActivity);
    FragmentActivity requireActivity = requireActivity();
    ApiClientHolder apiClientHolder = ApiClientHolder.Factory.getInstance();
    GearViewModel.Factory factory = new GearViewModel.Factory(currentUser, gearRepository, apiClientHolder);
    // Scoped to the activity, so the wallet and gold pack data are shared with other fragments in
    // that activity.
    viewModel = ViewModelProviders.of(requireActivity, factory).get(GearViewModel.class);
  }

  /**
   * The parent fragment implements this to provide the view model for purchases and to receive the
   * opened box or the chosen gold pack.
   */
  public interface BoxDetailsHost {
    void onBoxOpened(OpenedBox openedBox);

    GearViewModel getSpendViewModel();

    void onGoldPackChosen(GoldPack pack);
  }

  public static final class BoxDetailsFactory {
    private BoxDetailsFactory() {
    }

    /**
     * The "box" key must match the one read in onCreate.
     */
    @NonNull public final BoxDetailsDialogFragment newInstance(@NonNull ShopBox box) {
      BoxDetailsDialogFragment fragment = new BoxDetailsDialogFragment();
      Bundle args = new Bundle();
      args.putParcelable("box", box);
      fragment.setArguments(args);
      return fragment;
    }

    /**
     * Only delegates to the private constructor; the marker argument is ignored.
     */
    public BoxDetailsFactory(DefaultConstructorMarker marker) {
      this();
    }
  }
}

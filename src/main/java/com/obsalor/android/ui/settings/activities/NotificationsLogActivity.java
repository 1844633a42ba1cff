/*
 * Screen that shows the stored notification log in a vertical list with dividers, where the user
 * can reload it with a swipe or wipe it after a confirmation dialog. onCreate builds the
 * NotificationLogUtils helper, wires the toolbar, list, clear button and swipe-refresh, then
 * starts the first load. Every load goes through loadNotifications, which shows the spinner, reads
 * the log on a new thread and posts the list back to the UI thread, where the adapter takes it and
 * the error view shows "Empty" when no items remain. Views are looked up lazily, so no getter may
 * run before setContentView.
 */
package com.obsalor.android.ui.settings.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obsalor.android.R;
import com.obsalor.android.ui.main.activities.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.List;

import app.extensions.ViewExtensionsKt;

import adapters.ListDiffAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import ui.NotificationLogUtils;

public final class NotificationsLogActivity extends BaseActivity {
    /**
     * Built during field initialisation; it pairs createHolder for new rows with
     * NotificationBinder for filling them and holds the item list that showNotifications replaces.
     */
    private final ListDiffAdapter<NotificationLogUtils.LoggedNotification, NotificationViewHolder> adapter = createAdapter();
    /**
     * Each view field wraps findViewById in a Lazy that resolves on the first getValue and is
     * cached afterwards, so the first access must come after setContentView in onCreate.
     */
    private final Lazy toolbar = LazyKt.lazy(new Function0<Toolbar>() {
        @Override
        public Toolbar invoke() {
            return (Toolbar) NotificationsLogActivity.this.findViewById(R.id.toolbar);
        }
    });
    private final Lazy clearView = LazyKt.lazy(new Function0<AppCompatImageButton>() {
        @Override
        public AppCompatImageButton invoke() {
            return (AppCompatImageButton) NotificationsLogActivity.this.findViewById(2131362303);
        }
    });
    private final Lazy swipeRefreshLayout = LazyKt.lazy(new Function0<SwipeRefreshLayout>() {
        @Override
        public SwipeRefreshLayout invoke() {
            return (SwipeRefreshLayout) NotificationsLogActivity.this.findViewById(R.id.swipetorefresh_layout);
        }
    });
    private final Lazy recyclerView = LazyKt.lazy(new Function0<RecyclerView>() {
        @Override
        public RecyclerView invoke() {
            return (RecyclerView) NotificationsLogActivity.this.findViewById(R.id.recycler_view);
        }
    });
    private final Lazy errorView = LazyKt.lazy(new Function0<AppCompatTextView>() {
        @Override
        public AppCompatTextView invoke() {
            return (AppCompatTextView) NotificationsLogActivity.this.findViewById(R.id.error_view);
        }
    });
    /**
     * Set in onCreate; the loader and the clear action both read it and raise Kotlin's
     * uninitialized-property error if it is still null.
     */
    private NotificationLogUtils notificationLogUtils;

    /**
     * The view type argument is ignored: every row uses the same holder layout.
     */
    private final ListDiffAdapter<NotificationLogUtils.LoggedNotification, NotificationViewHolder> createAdapter() {
        return new ListDiffAdapter<>(new Function2<ViewGroup, Integer, NotificationViewHolder>() {
            @Override
            public NotificationViewHolder invoke(ViewGroup viewGroup, Integer viewType) {
                return createHolder(viewGroup);
            }
        }, NotificationBinder.INSTANCE);
    }

    private final NotificationViewHolder createHolder(ViewGroup viewGroup) {
        // Inflates the row layout into the parent; the holder then finds its text views lazily
        // inside that row.
        return new NotificationViewHolder(ViewExtensionsKt.inflateView(viewGroup, 2131558504));
    }

    /**
     * Each getter unwraps its Lazy and fails with Kotlin's null-expression error if findViewById
     * returned null, for example when the id is not in the current layout.
     */
    private final AppCompatImageButton getClearView() {
        Object value = this.clearView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-clearView>(...)");
        return (AppCompatImageButton) value;
    }

    private final AppCompatTextView getErrorView() {
        Object value = this.errorView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-errorView>(...)");
        return (AppCompatTextView) value;
    }

    private final RecyclerView getRecyclerView() {
        Object value = this.recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    private final SwipeRefreshLayout getSwipeRefreshLayout() {
        Object value = this.swipeRefreshLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-swipeRefreshLayout>(...)");
        return (SwipeRefreshLayout) value;
    }

    private final Toolbar getToolbar() {
        Object value = this.toolbar.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbar>(...)");
        return (Toolbar) value;
    }

    /**
     * Called for the first load, on each swipe and after a clear; every call starts its own
     * thread, and results reach the UI thread in the order those threads finish.
     */
    private final void loadNotifications() {
        // INVISIBLE, so the message keeps its space in the layout while loading.
        getErrorView().setVisibility(View.INVISIBLE);
        // The spinner stays on until showNotifications turns it off on the UI thread.
        getSwipeRefreshLayout().setRefreshing(true);
        // Reading the log happens off the main thread; the lambda captures this activity, so the
        // thread keeps a reference to it until the read ends.
        new Thread(() -> loadInBackground(this)).start();
    }

    // Runs on the worker thread and hands the result back to the UI thread
    private static final void loadInBackground(NotificationsLogActivity notificationsLogActivity) {
        Intrinsics.checkNotNullParameter(notificationsLogActivity, "this$0");
        NotificationLogUtils logUtils = notificationsLogActivity.notificationLogUtils;
        // Reached only if the helper was never set; the call throws, so the null assignment after
        // it never takes effect.
        if (logUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationLogUtils");
            logUtils = null;
        }
        List notifications = logUtils.getNotifications();
        // Only the finished list crosses over to the UI thread, where view changes are allowed.
        notificationsLogActivity.runOnUiThread(() -> showNotifications(notificationsLogActivity, notifications));
    }

    private static final void showNotifications(NotificationsLogActivity notificationsLogActivity, List list) {
        Intrinsics.checkNotNullParameter(notificationsLogActivity, "this$0");
        Intrinsics.checkNotNullParameter(list, "$notifications");
        // The spinner is stopped before the list is applied, whatever the result turns out to be.
        notificationsLogActivity.getSwipeRefreshLayout().setRefreshing(false);
        // A mutable copy of the list goes to the adapter together with the two predicates from
        // ItemsSameCheck and ContentsSameCheck; for example, after a clear, a log that held three
        // entries arrives as an empty list.
        notificationsLogActivity.adapter.updateItems(CollectionsKt.toMutableList(list), ItemsSameCheck.INSTANCE, ContentsSameCheck.INSTANCE);
        // Checks the adapter's items after the update, not the incoming list, and shows "Empty" in
        // the error view when none remain.
        if (notificationsLogActivity.adapter.getItems().isEmpty()) {
            notificationsLogActivity.getErrorView().setVisibility(View.VISIBLE);
            notificationsLogActivity.getErrorView().setText("Empty");
            return;
        }
        // Hidden again when rows exist, removing an earlier "Empty" message.
        notificationsLogActivity.getErrorView().setVisibility(View.INVISIBLE);
    }

    /**
     * The toolbar back arrow closes the screen with no confirmation.
     */
    private final void onNavigateBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any lazy view getter below runs.
        setContentView(2131558434);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Built with the application context, so the helper gets no reference to this activity.
        this.notificationLogUtils = new NotificationLogUtils(applicationContext);
        getToolbar().setNavigationOnClickListener(this::onNavigateBack);
        getRecyclerView().setAdapter(this.adapter);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // VERTICAL, matching the vertical LinearLayoutManager set above.
        getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The clear button asks for confirmation before wiping the log.
        ViewExtensionsKt.setOnClick(getClearView(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                AlertDialog.Builder builder = new AlertDialog.Builder(it.getContext());
                builder.setTitle("Clear Notifications");
                builder.setMessage("Are you sure?");
                // CLEAR wipes the stored log on the UI thread and then reloads, so the list and
                // the "Empty" message show the cleared state.
                builder.setPositiveButton("CLEAR", (dialog, which) -> {
                    NotificationLogUtils logUtils = notificationLogUtils;
                    if (logUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationLogUtils");
                        logUtils = null;
                    }
                    logUtils.clearNotifications();
                    loadNotifications();
                    dialog.dismiss();
                });
                // CANCEL only closes the dialog; the log is left as it was.
                builder.setNegativeButton("CANCEL", (dialog, which) -> dialog.dismiss());
                builder.create().show();
                return Unit.INSTANCE;
            }
        });
        // The swipe gesture reloads through the same path as the first load.
        ViewExtensionsKt.setOnRefresh(getSwipeRefreshLayout(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                loadNotifications();
                return Unit.INSTANCE;
            }
        });
        // The first load starts once the views and listeners are in place.
        loadNotifications();
    }

    /**
     * Row holder for one notification; its three text views are found lazily inside the row, so
     * each lookup happens once per holder.
     */
    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        private final Lazy messageView$delegate;
        private final Lazy timeView$delegate;
        private final Lazy titleView$delegate;

        public NotificationViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.timeView$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
                @Override
                public AppCompatTextView invoke() {
                    return (AppCompatTextView) NotificationViewHolder.this.itemView.findViewById(R.id.time_view);
                }
            });
            this.titleView$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
                @Override
                public AppCompatTextView invoke() {
                    return (AppCompatTextView) NotificationViewHolder.this.itemView.findViewById(R.id.title_view);
                }
            });
            this.messageView$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
                @Override
                public AppCompatTextView invoke() {
                    return (AppCompatTextView) NotificationViewHolder.this.itemView.findViewById(R.id.message_view);
                }
            });
        }

        private final AppCompatTextView getMessageView() {
            Object value = this.messageView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-messageView>(...)");
            return (AppCompatTextView) value;
        }

        private final AppCompatTextView getTimeView() {
            Object value = this.timeView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-timeView>(...)");
            return (AppCompatTextView) value;
        }

        private final AppCompatTextView getTitleView() {
            Object value = this.titleView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-titleView>(...)");
            return (AppCompatTextView) value;
        }

        /**
         * Called through NotificationBinder for each row, so a recycled holder gets fresh time and
         * message text every time it is reused.
         */
        public final void bind(NotificationLogUtils.LoggedNotification notification) {
            Intrinsics.checkNotNullParameter(notification, "notification");
            // The title is always hidden (GONE, so it takes no space); only time and message
            // are shown.
            getTitleView().setVisibility(View.GONE);
            getTimeView().setText(notification.getTime());
            getMessageView().setText(notification.getMessage());
        }
    }
}

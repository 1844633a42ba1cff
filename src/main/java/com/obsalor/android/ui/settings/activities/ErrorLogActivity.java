/*
 * Lists the entries of ErrorLog on a settings screen and lets the user refresh or clear them.
 * onCreate sets the content view before touching any view, wires up the toolbar, the list, the
 * clear button and pull-to-refresh, then calls loadErrors. loadErrors reads the log on a worker
 * thread. Back on the UI thread, each stored string is parsed as a JSONObject, diffed into the
 * ListDiffAdapter and bound to a row by LogBinder, or an "Empty" message is shown instead. Both
 * refreshing and confirming the clear dialog end in loadErrors, and loadThread decides which
 * load's result reaches the screen.
 */
package com.obsalor.android.ui.settings.activities;

import android.content.DialogInterface;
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

import adapters.ListDiffAdapter;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obsalor.android.ui.main.activities.BaseActivity;

import gifs.ErrorLog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorLogActivity extends BaseActivity {
    /**
     * Kotlin's lazy runs each finder on first access and keeps the result, so no getter may run
     * before setContentView in onCreate. A lookup that returns null is kept as well, and then its
     * getter throws on every call.
     */
    private final Lazy timeView = LazyKt.lazy(new TimeViewFinder());
    private final Lazy titleView = LazyKt.lazy(new TitleViewFinder());
    private final Lazy messageView = LazyKt.lazy(new MessageViewFinder());
    private final Lazy toolbar = LazyKt.lazy(new ToolbarFinder());
    private final Lazy clearView = LazyKt.lazy(new ClearViewFinder());
    private final Lazy swipeRefreshLayout = LazyKt.lazy(new SwipeRefreshFinder());
    private final Lazy recyclerView = LazyKt.lazy(new LogRecyclerFinder());
    private final Lazy errorView = LazyKt.lazy(new ErrorViewFinder());
    /**
     * Built during field initialisation, before onCreate runs. It needs no views, only the holder
     * factory and the binder.
     */
    private final ListDiffAdapter<JSONObject, LogViewHolder> adapter = this.createAdapter();
    /**
     * The most recently started load. Only its result is shown. Read and written on the UI thread.
     */
    private Thread loadThread;

    /**
     * Static bridge that lets the listener classes call the private loadErrors.
     */
    public static final void access$loadErrors(ErrorLogActivity errorLogActivity) {
        errorLogActivity.loadErrors();
    }

    /**
     * AdapterFactory creates the row holders and LogBinder fills them, and both are handed to
     * ListDiffAdapter.
     */
    private final ListDiffAdapter<JSONObject, LogViewHolder> createAdapter() {
        return new ListDiffAdapter<>(new AdapterFactory(), LogBinder.INSTANCE);
    }

    private final LogViewHolder createViewHolder(ViewGroup viewGroup) {
        View view = ViewExtensionsKt.inflateView(viewGroup, 2131558504);
        return new LogViewHolder(view);
    }

    /**
     * Each getter forces its Lazy and throws a NullPointerException when findViewById found
     * nothing for that id.
     */
    private final AppCompatImageButton getClearView() {
        Object object = this.clearView.getValue();
        Intrinsics.checkNotNullExpressionValue(object, "<get-clearView>(...)");
        return (AppCompatImageButton)object;
    }

    private final AppCompatTextView getErrorView() {
        Object object = this.errorView.getValue();
        Intrinsics.checkNotNullExpressionValue(object, "<get-errorView>(...)");
        return (AppCompatTextView)object;
    }

    private final AppCompatTextView getMessageView() {
        Object object = this.messageView.getValue();
        Intrinsics.checkNotNullExpressionValue(object, "<get-messageView>(...)");
        return (AppCompatTextView)object;
    }

    private final RecyclerView getRecyclerView() {
        Object object = this.recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(object, "<get-recyclerView>(...)");
        return (RecyclerView)object;
    }

    private final SwipeRefreshLayout getSwipeRefreshLayout() {
        Object object = this.swipeRefreshLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(object, "<get-swipeRefreshLayout>(...)");
        return (SwipeRefreshLayout)object;
    }

    private final AppCompatTextView getTimeView() {
        Object object = this.timeView.getValue();
        Intrinsics.checkNotNullExpressionValue(object, "<get-timeView>(...)");
        return (AppCompatTextView)object;
    }

    private final AppCompatTextView getTitleView() {
        Object object = this.titleView.getValue();
        Intrinsics.checkNotNullExpressionValue(object, "<get-titleView>(...)");
        return (AppCompatTextView)object;
    }

    private final Toolbar getToolbar() {
        Object object = this.toolbar.getValue();
        Intrinsics.checkNotNullExpressionValue(object, "<get-toolbar>(...)");
        return (Toolbar)object;
    }

    private final void loadErrors() {
        // With INVISIBLE, the message keeps its space while loading.
        this.getErrorView().setVisibility(View.INVISIBLE);
        // The spinner stays on until the newest load's result is shown. Results from older loads
        // are dropped without touching it.
        this.getSwipeRefreshLayout().setRefreshing(true);
        ErrorLogActivity errorLogActivity = this;
        // The log is read on a new thread and the result is posted back to the UI thread. Every
        // call starts its own thread, and only the result of the most recently started one is shown.
        Thread thread = new Thread(() -> showErrors$lambda$2$lambda$1(errorLogActivity));
        // Set before the worker starts. The check the worker posts back compares its own thread
        // with this field.
        this.loadThread = thread;
        thread.start();
    }

    private static final void onNavigationClick(ErrorLogActivity errorLogActivity, View view) {
        Intrinsics.checkNotNullParameter(errorLogActivity, "this$0");
        errorLogActivity.finish();
    }

    /**
     * Runs on the UI thread, and only for the newest load. It turns the spinner off first, so the
     * spinner is off even if parsing throws afterwards.
     */
    private static final void showErrors$lambda$2(ErrorLogActivity errorLogActivity, List list) {
        try {
            Intrinsics.checkNotNullParameter(errorLogActivity, "this$0");
            Intrinsics.checkNotNullParameter(list, "$errors");
            errorLogActivity.getSwipeRefreshLayout().setRefreshing(false);
            ListDiffAdapter<JSONObject, LogViewHolder> listDiffAdapter = errorLogActivity.adapter;
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (String string : (List<String>) list) {
                // A string that is not a JSON object makes this constructor throw a JSONException,
                // which leaves through the catch below, and none of this load's entries reach the
                // adapter.
                collection.add(new JSONObject(string));
            }
            List<JSONObject> items = CollectionsKt.toList((Iterable)collection);
            // Both LogItemSameCheck and LogContentSameCheck compare the old and new JSONObjects
            // with Intrinsics.areEqual.
            listDiffAdapter.updateItems(items, LogItemSameCheck.INSTANCE, LogContentSameCheck.INSTANCE);
            // An empty log shows "Empty".
            if (errorLogActivity.adapter.getItems().isEmpty()) {
                errorLogActivity.getErrorView().setVisibility(View.VISIBLE);
                errorLogActivity.getErrorView().setText((CharSequence)"Empty");
            } else {
                // A non-empty list hides the message again, including an "Empty" left over from an
                // earlier load.
                errorLogActivity.getErrorView().setVisibility(View.INVISIBLE);
            }
        } catch (Throwable thrown) {
            // rethrow throws the same throwable without wrapping it, so a JSONException keeps its
            // type even though this method declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs on the worker, so getErrors is called off the UI thread. The thread captured here
     * identifies this load when the result is posted back.
     */
    private static final void showErrors$lambda$2$lambda$1(ErrorLogActivity errorLogActivity) {
        Intrinsics.checkNotNullParameter(errorLogActivity, "this$0");
        List list = ErrorLog.Companion.getErrors();
        Thread current = Thread.currentThread();
        errorLogActivity.runOnUiThread(() -> {
            // For example, a refresh starts load A, and a clear confirmation starts load B before
            // A finishes. When A's result arrives, loadThread is B, so A's result is dropped. B's
            // result is then shown and turns the spinner off.
            if (errorLogActivity.loadThread == current) {
                showErrors$lambda$2(errorLogActivity, list);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView must come first, because every view getter resolves its view lazily from
        // the content view.
        this.setContentView(2131558430);
        ErrorLogActivity errorLogActivity = this;
        this.getToolbar().setNavigationOnClickListener(view -> onNavigationClick(errorLogActivity, view));
        this.getRecyclerView().setAdapter(this.adapter);
        this.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // VERTICAL puts a divider between stacked rows.
        this.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // A click opens a confirmation dialog, and only its positive button clears the log.
        ViewExtensionsKt.setOnClick(this.getClearView(), new ClearLogClickListener());
        // Pull-to-refresh runs loadErrors again, which starts a fresh load even while another one
        // is still running.
        ViewExtensionsKt.setOnRefresh(this.getSwipeRefreshLayout(), new ReloadListener());
        this.loadErrors();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final class AdapterFactory
    extends Lambda
    implements Function2 {
        AdapterFactory() {
            super(2);
        }

        /**
         * The view type n is ignored, so every row uses the same layout.
         */
        public final LogViewHolder invoke(ViewGroup viewGroup, int n) {
            Intrinsics.checkNotNullParameter(viewGroup, "vg");
            return createViewHolder(viewGroup);
        }

        /**
         * Untyped Function2 entry point, which unboxes the view type and delegates.
         */
        @Override
        public Object invoke(Object object, Object object2) {
            return invoke((ViewGroup)object, ((Number)object2).intValue());
        }
    }

    final class ClearLogClickListener
    extends Lambda
    implements Function1 {
        ClearLogClickListener() {
            super(1);
        }

        /**
         * The log is cleared before the reload starts, so the reload reads it after clearing.
         * loadErrors only starts a thread, so the dialog closes right away.
         */
        private static final void showClearDialog$lambda$1$lambda$0(ErrorLogActivity errorLogActivity, DialogInterface dialogInterface, int n) {
            Intrinsics.checkNotNullParameter(errorLogActivity, "this$0");
            ErrorLog.Companion.clearErrors();
            ErrorLogActivity.access$loadErrors(errorLogActivity);
            dialogInterface.dismiss();
        }

        /**
         * Cancel leaves the log untouched.
         */
        private static final void showClearDialog$lambda$2(DialogInterface dialogInterface, int n) {
            dialogInterface.dismiss();
        }

        /**
         * The clicked view's context hosts the dialog.
         */
        public final void showClearDialog(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle("Clear log");
            builder.setMessage("Are you sure?");
            ErrorLogActivity errorLogActivity = ErrorLogActivity.this;
            builder.setPositiveButton("CLEAR LOG", (dialogInterface, n) -> showClearDialog$lambda$1$lambda$0(errorLogActivity, dialogInterface, n));
            builder.setNegativeButton("CANCEL", (dialogInterface, n) -> showClearDialog$lambda$2(dialogInterface, n));
            builder.create().show();
        }

        @Override
        public Object invoke(Object object) {
            this.showClearDialog((View)object);
            return Unit.INSTANCE;
        }
    }

    /**
     * Refresh callback of the SwipeRefreshLayout. It goes through the same loadErrors as the first
     * load and the clear button.
     */
    final class ReloadListener extends Lambda implements Function0 {
        ReloadListener() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.reload();
            return Unit.INSTANCE;
        }

        public final void reload() {
            ErrorLogActivity.access$loadErrors(ErrorLogActivity.this);
        }
    }

    /**
     * Each finder below looks up one view by id in the content view and runs only once, on the
     * first access through its Lazy.
     */
    final class TimeViewFinder extends Lambda implements Function0 {
        TimeViewFinder() {
            super(0);
        }

        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView)ErrorLogActivity.this.findViewById(2131364023);
        }
    }

    final class TitleViewFinder extends Lambda implements Function0 {
        TitleViewFinder() {
            super(0);
        }

        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView)ErrorLogActivity.this.findViewById(2131364030);
        }
    }

    final class MessageViewFinder extends Lambda implements Function0 {
        MessageViewFinder() {
            super(0);
        }

        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView)ErrorLogActivity.this.findViewById(2131363292);
        }
    }

    final class ToolbarFinder extends Lambda implements Function0 {
        ToolbarFinder() {
            super(0);
        }

        @Override
        public final Toolbar invoke() {
            return (Toolbar)ErrorLogActivity.this.findViewById(2131364033);
        }
    }

    final class ClearViewFinder extends Lambda implements Function0 {
        ClearViewFinder() {
            super(0);
        }

        @Override
        public final AppCompatImageButton invoke() {
            return (AppCompatImageButton)ErrorLogActivity.this.findViewById(2131362303);
        }
    }

    final class SwipeRefreshFinder extends Lambda implements Function0 {
        SwipeRefreshFinder() {
            super(0);
        }

        @Override
        public final SwipeRefreshLayout invoke() {
            return (SwipeRefreshLayout)ErrorLogActivity.this.findViewById(2131363909);
        }
    }

    final class LogRecyclerFinder extends Lambda implements Function0 {
        LogRecyclerFinder() {
            super(0);
        }

        @Override
        public final RecyclerView invoke() {
            return (RecyclerView)ErrorLogActivity.this.findViewById(2131363586);
        }
    }

    final class ErrorViewFinder extends Lambda implements Function0 {
        ErrorViewFinder() {
            super(0);
        }

        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView)ErrorLogActivity.this.findViewById(2131362529);
        }
    }

    /**
     * Holds one log row. bind looks up its three text views again on every call.
     */
    public final class LogViewHolder
    extends RecyclerView.ViewHolder {
        public LogViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }

        /**
         * Builds up to three sections, each only when its key is present. For example,
         * {"json":{"a":1},"error":"boom"} gives "Response:\n{"a":1}\n\nOriginal:\nboom\n\n" with
         * no Exception part, and an object with none of the keys gives an empty string.
         */
        private static final String formatDetails(JSONObject object) {
            Object response = object.opt("json");
            String original = object.optString("error", null);
            String exception = object.optString("exception", null);
            return (response != null ? "Response:\n" + response + "\n\n" : "") + (original != null ? "Original:\n" + original + "\n\n" : "")
                    + (exception != null ? "Exception:\n" + exception : "");
        }

        /**
         * url becomes the title and timestamp the time, and optString gives an empty string when
         * either key is missing.
         */
        public final void bind(JSONObject json) {
            Intrinsics.checkNotNullParameter(json, "json");
            ((AppCompatTextView) this.itemView.findViewById(com.obsalor.android.R.id.title_view)).setText(json.optString("url"));
            ((AppCompatTextView) this.itemView.findViewById(com.obsalor.android.R.id.time_view)).setText(json.optString("timestamp"));
            ((AppCompatTextView) this.itemView.findViewById(com.obsalor.android.R.id.message_view)).setText(formatDetails(json));
        }
    }

}

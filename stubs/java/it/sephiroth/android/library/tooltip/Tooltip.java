// Stand-in for it.sephiroth.android.library.tooltip.Tooltip of android-target-tooltip (not served:
// it.sephiroth.android.library.targettooltip:target-tooltip-library 1.3.15 refused). Shows the
// text (or a custom layout) in a popup next to the anchor view, on the requested side, and closes
// it on a touch inside or outside as the close policy says, or after the given duration.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows each tooltip as a plain PopupWindow placed by hand beside the anchor and clamped to
 * non-negative window coordinates; unlike the library, no arrow, overlay, style or floating
 * animation is ever applied.
 */
public final class Tooltip {

    private Tooltip() {
    }

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    public interface Callback {
        void onTooltipClose(TooltipView view, boolean fromUser, boolean containsTouch);

        void onTooltipFailed(TooltipView view);

        void onTooltipShown(TooltipView view);

        void onTooltipHidden(TooltipView view);
    }

    public interface TooltipView {
        void show();

        void hide();

        void remove();

        int getTooltipId();

        boolean isShown();
    }

    /** Floating (bobbing) animation settings; the popup here does not float. */
    public static final class AnimationBuilder {
        public static final AnimationBuilder DEFAULT = new AnimationBuilder();
    }

    public static final class ClosePolicy {
        boolean insideTouch;
        boolean insideConsume;
        boolean outsideTouch;
        boolean outsideConsume;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            insideTouch = close;
            insideConsume = consume;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            outsideTouch = close;
            outsideConsume = consume;
            return this;
        }
    }

    public static final class Builder {
        final int id;
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        CharSequence text;
        int layoutId;
        ClosePolicy closePolicy = new ClosePolicy();
        long showDuration;
        long activateDelay;
        Typeface typeface;
        Callback callback;

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder withStyleId(int styleId) {
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long milliseconds) {
            this.closePolicy = policy;
            this.showDuration = milliseconds;
            return this;
        }

        public Builder activateDelay(long milliseconds) {
            this.activateDelay = milliseconds;
            return this;
        }

        /**
         * No overlay is drawn here whatever the flag, while the library draws one over the anchor
         * when it is true.
         */
        public Builder withOverlay(boolean overlay) {
            return this;
        }

        /**
         * No arrow is drawn here whatever the flag, unlike the library.
         */
        public Builder withArrow(boolean arrow) {
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder floatingAnimation(AnimationBuilder animation) {
            return this;
        }

        public Builder withCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /** The layout to show instead of a plain text view; its TextView with id text1 gets the text. */
        public Builder withCustomView(int layoutId, boolean replaceBackground) {
            // replaceBackground is ignored here, so the inflated layout keeps its own background,
            // while the library can replace it with the tooltip's.
            this.layoutId = layoutId;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    public static TooltipView make(Context context, Builder builder) {
        return new PopupTooltip(context, builder);
    }

    private static final class PopupTooltip implements TooltipView {
        private final Context context;
        private final Builder builder;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private PopupWindow popup;
        private long shownAt;

        PopupTooltip(Context context, Builder builder) {
            this.context = context;
            this.builder = builder;
        }

        private View content() {
            View view = null;
            if (builder.layoutId != 0) {
                view = LayoutInflater.from(context).inflate(builder.layoutId, null, false);
            }
            TextView textView = view == null ? new TextView(context) : view.findViewById(android.R.id.text1);
            if (textView != null) {
                textView.setText(builder.text);
                if (builder.typeface != null) {
                    textView.setTypeface(builder.typeface);
                }
            }
            if (view == null) {
                int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
                textView.setPadding(padding, padding, padding, padding);
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundColor(0xE0202020);
                view = textView;
            }
            return view;
        }

        @Override
        public void show() {
            View anchor = builder.anchor;
            if (anchor == null || anchor.getWindowToken() == null) {
                if (builder.callback != null) {
                    builder.callback.onTooltipFailed(this);
                }
                return;
            }
            View content = content();
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popup = new PopupWindow(content, content.getMeasuredWidth(), content.getMeasuredHeight(), false);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(builder.closePolicy.outsideTouch);
            popup.setTouchInterceptor((v, event) -> {
                boolean active = System.currentTimeMillis() - shownAt >= builder.activateDelay;
                boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE;
                if (event.getAction() == MotionEvent.ACTION_DOWN || outside) {
                    boolean close = outside ? builder.closePolicy.outsideTouch : builder.closePolicy.insideTouch;
                    if (close && active) {
                        close(true, !outside);
                        return outside ? builder.closePolicy.outsideConsume : builder.closePolicy.insideConsume;
                    }
                }
                return false;
            });
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int w = content.getMeasuredWidth();
            int h = content.getMeasuredHeight();
            switch (builder.gravity) {
                case TOP:
                    x += (anchor.getWidth() - w) / 2;
                    y -= h;
                    break;
                case LEFT:
                    x -= w;
                    y += (anchor.getHeight() - h) / 2;
                    break;
                case RIGHT:
                    x += anchor.getWidth();
                    y += (anchor.getHeight() - h) / 2;
                    break;
                case CENTER:
                    x += (anchor.getWidth() - w) / 2;
                    y += (anchor.getHeight() - h) / 2;
                    break;
                default:
                    x += (anchor.getWidth() - w) / 2;
                    y += anchor.getHeight();
                    break;
            }
            popup.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
            shownAt = System.currentTimeMillis();
            if (builder.callback != null) {
                builder.callback.onTooltipShown(this);
            }
            if (builder.showDuration > 0) {
                handler.postDelayed(() -> close(false, false), builder.showDuration);
            }
        }

        private void close(boolean fromUser, boolean containsTouch) {
            if (popup == null) {
                return;
            }
            popup.dismiss();
            popup = null;
            if (builder.callback != null) {
                builder.callback.onTooltipClose(this, fromUser, containsTouch);
                builder.callback.onTooltipHidden(this);
            }
        }

        @Override
        public void hide() {
            close(false, false);
        }

        @Override
        public void remove() {
            close(false, false);
        }

        @Override
        public int getTooltipId() {
            return builder.id;
        }

        @Override
        public boolean isShown() {
            return popup != null && popup.isShowing();
        }
    }
}

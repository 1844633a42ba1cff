/*
 * Renders a slanted outline shape that changes with view state. Each OutlineStateDrawable fills
 * and then strokes a single path, which is rebuilt whenever its bounds change. StyleFactory passes
 * four such drawables to a StateListBuilder for the default, pressed, selected and disabled
 * states. StyleFactory also builds text colour lists whose pressed and selected colour is chosen
 * from the active and enabled flags.
 */
package com.obsalor.android.ui.gametab.views;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.StateListDrawable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import theme.ColorStateListBuilder;
import theme.StateListBuilder;
import app.util2.NumberUtils;

public final class OutlineStateDrawable extends StateListDrawable {
	public static final StyleFactory styles = new StyleFactory(null);
	private final int inset;
	private final int strokeWidth;
	private final Paint fillPaint;
	private final Paint strokePaint;
	private final Path path;

	public OutlineStateDrawable(int inset, int color, int strokeColor, int strokeWidth) {
		this.inset = inset;
		this.strokeWidth = strokeWidth;
		// Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the slanted edges.
		fillPaint = new Paint(1);
		strokePaint = new Paint(1);
		path = new Path();
		fillPaint.setColor(color);
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(strokeColor);
		strokePaint.setStrokeWidth(NumberUtils.toFloat(strokeWidth));
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
	}

	@Override
	public void draw(Canvas canvas) {
		// The fill is drawn first so the stroke stays on top of it.
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		float w = NumberUtils.toFloat(bounds.width());
		float h = NumberUtils.toFloat(bounds.height());
		// Reset clears the old shape. Without it, every bounds change would append another outline
		// to the path.
		path.reset();
		// Slanted parallelogram, kept half a stroke inside the bounds
		float sw = (float) strokeWidth / 2;
		path.moveTo(NumberUtils.toFloat(inset) + sw, sw);
		path.lineTo(w - sw, sw);
		path.lineTo(w - NumberUtils.toFloat(inset) - sw, h - sw);
		path.lineTo(sw, h - sw);
		path.close();
	}

	public static final class StyleFactory {
		private StyleFactory() {
		}

		public StateListDrawable createDrawable(int inset, int strokeWidth) {
			int textInactiveStroke = Color.parseColor("#99ffffff");
			int disabledMask = Color.argb(100, 255, 255, 255);
			// Colour 0 is transparent and -1 is opaque white. Default and disabled are outline
			// only, pressed gets a translucent white fill, selected is solid white, and disabled
			// also dims its stroke.
			return (new StateListBuilder())
					.setDefaultDrawable(new OutlineStateDrawable(inset, 0, -1, strokeWidth))
					.setPressedDrawable(new OutlineStateDrawable(inset, disabledMask, -1, strokeWidth))
					.setSelectedDrawable(new OutlineStateDrawable(inset, -1, -1, strokeWidth))
					.setDisabledDrawable(new OutlineStateDrawable(inset, 0, textInactiveStroke, strokeWidth))
					.build();
		}

		// Falls back to false for each flag whose bit is set in defaultsMask
		public static ColorStateList createColorList$default(StyleFactory factory, int approveColor,
													  boolean active, boolean enabled, int defaultsMask, Object marker) {
			// For example, defaultsMask 6 forces both flags to false, so createColorList uses
			// approveColor as the accent.
			if ((defaultsMask & 2) != 0) {
				active = false;
			}

			if ((defaultsMask & 4) != 0) {
				enabled = false;
			}

			return factory.createColorList(approveColor, active, enabled);
		}

		public ColorStateList createColorList(int approveColor, boolean active, boolean enabled) {
			int textEnabled = Color.parseColor("#ffffff");
			int textDisabled = Color.parseColor("#99ffffff");
			int green = Color.parseColor("#6be38c");
			int red = Color.parseColor("#db2e54");
			int accent = approveColor;
			// Enabled takes priority: when it is true the accent is red whatever active is. Active
			// picks green only when enabled is false, and with both flags false the caller's
			// approveColor is kept.
			if (enabled) {
				accent = red;
			} else if (active) {
				accent = green;
			}

			// Pressed and selected share the accent colour, while enabled and disabled use fixed
			// white and translucent white.
			return (new ColorStateListBuilder()).setEnabledColor(textEnabled).setDisabledColor(textDisabled).setPressedColor(accent).setSelectedColor(accent).build();
		}

		/**
		 * The Kotlin marker is ignored; the static styles field passes null here.
		 */
		public StyleFactory(DefaultConstructorMarker marker) {
			this();
		}
	}
}

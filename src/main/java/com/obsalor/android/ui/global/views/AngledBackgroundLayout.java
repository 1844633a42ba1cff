package com.obsalor.android.ui.global.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elrirel.android.enums.GameInfo;

/**
 * A layout whose background is a slanted shape: a rectangle with one corner cut at an angle,
 * filled with the colour of a game (or black for no game). The starting point names the corner
 * from which the slant starts.
 */
public class AngledBackgroundLayout extends FrameLayout {
    public enum StartingPoint { TopLeft, TopRight, BottomLeft, BottomRight }

    /**
     * Angle value that stands for "use the default angle".
     */
    private static final double DEFAULT_ANGLE_MARKER = -1337.0;
    private static final double DEFAULT_ANGLE = 15.0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private StartingPoint startingPoint = StartingPoint.BottomLeft;
    private double angle = DEFAULT_ANGLE;
    private boolean inverted = false;

    public AngledBackgroundLayout(Context context) {
        this(context, null);
    }

    public AngledBackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.BLACK);
    }

    /**
     * @param sport game id whose colour fills the shape; -1 or an unknown id gives black
     * @param angle the slant in degrees, or -1337.0 for the default of 15 degrees
     * @param inverted true cuts the opposite edge of the starting corner
     */
    public void setup(StartingPoint startingPoint, int sport, double angle, boolean inverted) {
        this.startingPoint = startingPoint;
        this.angle = angle == DEFAULT_ANGLE_MARKER ? DEFAULT_ANGLE : angle;
        this.inverted = inverted;
        GameInfo game = GameInfo.Companion.getById(sport);
        paint.setColor(game != null ? game.getColor() : Color.BLACK);
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(float w, float h) {
        path.reset();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Horizontal run of the slant over the full height.
        float cut = (float) Math.min(w, h * Math.tan(Math.toRadians(angle)));
        boolean left = startingPoint == StartingPoint.TopLeft || startingPoint == StartingPoint.BottomLeft;
        boolean bottom = startingPoint == StartingPoint.BottomLeft || startingPoint == StartingPoint.BottomRight;
        if (inverted) {
            left = !left;
        }
        if (left) {
            path.moveTo(bottom ? 0f : cut, 0f);
            path.lineTo(w, 0f);
            path.lineTo(w, h);
            path.lineTo(bottom ? cut : 0f, h);
        } else {
            path.moveTo(0f, 0f);
            path.lineTo(bottom ? w : w - cut, 0f);
            path.lineTo(bottom ? w - cut : w, h);
            path.lineTo(0f, h);
        }
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}

/*
 * Shows a bitmap inside a diamond crop frame that the user can pan, pinch-zoom and twist by touch,
 * and exports the diamond-cropped result. onMeasure fits the image into the view, resets
 * imageMatrix to that fit, and builds clipPath as a diamond as wide as the view and centred
 * vertically. Touch events go to one gesture at a time, chosen by the scaling, rotating and moving
 * flags, and each detector's listener post-concatenates its step onto imageMatrix. draw fills the
 * diamond white, paints the image through imageMatrix, then darkens everything outside it;
 * renderClippedBitmap draws only the image inside the diamond into a square bitmap.
 */
package com.obsalor.android.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class PhotoViewAvatar extends View {
    public static final Companion Companion = new Companion();
    private Bitmap image;
    private Paint TOUCH;
    /**
     * Maps bitmap pixels to view pixels. onMeasure resets it to the fitted scale and offset, and
     * the gesture listeners then post-concatenate moves, rotations and scales in screen space.
     */
    private Matrix imageMatrix;
    /**
     * Built by buildDiamondPath during onMeasure, and only when an image is set; until then it is
     * an empty path.
     */
    private Path clipPath;
    private RotationDetector rotationDetector;
    private ScaleGestureDetector scaleDetector;
    private MoveDetector moveDetector;
    /**
     * At most one of these three is true between events; onTouchEvent routes each event only to
     * the detector of the active gesture, and ACTION_UP clears all three.
     */
    private boolean rotating;
    private boolean moving;
    private boolean scaling;

    public PhotoViewAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestures();
    }

    /**
     * Builds the paint, path and matrix, plus the three detectors, whose listeners write into
     * imageMatrix.
     */
    private final void initGestures() {
        TOUCH = new Paint(Paint.ANTI_ALIAS_FLAG);
        TOUCH.setStyle(Paint.Style.STROKE);
        TOUCH.setStrokeWidth(0.0f);
        TOUCH.setColor(-1);
        clipPath = new Path();
        imageMatrix = new Matrix();
        moveDetector = new MoveDetector((MoveDetector.MoveListener)(new MoveDetector.MoveListener() {
            public void onMove(final MoveDetector moveDetector) {
                final Matrix matrix = PhotoViewAvatar.this.imageMatrix;
                if (matrix != null) {
                    matrix.postTranslate(moveDetector.getDeltaX(), moveDetector.getDeltaY());
                }

            }
        }));
        rotationDetector = new RotationDetector((RotationDetector.RotationListener)(new RotationDetector.RotationListener() {
            public void onRotate(final RotationDetector rotationDetector) {
                final Matrix matrix = PhotoViewAvatar.this.imageMatrix;
                if (matrix != null) {
                    // Rotates around the view centre, not around the fingers.
                    matrix.postRotate(rotationDetector.getDeltaAngle(), (float)PhotoViewAvatar.this.getWidth() / 2.0F, (float)PhotoViewAvatar.this.getHeight() / 2.0F);
                }

            }
        }));
        scaleDetector = new ScaleGestureDetector(this.getContext(), (ScaleGestureDetector.OnScaleGestureListener)(new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            public boolean onScale(final ScaleGestureDetector detector) {
                // A pinch counts as scaling only after one step changes the finger span by more
                // than 5 px; before that, onScale only tests for it, so small jitter does not
                // zoom.
                if (PhotoViewAvatar.this.scaling) {
                    final Matrix matrix = PhotoViewAvatar.this.imageMatrix;
                    if (matrix != null) {
                        matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    }
                }
                else PhotoViewAvatar.this.scaling = PhotoViewAvatar.this.isSpanChanged(detector);

                return true;
            }

            // Ends the scaling lock when the pinch ends.
            public void onScaleEnd(final ScaleGestureDetector detector) {
                PhotoViewAvatar.this.scaling = false;
            }
        }));
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST caps the desired size at it, and UNSPECIFIED keeps
     * the desired size.
     */
    private final int measureDimension(int desired, int spec) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        int n;
        if (mode == MeasureSpec.EXACTLY) {
            n = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            n = Math.min(desired, size);
        } else {
            n = desired;
        }

        return n;
    }

    /**
     * Diamond with corners at the left and right edges and at halfW above and below the vertical
     * centre, so it spans a square of side viewW. Example: 400 by 600 gives corners at (0,300),
     * (200,100), (400,300) and (200,500).
     */
    private final void buildDiamondPath(float viewW, float viewH) {
        float halfW = viewW / 2.0F;
        Path path = clipPath;
        path.reset();
        path.moveTo(0.0F, viewH / 2.0F);
        path.lineTo(halfW, viewH / 2.0F - halfW);
        path.lineTo(viewW, viewH / 2.0F);
        path.lineTo(halfW, viewH / 2.0F + halfW);
        path.lineTo(0.0F, viewH / 2.0F);
    }

    /**
     * Threshold used in onScale to decide whether a pinch has begun.
     */
    private final boolean isSpanChanged(ScaleGestureDetector detector) {
        return Math.abs(detector.getCurrentSpan() - detector.getPreviousSpan()) > 5.0F;
    }

    /**
     * super.draw runs first so the background sits under the white diamond, the image and the dark
     * overlay.
     */
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (clipPath != null) {
            canvas.save();
            Path path = clipPath;
            canvas.clipPath(path);
            canvas.drawColor(Color.parseColor("#ffffff"));
            canvas.restore();
        }

        Bitmap bitmap = image;
        Matrix matrix = imageMatrix;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, (Paint)null);
        }
        if (clipPath != null) {
            canvas.save();
            Path path = clipPath;
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            // DIFFERENCE darkens everything outside the diamond with semi-transparent black and
            // leaves the image inside it untouched.
            canvas.drawColor(Color.parseColor("#CC000000"));
            canvas.restore();
        }

    }

    /**
     * draw skips a null image, but renderClippedBitmap passes image straight to drawBitmap, so a
     * new image must be set before it runs again.
     */
    public final void recycleImage() {
        if (image != null) {
            image.recycle();
        }

        image = null;
    }

    /**
     * The output is width by width. The translation moves the diamond's top corner, at height/2 -
     * width/2, to y = 0; for 400 by 600 it shifts up by 100. Only the image inside the diamond is
     * drawn, so corners outside it stay transparent and neither the white fill nor the overlay is
     * included.
     */
    public final Bitmap renderClippedBitmap() {
        Bitmap output = Bitmap.createBitmap(this.getWidth(), this.getWidth(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.translate(0.0F, -(this.getHeight() / 2.0F - (float)this.getWidth() / 2.0F));
        Path path = clipPath;
        canvas.clipPath(path);
        Bitmap bitmap = image;
        Matrix matrix = imageMatrix;
        canvas.drawBitmap(bitmap, matrix, (Paint)null);
        return output;
    }

    public final boolean getMoving$app_productionRelease() {
        return this.moving;
    }

    /**
     * The relayout reruns onMeasure, which resets imageMatrix to the fitted state and rebuilds the
     * diamond, discarding any pan, zoom or rotation.
     */
    public final void refresh() {
        this.requestLayout();
        this.invalidate();
    }

    /**
     * With no image, the default measure applies and neither the matrix nor the clip path is
     * touched.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Bitmap bitmap = image;
        if (bitmap != null) {
            int intrinsicW = bitmap.getWidth();
            int intrinsicH = bitmap.getHeight();
            int wSpec = measureDimension(intrinsicW, widthMeasureSpec);
            int hSpec = measureDimension(intrinsicH, heightMeasureSpec);
            this.setMeasuredDimension(wSpec, hSpec);
            float intrinsicW_F = (float)bitmap.getWidth();
            float intrinsicH_F = (float)bitmap.getHeight();
            float viewW_F = (float)wSpec;
            float viewH_F = (float)hSpec;
            // Uses the smaller of the two scales so the whole image fits. Example: image 1000 by
            // 500 in a 400 by 600 view gives 0.4 and 1.2, so scale stays 0.4 and dy = (600 - 200)
            // / 2 = 200.
            float scale = viewW_F / intrinsicW_F;
            float scaleH = viewH_F / intrinsicH_F;
            float dx = 0.0F;
            float dy = 0.0F;
            // Fit the whole image and centre it along the axis with spare room.
            if (scale < scaleH) {
                dy = (viewH_F - intrinsicH_F * scale) / 2.0F;
            } else {
                dx = (viewW_F - intrinsicW_F * scaleH) / 2.0F;
                scale = scaleH;
            }

            Matrix m = imageMatrix;
            if (m != null) {
                // After reset, preTranslate then preScale makes points scale first and then shift
                // by dx, dy.
                m.reset();
                m.preTranslate(dx, dy);
                m.preScale(scale, scale);
                buildDiamondPath(viewW_F, viewH_F);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    /**
     * Always returns true, so the view receives the whole gesture. When idle, the scale detector
     * is tried first, then rotation, then move, so a pinch or twist takes priority over a pan.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (scaling) {
            if (scaleDetector != null) {
                scaleDetector.onTouchEvent(event);
            }
        } else if (rotating) {
            // Rotation keeps the lock only while its detector reports rotationStarted.
            rotating = rotationDetector.onTouchEvent(event);
        } else {
            if (!moving) {
                if (scaleDetector != null) {
                    scaleDetector.onTouchEvent(event);
                }

                // scaling may have just become true inside onScale during the call above; if so,
                // the other detectors do not see this event.
                if (!scaling) {
                    rotating = rotationDetector.onTouchEvent(event);
                    if (!rotating) {
                        moving = moveDetector.onTouchEvent(event);
                    }
                }
            } else {
                moving = moveDetector.onTouchEvent(event);
            }
        }

        // Plain getAction, so only the last finger lifting clears the locks, not a secondary
        // finger.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            rotating = false;
            scaling = false;
            moving = false;
        }
        this.invalidate();
        return true;
    }

    /**
     * Does not remeasure, so the fitted matrix and diamond are rebuilt only at the next layout,
     * such as one from refresh.
     */
    public final void setImage(Bitmap image) {
        this.image = image;
        this.invalidate();
    }

    public final void setMoving$app_productionRelease(boolean paramBoolean) {
        this.moving = paramBoolean;
    }

    public static final class Companion {
        private Companion() {
        }

    }

    /**
     * Tracks single-finger drags. It reports deltaX and deltaY per move event once any step has
     * exceeded 5 px on either axis, and stays in that state until ACTION_UP.
     */
    public static final class MoveDetector {
        private boolean pointerDown;
        private float lastX;
        private float lastY;
        private float deltaX;
        private float deltaY;
        private boolean moved;
        private final MoveListener listener;

        public MoveDetector(MoveListener listener) {
            this.listener = listener;
        }

        public final float getDeltaX() {
            return this.deltaX;
        }

        public final float getDeltaY() {
            return this.deltaY;
        }

        /**
         * Case 0 is ACTION_DOWN, 1 is ACTION_UP, 2 is ACTION_MOVE and 5 is ACTION_POINTER_DOWN.
         * The return value is the moved flag.
         */
        public final boolean onTouchEvent(final MotionEvent event) {
            final int action = event.getActionMasked();
            switch (action) {
                case 0:
                    // Only a single-finger down arms tracking; the last position is stored so the
                    // first move measures from it.
                    if (event.getPointerCount() == 1) {
                        this.pointerDown = true;
                        this.lastX = event.getX();
                        this.lastY = event.getY();
                    }
                    break;
                case 1:
                    this.moved = false;
                    break;
                case 2:
                    if (this.pointerDown) {
                        this.deltaX = event.getX() - this.lastX;
                        this.deltaY = event.getY() - this.lastY;
                        this.lastX = event.getX();
                        this.lastY = event.getY();
                        // Example: a step of (3, 7) passes because 7 > 5, and from then on every
                        // step, however small, is reported.
                        if (Math.abs(this.deltaX) > 5 || Math.abs(this.deltaY) > 5) {
                            this.moved = true;
                        }
                        if (this.moved) {
                            final MoveListener listener = this.listener;
                            if (listener != null) {
                                listener.onMove(this);
                            }
                        }
                        break;
                    } else {
                        break;
                    }
                case 5:
                    // A second finger stops position updates for the rest of the gesture, but
                    // moved keeps its value.
                    this.pointerDown = false;
                    break;
            }
            return this.moved;
        }

        public interface MoveListener {
            void onMove(final MoveDetector detector);
        }
    }

    /**
     * Tracks a two-finger twist. It measures the angle between the line through both pointers when
     * the second one went down and that line now, and reports the change since the previous move.
     */
    public static final class RotationDetector {
        public static final Companion Companion = new Companion();
        private float deltaAngle;
        private float prevAngle;
        private int firstPointerId;
        private int secondPointerId;
        private float oldX1;
        private float oldY1;
        private float oldX2;
        private float oldY2;
        private boolean rotationStarted;
        private final RotationListener listener;

        public RotationDetector(RotationListener listener) {
            this.listener = listener;
            this.firstPointerId = -1;
            this.secondPointerId = -1;
        }

        /**
         * Angle from the new line to the old one, in degrees, wrapped into -180..180. Example: old
         * 170°, new -170° gives 340, wrapped to -20.
         */
        private final float computeAngle(float x1, float y1, float x2, float y2, float nx1, float ny1, float nx2, float ny2) {
            float oldAngle = (float)Math.atan2(y1 - y2, x1 - x2);
            float newAngle = (float)Math.atan2(ny1 - ny2, nx1 - nx2);
            float angle = (float)Math.toDegrees(oldAngle - newAngle) % 360.0F;
            if (angle < -180.0F) {
                angle += 360.0F;
            }

            if (angle > 180.0F) {
                angle -= 360.0F;
            }

            return angle;
        }

        public final float getDeltaAngle() {
            return this.deltaAngle;
        }

        /**
         * Case 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE, 3 ACTION_CANCEL, 5
         * ACTION_POINTER_DOWN and 6 ACTION_POINTER_UP. The return value is rotationStarted.
         */
        public final boolean onTouchEvent(final MotionEvent event) {
            final int action = event.getActionMasked();
            switch (action) {
                case 0:
                    this.firstPointerId = event.getPointerId(event.getActionIndex());
                    break;
                case 1:
                    this.firstPointerId = -1;
                    this.rotationStarted = false;
                    break;
                case 2:
                    // Runs only once both pointer ids are known; the positions come from
                    // findPointerIndex, so they follow the pointer ids, not their order in the
                    // event.
                    if (event.getPointerCount() > 1 && this.firstPointerId != -1 && this.secondPointerId != -1) {
                        final float nx2 = event.getX(event.findPointerIndex(this.secondPointerId));
                        final float ny2 = event.getY(event.findPointerIndex(this.secondPointerId));
                        final float nx1 = event.getX(event.findPointerIndex(this.firstPointerId));
                        final float ny1 = event.getY(event.findPointerIndex(this.firstPointerId));
                        // The old points are fixed when the second finger lands, so angle is the
                        // total turn since then, not the turn since the last move.
                        final float angle = this.computeAngle(this.oldX2, this.oldY2, this.oldX1, this.oldY1, nx2, ny2, nx1, ny1);
                        // Rotation begins once the total turn exceeds 2°, and then stays on until
                        // a pointer lifts or the gesture is cancelled.
                        if (!this.rotationStarted && Math.abs(angle) > 2.0f) {
                            this.rotationStarted = true;
                        }
                        // deltaAngle updates before the listener runs, so it reads the step from
                        // this move.
                        this.deltaAngle = this.prevAngle - angle;
                        final RotationListener listener = this.listener;
                        if (listener != null && this.rotationStarted && angle != this.prevAngle) {
                            listener.onRotate(this);
                        }
                        this.prevAngle = angle;
                    }
                    break;
                case 3:
                    this.firstPointerId = -1;
                    this.secondPointerId = -1;
                    this.rotationStarted = false;
                    break;
                case 5:
                    // Records the second pointer and snapshots both pointers' positions as the
                    // reference line for computeAngle.
                    this.secondPointerId = event.getPointerId(event.getActionIndex());
                    this.oldX1 = event.getX(event.findPointerIndex(this.firstPointerId));
                    this.oldY1 = event.getY(event.findPointerIndex(this.firstPointerId));
                    this.oldX2 = event.getX(event.findPointerIndex(this.secondPointerId));
                    this.oldY2 = event.getY(event.findPointerIndex(this.secondPointerId));
                    break;
                case 6:
                    // Any pointer going up clears the second id, which stops rotation for the rest
                    // of the gesture.
                    this.secondPointerId = -1;
                    this.rotationStarted = false;
                    break;
            }
            return this.rotationStarted;
        }

        public interface RotationListener {
            void onRotate(final RotationDetector detector);
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }


}

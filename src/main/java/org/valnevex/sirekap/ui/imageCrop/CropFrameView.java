/*
 * Keeps four draggable crop corners over the shown image and draws them as a closed outline with a
 * dot at each corner. The activity calls reset to record the image rectangle and put the corners
 * on it. onTouchEvent then holds every touch inside that rectangle, picks the nearest corner on a
 * press and moves it until the finger lifts. Each redraw colours the outline by isValidArea. The
 * activity reads the public corners and imageBounds to map the chosen area back onto the bitmap.
 */
package org.valnevex.sirekap.ui.imageCrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The four corners of the crop area over the photo (top left, top right, bottom right, bottom
 * left), dragged by touch inside the shown image. The lines are blue while the area is valid (a
 * convex quadrilateral), red otherwise.
 */
public final class CropFrameView extends View {
    /**
     * The order (top left, top right, bottom right, bottom left) matters: isValidArea walks the
     * corners as a loop, and the activity maps them to the output corners in this same order.
     */
    public final PointF[] corners = {new PointF(), new PointF(), new PointF(), new PointF()};
    /**
     * Zero-sized until reset runs, so before that every touch is pinned to (0,0).
     */
    public final RectF imageBounds = new RectF();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into corners of the corner under the finger, or -1 when no drag is in progress.
     */
    private int dragged = -1;

    public CropFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4f);
        cornerPaint.setColor(Color.argb(160, 33, 150, 243));
    }

    /** Puts the corners on the corners of the shown image. */
    public void reset(RectF bounds) {
        imageBounds.set(bounds);
        corners[0].set(bounds.left, bounds.top);
        corners[1].set(bounds.right, bounds.top);
        corners[2].set(bounds.right, bounds.bottom);
        corners[3].set(bounds.left, bounds.bottom);
        invalidate();
    }

    /**
     * Valid means the cross product at each of the four turns is non-zero and all four have one
     * sign. For example, after reset to (0,0),(10,0),(10,10),(0,10), each turn gives +100, so the
     * area is valid. Dragging a corner across the opposite edge flips one turn's sign and makes
     * the area invalid.
     */
    public boolean isValidArea() {
        float sign = 0;
        for (int i = 0; i < 4; i++) {
            PointF a = corners[i];
            PointF b = corners[(i + 1) % 4];
            PointF c = corners[(i + 2) % 4];
            float cross = (b.x - a.x) * (c.y - b.y) - (b.y - a.y) * (c.x - b.x);
            // A zero cross product means two corners coincide or three are on one line. The sign
            // comparison starts from the second turn, once the first turn has set the sign.
            if (cross == 0 || (sign != 0 && Math.signum(cross) != sign)) {
                return false;
            }
            sign = Math.signum(cross);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The colour is decided again on every draw, so it follows the corners while they are
        // dragged.
        linePaint.setColor(isValidArea() ? Color.rgb(33, 150, 243) : Color.RED);
        Path path = new Path();
        path.moveTo(corners[0].x, corners[0].y);
        for (int i = 1; i < 4; i++) {
            path.lineTo(corners[i].x, corners[i].y);
        }
        path.close();
        canvas.drawPath(path, linePaint);
        for (PointF corner : corners) {
            canvas.drawCircle(corner.x, corner.y, 24f, cornerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamping keeps a dragged corner inside the shown image. A touch outside the image counts
        // as the nearest point on its edge.
        float x = Math.max(imageBounds.left, Math.min(event.getX(), imageBounds.right));
        float y = Math.max(imageBounds.top, Math.min(event.getY(), imageBounds.bottom));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearest corner is taken however far away it is, so any press grabs a corner.
                // On a tie, the strict comparison keeps the lower index.
                dragged = -1;
                float nearest = Float.MAX_VALUE;
                for (int i = 0; i < 4; i++) {
                    float distance = (float) Math.hypot(corners[i].x - x, corners[i].y - y);
                    if (distance < nearest) {
                        nearest = distance;
                        dragged = i;
                    }
                }
                // Returning true for the press is what makes the following move events come to
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged >= 0) {
                    corners[dragged].set(x, y);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the drag, so later moves do nothing until the next press.
                dragged = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

/*
 * Draws the layout's background as one shape: a white rounded rectangle joined with a small
 * triangle on the chosen side, filled with a soft shadow and outlined. setBubbleParams sets the
 * side and where along it the leg sits, resets the padding so children stay inside the body and
 * off the leg, and redraws. onDraw rebuilds the shape from the current size on every draw, so it
 * follows any resize.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout drawn as a white rounded bubble with a small triangular leg on one side; the leg
 * points the way BubbleLegOrientation says, at the given offset along that side.
 */
public class BubbleRelativeLayout extends RelativeLayout {

    public enum BubbleLegOrientation {
        TOP, LEFT, RIGHT, BOTTOM, NONE
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    /**
     * The leg's depth and the half-width of its base, 8 dp in pixels. radius is the corner radius,
     * 6 dp.
     */
    private final float legSize;
    private final float radius;
    private BubbleLegOrientation orientation = BubbleLegOrientation.LEFT;
    /**
     * A negative value centres the leg on its side. Otherwise it is the distance from the start of
     * the body side (its top or left) to the leg's centre.
     */
    private float legOffset = -1;

    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        legSize = 8 * density;
        radius = 6 * density;
        fillPaint.setColor(Color.WHITE);
        fillPaint.setShadowLayer(2 * density, 0, 0, 0x33000000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0x1F000000);
        // ViewGroups skip onDraw by default; without this the bubble would never be drawn.
        setWillNotDraw(false);
        applyPadding();
    }

    /** Sets the side of the leg and its centre position along that side (px). */
    public void setBubbleParams(BubbleLegOrientation orientation, float bubbleOffset) {
        this.orientation = orientation;
        this.legOffset = bubbleOffset;
        applyPadding();
        invalidate();
    }

    private void applyPadding() {
        int leg = (int) legSize;
        // Each side gets half the corner radius, and the leg side also gets the leg depth. Example
        // at density 2: radius 12 px gives 6 px, and a LEFT leg adds 16 px on the left, making 22.
        int pad = (int) (radius / 2);
        setPadding(pad + (orientation == BubbleLegOrientation.LEFT ? leg : 0),
                pad + (orientation == BubbleLegOrientation.TOP ? leg : 0),
                pad + (orientation == BubbleLegOrientation.RIGHT ? leg : 0),
                pad + (orientation == BubbleLegOrientation.BOTTOM ? leg : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // The body gives up legSize on the leg side, so the triangle fits between the body edge
        // and the view edge. NONE leaves the body at the full view size.
        body.set(orientation == BubbleLegOrientation.LEFT ? legSize : 0,
                orientation == BubbleLegOrientation.TOP ? legSize : 0,
                w - (orientation == BubbleLegOrientation.RIGHT ? legSize : 0),
                h - (orientation == BubbleLegOrientation.BOTTOM ? legSize : 0));
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        boolean vertical = orientation == BubbleLegOrientation.LEFT || orientation == BubbleLegOrientation.RIGHT;
        float span = vertical ? body.height() : body.width();
        float start = vertical ? body.top : body.left;
        // Without an offset the leg sits at the middle of the side. Example at density 2, LEFT,
        // height 100: -1 gives 50.
        float c = legOffset < 0 ? start + span / 2 : start + legOffset;
        // The centre is clamped so the whole base stays on the straight part of the side, clear of
        // the rounded corners. In the example above the range is 28..72, so an offset of 5 becomes
        // 28. On a side shorter than 2 × (radius + legSize), the lower bound wins.
        c = Math.max(start + radius + legSize, Math.min(start + span - radius - legSize, c));
        switch (orientation) {
            case TOP:
                // The tip lies on the view's own edge (0 here, h, 0 or w below). The two base
                // corners sit legSize either side of c, on the body edge.
                leg(c - legSize, body.top, c, 0, c + legSize, body.top);
                break;
            case BOTTOM:
                leg(c - legSize, body.bottom, c, h, c + legSize, body.bottom);
                break;
            case LEFT:
                leg(body.left, c - legSize, 0, c, body.left, c + legSize);
                break;
            case RIGHT:
                leg(body.right, c - legSize, w, c, body.right, c + legSize);
                break;
            default:
                break;
        }
        // The fill is drawn first and the stroke over it. Children are drawn after onDraw, so the
        // bubble stays behind them.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        super.onDraw(canvas);
    }

    /**
     * Builds the triangle from base corner, tip and base corner, and merges it into path. Fill and
     * stroke then follow one outline with no seam where the leg meets the body.
     */
    private void leg(float x1, float y1, float x2, float y2, float x3, float y3) {
        Path legPath = new Path();
        legPath.moveTo(x1, y1);
        legPath.lineTo(x2, y2);
        legPath.lineTo(x3, y3);
        legPath.close();
        path.op(legPath, Path.Op.UNION);
    }
}

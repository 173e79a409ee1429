// Stand-in for Doodle (cn.hzw.doodle) DoodlePath: one brush stroke (hand writing, line, arrow, circle, rect).
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleShape;

public class DoodlePath extends DoodleItemBase {
    private final IDoodleShape shape;
    private final Path path = new Path();
    private final float startX, startY;
    private float endX, endY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DoodlePath(IDoodle doodle, IDoodlePen pen, IDoodleShape shape, IDoodleColor color, float size, float x, float y) {
        super(doodle, pen, color, size);
        this.shape = shape;
        startX = endX = x;
        startY = endY = y;
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.quadTo(endX, endY, (x + endX) / 2, (y + endY) / 2);
        endX = x;
        endY = y;
    }

    @Override
    public void draw(Canvas canvas) {
        // The pen is never read when drawing in this stub, so ERASER, COPY and MOSAIC strokes
        // paint like BRUSH, whereas in Doodle they erase, copy or pixelate.
        paint.setStrokeWidth(size);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        boolean fill = shape == DoodleShape.FILL_CIRCLE || shape == DoodleShape.FILL_RECT;
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        color.config(this, paint);
        if (shape == null || shape == DoodleShape.HAND_WRITE) {
            canvas.drawPath(path, paint);
        } else if (shape == DoodleShape.LINE || shape == DoodleShape.ARROW) {
            canvas.drawLine(startX, startY, endX, endY, paint);
            if (shape == DoodleShape.ARROW) {
                double angle = Math.atan2(endY - startY, endX - startX);
                float len = size * 4;
                for (double a : new double[]{angle + 2.6, angle - 2.6}) {
                    canvas.drawLine(endX, endY, endX + (float) (len * Math.cos(a)), endY + (float) (len * Math.sin(a)), paint);
                }
            }
        } else if (shape == DoodleShape.FILL_CIRCLE || shape == DoodleShape.HOLLOW_CIRCLE) {
            canvas.drawCircle(startX, startY, (float) Math.hypot(endX - startX, endY - startY), paint);
        } else {
            canvas.drawRect(new RectF(Math.min(startX, endX), Math.min(startY, endY), Math.max(startX, endX), Math.max(startY, endY)), paint);
        }
    }
}

// Stand-in for Doodle (cn.hzw.doodle) DoodleView: shows the picture fitted into the view and the items drawn on
// it (kept in picture coordinates); touches go to the touch detector; save() renders onto a copy of the picture.
// Zooming the board (zoomer, min/max scale) is kept as settings only.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleShape;
import cn.hzw.doodle.core.IDoodleTouchDetector;

public class DoodleView extends FrameLayout implements IDoodle {
    private final Bitmap bitmap;
    private final IDoodleListener listener;
    private final List<IDoodleItem> items = new ArrayList<>();
    private IDoodlePen pen = DoodlePen.BRUSH;
    private IDoodleShape shape = DoodleShape.HAND_WRITE;
    private IDoodleColor color = new DoodleColor(Color.RED);
    private float size;
    private float fitScale = 1, offsetX, offsetY;
    private float zoomerScale, minScale = 0.25f, maxScale = 5f;
    private boolean drawableOutside, editMode, zoomerEnabled, ready;
    private IDoodleTouchDetector touchDetector;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        this(context, bitmap, true, listener);
    }

    /**
     * optimizeDrawing is ignored here, while in the library it switches how drawing of the items
     * is optimised.
     */
    public DoodleView(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitScale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        offsetX = (w - bitmap.getWidth() * fitScale) / 2;
        offsetY = (h - bitmap.getHeight() * fitScale) / 2;
        if (!ready) {
            ready = true;
            size = 6 * getUnitSize();
            if (listener != null) {
                listener.onReady(this);
            }
        }
    }

    /** View x to picture x. */
    public float toX(float touchX) {
        return (touchX - offsetX) / fitScale;
    }

    public float toY(float touchY) {
        return (touchY - offsetY) / fitScale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(fitScale, fitScale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (!drawableOutside) {
            canvas.clipRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        for (IDoodleItem item : items) {
            item.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchDetector != null ? touchDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    public void setDefaultTouchDetector(IDoodleTouchDetector detector) {
        this.touchDetector = detector;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        refresh();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void enableZoomer(boolean enable) {
        zoomerEnabled = enable;
    }

    @Override
    public float getUnitSize() {
        return getResources().getDisplayMetrics().density / fitScale;
    }

    @Override
    public void setPen(IDoodlePen pen) {
        this.pen = pen;
    }

    @Override
    public IDoodlePen getPen() {
        return pen;
    }

    @Override
    public void setShape(IDoodleShape shape) {
        this.shape = shape;
    }

    @Override
    public IDoodleShape getShape() {
        return shape;
    }

    @Override
    public void setColor(IDoodleColor color) {
        this.color = color;
    }

    @Override
    public IDoodleColor getColor() {
        return color;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public void setZoomerScale(float scale) {
        zoomerScale = scale;
    }

    @Override
    public void setDoodleMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void setDoodleMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public void setIsDrawableOutside(boolean isDrawableOutside) {
        drawableOutside = isDrawableOutside;
        refresh();
    }

    @Override
    public boolean isDrawableOutside() {
        return drawableOutside;
    }

    @Override
    public void addItem(IDoodleItem item) {
        if (item != null && !items.contains(item)) {
            items.add(item);
            refresh();
        }
    }

    @Override
    public void removeItem(IDoodleItem item) {
        if (items.remove(item)) {
            refresh();
        }
    }

    @Override
    public List<IDoodleItem> getAllItem() {
        return new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean undo() {
        if (items.isEmpty()) {
            return false;
        }
        items.remove(items.size() - 1);
        refresh();
        return true;
    }

    @Override
    public void clear() {
        items.clear();
        refresh();
    }

    @Override
    public void refresh() {
        invalidate();
    }

    @Override
    public void save() {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        for (IDoodleItem item : items) {
            if (item instanceof DoodleText) {
                ((DoodleText) item).setSelected(false);
            }
            item.draw(canvas);
        }
        if (listener != null) {
            listener.onSaved(this, out, null);
        }
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }
}

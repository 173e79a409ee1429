/*
 * Provides a finger-drawing pad that records strokes into an off-screen bitmap and can write that
 * bitmap to a PNG file. onSizeChanged creates the cache bitmap and canvas that onTouchEvent,
 * onDraw, clear and save all use, so the view must be laid out before those methods work. Touches
 * build a smoothed path that is drawn live and committed into the cache when the finger lifts.
 * Until a move occurs, a centered prompt is painted instead. save compresses the cache on an IO
 * thread, optionally cropping away background-colored margins first, and reports success on the
 * main thread.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 涂抹板
 */
public class LinePathView extends View {

    /**
     * Holds every finished stroke. It is recreated blank on each size change, so earlier strokes
     * are discarded when the view is resized, for example on rotation.
     */
    private Bitmap cachebBitmap;
    private Canvas cacheCanvas;
    private final Paint mGesturePaint = new Paint();
    private final Path mPath = new Path();
    /**
     * Last point added to mPath. touchMove measures each new point against it.
     */
    private float mX, mY;
    private Context mContext;

    private Touch touch;
    /**
     * 用于标识是否已经触屏
     */
    private boolean isTouched = false;

    private int mPaintWidth = 10;
    private int mPenColor = Color.BLACK;
    private int mBackColor = Color.TRANSPARENT;

    /**
     * A value of 1 switches the prompt to larger text and adds a note near the bottom. It is set
     * from the lv_orientation attribute in the three-argument constructor or by setOrientation.
     */
    private int mOrientation = 0;

    private Paint paintText = new Paint();

    public LinePathView(Context context) {
        super(context);
        init(context);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LinePathView);
        mOrientation = ta.getInt(R.styleable.LinePathView_lv_orientation, 0);
        ta.recycle();
        init(context);
    }

    public void init(Context context) {
        mContext = context;
        mGesturePaint.setAntiAlias(true);
        mGesturePaint.setStyle(Paint.Style.STROKE);
        mGesturePaint.setStrokeWidth(mPaintWidth);
        mGesturePaint.setColor(mPenColor);

        paintText.setAntiAlias(true);// 抗锯齿
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setStyle(Paint.Style.STROKE);
        paintText.setColor(mContext.getResources().getColor(R.color.grey_df));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Filled with mBackColor, which clearBlank later treats as empty space. Resetting
        // isTouched brings the prompt back on the blank canvas.
        cachebBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cachebBitmap);
        cacheCanvas.drawColor(mBackColor);
        isTouched = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The listener receives true on every event and then false on each move, so a drag
        // alternates between true and false.
        if (null != touch)
            touch.OnTouch(true);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move, not a down, marks the pad as signed. A single tap therefore leaves
                // getTouched false and keeps the prompt.
                isTouched = true;
                if (null != touch)
                    touch.OnTouch(false);
                touchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                // Commits the finished stroke into the cache and resets the path, so later frames
                // draw it from the bitmap only.
                cacheCanvas.drawPath(mPath, mGesturePaint);
                mPath.reset();
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The cache is drawn first and the in-progress path on top of it, so the current stroke
        // shows before it is committed.
        canvas.drawBitmap(cachebBitmap, 0, 0, mGesturePaint);
        canvas.drawPath(mPath, mGesturePaint);

        if (!isTouched) {
            paintText.setTextSize(50);
            if (mOrientation == 1) {
                paintText.setTextSize(70);
            }
            // paintText is center-aligned, so x is the text's horizontal center and y is its
            // baseline at half height.
            canvas.drawText("请用您手指在此处签名", getWidth() / 2, getHeight() / 2, paintText);

            if (mOrientation == 1) {
                paintText.setTextSize(30);
                // The baseline sits at 14/15 of the height; for example, a 600 px tall view puts
                // it at 560.
                canvas.drawText("旋转因页面比例不同会清除签名",
                        getWidth() / 2, getHeight() * 14 / 15, paintText);
            }
        }
    }

    private void touchDown(MotionEvent event) {
        mPath.reset();
        float x = event.getX();
        float y = event.getY();
        mX = x;
        mY = y;
        mPath.moveTo(mX, mY);
    }

    private void touchMove(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        final float previousX = mX;
        final float previousY = mY;
        final float dx = Math.abs(x - previousX);
        final float dy = Math.abs(y - previousY);
        // Points closer than 3 px on both axes are skipped without updating mX and mY, so small
        // jitter builds up until it crosses 3. Each accepted point adds a quadratic curve that
        // uses the previous point as its control and ends at the midpoint; previous (10,10) and
        // new (20,14) end the curve at (15,12).
        if (dx >= 3 || dy >= 3) {
            float cX = (x + previousX) / 2;
            float cY = (y + previousY) / 2;
            mPath.quadTo(previousX, previousY, cX, cY);

            mX = x;
            mY = y;
        }

    }

    public void clear() {
        // Does nothing before the first layout, because cacheCanvas is still null then.
        if (cacheCanvas != null) {
            isTouched = false;
            mGesturePaint.setColor(mPenColor);
            // PorterDuff CLEAR wipes the pixels to transparent whatever color is passed.
            cacheCanvas.drawColor(mBackColor, PorterDuff.Mode.CLEAR);
            mGesturePaint.setColor(mPenColor);
            if (null != touch)
                touch.OnTouch(true);
            invalidate();
        }
    }

    public void save(String filePath, final SaveListener saveListener) throws IOException {
        save(filePath, false, 0, saveListener);
    }

    /**
     * Failures inside the work reach onError, which only logs, so saveListener is told only about
     * success. subscribeOn runs the work on the IO scheduler, and observeOn delivers the callbacks
     * on the main thread.
     */
    public void save(final String path, final boolean clearBlank, final int blank, final SaveListener saveListener) throws IOException {
        Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                Bitmap bitmap = cachebBitmap;
                if (clearBlank) {
                    // clearBlank returns a new cropped bitmap; the cache itself keeps its full
                    // size.
                    bitmap = clearBlank(bitmap, blank);
                }

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                byte[] buffer = out.toByteArray();
                if (buffer != null) {
                    File file = new File(path);
                    // Any existing file at path is deleted and then written afresh.
                    if (file.exists()) {
                        file.delete();
                    }
                    OutputStream outStream = new FileOutputStream(file);
                    outStream.write(buffer);
                    outStream.close();
                }
                // The empty string only triggers onNext, and its value is never read.
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                YLWLog.d("savePic_succ");
                if (null != saveListener)
                    saveListener.onSaveSucc();
            }

            @Override
            public void onError(Throwable e) {
                YLWLog.d("savePic_onError");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Captures the whole view, including the prompt text while unsigned. The copy is made before
     * the cache is disabled, because disabling destroys the cache bitmap.
     */
    public Bitmap getBitMap() {
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        Bitmap cache = getDrawingCache();
        Bitmap bitmap = cache == null ? null : Bitmap.createBitmap(cache);
        setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Scans rows from the top and bottom and columns from the left and right for the first pixel
     * that differs from mBackColor, then widens that box by blank pixels, clamped to the bitmap
     * edges. For a 200x100 bitmap with ink in x 50..120 and y 30..60 and blank 10, the crop starts
     * at (40,20) and is 90 wide and 50 high.
     */
    private Bitmap clearBlank(Bitmap bp, int blank) {
        int HEIGHT = bp.getHeight();
        int WIDTH = bp.getWidth();
        int top = 0, left = 0, right = 0, bottom = 0;
        // A one-row buffer reused for each row scan; it is reallocated at column height for the
        // column scans.
        int[] pixs = new int[WIDTH];
        boolean isStop;
        for (int y = 0; y < HEIGHT; y++) {
            bp.getPixels(pixs, 0, WIDTH, 0, y, WIDTH, 1);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    top = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }
        for (int y = HEIGHT - 1; y >= 0; y--) {
            bp.getPixels(pixs, 0, WIDTH, 0, y, WIDTH, 1);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    bottom = y;
                    isStop = true;
                    break;
                }
            }

            if (isStop) {
                break;
            }
        }
        pixs = new int[HEIGHT];
        for (int x = 0; x < WIDTH; x++) {
            // A stride of 1 with width 1 reads a single column of HEIGHT pixels into pixs.
            bp.getPixels(pixs, 0, 1, x, 0, 1, HEIGHT);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    left = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }
        for (int x = WIDTH - 1; x > 0; x--) {
            bp.getPixels(pixs, 0, 1, x, 0, 1, HEIGHT);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    right = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }

        // A negative margin is treated as 0.
        if (blank < 0) {
            blank = 0;
        }

        left = left - blank > 0 ? left - blank : 0;
        top = top - blank > 0 ? top - blank : 0;
        right = right + blank > WIDTH - 1 ? WIDTH - 1 : right + blank;
        bottom = bottom + blank > HEIGHT - 1 ? HEIGHT - 1 : bottom + blank;

        return Bitmap.createBitmap(bp, left, top, right - left, bottom - top);
    }

    public void setPaintWidth(int paintWidth) {
        // A non-positive width falls back to the default of 10.
        if (paintWidth <= 0) {
            paintWidth = 10;
        }
        this.mPaintWidth = paintWidth;
        mGesturePaint.setStrokeWidth(mPaintWidth);
    }

    public void setBackColor(@ColorInt int backColor) {
        // Used by the fill in later onSizeChanged calls and by clearBlank comparisons; the current
        // drawing is not repainted.
        this.mBackColor = backColor;
    }

    public void setPenColor(int penColor) {
        this.mPenColor = penColor;
        // Strokes already committed to the cache keep their old color.
        mGesturePaint.setColor(mPenColor);
    }

    public interface SaveListener {
        void onSaveSucc();
    }

    public interface Touch {
        /**
         * isStart is true on every touch event and on clear, and false on each move.
         */
        void OnTouch(boolean isStart);
    }

    public boolean getTouched() {
        return isTouched;
    }

    public Touch getTouch() {
        return touch;
    }

    public void setTouch(Touch touch) {
        this.touch = touch;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        // Redraws so the prompt picks up the new text sizes.
        invalidate();
    }
}

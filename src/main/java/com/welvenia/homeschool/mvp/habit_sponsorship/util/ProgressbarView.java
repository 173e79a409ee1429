/*
 * A seek bar that draws a bubble bitmap with a difficulty label beneath the thumb and recolours
 * the label by progress band. The constructor reads text size, colour and image from XML
 * attributes, loads the bitmap and pads the bar so the bubble fits under the track. Each onDraw
 * first runs setTextLocation, which picks the label, colour and image for the current band,
 * reloads the bitmap, measures the text, computes the baseline, and reports progress and
 * coefficient to the listener when one is set. getDifficultyCoefficient, setProgressDiff and
 * getSubmitValue translate between raw progress and the coefficient steps 0.6 to 2.0 or the band
 * index 0 to 4.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.welvenia.homeschool.R;

public class ProgressbarView extends AppCompatSeekBar {

    Paint paint;
    private float textCenterX;// 当前居中位置坐标
    private float textBaselineY;// 当前baseline位置坐标
    /**
     * Each alignment constant uses its own bit, so a horizontal flag OR-ed with a vertical flag
     * gives a distinct value for each of the nine case labels in setTextLocation.
     */
    public static final int TEXT_ALIGN_LEFT = 0x0001;
    public static final int TEXT_ALIGN_RIGHT = 0x0010;
    public static final int TEXT_ALIGN_CENTER_HORIZONTAL = 0x1000;
    public static final int TEXT_ALIGN_TOP = 0x10000;
    public static final int TEXT_ALIGN_BOTTOM = 0x100000;
    public static final int TEXT_ALIGN_CENTER_VERTICAL = 0x0100;
    /**
     * Set once in the constructor to the centre/centre pair, which selects the case that uses
     * mTitleTextheight as the baseline.
     */
    private int textAlign;// 文字所在位置
    private String mTitleText;//文字内容
    private float mTitleTextSize = 15f;//文字尺寸
    private int mTitleTextColor;//文字颜色

    /**
     * The XML value only sizes the padding set in the constructor; setTextLocation overwrites it
     * on every draw and the padding is not recomputed.
     */
    private int img = R.mipmap.ic_launcher;//气泡背景图
    /**
     * Pixel size of map, refreshed each time getImgWH reloads the bitmap; both drawing offsets and
     * the constructor padding depend on it.
     */
    private float img_width;//气泡背景图宽
    private float img_height;//气泡背景图高
    private Context context;

    /**
     * Bubble bitmap drawn at the thumb position, replaced by getImgWH on every draw.
     */
    private Bitmap map;
    private Paint.FontMetrics fm;

    public ProgressbarView(Context context) {
        this(context, null);

    }

    public ProgressbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Only attributes actually set in XML are visited. An attribute that is absent leaves its
        // field at its initial value, not at the fallback passed to the getter.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar, defStyleAttr, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            // getDimension returns pixels already scaled from the XML unit, while the 15f field
            // default is passed to setTextSize as raw pixels when the attribute is absent.
            if (attr == R.styleable.IndicatorSeekBar_textSize) {
                mTitleTextSize = a.getDimension(attr, 15f);//默认15
            } else if (attr == R.styleable.IndicatorSeekBar_textColor) {
                // If no colour attribute is given the field stays 0, fully transparent; either way
                // setTextLocation replaces the paint colour with the band colour before any text
                // is drawn.
                mTitleTextColor = a.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.IndicatorSeekBar_img) {
                img = a.getResourceId(attr, R.mipmap.ic_launcher);
            }
        }
        // The TypedArray must not be read after recycle, so every attribute is read in the loop
        // above.
        a.recycle();
        // Must run before setPadding, which takes its values from img_width and img_height.
        getImgWH(context);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(mTitleTextSize);
        paint.setColor(mTitleTextColor);
        // The cast happens before the division, so it is integer division: an 81 by 40 bitmap
        // gives left 40, top 0, right 20 and bottom 50, the full height plus 10 leaving room under
        // the track for the bubble.
        setPadding((int) Math.ceil(img_width) / 2, 0, (int) Math.ceil(img_height) / 2, (int) Math.ceil(img_height) + 10);//增加滑动块图标一半的间距

        // The field is set after the paint and padding because only setTextLocation, running at
        // draw time, reads it.
        textAlign = TEXT_ALIGN_CENTER_HORIZONTAL | TEXT_ALIGN_CENTER_VERTICAL;//默认居中
    }

    /**
     * Rasterises the current img resource into map and records its pixel size; called once by the
     * constructor and again on every setTextLocation.
     */
    private void getImgWH(Context context) {
        map = getBitmap(context, img);
        img_width = map.getWidth();
        img_height = map.getHeight();
    }

    private Rect rect_seek;
    private float numTextWidth;

    /**
     * The check is strictly greater than LOLLIPOP, so API 21 itself takes the BitmapFactory path;
     * newer versions draw the drawable into an ARGB_8888 bitmap of its intrinsic size, so vector
     * drawables work too.
     */
    private static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = context.getResources().getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A Drawable draws into its bounds, which are empty by default, so without this the
            // bitmap would stay blank.
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Must come first: it sets mTitleText, map, img_width, numTextWidth and textBaselineY,
        // which the lines below read, and on the first draw mTitleText is still null before it
        // runs.
        setTextLocation();//根据进度先判断，设出应用的img、显示的文字以及相应颜色
        rect_seek = getProgressDrawable().getBounds(); // 获取矩形的范围。
        // All int arithmetic, truncated: width 600, progress 37, max 100 gives 22200 / 100 = 222
        // px; a getMax() of 0 throws ArithmeticException.
        float bbb1 = rect_seek.width() * getProgress() / getMax();// 起始点x坐标
        // Places the bubble top 25 px below the track height, inside the bottom padding the
        // constructor reserved.
        float bbb2 = (float) rect_seek.height() + 25;// 起始点y坐标

        // Centres the label in the bubble by adding half the spare width: bubble 80 px, text 30 px
        // gives an offset of 25 px.
        float bbb3 = rect_seek.width() * getProgress() / getMax() + (img_width - numTextWidth) / 2;// 文字起始点X坐标

        canvas.drawBitmap(map, bbb1, bbb2, paint); // 位图（矢量被转成位图）

        // The final term adds 8% of the bubble height, 3.2 px for a 40 px bubble, on top of the
        // centred baseline.
        canvas.drawText(mTitleText, bbb3, (float) (textBaselineY + bbb2 + img_height * 0.16 / 2), paint);//位图中间显示文字，根据位图尺寸微调y轴
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Invalidating before the seek bar handles the event makes the bubble and label redraw
        // while the thumb moves.
        invalidate();//刷新重绘就可以了
        return super.onTouchEvent(event);
    }

    /**
     * Runs from onDraw, so its text, colour, image and listener calls repeat on every redraw, not
     * only when progress changes.
     */
    private void setTextLocation() {
        fm = paint.getFontMetrics();
        int progress = getProgress();
        int rgb;
        // Bands are 0 to 20 inclusive, then 21 to 40, 41 to 60 and 61 to 80, and the final else
        // takes everything above 80; all five use the same image and differ only in label and
        // colour.
        if (progress >= 0 && progress <= 20) {
            mTitleText = "\u8f7b\u677e";
            rgb = Color.rgb(101, 203, 56);
            img = R.drawable.img_habit_edit_seekbar_qipao_center;
        } else if (progress > 20 && progress <= 40) {
            mTitleText = "\u5bb9\u6613";
            rgb = Color.rgb(4, 224, 244);
            img = R.drawable.img_habit_edit_seekbar_qipao_center;
        } else if (progress > 40 && progress <= 60) {
            mTitleText = "\u6b63\u5e38";
            rgb = Color.rgb(85, 150, 245);
            img = R.drawable.img_habit_edit_seekbar_qipao_center;
        } else if (progress > 60 && progress <= 80) {
            mTitleText = "\u56f0\u96be";
            rgb = Color.rgb(255, 129, 67);
            img = R.drawable.img_habit_edit_seekbar_qipao_center;
        } else {
            mTitleText = "\u6311\u6218";
            rgb = Color.rgb(255, 88, 88);
            img = R.drawable.img_habit_edit_seekbar_qipao_center;
        }

        // Reloads the bitmap because img has just been reassigned.
        getImgWH(context);
        paint.setColor(rgb);
        numTextWidth = paint.measureText(mTitleText);
        // Baseline that centres the glyphs vertically in the bubble: height 40, ascent -14,
        // descent 4 gives 20 - 4 + 9 = 25, so the text spans 11 to 29 around the centre at 20.
        float mTitleTextheight = img_height / 2 - fm.descent + (fm.descent - fm.ascent) / 2;
        // There is no default case, so a value outside the nine pairs keeps the coordinates from
        // the previous draw.
        switch (textAlign) {
            // Y轴，左上角为0
            case TEXT_ALIGN_LEFT | TEXT_ALIGN_TOP:
                textCenterX = numTextWidth / 2;
                // Ascent is negative, so this baseline puts the top of the text at the bubble's
                // top edge.
                textBaselineY = -fm.ascent;
                break;
            case TEXT_ALIGN_LEFT | TEXT_ALIGN_CENTER_VERTICAL:
                textCenterX = numTextWidth / 2;
                textBaselineY = mTitleTextheight;
                break;
            case TEXT_ALIGN_LEFT | TEXT_ALIGN_BOTTOM:
                textCenterX = numTextWidth / 2;
                // Keeps the lowest glyph extent, fm.bottom, inside the bubble's bottom edge.
                textBaselineY = img_height - fm.bottom;
                break;
            case TEXT_ALIGN_CENTER_HORIZONTAL | TEXT_ALIGN_TOP:
                textCenterX = img_width / 2;
                textBaselineY = -fm.ascent;
                break;
            case TEXT_ALIGN_CENTER_HORIZONTAL | TEXT_ALIGN_CENTER_VERTICAL:
                textCenterX = img_width / 2;
                textBaselineY = mTitleTextheight;
                break;
            case TEXT_ALIGN_CENTER_HORIZONTAL | TEXT_ALIGN_BOTTOM:
                textCenterX = img_width / 2;
                textBaselineY = img_height - fm.bottom;
                break;
            case TEXT_ALIGN_RIGHT | TEXT_ALIGN_TOP:
                textCenterX = img_width - numTextWidth / 2;
                textBaselineY = -fm.ascent;
                break;
            case TEXT_ALIGN_RIGHT | TEXT_ALIGN_CENTER_VERTICAL:
                textCenterX = img_width - numTextWidth / 2;
                textBaselineY = mTitleTextheight;
                break;
            case TEXT_ALIGN_RIGHT | TEXT_ALIGN_BOTTOM:
                textCenterX = img_width - numTextWidth / 2;
                textBaselineY = img_height - fm.bottom;
                break;
        }

        // The listener is called from inside onDraw, on the UI thread during drawing, and receives
        // both values on every redraw.
        if (progressLinstener != null) {
            progressLinstener.probarProgress(getProgress());
            progressLinstener.probarGetDifficultyCoefficient(getDifficultyCoefficient());
        }
    }

    /**
     * Seekbar 重绘时回调，将当前进度和难度系数返回
     */
    public interface ProgressLinstener {
        void probarProgress(int progress);

        void probarGetDifficultyCoefficient(float difficultyCoefficient);
    }

    /**
     * Stays null until setProgressLinstener is called; setTextLocation checks it before notifying.
     */
    private ProgressLinstener progressLinstener;

    public void setProgressLinstener(ProgressLinstener progressLinstener) {
        this.progressLinstener = progressLinstener;
    }

    /**
     * The outer bands match setTextLocation and the inner checks split them into steps: 0–10 gives
     * 0.6, 11–20 gives 0.7, 21–30 gives 0.8, 31–40 gives 0.9, 41–47 gives 1.0, 48–54 gives 1.1,
     * 55–60 gives 1.2, then 0.1 more per 5 units up to 2.0 for anything above 95; progress 50
     * returns 1.1.
     */
    public float getDifficultyCoefficient() {
        int progress = getProgress();
        if (progress >= 0 && progress <= 20) {
            if (progress >= 0 && progress <= 10) {
                return 0.6f;
            } else {
                return 0.7f;
            }
        } else if (progress > 20 && progress <= 40) {
            if (progress > 20 && progress <= 30) {
                return 0.8f;
            } else {
                return 0.9f;
            }
        } else if (progress > 40 && progress <= 60) {
            if (progress > 40 && progress <= 47) {
                return 1.0f;
            } else if (progress > 47 && progress <= 54) {
                return 1.1f;
            } else {
                return 1.2f;
            }
        } else if (progress > 60 && progress <= 80) {
            if (progress > 60 && progress <= 65) {
                return 1.3f;
            } else if (progress > 65 && progress <= 70) {
                return 1.4f;
            } else if (progress > 70 && progress <= 75) {
                return 1.5f;
            } else {
                return 1.6f;
            }
        } else {
            if (progress > 80 && progress <= 85) {
                return 1.7f;
            } else if (progress > 85 && progress <= 90) {
                return 1.8f;
            } else if (progress > 90 && progress <= 95) {
                return 1.9f;
            } else {
                return 2.0f;
            }
        }
    }

    /**
     * Maps each coefficient to the highest progress of its step, so getDifficultyCoefficient
     * returns the same value afterwards; the float must equal a literal exactly, such as 1.1f, and
     * any other value leaves progress unchanged.
     */
    public void setProgressDiff(float progress) {
        if (progress == 0.6f) {
            setProgress(10);
        } else if (progress == 0.7f) {
            setProgress(20);
        } else if (progress == 0.8f) {
            setProgress(30);
        } else if (progress == 0.9f) {
            setProgress(40);
        } else if (progress == 1.0f) {
            setProgress(47);
        } else if (progress == 1.1f) {
            setProgress(54);
        } else if (progress == 1.2f) {
            setProgress(60);
        } else if (progress == 1.3f) {
            setProgress(65);
        } else if (progress == 1.4f) {
            setProgress(70);
        } else if (progress == 1.5f) {
            setProgress(75);
        } else if (progress == 1.6f) {
            setProgress(80);
        } else if (progress == 1.7f) {
            setProgress(85);
        } else if (progress == 1.8f) {
            setProgress(90);
        } else if (progress == 1.9f) {
            setProgress(95);
        } else if (progress == 2.0f) {
            setProgress(100);
        }
    }


    /**
     * Returns the band index used for the label, 0 to 4: progress 45 falls in 41–60 and returns 2.
     */
    public int getSubmitValue() {
        int progress = getProgress();
        if (progress >= 0 && progress <= 20) {
            return 0;
        } else if (progress > 20 && progress <= 40) {
            return 1;
        } else if (progress > 40 && progress <= 60) {
            return 2;
        } else if (progress > 60 && progress <= 80) {
            return 3;
        } else {
            return 4;
        }
    }
}

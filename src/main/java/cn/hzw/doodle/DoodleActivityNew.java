/*
 * Loads an image from the path in DoodleParams into a DoodleView subclass, lets the user draw
 * brush strokes in one of seven colours and add text items through a dialog, then saves the
 * drawing as a JPEG. On a plain save, onSaved returns the file path to the caller with setResult
 * and finishes. When crop is pressed, the saved file goes to CropImage instead, and
 * onActivityResult reloads the cropped or saved image through onCreateInit, which rebuilds the
 * whole view. mDoodle and mDoodleView hold the same wrapper object. The gesture listener's
 * selected item decides whether pen, size and colour changes go to that item or only to the pen,
 * and isCrop and tempImagePath carry state between a save and the crop round trip.
 */
package cn.hzw.doodle;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.forward.androids.utils.ImageUtils;
import cn.forward.androids.utils.StatusBarUtil;
import cn.forward.androids.utils.Util;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;
import cn.hzw.doodle.core.IDoodleShape;
import cn.hzw.doodle.dialog.DialogController;
import cn.hzw.doodle.util.FormActivityResultUtil;
import cn.hzw.doodle.util.OnClickUntils;
import cn.hzw.doodle.util.UriUtils;

import com.welvenia.basic.R;
import com.linchaolong.android.imagepicker.MyLog;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class DoodleActivityNew extends Activity{

    /**
     * Public default sizes for the bitmap, copy, mosaic and text pens. The text size used in
     * onReady is the literal 18, not this constant.
     */
    public static final int DEFAULT_BITMAP_SIZE = 80;
    public static final int DEFAULT_COPY_SIZE = 20;
    public static final int DEFAULT_MOSAIC_SIZE = 20;
    public static final int DEFAULT_TEXT_SIZE = 18;

    /**
     * Copied from the params in onCreate. When true, leaving through the back button without
     * saving sets RESULT_FROM_CAMERA_CODE before finish.
     */
    public boolean isFromCamera = false;
    /**
     * Result code set instead of the default cancelled result when the user backs out of an edit
     * that was launched from the camera.
     */
    public final int RESULT_FROM_CAMERA_CODE = 181818;
    /**
     * Extra key used both for the launch intent and for the bundle written in onSaveInstanceState,
     * so both places read and write the same Parcelable under one key.
     */
    public static final String KEY_PARAMS = "key_doodle_params";
    /**
     * Extra key in the result intent that carries the absolute path of the saved JPEG when the
     * save ends with RESULT_OK.
     */
    public static final String KEY_IMAGE_PATH = "key_image_path";
    /**
     * 启动DoodleActivity时传入的涂鸦图片位置.
     */
    private String mImagePath;

    /**
     * 编辑失败.
     */
    public static final int RESULT_ERROR = -111;
    /**
     * Both fades are built in initView with a 150 ms duration and are only played by showView and
     * hideView.
     */
    private AlphaAnimation mViewShowAnimation;
    private AlphaAnimation mViewHideAnimation;
    /**
     * Taken from the params in onCreate. initView uses it to show or hide the crop button.
     */
    public boolean isEnableCrop = false;

    /**
     * Builds the launch intent. The two extra ints are not used for editing: onSaved copies them
     * unchanged into the RESULT_OK intent, so the caller can tell which form and group the result
     * belongs to.
     */
    public static void startActivityForResult(Activity activity, DoodleParams doodleParams, int requestCode, int formActivityResultType, int groupKey) {
        Intent intent = new Intent(activity, DoodleActivityNew.class);
        intent.putExtra(KEY_PARAMS, doodleParams);
        intent.putExtra("formActivityResultType", formActivityResultType);
        intent.putExtra("formActivityResultGroupKey", groupKey);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * 启动 DoodleActivity 的接口.
     *
     * @param requestCode 请求码.
     */
    @Deprecated
    public static void startActivityForResult(Activity activity, String imagePath, String savePath, boolean
        savePathIsDir, int requestCode, int formActivityResultType, int groupKey) {
        // Wraps the raw paths in a fresh DoodleParams. An empty savePath makes onSaved write to
        // DCIM/Doodle on external storage, and savePathIsDir decides whether savePath is a folder
        // or the exact output file.
        DoodleParams doodleParams = new DoodleParams();
        doodleParams.mImagePath = imagePath;
        doodleParams.mSavePath = savePath;
        doodleParams.mSavePathIsDir = savePathIsDir;
        DoodleActivityNew.startActivityForResult(activity, doodleParams, requestCode, formActivityResultType, groupKey);
    }
    /**
     * Overload that sets only the image path. The save path keeps the DoodleParams default, so
     * onSaved picks its destination from that.
     */
    @Deprecated
    public static void startActivityForResult(Activity activity, String imagePath, int requestCode, int formActivityResultType, int groupKey) {
        DoodleParams doodleParams = new DoodleParams();
        doodleParams.mImagePath = imagePath;
        DoodleActivityNew.startActivityForResult(activity, doodleParams, requestCode, formActivityResultType, groupKey);
    }
    /** 涂鸦View. */
    private DoodleView mDoodleView;
    /** 涂鸦容器. */
    private FrameLayout mFrameLayout;

    /**
     * 涂鸦参数, 在onSaveInstanceState中保存.
     */
    private DoodleParams mDoodleParams;
    /** DoodleOnTouchGestureListener. */
    private DoodleOnTouchGestureListener mTouchGestureListener;

    /** 选中图元的缩放百分比. */
    public int scaleText;
    
    /**
     * View references looked up in initView. They stay null until initView runs, so initFontColor,
     * setFontColor and the delete helpers must not run before it.
     */
    private RelativeLayout rl_doodle_menu_color,rl_doodle_menu_panel,rl_doodle_menu,rl_doodle_delete;
    private TextView tv_doodle_delete,tv_doodle_delete_red,iv_doodle_ok;
    private ImageView iv_doodle_color_white,iv_doodle_color_black,iv_doodle_color_red,iv_doodle_color_yellow
            ,iv_doodle_color_green,iv_doodle_color_blue,iv_doodle_color_purple,iv_doodle_color_pre,iv_doodle_line
            ,iv_doodle_font,iv_doodle_crop;

    private ValueAnimator mRotateAnimator;
    /**
     * Read from the launch intent in onCreate (default NONE) and echoed back in the result intent
     * on a successful save.
     */
    public int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    /**
     * Group key from the launch intent, default 0. It is only passed back in the result intent.
     */
    private int groupKey = 0;
    /**
     * Set together with mDoodleView to the same DoodleViewWrapper in onCreateInit, so a call
     * through either field reaches the same overridden methods.
     */
    private IDoodle mDoodle;

    /**
     * Remembers a size for each pen, so switching pens brings back the size last used with that
     * pen. onReady seeds BRUSH and TEXT, and the wrapper's setPen updates it whenever no item is
     * selected.
     */
    private Map<IDoodlePen, Float> mPenSizeMap = new HashMap<IDoodlePen, Float>();// 保存各个画笔的大小
    /**
     * Set by the crop button just before save. onSaved reads it to choose between cropping and
     * finishing, and resets it to false before it starts cropping.
     */
    private boolean isCrop = false;
    /**
     * Holds the absolute path of the last JPEG written by onSaved. onCreateInit falls back to it
     * when mImagePath fails to decode, and a cancelled crop without a result reloads it.
     */
    private String tempImagePath = "";
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The params are written so a recreated activity can read them back under the same key.
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_PARAMS, mDoodleParams);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Reads the params back from the restored bundle under KEY_PARAMS, the key used in
        // onSaveInstanceState.
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        mDoodleParams = savedInstanceState.getParcelable(KEY_PARAMS);
    }
    /**
     * Hides the delete row and resets it to the normal label, so a later showDelete or
     * showDeleteRed starts from a known state.
     */
    private void hideDelete() {
        rl_doodle_delete.setVisibility(View.GONE);
        tv_doodle_delete.setVisibility(View.VISIBLE);
        tv_doodle_delete_red.setVisibility(View.GONE);
    }

    /**
     * Shows the delete row with the normal label and hides the red one.
     */
    private void showDelete() {
        rl_doodle_delete.setVisibility(View.VISIBLE);
        tv_doodle_delete.setVisibility(View.VISIBLE);
        tv_doodle_delete_red.setVisibility(View.GONE);
    }

    /**
     * Shows the delete row with the red label in place of the normal one. Exactly one of the two
     * labels is visible.
     */
    private void showDeleteRed() {
        rl_doodle_delete.setVisibility(View.VISIBLE);
        tv_doodle_delete.setVisibility(View.GONE);
        tv_doodle_delete_red.setVisibility(View.VISIBLE);
    }

    /**
     * Resets both tool icons to their unselected images and hides the colour strip. The menu row
     * is always shown, and only the panel follows isShow. The icon tags are left alone, so the
     * next line or font click toggles from whatever tag the last click stored.
     */
    private void initDoodleMenu(boolean isShow) {
        rl_doodle_menu_panel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rl_doodle_menu.setVisibility(View.VISIBLE);
        rl_doodle_menu_color.setVisibility(View.GONE);
        iv_doodle_line.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line));
        iv_doodle_font.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_font));
    }
    /**
     * Toggles the line tool by storing its state in the view tag as "ivDoodleLineStatus_N". For
     * example, a null tag becomes "", which gives status 0, so the tag becomes "_1" and the colour
     * strip opens. A tag of "ivDoodleLineStatus_1" splits to "1", so the tag becomes "_0" and the
     * strip closes.
     */
    private void clickDoodleLine() {
        // A view with no tag yet is treated as an empty string, which counts as the unselected
        // state.
        String tagValue = iv_doodle_line.getTag() == null ? "" : iv_doodle_line.getTag().toString();
        int tagStatus = 0;
        // The number after the underscore is parsed only when an underscore exists. Any other tag
        // keeps status 0.
        if(!TextUtils.isEmpty(tagValue) && tagValue.indexOf("_") != -1) {
            tagStatus = Integer.valueOf(tagValue.split("_")[1]);
        }
        if(TextUtils.isEmpty(tagValue) || tagStatus == 0) {
            iv_doodle_line.setTag("ivDoodleLineStatus_1");
            iv_doodle_line.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_selected));
            iv_doodle_font.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_font));
            // viewId -1 matches no swatch, so initFontColor takes its white branch. Opening the
            // line tool therefore resets the pen to white at size 14 and highlights the white
            // swatch.
            initFontColor(true, -1);
        } else {
            iv_doodle_line.setTag("ivDoodleLineStatus_0");
            iv_doodle_line.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line));
            iv_doodle_font.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_font));
            // Closing the line tool also goes through the white branch, so the pen colour is reset
            // to white at size 14 here as well.
            initFontColor(false, -1);
        }
    }

    /**
     * Uses the same tag toggle as clickDoodleLine with the "ivDoodleFontStatus_N" tag. The line
     * icon is set unselected and the colour strip is hidden in both branches; only the font icon
     * image and tag differ.
     */
    private void clickDoodleFont() {
        String tagValue = iv_doodle_font.getTag() == null ? "" : iv_doodle_font.getTag().toString();
        int tagStatus = 0;
        if(!TextUtils.isEmpty(tagValue) && tagValue.indexOf("_") != -1) {
            tagStatus = Integer.valueOf(tagValue.split("_")[1]);
        }
        if(TextUtils.isEmpty(tagValue) || tagStatus == 0) {
            iv_doodle_font.setTag("ivDoodleFontStatus_1");
            iv_doodle_line.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line));
            iv_doodle_font.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_font_selected));
            // Both branches call initFontColor(false, -1), which hides the colour strip and sets
            // the pen to white at size 14.
            initFontColor(false, -1);
        } else {
            iv_doodle_font.setTag("ivDoodleFontStatus_0");
            iv_doodle_line.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line));
            iv_doodle_font.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_font));
            initFontColor(false, -1);
        }
    }

    /**
     * Only resets the menu with the panel visible. The crop itself starts from onClick, which sets
     * isCrop and saves.
     */
    private void clickDoodleCrop() {
        initDoodleMenu(true);
    }


    /**
     * Picks the colour whose swatch id equals viewId, sets it on the doodle at size 14, and marks
     * that swatch with FIT_XY while all the others get CENTER_INSIDE. Any other id, including -1,
     * selects white. Showing the strip also forces the panel and menu visible, but hiding it
     * leaves them as they are.
     */
    private void initFontColor(boolean isShow, int viewId) {
        MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  initFontColor >>>>>>>>>>>> isShow= " + isShow + ">>>>>>>>>> doodle.isNull = " + (mDoodle == null));
        // The log and this visibility change run before any colour work, so the strip is shown or
        // hidden even when viewId matches nothing.
        rl_doodle_menu_color.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if(isShow) {
            rl_doodle_menu_panel.setVisibility(View.VISIBLE);
            rl_doodle_menu.setVisibility(View.VISIBLE);
        }
        if(viewId == iv_doodle_color_black.getId()) {
            // The doodle guard lets the swatch images update even when no doodle exists. When it
            // does exist, the wrapper's setColor can also call setFontColor, which applies the
            // same highlighting again.
            if(mDoodle != null) {
                mDoodle.setColor(new DoodleColor(Color.BLACK));
                mDoodle.setSize(14);
            }

            iv_doodle_color_white.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_white.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_white));
            iv_doodle_color_black.setScaleType(ScaleType.FIT_XY );
            iv_doodle_color_black.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_black));
            iv_doodle_color_red.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_red.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_red));
            iv_doodle_color_yellow.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_yellow.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_yellow));
            iv_doodle_color_green.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_green.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_green));
            iv_doodle_color_blue.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_blue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_blue));
            iv_doodle_color_purple.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_purple.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_purple));
        } else if(viewId == iv_doodle_color_red.getId()) {
            if(mDoodle != null) {
                mDoodle.setColor(new DoodleColor(Color.RED));
                mDoodle.setSize(14);
            }
            iv_doodle_color_white.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_white.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_white));
            iv_doodle_color_black.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_black.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_black));
            iv_doodle_color_red.setScaleType(ScaleType.FIT_XY );
            iv_doodle_color_red.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_red));
            iv_doodle_color_yellow.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_yellow.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_yellow));
            iv_doodle_color_green.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_green.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_green));
            iv_doodle_color_blue.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_blue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_blue));
            iv_doodle_color_purple.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_purple.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_purple));
        } else if(viewId == iv_doodle_color_yellow.getId()) {
            if(mDoodle != null) {
                mDoodle.setColor(new DoodleColor(Color.YELLOW));
                mDoodle.setSize(14);
            }
            iv_doodle_color_white.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_white.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_white));
            iv_doodle_color_black.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_black.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_black));
            iv_doodle_color_red.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_red.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_red));
            iv_doodle_color_yellow.setScaleType(ScaleType.FIT_XY );
            iv_doodle_color_yellow.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_yellow));
            iv_doodle_color_green.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_green.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_green));
            iv_doodle_color_blue.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_blue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_blue));
            iv_doodle_color_purple.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_purple.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_purple));
        } else if(viewId == iv_doodle_color_green.getId()) {
            if(mDoodle != null) {
                mDoodle.setColor(new DoodleColor(Color.GREEN));
                mDoodle.setSize(14);
            }
            iv_doodle_color_white.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_white.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_white));
            iv_doodle_color_black.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_black.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_black));
            iv_doodle_color_red.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_red.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_red));
            iv_doodle_color_yellow.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_yellow.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_yellow));
            iv_doodle_color_green.setScaleType(ScaleType.FIT_XY );
            iv_doodle_color_green.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_green));
            iv_doodle_color_blue.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_blue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_blue));
            iv_doodle_color_purple.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_purple.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_purple));
        } else if(viewId == iv_doodle_color_blue.getId()) {
            if(mDoodle != null) {
                mDoodle.setColor(new DoodleColor(Color.BLUE));
                mDoodle.setSize(14);
            }
            iv_doodle_color_white.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_white.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_white));
            iv_doodle_color_black.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_black.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_black));
            iv_doodle_color_red.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_red.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_red));
            iv_doodle_color_yellow.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_yellow.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_yellow));
            iv_doodle_color_green.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_green.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_green));
            iv_doodle_color_blue.setScaleType(ScaleType.FIT_XY );
            iv_doodle_color_blue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_blue));
            iv_doodle_color_purple.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_purple.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_purple));
        } else if(viewId == iv_doodle_color_purple.getId()) {
            if(mDoodle != null) {
                // This purple value must match the one compared in setFontColor. Otherwise a
                // purple pen would highlight the white swatch there.
                mDoodle.setColor(new DoodleColor(Color.rgb(0x67, 0x62, 0xFF)));
                mDoodle.setSize(14);
            }
            iv_doodle_color_white.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_white.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_white));
            iv_doodle_color_black.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_black.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_black));
            iv_doodle_color_red.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_red.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_red));
            iv_doodle_color_yellow.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_yellow.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_yellow));
            iv_doodle_color_green.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_green.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_green));
            iv_doodle_color_blue.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_blue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_blue));
            iv_doodle_color_purple.setScaleType(ScaleType.FIT_XY );
            iv_doodle_color_purple.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_purple));
        } else {
            // The fallback branch covers white and every id that is not a swatch. It is the state
            // initView and the line and font toggles set up.
            if(mDoodle != null) {
                mDoodle.setColor(new DoodleColor(Color.WHITE));
                mDoodle.setSize(14);
            }
            iv_doodle_color_white.setScaleType(ScaleType.FIT_XY );
            iv_doodle_color_white.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_white));
            iv_doodle_color_black.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_black.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_black));
            iv_doodle_color_red.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_red.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_red));
            iv_doodle_color_yellow.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_yellow.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_yellow));
            iv_doodle_color_green.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_green.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_green));
            iv_doodle_color_blue.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_blue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_blue));
            iv_doodle_color_purple.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_purple.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_purple));
        }
    }

    /**
     * Does the reverse of initFontColor: maps a colour int back to the swatch to highlight,
     * without changing the doodle. Only exact matches count, so white and any other colour (for
     * example a custom mPaintColor from the params) highlight the white swatch. The wrapper's
     * setColor calls it for plain COLOR types.
     */
    private void setFontColor(int color) {
        MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  setFontColor >>>>>>>>>>>> color= " + color + ">>>>>>>>>> doodle.isNull = " + (mDoodle == null));
        if(color == Color.BLACK) {
            iv_doodle_color_white.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_white.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_white));
            iv_doodle_color_black.setScaleType(ScaleType.FIT_XY );
            iv_doodle_color_black.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_black));
            iv_doodle_color_red.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_red.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_red));
            iv_doodle_color_yellow.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_yellow.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_yellow));
            iv_doodle_color_green.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_green.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_green));
            iv_doodle_color_blue.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_blue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_blue));
            iv_doodle_color_purple.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_purple.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_purple));
        } else if(color == Color.RED) {
            iv_doodle_color_white.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_white.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_white));
            iv_doodle_color_black.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_black.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_black));
            iv_doodle_color_red.setScaleType(ScaleType.FIT_XY );
            iv_doodle_color_red.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_red));
            iv_doodle_color_yellow.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_yellow.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_yellow));
            iv_doodle_color_green.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_green.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_green));
            iv_doodle_color_blue.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_blue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_blue));
            iv_doodle_color_purple.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_purple.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_purple));
        } else if(color == Color.YELLOW) {
            iv_doodle_color_white.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_white.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_white));
            iv_doodle_color_black.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_black.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_black));
            iv_doodle_color_red.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_red.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_red));
            iv_doodle_color_yellow.setScaleType(ScaleType.FIT_XY );
            iv_doodle_color_yellow.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_yellow));
            iv_doodle_color_green.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_green.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_green));
            iv_doodle_color_blue.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_blue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_blue));
            iv_doodle_color_purple.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_purple.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_purple));
        } else if(color == Color.GREEN) {
            iv_doodle_color_white.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_white.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_white));
            iv_doodle_color_black.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_black.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_black));
            iv_doodle_color_red.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_red.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_red));
            iv_doodle_color_yellow.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_yellow.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_yellow));
            iv_doodle_color_green.setScaleType(ScaleType.FIT_XY );
            iv_doodle_color_green.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_green));
            iv_doodle_color_blue.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_blue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_blue));
            iv_doodle_color_purple.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_purple.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_purple));
        }else if(color == Color.BLUE) {
            iv_doodle_color_white.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_white.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_white));
            iv_doodle_color_black.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_black.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_black));
            iv_doodle_color_red.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_red.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_red));
            iv_doodle_color_yellow.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_yellow.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_yellow));
            iv_doodle_color_green.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_green.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_green));
            iv_doodle_color_blue.setScaleType(ScaleType.FIT_XY );
            iv_doodle_color_blue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_blue));
            iv_doodle_color_purple.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_purple.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_purple));
        }else if(color == Color.rgb(0x67, 0x62, 0xFF)) {
            iv_doodle_color_white.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_white.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_white));
            iv_doodle_color_black.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_black.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_black));
            iv_doodle_color_red.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_red.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_red));
            iv_doodle_color_yellow.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_yellow.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_yellow));
            iv_doodle_color_green.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_green.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_green));
            iv_doodle_color_blue.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_blue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_blue));
            iv_doodle_color_purple.setScaleType(ScaleType.FIT_XY );
            iv_doodle_color_purple.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_purple));
        } else{
            iv_doodle_color_white.setScaleType(ScaleType.FIT_XY );
            iv_doodle_color_white.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_white));
            iv_doodle_color_black.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_black.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_black));
            iv_doodle_color_red.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_red.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_red));
            iv_doodle_color_yellow.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_yellow.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_yellow));
            iv_doodle_color_green.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_green.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_green));
            iv_doodle_color_blue.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_blue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_blue));
            iv_doodle_color_purple.setScaleType(ScaleType.CENTER_INSIDE );
            iv_doodle_color_purple.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_doodle_line_color_purple));
        }
    }
    
    /**
     * Handles only the CropImage request. On success, the cropped file's path replaces mImagePath
     * and the view is rebuilt. On the library's error code, only a toast is shown. On cancel, the
     * view is rebuilt from the returned URI or, if there is no result, from tempImagePath. Any
     * other result code does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(DoodleActivityNew.class.getSimpleName(), " onActivityResult >>>>>>>>>>> requestCode = " + requestCode + "  >>>>> resultCode = " + resultCode);
        switch (requestCode) {
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // getActivityResult may return null when data carries no crop result. The cancel
                // branch checks for that; the OK and error branches use result directly.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    mImagePath = result.getUri().getPath();
                    Log.e(DoodleActivityNew.class.getSimpleName(), " >>>>>>1111>>>>> path = " + mImagePath);
                    // mDoodle and mDoodleView are the same wrapper, so clear runs twice, and each
                    // call also drops the gesture listener's selection.
                    if(mDoodle != null) {
                        mDoodle.clear();
                    }
                    if(mDoodleView != null) {
                        mDoodleView.clear();
                    }
                    // onCreateInit removes the old view from the container and recycles the
                    // previous bitmap before decoding the new path. Strokes drawn before the crop
                    // survive only as pixels baked into the saved JPEG.
                    onCreateInit();
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Toast.makeText(this, result.getError().getMessage(), Toast.LENGTH_SHORT).show();
                } else if(resultCode == RESULT_CANCELED) {
                    // Without a result, tempImagePath is used. It is the file onSaved just wrote
                    // and passed to the cropper, so the user returns to that image.
                    mImagePath = result != null ? result.getUri().getPath() : tempImagePath;
                    Log.e(DoodleActivityNew.class.getSimpleName(), " >>>>>>2222>>>>> path = " + mImagePath);
                    if(mDoodle != null) {
                        mDoodle.clear();
                    }
                    if(mDoodleView != null) {
                        mDoodleView.clear();
                    }
                    onCreateInit();
                }
                break;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made translucent before any window flags or content are set.
        StatusBarUtil.setStatusBarTranslucent(DoodleActivityNew.this,true,false);
        // A new activity instance starts with null params, so they are read from the launch
        // intent's KEY_PARAMS extra.
        if (mDoodleParams == null) {
            mDoodleParams = (DoodleParams) getIntent().getExtras().getParcelable(KEY_PARAMS);
        }
        // Both values fall back to NONE and 0 when the caller used an overload that did not set
        // them.
        formActivityResultType = getIntent().getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        groupKey = getIntent().getIntExtra("formActivityResultGroupKey", 0);

         //设置全屏(在setContentView之前调用有效)
        if(mDoodleParams != null && mDoodleParams.mIsFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.doodle_layout_new);
        // The layout is set before this check, so even a failed launch has inflated its views when
        // finish is called.
        if (mDoodleParams == null) {
            MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  onCreate >>>> mDoodleParams is null!");
            finish();
            return;
        }
        // The camera flag, crop flag and path are copied out of the params, so later code reads
        // these fields instead of the params object.
        isFromCamera = mDoodleParams.isFromCamera;
        isEnableCrop = mDoodleParams.isEnableCrop;
        mImagePath = mDoodleParams.mImagePath;
        // A null path ends the activity with no result set.
        if (mImagePath == null) {
            MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  onCreate >>>>>> mImagePath is null!");
            finish();
            return;
        }
        MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  >>>> imgPath =  " + mImagePath);

        // The container whose only child is the doodle view. onCreateInit empties it and adds a
        // fresh view each time it runs.
        mFrameLayout = (FrameLayout) findViewById(R.id.doodle_container);
        System.gc();
        onCreateInit();
    }

    /**
     * The decoded source bitmap, owned by the activity. It is recycled before each reload and in
     * onDestroy, and set to null after recycling.
     */
    private Bitmap imgPath;
    /**
     * Recycles only a live bitmap and then sets the field to null, so calling it again or before
     * any decode does nothing.
     */
    private void recycleImg() {
        if(imgPath != null && !imgPath.isRecycled()) {
            imgPath.recycle();
            imgPath = null;
            MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("   onCreateInit  >>>>  imgPath >>> recycle !!!");
        }
    }

    /**
     * 通知系统相册刷新
     */
    public void updateSystemAlbum(Context context, String path) {
        MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("   updateSystemAlbum >>>   >>> filePath = " + path);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.parse("file://" + path);
        intent.setData(contentUri);
        context.sendBroadcast(intent);
    }
    /**
     * Rebuilds the editor from mImagePath: clears the container, recycles the old bitmap, decodes
     * the image, creates the wrapper with its save and ready callbacks, attaches the gesture
     * listener and adds the view, then calls initView. It runs on first create and again after
     * every crop result, so every field it sets is replaced on each call.
     */
    private void onCreateInit() {
        mFrameLayout.removeAllViews();
        recycleImg();
        imgPath = ImageUtils.createBitmapFromPath(mImagePath, this);
        // When mImagePath does not decode, tempImagePath is tried. It only holds a path after
        // onSaved has written a file.
        if (imgPath == null) {
            MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  onCreateInit   >>>>>>>>>>imgPath 1 is null!");
            imgPath = ImageUtils.createBitmapFromPath(tempImagePath, this);
        }
        // If neither path decodes, the activity finishes without setting a result.
        if (imgPath == null) {
            MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  onCreateInit   >>>>>>>>>> imgPath 2  is null!");
            finish();
            return;
        }

        // 初始化涂鸦视图模块.
        mDoodle = mDoodleView = new DoodleViewWrapper(this, imgPath, mDoodleParams.mOptimizeDrawing, new IDoodleListener() {
            // Chooses the destination: an empty save path gives DCIM/Doodle/<millis>.jpg on
            // external storage; a directory path gives <savePath>/<millis>.jpg; otherwise savePath
            // is the exact file and its parent is the folder. It then writes the JPEG and either
            // finishes with RESULT_OK or hands the file to the cropper, depending on isCrop.
            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, final Runnable callback) {
                String savePath = mDoodleParams.mSavePath;
                boolean savePathIsDir = mDoodleParams.mSavePathIsDir;
                MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  >>> DoodleViewWrapper  >>>>  onSaved >>> savePath = " + savePath + " >>>> isDir = " + savePathIsDir);
                File saveFile = null;
                File dir = null;
                if(TextUtils.isEmpty(savePath)) {
                    dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
                    dir = new File(dir, "Doodle");
                    saveFile = new File(dir, System.currentTimeMillis() + ".jpg");
                } else if(savePathIsDir) {
                    dir = new File(savePath);
                    saveFile = new File(dir, System.currentTimeMillis() + ".jpg");
                } else {
                    saveFile = new File(savePath);
                    dir = saveFile.getParentFile();
                }

                // The mkdirs result is not checked. If the folder still does not exist, opening
                // the stream throws and the catch sends the activity to onError.
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(saveFile);
                    // Writes the JPEG at quality 95 to the open stream before the file is
                    // registered with the content resolver.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                    ImageUtils.addImage(getContentResolver(), saveFile.getAbsolutePath());
                    Intent intent = new Intent();
                    MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  >>> DoodleViewWrapper  >>>>  onSaved onSaved >>>>> isCrop = " + isCrop + " >>>> path = " + saveFile.getAbsolutePath());
                    // Stored before the branch, so a crop cancelled without a result can reload
                    // this file.
                    tempImagePath = saveFile.getAbsolutePath();
                    // On a plain save, the activity finishes and returns the path plus the echoed
                    // type and group key. On a crop save, isCrop is cleared first, so the next
                    // save finishes normally, and the cropper's answer comes back through
                    // onActivityResult.
                    if(!isCrop) {
                        updateSystemAlbum(DoodleActivityNew.this, saveFile.getPath());
                        intent.putExtra(KEY_IMAGE_PATH, saveFile.getAbsolutePath());
                        intent.putExtra("formActivityResultType", formActivityResultType);
                        intent.putExtra("formActivityResultGroupKey", groupKey);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        isCrop = false;
                        Uri uri = UriUtils.getMediaUriFromPath(DoodleActivityNew.this, saveFile.getAbsolutePath());

                        // Starts the cropper on the media URI of the file just written, with
                        // guidelines on. It replies under CROP_IMAGE_ACTIVITY_REQUEST_CODE, the
                        // only request onActivityResult handles.
                        CropImage.activity(uri)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .start(DoodleActivityNew.this);
                    }
                } catch (Exception e) {
                    // Any failure while writing, registering or starting the crop ends in onError.
                    // The finally block still closes the stream.
                    e.printStackTrace();
                    onError(-2, e.getMessage());
                } finally {
                    Util.closeQuietly(outputStream);
                }
            }


            // Ignores the code and message: it sets RESULT_ERROR (-111) and finishes.
            public void onError(int i, String msg) {

                DoodleActivityNew.this.setResult(RESULT_ERROR);
                finish();
            }

            @Override
            public void onReady(IDoodle doodle) {
                // Called once the doodle can report sizes. It sets the starting pen from the
                // params and reads mTouchGestureListener, which is only assigned after the wrapper
                // is built, so this callback must not fire before that assignment.
                MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  >>> DoodleViewWrapper  >>>>  onReady >>>");
                // Size comes first from units, then from pixels, then from the current size. For
                // example, a unit size of 2.0 and mPaintUnitSize 6 give 12. If both params are 0
                // or less, the doodle keeps its current size.
                float size = mDoodleParams.mPaintUnitSize > 0 ? mDoodle.getUnitSize() * mDoodleParams.mPaintUnitSize : 0;
                if (size <= 0) {
                    size = mDoodleParams.mPaintPixelSize > 0 ? mDoodleParams.mPaintPixelSize : mDoodle.getSize();
                }
                MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  >>> IDoodleItemListener  >>>>  onReady >>> size = " + size);
                mDoodle.setSize(size);
                // The pen is set after the size, so the wrapper's setPen can store the new size in
                // mPenSizeMap or replace it with a remembered one. The colour goes through the
                // wrapper's setColor, which highlights the matching swatch.
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(mDoodleParams.mPaintColor));
                mDoodle.setZoomerScale(mDoodleParams.mZoomerScale);

                mTouchGestureListener.setSupportScaleItem(mDoodleParams.mSupportScaleItem);
                // Seeds the per-pen sizes: BRUSH keeps the size just applied, and TEXT gets 18
                // units. For example, a unit size of 2.0 gives a text size of 36.
                mPenSizeMap.put(DoodlePen.BRUSH, mDoodle.getSize());
                mPenSizeMap.put(DoodlePen.TEXT, mDoodle.getUnitSize() * 18);
            }
        });

        // 涂鸦事件监听(新建/删除/修改/移动/缩放/旋转等等操作).
        mTouchGestureListener = new DoodleOnTouchGestureListener(mDoodleView, new DoodleOnTouchGestureListener.ISelectionListener() {
            // 记住操作之前的画笔属性
            IDoodlePen mLastPen = null;
            // Together with mLastPen, these store the pen, colour and size from before the first
            // item was selected. Null means nothing is stored. Each is captured only while null,
            // so moving from one selected item to another keeps the original values until the
            // selection ends.
            IDoodleColor mLastColor = null;
            Float mSize = null;

            // 修改选中图形的属性监听
            IDoodleItemListener mIDoodleItemListener = new IDoodleItemListener() {
                @Override
                public void onPropertyChanged(int property) {
                    // Property 1 is treated as a scale change. Other properties, and calls with
                    // nothing selected, leave scaleText unchanged.
                    MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  >>> IDoodleItemListener  >>>>  onPropertyChanged >>> property = " + property);
                    if(mTouchGestureListener.getSelectedItem() == null) {return;}
                    // 1: 缩放属性
                    if (property == 1) {
                        // Converts the item scale to a rounded percentage. For example, 0.756 ×
                        // 100 + 0.5 = 76.1, which truncates to 76.
                        scaleText = (int) (mTouchGestureListener.getSelectedItem().getScale() * 100 + 0.5f);
                    }
                }
            };

            // 选中图形监听(这里是切换画笔属性, 这样的体验更好) .
            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                // On selection, the current pen state is stored, edit mode is entered, and the
                // item's pen, colour and size are copied into the doodle so the toolbar shows
                // them. On deselection, the item listener is removed and the stored state comes
                // back only if no other item is selected.
                MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  >>> IDoodleItemListener  >>>>  onSelectedItem >>> selected = " + selected);
                if (selected) {
                    if (mLastPen == null) {
                        mLastPen = mDoodle.getPen();
                    }
                    if (mLastColor == null) {
                        mLastColor = mDoodle.getColor();
                    }
                    if (mSize == null) {
                        mSize = mDoodle.getSize();
                    }
                    // Entering edit mode through the wrapper remembers the drawable-outside
                    // setting and turns it on until edit mode ends.
                    mDoodleView.setEditMode(true);

                    mDoodle.setPen(selectableItem.getPen());
                    mDoodle.setColor(selectableItem.getColor());
                    mDoodle.setSize(selectableItem.getSize());

                    // Same rounding as in onPropertyChanged. For example, a scale of 1.237 gives
                    // 124.2, stored as 124.
                    scaleText = (int) (selectableItem.getScale() * 100 + 0.5f);
                    // 添加选中图元的监听
                    selectableItem.addItemListener(mIDoodleItemListener);
                } else {
                    // 移除选中图元的监听
                    selectableItem.removeItemListener(mIDoodleItemListener);
                    // 画笔属性恢复
                    if (mTouchGestureListener.getSelectedItem() == null) {
                        // The pen is restored before the size. The wrapper's setPen may load a
                        // size from mPenSizeMap, and setting the stored size last makes it the
                        // final value.
                        if (mLastPen != null) {
                            mDoodle.setPen(mLastPen);
                            mLastPen = null;
                        }
                        if (mLastColor != null) {
                            mDoodle.setColor(mLastColor);
                            mLastColor = null;
                        }
                        if (mSize != null) {
                            mDoodle.setSize(mSize);
                            mSize = null;
                        }
                    }
                }
            }

            // 添加选中区域监听(这里是文字输入).
            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
                // A tap creates a text item only when the current pen is TEXT. With any other pen
                // the tap does nothing here.
                MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  >>> IDoodleItemListener  >>>>  onCreateSelectableItem >>> mDoodle.getPen()= "+mDoodle.getPen() + "   >>>> x = "+ x +" >>>> y = " +y );
                // 如果当前画笔为文字, 触摸屏幕时, 添加一个"可选择的"文字图形.
                if (mDoodle.getPen() == DoodlePen.TEXT) {
                    createDoodleText(null, x, y);
                }
            }
        }) {
            // Overridden only to call super, so the listener keeps the default scale-item
            // behaviour set in onReady.
            @Override
            public void setSupportScaleItem(boolean supportScaleItem) {
                super.setSupportScaleItem(supportScaleItem);

            }
        };
        // The detector is built with the application context and sends touches to the gesture
        // listener, which owns the current selection.
        DoodleTouchDetector touchDetector = new DoodleTouchDetector(getApplicationContext(), mTouchGestureListener);
        // 设置涂鸦的默认手势处理类.
        mDoodleView.setDefaultTouchDetector(touchDetector);

        // Sets the value that the wrapper's setEditMode saves when entering edit mode and restores
        // when leaving it.
        mDoodle.setIsDrawableOutside(mDoodleParams.mIsDrawableOutside);

        // 涂鸦视图添加到容器
        mFrameLayout.addView(mDoodleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        // Zoom limits come from the params and are set once per rebuild.
        mDoodle.setDoodleMinScale(mDoodleParams.mMinScale);
        mDoodle.setDoodleMaxScale(mDoodleParams.mMaxScale);

        // Leaving edit mode through the wrapper does nothing if the view is already out of edit
        // mode. Otherwise it restores drawable-outside, centres the view and clears the selection.
        mDoodleView.setEditMode(false);
        // Runs after the view is added. Because mDoodle already exists here, the initFontColor
        // call inside initView also sets the pen to white at size 14.
        initView();
    }


    // 同步follow的画笔属性
    private class DoodleViewWrapper extends DoodleView {
        /**
         * Map pens and shapes to toolbar button ids, filled in the constructor: BRUSH and
         * HAND_WRITE map to the line button, TEXT to the font button.
         */
        private Map<IDoodlePen, Integer> mBtnPenIds = new HashMap<IDoodlePen, Integer>();
        private Map<IDoodleShape, Integer> mBtnShapeIds = new HashMap<IDoodleShape, Integer>();

        /**
         * The listener passed here receives onReady and onSaved. The button-id maps are filled
         * after super returns.
         */
        public DoodleViewWrapper(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener) {
            super(context, bitmap, optimizeDrawing, listener);
            mBtnPenIds.put(DoodlePen.BRUSH, R.id.iv_doodle_line);
            mBtnPenIds.put(DoodlePen.TEXT, R.id.iv_doodle_font);

            mBtnShapeIds.put(DoodleShape.HAND_WRITE, R.id.iv_doodle_line);
        }

        /**
         * Calls super first. Then, when nothing is selected, it stores the current size under the
         * previous pen and loads the new pen's remembered size. For example, switching from BRUSH
         * at 12 to TEXT with TEXT stored at 36 records BRUSH as 12 and sets the size to 36. With
         * an item selected, only the pen changes.
         */
        @Override
        public void setPen(IDoodlePen pen) {
            IDoodlePen lastPen = getPen();
            super.setPen(pen);
            if (mTouchGestureListener.getSelectedItem() == null) {
                mPenSizeMap.put(lastPen, getSize());
                Float size = mPenSizeMap.get(pen);
                if (size != null) {
                    mDoodle.setSize(size);
                }
                // Setting the current colour again runs the wrapper's setColor with TEXT as the
                // pen, which updates the swatch highlight for text.
                if (pen == DoodlePen.TEXT) {
                    mDoodle.setColor((DoodleColor) mDoodle.getColor());
                }
            }
        }

        @Override
        public void setShape(IDoodleShape shape) {
            // Only delegates. Shape changes do not touch mPenSizeMap or the selection.
            super.setShape(shape);

        }

        @Override
        public void setSize(float size) {

            // After the doodle size changes, a selected item receives the same size. This runs
            // even for sizes that setPen loads from mPenSizeMap.
            super.setSize(size);
            if (mTouchGestureListener.getSelectedItem() != null) {
                mTouchGestureListener.getSelectedItem().setSize(getSize());
            }
        }

        @Override
        public void setColor(IDoodleColor color) {
            // The pen is read before super.setColor. Colours that are not DoodleColor, and the
            // eraser, bitmap, copy and mosaic pens, return right after super, so the swatch
            // highlight and the selected item are left alone.
            IDoodlePen lastPen = getPen();
            super.setColor(color);
            DoodleColor doodleColor = null;
            if (color instanceof DoodleColor) {
                doodleColor = (DoodleColor) color;
            }
            if (doodleColor == null || !canChangeColor(lastPen)) {
                return;
            }
            // Only plain COLOR types map to a swatch. Other DoodleColor types still reach the
            // selected item below but leave the highlight as it is.
            if (doodleColor.getType() == DoodleColor.Type.COLOR) {
                setFontColor(doodleColor.getColor());
            }
            if (mTouchGestureListener.getSelectedItem() != null) {
                // The selected item receives the result of copy() on the doodle's current colour,
                // not the object passed in.
                mTouchGestureListener.getSelectedItem().setColor(getColor().copy());
            }
        }

        @Override
        public void enableZoomer(boolean enable) {
            // Only delegates to super.
            super.enableZoomer(enable);

        }

        @Override
        public boolean undo() {
            // The selection is cleared before undo, so an undone item is not left as the gesture
            // listener's selected item.
            mTouchGestureListener.setSelectedItem(null);
            return super.undo();
        }

        @Override
        public void clear() {
            // Items are cleared first, then the selection is dropped, so no selected item remains
            // that is no longer in the doodle.
            super.clear();
            mTouchGestureListener.setSelectedItem(null);

        }

        @Override
        public void addItem(IDoodleItem item) {
            // Only delegates. Selecting a new item is left to the caller, as createDoodleText
            // does.
            super.addItem(item);
        }

        /**
         * Null until edit mode is first entered. While it is null, leaving edit mode does not
         * touch the drawable-outside setting.
         */
        Boolean mLastIsDrawableOutside = null;

        @Override
        public void setEditMode(boolean isEditMode) {
            // Returns when the mode is unchanged, so the stored drawable-outside value is captured
            // only on a real switch into edit mode.
            if (isEditMode == isEditMode()) {
                return;
            }
            super.setEditMode(isEditMode);
            if (isEditMode) {
                mLastIsDrawableOutside = mDoodle.isDrawableOutside();
                mDoodle.setIsDrawableOutside(true);
            } else {
                if (mLastIsDrawableOutside != null) {
                    mDoodle.setIsDrawableOutside(mLastIsDrawableOutside);
                }
                // On leaving edit mode, the view is centred and, when nothing is selected, the
                // current pen is set again so setPen's size handling runs. The selection is then
                // cleared in every case.
                mTouchGestureListener.center();
                if (mTouchGestureListener.getSelectedItem() == null) {
                    setPen(getPen());        // 为了同步业务层工具栏显示
                }
                mTouchGestureListener.setSelectedItem(null);
            }
        }
    }


    /**
     * Sets a selected item's size to 100, the same fixed size createDoodleText gives new text
     * items. With nothing selected it does nothing.
     */
    private void setSize() {
        if (mTouchGestureListener.getSelectedItem() != null) {
            mTouchGestureListener.getSelectedItem().setSize(100);
        }
    }


    /**
     * Returns false for the eraser, bitmap, copy and mosaic pens and true for every other pen,
     * including BRUSH, TEXT and null. The wrapper's setColor uses it to skip swatch and item
     * updates.
     */
    private boolean canChangeColor(IDoodlePen pen) {
        if (pen == DoodlePen.ERASER || pen == DoodlePen.BITMAP || pen == DoodlePen.COPY || pen == DoodlePen.MOSAIC) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * The open text dialog, or null. closeInputText and both dialog callbacks dismiss it and set
     * it back to null.
     */
    private Dialog textDialog = null;
    /**
     * The last background, background-font and text colours confirmed in the dialog. The ok
     * callback writes them, and they start as transparent, white and white.
     */
    private int textBgColor = Color.TRANSPARENT;
    private int textBgFontColor = Color.WHITE;
    private int textColor = Color.WHITE;

    /**
     * Brings the buttons back (which also hides the delete row) and dismisses any open text
     * dialog. onKeyDown calls it when the back key is released.
     */
    private void closeInputText() {
        isShowBtns(true);

        if(textDialog != null && textDialog.isShowing()) {
            textDialog.dismiss();
            textDialog = null;
        }
    }

    /**
     * With a null doodleText, opens the dialog to create a text item at (x, y). With an existing
     * item, the dialog is prefilled from it and only its text is changed on confirm. Nothing
     * happens while the activity is finishing.
     */
    private void createDoodleText(final DoodleText doodleText, final float x, final float y) {
        if(isFinishing()) return;


        // A colour of 0 (Color.TRANSPARENT) on an existing item is replaced with white before the
        // dialog is prefilled, and the item is changed in place.
        if (doodleText != null && doodleText.bgFontColor == 0) {
            doodleText.bgFontColor = Color.WHITE;
        }
        if (doodleText != null && doodleText.textColor == 0) {
            doodleText.textColor = Color.WHITE;
        }
        // New text starts with an empty string, a transparent background and white for both the
        // background font and the text. Existing text is trimmed before it is shown.
        textDialog = DialogController.showInputTextDialogNew(DoodleActivityNew.this, doodleText == null ? "" : doodleText.getText().toString().trim(), doodleText == null ? Color.TRANSPARENT : doodleText.bgColor,
                                                   doodleText == null ? Color.WHITE : doodleText.bgFontColor, doodleText == null ? Color.WHITE : doodleText.textColor,
                new DialogController.TextDialogListener() {
            @Override
            public void cancel() {
                // Cancel shows the buttons again and dismisses the dialog without touching any
                // item.
                isShowBtns(true);
                if(textDialog != null && textDialog.isShowing()) {
                    textDialog.dismiss();
                    textDialog = null;
                }
            }

            @Override
            public void ok(int bgColor, int bgFontColor, int textColor, String text, int textType) {
                // Empty text adds and changes nothing, but the buttons come back and the dialog is
                // still dismissed. A text colour of 0 becomes white. For example, "Hi" with colour
                // 0 is added as white text.
                MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  >>>>>>createDoodleText  >>>  ok >>>>>>>text = " + text + " >>> textBgColor= " + bgColor + " >>> textBgFontColor= " + bgFontColor + " >>> textColor= " + textColor);
                isShowBtns(true);

                if (!TextUtils.isEmpty(text)) {
                    if (textColor == 0) {
                        textColor = Color.WHITE;
                    }

                    textBgColor = bgColor;
                    textBgFontColor = bgFontColor;
                    DoodleActivityNew.this.textColor = textColor;

                    if (doodleText == null) {
                        // A new item is built at the tap point with the doodle's current size,
                        // then set to size 100, added and selected, so the selection listener
                        // loads its properties into the toolbar.
                        IDoodleSelectableItem item = new DoodleText(mDoodle, text, mDoodle.getSize(), bgColor, bgFontColor, textColor, textType, new DoodleColor(textColor), x, y);
                        item.setSize(100);
                        mDoodle.addItem(item);
                        mTouchGestureListener.setSelectedItem(item);
                    } else {
                        // For an existing item only the text changes. The colours chosen in the
                        // dialog are stored in the fields but not applied to it.
                        doodleText.setText(text);
                    }
                    mDoodle.refresh();
                    MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  >>>>>>createDoodleText  >>>  ok >>>>>>> end");
                }

                if (textDialog != null && textDialog.isShowing()) {
                    textDialog.dismiss();
                    textDialog = null;
                }
            }
        });

    }
    private void initView() {
        // Looks up every toolbar view after setContentView, then sets the first state: colour
        // strip hidden with white at size 14, panel visible with both tool icons unselected, and
        // delete row hidden.
        rl_doodle_delete = (RelativeLayout) findViewById(R.id.rl_doodle_delete);
        tv_doodle_delete = (TextView) findViewById(R.id.tv_doodle_delete);
        tv_doodle_delete_red = (TextView) findViewById(R.id.tv_doodle_delete_red);

        rl_doodle_menu_panel = (RelativeLayout) findViewById(R.id.rl_doodle_menu_panel);
        rl_doodle_menu_color = (RelativeLayout) findViewById(R.id.rl_doodle_menu_color);
        iv_doodle_color_white = (ImageView) findViewById(R.id.iv_doodle_color_white);
        iv_doodle_color_black = (ImageView) findViewById(R.id.iv_doodle_color_black);
        iv_doodle_color_red = (ImageView) findViewById(R.id.iv_doodle_color_red);
        iv_doodle_color_yellow = (ImageView) findViewById(R.id.iv_doodle_color_yellow);
        iv_doodle_color_green = (ImageView) findViewById(R.id.iv_doodle_color_green);
        iv_doodle_color_blue = (ImageView) findViewById(R.id.iv_doodle_color_blue);
        iv_doodle_color_purple = (ImageView) findViewById(R.id.iv_doodle_color_purple);
        iv_doodle_color_pre = (ImageView) findViewById(R.id.iv_doodle_color_pre);

        rl_doodle_menu = (RelativeLayout) findViewById(R.id.rl_doodle_menu);
        iv_doodle_line = (ImageView) findViewById(R.id.iv_doodle_line);
        iv_doodle_font = (ImageView) findViewById(R.id.iv_doodle_font);
        iv_doodle_crop = (ImageView) findViewById(R.id.iv_doodle_crop);
        iv_doodle_ok = (TextView) findViewById(R.id.iv_doodle_ok);
        
        initFontColor(false, -1);
        initDoodleMenu(true);
        hideDelete();

        // Both fades last 150 ms. They are only played by showView and hideView.
        mViewShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        mViewShowAnimation.setDuration(150);

        mViewHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        mViewHideAnimation.setDuration(150);
        // The crop button appears only when the params enabled cropping.
        iv_doodle_crop.setVisibility(isEnableCrop ? View.VISIBLE : View.GONE);
        MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  initView >>>> isEnableCrop = " + isEnableCrop);
    }
    /**
     *  @desc       获取屏幕的宽度
     */
    public static int getScreenWidth(Activity activity) {
        // Returns the default display's width in pixels from Display.getSize. onClick uses it to
        // place new text near the centre.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        return outSize.x;
    }
    /**
     *  @desc       获取屏幕的高度
     */
    public static int getScreenHigh(Activity activity) {
        // Same as getScreenWidth, but returns the height.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        return outSize.y;
    }
    /**
     * Shows or hides the back button and the menu panel together. The delete row is hidden in both
     * cases.
     */
    private void isShowBtns(boolean show) {
        findViewById(R.id.btn_doodle_back).setVisibility(show ? View.VISIBLE : View.GONE);
        findViewById(R.id.rl_doodle_menu_panel).setVisibility(show ? View.VISIBLE : View.GONE);
        findViewById(R.id.rl_doodle_delete).setVisibility(View.GONE);
    }
    public void onClick(View v) {

        // Rapid repeat clicks are dropped before any branch runs.
        if(OnClickUntils.isFastClick()){return;}

        // Delete removes the selected item and clears the selection, then returns before edit mode
        // is left. Every other button first leaves edit mode, which also clears the selection, so
        // later actions apply to the pen, not to an item.
        if (v.getId() == R.id.iv_doodle_delete) {
            mDoodle.removeItem(mTouchGestureListener.getSelectedItem());
            mTouchGestureListener.setSelectedItem(null);
            return;
        } else {
            mDoodleView.setEditMode(false);
        }
        if(v.getId() == R.id.iv_doodle_color_white || v.getId() == R.id.iv_doodle_color_black
                || v.getId() == R.id.iv_doodle_color_red || v.getId() == R.id.iv_doodle_color_yellow
                || v.getId() == R.id.iv_doodle_color_green || v.getId() == R.id.iv_doodle_color_blue
                || v.getId() == R.id.iv_doodle_color_purple) {
            // The colour strip stays open while the panel is visible. The chosen colour is applied
            // at size 14.
            initFontColor(rl_doodle_menu_panel.getVisibility() == View.VISIBLE, v.getId());
        } else if(v.getId() == R.id.iv_doodle_line) {
            // The shape is set to freehand before the line icon toggles. That toggle also resets
            // the colour to white.
            mDoodle.setShape(DoodleShape.HAND_WRITE);
            clickDoodleLine();
        } else if(v.getId() == R.id.iv_doodle_font) {
            // Buttons are hidden while the text dialog is open. The new text is placed 100 px up
            // and left of the screen centre; for example, a 1080 × 1920 screen gives (440, 860).
            isShowBtns(false);
            clickDoodleFont();
            createDoodleText(null, getScreenWidth(DoodleActivityNew.this) / 2 - 100, getScreenHigh(DoodleActivityNew.this) / 2 - 100);
        } else if(v.getId() == R.id.iv_doodle_crop) {
            clickDoodleCrop();
            // isCrop is set before save, so onSaved starts the cropper instead of finishing.
            isCrop = true;
            mDoodle.save();
        } else if(v.getId() == R.id.iv_doodle_ok) {
            // A plain save. onSaved writes the file, returns its path and finishes.
            mDoodle.save();
        } else if(v.getId() == R.id.iv_doodle_color_pre) {
            // Undo goes through the wrapper, which clears the selection first.
            mDoodle.undo();
        } else if (v.getId() == R.id.btn_doodle_back) {
            // With no items there is nothing to save, so the activity finishes at once, setting
            // RESULT_FROM_CAMERA_CODE only for camera launches.
            if (mDoodle.getAllItem() == null || mDoodle.getItemCount() == 0) {
                MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  >>>>>>>>>>  back >>> isFromCamera1 = " + isFromCamera);
                if(isFromCamera) {
                    setResult(RESULT_FROM_CAMERA_CODE);
                }
                finish();
                return;
            }

            // A registered dialog interceptor can take over the save prompt by returning true from
            // onShow. Otherwise a dialog offers to save (which finishes through onSaved) or to
            // discard and finish.
            if (DoodleParams.getDialogInterceptor() == null || !DoodleParams.getDialogInterceptor().onShow(this, mDoodle, DoodleParams.DialogType.SAVE)) {
                DialogController.showMsgDialog(DoodleActivityNew.this, getString(R.string.doodle_saving_picture), null, getString(R.string.doodle_cancel), getString(R.string.doodle_save), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDoodle.save();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  >>>>>>>>>>  back >>> isFromCamera2 = " + isFromCamera);
                        if(isFromCamera) {
                            setResult(RESULT_FROM_CAMERA_CODE);
                        }
                        finish();
                    }
                });
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back-key event whose action is UP is handled. It closes the text dialog, then
        // leaves edit mode and consumes the event if the view was in edit mode. Every other case
        // returns false, so default handling continues.
        MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  >>>>>>>>>>>>>>> keyCode = " + keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            closeInputText();
            if(mDoodleView == null || !mDoodleView.isEditMode()) {
                return false;
            } else {
                mDoodleView.setEditMode(false);
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the back button's click, so the same empty-check and save prompt as
        // btn_doodle_back apply instead of a direct finish.
        MyLog.getInstance(DoodleActivityNew.class.getSimpleName()).d("  >>>>>>>>>>>>>>> onBackPressed");
        findViewById(R.id.btn_doodle_back).performClick();
    }

    @Override
    protected void onDestroy() {
        // After super, the doodle is cleared and the source bitmap is recycled. Any exception is
        // printed, not rethrown.
        super.onDestroy();
        try {
            if(mDoodle != null) {
                mDoodle.clear();
            }
            if(mDoodleView != null) {
                mDoodleView.clear();
            }
            recycleImg();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fades a hidden view in over 150 ms. A view that is already visible is left alone, so the
     * fade never replays.
     */
    private void showView(View view) {
        if(view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.clearAnimation();
        view.startAnimation(mViewShowAnimation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Fades a visible view out and sets it to GONE. Views that are already hidden or invisible are
     * skipped.
     */
    private void hideView(View view) {
        if(view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.clearAnimation();
        view.startAnimation(mViewHideAnimation);
        view.setVisibility(View.GONE);
    }

}

/*
 * Form field that lets the user attach up to maxPic pictures, in one of two layouts: horizontal
 * (LEFT_RIGHT) or vertical (UP_DOWN). setAttr reads the form's attribute list and calls the other
 * setters. Its at-code 0 entry goes through checkViewStyle to initSelPic, which builds the
 * HorizontalPicView, picks the request codes and applies the mode. The host screen matches camera
 * and album results with getCameraReqCode and getPhotoAlbumReqCode and forwards them through
 * setTakePicResult and setSelectPicResult. maxPic is copied into the static
 * Constant.MAX_SELECT_PHOTO_SIZE before each pick, and onSize compares against that static.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.imagecompress.common.Logger;
import com.dalsarex.welvenia.CommonForm.BuildData.FormData;
import com.dalsarex.welvenia.Interface.ClickCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;

import java.util.ArrayList;
import java.util.List;

/*************************************************
 *   Title:多张图片显示
 *************************************************/
public class PicView extends LinearLayout {

    private Context mContext;
    private TextView tv1h, tvStar;
    private HorizontalPicView mPicView;
    private ScrollHorizontalListView imgListLL;
    private ImageView imgPic;
    /**
     * Default limit of 9 pictures; setMaxSelectPicLengh overrides it, and the click handlers copy
     * it into Constant.MAX_SELECT_PHOTO_SIZE.
     */
    private int maxPic = 9;
    private List <String> picList = new ArrayList <>();

    /**
     * These are defaults only; initSelPic overwrites both codes, so the getters give the live
     * values only after it has run.
     */
    public int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Values stored in SEL_MODE. SEL_MODE starts at 0, which matches neither, so every
     * mode-dependent branch does nothing until setSelectMode runs.
     */
    public int LEFT_RIGHT = 1004;
    public int UP_DOWN = 1005;
    public int SEL_MODE = 0;
    public boolean kvHasStar = false;

    public PicView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public PicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(mContext);
    }

    public PicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(mContext);
    }

    public void initView(Context context) {
        // Inflated without attaching so that addView below adds the root exactly once.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_pic, this, false);
        tv1h = (TextView) rootView.findViewById(R.id.tv1h);
        tvStar = (TextView) rootView.findViewById(R.id.tvStar);
        imgPic = (ImageView) rootView.findViewById(R.id.imgPic);
        imgListLL = (ScrollHorizontalListView) rootView.findViewById(R.id.imgListLL);

        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static limit is rewritten on every tap because other code can change it
                // between taps.
                Constant.MAX_SELECT_PHOTO_SIZE = maxPic;
                if (mPicView != null ) {

                    // The tap opens the picker only in LEFT_RIGHT mode and only while fewer than
                    // maxPic pictures are held; with maxPic 9 and 9 pictures, nothing happens.
                    if( mPicView.getPicList().size() < maxPic && SEL_MODE == LEFT_RIGHT)
                        mPicView.showSelPicPop();
                }

            }
        });

        addView(rootView);
    }


    public int getCameraReqCode() {
        return TAKE_PIC_REQUEST_CODE_1;
    }

    public int getPhotoAlbumReqCode() {
        return SELECT_PIC_REQUEST_CODE_1;
    }

    public void initSelPic(final int tss) {
        // Both codes come from TimeUtil.getRandomInt(5) and are handed to the new
        // HorizontalPicView, so results must be matched against these values, not against the
        // 1001/1002 defaults.
        TAKE_PIC_REQUEST_CODE_1 = TimeUtil.getRandomInt(5);
        Logger.e(TAKE_PIC_REQUEST_CODE_1 + "<========相机======");
        SELECT_PIC_REQUEST_CODE_1 = TimeUtil.getRandomInt(5);
        Logger.e(SELECT_PIC_REQUEST_CODE_1 + "<========相册======");
        mPicView = new HorizontalPicView(mContext, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        // setSelectMode calls into mPicView, so it can only run after the constructor above.
        setSelectMode(tss);
        mPicView.setImgeList(picList);
        mPicView.setOnPicSizeListener(new HorizontalPicView.OnPicSizeListener() {
            @Override
            public void onSize(int size) {
                // In LEFT_RIGHT mode the strip is hidden while empty. In UP_DOWN mode imgPic is
                // hidden once the count equals the static limit (for example 6 of 6) and shown
                // again when the count drops below it.
                if (SEL_MODE == LEFT_RIGHT) {
                    if (size == 0) {
                        imgListLL.setVisibility(GONE);
                    } else {
                        imgListLL.setVisibility(View.VISIBLE);
                    }
                }

                if (SEL_MODE == UP_DOWN) {
                    if (size == Constant.MAX_SELECT_PHOTO_SIZE) {
                        imgPic.setVisibility(GONE);
                    } else {
                        imgPic.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

            mPicView.setOnAddImageClickListener(new ClickCallBack() {
                @Override
                public void onClick() {
                    // When the add image is clicked, this view's limit is written into the static
                    // field.
                    Constant.MAX_SELECT_PHOTO_SIZE = maxPic;
                }
            });
    }


    public void setLeftValue(String value) {
        tv1h.setText(value);
    }

    public void setStarState(boolean isShow) {
        tvStar.setVisibility(isShow ? VISIBLE : GONE);
    }

    //设置图片选择最大值
    public void setMaxSelectPicLengh(int value) {
        // The static field is also updated immediately, so the limit in effect matches before any
        // click.
        maxPic = value;
        Constant.MAX_SELECT_PHOTO_SIZE = value;
    }

    //开启系统相机
    public void showCamera() {
        // Works only after initSelPic, because mPicView supplies both the camera call and the URI.
        mPicView.showCamera(mPicView.getUriFromSystemCamera());
    }


    public void setTakePicResult() {
        HorizontalPicView.setTakePicResult(mContext, mPicView);
    }

    public void setSelectPicResult(ArrayList <String> bundPhotoList) {
        HorizontalPicView.setSelectPicResult(mContext, mPicView, bundPhotoList);
    }

    //图片地址
    public List <String> getPicList() {
       return mPicView.getPicList();
    }

    /**
     * UP_DOWN shows the list, hides imgPic and turns the empty add image on. LEFT_RIGHT only turns
     * the add image off and leaves visibility to onSize. Any other value just stores SEL_MODE.
     */
    public void setSelectMode(int selectMode) {
        SEL_MODE = selectMode;
        if (SEL_MODE == UP_DOWN) {
            imgListLL.setVisibility(VISIBLE);
            imgPic.setVisibility(GONE);
            mPicView.isShowAddNullImage(true);
        } else if (SEL_MODE == LEFT_RIGHT) {
            mPicView.isShowAddNullImage(false);
        }
    }

    //0横向水平 1：纵向
    public void checkViewStyle(int sel) {
        // Values other than 0 and 1 are ignored, so no HorizontalPicView is built for them.
        if (sel == 0) {
            initSelPic(LEFT_RIGHT);
        } else if (sel == 1) {
            initSelPic(UP_DOWN);
        }
    }

    //0：非必填 1：必填
    public void mustInput(String sel) {
        // Values other than "0" and "1" keep the previous kvHasStar.
        if ("0".equals(sel)) {
            kvHasStar = false;
        } else if ("1".equals(sel)) {
            kvHasStar = true;
        }
        // The star shows only when the field is required and the label is visible; a required
        // field with a GONE label shows no star.
        if (kvHasStar && tv1h.getVisibility() == VISIBLE) {
            tvStar.setVisibility(VISIBLE);
        } else {
            tvStar.setVisibility(GONE);
        }


    }


    /**
     * Attributes are applied in list order: at 3 sets the label, 0 the layout, 12 the limit and 28
     * the required flag; other codes are skipped. Example: [{3,"Photos"},{0,"1"},{12,"6"}] gives
     * label Photos, UP_DOWN layout and a limit of 6. For codes 0 and 12, a non-numeric tv makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void setAttr(com.dalsarex.welvenia.CommonForm.BuildData.FormData item) {
        List<FormData.AttributeBean> attribute = item.getAttribute();
        int length = attribute.size();
        for (int i = 0; i < length; i++) {
            int at = attribute.get(i).getAt();
            String tv = attribute.get(i).getTv();
            switch (at) {
                case 3:
                    setLeftValue(tv);
                    break;
                case 0: //0横向水平 1：纵向
                    checkViewStyle(Integer.parseInt(tv));
                    break;
                case 12:
                    setMaxSelectPicLengh(Integer.parseInt(tv));
                    break;
                case 28:
                    mustInput(tv);
                    break;
                default:
                    break;
            }
        }
    }
}

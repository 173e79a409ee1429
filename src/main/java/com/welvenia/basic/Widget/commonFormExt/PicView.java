/*
 * Form field for attaching pictures, built on a PictureSelectorView that drives the RecyclerView.
 * setAttr reads attribute codes for title, style, required flag and maximum count. The style code
 * calls initSelPic, which picks a random request code and creates the selector in LEFT_RIGHT or
 * UP_DOWN mode. Until then pictureSelectorView is null, so getPicList, setMaxSelectPicLengh,
 * onActivityResult and the image setters need the style set first. The picture limit is also
 * written to the shared Constant.MAX_SELECT_PHOTO_SIZE, which the visibility checks compare
 * against. createSubmitData uploads the pictures and hands the resulting SubmitForm to a callback.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.ClickViewCallBack;
import com.welvenia.basic.Interface.SelectCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.MatcherUtil;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildPic;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.manager.FileUpLoadUtilNew;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.constant.Constant;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 相册选择
 */
public class PicView extends BaseObserverLinearLayout {


    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_1h)
    TextView tv1h;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.conLayout)
    ConstraintLayout conLayout;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    private Context context;

    public PicView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public PicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public PicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Starts at 1001 and is replaced by a random value in initSelPic. It is used as both the
     * select and take-photo request code, so one check in onActivityResult covers both.
     */
    private int SELECT_PIC_REQUEST_CODE_1 = 1001;
    /**
     * Default limit of 9, also restored by setMaxSelectPicLengh for values of 0 or less.
     */
    private int maxPic = 9;

    public int LEFT_RIGHT = 1004, UP_DOWN = 1005;
    /** checkViewStyle value of the newer forms: pictures under the title (up-down). */
    public static final int NEW_STYLE = 1;
    /**
     * Starts at 0, which equals neither LEFT_RIGHT nor UP_DOWN, so mode-dependent branches do
     * nothing until setSelectMode runs.
     */
    public int SEL_MODE = 0;

    //是否点击弹窗
    public boolean isClickLayout = true;

    public ClickViewCallBack callBack;

    /**
     * Only rewires the selector if it already exists. The inner listener reads isClickLayout at
     * tap time and forwards taps to the callback only while the flag is false.
     */
    public void setClickLayout(boolean clickLayout, final ClickViewCallBack callBack) {
        isClickLayout = clickLayout;
        this.callBack = callBack;

        if (pictureSelectorView != null) {
            pictureSelectorView.setClickLayout(isClickLayout, new ClickViewCallBack() {
                @Override
                public void onClick(View v) {
                    if (callBack != null && !isClickLayout) {
                        callBack.onClick(v);
                    }
                }
            });
        }
    }

    public void initView(final Context context) {

        rootView = LayoutInflater.from(context).inflate(R.layout.view_pic, this, false);
        ButterKnife.bind(this, rootView);
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                ToolsUtil.hideInput(PicView.this.context);
                // When the popup is enabled, it opens only in LEFT_RIGHT mode and only below the
                // limit; for example, with maxPic 9 and 9 pictures chosen, nothing opens.
                if (isClickLayout) {
                    //点击弹窗
                    //标准的相册多选
                    Constant.MAX_SELECT_PHOTO_SIZE = maxPic;
                    if (pictureSelectorView == null) {
                        return;
                    }
                    if (pictureSelectorView.getSelectData() != null && pictureSelectorView.getSelectData().size() < maxPic) {
                        if (SEL_MODE == LEFT_RIGHT)
                            pictureSelectorView.showPop(recycler_picture);
                    }

                } else {
                    if (callBack != null) {
                        callBack.onClick(view);
                    }
                }
            }
        });
        addView(rootView);

    }

    public int getPhotoAlbumReqCode() {
        return SELECT_PIC_REQUEST_CODE_1;
    }

    /**
     * Each call picks a new request code and builds a new selector, so getPicList afterwards reads
     * from the new instance.
     */
    public void initSelPic(int mode) {
        SELECT_PIC_REQUEST_CODE_1 = TimeUtil.getRandomInt(5);
        YLWLog.e(SELECT_PIC_REQUEST_CODE_1 + "<========相册======");

        setSelectMode(mode);
    }

    private String title = "";

    /**
     * The title is stored in both modes so setAttr can pass it to labelView. In edit mode an empty
     * title hides the whole title row.
     */
    public void setLeftValue(String txt) {
        title = txt;
        if (viewIsEdit) {
            tv1h.setText(txt);
            if (TextUtils.isEmpty(txt)) {
                setConLayoutVisibility(false);
            } else {
                setConLayoutVisibility(true);
            }
        }

    }

    public void setConLayoutVisibility(boolean visibility) {
        conLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setStarState(boolean isShow) {
        tvStar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setBottomLineState(boolean isShow) {
        tvLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * A value of 0 or less becomes 9. setAttr maps an empty or non-numeric count to "0", so those
     * also end up as 9.
     */
    public void setMaxSelectPicLengh(int length) {
        if (length <= 0) {
            length = 9;
        }
        maxPic = length;
        Constant.MAX_SELECT_PHOTO_SIZE = maxPic;
        pictureSelectorView.setMaxSelectNum(maxPic);
    }

    public List<String> getPicList() {
        return pictureSelectorView.getSelectData();
    }

    private PictureSelectorView pictureSelectorView;

    /**
     * UP_DOWN always shows the list and hides imgPic; LEFT_RIGHT leaves visibility to
     * setViewDataState. Editable and read-only modes pass different constructor flags, and any
     * other mode keeps the previous selector.
     */
    public void setSelectMode(int mode) {
        SEL_MODE = mode;
        if (mode == UP_DOWN) {
            recycler_picture.setVisibility(View.VISIBLE);
            imgPic.setVisibility(View.GONE);
            if (viewIsEdit) {
                pictureSelectorView = new PictureSelectorView(context, recycler_picture, 0);
            } else {
                pictureSelectorView = new PictureSelectorView(context, recycler_picture, 0, true, true);
            }
        } else if (mode == LEFT_RIGHT) {

            if (viewIsEdit) {
                pictureSelectorView = new PictureSelectorView(context, recycler_picture, 0, true, false);
            } else {
                pictureSelectorView = new PictureSelectorView(context, recycler_picture, 0, true, true);
            }

        }
        pictureSelectorView.setFormActivityResultType(getFormActivityResultType());
        pictureSelectorView.setGroupKey(groupKey);
        // Both request codes are the same value so that onActivityResult can match either result
        // with one comparison.
        pictureSelectorView.SELECT_PHOTO_REQUEST_CODE = SELECT_PIC_REQUEST_CODE_1;
        pictureSelectorView.TAKE_PHOTO_REQUEST_CODE = SELECT_PIC_REQUEST_CODE_1;
        pictureSelectorView.setMaxSelectNum(maxPic);
        Constant.MAX_SELECT_PHOTO_SIZE = maxPic;
        //图片删除回调函数
        pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int size) {
                // The size passed in is ignored and recounted from the selector, with null
                // counting as 0.
                if (pictureSelectorView.getSelectData() == null) {
                    size = 0;
                } else {
                    size = pictureSelectorView.getSelectData().size();
                }
                if (SEL_MODE == LEFT_RIGHT) {
                    if (size == 0) {
                        recycler_picture.setVisibility(View.GONE);
                    } else {
                        recycler_picture.setVisibility(View.VISIBLE);
                    }
                }
                if (SEL_MODE == UP_DOWN) {
                    if (size == Constant.MAX_SELECT_PHOTO_SIZE) {
                        imgPic.setVisibility(View.GONE);
                    } else {
                        imgPic.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 设置图片状态
     * 横向的：只要有图片，就显示recycler_picture
     * 上下：最大值：隐藏imgPic
     */
    private void setViewDataState(int size) {
        // Compares against the shared Constant value rather than maxPic. For example, in UP_DOWN
        // with a limit of 9, 9 pictures hide imgPic and 8 show it; in LEFT_RIGHT, 0 pictures hide
        // the list.
        if (SEL_MODE == LEFT_RIGHT) {
            if (size == 0) {
                recycler_picture.setVisibility(View.GONE);
            } else {
                recycler_picture.setVisibility(View.VISIBLE);
            }
        }
        if (SEL_MODE == UP_DOWN) {
            if (size == Constant.MAX_SELECT_PHOTO_SIZE) {
                imgPic.setVisibility(View.GONE);
            } else {
                imgPic.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the selector first; visibility is refreshed only for RESULT_OK with
        // this view's own code.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        //有删的、有加的时候
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_PIC_REQUEST_CODE_1) {
            setViewDataState(pictureSelectorView.getSelectData() == null ? 0 : pictureSelectorView.getSelectData().size());
        }
    }

    /**
     * Values other than 0 and 1 leave the selector uncreated or unchanged.
     */
    public void checkViewStyle(int viewStyle) {
        if (viewStyle == 0) {
            initSelPic(LEFT_RIGHT);
        } else if (viewStyle == 1) {
            initSelPic(UP_DOWN);
        }
    }

    /**
     * 是否显示*
     *
     * @param value //0-非必填；1-必填；
     */
    public void mustInput(String value) {
        // Values other than "0" and "1" keep the previous flag. The star shows only when the field
        // is required and tv1h itself is visible.
        if ("0".equals(value)) {
            kvHasStar = false;
        } else if ("1".equals(value)) {
            kvHasStar = true;
        }
        if (kvHasStar && tv1h.getVisibility() == View.VISIBLE) {
            tvStar.setVisibility(View.VISIBLE);
        } else {
            tvStar.setVisibility(View.GONE);
        }
    }

    public boolean getMustInputState() {
        return kvHasStar;
    }

    @Override
    public void setAttr(FormData formData, Map<String, Object> dt) {
        // Attributes are applied in list order. Code 12 calls setMaxSelectPicLengh, which uses the
        // selector, so style code 0 must come earlier in the list. Code 0 also needs a numeric tv
        // for Integer.parseInt. In read-only mode labelView is shown only when value data 14 has
        // entries, with type 1 for UP_DOWN and 0 otherwise.
        super.setAttr(formData, dt);
        List<FormData.AttributeBean> attribute = formData.getAttribute();
        int size = attribute.size();
        for (int j = 0; j < size; j++) {
            int maxData1 = attribute.get(j).getAt();
            String viewValue = attribute.get(j).getTv();
            switch (maxData1) {
                case 3://传入属性标题
                    setLeftValue(viewValue);
                    break;
                case 0://传入属性视图样式0-横向，1-纵向
                    checkViewStyle(Integer.parseInt(viewValue));
                    break;
                case 28://传入属性是否必填（0-否，1-是）
                    mustInput(viewValue);
                    break;
                case 12://传入属性图片最大数量限制
                    if (TextUtils.isEmpty(viewValue) || !MatcherUtil.isNumeric(viewValue)) {
                        viewValue = "0";
                    }
                    setMaxSelectPicLengh(Integer.parseInt(viewValue));
                    break;
            }
        }

        if (!viewIsEdit) {
            //历史记录
            if (formData.getValueData14() == null || ToolsUtil.isListNull(formData.getValueData14().getData())) {
                labelView.setVisibility(View.GONE);
            } else {
                labelView.setVisibility(View.VISIBLE);
                int type = 0;
                if (SEL_MODE == UP_DOWN) {
                    type = 1;
                }
                labelView.setTitle(title);
                labelView.setImageList(type, formData.getValueData14() == null ? null : formData.getValueData14().getData());
            }
        }

    }

    //判断是否有内容
    public boolean haveContent() {
        return !ToolsUtil.isListNull(getPicList());
    }

    public boolean isCheckData() {

        // Optional fields always pass; a required field with no pictures shows a toast built from
        // the trimmed title text and returns false.
        if (kvHasStar) {
            if (!haveContent()) {
                MyApp.getInstance().ShowToast("请选择" + tv1h.getText().toString().trim());
                return false;
            }
        }

        return true;
    }


    //判断控件是否显示
    public boolean isVisibility() {
        // In read-only mode the field always reports not visible.
        if (viewIsEdit) {
            return getVisibility() == View.VISIBLE;
        } else {
            return false;
        }

    }

    private List<String> fns = new ArrayList<>();
    /**
     * sf and sb are replaced on each createSubmitData call and read later inside the upload
     * callback.
     */
    private SubmitForm sf;
    private SubmitBuildPic sb;

    /**
     * Works asynchronously: the callback fires only after the upload returns. On error the message
     * is shown; the other pictures still go up and click follows. An empty upload result still
     * submits the block, tagged dt "9" with no values.
     */
    public void createSubmitData(final SelectCallBack click) {
        if (!ToolsUtil.isListNull(fns)) {
            fns.clear();
        }
        // When formData is null nothing is uploaded and click is never called.
        if (formData != null) {
            sf = new SubmitForm(formData);
            sf.setGroupKey(groupKey);
            sb = new SubmitBuildPic();
            sb.setDt("9");

            new FileUpLoadUtilNew(context).uploadPicFiles(context, getPicList(), new FileUpLoadUtilNew.UploadResul() {
                @Override
                public void onUpLoadResult(List<String> files) {
                    YLWLog.e(PicView.class.getSimpleName() + " >>>> createSubmitData >>>> onUpLoadResult >>>> files.size = " + (files == null ? -1 : files.size()));
                    if (!ToolsUtil.isListNull(files)) {
                        sb.setAv(files);
                    }
                    sf.getData().add(sb);
                    click.Confirm(groupKey, sf);
                }

                @Override
                public void onUpLoadError(String msg) {
                    MyApp.getInstance().ShowToast(msg);
                }
            });

        }
    }


    private List<LocalMedia> outPicImages = new ArrayList<>();

    public void setOutImgsRes(List<LocalMedia> outImgs) {
        // Keeps the caller's list itself and passes the same list to the selector.
        outPicImages = outImgs;
        pictureSelectorView.addLocalMedia(outPicImages);
    }

    //string 数组
    public void setImgsRes(List<String> paths) {
        // Visibility is set from the incoming path count before the paths are added to the
        // selector.
        setViewDataState(ToolsUtil.isListNull(paths) ? 0 : paths.size());
        pictureSelectorView.addLocalMediaString(paths);
    }

    public List<LocalMedia> getOutPicImages() {
        return outPicImages;
    }

    @Override
    protected Integer[] getObserverEventType() {
        // Registers no observer events, so onChange below never receives any.
        return new Integer[0];
    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
        // Read-only mode replaces the inflated layout with a LabelView; the bound views stay
        // referenced but are no longer attached.
        if (!viewIsEdit) {
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }
    }

    private LabelView labelView;

    @Override
    protected void onChange(int tag, Object... data) {

    }
}

/*
 * A read-only form row with a title on the left and, on the right, either text, a horizontal strip
 * of image thumbnails or a list of attached files. The constructor inflates the layout, binds the
 * child views and starts in text mode. setAttr then walks the form attributes: code 0 picks a
 * style through setStyle, and other codes set the value, hint, text appearance, flow settings and
 * required flag. setViewMode decides which of the three right-hand views is visible, and
 * setImageList and setAccessoryList switch to image or attachment mode before filling them. The
 * stored style, value and notify flag control how setTvRight renders text, so isSpecialStyle and
 * setNotifyMode only affect setAttr if they are called before it.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.FormList;
import com.welvenia.basic.Widget.commonFormExt.bean.TrialData;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.FormData;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LabelView extends BaseObserverLinearLayout {

    /**
     * Where the value sits relative to the title: beside it, or on its own row below it. setValue
     * adds long-press on the text only in LOCATION_DOWN.
     */
    public static final int LOCATION_RIGHT    = 0;
    public static final int LOCATION_DOWN     = 1;
    /**
     * Values stored in CUR_MODE by setViewMode. CUR_MODE starts at 0, which matches none of them
     * until the constructor calls setViewMode(TXT_MODE).
     */
    public static final int TXT_MODE          = 100;
    public static final int IMG_MODE          = 200;
    public static final int ACCESSORY_MODE    = 300;

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.hscImage)
    HorizontalScrollView hscImage;

    @BindView(R.id.ll_horizontalImage_gallery)
    LinearLayout llimages;
    @BindView(R.id.mRecicleView)
    RecyclerView mRecicleView;

    private int location = LOCATION_RIGHT;
    public int CUR_MODE = 0;

    /**
     * Paddings are converted from dp to pixels once per instance. getContext() is usable here
     * because Java runs field initializers after the superclass constructor has returned.
     */
    private int dpLeft = DensityUtil.dip2px(getContext(), 10);
    private int dpTop =  DensityUtil.dip2px(getContext(), 12);;
    private int dpRight = DensityUtil.dip2px(getContext(), 7);
    private int dpDown = DensityUtil.dip2px(getContext(), 3);;
    private int padding_5 =  DensityUtil.dip2px(getContext(), 5);
    private int padding_15 =  DensityUtil.dip2px(getContext(), 15);

    private Context context;
    private boolean isRequired = false;

    private Map<String, Object> dt;
    private String tip;
    private String value;
    /**
     * The last code passed to setStyle. setTvRight calls equals on it, so setStyle must have run
     * before setTvRight is reached.
     */
    private String style;
    /**
     * When true, setTvRight passes 15 instead of 17 to StringUtils.getStringByEnter for every
     * style except "1".
     */
    private boolean isNotify = false;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void initView(Context context) {

        // The layout is inflated unattached so ButterKnife can bind against its root. It is added
        // as a child only after setViewMode has configured the bound views.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_form_label, this, false);
        ButterKnife.bind(this, inflate);
        // This must come after bind, because setViewMode touches tvRight, hscImage and
        // mRecicleView.
        setViewMode(TXT_MODE);
        addView(inflate);
    }

    public void setTitle(String title) {
        tvLeft.setText(title);
    }

    /**
     * The long-press listener is attached only if setLabelLocation or setImageList has already set
     * location to LOCATION_DOWN. If this is called first, the text gets no long-press listener.
     */
    public void setValue(String value) {
        tvRight.setText(value);
        if(location == LOCATION_DOWN){
            tvRight.setOnLongClickListener(new MyTextLongClickListener(context, tvRight));
        }
    }

    /**
     * A null listener is ignored, so any listener already set stays in place instead of being
     * cleared.
     */
    public void setValueClick(OnClickListener listener) {
        if(listener != null){
            tvRight.setOnClickListener(listener);
        }
    }

    /**
     * Style "1" shows the text unchanged. Every other style passes it through
     * StringUtils.getStringByEnter. For example, style "2" without notify mode uses 17, and with
     * notify mode uses 15.
     */
    public void setTvRight(String value) {
        if(style.equals("1")){
            tvRight.setText(value);
        } else {
            if(isNotify){
                tvRight.setText(StringUtils.getStringByEnter(value, 15));
            } else {
                tvRight.setText(StringUtils.getStringByEnter(value, 17));
            }
        }

    }

    public void isShowLeftText(boolean isShow) {
        tvLeft.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void isShowRightText(boolean isShow) {
        tvRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void isShowArrow(boolean isShow) {
        imgArrow.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * There are three presentations. Style "0" hides the title and shows formData's value with no
     * right padding. Style "1" puts the stored value in the title and formData's value on the
     * right. Style "2" hides the title, shows the arrow and shows the stored value. Any other code
     * only stores the style and clears the click listener.
     */
    public void setStyle(String style) {
        this.style = style;
        // Cleared on every call so a listener set under a previous style does not carry over.
        tvRight.setOnClickListener(null);
        if(style.equals("0")){
            tvLeft.setVisibility(View.GONE);
            tvRight.setPadding(dpLeft, dpTop, 0, dpDown);
            // Unlike style "2", this reads the value from the inherited formData, not from the
            // value field.
            setTvRight(formData.getValue());
            isShowArrow(false);
        } else if (style.equals("1")) {
            // value holds whatever attribute code 3 supplied. If code 3 comes after code 0 in the
            // list, the title gets the older value, because case 3 refreshes the display only for
            // style "2".
            tvLeft.setText(value);
            setTvRight(formData.getValue());
            isShowArrow(false);
        } else if (style.equals("2")) {
            tvLeft.setVisibility(View.GONE);
            imgArrow.setVisibility(View.VISIBLE);
            tvRight.setPadding(dpLeft, dpTop, dpRight, dpRight);
            setTvRight(value);
        }
    }

    /**
     * All three right-hand views are hidden first, and then only the one for the mode is shown. An
     * unknown mode leaves all three hidden. Accessory mode also hides the title, and no mode here
     * shows it again.
     */
    public void setViewMode(int mode) {
        CUR_MODE = mode;
        tvRight.setVisibility(View.GONE);
        hscImage.setVisibility(View.GONE);
        mRecicleView.setVisibility(View.GONE);
        if (TXT_MODE == mode) {
            tvRight.setVisibility(VISIBLE);
        } else if (IMG_MODE == mode) {
            hscImage.setVisibility(VISIBLE);
        } else if(ACCESSORY_MODE == mode){
            tvLeft.setVisibility(GONE);
            mRecicleView.setVisibility(VISIBLE);
        }
    }

    /**
     * Attributes are applied in list order, so later entries override earlier ones, and the order
     * of codes 0 and 3 decides what the title and value show.
     */
    @Override
    public void setAttr(FormData formData, Map<String, Object> dt) {
        super.setAttr(formData, dt);

        List<FormData.AttributeBean> attribute = formData.getAttribute();
        int size = attribute.size();
        for (int i = 0; i < size; i++) {
            int at = attribute.get(i).getAt();
            final String tv = attribute.get(i).getTv();
            switch (at) {
                case 0:
                    // Once isSpecialStyle(true) has been called, style "1" is forced whatever the
                    // attribute says.
                    if (!isSpecialStyle) {
                        setStyle(tv);
                    } else {
                        setStyle("1");
                    }
                    break;
                case 3:
                    // The value is shown at once only when style "2" is already active. Otherwise
                    // a later setStyle call picks it up.
                    value = tv;
                    if ("2".equals(style)) {
                        setTvRight(value);
                    }
                    viewExplainTitle = tv;
                    break;
                case 27:
                    tip = tv;
                    // Sets the hint tvRight shows while its text is empty.
                    tvRight.setHint(tv);
                    break;
                case 22:
                    setFlow22(tv, attribute.get(i).getTn());
                    break;
                case 68:
                    setFlow68(tv, attribute.get(i).getTn());
                    break;
                case 25:
                    // Marks the field as having an explanation, taking the text from tn and the
                    // style from tv.
                    viewIsExplain = true;
                    viewExplainStr = attribute.get(i).getTn();
                    viewExplainStyle = attribute.get(i).getTv();
                    break;
                case 35:
                    super.setTextGravity(tvRight, tv);
                    break;
                case 36:
                    super.setTextSize(tvRight, tv);
                    break;
                case 37:
                    super.setTextColor(tvRight, tv);
                    break;
                case 38:
                    super.setTextBold(tvRight, tv);
                    break;
                case 28:
                    // Required only for the exact string "1". Empty or any other value sets the
                    // flag to false.
                    isRequired = !TextUtils.isEmpty(tv) && tv.equals("1");
                    break;
            }
        }

        // Called after the loop, once any code 25 entry has filled the explanation fields.
        addViewExplain(tvLeft, "0");//添加字段说明

    }

    @Override
    protected void onChange(int eventType, Object... obj) {

    }

    /**
     * Subscribes to event type 0 only. onChange here does nothing with the events it receives.
     */
    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[]{0};
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }

    public void setFormList(FormList formList) {
        if (formList != null) {
            dt = formList.getDt();
        }
    }

    /**
     * Switches to image mode and records the location even for a null or empty list. In that case
     * the previous thumbnails are left in the strip.
     */
    public void setImageList(int location, List<String> imgUrlList) {
        setViewMode(IMG_MODE);
        this.location = location;
        if(!ToolsUtil.isListNull(imgUrlList)){

            llimages.removeAllViews();
            // In down mode the strip is moved below the title at full width, with the same side
            // padding as the text.
            if(location == LOCATION_DOWN){
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                p.addRule(RelativeLayout.BELOW, R.id.tvLeft);
                hscImage.setPadding(dpLeft, padding_5, dpLeft, padding_5);
                hscImage.setLayoutParams(p);
            }

            for (int i = 0; i < imgUrlList.size(); i++) {
                String imgUrl = imgUrlList.get(i);
                View pic = LayoutInflater.from(context).inflate(R.layout.item_show_pic, llimages, false);
                RImageView imageView = (RImageView)pic.findViewById(R.id.img);

                ImageLoadUtils.load(context, imageView,  imgUrl, R.mipmap.img_head_defaut);
                // Copied into a per-iteration local so each click listener keeps its own index.
                // For example, the third thumbnail captures 2.
                int mPosition = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast requires the caller's list to be an ArrayList; any other List
                        // type throws ClassCastException on click.
                        watchLargeImage(imgUrl, mPosition, (ArrayList<String>) imgUrlList);
                    }
                });
                llimages.addView(pic);
            }
        }


    }

    /**
     * Opens AlbmWatcherAty with the whole list and the tapped index. The first parameter is the
     * tapped URL and is used only to skip empty URLs.
     */
    private void watchLargeImage(String position, int i, ArrayList<String> strings) {
        if (TextUtils.isEmpty(position)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("imgposition", i);
        bundle.putStringArrayList("imgList", strings);
        NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
    }

    /**
     * Null or empty input leaves the mode unchanged, and null entries are skipped. Each bean's
     * fname becomes the file name and its sname the display name.
     */
    public void setAccessoryList(List<FormData.Data15Bean> data15Beans) {
        if(!ToolsUtil.isListNull(data15Beans)){
            setViewMode(ACCESSORY_MODE);
            List<TrialData.Files> filesList = new ArrayList();
            for(FormData.Data15Bean bean : data15Beans){
                if(bean != null){
                    TrialData.Files files = new TrialData.Files();
                    files.setFilename(bean.getFname());
                    files.setSname(bean.getSname());
                    filesList.add(files);
                }
            }
            setAccessoryData(filesList);
        }
    }

    private void setAccessoryData(List<TrialData.Files> filesList) {

        if(!ToolsUtil.isListNull(filesList)){
            // A new AccessoryView is built over mRecicleView on each call, with its delete icon
            // hidden. Each file's sname becomes the title and its filename the path.
            AccessoryView accessoryView = new AccessoryView(context, mRecicleView, 10001);
            accessoryView.hideAdpDelIco();
            List<CallSelectData> datas = new ArrayList<>();
            for(TrialData.Files files : filesList){
                CallSelectData callSelectData = new CallSelectData();
                callSelectData.setTitle(files.getSname());
                callSelectData.setFilepath(files.getFilename());
                datas.add(callSelectData);
            }
            accessoryView.setData(datas);
        }
    }

    /**
     * Only LOCATION_DOWN changes the layout, putting the value below the title, full width and
     * left-aligned. LOCATION_RIGHT only records the value and does not undo an earlier move.
     */
    public void setLabelLocation(int position){
        location = position;
        if(position == LOCATION_DOWN){
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p.addRule(RelativeLayout.BELOW, R.id.tvLeft);
            tvRight.setGravity(Gravity.LEFT);
            tvRight.setPadding(dpLeft, padding_5, dpLeft, padding_5);
            tvRight.setLayoutParams(p);
        }
    }

    public void setViewEdit(boolean isEdit) {
        // edit is stored inverted: 0 when editable, 1 when not.
        this.edit = isEdit ? 0 : 1;
        this.viewIsEdit = isEdit;
        viewIsEdit(isEdit);
    }

    public void isSpecialStyle(boolean isSpecialStyle) {
        this.isSpecialStyle = isSpecialStyle;
    }

    public void setNotifyMode(boolean isNotify) {
        this.isNotify = isNotify;
    }
}

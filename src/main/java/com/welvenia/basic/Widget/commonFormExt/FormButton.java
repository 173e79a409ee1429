/*
 * Renders a row of form action buttons from a FormData description and runs the action each button
 * is set up for. setAttr first reads the container's own attributes, full width and placement,
 * then createButton builds one TextView per item. For each item, setBtnStyle(FormData, TextView)
 * fills a per-cid BtnAttr in btnAttrMap and tags the view with its cid. A click looks up that
 * BtnAttr and stores it in the shared btnAttr field, then either forwards at once through
 * nomalAction or swaps the button row for the reply or reason panel. The panel callbacks later add
 * content to dt and forward with that same btnAttr.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.BtnAttr;
import com.welvenia.basic.Widget.commonFormExt.interfaces.FormViewLocationCallBack;
import com.welvenia.basic.Widget.commonFormExt.manager.FileUpLoadUtilNew;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.bean.FormData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormButton extends BaseObserverLinearLayout implements ReasonDetailView.OnSendMsgClickListener, ReplyFormView.ReplyListener {
    private LinearLayout llContent;
    private Context context;
    private ReplyFormView replyFormView;
    private ReasonDetailView reasonView;
    private Resources res;

    /**
     * Holds one BtnAttr per button cid. It is filled while attributes are parsed and read back on
     * click, using the clicked view's tag as the key.
     */
    private HashMap<String, BtnAttr> btnAttrMap = new HashMap<>();
    /**
     * Holds the attributes of the most recently clicked button. onSendMsgClick and onToReply
     * forward with it, so a click must set it before either panel callback fires.
     */
    private BtnAttr btnAttr;
    private FormViewLocationCallBack callBack;
    private List<View> viewList;

    public static final int BLUE_WHITE=0;//选中和按下蓝色背景，未选中和松开白色背景
    public static final int WHITE_BLUE=1;//选中和按下白色背景，未选中和松开蓝色背景
    public static final int GRAY_WHITE=2;//选中和按下灰色背景，未选中和松开白色背景
    public static final int WHITE_GRAY=3;//选中和按下白色背景，未选中和松开灰色背景

    public boolean isFull =false;//第一个属性是否铺满
    public boolean isLocationBottom =false;//表单位置是底部：true在底部/false在内容区域

    public FormButton(Context context) {
        super(context);
        this.context=context;

        initView(context);
    }

    public FormButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;

        initView(context);
    }

    public FormButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;

        initView(context);
    }

    /**
     * The layout is inflated with attachToRoot false and its root added by hand. The listeners are
     * registered here so the reason and reply panels report back to this view.
     */
    public void initView(Context context){
        this.res=context.getResources();

        View v= LayoutInflater.from(context).inflate(R.layout.view_form_buttom, this,false);

        llContent =v.findViewById(R.id.ll_content);
        replyFormView = v.findViewById(R.id.replyFormView);
        reasonView = v.findViewById(R.id.reasonView);

        reasonView.setOnSendMsgClickListener(this);
        replyFormView.setReplyListener(this);

        addView(v);
    }

    /**
     * dp转px
     *
     * @param data dp值
     * @return px值
     */
    public int getDpNum(int data) {
        return DensityUtil.dip2px(context, data);
    }

    /**
     * 校验视图样式
     *
     * @param tv
     */
    public void checkViewStyle(int tv) {
        // Only 0 and 1 change isFull; any other value keeps the previous setting. This must run
        // before buttons are created, because both their margins and their backgrounds read
        // isFull.
        if (tv == 0) {
            this.isFull = false;
        } else if (tv == 1) {
            this.isFull = true;
        }
    }

    /**
     * Records the placement and reports it through callBack; values other than 0 and 1 do nothing.
     * setAttr assigns callBack before its attribute loop, so this is meant to be reached through
     * setAttr.
     */
    public void placeLocation(int flag){
        if(flag==0){
            isLocationBottom=false;
            callBack.onFormLocationChange(false);
        }else if(flag==1){
            isLocationBottom=true;
            callBack.onFormLocationChange(true);
        }
    }


    /**
     * Each style picks one background when isFull is false and another when it is true. BLUE_WHITE
     * uses a plain colour in the full case, and each style also sets its own text colour. An
     * unknown style value leaves the view unchanged.
     */
    public void setBtnStyle(int style,TextView tv){
        switch (style){
            case BLUE_WHITE:
                if (!isFull) {
                    tv.setBackgroundResource(R.drawable.bg_concor_00ccff_solid_5);
                } else {
                    tv.setBackgroundColor(res.getColor(R.color.main_color));
                }
                tv.setTextColor(res.getColor(R.color.white));
                break;
            case WHITE_BLUE:
                if(!isFull){
                    tv.setBackgroundResource(R.drawable.bg_concor_ffffff_solid_5);
                }else {
                    tv.setBackgroundResource(R.drawable.bg_angle_ffffff_solid);
                }
                tv.setTextColor(res.getColor(R.color.main_color));
                break;
            case GRAY_WHITE:
                if(!isFull){
                    tv.setBackgroundResource(R.drawable.bg_concor_999999_stroke_5);
                }else {
                    tv.setBackgroundResource(R.drawable.bg_angle_999999_stroke);
                }
                tv.setTextColor(res.getColor(R.color.white));
                break;
            case WHITE_GRAY:
                if(!isFull){
                    tv.setBackgroundResource(R.drawable.bg_concor_ffffff_stroke_5);
                }else {
                    tv.setBackgroundResource(R.drawable.bg_angle_ffffff_stroke);
                }
                tv.setTextColor(res.getColor(R.color.assist_text1));
                break;
        }
    }


    /**
     * 第一个属性特殊处理-控制视图样式
     * 第23个属性特殊处理-控制表单位置
     *
     * @param data
     */
    public void setAttr(FormData data, Map<String, Object> dataMap, FormViewLocationCallBack callBack) {
        // Attributes are applied before createButton so that isFull is settled when buttons get
        // their backgrounds and margins. A non-numeric tv for at 0 or at 23 makes parseInt throw
        // NumberFormatException.
        super.setAttr(data, dataMap);
        this.callBack=callBack;

        List<FormData.AttributeBean> attributeList = data.getAttribute();
        int size = attributeList.size();
        for (int i = 0; i < size; i++) {
            int at = attributeList.get(i).getAt();
            String tv = attributeList.get(i).getTv();

            switch (at) {
                case 0://第一个属性特殊处理-控制视图样式--是否铺满
                    checkViewStyle(Integer.parseInt(tv));
                    break;
                case 23://第23个属性特殊处理-控制表单位置-是否在底部
                    placeLocation(Integer.parseInt(tv));
                    break;
            }
        }

        createButton(data);
    }


    /**
     *创建按钮
     * @param formData 按钮实体类的数组
     */
    public void createButton(FormData formData){
        // An empty or missing item list creates no buttons.
        if (!ToolsUtil.isListNull(formData.getItems())) {

            for(FormData  btnFm:formData.getItems()){
                TextView btnTv = new TextView(context);
                btnTv.setGravity(Gravity.CENTER);
                btnTv.setTextSize(15);

                setBtnStyle(btnFm,btnTv);

                // WRAP_CONTENT width with weight 1 lets the buttons share the row's free width.
                // Height is fixed at 45 dp, for example 90 px at density 2.
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, getDpNum(45), 1);
                // In the full layout the buttons get no margins and touch each other; otherwise
                // each gets 5 dp on every side.
                if(!isFull){
                    linearLayoutParams.setMargins(getDpNum(5), getDpNum(5),getDpNum(5),getDpNum(5));
                }
                btnTv.setLayoutParams(linearLayoutParams);
                llContent.addView(btnTv);
                // Each button gets its own listener, which finds the button's BtnAttr through the
                // tag set by attribute 13.
                btnTv.setOnClickListener(new FormButton.onClickButtonListener());
            }
        }

    }

    private void setBtnContent(TextView tv, String content) {
        setBtnContent(tv,content,"");
    }

    /**
     * Builds a two-line label when subContent is given. For content "OK" and subContent "Done",
     * the text becomes "OK\nDone" (7 chars), with 15 dip over [0,2) and 12 dip over [2,7), so the
     * newline and sub text render smaller. Empty content leaves the existing text untouched.
     */
    private void setBtnContent(TextView tv, String content, String subContent) {
        if (!TextUtils.isEmpty(content)) {
            if (TextUtils.isEmpty(subContent)) {
                tv.setText(content);
            } else {
                subContent = "\n" + subContent;
                String text = content + subContent;
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(12, true), content.length(), text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tv.setText(spannableString);
            }
        }
    }

    /**
     * NOTE:
     * 根据返回的属性及属性值设置对应的按钮样式
     *
     * @param formData
     * @param tv
     **/
    private void setBtnStyle(FormData formData, TextView tv) {
        // Fills the button's BtnAttr from its attribute list and styles tv. Max length (4) and
        // hint (27) are sent to the reply or reason panel according to curBtnType, which changes
        // only at attribute 66. They reach the intended panel when 66 comes earlier in the list;
        // otherwise the value left by an earlier button, or -1, applies.
        List<FormData.AttributeBean> attributeList = formData.getAttribute();
        String btnCid=formData.getCid();
        getBtnAttr(btnCid).groupKey=groupKey;

        int size = attributeList.size();
        for (int i = 0; i < size; i++) {
                FormData.AttributeBean attr = attributeList.get(i);
            int at = attr.getAt();
            String tv2 = attr.getTv();

            switch (at) {
                case 4:
                    getBtnAttr(btnCid).maxLength= Integer.parseInt(tv2);
                    YLWLog.e(" 内容长度限制>>>>>>>>>> curBtnType = " + curBtnType + "  >>>>>>>>>>> tv = " + tv2);
                    if (curBtnType == 1) {
                        replyFormView.setMaxLength(Integer.parseInt(tv2));
                    } else if (curBtnType == 2) {
                        reasonView.setMaxLength(Integer.parseInt(tv2));
                    }
                    break;
                case 13://按钮内容
                    // The tag carries the cid, which the click listener uses as its key into
                    // btnAttrMap. A button without attribute 13 keeps a null tag.
                    tv.setTag(btnCid);
                    setBtnContent(tv, tv2);
                    break;
                case 24:
                    // The style is resolved with the current isFull, so the container attributes
                    // must already be applied.
                    setBtnStyle(Integer.parseInt(tv2), tv);
                    break;
                case 27:
                    getBtnAttr(btnCid).hint=tv2;
                    if (curBtnType == 1) {
                        replyFormView.setEtHint(tv2);
                    } else if (curBtnType == 2) {
                        reasonView.setEtHint(tv2);
                    }
                    break;
                case 84:
                    // The attribute's mere presence turns on the confirmation dialog; its tv2 is
                    // not read.
                    getBtnAttr(btnCid).isMustSecondConfirm=true;
                    break;
                case 66://按钮类型--@btnType
                    getBtnAttr(btnCid).btnType=Integer.parseInt(tv2);
                    curBtnType=Integer.parseInt(tv2);
                    break;
                case 22:
                    // Codes 22, 68 and 85 each store a type and value pair, taken from tv and tn,
                    // that nomalAction passes to PageForwardControl.
                    getBtnAttr(btnCid).flow22Type=tv2;
                    getBtnAttr(btnCid).flow22Value=attr.getTn();
                    break;
                case 68:
                    getBtnAttr(btnCid).flow68Type=tv2;
                    getBtnAttr(btnCid).flow68Value=attr.getTn();
                    break;
                case 85:
                    getBtnAttr(btnCid).flow85Type=tv2;
                    getBtnAttr(btnCid).flow85Value=attr.getTn();
                    break;
                case 60://本表单设置--流程类型
                    setFlow22(tv2,attr.getTn());
                    break;
                /***********************************字体属性************************************************/
                case 35:
                    setTextGravity(tv, tv2);
                    break;
                case 36:
                    setTextSize(tv, tv2);
                    break;
                case 37:
                    setTextColor(tv, tv2);
                    break;
                case 38:
                    setTextBold(tv, tv2);
                    break;
                case 81:
                    // Re-renders the label with tv2 as a smaller second line. It reuses whatever
                    // text is already set, so attribute 13 must come first for the main line to be
                    // present.
                    setBtnContent(tv, tv.getText().toString(), tv2);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Returns the cid's BtnAttr, creating and storing it on first use, so repeated calls for one
     * cid share one object. groupKey is refreshed on every call.
     */
    private BtnAttr  getBtnAttr(String btnCid){
        BtnAttr btnAttr;
        if(btnAttrMap.containsKey(btnCid)){
            btnAttr=btnAttrMap.get(btnCid);
        }else{
            btnAttr=new BtnAttr();
            btnAttrMap.put(btnCid, btnAttr);
        }
        btnAttr.groupKey=groupKey;

        return btnAttr;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the reply panel's photo album request is handled here. After the result is passed
        // on, the reply panel is shown again while the button row and the reason panel are hidden.
        if (replyFormView!=null&&requestCode == replyFormView.getPhotoAlbumReqCode()) {
            replyFormView.onActivityResult(requestCode,resultCode,data);
            replyFormView.setVisibility(View.VISIBLE);
            reasonView.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
            replyFormView.show();
        }
    }

    public class onClickButtonListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            ToolsUtil.hideInput(context);

            String tag=(String) v.getTag();
            btnAttr=btnAttrMap.get(tag);

            // A button with no stored attributes, for example one with a null tag, does nothing on
            // click.
            if (btnAttr != null) {
                btnAttr.groupKey=groupKey;
                // btnType 0 forwards at once, while 1 opens the reply panel and 2 the reason
                // panel. Each panel replaces the button row until event 5 restores it, and any
                // other type does nothing.
                if (btnAttr.btnType== 0) {
                    nomalAction(btnAttr);
                } else if (btnAttr.btnType == 1) {
                    replyFormView.setVisibility(View.VISIBLE);
                    reasonView.setVisibility(View.GONE);
                    llContent.setVisibility(View.GONE);
                    replyFormView.show();
                } else if (btnAttr.btnType == 2) {
                    replyFormView.setVisibility(View.GONE);
                    reasonView.setVisibility(View.VISIBLE);
                    llContent.setVisibility(View.GONE);
                    reasonView.show();
                }
            }


        }
    }

    private String dialogMsg="";
    /**
     * Stays -1 until an attribute 66 is parsed, so neither panel receives a length or hint before
     * that.
     */
    private int curBtnType = -1;
    @Override
    public void onSendMsgClick(String msg) {
        // Stores the message under "button_content" in dt, then forwards with the button chosen by
        // the last click.
        dialogMsg = msg;
        YLWLog.e("dialogMsg==:" + dialogMsg);
        dt.put("button_content", dialogMsg);
        nomalAction(btnAttr);
    }

    //表单支持回复并且带图片
    @Override
    public void onToReply(String msg, List<String> imgPathList) {
        // With images, forwarding waits for the upload and then stores the returned photo list
        // under "button_img". If the upload fails, nothing is forwarded. Without images, only the
        // text is stored before forwarding.
        if (!ToolsUtil.isListNull(imgPathList)){
            //直接调取上传图片接口
            FileUpLoadUtilNew.UploadResul resul = new FileUpLoadUtilNew.UploadResul() {
                @Override
                public void onUpLoadResult(List<String> photos) {
                    dt.put("button_img",photos);
                    dt.put("button_content",msg);
                    nomalAction(btnAttr);
                }

                @Override
                public void onUpLoadError(String e) {

                }
            };
            new FileUpLoadUtilNew(context).uploadPicFiles(context,imgPathList,resul);
            return;
        }
        dt.put("button_content",msg);
        nomalAction(btnAttr);
    }


    @Override
    public void onDismissClick() {

    }

    /**
     * 普通跳转
     */
    private void nomalAction(BtnAttr btnAttr) {
        // Both paths build the same bean from the three flow pairs, dt and groupKey. When
        // confirmation is required, only the dialog's right button forwards and the left action
        // does nothing. mContext must be a FragmentActivity for the builder cast to succeed.
        if (btnAttr.isMustSecondConfirm) {
            new SimpleDialog.Builder((FragmentActivity) mContext)
                    .setWidth(0.7f)
                    .setTitle(mContext.getString(R.string.str_info_verified))
                    .setBotmLeftRightTxt(mContext.getString(R.string.cancle), mContext.getString(R.string.str_confirms))
                    .setAction(new SimpleDialog.SimpleActionCallBack() {
                        @Override
                        public void leftAction() {
                        }

                        @Override
                        public void rightAction() {
                            PageForwardControl.PageForwardControlBean bean=new PageForwardControl.PageForwardControlBean(
                                    btnAttr.flow22Type,btnAttr.flow22Value,
                                    btnAttr.flow68Type,btnAttr.flow68Value,
                                    btnAttr.flow85Type,btnAttr.flow85Value,
                                    dt,btnAttr.groupKey);
                            PageForwardControl.forwardEntrance(context,bean);
                        }

                    }).show();
        } else {
            PageForwardControl.PageForwardControlBean bean=new PageForwardControl.PageForwardControlBean(
                    btnAttr.flow22Type,btnAttr.flow22Value,
                    btnAttr.flow68Type,btnAttr.flow68Value,
                    btnAttr.flow85Type,btnAttr.flow85Value,
                    dt,btnAttr.groupKey);
            PageForwardControl.forwardEntrance(context,bean);
        }
    }



    @Override
    protected Integer[] getObserverEventType() {
        // Registers for event types 10000, 4 and 5, the ones onChange handles.
        return new Integer[]{10000,4,5};
    }

    @Override
    protected void viewIsEdit(boolean edit) {

    }

    @Override
    protected void onChange(int eventType, Object... data) {

        // No event is handled while formData is null.
        if(formData==null){
            return;
        }

        if(eventType==10000){
            if (data!=null&&data.length>0&&dt!=null) {
                // Refreshes viewList with the views found for dt's "rid" value, but only when the
                // event carries data.
                viewList = getViewFactory().getViewListFormRid((String) dt.get("rid"));
            }
        }

        if (eventType == 4) {//相册显示按钮（底布滑动，子控件跟随滑动）
            // Event 4 keeps open whichever panel reports itself shown and hides the others; if
            // neither is shown, the button row is hidden as well. Each visibility check skips a
            // set call when the value is already in place.
            if (replyFormView.isReplayViewShow()) {
                if (replyFormView.getVisibility() != VISIBLE) {
                    replyFormView.setVisibility(VISIBLE);
                }
                if (reasonView.getVisibility() != View.GONE) {
                    reasonView.setVisibility(View.GONE);
                }
                if (llContent.getVisibility() != GONE) {
                    llContent.setVisibility(GONE);
                }
            } else if (reasonView.isReasonViewShow()) {
                if (reasonView.getVisibility() != VISIBLE) {
                    reasonView.setVisibility(VISIBLE);
                }
                if (replyFormView.getVisibility() != GONE) {
                    replyFormView.setVisibility(GONE);
                }
                if (llContent.getVisibility() != GONE) {
                    llContent.setVisibility(GONE);
                }
            } else {
                if (llContent.getVisibility() != GONE) {
                    llContent.setVisibility(GONE);
                }
            }
        } else if (eventType == 5) {//点击空白区域底布关闭
            // Event 5 closes both panels, restores the button row and hides the soft keyboard.
            if (replyFormView.getVisibility() != GONE) {
                replyFormView.setVisibility(GONE);
            }
            if (reasonView.getVisibility() != GONE) {
                reasonView.setVisibility(GONE);
            }
            if (llContent.getVisibility() != VISIBLE) {
                llContent.setVisibility(VISIBLE);
            }
            hideSoftInput(FormButton.class.getSimpleName());

        }
    }

    @Override
    public void setFormActivityResultType(int formActivityResultType) {
        super.setFormActivityResultType(formActivityResultType);

        // The reply panel receives the result type together with the current groupKey.
        if (replyFormView!=null)
            replyFormView.setFormActivityResultType(formActivityResultType, groupKey);
    }


}

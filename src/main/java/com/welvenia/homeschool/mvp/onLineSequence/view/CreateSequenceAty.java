/*
 * Runs the form screen that creates a new sequence or modifies an existing one, with fields for
 * title, detail, class, receiving people, optional reporters, count, deadline and
 * statistics-notice type. A caller opens it through one of the two start overloads, which pass a
 * Bundle and a request code. initView reads that Bundle, sets up the widgets and asks the
 * presenter for the class list; in MODIFY mode it also locks most fields and fetches the saved
 * detail. The presenter answers through getClassList, getSequenceDetail and upLoadDataSucc. People
 * are picked on a separate routed screen that receives a sticky EventBus event and answers with
 * CheckSolitaireResultReturnEvent; submit runs only after checkForm passes.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.basic.Widget.commonFormExt.interfaces.CheckBoxCallBack;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.ICreateSequenceContract;
import com.welvenia.homeschool.mvp.onLineSequence.bean.CheckSolitaireBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSeqInfo;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SequenceUser;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SubmitSequence;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.CheckSolitaireResultReturnEvent;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.CheckSolitaireStickyEvent;
import com.welvenia.homeschool.mvp.onLineSequence.presenter.SequencePresenter;
import com.welvenia.homeschool.mvp.onLineSequence.util.SequenceUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

/**
 * Screen for both create and modify; which one it is comes from TYPE, read from the launch Bundle,
 * and that value decides the title, which fields are locked and whether cid is sent on submit.
 */
public class CreateSequenceAty extends BaseActivity<ICreateSequenceContract.Presenter> implements ICreateSequenceContract.View {

    /**
     * Values for TYPE; intitIntentData falls back to 1 (CREATE) when the Bundle has no type.
     */
    public static final int CREATE = 1;
    public static final int MODIFY = 2;

    /**
     * These two codes are stored in each CheckSolitaireBean, and CheckSolitaireResultReturnEvent
     * uses them to tell receiver results from reporter results, so they must stay different.
     */
    private static final int SEQOBJ_RECODE = 100;                   //选择接收接龙人员回调requestCode
    private static final int REPORTOBJ_RECODE = 111;                //选择汇报人员回调requestCode

    /**
     * Bundle keys shared by both start overloads and intitIntentData; KEY_ID carries the value
     * read into tid.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_CID = "cid";
    private static final String KEY_ID = "tid";
    private static final String KEY_TITLE = "title";
    private static final String KEY_CTNT = "content";
    private static final String KEY_REQCODE = "reqCode";

    @BindView(R.id.edTitle)             EditText edTitle;
    @BindView(R.id.edDetail)            EditText edDetail;
    @BindView(R.id.ckMsgState)          CheckBoxView ckMsgState;
    @BindView(R.id.ckReportObj)         CheckBoxView ckReportObj;

    /**
     * 选择班级
     * 选择接收接龙人员
     * 汇报人员
     * 接龙次数
     * 截止时间
     * 统计通知方式
     */
    @BindView(R.id.keyEt01)
    KeyValueView keyEt01;
    @BindView(R.id.keyEt02)
    KeyValueView keyEt02;
    @BindView(R.id.keyEt03)
    KeyValueView keyEt03;
    @BindView(R.id.keyEt04)
    KeyValueView keyEt04;
    @BindView(R.id.keyEt05)
    KeyValueView keyEt05;
    /**
     * keyEt06 and keyEt05 are never locked, so the deadline and notice type stay editable in
     * MODIFY mode.
     */
    @BindView(R.id.keyEt06)
    KeyValueView keyEt06;

    private HeadLayoutModel headLayoutModel;
    private TimePickerView pvTime;
    private WheelBottomPopWindow mPopupClass;               //班级列表
    private WheelBottomPopWindow mPopupSeqCount;            //接龙次数
    private WheelBottomPopWindow mPopupSubNotify;           //统计通知方式

    /**
     * tid is filled only by the second start overload and cid only by the first; in MODIFY mode
     * cid is what the detail is loaded with and what submit sends.
     */
    private String tid = "";
    private String cid = "";
    private int TYPE = -1;                 //类型
    private boolean isAllowMsg;
    private boolean isReportobj;        //是否选择汇报人员
    /**
     * Read from the launch Bundle with SEQOBJ_RECODE as fallback; the start overloads launch with
     * the same code, so the caller's result is delivered under it.
     */
    public int reqCode = SEQOBJ_RECODE;                    //返回时回调的requestCode
    /**
     * Stays -1 until a count is picked from the popup or loaded in MODIFY mode; checkForm does not
     * look at it, so -1 is what submit sends if nothing was chosen.
     */
    private int sequenceCount = -1;                  //接龙次数
    /**
     * Starts at 0 and changes only through the notice popup or the loaded detail; it is sent as
     * is.
     */
    private int subNotifyType = 0;                //统计通知方式

    /**
     * Wheel data: the count and notice lists are built once on first use, while the class list is
     * rebuilt whenever a class list arrives with more than one entry.
     */
    private List<GradeTarget> seqCountTars = new ArrayList<>();
    private List<GradeTarget> subNotifyTars = new ArrayList<>();
    private List<GradeTarget> classTars = new ArrayList<>();

    /**
     * Both lists stay null until a selection or the loaded detail fills them; checkForm requires
     * rusers and requires tusers only while reporting is checked.
     */
    private List<SequenceUser> tusers;                  //汇报人员（选填）
    private List<SequenceUser> rusers;                  //接龙人员（必填）


    /**
     * Set in initEt to the moment the screen opens; the time picker uses it as its earliest
     * allowed date and its starting date, so initEt must run before createTimePicker.
     */
    private Calendar currentDate;
    private String selTime = "";                                               //选择时间（传递给服务器的时间格式）
    private String selClassid = "";                                            //选择班级id
    /**
     * Each bean keeps the last selection and position; it is posted back to the picker screen so a
     * new visit starts from the earlier choice.
     */
    private CheckSolitaireBean seqObjBean = new CheckSolitaireBean();          //记录接龙人员选择结果
    private CheckSolitaireBean repObjBean = new CheckSolitaireBean();          //记录汇报人员选择结果

    @Override
    protected ICreateSequenceContract.Presenter setPresenter() {
        return new SequencePresenter();
    }

    /**
     * Create-style launch: passes type, cid and reqCode and opens the screen for a result under
     * reqCode, which upLoadDataSucc answers with RESULT_OK.
     */
    public static void start(Context mContext, int type, String cid, int reqCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putString(KEY_CID, cid);
        bundle.putInt(KEY_REQCODE, reqCode);
        NewIntentUtil.haveResultNewActivity(mContext, CreateSequenceAty.class,reqCode, bundle);
    }

    /**
     * Launch that passes an id, which becomes tid, together with a title and content that
     * intitIntentData copies into the two text fields when they are not empty.
     */
    public static void start(Context mContext, int type, String id, String title, String content, int reqCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putString(KEY_ID, id);
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_CTNT, content);
        bundle.putInt(KEY_REQCODE, reqCode);
        NewIntentUtil.haveResultNewActivity(mContext, CreateSequenceAty.class,reqCode, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_create_sequence;
    }

    @Override
    protected void initView() {
        // Order matters: intent data first because initTitleHead reads TYPE, and initEt before
        // createTimePicker because the picker range uses currentDate. getClassList answers later
        // through the View callback.
        super.initView();
        intitIntentData();
        initTitleHead();
        initEt();
        initCkMessageState();
        initCkBbObjState();
        createTimePicker(getString(R.string.str_sel_date_time));
        mPresenter.getClassList();

        // MODIFY locks title, detail, message switch, class, receivers and count; the reporter
        // switch and field, the deadline and the notice type remain editable.
        if (TYPE == MODIFY) {
            edTitle.setEnabled(false);
            edDetail.setEnabled(false);
            ckMsgState.setViewEnabled(false);

            keyEt01.setViewEdit(false);
            keyEt02.setViewEdit(false);
            keyEt04.setViewEdit(false);

            // The detail arrives through getSequenceDetail, which fills the locked fields.
            mPresenter.getSequenceDetail(cid);
        }
    }

    private void initTitleHead() {
        headLayoutModel = new HeadLayoutModel(this);
        // Any TYPE other than CREATE, including MODIFY, gets the modify title.
        if (TYPE == CREATE) {
            headLayoutModel.setTitle(getResources().getString(R.string.str_create_sequence_title));
        } else {
            headLayoutModel.setTitle(getResources().getString(R.string.str_modify_sequence_title));
        }
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
    }

    private void initEt() {
        // Caps the title at 20 characters and the detail at 500.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this,edTitle,20,true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this,edDetail,500,true);
        currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
    }

    private void intitIntentData() {
        // The Bundle is expected under the "bundle" extra; if that extra is absent pBundle is null
        // and the first getInt throws.
        Bundle pBundle = getIntent().getBundleExtra("bundle");
        TYPE = pBundle.getInt(KEY_TYPE, 1);
        tid = pBundle.getString(KEY_ID, "");
        cid = pBundle.getString(KEY_CID, "");
        reqCode = pBundle.getInt(KEY_REQCODE, SEQOBJ_RECODE);

        String title = pBundle.getString(KEY_TITLE, "");
        String content = pBundle.getString(KEY_CTNT, "");
        // Empty or missing title and content leave the fields as they are, so a create launch
        // starts blank.
        if (!TextUtils.isEmpty(title)) {
            edTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            edDetail.setText(content);
        }
    }

    /**
     * 是否允许接收消息
     */
    private void initCkMessageState() {
        ckMsgState.setLeftValue(getString(R.string.str_is_allow_message));
        // isAllowMsg is still false at this point, so the box starts unchecked unless
        // clsSequenceDetail sets it later.
        ckMsgState.setCheckBoxState(isAllowMsg);
        ckMsgState.addViewExplain(getString(R.string.str_is_allow_message),
                getString(R.string.str_is_allow_message_des));
        ckMsgState.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean check) {
                isAllowMsg = check;
            }
        });
    }

    /**
     * 是否汇报对象
     */
    private void initCkBbObjState() {
        ckReportObj.setLeftValue(getString(R.string.str_reporter));
        // Starts from isAllowMsg, which is still false here, so the reporter box starts unchecked
        // and keyEt03 keeps its layout visibility until the box changes.
        ckReportObj.setCheckBoxState(isAllowMsg);
        ckReportObj.addViewExplain(getString(R.string.str_reporter), getString(R.string.str_report_object_desc));
        ckReportObj.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean check) {
                // Unchecking only hides keyEt03 and leaves tusers in place; submit and checkForm
                // ignore tusers while isReportobj is false.
                isReportobj = check;
                setReportState(isReportobj);
            }
        });
    }

    private void setReportState(boolean check) {
        keyEt03.setVisibility(check ? View.VISIBLE : View.GONE);
    }

    /**
     * 接龙次数
     * @param keyEt
     */
    private void initSeqCountPop(final KeyValueView keyEt) {
        // Count entries are built once; the popup itself is created again on every tap of keyEt04.
        if(ToolsUtil.isListNull(seqCountTars)){
            seqCountTars = SequenceUtil.createSeqCount(this);
        }
        mPopupSeqCount = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget tmp = (GradeTarget)obj;
                // The chosen entry's sid must be numeric, since parseInt throws
                // NumberFormatException for anything else.
                sequenceCount = Integer.parseInt(tmp.getSid());
                keyEt.setValue(tmp.getSname());
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupSeqCount.setPopTitle(getString(R.string.str_sequence_count));
        mPopupSeqCount.setData(seqCountTars);
        mPopupSeqCount.showPopWindow(keyEt);
    }

    /**
     * 接龙通知方式
     * @param keyEt
     */
    private void initSubNotifyPop(final KeyValueView keyEt) {
        if(ToolsUtil.isListNull(subNotifyTars)){
            subNotifyTars = SequenceUtil.createNotifyData(this);
        }
        mPopupSubNotify = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget tmp = (GradeTarget)obj;
                // Same numeric-sid rule as the count popup; sid becomes the notice type that
                // submit sends as antype.
                subNotifyType = Integer.parseInt(tmp.getSid());
                keyEt.setValue(tmp.getSname());
            }

            @Override
            public void Cancle() {
            }
        });
        mPopupSubNotify.setPopTitle(getString(R.string.str_statistics_notice));
        mPopupSubNotify.setData(subNotifyTars);
        mPopupSubNotify.showPopWindow(keyEt);
    }

    /**
     * 班级列表
     * @param keyEt
     */
    private void initClassPop(final KeyValueView keyEt, List<ClassSeqInfo> datas) {
        // With exactly one class it is chosen and locked at once, and mPopupClass stays null, so
        // later taps on keyEt01 do nothing. With several classes the popup is only built here and
        // shown when keyEt01 is tapped.
        if(datas.size() == 1){
            selClassid = datas.get(0).getClassid();
            keyEt.setValue(datas.get(0).getClassname());
            keyEt01.setViewEdit(false);
        }else {
            classTars = SequenceUtil.createClassList(datas);
            mPopupClass = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
                @Override
                public void Confirm(Object obj) {
                    GradeTarget tmp = (GradeTarget)obj;
                    selClassid = tmp.getSid();
                    keyEt.setValue(tmp.getSname());

                    // Picking a class throws away the receiver selection: a fresh bean, rusers
                    // emptied and keyEt02 blanked, so receivers must be chosen again for the new
                    // class. The reporter selection is not touched.
                    seqObjBean = new CheckSolitaireBean(SEQOBJ_RECODE);
                    if (!ToolsUtil.isListNull(rusers)) {
                        rusers.clear();
                    }
                    keyEt02.setValue("");
                }

                @Override
                public void Cancle() {
                }
            });
            mPopupClass.setPopTitle(getString(R.string.str_sel_sequence_cls));
            mPopupClass.setData(classTars);
        }

    }

    /**
     * 时间选择器
     */
    private void createTimePicker(String title) {
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Date currentDate = new Date();
                // When TimeUtil.timeContrast returns 1 for (now, chosen) the choice is rejected
                // with an error toast, and selTime and keyEt05 keep their earlier values.
                if(TimeUtil.timeContrast(currentDate,date) == 1){
                    MyApplication.getInstance().ShowToast(getString(R.string.str_seq_date_err));
                    return;
                }
                // Minutes precision for the server, e.g. a pick at 2:05 p.m. gives a time part of
                // "14:05"; the same string is shown in keyEt05.
                selTime = TimeUtil.transferTimeFromDate(date, "yyyy-MM-dd HH:mm");
                keyEt05.setValue(selTime);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setRangDate(currentDate,null).setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, true, true, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false)
                .setTitleText(title)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true).build();
    }

    /**
     * 接龙标题
     * 接龙班级
     * 接龙接收人员
     * 汇报人员（勾选时）
     * 截止时间
     */
    private boolean checkForm() {
        // Checks run in a fixed order and stop at the first failure with its own toast: title,
        // class, receivers, reporters when checked, then deadline. Detail, count and notice type
        // are not checked.
        if (TextUtils.isEmpty(edTitle.getText().toString().trim())) {
            MyApplication.getInstance().ShowToast(getString(R.string.str_input_seq_title));
            return false;
        }
        if(TextUtils.isEmpty(selClassid)){
            MyApplication.getInstance().ShowToast(getString(R.string.str_sel_sequence_cls));
            return false;
        }
        if (ToolsUtil.isListNull(rusers)) {
            MyApplication.getInstance().ShowToast(getString(R.string.str_sel_sequence_obj));
            return false;
        }
        if(isReportobj && ToolsUtil.isListNull(tusers)){
            MyApplication.getInstance().ShowToast(getString(R.string.str_pls_select_reporter));
            return false;
        }
        // Reads the text shown in keyEt05 rather than selTime; both are set together by the picker
        // and by clsSequenceDetail.
        if (TextUtils.isEmpty(keyEt05.getRightValue())) {
            MyApplication.getInstance().ShowToast(getString(R.string.str_sel_sequence_deadline_time));
            return false;
        }
        return true;
    }

    private void clsSequenceDetail(SubmitSequence bean){
        // A null detail leaves the form unchanged.
        if(null != bean){
            edTitle.setText(bean.getTitle());
            edDetail.setText(bean.getContent());
            selClassid = bean.getClassid();
            keyEt01.setValue(bean.getClassname());
            // The server encodes both switches as 1 for on; any other value counts as off,
            // matching the 1/2 that submit writes.
            isAllowMsg = bean.getType() == 1;
            ckMsgState.setCheckBoxState(isAllowMsg);

            isReportobj = bean.getReport() == 1;
            ckReportObj.setCheckBoxState(isReportobj);
            setReportState(isReportobj);
            // Reporters are loaded only when report is 1, so tusers stays null otherwise.
            if(isReportobj){
                tusers = bean.getTusers();
                keyEt03.setValue(SequenceUtil.getPersonStr(tusers));
            }
            sequenceCount = bean.getNum();
            keyEt04.setValue(SequenceUtil.returnNumStr(this, sequenceCount));

            selTime = bean.getLasttime();
            keyEt05.setValue(bean.getLasttime());

            subNotifyType = bean.getAntype();
            keyEt06.setValue(SequenceUtil.returnTypeStr(this,subNotifyType));

            // Receivers are loaded last; keyEt02 shows the text built by SequenceUtil.getPersonStr
            // from the list.
            rusers = bean.getRusers();
            keyEt02.setValue(SequenceUtil.getPersonStr(rusers));
        }
    }

    /**
     * Collects the form into a SubmitSequence and hands it to the presenter; success comes back
     * through upLoadDataSucc.
     */
    private void submit() {
        SubmitSequence sequence = new SubmitSequence();
        sequence.setTid(!TextUtils.isEmpty(tid) ? tid : "");
        // cid is sent only in MODIFY mode; create sends an empty cid.
        sequence.setCid(TYPE == MODIFY ? cid : "");
        sequence.setClassid(selClassid);
        sequence.setTitle(edTitle.getText().toString().trim());
        sequence.setContent(edDetail.getText().toString().trim());
        // Booleans go out as 1 for yes and 2 for no.
        sequence.setType(isAllowMsg ? 1 : 2);
        sequence.setReport(isReportobj ? 1 : 2);
        // Reporters are attached only while the switch is on, so a hidden earlier selection is not
        // sent.
        if(isReportobj){
            sequence.setTusers(tusers);
        }
        sequence.setNum(sequenceCount);
        sequence.setLasttime(selTime);
        sequence.setAntype(subNotifyType);
        sequence.setRusers(rusers);
        mPresenter.submitInfo(sequence);
    }


    @OnClick({R.id.keyEt01, R.id.keyEt02, R.id.keyEt03, R.id.keyEt04, R.id.keyEt05, R.id.keyEt06, R.id.tvSubmit})
    public void onViewClicked(View view) {
        // The keyboard is hidden before the double-click check, so a rejected fast tap still hides
        // it.
        ToolsUtil.hideInputManager(this, view);
        if (ViewUtil.isFastDoubleClick())   //防止快速双击操作
            return;
        switch (view.getId()) {
            case R.id.tvSubmit:
                // In MODIFY mode a confirm dialog comes first and checkForm runs only after its
                // right button; the left button just closes it.
                if (TYPE == MODIFY) {
                    new SimpleDialog.Builder(this).setWidth(0.6f).setTitle(getString(R.string.str_is_confirm_modify))
                            .setBotmLeftRightTxt(getString(R.string.cancle), getString(R.string.str_confirms))
                            .setAction(new SimpleDialog.SimpleActionCallBack() {
                                @Override
                                public void rightAction() {
                                    if (checkForm()) {
                                        submit();
                                    }
                                }

                                @Override
                                public void leftAction() {

                                }
                            }).show();
                } else {
                    if (checkForm()) {
                        submit();
                    }
                }
                break;
            case R.id.keyEt01:
                // Class cannot change in MODIFY mode; otherwise the popup is shown only once a
                // class list with several entries has arrived.
                if (TYPE == MODIFY) {
                    return;
                }
                if(null != mPopupClass){
                    mPopupClass.showPopWindow(keyEt01);
                }
                break;
            case R.id.keyEt02:
                if (TYPE == MODIFY) {
                    return;
                }
                // The picker screen needs class_id, so receivers can only be chosen after a class.
                if (TextUtils.isEmpty(selClassid)) {
                    MyApplication.getInstance().ShowToast(getString(R.string.str_sel_sequence_cls));
                    return;
                }
                // Tags the bean so the returned event is routed to the receiver branch.
                seqObjBean.setmRequCode(SEQOBJ_RECODE);
                Bundle bundle = new Bundle();
                bundle.putString("class_id", selClassid);
                bundle.putInt("current_positon", seqObjBean.getmPositon());
                ARouterHelper.getInstance().build("/homeschool/onLineSequence/CheckSolitairePersonAty",bundle);
                // Posted as sticky right after the route call, so the picker screen can still
                // receive the bean when it subscribes after this post.
                EventBus.getDefault().postSticky(new CheckSolitaireStickyEvent(seqObjBean));
                break;
            case R.id.keyEt03:
                // Unlike keyEt02 this branch checks neither TYPE nor a class, so class_id may be
                // an empty string.
                repObjBean.setmRequCode(REPORTOBJ_RECODE);
                Bundle bundle2 = new Bundle();
                bundle2.putString("class_id", selClassid);
                bundle2.putInt("current_positon", repObjBean.getmPositon());
                ARouterHelper.getInstance().build("/homeschool/onLineSequence/CheckSolitairePersonAty",bundle2);
                EventBus.getDefault().postSticky(new CheckSolitaireStickyEvent(repObjBean));
                break;
            case R.id.keyEt04:
                if (TYPE == MODIFY) {
                    return;
                }
                initSeqCountPop(keyEt04);
                break;
            case R.id.keyEt05:
                // pvTime is built in initView, so the picker opens in both modes.
                if(null != pvTime){
                    pvTime.show();
                }
                break;
            case R.id.keyEt06:
                initSubNotifyPop(keyEt06);
                break;
        }
    }

    /**
     * Both the header back button and the hardware back key only finish the screen, with no result
     * set.
     */
    private void Goback() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed here; other keys go to the default handling.
            case KeyEvent.KEYCODE_BACK:
                Goback();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getClassList(List<ClassSeqInfo> classList) {
        // An empty or null list leaves mPopupClass null and keyEt01 without a popup.
        if(!ToolsUtil.isListNull(classList)){
            initClassPop(keyEt01,classList);
        }
    }

    @Override
    public void getSequenceDetail(final SubmitSequence bean) {
        // The fill is run through runOnUiThread so the widgets are changed on the main thread
        // whichever thread the presenter calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                clsSequenceDetail(bean);
            }
        });
    }

    @Override
    public void upLoadDataSucc(BaseResponse bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApplication.getInstance().ShowToast(getString(R.string.submit_succ));
                // RESULT_OK reaches the caller under the request code used by start.
                setResult(RESULT_OK);
                Goback();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckSolitaireResultReturnEvent(CheckSolitaireResultReturnEvent event) {
        CheckSolitaireBean mData = event.getData();
        // The request code stored in the bean picks receivers or reporters; any other code is
        // ignored.
        if(mData.getmRequCode() == SEQOBJ_RECODE){
            seqObjBean = mData;
            List<SequenceUser> users = SequenceUtil.getAllPerson(mData.getmChooseTeacherMap(),
                    mData.getmChooseStudentMap(), mData.getParentMap());
            // The bean is kept even when the selection comes back empty, but then rusers or tusers
            // and the shown text keep their earlier values.
            if(!ToolsUtil.isListNull(users)){
                rusers = users;
                keyEt02.setValue(SequenceUtil.getPersonStr(users));
            }
        }else if(mData.getmRequCode() == REPORTOBJ_RECODE){
            repObjBean = mData;
            List<SequenceUser> users = SequenceUtil.getAllPerson(mData.getmChooseTeacherMap(),
                    mData.getmChooseStudentMap(), mData.getParentMap());
            if(!ToolsUtil.isListNull(users)){
                tusers = users;
                keyEt03.setValue(SequenceUtil.getPersonStr(users));
            }
        }

    }
}

/*
 * Drives a form for publishing a regulation, covering its name, module, number, version,
 * department, drafter, approver, signer, dates, publication range, content, pictures, attachments,
 * and read and test-reminder options. Wheel pop-ups, date pickers, a person selector that answers
 * through an event, and activity results fill the fields and the selection objects. Submitting
 * validates the form, uploads the pictures, then the attachments, and only then builds one
 * SubRegulation and sends it through the presenter. Unless a publish succeeded, the draft is
 * cached on pause and on state saving, and it is restored when the page initialises; a success
 * clears it.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.BulletinBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportAndAuditorsBean;
import com.welvenia.basic.Widget.commonFormExt.interfaces.CheckBoxCallBack;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.TeachStringUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.Widget.RightInputRectView;
import com.welvenia.teach.android.teachmanage.dbstorage.objection.RegulationCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditFBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.util.AuditUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISendRegulationContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.FileFns;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SubRegulation;
import com.welvenia.teach.android.teachmanage.mvp.regulation.dialog.RegulationDialog;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.SendRegulationPresenter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SubPerson;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.CheckMeetingPersonAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.SelectorRandAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.CarApplyHistoryAty;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

/**
 * The router path lets other modules open this page by path. Implementing the contract's View lets
 * the presenter report list data, each upload step and the submit outcome back here.
 */
@Route(path = "/teachManage/regulation/SendRegulationAty", name = "发布规章制度页面")
public class SendRegulationAty extends BaseActivity<ISendRegulationContract.Presenter> implements
        ISendRegulationContract.View, DataObserverCallBack {

    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;


    /**
     * When visible, this view must list at least one approver on submit, and both its approver and
     * report-person lists are copied into the request. When it is hidden, it is ignored.
     */
    @BindView(R.id.approveView)
    ApproveProcessView approveView;
    /**
     * Mirrors isOpenReadTime and decides whether the read-time hint and the read-days input are
     * shown.
     */
    @BindView(R.id.ckReadTime)
    CheckBoxView ckReadTime;
    @BindView(R.id.tvReadTimeHint)
    TextView tvReadTimeHint;
    /**
     * Holds the number of days readers have to read the regulation. It defaults to 7 and, when the
     * limit is on, must be between 1 and 30 on submit.
     */
    @BindView(R.id.riRegulationView)
    RightInputRectView riRegulationView;
    /**
     * Mirrors isOpenTestTips and shows or hides the reminder-days input below.
     */
    @BindView(R.id.ckSendTestTips)
    CheckBoxView ckSendTestTips;
    @BindView(R.id.tvSendTestHint)
    TextView tvSendTestHint;
    /**
     * Holds the reminder days. It defaults to 3, is shown only while the reminder toggle is on,
     * and on submit must be 1 to 15 and not above the read days.
     */
    @BindView(R.id.riApplyView)
    RightInputRectView riApplyView;
    /**
     * The listeners on this box and the next keep the two push options from both being on, but
     * both may be off.
     */
    @BindView(R.id.ckOnlyRegulatPush)
    CheckBoxView ckOnlyRegulatPush;
    @BindView(R.id.ckRegulatAndTestPush)
    CheckBoxView ckRegulatAndTestPush;

    @BindView(R.id.btnPreview)
    TextView btnPreview;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Each pop-up is created only when the presenter delivers its list, so until then a tap on the
     * matching field does nothing.
     */
    private WheelBottomPopWindow mPopupModeWindow;
    private WheelBottomPopWindow mPopupDepartWindow;
    /**
     * Holds the module and department picked in the wheel pop-ups or restored from cache. Each
     * stays null until then, and checkForm rejects the form while either is null.
     */
    private GradeTarget mReguMode, mReguDepart;
    /**
     * Holds the publication range returned by the range selector in onActivityResult. The form
     * needs it with a non-empty range list, and it is not part of the cached draft.
     */
    private BulletinBean bulletinBean;
    @BindView(R.id.formSelView)
    FormSelectView formSelView;
    @BindView(R.id.picView)
    PicView picView;
    @BindView(R.id.fileChooseView)
    FileChooseView fileChooseView;
    @BindView(R.id.keyReName)
    KeyEditTextView keyReName;
    @BindView(R.id.keyMode)
    KeyValueView keyMode;
    @BindView(R.id.keyNumber)
    KeyEditTextView keyNumber;
    @BindView(R.id.keyVersion)
    KeyEditTextView keyVersion;
    @BindView(R.id.keyDepart)
    KeyValueView keyDepart;
    @BindView(R.id.keyPerson)
    KeyValueView keyPerson;
    @BindView(R.id.keyDrafDate)
    KeyValueView keyDrafDate;
    @BindView(R.id.keySpPerson)
    KeyValueView keySpPerson;
    @BindView(R.id.keySpDate)
    KeyValueView keySpDate;
    @BindView(R.id.keyQpPerson)
    KeyValueView keyQpPerson;
    @BindView(R.id.keyQpDate)
    KeyValueView keyQpDate;
    @BindView(R.id.keyEffectDate)
    KeyValueView keyEffectDate;
    @BindView(R.id.keyReason)
    KeyEditTextView keyReason;

    /**
     * Key under which the draft is saved, read and deleted through CacheUtils.
     */
    public static final String CACHE_TAG = SendRegulationAty.class.getSimpleName();
    /**
     * Every date picker formats its result with this pattern, so each date field stores year,
     * month and day only, and those strings are what gets validated, cached and sent.
     */
    private String outType = "yyyy-MM-dd";
    private String outType2 = "yyyy-MM-dd HH:mm";
    /**
     * Selection objects for the drafter and approver pickers. Each carries the tag that routes
     * picker results back to it, and getDBData may replace either with its cached copy.
     */
    private CheckPersonBean nwReportObj = new CheckPersonBean();
    private CheckPersonBean spReportObj = new CheckPersonBean();


    /**
     * Moment the page was initialised. Every picker opens on it, and the effective-date picker
     * also uses it as the start of its range.
     */
    private Calendar currentDate;
    private TimePickerView pvDrafTime, pvSpDateTime, pvQpDateTime, pvEffectTime;
    /**
     * Signer chosen on the leader selection screen or restored from cache. checkForm requires it,
     * and its sid is sent as the request's userid.
     */
    private Person selLeader;
    /**
     * Defaults are read limit on, test reminder off, regulation-only push off, and
     * regulation-and-test push on. getDBData may overwrite all four from the cache.
     */
    private boolean isOpenReadTime = true, isOpenTestTips = false, isOpenOnlyRegulatPush = false,
            isOpenRegAndTestPush = true;

    /**
     * Set only after a successful submit. From then on, onPause and onSaveInstanceState delete the
     * cached draft instead of saving it.
     */
    private boolean isPub = false;

    /**
     * start aty
     *
     * @param ctx ctx
     */
    public static void startAty(Context ctx) {
        // An empty bundle is passed; the page reads no extras.
        Bundle extras = new Bundle();
        NewIntentUtil.ParamtoNewActivity(ctx, SendRegulationAty.class, extras);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_send_regulation;
    }

    @Override
    protected ISendRegulationContract.Presenter setPresenter() {
        return new SendRegulationPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        setDataObserverCallBack(this);
        currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        initTitle();
        initDate();
        initDrafDialog();
        initSpDataDialog();
        initQpDataDialog();
        initEffectDialog();
        initSelAreaView();
        initPicView();
        initFileChoose();
        initCkState();

        // Runs last for two reasons: cached values must override the defaults set above, and the
        // person tags from initDate must already exist when cached selections are re-tagged.
        getDBData();
    }

    private void initCkState() {
        // The hint and the days input follow the toggle here and in the listener, so the first
        // layout already matches the default state.
        ckReadTime.setLeftValue(getString(R.string.teach_str_provision_read_time));
        ckReadTime.setLineState(false);
        ckReadTime.setCheckBoxState(isOpenReadTime);
        tvReadTimeHint.setVisibility(isOpenReadTime ? View.VISIBLE : View.GONE);
        riRegulationView.setVisibility(isOpenReadTime ? View.VISIBLE : View.GONE);
        ckReadTime.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean isChecked) {
                isOpenReadTime = isChecked;
                tvReadTimeHint.setVisibility(isOpenReadTime ? View.VISIBLE : View.GONE);
                riRegulationView.setVisibility(isOpenReadTime ? View.VISIBLE : View.GONE);
            }
        });
        riRegulationView.setLeftKey(getString(R.string.teach_str_get_regulation_after));
        riRegulationView.setRightTxt(getString(R.string.teach_str_regulation_day_unit));
        // Default read window of 7 days; a restored draft may replace it.
        riRegulationView.setRightValue(7);



        ckSendTestTips.setLeftValue(getString(R.string.teach_str_set_send_test_tips));
        ckSendTestTips.setLineState(false);
        ckSendTestTips.setCheckBoxState(isOpenTestTips);
        riApplyView.setVisibility(!isOpenTestTips?View.GONE:View.VISIBLE);
        ckSendTestTips.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean isChecked) {
                isOpenTestTips = isChecked;
                riApplyView.setVisibility(isOpenTestTips?View.VISIBLE:View.GONE);
            }
        });
        riApplyView.setLeftKey(getString(R.string.teach_str_regulation_apply_after));
        riApplyView.setRightTxt(getString(R.string.teach_str_regulation_day_unit));
        // Default reminder of 3 days; a restored draft may replace it.
        riApplyView.setRightValue(3);

        ckOnlyRegulatPush.setLeftValue(getString(R.string.teach_str_regulation_only_push));
        ckOnlyRegulatPush.setCheckBoxState(isOpenOnlyRegulatPush);
        ckOnlyRegulatPush.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean isChecked) {
                isOpenOnlyRegulatPush = isChecked;
                // Turning this option on while the other is on switches the other off. Turning it
                // off leaves the other unchanged, so both can end up off.
                if (isOpenOnlyRegulatPush && isOpenRegAndTestPush) {
                    isOpenRegAndTestPush = false;

                    ckRegulatAndTestPush.setCheckBoxState(isOpenRegAndTestPush);
                }
                ckOnlyRegulatPush.setCheckBoxState(isOpenOnlyRegulatPush);
            }
        });

        ckRegulatAndTestPush.setLeftValue(getString(R.string.teach_str_regulation_and_test_push));
        ckRegulatAndTestPush.setCheckBoxState(isOpenRegAndTestPush);
        ckRegulatAndTestPush.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean isChecked) {
                // Same rule from the other side: switching this option on clears the
                // regulation-only option if it was set.
                isOpenRegAndTestPush = isChecked;
                if (isOpenOnlyRegulatPush && isOpenRegAndTestPush) {
                    isOpenOnlyRegulatPush = false;

                    ckOnlyRegulatPush.setCheckBoxState(isOpenOnlyRegulatPush);
                }
                ckRegulatAndTestPush.setCheckBoxState(isOpenRegAndTestPush);
            }
        });
    }


    private void initTitle() {
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);
        mTitleView.setTitleViewBackground(R.mipmap.teach_gzzd_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_regulation_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_regulation_secend_title));
        mTitleView.setQustionImgVisible();
        mTitleView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {
                new  RegulationDialog.Builder(SendRegulationAty.this).show();
            }
        });
        // The right action opens the shared history list screen, passing the regulation_history
        // key.
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                CarApplyHistoryAty.startCarApplyHistoryAty(SendRegulationAty.this, "regulation_history");
            }
        });
    }

    private void initDate() {
        // Answers arrive through getReguMode and getDepart below, which build the module and
        // department pop-ups.
        mPresenter.getReguMode("");
        mPresenter.getDepart();

        // Random tags mark the two person pickers. Results come back through one shared event, and
        // onEventMeetCheckResultEvents uses these tags to route each result to the right field. The
        // drafter tag is drawn again until it differs from the approval tag.
        keySpPerson.setTag(TimeUtil.getRandomInt(5) + "");
        spReportObj.setTag(keySpPerson.getTag().toString());

        String nwTag = TimeUtil.getRandomInt(5) + "";
        while (nwTag.equals(keySpPerson.getTag().toString())) {
            nwTag = TimeUtil.getRandomInt(5) + "";
        }
        keyPerson.setTag(nwTag);
        nwReportObj.setTag(keyPerson.getTag().toString());
    }

    private void initDrafDialog() {
        // Each picker is built once and reused. On confirmation it writes the chosen date as text
        // into its field, and that text is the only place the date is kept.
        pvDrafTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateStr = TimeUtil.transferTimeFromDate(date, outType);
                keyDrafDate.setValue(dateStr);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, false, false, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false)//是否循环滚动
                .setTitleText(getString(R.string.teach_str_sel_regulation_date))
                .setLineSpacingMultiplier(2.0f)//设置两横线上下间隔倍数
                .isAlphaGradient(true)
                .build();
    }

    /**
     * Same setup as the drafting picker, but it writes into the approval date field.
     */
    private void initSpDataDialog() {
        pvSpDateTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateStr = TimeUtil.transferTimeFromDate(date, outType);
                keySpDate.setValue(dateStr);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, false, false, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false)//是否循环滚动
                .setTitleText(getString(R.string.teach_str_sel_regulation_sp_date))
                .setLineSpacingMultiplier(2.0f)//设置两横线上下间隔倍数
                .isAlphaGradient(true)
                .build();
    }

    /**
     * Same setup again, writing into the sign date field.
     */
    private void initQpDataDialog() {
        pvQpDateTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateStr = TimeUtil.transferTimeFromDate(date, outType);
                keyQpDate.setValue(dateStr);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, false, false, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false)//是否循环滚动
                .setTitleText(getString(R.string.teach_str_sel_regulation_qp_date))
                .setLineSpacingMultiplier(2.0f)//设置两横线上下间隔倍数
                .isAlphaGradient(true)
                .build();
    }

    private void initEffectDialog() {
        // Unlike the other three pickers, this one sets a range starting at currentDate, so an
        // effective date earlier than the moment the page opened cannot be picked.
        pvEffectTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateStr = TimeUtil.transferTimeFromDate(date, outType);
                keyEffectDate.setValue(dateStr);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setRangDate(currentDate, null)//起始终止年月日设定
                .setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, false, false, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false)//是否循环滚动
                .setTitleText(getString(R.string.teach_str_sel_regulation_effect_date))
                .setLineSpacingMultiplier(2.0f)//设置两横线上下间隔倍数
                .isAlphaGradient(true)
                .build();
    }

    private void initPicView() {
        // Caps pictures at 9. These pictures are uploaded first in the submit chain, before
        // attachments.
        picView.checkViewStyle(1);
        picView.setLeftValue("");
        picView.setMaxSelectPicLengh(9);
    }

    private void initFileChoose() {
        fileChooseView.setLeftValue(getString(R.string.str_accessories));
        // Caps attachments at 9. They are uploaded after the pictures and read fresh from this
        // view in submitPic.
        fileChooseView.initFileChoose();
        fileChooseView.setMaxSeledItem(9);
    }

    @Override
    public void getReguMode(List<GradeTarget> mReguModeList) {
        // Each call builds a new pop-up that replaces any earlier one. Confirm casts the chosen
        // item to GradeTarget, so the list must hold that type; it stores the pick in mReguMode
        // and shows its sname. Cancel keeps the previous choice.
        mPopupModeWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                mReguMode = (GradeTarget) o;
                keyMode.setValue(mReguMode.getSname());
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupModeWindow.setData(mReguModeList);
    }

    @Override
    public void getDepart(List<GradeTarget> mReguDepartList) {
        // Same pattern for departments: a confirmed pick goes into mReguDepart and its sname is
        // shown in the department field.
        mPopupDepartWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                mReguDepart = (GradeTarget) o;
                keyDepart.setValue(mReguDepart.getSname());
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupDepartWindow.setData(mReguDepartList);
    }

    /**
     * Second step of the submit chain, called after the pictures are uploaded. Attachments are
     * read from the view on every attempt, so a retry uses the current selection.
     */
    @Override
    public void submitPic(final List<FileFns> imgList) {
        // Posted to the UI thread because it reads the file chooser view. The uploaded picture
        // list is passed on with the attachments so the next step has both.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callSelectDatas = fileChooseView.getFileChooses();
                mPresenter.submitFile(imgList, callSelectDatas, new ArrayList<FileFns>());
            }
        });
    }

    @Override
    public void uploadPicFail() {
        // The chain stops here with a toast, so no attachment upload or form submit follows. The
        // draft stays cached because isPub remains false.
        ToastUtil.showLogToast(this, getString(R.string.str_upload_pic_fail));

    }

    @Override
    public void submitFile(final List<FileFns> imgList, final List<FileFns> fileList) {
        // Last upload step. It builds and sends the request on the UI thread because submitData
        // reads many views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(imgList, fileList);
            }
        });
    }

    @Override
    public void uploadFileFail() {
        // Attachment failure also ends the chain with a toast, and the form is not sent.
        ToastUtil.showLogToast(this, getString(R.string.str_upload_file_fail));
    }


    @Override
    public void submitInfoSuccess(BaseResponse response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isPub must be set before finishing so that the pause that follows deletes the
                // draft instead of saving it again.
                isPub = true;
                MyApp.getInstance().ShowToast(getString(R.string.submit_succ));
                // RESULT_OK tells a caller that opened this page for a result that a regulation
                // was published.
                setResult(RESULT_OK);
                Goback();
            }
        });
    }

    @Override
    public void submitError(String msg) {
    }

    private void initSelAreaView() {
        formSelView.setLeftValue(getString(R.string.publish_range));
        formSelView.setRightHint(getString(R.string.str_select_publication_scope));
        formSelView.setStarState(true);
        formSelView.setRightIcon(R.drawable.ic_add_999999_border_circle_22_22);
        // The selector's answer comes back through onActivityResult under formSelView's request
        // code.
        formSelView.setOnclickListener(new FormSelectView.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bundle tells the selector which range type is current and carries that
                // type's current selection, so reopening shows earlier picks. rand_type 4 and
                // intoType 1 are fixed values. Any type other than 2 to 6 sends only these three
                // ints.
                int type = formSelView.getType();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("rand_type", 4);
                bundle.putInt("intoType", 1);
                switch (type) {
                    case 2:
                        bundle.putSerializable("designated_area_data", (Serializable) formSelView.getmAreaList());
                        bundle.putSerializable("DesignatedAreaUserBean", (Serializable) formSelView.getDesignatedAreaUserList());
                        bundle.putSerializable("ClassStudentTeacherBean", (Serializable) formSelView.getClassStudentTeacherList());
                        break;
                    case 3:
                        bundle.putSerializable("receiver_list", (Serializable) formSelView.getmReceiverList());
                        bundle.putSerializable("receiver_sele_list", (Serializable) formSelView.getmReceiverSeleUserList());
                        break;
                    case 4:
                        // Bundle.putBinder exists only from API 18. On older devices, type 4 opens
                        // the selector without the earlier selection.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            YLWLog.i("返回选择PublicParentNoticeAty传值：" + formSelView.getSeleStr());
                            bundle.putBinder("binder_data", new ListBinder(formSelView.getSeleStr(), formSelView.getmList()));
                        }
                        break;
                    case 5:
                        bundle.putSerializable("house_committee_selected_list", (Serializable) formSelView.getmCurrentCheckedPersonList());
                        bundle.putBoolean("is_checked_all_committee", formSelView.isCheckedAllCommittee());
                        break;
                    case 6:
                        bundle.putSerializable("choose_parent_list", (Serializable) formSelView.getmStudentContactList());
                        bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) formSelView.getmCheckedParentContactBeans());
                        bundle.putSerializable("teacher_class_bean", formSelView.getmCurrentClassBean());
                        break;
                }
                YLWLog.i("TYPE的值：" + type);
                NewIntentUtil.haveResultNewActivity(
                        getActivity(),
                        SelectorRandAty.class,
                        formSelView.getFormReqCode(),
                        bundle);
            }
        });
    }

    @Override
    public Integer[] getObserverEventType() {
        return new Integer[0];
    }

    @OnClick({R.id.btnPreview, R.id.tvSubmit,
            R.id.keyMode, R.id.keyDrafDate, R.id.keySpPerson, R.id.keySpDate,
            R.id.keyQpPerson, R.id.keyQpDate, R.id.keyEffectDate,R.id.keyDepart,R.id.keyPerson})
    public void onClick(View view) {
        // A rapid second tap is ignored, and the keyboard is hidden, before any branch runs.
        if (ViewUtil.isFastDoubleClick()) return;
        ToolsUtil.hideInputManager(this, tvSubmit);
        switch (view.getId()) {
            case R.id.btnPreview:
                // Preview runs only the shared checks, not the day limits or the approver check,
                // so a draft can be previewed before those are settled.
                if (checkForm(false)) {
                    buildRegulationDetail();
                }
                break;
            case R.id.tvSubmit:
                if (checkForm(true)) {
                    // Starts the upload chain with the selected pictures. The form itself is sent
                    // only after both the pictures and the attachments succeed.
                    mPresenter.submitPic(picView.getPicList(), new ArrayList<FileFns>());
                }
                break;
            case R.id.keyMode:
                if (mPopupModeWindow != null)
                    mPopupModeWindow.showPopWindow(view
                            , getString(R.string.teach_str_sel_regulation_mode));
                break;
            case R.id.keyDrafDate://拟文日期
                if (pvDrafTime != null)
                    pvDrafTime.show();
                break;
            case R.id.keyPerson://拟文人员

                // The selector receives the selection object and its tag, so the result event
                // carries the tag back and is routed into nwReportObj.
                CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.teach_str_sel_regulation_person)
                        , getString(R.string.str_search_choose_adjustable), nwReportObj, nwReportObj.getTag(), true, false);

                break;
            case R.id.keyDepart://拟文部门
                if (mPopupDepartWindow != null)
                    mPopupDepartWindow.showPopWindow(view
                            , getString(R.string.teach_str_sel_regulation_depart));
                break;
            case R.id.keySpPerson://审批人员
                // Same as the drafter picker, but the tag and selection belong to the approver, so
                // results land in spReportObj.
                CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.teach_str_sel_regulation_sp_person)
                        , getString(R.string.str_search_choose_adjustable), spReportObj, spReportObj.getTag(), true, false);
                break;
            case R.id.keySpDate://审批日期
                if (pvSpDateTime != null)
                    pvSpDateTime.show();
                break;
            case R.id.keyQpPerson://签批人员
                // The signer comes from another module's selector, opened by router path with
                // request code 1, and the current choice is passed in. Its answer is recognised in
                // onActivityResult by result code 122.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("searchHint", "查找并选择签批人员");
                if (selLeader != null) {
                    bundle.putSerializable("selLeader", selLeader);

                }

                ARouterHelper.getInstance().build(this, "/studentModule/examine/SelectLeaderAty", bundle, 1);
                break;
            case R.id.keyQpDate://签批日期
                if (pvQpDateTime != null)
                    pvQpDateTime.show();
                break;
            case R.id.keyEffectDate://生效日期
                if (pvEffectTime != null)
                    pvEffectTime.show();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing a toast for that field.
     * Approval person and approval date are never required here. With isSubmit false, only the
     * checks before the isSubmit block run.
     */
    public boolean checkForm(boolean isSubmit) {
        if (TextUtils.isEmpty(keyReName.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_input_regulation_name));
            return false;
        }
        if (mReguMode == null) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_sel_regulation_mode));
            return false;
        }
        if (TextUtils.isEmpty(keyNumber.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_input_regulation_mode));
            return false;
        }
        if (TextUtils.isEmpty(keyVersion.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_input_regulation_version));
            return false;
        }
        if (mReguDepart == null) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_sel_regulation_depart));
            return false;
        }
        if (ToolsUtil.isListNull(nwReportObj.getSelUsers())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_sel_regulation_person));
            return false;
        }
        if (TextUtils.isEmpty(keyDrafDate.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_sel_regulation_date));
            return false;
        }

        if (selLeader == null) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_sel_regulation_qp_person));
            return false;
        }
        if (bulletinBean == null || ToolsUtil.isListNull(bulletinBean.getRangeList())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_select_publication_scope));
            return false;
        }
        if (TextUtils.isEmpty(keyEffectDate.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_sel_regulation_effect_date));
            return false;
        }
        // Content can be text, pictures or attachments. The check fails only when all three are
        // empty.
        if (TextUtils.isEmpty(keyReason.getRightValue()) && ToolsUtil.isListNull(picView.getPicList())
                && ToolsUtil.isListNull(fileChooseView.getFileChooses())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_regulation_sel_content));
            return false;
        }

        if (isSubmit) {

            // With the read limit on, read days must be 1 to 30. For example, 0 and 31 fail while
            // 7 passes.
            if (isOpenReadTime && riRegulationView.getRightValue() == 0) {
                MyApp.getInstance().ShowToast(getString(R.string.teach_str_pls_input_user_read_time));
                return false;
            } else if (isOpenReadTime && riRegulationView.getRightValue() > 30) {
                MyApp.getInstance().ShowToast(getString(R.string.teach_str_pls_input_user_read_time_limit));
                return false;
            }

            if (isOpenTestTips && riApplyView.getRightValue() == 0) {
                MyApp.getInstance().ShowToast(getString(R.string.teach_str_pls_input_user_send_time));
                return false;
            }else if (isOpenTestTips && ((riApplyView.getRightValue() > 15)||(riApplyView.getRightValue() > riRegulationView.getRightValue()))) {
                MyApp.getInstance().ShowToast(getString(R.string.teach_str_pls_input_user_send_time2));
                return false;
            }

            // A visible approval view with no approvers fails the check here without a toast of
            // its own.
            if (approveView.getVisibility() == View.VISIBLE) {
                if (ToolsUtil.isListNull(approveView.getApprovePersons())) {

                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Runs on the main thread. The event tag decides which selection receives the result; events
     * with no tag, or a tag matching neither field, are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCheckResultEvents(MeetCheckResultEvents events) {
        if (events == null || TextUtils.isEmpty(events.getTag())) {
            return;
        }
        if (events.getTag().equals(keySpPerson.getTag().toString())) {
            Map<String, StaffBean> map = events.getChooseTeacherMap();
            spReportObj.setChooseTeacherMap(map);
            spReportObj.setTeacherList(events.getTeacherList());

            // selUsers is rebuilt from the returned map on every result, and submitData later uses
            // only its first entry.
            spReportObj.setSelUsers(AuditUtil.traverseMap(map));
            keySpPerson.setValue(AuditUtil.getPersonStr(spReportObj.getSelUsers()));
        } else if (events.getTag().equals(keyPerson.getTag().toString())) {
            Map<String, StaffBean> map = events.getChooseTeacherMap();
            nwReportObj.setChooseTeacherMap(map);
            nwReportObj.setTeacherList(events.getTeacherList());

            nwReportObj.setSelUsers(AuditUtil.traverseMap(map));
            keyPerson.setValue(AuditUtil.getPersonStr(nwReportObj.getSelUsers()));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches are tried in order, first by the request codes of the range, picture and file
        // views. Only a request matching none of them reaches the result-code check for the
        // signer.
        if (requestCode == formSelView.getFormReqCode() && data != null) {
            // The range result needs non-null data. setData updates the view and returns the range
            // that checkForm and submitData use.
            bulletinBean = formSelView.setData(data);
        } else if (requestCode == picView.getPhotoAlbumReqCode()) {
            picView.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == fileChooseView.getFileChooseReqCode()) {
            // The chosen file paths are read back from the view and set again, so its list
            // reflects the latest pick.
            List<CallSelectData> fileChooses = fileChooseView.getPathForData();
            fileChooseView.setData(fileChooses);
        } else if (resultCode == 122) {
            // The signer is shown as sname followed by s in parentheses, the same format getDBData
            // uses on restore.
            selLeader = (Person) data.getSerializableExtra("selLeader");
            if (selLeader != null) {
                keyQpPerson.setValue(selLeader.getSname() + "(" + selLeader.getS() + ")");
            }
        }

    }

    /**
     * Relies on checkForm having passed, because mode, department, drafter, signer and range are
     * dereferenced without checks. Drafter and approver each send the first selected user's user
     * id and post id.
     */
    private void submitData(List<FileFns> imgList, List<FileFns> fileList) {
        SubRegulation subRegulation = new SubRegulation();
        subRegulation.setName(keyReName.getRightValue());
        subRegulation.setMid(mReguMode.getSid());
        subRegulation.setNum(keyNumber.getRightValue());
        subRegulation.setVersion(keyVersion.getRightValue());
        subRegulation.setDepartid(mReguDepart.getSid());
        subRegulation.setRuserid(nwReportObj.getSelUsers().get(0).getUserid());
        subRegulation.setRpostid(nwReportObj.getSelUsers().get(0).getPid());
        subRegulation.setRtime(keyDrafDate.getRightValue());

        // The approver is optional; its id, post and date are sent only when someone was chosen.
        if (!ToolsUtil.isListNull(spReportObj.getSelUsers())) {
            subRegulation.setAuserid(spReportObj.getSelUsers().get(0).getUserid());
            subRegulation.setApostid(spReportObj.getSelUsers().get(0).getPid());
            subRegulation.setAtime(keySpDate.getRightValue());
        }

        subRegulation.setUserid(selLeader.getSid());
        // The sign date is optional and sent only when filled.
        if (!TextUtils.isEmpty(keyQpDate.getRightValue()))
            subRegulation.setPasstime(keyQpDate.getRightValue());

        subRegulation.setRange(bulletinBean.getRangeList());
        subRegulation.setTime(keyEffectDate.getRightValue());
        // Flag 10 and state 1 are sent as fixed values.
        subRegulation.setFlag(10);
        subRegulation.setState(1);

        // Content is converted to HTML for sending, while the cache keeps the raw text typed by
        // the user.
        subRegulation.setContent(TeachStringUtil.parseStringToHtml(keyReason.getRightValue()));
        if (!ToolsUtil.isListNull(imgList))
            subRegulation.setImgs(imgList);
        if (!ToolsUtil.isListNull(fileList))
            subRegulation.setFns(fileList);

        // The 0/1 limit flags are always sent, but each day count only when its limit is on.
        subRegulation.setReadlimit(isOpenReadTime?1:0);
        if(isOpenReadTime) subRegulation.setReadlimitdays(riRegulationView.getRightValue());
        subRegulation.setDoclimit(isOpenTestTips?1:0);
        if(isOpenTestTips) subRegulation.setDoclimitdays(riApplyView.getRightValue());
        // Push mode mapping: both off gives 3, regulation only gives 1, regulation and test gives
        // 2. Both on, which the listeners prevent, also gives 1.
        int newremind;
        if(isOpenOnlyRegulatPush==false&&isOpenRegAndTestPush==false) newremind =3;
        else if(isOpenOnlyRegulatPush==true&&isOpenRegAndTestPush==false) newremind =1;
        else if(isOpenOnlyRegulatPush==false&&isOpenRegAndTestPush==true) newremind =2;
        else newremind =1;
        subRegulation.setNewremind(newremind);


        // Approvers and report persons are copied into SubPerson lists field by field. An empty
        // source list leaves that request field unset.
        if (approveView.getVisibility() == View.VISIBLE) {

            List<ReportAndAuditorsBean> aListBeans = approveView.getApprovePersons();
            if (!ToolsUtil.isListNull(aListBeans)) {
                List<SubPerson> subAuditorsBeans = new ArrayList<>();
                for (ReportAndAuditorsBean obj : aListBeans) {
                    SubPerson sBean = new SubPerson();
                    sBean.setUserid(obj.getUserid());
                    sBean.setPostid(obj.getPostid());
                    sBean.setUsername(obj.getUsername());
                    subAuditorsBeans.add(sBean);
                }
                subRegulation.setAusers(subAuditorsBeans);
            }

            List<ReportAndAuditorsBean> rListBeans = approveView.getReportPersons();
            if (!ToolsUtil.isListNull(rListBeans)) {
                List<SubPerson> subAuditorsBeans = new ArrayList<>();
                for (ReportAndAuditorsBean obj : rListBeans) {
                    SubPerson sBean = new SubPerson();
                    sBean.setUserid(obj.getUserid());
                    sBean.setPostid(obj.getPostid());
                    sBean.setUsername(obj.getUsername());
                    subAuditorsBeans.add(sBean);
                }
                subRegulation.setReportUsers(subAuditorsBeans);
            }

        }

        mPresenter.submitInfo(subRegulation);
    }

    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    private RegulationCacheBean getCache() {
        RegulationCacheBean bean = CacheUtils.getCacheEntityBean(this, CACHE_TAG, RegulationCacheBean.class);
        return bean;
    }

    /**
     * Writes a snapshot of the draft. Selections are stored only when present, and text fields and
     * day counts are stored as they stand, with content left unconverted. Publication range,
     * pictures and attachments are not written, so they start empty on restore.
     */
    private void saveDBDate() {
        RegulationCacheBean dbBean = new RegulationCacheBean();
        if (mReguMode != null) {
            dbBean.setmReguMode(mReguMode);
        }
        if (mReguDepart != null) {
            dbBean.setmReguDepart(mReguDepart);
        }
        if (!ToolsUtil.isListNull(nwReportObj.getSelUsers())) {
            dbBean.setNwReportObj(nwReportObj);
        }
        if (!ToolsUtil.isListNull(spReportObj.getSelUsers())) {
            dbBean.setSpReportObj(spReportObj);
        }

        if (selLeader != null) {
            dbBean.setSelLeader(selLeader);
        }

        SubRegulation subRegulation = new SubRegulation();

        subRegulation.setName(keyReName.getRightValue());
        subRegulation.setNum(keyNumber.getRightValue());
        subRegulation.setVersion(keyVersion.getRightValue());

        subRegulation.setRtime(keyDrafDate.getRightValue());


        subRegulation.setAtime(keySpDate.getRightValue());


        subRegulation.setPasstime(keyQpDate.getRightValue());
        subRegulation.setTime(keyEffectDate.getRightValue());
        subRegulation.setContent(keyReason.getRightValue());

        subRegulation.setReadlimit(isOpenReadTime?1:0);
        // Day counts are saved even when their limit is off, so the inputs keep their values after
        // a restore.
        subRegulation.setReadlimitdays(riRegulationView.getRightValue());
        subRegulation.setDoclimit(isOpenTestTips?1:0);
        subRegulation.setDoclimitdays(riApplyView.getRightValue());

        // Same push-mode mapping as in submitData, so getDBData can decode it.
        int newremind;
        if(isOpenOnlyRegulatPush==false&&isOpenRegAndTestPush==false) newremind =3;
        else if(isOpenOnlyRegulatPush==true&&isOpenRegAndTestPush==false) newremind =1;
        else if(isOpenOnlyRegulatPush==false&&isOpenRegAndTestPush==true) newremind =2;
        else newremind =1;
        subRegulation.setNewremind(newremind);

        dbBean.setSubRegulation(subRegulation);

        CacheUtils.saveCache(getBaseContext(), CACHE_TAG, dbBean);
    }

    /**
     * Restores the cached draft into the views and fields. With no cache, the defaults from
     * initCkState and the fresh selections from initDate stay as they are.
     */
    private void getDBData() {
        RegulationCacheBean dBbean = getCache();
        if (dBbean != null) {
            SubRegulation subRegulation = dBbean.getSubRegulation();
            keyReName.setRightValue(subRegulation.getName());
            mReguMode = dBbean.getmReguMode();
            if (mReguMode != null)
                keyMode.setValue(mReguMode.getSname());
            keyNumber.setRightValue(subRegulation.getNum());
            keyVersion.setRightValue(subRegulation.getVersion());
            mReguDepart = dBbean.getmReguDepart();
            if (mReguDepart != null)
                keyDepart.setValue(mReguDepart.getSname());
            // keep the fresh selection objects when nothing was cached for them
            CheckPersonBean cachedNwReportObj = dBbean.getNwReportObj();
            if (cachedNwReportObj != null) {
                nwReportObj = cachedNwReportObj;
                // A cached selection carries a tag from an earlier session. Re-tagging it with
                // this session's random tag keeps picker results routed to it.
                nwReportObj.setTag(keyPerson.getTag().toString());
                keyPerson.setValue(AuditUtil.getPersonStr(nwReportObj.getSelUsers()));
            }
            keyDrafDate.setValue(subRegulation.getRtime());
            CheckPersonBean cachedSpReportObj = dBbean.getSpReportObj();
            if (cachedSpReportObj != null) {
                spReportObj = cachedSpReportObj;
                spReportObj.setTag(keySpPerson.getTag().toString());
                keySpPerson.setValue(AuditUtil.getPersonStr(spReportObj.getSelUsers()));
            }
            keySpDate.setValue(subRegulation.getAtime());

            // May restore null, which keeps the signer field empty and makes checkForm ask for it.
            selLeader = dBbean.getSelLeader();
            if (selLeader != null) {
                keyQpPerson.setValue(selLeader.getSname() + "(" + selLeader.getS() + ")");
            }

            keyQpDate.setValue(subRegulation.getPasstime());
            keyEffectDate.setValue(subRegulation.getTime());
            keyReason.setRightValue(subRegulation.getContent());

            // Toggles come back from the saved 0/1 flags, and both day inputs get their saved
            // counts.
            isOpenReadTime=subRegulation.getReadlimit()==1;
            ckReadTime.setCheckBoxState(isOpenReadTime);
            riRegulationView.setRightValue(subRegulation.getReadlimitdays());
            isOpenTestTips=subRegulation.getDoclimit()==1;
            ckSendTestTips.setCheckBoxState(isOpenTestTips);
            riApplyView.setRightValue(subRegulation.getDoclimitdays());

            int newremind=subRegulation.getNewremind();
            // Decodes the push-mode code. Any value other than 1, 2 or 3 leaves the default flags
            // in place.
            if(newremind==3){
                isOpenOnlyRegulatPush =false;
                isOpenRegAndTestPush =false;
            }else if(newremind==1){
                isOpenOnlyRegulatPush =true;
                isOpenRegAndTestPush =false;
            }else if(newremind==2){
                isOpenOnlyRegulatPush =false;
                isOpenRegAndTestPush =true;
            }
            ckOnlyRegulatPush.setCheckBoxState(isOpenOnlyRegulatPush);
            ckRegulatAndTestPush.setCheckBoxState(isOpenRegAndTestPush);

            // Visibility is reapplied here so the hint and inputs match the restored toggle
            // states.
            tvReadTimeHint.setVisibility(isOpenReadTime ? View.VISIBLE : View.GONE);
            riRegulationView.setVisibility(isOpenReadTime ? View.VISIBLE : View.GONE);
            riApplyView.setVisibility(isOpenTestTips?View.VISIBLE:View.GONE);

        }
    }

    /**
     * Builds a read-only preview from the text shown in the fields rather than from the selection
     * objects, using fixed label strings. Approval rows are added only when an approver is shown,
     * and the sign-date row only when it is filled. Pictures and attachment titles and paths are
     * copied locally; nothing is uploaded.
     */
    private void buildRegulationDetail() {
        RegulationsDetailsBean bean = new RegulationsDetailsBean();
        bean.title = keyReName.getRightValue();
        List<SpstBean> spstBeans = new ArrayList<>();
        spstBeans.add(new SpstBean("制度模块", keyMode.getRightValue()));
        spstBeans.add(new SpstBean("制度编号", keyNumber.getRightValue()));
        spstBeans.add(new SpstBean("制度版本", keyVersion.getRightValue()));
        spstBeans.add(new SpstBean("拟文部门", keyDepart.getRightValue()));
        spstBeans.add(new SpstBean("拟文人员", keyPerson.getRightValue()));
        spstBeans.add(new SpstBean("拟文日期", keyDrafDate.getRightValue()));
        if (!TextUtils.isEmpty(keySpPerson.getRightValue())) {
            spstBeans.add(new SpstBean("审批人员", keySpPerson.getRightValue()));
            spstBeans.add(new SpstBean("审批日期", keySpDate.getRightValue()));
        }
        spstBeans.add(new SpstBean("签批人员", keyQpPerson.getRightValue()));
        if (!TextUtils.isEmpty(keyQpDate.getRightValue())) {
            spstBeans.add(new SpstBean("签批日期", keyQpDate.getRightValue()));
        }
        spstBeans.add(new SpstBean("发布范围", formSelView.getSpaceStr()));
        spstBeans.add(new SpstBean("生效日期", keyEffectDate.getRightValue()));
        bean.getChilds().addAll(spstBeans);
        bean.content = keyReason.getRightValue();
        if (!ToolsUtil.isListNull(picView.getPicList())) {
            bean.getPicList().addAll(picView.getPicList());
        }
        if (!ToolsUtil.isListNull(fileChooseView.getFileChooses())) {
            List<AuditFBean> fileFnsList = new ArrayList<>();
            for (CallSelectData data : fileChooseView.getFileChooses()) {
                fileFnsList.add(new AuditFBean(data.getTitle(), data.getFilepath()));
            }
            bean.getAttachmentList().addAll(fileFnsList);
        }

        RegulationsDetailsAty.startRegulationsDetailsAty(this, 0, bean);
    }

    /**
     * Attachments captured for upload in submitPic. Refreshed on every submit attempt.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();

    @Override
    public void onChange(int what, Object... arg1) {

    }

    /**
     * The draft is saved on every pause, not only on exit, so it is already stored if the process
     * is later ended. After a successful publish, the pause deletes it instead.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isPub) {
            deleteCache();
        } else {
            saveDBDate();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Same rule as onPause, applied when the system saves instance state.
        super.onSaveInstanceState(outState);
        if (isPub) {
            deleteCache();
        } else {
            saveDBDate();
        }
    }

    private void Goback() {
        finish();
    }


}

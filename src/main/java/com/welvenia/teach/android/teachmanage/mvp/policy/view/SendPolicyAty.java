/*
 * Runs the screen where a user fills in and publishes a policy item: initView sets up pickers,
 * wheel popups and checkbox rows, then asks the presenter for each option list, and the matching
 * View callbacks fill the popups. Publishing is a chain. checkForm must pass, then the presenter
 * uploads the pictures. The submitPic callback starts the file upload, the submitFile callback
 * runs submitData, and submitInfoSuccess sets isPub and finishes. On every pause or state save the
 * form is written to a PolicyCacheBean under CACHE_TAG, and getDBData reads it back at startup, so
 * a half-filled form is kept until a successful publish deletes the cache.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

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
import com.chad.library.adapter.base.entity.MultiItemEntity;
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
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.BulletinBean;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.CheckBoxCallBack;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.CtypeLinkBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.Utils.TeachStringUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.Widget.RightInputRectView;
import com.welvenia.teach.android.teachmanage.Widget.ShareContentView;
import com.welvenia.teach.android.teachmanage.dbstorage.objection.PolicyCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ChargeContentsBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditFBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.ISendPolicyContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.FileShareBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SubPolicy;
import com.welvenia.teach.android.teachmanage.mvp.policy.dialog.PolicyDialog;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.SendPolicyPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.FileFns;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationsDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.SelectorRandAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.CarApplyHistoryAty;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

/**
 * title:  发布政策宣贯
 */
@Route(path = "/teachManage/policy/SendPolicyAty", name = "发布政策宣贯")
public class SendPolicyAty extends BaseActivity<ISendPolicyContract.Presenter> implements ISendPolicyContract.View, DataObserverCallBack {

    @BindView(R2.id.mTitleView)
    TitleHeadView mTitleView;
    /**
     * Publisher identity row; setPersonIdentity writes it as "sname(pname)", for example sname X
     * and pname Y show as "X(Y)".
     */
    @BindView(R2.id.keyPerson)
    IdentitySelectView keyPerson;
    @BindView(R2.id.keyDepart)
    KeyEditTextView keyDepart;
    /**
     * Policy title; checkForm requires it to be non-empty, and submitData, buildPolicyDetail and
     * saveDBDate all read its text.
     */
    @BindView(R2.id.keyReName)
    KeyEditTextView keyReName;
    @BindView(R2.id.btnPreview)
    TextView btnPreview;
    @BindView(R2.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R2.id.llBottom)
    LinearLayout llBottom;
    /**
     * Rows from here to keyImportant show the sname of the GradeTarget chosen in the matching
     * wheel popup; the chosen object itself is kept in the m-prefixed fields below.
     */
    @BindView(R2.id.keyAssortType)
    KeyValueView keyAssortType;
    @BindView(R2.id.keyType)
    KeyValueView keyType;
    @BindView(R2.id.keyTypeDate)
    KeyValueView keyTypeDate;
    @BindView(R2.id.keyInsepar)
    KeyValueView keyInsepar;
    @BindView(R2.id.keyUrgent)
    KeyValueView keyUrgent;
    @BindView(R2.id.keyImportant)
    KeyValueView keyImportant;
    @BindView(R2.id.keyAgency)
    KeyEditTextView keyAgency;
    @BindView(R2.id.keyNumber)
    KeyEditTextView keyNumber;
    /**
     * Both date rows are filled by the time pickers in initTime; picking an issue date also
     * overwrites the effect date with the same day.
     */
    @BindView(R2.id.keyIssueDate)
    KeyValueView keyIssueDate;
    @BindView(R2.id.keyEffectDate)
    KeyValueView keyEffectDate;
    @BindView(R2.id.keyReason)
    KeyEditTextView keyReason;
    @BindView(R2.id.picView)
    PicView picView;
    @BindView(R2.id.fileChooseView)
    FileChooseView fileChooseView;
    /**
     * Receiver selection; its getType decides which current selection is bundled for
     * SelectorRandAty, and its setData result becomes bulletinBean.
     */
    @BindView(R2.id.formSelView)
    FormSelectView formSelView;
    /**
     * Collects link items; only CtypeLinkBean entries are read back, with ctype 1 sent as type 3
     * and ctype 2 as type 4.
     */
    @BindView(R2.id.shareContentView)
    ShareContentView shareContentView;
    @BindView(R2.id.keyLookArea)
    KeyValueView keyLookArea;

    /**
     * Read-limit switch; its listener shows or hides tvReadTimeHint and riGetPolicyView together
     * with isOpenReadTime.
     */
    @BindView(R2.id.ckReadTime)
    CheckBoxView ckReadTime;
    /**
     * Read-limit day count; when the read limit is on and the form is sent, checkForm requires 1
     * to 30 days.
     */
    @BindView(R2.id.riGetPolicyView)
    RightInputRectView riGetPolicyView;
    @BindView(R2.id.ckSendTestTips)
    CheckBoxView ckSendTestTips;
    /**
     * Day count for the test reminder; it must be at least 1, at most 15 and, when the read limit
     * is also on, not above the read-limit days.
     */
    @BindView(R2.id.riTestTipsView)
    RightInputRectView riTestTipsView;
    /**
     * This box and ckRegulatAndTestPush are kept mutually exclusive by their listeners; together
     * they decide the newRemind value 1, 2 or 3.
     */
    @BindView(R2.id.ckOnlyRegulatPush)
    CheckBoxView ckOnlyRegulatPush;
    /**
     * Experience switch; its listener shows riSubTimeView and keyLookArea only while it is
     * checked.
     */
    @BindView(R2.id.ckSubExper)
    CheckBoxView ckSubExper;
    /**
     * Experience day count, checked for 1 to 30 days on send.
     */
    @BindView(R2.id.riSubTimeView)
    RightInputRectView riSubTimeView;
    @BindView(R2.id.tvReadTimeHint)
    TextView tvReadTimeHint;
    @BindView(R2.id.ckRegulatAndTestPush)
    CheckBoxView ckRegulatAndTestPush;

    //数据
    private PersonIdentity personIdentity;
    /**
     * Selections from the wheel popups, null until the user confirms one or getDBData restores
     * one; submitData parses each sid with Integer.parseInt.
     */
    private GradeTarget mAssortType, mPolicyType, mPolicyInsepar, mPolicyUrgent, mPolicyImportant, mPolicyTypeDate;

    /**
     * Each popup is created in an init method before the presenter request for its list, so the
     * list callback finds it non-null and can call setData.
     */
    private WheelBottomPopWindow mPopupAssortWindow, mPopupTypeWindow, mPopupInseparWindow, mPopupUrgentWindow, mPopupImportantWindow, mPopupTypeDateWindow, mPopupAreaWindow;

    /**
     * Default viewing area with sid "1"; initCkState shows its name, a popup confirm replaces it,
     * and getDBData replaces it with the cached value, which may be null.
     */
    private GradeTarget mPolicyArea = new GradeTarget("1", "所有接收对象可见");
    /**
     * Captured once in initView before initTime; both pickers use it as their earliest selectable
     * date and as their initial position.
     */
    private Calendar currentDate;
    /**
     * Pattern used to turn a picked Date into text, so the date rows and the submitted publishtime
     * and effecttime carry only year, month and day.
     */
    private String outType = "yyyy-MM-dd";
    private TimePickerView pvIssueTime, pvEffectTime;

    /**
     * Defaults: read limit on, test reminder off, only-regulation push off, regulation-and-test
     * push on, experience off; with these defaults newRemind works out to 2.
     */
    private boolean isOpenReadTime = true, isOpenTestTips = false, isOpenOnlyRegulatPush = false, isOpenRegAndTestPush = true, isOpenSubExper = false;

    /**
     * Cache key shared by saveDBDate, getCache and deleteCache.
     */
    public static final String CACHE_TAG = "SendPolicyAty";
    /**
     * Null until SelectorRandAty returns a selection; checkForm rejects the form while it is null
     * or its range list is empty, and submitData sends that range list as areas.
     */
    private BulletinBean bulletinBean;

    /**
     * Set to true only in submitInfoSuccess; onPause and onSaveInstanceState read it to choose
     * between deleting and saving the cache.
     */
    private boolean isPub = false;

    /**
     * File choices read on the UI thread just before the file upload starts.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_send_policy;
    }

    /**
     * Supplies the presenter used as mPresenter; the init methods call it from initView to request
     * the option lists and the current user.
     */
    @Override
    protected ISendPolicyContract.Presenter setPresenter() {
        return new SendPolicyPresenter();
    }

    private void initData() {

    }

    /**
     * 启动发布政策宣贯界面
     * @param context 上下文
     */
    public static void startAty(Context context) {
        // Opens the screen with an empty bundle; nothing in this class reads intent extras.
        NewIntentUtil.ParamtoNewActivity(context, SendPolicyAty.class, new Bundle());
    }

    /**
     * The order matters: the popups and pickers are created before their data requests return,
     * initCkState sets default checkbox states and day values, and getDBData runs last so cached
     * values overwrite those defaults. setDataObserverCallBack(this) registers the screen for the
     * events listed by getObserverEventType.
     */
    @Override
    protected void initView() {
        super.initView();
        setDataObserverCallBack(this);
        currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());

        initTitle();
        initData();
        initIdentity();
        initAssortData();
        initPolicyTypeData();
        initDegree();
        initTime();
        initShareContent();
        initPicView();
        initFileChoose();
        initSelAreaView();
        initCkState();
        getDBData();

    }


    /**
     * Also switches the window to a transparent status bar. Each checkbox listener copies the new
     * state into its flag and shows or hides the rows that depend on it; the day rows start at 1.
     */
    private void initCkState() {

        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);
        ckReadTime.setLeftValue(getString(R.string.teach_str_provision_read_time));
        ckReadTime.setLineState(false);
        ckReadTime.setCheckBoxState(isOpenReadTime);
        ckReadTime.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean isCheck) {
                isOpenReadTime = isCheck;
                tvReadTimeHint.setVisibility(isOpenReadTime ? View.VISIBLE : View.GONE);
                riGetPolicyView.setVisibility(isOpenReadTime ? View.VISIBLE : View.GONE);
            }
        });

        riGetPolicyView.setLeftKey(getString(R.string.teach_str_get_policy_after));
        riGetPolicyView.setRightTxt(getString(R.string.teach_str_regulation_day_unit));
        // Default of 1 day, replaced by getDBData when a cached value above 0 exists.
        riGetPolicyView.setRightValue(1);
        ckSendTestTips.setLeftValue(getString(R.string.teach_str_set_send_test_tips));
        ckSendTestTips.setLineState(false);
        ckSendTestTips.setCheckBoxState(isOpenTestTips);
        ckSendTestTips.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean isCheck) {
                isOpenTestTips = isCheck;
                riTestTipsView.setVisibility(isOpenTestTips ? View.VISIBLE : View.GONE);
            }
        });
        riTestTipsView.setVisibility(isOpenTestTips ? View.VISIBLE : View.GONE);
        riTestTipsView.setLeftKey(getString(R.string.teach_str_policy_apply_after));
        riTestTipsView.setRightTxt(getString(R.string.teach_str_regulation_day_unit));
        riTestTipsView.setRightValue(1);

        ckOnlyRegulatPush.setLeftValue(getString(R.string.teach_str_policy_only_push));
        ckOnlyRegulatPush.setCheckBoxState(isOpenOnlyRegulatPush);
        ckOnlyRegulatPush.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean isCheck) {

                isOpenOnlyRegulatPush = isCheck;
                // Checking "only regulation push" while "regulation and test push" is on clears
                // the other box, so at most one is on; both may be off, which saveDBDate and
                // submitData map to newRemind 3.
                if (isOpenOnlyRegulatPush && isOpenRegAndTestPush) {
                    isOpenRegAndTestPush = false;
                    ckRegulatAndTestPush.setCheckBoxState(isOpenRegAndTestPush);
                }

                // Writes the flag back to the box itself so the view and isOpenOnlyRegulatPush
                // stay the same.
                ckOnlyRegulatPush.setCheckBoxState(isOpenOnlyRegulatPush);
            }
        });

        ckRegulatAndTestPush.setLeftValue(getString(R.string.teach_str_policy_and_test_push));
        ckRegulatAndTestPush.setCheckBoxState(isOpenRegAndTestPush);
        ckRegulatAndTestPush.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean isCheck) {
                isOpenRegAndTestPush = isCheck;
                // Mirror rule of the listener above: turning this box on clears the
                // only-regulation box.
                if (isOpenOnlyRegulatPush && isOpenRegAndTestPush) {
                    isOpenOnlyRegulatPush = false;
                    ckOnlyRegulatPush.setCheckBoxState(isOpenOnlyRegulatPush);
                }
                ckRegulatAndTestPush.setCheckBoxState(isOpenRegAndTestPush);
            }
        });

        ckSubExper.setLeftValue(getString(R.string.teach_str_policy_exper));
        ckSubExper.setLineState(false);
        ckSubExper.setCheckBoxState(isOpenSubExper);
        ckSubExper.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean isCheck) {
                isOpenSubExper = isCheck;
                riSubTimeView.setVisibility(isOpenSubExper ? View.VISIBLE : View.GONE);
                // The viewing area is only shown while experience is on, but submitData still
                // sends mPolicyArea whenever it is non-null.
                keyLookArea.setVisibility(isOpenSubExper ? View.VISIBLE : View.GONE);
            }
        });
        riSubTimeView.setLeftKey(getString(R.string.teach_str_policy_sub_rule_date));
        riSubTimeView.setRightTxt(getString(R.string.teach_str_regulation_day_unit));
        riSubTimeView.setRightValue(1);
        riSubTimeView.setVisibility(isOpenSubExper ? View.VISIBLE : View.GONE);
        keyLookArea.setVisibility(isOpenSubExper ? View.VISIBLE : View.GONE);
        // Shows the default area name until a popup confirm or the cache replaces it.
        keyLookArea.setValue(mPolicyArea.getSname());
    }

    /**
     * Sets the header look; the question icon opens a PolicyDialog, and the right action opens
     * CarApplyHistoryAty with the key "policy_history".
     */
    private void initTitle()
    {
        mTitleView.setTitleViewBackground(R.mipmap.teach_zzxg_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_policy_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_policy_secend_title));
        mTitleView.setBottomSpaceHeight(17);
        mTitleView.setQustionImgVisible();
        mTitleView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {
                new PolicyDialog.Builder(SendPolicyAty.this).show();
            }
        });
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                CarApplyHistoryAty.startCarApplyHistoryAty(SendPolicyAty.this, "policy_history");
            }
        });
    }

    /**
     * The identity row loads its choices from the given path; getUserInfo("") requests the current
     * user, whose PersonIdentity comes back through getUserInfo(PersonIdentity). A change can also
     * arrive as observer event 8 in onChange.
     */
    private void initIdentity() {
        keyPerson.setTitle(getString(R.string.str_send_person));
        keyPerson.setHint(getString(R.string.str_selected));
        keyPerson.setHasStar(true);
        keyPerson.setUrl("wxw/task/check/getmypostdepart");
        mPresenter.getUserInfo("");
    }

    /**
     * Confirm casts the picked object to GradeTarget, keeps it in mAssortType and shows its sname;
     * Cancle leaves the earlier choice in place.
     */
    private void initAssortData() {
        mPopupAssortWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {

                GradeTarget item = (GradeTarget) object;
                mAssortType = item;
                keyAssortType.setValue(mAssortType.getSname());

            }

            @Override
            public void Cancle() {

            }
        });
        // The result arrives in getAssortList(List), which hands it to the popup built just above.
        mPresenter.getAssortList();
    }

    /**
     * Builds two popups, one for policy type and one for policy time limit, and requests each list
     * right after its popup exists.
     */
    private void initPolicyTypeData() {
        mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {

                GradeTarget item = (GradeTarget) object;
                mPolicyType = item;
                keyType.setValue(mPolicyType.getSname());

            }

            @Override
            public void Cancle() {

            }
        });
        mPresenter.getPolicyTypeList();


        mPopupTypeDateWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {

                GradeTarget item = (GradeTarget) object;
                mPolicyTypeDate = item;
                keyTypeDate.setValue(mPolicyTypeDate.getSname());

            }

            @Override
            public void Cancle() {

            }
        });
        mPresenter.getPolicyTypeDateList();


    }

    /**
     * Builds the popups for tightness, urgency, importance and viewing area, each followed by the
     * presenter request whose callback fills it.
     */
    private void initDegree() {
        mPopupInseparWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {

                GradeTarget item = (GradeTarget) object;
                mPolicyInsepar = item;
                keyInsepar.setValue(mPolicyInsepar.getSname());

            }

            @Override
            public void Cancle() {

            }
        });
        mPresenter.getPolicyInseparList();

        mPopupUrgentWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {

                GradeTarget item = (GradeTarget) object;
                mPolicyUrgent = item;
                keyUrgent.setValue(mPolicyUrgent.getSname());

            }

            @Override
            public void Cancle() {

            }
        });
        mPresenter.getPolicyUrgentList();

        mPopupImportantWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {

                GradeTarget item = (GradeTarget) object;
                mPolicyImportant = item;
                keyImportant.setValue(mPolicyImportant.getSname());

            }

            @Override
            public void Cancle() {

            }
        });
        mPresenter.getPolicyImportantList();

        // Confirming here replaces the default mPolicyArea, which saveDBDate caches and submitData
        // sends as experiencearea.
        mPopupAreaWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {

                GradeTarget item = (GradeTarget) object;
                mPolicyArea = item;
                keyLookArea.setValue(mPolicyArea.getSname());

            }

            @Override
            public void Cancle() {

            }
        });
        mPresenter.getPolicyArea();
    }

    /**
     * Both pickers are open-ended after currentDate, so no date before the moment the screen
     * opened can be chosen; their results are formatted with outType.
     */
    private void initTime() {

        pvIssueTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date becomes text such as year-month-day and is written to both rows,
                // so the effect date follows the issue date until the effect picker changes it.
                String curTime = TimeUtil.transferTimeFromDate(date, outType);

                keyIssueDate.setValue(curTime);
                keyEffectDate.setValue(curTime);

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setRangDate(currentDate, null)
                .setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, false, false, false}).isDialog(false)
                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false)
                .setTitleText(getString(R.string.teach_str_policy_issue_date))
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();

        // Effect-date picker; it changes only keyEffectDate and leaves the issue date alone.
        pvEffectTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String curTime = TimeUtil.transferTimeFromDate(date, outType);
                keyEffectDate.setValue(curTime);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setRangDate(currentDate, null)
                .setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, false, false, false}).isDialog(false)
                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false)
                .setTitleText(getString(R.string.teach_str_policy_effect_date))
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();
    }

    /**
     * Configures the link row with share type 4; the items it collects are read later by
     * buildPolicyDetail and submitData.
     */
    private void initShareContent() {
        shareContentView.setLeftKey(getString(R.string.teach_str_policy_link_s));
        shareContentView.setRightIcon(R.drawable.ic_add_999999_border_circle_22_22);
        shareContentView.setShareType(4);
    }

    /**
     * Allows up to 9 pictures; their list is part of the content rule in checkForm and is uploaded
     * first on submit.
     */
    private void initPicView() {
        picView.checkViewStyle(1);
        picView.setLeftValue("");
        picView.setMaxSelectPicLengh(9);
    }

    /**
     * Allows up to 9 files; they are uploaded after the pictures and can satisfy the content rule
     * on their own.
     */
    private void initFileChoose() {
        fileChooseView.setLeftValue(getString(R.string.str_accessories));
        fileChooseView.initFileChoose();
        fileChooseView.setMaxSeledItem(9);
    }

    /**
     * A click opens SelectorRandAty for a result under formSelView.getFormReqCode, which lands in
     * onActivityResult. The bundle always carries type, rand_type 4 and intoType 1, plus the
     * current selection for the active type so the selector can open with it; type 1 adds nothing.
     */
    private void initSelAreaView() {
        formSelView.setLeftValue(getString(R.string.teach_str_policy_obj));
        formSelView.setRightHint(getString(R.string.teach_str_policy_sel_obj));
        formSelView.setStarState(true);
        formSelView.setOnclickListener(new FormSelectView.OnClickListener() {
            @Override
            public void onClick(View view_) {

                int type = formSelView.getType();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("rand_type", 4);
                bundle.putInt("intoType", 1);
                if (type == 1) {

                } else if (type == 2) {


                    bundle.putSerializable("designated_area_data", (Serializable) formSelView.getmAreaList());
                    bundle.putSerializable("DesignatedAreaUserBean", (Serializable) formSelView.getDesignatedAreaUserList());
                    bundle.putSerializable("ClassStudentTeacherBean", (Serializable) formSelView.getClassStudentTeacherList());

                } else if (type == 3) {


                    bundle.putSerializable("receiver_list", (Serializable) formSelView.getmReceiverList());
                    bundle.putSerializable("receiver_sele_list", (Serializable) formSelView.getmReceiverSeleUserList());

                } else if (type == 4) {
                    // Bundle.putBinder exists only from API 18, so on older devices type 4 opens
                    // the selector without the previous selection.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        YLWLog.i("返回选择PublicParentNoticeAty传值：" + formSelView.getSeleStr());

                        bundle.putBinder("binder_data", new ListBinder(formSelView.getSeleStr(), formSelView.getmList()));
                    }

                } else if (type == 5) {
                    bundle.putSerializable("house_committee_selected_list", (Serializable) formSelView.getmCurrentCheckedPersonList());
                    bundle.putBoolean("is_checked_all_committee", formSelView.isCheckedAllCommittee());
                } else if (type == 6) {
                    //家校联系
                    bundle.putSerializable("choose_parent_list", (Serializable) formSelView.getmStudentContactList());
                    bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) formSelView.getmCheckedParentContactBeans());
                    bundle.putSerializable("teacher_class_bean", formSelView.getmCurrentClassBean());
                }
                YLWLog.i("TYPE的值：" + type);

                // The request code used here has to match formSelView.getFormReqCode, since
                // onActivityResult routes the result by that code.
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectorRandAty.class, formSelView.getFormReqCode(), bundle);
            }
        });
    }


    @OnClick({R2.id.tvSubmit, R2.id.btnPreview, R2.id.keyAssortType, R2.id.keyType,
            R2.id.keyTypeDate, R2.id.keyInsepar, R2.id.keyUrgent, R2.id.keyImportant,
            R2.id.keyIssueDate, R2.id.keyEffectDate, R2.id.keyLookArea})
    public void onViewClicked(View v) {
        // Drops clicks that come too quickly after the last one, so the submit chain or a popup is
        // not started twice.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        // Hides the soft keyboard before any popup or picker opens, so the keyboard does not cover
        // it.
        ToolsUtil.hideInputManager(this, tvSubmit);
        int id = v.getId();
        if (id ==R.id.btnPreview) {
            // Preview runs checkForm(false), which skips the day-count checks, so a preview can be
            // built before those values are valid.
            if (checkForm(false)) {
                //预览
                buildPolicyDetail();
            }


        } else if (id ==R.id.tvSubmit) {
            // Submit runs the full check; only then does the upload chain start, with pictures
            // first and files and data following from the callbacks.
            if (checkForm(true)) {
                //先传图片
                mPresenter.submitPic(picView.getPicList(), new ArrayList<>());
            }


        } else if (id ==R.id.keyAssortType) {
            // Each popup is null-checked before showing; all are created in initView, so a null
            // here would mean setup did not run.
            if (mPopupAssortWindow != null) {
                mPopupAssortWindow.showPopWindow(v, getString(R.string.str_selected) + getString(R.string.teach_str_policy_assort));
            }
        } else if (id ==R.id.keyType) {
            if (mPopupTypeWindow != null) {
                mPopupTypeWindow.showPopWindow(v, getString(R.string.str_selected) + getString(R.string.teach_str_policy_type));
            }

        } else if (id ==R.id.keyTypeDate) {
            if (mPopupTypeDateWindow != null) {
                mPopupTypeDateWindow.showPopWindow(v, getString(R.string.str_selected) + getString(R.string.teach_str_policy_time));
            }

        } else if (id ==R.id.keyInsepar) {
            if (mPopupInseparWindow != null) {
                mPopupInseparWindow.showPopWindow(v, getString(R.string.str_selected) + getString(R.string.teach_str_policy_insepar));
            }

        } else if (id ==R.id.keyUrgent) {
            if (mPopupUrgentWindow != null) {
                mPopupUrgentWindow.showPopWindow(v, getString(R.string.str_selected) + getString(R.string.teach_str_policy_urgent));
            }

        } else if (id ==R.id.keyImportant) {
            if (mPopupImportantWindow != null) {
                mPopupImportantWindow.showPopWindow(v, getString(R.string.str_selected) + getString(R.string.teach_str_policy_important));
            }
        } else if (id ==R.id.keyIssueDate) {
            //做时间选择
            if (pvIssueTime != null) {
                pvIssueTime.show();
            }
        } else if (id ==R.id.keyEffectDate) {
            //做时间选择
            if (pvEffectTime != null) {
                pvEffectTime.show();
            }
        } else if (id ==R.id.keyLookArea) {
            if (mPopupAreaWindow != null) {
                mPopupAreaWindow.showPopWindow(v, getString(R.string.teach_str_policy_sel_exper_look_area));
            }
        }
    }

    //------------------------------------------回调回来的数据处理-----------------------------------------------//
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns early when data is null, so a result without an intent changes nothing. Results
        // are routed by each widget's request code; only the share row also requires RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }

        if (requestCode == shareContentView.getFormReqCode() && resultCode == RESULT_OK) {
            shareContentView.setData(data);
        } else if (requestCode == picView.getPhotoAlbumReqCode()) {
            //相册选择图片回调
            picView.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == fileChooseView.getFileChooseReqCode()) {
            // Reads the chosen files from the widget itself and feeds them back to it.
            List<CallSelectData> selectMapList = fileChooseView.getPathForData();
            fileChooseView.setData(selectMapList);
        } else if (requestCode == formSelView.getFormReqCode()) {
            if (data != null) {
                //区域选择回调
                bulletinBean = formSelView.setData(data);
            }
        }

    }


    /**
     * 数据回写
     * @param what
     * @param arg
     */
    @Override
    public void onChange(int what, Object... arg) {
        // Event 8 carries a PersonIdentity as arg[0]; it replaces the publisher shown on the form.
        if (what == 8) {
            personIdentity = (PersonIdentity) arg[0];
            setPersonIdentity(personIdentity);
        }
    }

    @Override
    public Integer[] getObserverEventType() {

        // Subscribes only to event 8, the one case onChange handles.
        return new Integer[]{8};
    }

    /**
     * 设置发布人身份PersonIdentity对象
     * @param identity
     */
    private void setPersonIdentity(PersonIdentity identity) {
        // Stores the result of ToolsUtil.cloneTo instead of the passed object, then shows the
        // name, post and department from the passed identity.
        personIdentity = ToolsUtil.cloneTo(identity);
        keyPerson.setValue(identity.getSname() + "(" + identity.getPname() + ")");
        keyDepart.setRightValue(identity.getDname());
    }

    /**
     * 获取发布人身份PersonIdentity对象
     * @param bean
     */
    @Override
    public void getUserInfo(PersonIdentity bean) {
        // A null user leaves any identity already restored from the cache in place.
        if (bean != null) {
            setPersonIdentity(bean);
        }
    }

    /**
     * 获取政策分类设置回调
     * @param list
     */
    @Override
    public void getAssortList(List<GradeTarget> list) {
        // Fills the classification popup; a list arriving while the popup is null is dropped. The
        // same pattern holds for each list callback below.
        if (mPopupAssortWindow != null) {
            mPopupAssortWindow.setData(list);
        }
    }

    /**
     * 获取政策类型设置回调
     * @param list
     */
    @Override
    public void getPolicyTypeList(List<GradeTarget> list) {
        if (mPopupTypeWindow != null) {
            mPopupTypeWindow.setData(list);
        }
    }

    /**
     * 获取政策时限设置回调
     * @param list
     */
    @Override
    public void getPolicyTypeDateList(List<GradeTarget> list) {
        if (mPopupTypeDateWindow != null) {
            mPopupTypeDateWindow.setData(list);
        }
    }

    /**
     * 获取紧密程度设置回调
     * @param list
     */
    @Override
    public void getPolicyInseparList(List<GradeTarget> list) {
        if (mPopupInseparWindow != null) {
            mPopupInseparWindow.setData(list);
        }
    }

    /**
     * 获取紧急程度设置回调
     * @param list
     */
    @Override
    public void getPolicyUrgentList(List<GradeTarget> list) {
        if (mPopupUrgentWindow != null) {
            mPopupUrgentWindow.setData(list);
        }
    }

    /**
     * 获取重要程度设置回调
     * @param list
     */
    @Override
    public void getPolicyImportantList(List<GradeTarget> list) {
        if (mPopupImportantWindow != null) {
            mPopupImportantWindow.setData(list);
        }
    }

    /**
     * 获取查看范围设置回调
     * @param list
     */
    @Override
    public void getPolicyArea(List<GradeTarget> list) {
        if (mPopupAreaWindow != null) {
            mPopupAreaWindow.setData(list);
        }
    }

    /**
     * 上传图片回调
     * @param data 上传后的图片地址集合
     */
    @Override
    public void submitPic(List<String> data) {

        // Continues the submit chain on the UI thread because it reads fileChooseView; the
        // uploaded picture addresses are passed on to submitFile together with the file choices.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //获取文件集合
                callSelectDatas = fileChooseView.getFileChooses();

                mPresenter.submitFile(data, callSelectDatas, new ArrayList<>());
            }
        });

    }

    /**
     * 上传图片失败回调
     */
    @Override
    public void uploadPicFail() {
        // Stops the chain; the form and the cache stay as they were, so the user can tap submit
        // again.
        ToastUtil.showLogToast(this, getString(R.string.str_upload_pic_fail));
    }

    /**
     * 上传文件回调
     * @param imageStringList 图片地址集合
     * @param data 文件集合
     */
    @Override
    public void submitFile(final List<String> imageStringList, final List<FileFns> data) {
        // Runs submitData on the UI thread because it reads the form views; imageStringList and
        // data are the uploaded picture addresses and file records.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(imageStringList, data);

            }
        });

    }

    /**
     * 上传失败回调
     */
    @Override
    public void uploadFileFail() {
        ToastUtil.showLogToast(this, getString(R.string.str_upload_file_fail));
    }

    /**
     * 数据提交成功回调
     * @param baseResponse
     */
    @Override
    public void submitInfoSuccess(BaseResponse baseResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isPub must be set before finish, because finishing triggers onPause, which then
                // deletes the cache instead of saving the form again.
                isPub = true;
                MyApp.getInstance().ShowToast(getString(R.string.submit_succ));
                setResult(RESULT_OK);
                Goback();
            }
        });

    }

    //-------------------------------------------------提交数据-----------------------------------------------//


    private void Goback() {
        finish();
    }


    /**
     * 表单校验
     * @param isSendOk 当前是否提交表单
     * @return true 成功 反之失败
     */
    public boolean checkForm(boolean isSendOk) {
        if (personIdentity == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_user_info_err));
            return false;
        } else if (TextUtils.isEmpty(keyReName.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_input_policy_name));
            return false;
        } else if (mAssortType == null) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_sel_policy_assort));
            return false;
        } else if (TextUtils.isEmpty(keyType.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.teach_str_policy_type));
            return false;
        } else if (TextUtils.isEmpty(keyAgency.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_policy_input_agency));
            return false;
        } else if (TextUtils.isEmpty(keyNumber.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_policy_input_number));
            return false;
        } else if (TextUtils.isEmpty(keyIssueDate.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.teach_str_policy_issue_date));
            return false;
        } else if (bulletinBean == null || ToolsUtil.isListNull(bulletinBean.getRangeList())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_policy_sel_obj));
            return false;
        } else {

            // Content passes if any one of the three is present, for example no text and one file
            // is enough.
            if (TextUtils.isEmpty(keyReason.getRightValue()) && ToolsUtil.isListNull(picView.getPicList()) && ToolsUtil.isListNull(fileChooseView.getFileChooses())) {
                MyApp.getInstance().ShowToast(getString(R.string.teach_str_policy_sel_content));
                return false;
            }

            if (isSendOk) {
                // The zero check comes before the upper-limit check, so 0 days shows the "input
                // days" message, not the limit message.
                if (isOpenReadTime && riGetPolicyView.getRightValue() == 0) {
                    MyApp.getInstance().ShowToast(getString(R.string.teach_str_pls_input_user_read_time));
                    return false;
                } else if (isOpenReadTime && riGetPolicyView.getRightValue() > 30) {
                    MyApp.getInstance().ShowToast(getString(R.string.teach_str_pls_input_user_read_time_limit));
                    return false;
                } else if (isOpenTestTips && riTestTipsView.getRightValue() == 0) {
                    MyApp.getInstance().ShowToast(getString(R.string.teach_str_pls_input_user_send_time));
                    return false;
                } else if (isOpenReadTime && isOpenTestTips && (riTestTipsView.getRightValue() > 15 || riTestTipsView.getRightValue() > riGetPolicyView.getRightValue())) {
                    MyApp.getInstance().ShowToast(getString(R.string.teach_str_pls_input_user_send_time2));
                    return false;
                } else if (!isOpenReadTime && isOpenTestTips && riTestTipsView.getRightValue() > 15) { //注意：这里是没有打开阅读时限但是打开发送时限的天数不能大于15天
                    MyApp.getInstance().ShowToast(getString(R.string.teach_str_pls_input_user_send_time2));
                    return false;
                } else if (isOpenSubExper && riSubTimeView.getRightValue() == 0) {
                    MyApp.getInstance().ShowToast(getString(R.string.teach_str_pls_input_policy_time));
                    return false;
                } else if (isOpenSubExper && riSubTimeView.getRightValue() > 30) {
                    MyApp.getInstance().ShowToast(getString(R.string.teach_str_pls_input_policy_time_limit));
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 预览政策宣贯详情
     */
    private void buildPolicyDetail() {
        // Builds the same detail model the detail screen shows and opens RegulationsDetailsAty
        // with 6 as its mode argument. Pictures and files are the local choices, not uploaded
        // addresses. personIdentity is non-null here because checkForm ran first.
        RegulationsDetailsBean bean = new RegulationsDetailsBean();
        bean.title = keyReName.getRightValue();

        List<SpstBean> childs = new ArrayList<>();
        // Twelve label and value rows in a fixed display order; each value is the text currently
        // shown in its row.
        childs.add(new SpstBean("政策颁布机构", keyAgency.getRightValue()));
        childs.add(new SpstBean("政策文件编号", keyNumber.getRightValue()));
        childs.add(new SpstBean("政策颁布日期", keyIssueDate.getRightValue()));
        childs.add(new SpstBean("政策生效日期", keyEffectDate.getRightValue()));
        childs.add(new SpstBean("政策类型", keyType.getRightValue()));
        childs.add(new SpstBean("政策时效", keyTypeDate.getRightValue()));
        childs.add(new SpstBean("紧密程度", keyInsepar.getRightValue()));
        childs.add(new SpstBean("紧急程度", keyUrgent.getRightValue()));
        childs.add(new SpstBean("重要程度", keyImportant.getRightValue()));
        childs.add(new SpstBean("政策分类", keyAssortType.getRightValue()));
        childs.add(new SpstBean("发布人", personIdentity.getSname() + "(" + personIdentity.getPname() + ")"));
        childs.add(new SpstBean("发布部门", personIdentity.getDname()));
        bean.getChilds().addAll(childs);
        bean.content = keyReason.getRightValue();
        bean.areas = formSelView.getSpaceStr();

        if (!ToolsUtil.isListNull(picView.getPicList())) {
            bean.getPicList().addAll(picView.getPicList());
        }
        if (!ToolsUtil.isListNull(fileChooseView.getFileChooses())) {

            List<AuditFBean> attacheLists = new ArrayList<>();
            for (CallSelectData json : fileChooseView.getFileChooses()) {
                // Each chosen file becomes an attachment from its title and local file path.
                attacheLists.add(new AuditFBean(json.getTitle(), json.getFilepath()));
            }

            bean.getAttachmentList().addAll(attacheLists);
        }
        if (!ToolsUtil.isListNull(shareContentView.getShareData())) {
            for (MultiItemEntity entity : shareContentView.getShareData()) {
                if (entity instanceof CtypeLinkBean) {
                    CtypeLinkBean linkBean = (CtypeLinkBean) entity;
                    ChargeContentsBean contentsBean = new ChargeContentsBean();
                    contentsBean.setContent(linkBean.getLink());
                    // Link ctype 1 maps to type 3 and ctype 2 to type 4; any other ctype leaves
                    // the type unset on the ChargeContentsBean.
                    if (1 == linkBean.getCtype()) {
                        contentsBean.setType(3);
                    } else if (2 == linkBean.getCtype()) {
                        contentsBean.setType(4);
                    }
                    bean.getOfficiallink().add(contentsBean);
                }
            }
        }

        RegulationsDetailsAty.startRegulationsDetailsAty(this, 6, bean);

    }


    /**
     * 缓存文件，避免需要修改的时候又要重新填写
     */
    private void saveDBDate() {

        // Snapshot of the whole form. Each GradeTarget is stored only when set. The text fields,
        // flags and all three day counts are stored whatever the flags, unlike submitData, so
        // getDBData can restore the day values of switched-off options.
        PolicyCacheBean cacheBean = new PolicyCacheBean();
        if (mAssortType != null) {
            cacheBean.setmAssortType(mAssortType);
        }

        if (mPolicyType != null) {
            cacheBean.setmPolicyType(mPolicyType);
        }

        if (mPolicyTypeDate != null) {
            cacheBean.setmPolicyTypeDate(mPolicyTypeDate);
        }

        if (mPolicyInsepar != null) {
            cacheBean.setmPolicyInsepar(mPolicyInsepar);
        }

        if (mPolicyUrgent != null) {
            cacheBean.setmPolicyUrgent(mPolicyUrgent);
        }

        if (mPolicyImportant != null) {
            cacheBean.setmPolicyImportant(mPolicyImportant);
        }

        if (mPolicyArea != null) {
            cacheBean.setmPolicyArea(mPolicyArea);
        }

        if (personIdentity != null) {
            cacheBean.setPersonIdentity(personIdentity);
        }

        SubPolicy subPolicy = new SubPolicy();
        subPolicy.setTitle(keyReName.getRightValue());
        subPolicy.setOrganization(keyAgency.getRightValue());
        subPolicy.setNumber(keyNumber.getRightValue());
        subPolicy.setPublishtime(keyIssueDate.getRightValue());
        subPolicy.setEffecttime(keyEffectDate.getRightValue());

        subPolicy.setContent(keyReason.getRightValue());
        subPolicy.setReadlimit(isOpenReadTime ? 1 : 0);
        subPolicy.setReadlimitdays(riGetPolicyView.getRightValue());
        subPolicy.setDoclimit(isOpenTestTips ? 1 : 0);
        subPolicy.setDoclimitdays(riTestTipsView.getRightValue());
        // Mapping: both push boxes off gives 3, only-regulation gives 1, regulation-and-test gives
        // 2; the listeners keep both from being on, and in that case the starting value 1 would
        // remain.
        int newRemind = 1;
        if (!isOpenOnlyRegulatPush && !isOpenRegAndTestPush) {
            newRemind = 3;
        } else if (isOpenOnlyRegulatPush && !isOpenRegAndTestPush) {
            newRemind = 1;
        } else if (!isOpenOnlyRegulatPush && isOpenRegAndTestPush) {
            newRemind = 2;
        }
        subPolicy.setNewRemind(newRemind);
        subPolicy.setExperience(isOpenSubExper ? 1 : 0);
        subPolicy.setExperiencelimit(riSubTimeView.getRightValue());
        cacheBean.setSubPolicy(subPolicy);

        // Overwrites any earlier snapshot stored under the same CACHE_TAG key.
        CacheUtils.saveCache(getBaseContext(), CACHE_TAG, cacheBean);
    }

    /**
     * 回填数据
     */
    private void getDBData() {
        // getCache returns the stored PolicyCacheBean for CACHE_TAG; when it returns null nothing
        // is restored and the initCkState defaults stay.
        PolicyCacheBean cacheBean = getCache();

        if (cacheBean != null) {

            // saveDBDate always sets a SubPolicy before saving, so a bean written by it carries
            // one.
            SubPolicy subPolicy = cacheBean.getSubPolicy();

            keyReName.setRightValue(subPolicy.getTitle());
            mAssortType = cacheBean.getmAssortType();
            if (mAssortType != null) {
                keyAssortType.setValue(mAssortType.getSname());
            }
            personIdentity = cacheBean.getPersonIdentity();
            if (personIdentity != null) {
                // Shows the cached identity right away; a later getUserInfo callback with a
                // non-null user replaces it.
                setPersonIdentity(personIdentity);
            }
            mPolicyType = cacheBean.getmPolicyType();
            if (mPolicyType != null) {
                keyType.setValue(mPolicyType.getSname());
            }


            mPolicyTypeDate = cacheBean.getmPolicyTypeDate();
            if (mPolicyTypeDate != null) {
                keyTypeDate.setValue(mPolicyTypeDate.getSname());
            }

            mPolicyInsepar = cacheBean.getmPolicyInsepar();
            if (mPolicyInsepar != null) {
                keyInsepar.setValue(mPolicyInsepar.getSname());
            }

            mPolicyUrgent = cacheBean.getmPolicyUrgent();
            if (mPolicyUrgent != null) {
                keyUrgent.setValue(mPolicyUrgent.getSname());
            }

            mPolicyImportant = cacheBean.getmPolicyImportant();
            if (mPolicyImportant != null) {
                keyImportant.setValue(mPolicyImportant.getSname());
            }

            keyAgency.setRightValue(subPolicy.getOrganization());
            keyNumber.setRightValue(subPolicy.getNumber());
            keyIssueDate.setValue(subPolicy.getPublishtime());
            keyEffectDate.setValue(subPolicy.getEffecttime());

            keyReason.setRightValue(subPolicy.getContent());

            isOpenReadTime = subPolicy.getReadlimit() == 1;
            ckReadTime.setCheckBoxState(isOpenReadTime);

            // Zero or negative cached days fall back to 1, for example a cached 0 shows as 1 and a
            // cached 7 stays 7; the same rule applies to the test and experience days.
            riGetPolicyView.setRightValue(subPolicy.getReadlimitdays() <= 0 ? 1 : subPolicy.getReadlimitdays());
            isOpenTestTips = subPolicy.getDoclimit() == 1;
            ckSendTestTips.setCheckBoxState(isOpenTestTips);

            riTestTipsView.setRightValue(subPolicy.getDoclimitdays() <= 0 ? 1 : subPolicy.getDoclimitdays());
            // A newRemind outside 1 to 3 matches no case and leaves both push flags at their
            // defaults.
            switch (subPolicy.getNewRemind()) {
                case 1:
                    isOpenOnlyRegulatPush = true;
                    isOpenRegAndTestPush = false;
                    break;
                case 2:
                    isOpenOnlyRegulatPush = false;
                    isOpenRegAndTestPush = true;
                    break;
                case 3:
                    isOpenOnlyRegulatPush = false;
                    isOpenRegAndTestPush = false;
                    break;
            }
            ckOnlyRegulatPush.setCheckBoxState(isOpenOnlyRegulatPush);
            ckRegulatAndTestPush.setCheckBoxState(isOpenRegAndTestPush);
            // Visibility is set here directly from the restored flags, not left to the checkbox
            // listeners.
            tvReadTimeHint.setVisibility(isOpenReadTime ? View.VISIBLE : View.GONE);
            riGetPolicyView.setVisibility(isOpenReadTime ? View.VISIBLE : View.GONE);
            riTestTipsView.setVisibility(isOpenTestTips ? View.VISIBLE : View.GONE);

            isOpenSubExper = subPolicy.getExperience() == 1;
            ckSubExper.setCheckBoxState(isOpenSubExper);
            riSubTimeView.setVisibility(isOpenSubExper ? View.VISIBLE : View.GONE);
            keyLookArea.setVisibility(isOpenSubExper ? View.VISIBLE : View.GONE);
            riSubTimeView.setRightValue(subPolicy.getExperiencelimit() > 0 ? subPolicy.getExperiencelimit() : 1);
            // A cache without an area sets mPolicyArea to null; the row keeps showing the default
            // name, and submitData then sends no experiencearea.
            mPolicyArea = cacheBean.getmPolicyArea();
            if (mPolicyArea != null) {
                keyLookArea.setValue(mPolicyArea.getSname());
            }
        }
    }

    /**
     * Runs after both uploads. It builds the request model from the form, the uploaded picture
     * addresses and the file records, sets ispublish to 1, and hands the model to
     * mPresenter.submitInfo, whose success leads to submitInfoSuccess.
     */
    private void submitData(List<String> imageStringList, List<FileFns> data) {
        SubPolicy subPolicy = new SubPolicy();
        subPolicy.setTitle(keyReName.getRightValue());
        // The sid strings are parsed as decimal integers, for example sid "3" becomes classify 3;
        // classification and type are required, while the four fields below are sent only when
        // chosen.
        subPolicy.setClassify(Integer.parseInt(mAssortType.getSid()));

        subPolicy.setPostid(personIdentity.getPid());
        subPolicy.setType(Integer.parseInt(mPolicyType.getSid()));

        if (mPolicyTypeDate != null) {
            subPolicy.setAging(Integer.parseInt(mPolicyTypeDate.getSid()));
        }

        if (mPolicyInsepar != null) {
            subPolicy.setTightness(Integer.parseInt(mPolicyInsepar.getSid()));
        }

        if (mPolicyUrgent != null) {
            subPolicy.setUrgency(Integer.parseInt(mPolicyUrgent.getSid()));
        }

        if (mPolicyImportant != null) {
            subPolicy.setImportance(Integer.parseInt(mPolicyImportant.getSid()));
        }
        subPolicy.setOrganization(keyAgency.getRightValue());
        subPolicy.setNumber(keyNumber.getRightValue());
        subPolicy.setPublishtime(keyIssueDate.getRightValue());
        subPolicy.setEffecttime(keyEffectDate.getRightValue());
        String content = keyReason.getRightValue();
        // The plain text from keyReason is sent after TeachStringUtil.parseStringToHtml, while the
        // preview and the cache keep the raw text.
        subPolicy.setContent(TeachStringUtil.parseStringToHtml(content));


        // Empty or null upload results leave the file and image lists unset on the request.
        if (!ToolsUtil.isListNull(data)) {
            subPolicy.setFilelist(data);
        }

        if (!ToolsUtil.isListNull(imageStringList)) {
            subPolicy.setImagelist(imageStringList);
        }

        // The flags are always sent, the day counts only while their flag is on, so a switched-off
        // limit sends no day value.
        subPolicy.setReadlimit(isOpenReadTime ? 1 : 0);
        if (isOpenReadTime) {
            subPolicy.setReadlimitdays(riGetPolicyView.getRightValue());
        }

        subPolicy.setDoclimit(isOpenTestTips ? 1 : 0);
        if (isOpenTestTips) {
            subPolicy.setDoclimitdays(riTestTipsView.getRightValue());
        }

        int newRemind = 1;
        if (!isOpenOnlyRegulatPush && !isOpenRegAndTestPush) {
            newRemind = 3;
        } else if (isOpenOnlyRegulatPush && !isOpenRegAndTestPush) {
            newRemind = 1;
        } else if (!isOpenOnlyRegulatPush && isOpenRegAndTestPush) {
            newRemind = 2;
        }
        subPolicy.setNewRemind(newRemind);
        subPolicy.setExperience(isOpenSubExper ? 1 : 0);
        if (isOpenSubExper) {
            subPolicy.setExperiencelimit(riSubTimeView.getRightValue());
        }
        if (mPolicyArea != null) {
            // Sent whenever an area object exists, even with experience off; the default area
            // sends experiencearea 1.
            subPolicy.setExperiencearea(Integer.parseInt(mPolicyArea.getSid()));
        }

        // bulletinBean is non-null here because checkForm rejects the form without it.
        subPolicy.setAreas(bulletinBean.getRangeList());


        if (!ToolsUtil.isListNull(shareContentView.getShareData())) {
            for (MultiItemEntity entity : shareContentView.getShareData()) {
                if (entity instanceof CtypeLinkBean) {
                    CtypeLinkBean linkBean = (CtypeLinkBean) entity;
                    FileShareBean fileShareBean = new FileShareBean();
                    // Same ctype mapping as the preview, but into FileShareBean objects added to
                    // the request's officiallink list.
                    fileShareBean.setContent(linkBean.getLink());
                    if (1 == linkBean.getCtype()) {
                        fileShareBean.setType(3);
                    } else if (2 == linkBean.getCtype()) {
                        fileShareBean.setType(4);
                    }
                    subPolicy.getOfficiallink().add(fileShareBean);
                }
            }
        }

        subPolicy.setIspublish(1);

        mPresenter.submitInfo(subPolicy);
    }

    /**
     * 删除本地缓存
     */
    private void deleteCache() {
        // Removes the stored snapshot so the next visit opens with an empty form.
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    /**
     * 获取缓存数据
     */
    private PolicyCacheBean getCache() {
        // Returns the PolicyCacheBean stored under CACHE_TAG, or null when none is stored.
        return CacheUtils.getCacheEntityBean(this, CACHE_TAG, PolicyCacheBean.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After a successful publish the cache is removed; otherwise the current form is saved so
        // it can be restored later.
        if (isPub) {
            deleteCache();
        } else {
            saveDBDate();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same save-or-delete choice as onPause, so the snapshot also reflects the form when the
        // system saves instance state.
        if (isPub) {
            deleteCache();
        } else {
            saveDBDate();
        }

    }
}

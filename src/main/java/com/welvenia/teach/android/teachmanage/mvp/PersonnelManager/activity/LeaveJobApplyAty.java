/*
 * Runs a leave-job application form: it restores a cached draft, loads the user's own post data
 * and whether approval is required, lets the user pick a last work date, a leave reason and one
 * handover person, and posts the form as JSON. initView sets things up in a fixed order: the cache
 * bean is loaded or created before initDatePicker and getLeaveType, which both read it. Form state
 * lives in the widgets and in typeTarget, supervices, depart and atype; saveDbCache copies it into
 * mCacheBean, and submit reads it into a SubLeaveJob. A successful submit deletes the cached draft
 * and closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportAndAuditorsBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.dbstorage.personnelExamine.LeaveJobApplyCacheBean;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.SubLeaveJob;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/teachManage/PersonnelManager/LeaveJobApplyAty", name = "离职申请")
public class LeaveJobApplyAty extends BaseRequActivity {
    /**
     * Serves both as the key under which the draft is cached and as the key deleted after a
     * successful submit.
     */
    private static final String TAG = "LeaveJobApplyAty";
    @BindView(R2.id.keyEndWorkDay)
    KeyValueView keyEndWorkDay;
    @BindView(R2.id.keyLeaveReason)
    KeyValueView keyLeaveReason;
    @BindView(R2.id.keyEtRemark)
    KeyEditTextView keyEtRemark;
    @BindView(R2.id.keyHandover)
    KeyValueView keyHandover;
    @BindView(R2.id.btnSubmit)
    Button btnSubmit;
    @BindView(R2.id.keyEtMan)
    KeyEditTextView keyEtMan;
    @BindView(R2.id.keyEt11)
    KeyEditTextView keyEt11;
    @BindView(R2.id.keyEt12)
    KeyEditTextView keyEt12;
    @BindView(R2.id.keyEt13)
    KeyEditTextView keyEt13;
    @BindView(R2.id.keyEt14)
    KeyEditTextView keyEt14;
    @BindView(R2.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R2.id.approveView)
    ApproveProcessView approveView;
    /**
     * Holds the first entry from the highest-post query. submit returns without sending while this
     * is still null.
     */
    private TeaSondata depart;//所属部门
    private List<TeaSondata> departs;
    /**
     * Filled once in getLeaveType with five reasons whose sid codes run from 0 to 4.
     */
    private List<GradeTarget> leaveType = new ArrayList<>();
    /**
     * Only the first entry is shown, cached and submitted. onActivityResult replaces the whole
     * list with the one returned by the selection screen.
     */
    private List<PromoterDataItem> supervices = new ArrayList<>();
    private GradeTarget typeTarget;//离开原因
    private DatePicker picker;//最后工作日期选择
    private WheelBottomPopWindow<GradeTarget> typePop;//选择离职原因

    //缓存使用
    LeaveJobApplyCacheBean mCacheBean;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_leave_job_apply;
    }

    /**
     * Overwritten from the date row at submit time, so this empty default is never sent.
     */
    private String lastworktime = "";//最后工作日期
    private String remark = "";//离职原因说明

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so that EventCallBack receives handover
        // selections while the screen is alive.
        EventBus.getDefault().register(this);
        mTitleView.setTitleViewBackground(R.mipmap.teach_bjgg_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_leajob_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_leajob_sub_title));
        // The title-bar back saves the draft before finishing. The hardware back key goes through
        // onKeyDown instead.
        mTitleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                saveDbCache();
                finish();
            }
        });
        // Must be assigned before initDatePicker and getLeaveType below, because both dereference
        // mCacheBean.
        mCacheBean = CacheUtils.getCacheEntityBean(this, TAG, LeaveJobApplyCacheBean.class);
        if (mCacheBean == null) {
            mCacheBean = new LeaveJobApplyCacheBean();
        } else {
            setSaveCacheContent();
        }
        // The reply's atype field decides whether the approval section is shown and checked at
        // submit.
        getAuditType(10015);
        getUserHighest();
        initDatePicker();
        getLeaveType();
    }

    //获取是否需要领导审核
    private void getAuditType(int type) {
        XRetrofit.create(TeachApiService.class)
                .getAuditType(type)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String responseBodyString = XRetrofit.getResponseBodyString(responseBody);
                        // The body is parsed twice: once into Code for the success flag and
                        // message, and again as raw JSON to read data.atype. optInt gives 0 when
                        // atype is absent, and 0 hides the approval section.
                        Code code = GsonUtil.getInstance().fromJson(responseBodyString, Code.class);
                        if (code.isSuccess()) {
                            JSONObject json;
                            try {
                                json = new JSONObject(responseBodyString);
                                JSONObject data = json.getJSONObject("data");
                                int atype = data.optInt("atype");
                                setAuditType(atype);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.showLogToast(LeaveJobApplyAty.this, code.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 设置审批
     */
    private int atype;

    private void setAuditType(int atype) {
        this.atype = atype;
        // Visibility is set before initApprove, because initApprove configures the view only when
        // it is visible.
        approveView.setVisibility(atype == 1 ? View.VISIBLE : View.GONE);
        if (atype == 1) {
            initApprove();
        }
    }

    /**
     * 审批抄送参数设置
     */
    private void initApprove() {
        if (approveView.getVisibility() == View.VISIBLE) {
            approveView.setPersonUniquenes(false);//审批人不唯一
            approveView.setRePersonUniquenes(true);//抄送人唯一
            approveView.setMaxSelPerson(10);//最大选择数量
            approveView.setMaxReSelPerson(20);//最大选择数量抄送人
            approveView.setUrl("educiotteach/work/selecttomeetingteacher");
        }
    }

    //使用数据库保存的信息
    private void setSaveCacheContent() {
        // Formats the cached year, month and day strings into the date row. initDatePicker stores
        // today's date into the bean on a first open, so a draft saved later carries these parts.
        String time = getString(R.string.str_year_month_day_format, mCacheBean.mYear, mCacheBean.mMonth, mCacheBean.mDay);
        keyEndWorkDay.setValue(time);
        typeTarget = mCacheBean.typeTarget;
        if (typeTarget != null) {
            keyLeaveReason.setValue(typeTarget.sname);
        }
        keyEtRemark.setRightValue(mCacheBean.leaveJobApplyRemark);
        if (mCacheBean.promoterDataItem != null) {
            // Seeds supervices with the cached handover person, so that it is shown again and
            // included on submit.
            supervices.add(mCacheBean.promoterDataItem);
            String text = getString(R.string.str_immediate_superior_format, mCacheBean.promoterDataItem.getRealname(), mCacheBean.promoterDataItem.getPname());
            keyHandover.setValue(text);
        }
    }

    @Override
    public void saveDbCache() {
        // The date parts are not copied here, because setCacheTime writes them into mCacheBean as
        // soon as they are picked.
        super.saveDbCache();
        mCacheBean.typeTarget = typeTarget;
        mCacheBean.leaveJobApplyRemark = keyEtRemark.getRightValue();
        // Only the first handover person is cached. A null or empty list stores null.
        mCacheBean.promoterDataItem = (supervices != null && supervices.size() != 0) ? supervices.get(0) : null;
        CacheUtils.saveCache(this, TAG, mCacheBean);
    }

    /**
     * 查询自己最高职务
     */
    public void getUserHighest() {
        // Each of the three callbacks dismisses this dialog.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_USER_HIGHEST_POST, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                LeaveJobApplyAty.this.dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                // A null parse leaves the personal fields empty and depart null. submit then stops
                // at its depart check.
                if (baseMode == null) {
                    return;
                }
                if (!isListNull(baseMode.getData())) {
                    // The data list is reserialized with gson and parsed back as TeaSondata; only
                    // the first entry becomes depart.
                    departs = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), TeaSondata.class);
                    if (!isListNull(departs)) {
                        depart = departs.get(0);
                        keyEtMan.setRightValue(depart.getRealname());//姓名
                        keyEt11.setRightValue(depart.getEntertime());//入职时间
                        keyEt12.setRightValue(depart.getPname());//职位
                        keyEt13.setRightValue(depart.getOwnerorg());//所属机构
                        keyEt14.setRightValue(depart.getHname());//所属部门
                    }
                }
            }

            @Override
            public void noLogin() {
                LeaveJobApplyAty.this.dissMissDialog();
            }

            @Override
            public void onFailure(String errStr) {
                LeaveJobApplyAty.this.dissMissDialog();
                MyApp.getInstance().ShowToast(errStr);
            }
        });
    }


    /****************************************************************************************
     *常用逻辑处理方法
     */
    private void initDatePicker() {
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp app = MyApp.getInstance();
        picker.setHeight(app.getScreenHeight() / 3);
        picker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));
        int currentYear = 0;
        int currentMonth = 0;
        int currentDay = 0;
        // An empty cached year means no date has been chosen yet. Today's date is used and written
        // into the cache bean, and Calendar.MONTH is zero-based, hence the +1.
        if (TextUtils.isEmpty(mCacheBean.mYear)) {
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = calendar.get(Calendar.MONTH) + 1;
            currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            //初始化缓存时间
            setCacheTime(String.valueOf(currentYear), String.valueOf(currentMonth), String.valueOf(currentDay));
        } else {
            // Reuses the strings stored by setCacheTime, parsed back to ints, so a restored draft
            // centres the picker on the cached date rather than on today.
            currentYear = Integer.parseInt(mCacheBean.mYear);
            currentMonth = Integer.parseInt(mCacheBean.mMonth);
            currentDay = Integer.parseInt(mCacheBean.mDay);
        }
        picker.setTitleText(R.string.str_please_choose_last_work_date);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // The range runs from 1 January of the previous year to the same month and day of the next
        // year. For example, year N, month 5 and day 10 give N-1/1/1 to N+1/5/10.
        picker.setRangeStart(currentYear - 1, 1, 1);//开始日期
        picker.setRangeEnd(currentYear + 1, currentMonth, currentDay);//结束日期
        picker.setSelectedItem(currentYear, currentMonth, currentDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String selectYear, String selectMonth, String selectDay) {
                // Each pick updates the cache bean immediately, which is why saveDbCache does not
                // copy the date.
                setCacheTime(selectYear, selectMonth, selectDay);
                String selectTime = getString(R.string.str_year_month_day_format, selectYear, selectMonth, selectDay);
                keyEndWorkDay.setValue(selectTime);
            }
        });
    }

    //保存最后工作日期
    private void setCacheTime(String selectYear, String selectMonth, String selectDay) {
        mCacheBean.mYear = selectYear;
        mCacheBean.mMonth = selectMonth;
        mCacheBean.mDay = selectDay;
    }

    //获取离职原因类别
    private void getLeaveType() {
        // The sid codes 0 to 4 are sent as rtype on submit. sname is the localized label, used
        // both for display and for matching the cached reason.
        leaveType.add(new GradeTarget("0", getString(R.string.str_family_reason)));// 家庭原因
        leaveType.add(new GradeTarget("1", getString(R.string.str_personal_reasons)));// 个人原因
        leaveType.add(new GradeTarget("2", getString(R.string.str_development_reason)));// 发展原因
        leaveType.add(new GradeTarget("3", getString(R.string.str_expiration_of_contract)));// 合同到期
        leaveType.add(new GradeTarget("4", getString(R.string.str_other)));// 其他
        typePop = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object result) {
                // The wheel holds only leaveType entries, so the result is always one of those
                // GradeTarget objects.
                typeTarget = (GradeTarget) result;
                keyLeaveReason.setValue(typeTarget.sname);
            }

            @Override
            public void Cancle() {

            }
        });
        // Preselects the cached reason by comparing labels. If nothing is cached or no label
        // matches, position stays 0, the first reason, and both branches call setData the same
        // way.
        int position = 0;
        if (mCacheBean.typeTarget != null) {
            for (int i = 0; i < leaveType.size(); i++) {
                if (leaveType.get(i).sname.equals(mCacheBean.typeTarget.sname)) {
                    position = i;
                    break;
                }
            }
            typePop.setData(leaveType, position);
        } else {
            typePop.setData(leaveType, position);
        }
    }


    //选择交接人
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople tag) {
        PromoterDataItem item = tag.getDataItem();
        // Only type 5 events are handled, which is the type this screen passes when it opens the
        // selection screen. The item replaces any earlier handover person, keeping at most one.
        if (item != null && tag.getType() == 5) {
            if (!isListNull(supervices))
                supervices.clear();
            supervices.add(item);
            if (!isListNull(supervices)) {
                PromoterDataItem promoterDataItem = supervices.get(0);
                String text = getString(R.string.str_immediate_superior_format, promoterDataItem.getRealname(), promoterDataItem.getPname());
                keyHandover.setValue(text);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for either request code that carry no data are ignored. Only 107 is handled
        // below.
        if ((requestCode == 107 || requestCode == 15) && data == null) {
            return;
        }
        if (requestCode == 107) {
            // The returned list replaces supervices outright. When isListNull reports it empty,
            // the handover row is cleared.
            supervices = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            if (!isListNull(supervices)) {
                PromoterDataItem promoterDataItem = supervices.get(0);
                keyHandover.setValue(getString(R.string.str_immediate_superior_format, promoterDataItem.getRealname(), promoterDataItem.getPname()));
            } else {
                keyHandover.setValue("");
            }
        }
    }


    @OnClick({R2.id.keyEndWorkDay, R2.id.btnSubmit, R2.id.keyLeaveReason, R2.id.keyHandover})
    public void onViewClicked(View view) {
        int viewID = view.getId();
        if (viewID == R.id.keyEndWorkDay) {
            if (picker != null) {
                picker.show();
            }
        } else if (viewID == R.id.keyLeaveReason) {
            if (typePop != null) {
                typePop.showPopWindow(view, getString(R.string.str_reasons_for_leaving));
            }
        } else if (viewID == R.id.keyHandover) {
            // Opens the selection screen with a limit of 1 and type 5, passing the current list
            // along. The result comes back to onActivityResult under request code 107.
            Bundle bundle = new Bundle();
            bundle.putString("tab_title", getString(R.string.str_select_handover_person));
            bundle.putInt("limitNum", 1);
            bundle.putInt("type", 5);
            bundle.putString("title_type", getString(R.string.str_search_select_handover_person));
            bundle.putSerializable("choosePersons", (Serializable) supervices);
            NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, bundle);
        } else if (viewID == R.id.btnSubmit) {
            submit();
        }
    }

    /**
     * 提交表单
     */
    private void submit() {
        // Checks run in this order: date, reason, approvers when approval is on, then depart. The
        // first two show a toast; the last two return here without a toast of their own.
        lastworktime = keyEndWorkDay.getRightValue();//最后工作日期
        if (TextUtils.isEmpty(lastworktime)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_please_choose_last_work_date));
            return;
        }
        if (typeTarget == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_please_reasons_for_leaving));
            return;
        }

        if (atype == 1 && approveView.getVisibility() == View.VISIBLE) {
            if (ToolsUtil.isListNull(approveView.getApprovePersons())) return;
        }

        if (depart == null) return;
        // The dialog is shown only after every check has passed, so an early return leaves no
        // dialog open.
        showDialog();
        remark = keyEtRemark.getRightValue();//离职原因说明
        //交接人员
        SubLeaveJob sub = new SubLeaveJob();
        sub.setPostid(depart.getPid());
        sub.setEntertime(depart.getEntertime());
        sub.setDepartid(depart.getDid());
        sub.setPostlevel(depart.getLevel());
        sub.setLastworktime(lastworktime);
        // Sends the reason's sid code, 0 to 4, not its label.
        sub.setRtype(typeTarget.getSid());
        if (!TextUtils.isEmpty(remark))
            sub.setRemark(remark);
        // Only the first handover person's user id and post id are sent. If the list is empty,
        // both stay unset.
        if (!isListNull(supervices)) {
            PromoterDataItem item = supervices.get(0);
            if (item != null) {
                sub.setRuserid(item.getUserid());
                sub.setRpostid(item.getPid());
            }
        }

        // atype is always sent. The approver list is added only when approval is on, and the copy
        // list only when it is also non-empty.
        sub.setAtype(atype);
        if (approveView.getVisibility() == View.VISIBLE && atype == 1) {
            sub.setAusers(approveView.getApprovePersons());
            List<ReportAndAuditorsBean> rpersons = approveView.getReportPersons();
            if (!ToolsUtil.isListNull(rpersons)) {
                sub.setRusers(rpersons);
            }
        }

        // Dialog dismissal is posted with runOnUiThread in both callbacks, while the toasts and
        // finish are called directly.
        ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_LEAVE_JOB, gson.toJson(sub), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String result) {
                // Removing the cache under TAG keeps the submitted form from reappearing as a
                // draft on the next open.
                deleteCurrentUserSaveCacheData(TAG);
                MyApp.getInstance().ShowToast(getString(R.string.submit_succ));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String errStr) {
                MyApp.getInstance().ShowToast(errStr);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, and Goback finishes without calling saveDbCache, unlike
        // the title-bar back.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeAllStickyEvents clears every sticky event on the default bus, not only those
        // related to this screen.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}

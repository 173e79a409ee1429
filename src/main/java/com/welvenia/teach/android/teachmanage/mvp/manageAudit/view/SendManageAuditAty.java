/*
 * Runs a form screen that starts a management audit. The form holds the initiator's identity, a
 * title, four wheel-picked options (type, cycle, area, level), a start and end time, a list of
 * audit plans, two report-person fields, pictures and attachments. The presenter loads the user
 * and the option lists, and its view callbacks build the popups and fill the fields. People are
 * picked in CheckMeetingPersonAty and come back as EventBus events, routed by tag to a plan role
 * or a report field. Plan detail entries come back through onChange event 14. Submitting validates
 * the form, uploads pictures, then files, then sends one SubAudit and closes the screen on
 * success.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.ISendManageAuditContract;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.AddAuditPlanAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.SubAudit;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.SubAuditPlan;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.SubAuditUserBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.TagsBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.presenter.SendManageAuditPresenter;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.util.AuditUtil;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.CheckMeetingPersonAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.CarApplyHistoryAty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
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
 * Routed by path and bound to its views with ButterKnife. All form state lives in the fields
 * below, and every presenter callback and event handler reads or writes them, so a new input needs
 * a field, a check in checkForm and a line in submitData.
 */
@Route(name = "发起管理审计", path = "/teachManage/manageAudit/SendManageAuditAty")
public class SendManageAuditAty extends BaseActivity<ISendManageAuditContract.Presenter> implements ISendManageAuditContract.View,
        DataObserverCallBack {
    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R.id.keyEt01)
    KeyEditTextView keyEt01;
    @BindView(R.id.keyEt02)
    IdentitySelectView keyEt02;
    @BindView(R.id.keyEt03)
    KeyEditTextView keyEt03;
    @BindView(R.id.keyEt04)
    KeyValueView keyEt04;
    @BindView(R.id.keyEt05)
    KeyValueView keyEt05;
    @BindView(R.id.keyEt06)
    KeyValueView keyEt06;
    @BindView(R.id.keyEt07)
    KeyValueView keyEt07;
    @BindView(R.id.keyEt08)
    KeyValueView keyEt08;
    @BindView(R.id.keyEt09)
    KeyValueView keyEt09;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.relAddAudit)
    RelativeLayout relAddAudit;

    @BindView(R.id.keyEt10)
    KeyValueView keyEt10;
    @BindView(R.id.keyEt11)
    KeyValueView keyEt11;
    @BindView(R.id.picView)
    PicView picView;
    @BindView(R.id.fileChooseView)
    FileChooseView fileChooseView;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Rebuilt on every showTimeDialog call, so the start and end pickers never share settings.
     */
    private TimePickerView pvTime;
    /**
     * An empty string means not chosen yet. Both times are formatted with outType, checkForm
     * rejects either one while it is empty, and the end-time field refuses to open while startTime
     * is empty.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Backing list of the plan adapter. A plan's position here is the index written into its
     * person tags ("pos-role") and into TagsBean.planIndex, and both are later read back with
     * mList.get.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Selection state for the keyEt10 picker. Its tag is copied from keyEt10's tag in initData, so
     * a returning event with that tag is applied here.
     */
    private CheckPersonBean reportObj = new CheckPersonBean();
    /**
     * Selection state for the keyEt11 picker, tagged the same way as reportObj. It is cleared
     * whenever a level whose sid is not "1" is confirmed.
     */
    private CheckPersonBean bReportObj = new CheckPersonBean();


    private WheelBottomPopWindow mPopupTypeWindow; //审计类型
    private WheelBottomPopWindow mPopupCycleWindow; //审计周期
    private WheelBottomPopWindow mPopupAreaWindow; //审计区域
    private WheelBottomPopWindow mPopupLevelWindow; //审计层级
    /**
     * Each stays null until its popup is confirmed. checkForm rejects a null value, and submitData
     * parses its sid as an int.
     */
    private GradeTarget selAuditType;
    private GradeTarget selAuditCycle;
    private GradeTarget selAuditArea;
    private GradeTarget selAuditLevel;


    private AddAuditPlanAdp mAuditPlanAdp;
    /**
     * The same pattern formats picked dates and feeds TimeUtil.timeContrast, so startTime and
     * endTime must always be stored in it.
     */
    private String outType = "yyyy-MM-dd HH:mm";
    /**
     * Set from the presenter's getUserInfo callback or from observer event 8. onObj and checkForm
     * refuse to go on while it is null, and submitData reads its pid and did.
     */
    private PersonIdentity personIdentity;

    /**
     * Opens the screen with an empty bundle, so it takes no arguments.
     */
    public static void startAty(Context mContext) {
        NewIntentUtil.ParamtoNewActivity(mContext, SendManageAuditAty.class, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_manage_audit;
    }

    @Override
    protected ISendManageAuditContract.Presenter setPresenter() {
        return new SendManageAuditPresenter();
    }

    /**
     * initAuditRecycle creates mAuditPlanAdp, which onChange, the person-result handler and the
     * area popup all use.
     */
    @Override
    protected void initView() {

        initTitle();
        initIdentity();
        initData();
        initPicView();
        initFileChoose();
        initAuditRecycle();
    }

    /**
     * The right action opens CarApplyHistoryAty with the two keys shown, which are the only
     * parameters that select the history list.
     */
    private void initTitle() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_glsj_bg);
        mTitleView.setMainTitle(getString(R.string.str_manage_audit_title));
        mTitleView.setSecondTitle(getString(R.string.str_manage_audit_second_title));
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                CarApplyHistoryAty.startCarApplyHistoryAty(SendManageAuditAty.this, "manage_audit_history", "task_initiator");
            }
        });
    }

    /**
     * Registers this activity as the observer whose onChange handles the serials from
     * getObserverEventType. It then sets up the initiator selector with its request URL and asks
     * the presenter for the current user.
     */
    private void initIdentity() {
        setDataObserverCallBack(this);
        keyEt02.setTitle(getString(R.string.str_send_person));
        keyEt02.setHint(getString(R.string.str_selected));
        keyEt02.setHasStar(true);
        keyEt02.setUrl("wxw/task/check/getmypostdepart");
        // The answer arrives in getUserInfo. If it returns null, personIdentity stays null and
        // submitting is blocked by checkForm.
        mPresenter.getUserInfo("");
    }

    /**
     * 默认数据
     */
    private void initData() {
        // Each request is answered by the matching view callback (getAuditType, getAuditCycle,
        // getAuditArea, getAuditLevel), which builds one popup. Until then the popup field is null
        // and a click on its row does nothing.
        mPresenter.getAuditType();
        mPresenter.getAuditCycle();
        mPresenter.getAuditArea();
        mPresenter.getAuditLevel();

        // Captured once when the screen opens. It is both the earliest selectable date and the
        // initial date of every time picker.
        currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());

        startDate = Calendar.getInstance();

        // Gives each report field a tag and copies it into its CheckPersonBean.
        // onEventMeetCheckResultEvents matches returning results against these tags when the
        // result tag has no dash.
        keyEt10.setTag(TimeUtil.getRandomInt(5) + "");
        reportObj.setTag(keyEt10.getTag().toString());
        keyEt11.setTag(TimeUtil.getRandomInt(5) + "");
        bReportObj.setTag(keyEt11.getTag().toString());
    }

    /**
     * Keeps a copy made by ToolsUtil.cloneTo, not the caller's object. It shows the selector value
     * as sname(pname) and puts dname into keyEt03.
     */
    private void setPersonIdentity(PersonIdentity personIdentity) {
        this.personIdentity = ToolsUtil.cloneTo(personIdentity);

        keyEt02.setValue(personIdentity.getSname() + "(" + personIdentity.getPname() + ")");
        keyEt03.setRightValue(personIdentity.getDname());
    }

    /**
     * Allows up to 9 pictures. Their list is handed to the presenter on submit.
     */
    private void initPicView() {
        picView.checkViewStyle(0);
        picView.setLeftValue(getString(R.string.str_upload_pic));
        picView.setMaxSelectPicLengh(9);
    }

    /**
     * Allows up to 9 attachments. Chosen files return through onActivityResult.
     */
    private void initFileChoose() {
        fileChooseView.setLeftValue(getString(R.string.str_accessories));
        fileChooseView.initFileChoose();
        fileChooseView.setMaxSeledItem(9);
    }

    /**
     * Starts with one empty plan, so the form always shows at least one plan. The callbacks below
     * open the pickers for the plan at adapter position pos.
     */
    private void initAuditRecycle() {
        AuditPlanBean planBean = new AuditPlanBean();
        mList.add(planBean);
        mAuditPlanAdp = new AddAuditPlanAdp(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAuditPlanAdp);
        mAuditPlanAdp.setAuditPlanListener(new AddAuditPlanAdp.AuditPlanCallBack() {
            @Override
            public void onGrLeader(int pos, AuditPlanBean auditPlanBean) {
                // The tag is set only the first time the picker opens, as "pos-1" for the group
                // leader. Example: the plan at position 2 gets "2-1", and setAuditPlanPerson later
                // parses it back to mList.get(2) and the group-user role.
                if (TextUtils.isEmpty(auditPlanBean.getGroupUser().getTag())) {
                    auditPlanBean.getGroupUser().setTag(pos + "-" + "1");
                }
                //对人员选择对象先清空上次选择的值
                AuditUtil.cleanBeanDPU(auditPlanBean.getGroupUser());
                // AuditUtil.filterPerson is applied to this plan's object selections, and its
                // three lists are stored in order as dids, pids and uids on the picker bean.
                // cleanBeanDPU runs first so earlier values are replaced, not merged.
                if (!ToolsUtil.isListNull(auditPlanBean.getObjUser().getSelUsers())) {
                    List<List<String>> filterPerson = AuditUtil.filterPerson(auditPlanBean.getObjUser().getSelUsers());

                    auditPlanBean.getGroupUser().setDids(filterPerson.get(0));
                    auditPlanBean.getGroupUser().setPids(filterPerson.get(1));
                    auditPlanBean.getGroupUser().setUids(filterPerson.get(2));
                }

                // Group leader and recorder open the picker with the flags true, false. The
                // approver uses false, false, and the object role uses false, true in department
                // mode.
                CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.str_sel_approv_gr_leader),
                        getString(R.string.str_search_choose_adjustable), auditPlanBean.getGroupUser(), auditPlanBean.getGroupUser().getTag(),
                        true, false);
            }

            @Override
            public void onPerson(int pos, AuditPlanBean auditPlanBean) {
                // Same flow as the group leader, with role suffix "2", so results land in
                // getApprovUser.
                if (TextUtils.isEmpty(auditPlanBean.getApprovUser().getTag())) {
                    auditPlanBean.getApprovUser().setTag(pos + "-" + "2");
                }
                //对人员选择对象先清空上次选择的值
                AuditUtil.cleanBeanDPU(auditPlanBean.getApprovUser());

                if (!ToolsUtil.isListNull(auditPlanBean.getObjUser().getSelUsers())) {
                    List<List<String>> filterPerson = AuditUtil.filterPerson(auditPlanBean.getObjUser().getSelUsers());

                    auditPlanBean.getApprovUser().setDids(filterPerson.get(0));
                    auditPlanBean.getApprovUser().setPids(filterPerson.get(1));
                    auditPlanBean.getApprovUser().setUids(filterPerson.get(2));
                }

                CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.teach_str_sel_approv_person),
                        getString(R.string.str_search_choose_adjustable), auditPlanBean.getApprovUser(), auditPlanBean.getApprovUser().getTag(),
                        false, false);
            }

            @Override
            public void onRecorder(int pos, AuditPlanBean auditPlanBean) {

                // Same flow as the group leader, with role suffix "3", so results land in
                // getRecordUser.
                if (TextUtils.isEmpty(auditPlanBean.getRecordUser().getTag())) {
                    auditPlanBean.getRecordUser().setTag(pos + "-" + "3");
                }
                //对人员选择对象先清空上次选择的值
                AuditUtil.cleanBeanDPU(auditPlanBean.getRecordUser());

                if (!ToolsUtil.isListNull(auditPlanBean.getObjUser().getSelUsers())) {
                    List<List<String>> filterPerson = AuditUtil.filterPerson(auditPlanBean.getObjUser().getSelUsers());

                    auditPlanBean.getRecordUser().setDids(filterPerson.get(0));
                    auditPlanBean.getRecordUser().setPids(filterPerson.get(1));
                    auditPlanBean.getRecordUser().setUids(filterPerson.get(2));
                }

                CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.str_sel_approv_recorder),
                        getString(R.string.str_search_choose_adjustable), auditPlanBean.getRecordUser(), auditPlanBean.getRecordUser().getTag(),
                        true, false);
            }

            @Override
            public void onObj(int pos, AuditPlanBean auditPlanBean) {
                // Needs the audit area because its sid chooses the picker mode below. It also
                // needs the initiator because the initiator's ids are added to the id lists.
                if (selAuditArea == null) {
                    MyApp.getInstance().ShowToast(getString(R.string.str_pls_sel_audit_area));
                    return;
                }
                if (personIdentity == null) {
                    MyApp.getInstance().ShowToast(getString(R.string.str_user_info_err));
                    return;
                }
                //对人员选择对象先清空上次选择的值
                AuditUtil.cleanBeanDPU(auditPlanBean.getObjUser());
                if (TextUtils.isEmpty(auditPlanBean.getObjUser().getTag())) {
                    auditPlanBean.getObjUser().setTag(pos + "-" + "4");
                }

                // The ids given to the object picker come from the other three roles of the same
                // plan. spliceList joins the filterPerson results of kind 1 (dids), 2 (pids) and 3
                // (uids) over the group, approver and recorder selections.
                List<StaffBean> groupUserList = auditPlanBean.getGroupUser().getSelUsers();
                List<StaffBean> approvUserList = auditPlanBean.getApprovUser().getSelUsers();
                List<StaffBean> recordUserList = auditPlanBean.getRecordUser().getSelUsers();

                List<String> dids = AuditUtil.spliceList(AuditUtil.filterPerson(groupUserList, 1), AuditUtil.filterPerson(approvUserList, 1),
                        AuditUtil.filterPerson(recordUserList, 1));
                List<String> pids = AuditUtil.spliceList(AuditUtil.filterPerson(groupUserList, 2), AuditUtil.filterPerson(approvUserList, 2),
                        AuditUtil.filterPerson(recordUserList, 2));
                List<String> uids = AuditUtil.spliceList(AuditUtil.filterPerson(groupUserList, 3), AuditUtil.filterPerson(approvUserList, 3),
                        AuditUtil.filterPerson(recordUserList, 3));
                // The initiator's own did, pid and sid are appended to those lists as well.
                dids.add(personIdentity.getDid());
                pids.add(personIdentity.getPid());
                uids.add(personIdentity.getSid());

                auditPlanBean.getObjUser().setDids(dids);
                auditPlanBean.getObjUser().setPids(pids);
                auditPlanBean.getObjUser().setUids(uids);

                // The mode is stored on the bean with setDepartSel so that setAuditPlanPerson and
                // submitData later read results as departments or as people to match it.
                if (selAuditArea.getSid().equals("1")) {
                    auditPlanBean.getObjUser().setDepartSel(true);

                    //只能选到部门
                    CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.str_sel_approv_depart),
                            getString(R.string.str_search_choose_adjustable), auditPlanBean.getObjUser(), auditPlanBean.getObjUser().getTag(),
                            false, true);
                } else {
                    auditPlanBean.getObjUser().setDepartSel(false);

                    CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.str_sel_approv_person),
                            getString(R.string.str_search_choose_adjustable), auditPlanBean.getObjUser(), auditPlanBean.getObjUser().getTag(),
                            false, false);
                }
            }

            @Override
            public void addAuditDes(int pos, AuditPlanBean auditPlanBean) {
                // The new entry is pre-indexed for appending: planIndex is the plan position and
                // desIndex is the current tag count, or 0 when tags is null. onChange event 14
                // handles a TagsBean whose state is "add_audit_content".
                TagsBean tagsBean = new TagsBean();
                tagsBean.planIndex = pos;
                tagsBean.desIndex = auditPlanBean.getTags() != null ? auditPlanBean.getTags().size() : 0;
                tagsBean.state = "add_audit_content";
                AddAuditContentAty.startAddAuditConentAty(SendManageAuditAty.this, "add_audit_content", tagsBean);
            }
        });
    }


    /**
     * Event 8 replaces the initiator. Event 15 only clears EditText focus in the adapter. Event 14
     * applies a TagsBean to the plan at its planIndex, according to its state string.
     */
    @Override
    public void onChange(int serial, Object... args) {
        if (serial == 8) {
            personIdentity = (PersonIdentity) args[0];
            setPersonIdentity(personIdentity);
        } else if (serial == 15) {
            // Focus is cleared before the list changes, so no plan EditText keeps focus while rows
            // are rebound.
            ViewUtil.cleanEtMapFocus(mAuditPlanAdp.getEtitTextViewMap());
        } else if (serial == 14) {
            ViewUtil.cleanEtMapFocus(mAuditPlanAdp.getEtitTextViewMap());
            TagsBean tagsBean = (TagsBean) args[0];
            int planIndex = tagsBean.planIndex;
            int desIndex = tagsBean.desIndex;
            // planIndex must be a valid index into mList, or get throws.
            AuditPlanBean auditPlanBean = (AuditPlanBean) mList.get(planIndex);
            if (tagsBean != null && auditPlanBean != null) {
                List<TagsBean> tags = auditPlanBean.getTags();
                if (tagsBean.state.equals("add_audit_content")) {
                    // desIndex is recomputed from the current size, so the appended entry always
                    // carries its real position, whatever index it was created with.
                    tagsBean.desIndex = (tags != null ? tags.size() : 0);
                    tags.add(tagsBean);
                    mAuditPlanAdp.notifyDataSetChanged();
                } else if (tagsBean.state.equals("modify_audit_content")) {
                    // Copies content, items and auditItems into the existing entry, keeping its
                    // position and desIndex, then refreshes only that plan's row.
                    TagsBean tagsBean2 = tags.get(desIndex);
                    tagsBean2.content = tagsBean.content;
                    tagsBean2.items = tagsBean.items;
                    tagsBean2.auditItems = tagsBean.auditItems;
                    mAuditPlanAdp.notifyItemChanged(tagsBean.planIndex);
                } else if (tagsBean.state.equals("delete_audit_content")) {
                    // Delete removes the detail by index. The desIndex values of the details after
                    // it are shifted down to match their new positions.
                    tags.remove(desIndex);
                    // Example: tags [A0, B1, C2] with desIndex 1 become [A, C], and the loop sets
                    // C.desIndex to 1.
                    for (int i = desIndex; i < tags.size(); i++) {
                        tags.get(i).desIndex = i;
                    }
                    mAuditPlanAdp.notifyDataSetChanged();
                } else if (tagsBean.state.equals("down_audit_content")) {
                    // Moves the entry one step later and swaps the two stored indexes. Example:
                    // with desIndex 0, A and B trade places, A becomes 1 and B becomes 0. desIndex
                    // + 1 must exist in tags.
                    TagsBean o1 = tags.get(tagsBean.desIndex);
                    TagsBean o2 = tags.get(tagsBean.desIndex + 1);
                    Collections.swap(tags, tagsBean.desIndex, tagsBean.desIndex + 1);
                    mAuditPlanAdp.notifyItemChanged(tagsBean.planIndex);
                    o1.desIndex++;
                    o2.desIndex--;
                } else if (tagsBean.state.equals("up_audit_content")) {
                    // Mirror of the down case: the entry moves one step earlier and needs desIndex
                    // of at least 1. Example: with desIndex 2, C becomes 1 and the entry it passes
                    // becomes 2.
                    TagsBean o1 = tags.get(tagsBean.desIndex);
                    TagsBean o2 = tags.get(tagsBean.desIndex - 1);
                    Collections.swap(tags, tagsBean.desIndex, tagsBean.desIndex - 1);
                    mAuditPlanAdp.notifyItemChanged(tagsBean.planIndex);
                    o1.desIndex--;
                    o2.desIndex++;
                }
                YLWLog.d(auditPlanBean.toString());
            }
        }
    }

    /**
     * Lists exactly the serials that onChange handles.
     */
    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{8,
                14,
                15
        };
    }

    /**
     * A null identity is ignored, so the initiator field keeps whatever it showed before.
     */
    @Override
    public void getUserInfo(PersonIdentity identity) {
        if (identity != null) {
            setPersonIdentity(identity);
        }
    }

    /**
     * Builds the type popup only once data arrives. Confirming stores the choice and shows its
     * sname on keyEt04.
     */
    @Override
    public void getAuditType(List<GradeTarget> data) {
        mPopupTypeWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                selAuditType = (GradeTarget) obj;
                keyEt04.setValue(selAuditType.getSname());
            }

            @Override
            public void Cancle() {
            }
        });
        mPopupTypeWindow.setData(data);
    }

    /**
     * Same pattern as the type popup, for the cycle shown on keyEt05.
     */
    @Override
    public void getAuditCycle(List<GradeTarget> data) {
        mPopupCycleWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                selAuditCycle = (GradeTarget) obj;
                keyEt05.setValue(selAuditCycle.getSname());
            }

            @Override
            public void Cancle() {
            }
        });
        mPopupCycleWindow.setData(data);
    }

    /**
     * Confirming an area runs AuditUtil.cleanApprovObj over every plan and redraws the list. The
     * area's sid decides in onObj whether objects are chosen as departments or as people.
     */
    @Override
    public void getAuditArea(List<GradeTarget> data) {
        mPopupAreaWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                selAuditArea = (GradeTarget) obj;
                keyEt06.setValue(selAuditArea.getSname());
                AuditUtil.cleanApprovObj(mList);
                mAuditPlanAdp.notifyDataSetChanged();
            }

            @Override
            public void Cancle() {
            }
        });
        mPopupAreaWindow.setData(data);
    }

    @Override
    public void getAuditLevel(List<GradeTarget> data) {
        // A level with sid "1" hides keyEt11. Any other level empties bReportObj (its selected
        // users, teacher list and chosen map) and the keyEt11 text, then shows it. So reopening
        // the field always starts from an empty selection.
        mPopupLevelWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                selAuditLevel = (GradeTarget) obj;
                keyEt07.setValue(selAuditLevel.getSname());

                if (selAuditLevel.getSid().equals("1")) {
                    keyEt11.setVisibility(View.GONE);
                } else {
                    bReportObj.setSelUsers(new ArrayList<>());
                    bReportObj.setTeacherList(new ArrayList<>());
                    bReportObj.getChooseTeacherMap().clear();
                    keyEt11.setValue("");

                    keyEt11.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void Cancle() {
            }
        });
        mPopupLevelWindow.setData(data);
    }

    /**
     * currentDate is set in initData and used by showTimeDialog as both the range start and the
     * initial date.
     */
    private Calendar currentDate;
    private Calendar startDate;


    /**
     * Builds a fresh picker for one of the two time fields. Its range starts at currentDate with
     * no upper bound, so times before the screen opened cannot be picked. The picked date is
     * formatted with outType and validated against the other stored time.
     */
    private void showTimeDialog(KeyValueView kvTime, String title, boolean isStartTime) {
        //时间选择器
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = TimeUtil.transferTimeFromDate(date, outType);
                // A start time is accepted without comparison only while no end time exists.
                // Otherwise a new start must make TimeUtil.timeContrast(start, end) return 3.
                if (TextUtils.isEmpty(endTime) && isStartTime) {
                    startTime = time;
                    kvTime.setValue(startTime);
                } else if (isStartTime) {
                    if (TimeUtil.timeContrast(time, endTime, outType) == 3) {
                        startTime = time;
                        kvTime.setValue(startTime);
                    } else {
                        MyApp.getInstance().ShowToast(getString(R.string.str_cur_endtime_err));
                    }
                } else {
                    // An end time is checked the same way against startTime. Only a result of 3 is
                    // accepted; any other result shows the str_cur_endtime_err toast and leaves
                    // the stored value unchanged.
                    if (TimeUtil.timeContrast(startTime, time, outType) == 3) {
                        endTime = time;
                        kvTime.setValue(endTime);
                    } else {
                        MyApp.getInstance().ShowToast(getString(R.string.str_cur_endtime_err));
                    }
                }

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setRangDate(currentDate, null)
                .setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, true, true, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false)
                .setTitleText(title)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();
        // Shown immediately. Confirming calls onTimeSelect above, and the change listener does
        // nothing.
        pvTime.show();
    }

    /**
     * Routes results by request code: the picture view handles its own result, and for the file
     * chooser the paths it reports are fed back into it with setData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == picView.getPhotoAlbumReqCode()) {
            picView.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == (fileChooseView.getFileChooseReqCode())) {
            List<CallSelectData> pathForData = fileChooseView.getPathForData();

            fileChooseView.setData(pathForData);
        }
    }

    /**
     * Receives picker results on the main thread. A null event or an empty tag is ignored, because
     * the tag is the only way to tell which field the result belongs to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCheckResultEvents(MeetCheckResultEvents checkResultEvents) {
        if (checkResultEvents == null) {
            return;
        }

        String tag = checkResultEvents.getTag();
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        // Clears focus in the plan EditTexts before any row is refreshed.
        ViewUtil.cleanEtMapFocus(mAuditPlanAdp.getEtitTextViewMap());

        // A dash marks a plan role tag ("pos-role"). Tags without one are compared with the
        // keyEt10 and keyEt11 tags, and a result matching neither is dropped.
        if (tag.contains("-")) {
            setAuditPlanPerson(tag, checkResultEvents);
        } else {
            if (checkResultEvents.getTag().equals(keyEt10.getTag().toString())) {
                // The chosen map becomes the bean's state, and its values, collected by
                // AuditUtil.traverseMap, become selUsers. The bean is then shown as text with
                // getPersonStr.
                Map<String, StaffBean> teacherMap = checkResultEvents.getChooseTeacherMap();

                reportObj.setChooseTeacherMap(teacherMap);
                reportObj.setTeacherList(checkResultEvents.getTeacherList());
                reportObj.setSelUsers(AuditUtil.traverseMap(teacherMap));
                keyEt10.setValue(AuditUtil.getPersonStr(reportObj.getSelUsers()));
            } else if (checkResultEvents.getTag().equals(keyEt11.getTag().toString())) {
                Map<String, StaffBean> teacherMap = checkResultEvents.getChooseTeacherMap();

                bReportObj.setChooseTeacherMap(teacherMap);
                bReportObj.setTeacherList(checkResultEvents.getTeacherList());
                bReportObj.setSelUsers(AuditUtil.traverseMap(teacherMap));
                keyEt11.setValue(AuditUtil.getPersonStr(bReportObj.getSelUsers()));
            }
        }
    }

    /**
     * Parses "pos-role" to find the plan and role. Example: "1-4" selects
     * mList.get(1).getObjUser(), stores the chosen map and teacher list, sets selUsers, and
     * refreshes row 1. The position must still match the plan's index in mList.
     */
    private void setAuditPlanPerson(String tag, MeetCheckResultEvents checkResultEvents) {
        Map<String, StaffBean> teacherMap = checkResultEvents.getChooseTeacherMap();
        String[] addTags = tag.split("-");
        AuditPlanBean auditPlanBean = (AuditPlanBean) mList.get(Integer.parseInt(addTags[0]));
        if (addTags[1].equals("1")) {
            CheckPersonBean checkPersonBean = auditPlanBean.getGroupUser();
            checkPersonBean.setChooseTeacherMap(teacherMap);
            checkPersonBean.setTeacherList(checkResultEvents.getTeacherList());
            checkPersonBean.setSelUsers(AuditUtil.traverseMap(teacherMap));
            mAuditPlanAdp.notifyItemChanged(Integer.parseInt(addTags[0]));
        } else if (addTags[1].equals("2")) {
            CheckPersonBean checkPersonBean = auditPlanBean.getApprovUser();
            checkPersonBean.setChooseTeacherMap(teacherMap);
            checkPersonBean.setTeacherList(checkResultEvents.getTeacherList());
            checkPersonBean.setSelUsers(AuditUtil.traverseMap(teacherMap));
            mAuditPlanAdp.notifyItemChanged(Integer.parseInt(addTags[0]));
        } else if (addTags[1].equals("3")) {
            CheckPersonBean checkPersonBean = auditPlanBean.getRecordUser();
            checkPersonBean.setChooseTeacherMap(teacherMap);
            checkPersonBean.setTeacherList(checkResultEvents.getTeacherList());
            checkPersonBean.setSelUsers(AuditUtil.traverseMap(teacherMap));
            mAuditPlanAdp.notifyItemChanged(Integer.parseInt(addTags[0]));
        } else if (addTags[1].equals("4")) {
            CheckPersonBean checkPersonBean = auditPlanBean.getObjUser();
            checkPersonBean.setChooseTeacherMap(teacherMap);
            checkPersonBean.setTeacherList(checkResultEvents.getTeacherList());
            // In department mode, selUsers is built by AuditUtil.getDepartList from the teacher
            // list instead of from the chosen map.
            if (checkPersonBean.isDepartSel()) {
                checkPersonBean.setSelUsers(AuditUtil.getDepartList(checkResultEvents.getTeacherList()));
            } else {
                checkPersonBean.setSelUsers(AuditUtil.traverseMap(teacherMap));
            }
            mAuditPlanAdp.notifyItemChanged(Integer.parseInt(addTags[0]));
        }
    }

    /**
     * Rapid repeat clicks are dropped by ViewUtil.isFastDoubleClick, and the keyboard is hidden
     * before any action.
     */
    @OnClick({R.id.tvSubmit, R.id.relAddAudit, R.id.keyEt04, R.id.keyEt05, R.id.keyEt06, R.id.keyEt07, R.id.keyEt08, R.id.keyEt09, R.id.keyEt10, R.id.keyEt11})
    public void onViewClicked(View view) {
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        ToolsUtil.hideInputManager(this, tvSubmit);
        switch (view.getId()) {
            case R.id.tvSubmit:
                //检查form
                if (checkForm()) {
                    // Submitting only starts the upload chain. The presenter answers with
                    // submitPic or uploadPicFail.
                    mPresenter.submitPic(picView.getPicList(), new ArrayList<>());
                }
                break;
            case R.id.keyEt04:
                if (mPopupTypeWindow != null) {
                    mPopupTypeWindow.showPopWindow(view, getString(R.string.str_audit_type));
                }
                break;
            case R.id.keyEt05:
                if (mPopupCycleWindow != null) {
                    mPopupCycleWindow.showPopWindow(view, getString(R.string.str_audit_cycle));
                }
                break;
            case R.id.keyEt06:
                if (mPopupAreaWindow != null) {
                    mPopupAreaWindow.showPopWindow(view, getString(R.string.str_audit_area));
                }
                break;
            case R.id.keyEt07:
                if (mPopupLevelWindow != null) {
                    mPopupLevelWindow.showPopWindow(view, getString(R.string.str_audit_level));
                }
                break;
            case R.id.keyEt08:
                showTimeDialog(keyEt08, getString(R.string.str_start_time), true);
                break;
            case R.id.keyEt09:
                // The end picker needs a start time first, because its check compares against
                // startTime.
                if (TextUtils.isEmpty(startTime)) {
                    MyApp.getInstance().ShowToast(getString(R.string.str_sel_start_time));
                    return;
                }
                showTimeDialog(keyEt09, getString(R.string.str_end_time), false);
                break;
            case R.id.relAddAudit:
                // Appends a blank plan with an empty remark. Its person tags are assigned the
                // first time each picker opens, using this new position.
                AuditPlanBean planBean = new AuditPlanBean();
                planBean.setRemark("");
                mList.add(planBean);
                mAuditPlanAdp.setNewData(mList);
                break;
            case R.id.keyEt10: //汇报对象
                // The report picker passes true as the first flag and the keyEt11 picker passes
                // false, matching the group-leader and approver pickers.
                CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.str_sel_report_person), getString(R.string.str_search_choose_adjustable), reportObj, reportObj.getTag(), true, false);
                break;
            case R.id.keyEt11://次级汇报对象
                CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.str_sel_b_report_person), getString(R.string.str_search_choose_adjustable), bReportObj, bReportObj.getTag(), false, false);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in screen order and stop at the first failure, each showing one toast: initiator,
     * title, the four options, both times, every plan, then reportObj. bReportObj is never
     * required.
     */
    public boolean checkForm() {
        if (personIdentity == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_user_info_err));
            return false;
        }
        if (TextUtils.isEmpty(keyEt01.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_intput_audit_detail));
            return false;
        }

        if (selAuditType == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_audit_type));
            return false;
        }
        if (selAuditCycle == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_audit_cycle));
            return false;
        }
        if (selAuditArea == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_audit_area));
            return false;
        }
        if (selAuditLevel == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_audit_level));
            return false;
        }
        if (TextUtils.isEmpty(startTime)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_start_time));
            return false;
        }
        if (TextUtils.isEmpty(endTime)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_sel_end_time));
            return false;
        }

        if (!ToolsUtil.isListNull(mList)) {
            int size = mList.size();
            for (int i = 0; i < size; i++) {
                MultiItemEntity o = mList.get(i);
                if (o instanceof AuditPlanBean) {
                    AuditPlanBean auditPlanBean = (AuditPlanBean) o;

                    // Uses a 1-based number in the toast, so the first plan in mList reads as plan
                    // (1).
                    int serial = i + 1;
                    if (ToolsUtil.isListNull(auditPlanBean.getGroupUser().getSelUsers())) {
                        MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_audit_plan) + "(" + serial + ")的" + getString(R.string.str_audit_gr_leader));
                        return false;
                    }
                    if (ToolsUtil.isListNull(auditPlanBean.getApprovUser().getSelUsers())) {
                        MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_audit_plan) + "(" + serial + ")的" + getString(R.string.str_audit_person));
                        return false;
                    }
                    if (ToolsUtil.isListNull(auditPlanBean.getRecordUser().getSelUsers())) {
                        MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_audit_plan) + "(" + serial + ")的" + getString(R.string.str_audit_recorder));
                        return false;
                    }
                    if (ToolsUtil.isListNull(auditPlanBean.getObjUser().getSelUsers())) {
                        MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_audit_plan) + "(" + serial + ")的" + getString(R.string.str_audit_obj));
                        return false;
                    }
                    // Each plan needs at least one detail entry as well as one selection in each
                    // of its four roles.
                    if (ToolsUtil.isListNull(auditPlanBean.getTags())) {
                        MyApp.getInstance().ShowToast(getString(R.string.str_pls_add) + getString(R.string.str_audit_plan) + "(" + serial + ")的" + getString(R.string.str_audit_details));
                        return false;
                    }
                }
            }
        }

        if (ToolsUtil.isListNull(reportObj.getSelUsers())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_audit_report));
            return false;
        }
        return true;
    }

    /**
     * Holds the attachment list for the file upload. It is filled from fileChooseView only while
     * it is still empty.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();

    /**
     * Runs on the UI thread because it reads fileChooseView. It passes the uploaded picture
     * results on to the file upload.
     */
    @Override
    public void submitPic(List<String> ossPics) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Once filled, the list is reused on a later submit, so attachments changed after
                // the first attempt are not read again.
                if (callSelectDatas.size() == 0) {
                    callSelectDatas = fileChooseView.getFileChooses();
                }
                mPresenter.submitFile(ossPics, callSelectDatas, new ArrayList<>());
            }
        });
    }

    @Override
    public void uploadPicFail() {
        ToastUtil.showLogToast(this, getString(R.string.str_upload_pic_fail));
    }

    /**
     * Hands the picture results and uploaded file records to submitData on the UI thread, since
     * submitData reads view values.
     */
    @Override
    public void submitFile(List<String> sourceDatas, List<SubFile> subFileList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(sourceDatas, subFileList);
            }
        });

    }

    @Override
    public void uploadFileFail() {
        ToastUtil.showLogToast(this, getString(R.string.str_upload_file_fail));
    }


    private void Goback() {
        finish();
    }

    /**
     * Reports RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void submitInfoSuccess(BaseResponse baseResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApp.getInstance().ShowToast(getString(R.string.submit_succ));
                setResult(RESULT_OK);
                Goback();
            }
        });
    }

    /**
     * Packs the whole form into one SubAudit. It relies on checkForm having passed: the option
     * sids are parsed as ints, and each plan's group and recorder selections are read at index 0.
     */
    private void submitData(List<String> ossPics, List<SubFile> subFileList) {
        SubAudit subBean = new SubAudit();
        subBean.setTitle(keyEt01.getRightValue());
        subBean.setPostid(personIdentity.getPid());
        subBean.setDepartid(personIdentity.getDid());
        // Integer.parseInt throws NumberFormatException if a sid is not numeric, so the option
        // lists must carry numeric sids.
        subBean.setType(Integer.parseInt(selAuditType.getSid()));
        subBean.setCycle(Integer.parseInt(selAuditCycle.getSid()));
        subBean.setAtype(Integer.parseInt(selAuditArea.getSid()));
        subBean.setCtype(Integer.parseInt(selAuditLevel.getSid()));
        subBean.setStarttime(startTime);
        subBean.setEndtime(endTime);

        if (!ToolsUtil.isListNull(mList)) {
            int size = mList.size();
            List<SubAuditPlan> planList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                MultiItemEntity o = mList.get(i);
                if (o instanceof AuditPlanBean) {
                    AuditPlanBean auditPlanBean = (AuditPlanBean) o;
                    SubAuditPlan subAuditPlan = new SubAuditPlan();

                    subAuditPlan.setTags(AuditUtil.checkSubmitTags(auditPlanBean.getTags()));

                    subAuditPlan.setRemark(auditPlanBean.getRemark());
                    // Only the first group leader is sent, as userid and postid. The recorder
                    // below is sent the same way.
                    StaffBean staffBean = auditPlanBean.getGroupUser().getSelUsers().get(0);
                    subAuditPlan.setUserid(staffBean.getUserid());
                    subAuditPlan.setPostid(staffBean.getPid());

                    // All approvers are sent as a list converted by AuditUtil.checkSubmitPersons.
                    subAuditPlan.setPersons(AuditUtil.checkSubmitPersons(auditPlanBean.getApprovUser().getSelUsers()));

                    StaffBean staffBean2 = auditPlanBean.getRecordUser().getSelUsers().get(0);
                    subAuditPlan.setRuserid(staffBean2.getUserid());
                    subAuditPlan.setRpostid(staffBean2.getPid());

                    // Each object selection becomes one SubAuditUserBean. In department mode only
                    // departid is set; otherwise userid and postid are set.
                    List<StaffBean> checkUidsAtys = auditPlanBean.getObjUser().getSelUsers();
                    boolean departSel = auditPlanBean.getObjUser().isDepartSel();
                    List<SubAuditUserBean> userList = new ArrayList<>();
                    int size1 = checkUidsAtys.size();
                    for (int j = 0; j < size1; j++) {
                        StaffBean checkUidsAty = checkUidsAtys.get(j);
                        SubAuditUserBean subAuditUserBean = new SubAuditUserBean();

                        if (departSel) {
                            subAuditUserBean.setDepartid(checkUidsAty.getDid());
                        } else {
                            subAuditUserBean.setUserid(checkUidsAty.getUserid());
                            subAuditUserBean.setPostid(checkUidsAty.getPid());
                        }
                        userList.add(subAuditUserBean);
                    }
                    subAuditPlan.setUsers(userList);

                    planList.add(subAuditPlan);
                }
            }
            subBean.setPlans(planList);
        }

        // Only the first report person is sent.
        if (!ToolsUtil.isListNull(reportObj.getSelUsers())) {
            StaffBean reportStaffBean = reportObj.getSelUsers().get(0);
            subBean.setRuserid(reportStaffBean.getUserid());
            subBean.setRpostid(reportStaffBean.getPid());
        }
        // bReportObj is sent only when it has selections, keyEt11 is shown, and the level sid is
        // not "1". A selection hidden by a later level change is therefore left out.
        if (!ToolsUtil.isListNull(bReportObj.getSelUsers()) && keyEt11.getVisibility() == View.VISIBLE && !selAuditLevel.getSid().equals("1")) {
            subBean.setReports(AuditUtil.checkSubmitPersons(bReportObj.getSelUsers()));
        }

        // Images and files are attached only when non-empty. Otherwise the SubAudit leaves them
        // unset.
        if (!ToolsUtil.isListNull(ossPics)) {
            subBean.setImgs(ossPics);
        }

        if (!ToolsUtil.isListNull(subFileList)) {
            subBean.setFiles(subFileList);
        }
        mPresenter.submitInfo(subBean);
    }

}

/*
 * Collects publishing settings for a vote whose template arrives in the launching intent, then
 * sends them through the presenter. The range comes back from SelectorRandAty through
 * onActivityResult into formSelView and bulletinBean. Report targets come back as EventBus events:
 * a ReportReturnEvent when pub_type is 0, or a CommitteTeacherResultEvents when it is 1. Either
 * event fills the selection fields and the tvUser label. The notification wheel and the date
 * picker write antype and tvVoteEndTime. commitVote reads all of this shared state, validates it
 * and picks the endpoint by range type, and commitResult closes the screen on success.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.basic.Widget.commonFormExt.bean.BulletinBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.CommitteTeacherResultEvents;
import com.welvenia.basic.mvp.common.event.CommitteeAndTeacherStickyEvents;
import com.welvenia.basic.mvp.common.event.ReportSureEvent;
import com.welvenia.basic.mvp.common.view.FacultyAndCommitteeChooseAty;
import com.welvenia.basic.mvp.common.view.SelectTheApplicantAty;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.MessageDialog;
import com.welvenia.homeschool.mvp.notice.view.SelectorRandAty;
import com.welvenia.basic.mvp.common.event.ReportReturnEvent;
import com.welvenia.homeschool.mvp.old.utils.CommonUtil;
import com.welvenia.homeschool.mvp.vote.SettingVotePublicContract;
import com.welvenia.homeschool.mvp.vote.bean.CommitTemplateBean;
import com.welvenia.homeschool.mvp.vote.bean.CommitVoteBean;
import com.welvenia.homeschool.mvp.vote.bean.RusersBean;
import com.welvenia.homeschool.mvp.vote.presenter.CommitVotingPresenter;
import com.welvenia.homeschool.mvp.web.eduweb.EduWebViewAty;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingVotePublicAty extends BaseActivity<SettingVotePublicContract.Presenter> implements SettingVotePublicContract.View {
    @BindView(R.id.cl_help_commit)
    ConstraintLayout cl_help_commit;
    @BindView(R.id.view_08)
    View view_08;
    @BindView(R.id.view_07)
    View view_07;
    /**
     * Set only from formSelView after a range result and false until then, which keeps the
     * student-only rows hidden and leaves htrecord unset in the commit bean.
     */
    boolean isContainStu;
    @BindView(R.id.cl_check)
    ConstraintLayout cl_check;
    @BindView(R.id.formSelView)
    FormSelectView formSelView;
    /**
     * Range chosen in SelectorRandAty; null until the first range result, and commitVote refuses
     * to publish while it is null or its range list is empty.
     */
    public BulletinBean bulletinBean;
    @BindView(R.id.ll_notice)
    LinearLayout mLlNotice;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    private int antype = 3;//推送方式：0有提交立即通知（仅通知一次），1所有填写人提交后通知，2提交一次通知一次，3投票结束后通知，默认3

    private List<GradeTarget> imLeverData = new ArrayList<>();
    /**
     * Last option confirmed in the notification wheel; null until the user confirms one, in which
     * case antype keeps its default.
     */
    private GradeTarget imLeverTarget;
    private WheelBottomPopWindow imLeverPop;
    /**
     * Read from the launching bundle's pub_type in initView; decides both which chooser ll_user
     * opens and which selection fields commitVote turns into report users.
     */
    private int mPubType = 0;                  //发布类型 0 选择报备人  1 选择教师和家委会
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.tv_user)
    TextView tvUser;

    @BindView(R.id.cb_rand)
    SCheckBox mCbRand;//报备对象开关
    @BindView(R.id.tv_vote_end_time)
    TextView tvVoteEndTime;

    /**
     * Filled by ReportReturnEvent when mPubType is 0, and posted back to the chooser in a sticky
     * event so it reopens with the same selection.
     */
    private List<ReportUserBean> mSeleUserList;
    private List<MultiItemEntity> mList;

    private List<MultiItemEntity> mCommitteeList;//选中的树结构家长委员会
    /**
     * Replaced as a whole by CommitteTeacherResultEvents; its values, not mCommitteeList, are what
     * commitVote sends and what the tvUser label lists.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();//选中的家长委员会提交map
    private List<MultiItemEntity> mTeacherList;   //选中的树结构老师列表
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();//选中的老师提交map

    /**
     * Request code for the web page opened from the ll_detail_content case.
     */
    public static final int REQUST_CODE = 1001;
    @BindView(R.id.cb_teacher_help)
    SCheckBox mCbTeacherHelp;
    @BindView(R.id.cb_teacher_look)
    SCheckBox mCbTeacherLook;
    @BindView(R.id.ll_detail_content)
    LinearLayout ll_detail_content;
    @BindView(R.id.cb_anonymous_voting)
    SCheckBox mCbAnonymousVoting;
    @BindView(R.id.cb_tv_open_voting)
    SCheckBox mCbTvOpenVoting;

    private DateTimePicker picker;
    /**
     * Captured when the activity is created, so the picker's starting selection and year range
     * reflect that moment rather than when the picker is opened.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Supplies tid, vtype, title, describe and questions to the commit bean; read from the
     * bundle's "vote" entry.
     */
    private CommitTemplateBean templateBean;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_vote_setting;
    }

    @Override
    protected SettingVotePublicContract.Presenter setPresenter() {
        return new CommitVotingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        initTitle();

        initSelAreaView();

        initDatePicker();

        imLeverData();

        // The launching intent is expected to carry a Bundle extra named "bundle" holding the
        // template under "vote" and the publish type under "pub_type"; a bundle without pub_type
        // reads as 0.
        templateBean = (CommitTemplateBean) getIntent().getBundleExtra("bundle").getSerializable("vote");
        mPubType = getIntent().getBundleExtra("bundle").getInt("pub_type");

        YLWLog.i("类型："+mPubType);

        // The report-target row is shown only while the switch is on; turning it off hides the row
        // but keeps any earlier selection, which commitVote then leaves out by sending null
        // rusers.
        mCbRand.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                if (isChecked) {
                    llUser.setVisibility(View.VISIBLE);
                } else {
                    llUser.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initTitle(){
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("发布设置");

        // Default label matches antype's starting value 3, so the screen is consistent before the
        // wheel is used.
        tv_notice.setText("投票截止时间后通知");
    }

    /**
     * 通知方式选项
     */
    private void imLeverData() {

        // These ids are display-order ids, not the server's antype codes; Confirm translates them.
        imLeverData.add(new GradeTarget("1", "投票截止时间后通知"));
        imLeverData.add(new GradeTarget("2", "有提交即通知，仅通知一次"));
        imLeverData.add(new GradeTarget("3", "提交一次通知一次"));
        imLeverData.add(new GradeTarget("4", "所有人提交后通知"));

        imLeverPop = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                imLeverTarget = (GradeTarget) object;

                // Maps wheel id to antype: "1" to 3, "2" to 0, "3" to 2, "4" to 1, matching the
                // codes listed on the antype field; any other id leaves antype unchanged while the
                // label still updates.
                if (imLeverTarget.sid.equals("1")){
                    antype = 3;
                }else if (imLeverTarget.sid.equals("2")){
                    antype = 0;
                }else if (imLeverTarget.sid.equals("3")){
                    antype = 2;
                }else if (imLeverTarget.sid.equals("4")){
                    antype = 1;
                }

                tv_notice.setText(imLeverTarget.sname);
                tv_notice.setGravity(Gravity.RIGHT);
            }

            @Override
            public void Cancle() {
            }
        });

        imLeverPop.setData(imLeverData);
    }

    @OnClick({R.id.img_obj_q, R.id.ll_end_time, R.id.img_anonymous_vote, R.id.img_open_q, R.id.img_teacher_look_q,R.id.tv_public,
            R.id.img_teacher_help, R.id.ll_user, R.id.ll_notice})
    public void onViewClicked(View view) {

        // The question-mark icons only show a single-button explanatory dialog; the cases that
        // change state or navigate are ll_notice, ll_end_time, tv_public and ll_user.
        switch (view.getId()) {
            case R.id.ll_notice:                //重要程度
                if (imLeverPop != null)
                    imLeverPop.showPopWindow(view, "请选择重要程度");
                break;
            case R.id.ll_detail_content:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 28);
                bundle.putInt("rtype", 999);
                NewIntentUtil.haveResultNewActivity(this, EduWebViewAty.class, REQUST_CODE,bundle);
                break;
            case R.id.img_obj_q://报备对象
                new MessageDialog.Builder(this)
                        .setAutoDismiss(true)
                        .setConfirm("我知道了")
                        .setTitle("报备对象")
                        .setMessage("开启后，可选择报备多人，\n报备对象也可查看统计结果")
                        .setSingle(true).setTextGavity(Gravity.CENTER)
                        .show();
                break;
            case R.id.ll_end_time://截至时间
                // The picker is built in initView, so it exists by the time this row can be
                // clicked.
                picker.show();
                break;
            case R.id.img_anonymous_vote:                //匿名投票
                new MessageDialog.Builder(this)
                        .setAutoDismiss(true)
                        .setConfirm("我知道了")
                        .setTitle("匿名投票")
                        .setMessage("开启后，投票提示匿名，统计看不到填写对象，后续不能修改")
                        .setSingle(true).setTextGavity(Gravity.CENTER)
                        .show();
                break;
            case R.id.img_open_q:                //公开投票
                new MessageDialog.Builder(this)
                        .setAutoDismiss(true)
                        .setConfirm("我知道了")
                        .setTitle("公开投票")
                        .setMessage("开启后，投票人提交后\n能查看投票的结果(投票数量/占比)")
                        .setSingle(true).setTextGavity(Gravity.CENTER)
                        .show();
                break;
            case R.id.img_teacher_look_q:                //班主任查看本班统计
                new MessageDialog.Builder(this)
                        .setAutoDismiss(true)
                        .setConfirm("我知道了")
                        .setTitle("班主任可查看本班统计")
                        .setMessage("开启后，各班班主任\n能看到本班学生的统计数据")
                        .setSingle(true).setTextGavity(Gravity.CENTER)
                        .show();
                break;
            case R.id.img_teacher_help://班主任帮助学生提交
                new MessageDialog.Builder(this)
                        .setAutoDismiss(true)
                        .setConfirm("我知道了")
                        .setTitle("班主任帮助学生提交")
                        .setMessage("开启后，学生不会收到填报通知，只有班主任会收到填报通知，班主任帮助学生提交\n\n（问题设置建议在10个之内）")
                        .setSingle(true).setTextGavity(Gravity.CENTER)
                        .show();
                break;
            case R.id.tv_public:
                commitVote();
                break;
            case R.id.ll_user://选择报备对象
                // Before the chooser starts, the current selection is posted as a sticky event so
                // the chooser can restore it; its answer comes back through onEventMainThread, not
                // onActivityResult.
                if (mPubType == 0) {
                    EventBus.getDefault().postSticky(new ReportSureEvent(mList, mSeleUserList, mPubType));
                    Intent intent = new Intent();
                    intent.setClass(this, SelectTheApplicantAty.class);
                    intent.putExtra("from", 0);
                    startActivity(intent);
                } else if (mPubType == 1) {
                    // For pub_type 1 the committee and teacher lists and maps pass through
                    // CommonUtil copy helpers before posting; the chooser's result arrives in
                    // EventCallBack and replaces all four fields.
                    EventBus.getDefault().postSticky(new CommitteeAndTeacherStickyEvents(CommonUtil.copyCommitteList(mCommitteeList),CommonUtil.deepCopy(mCommitteeMap),CommonUtil.copyTeacherList(mTeacherList),CommonUtil.deepCopy(mChooseTeacherMap), 20));
                    FacultyAndCommitteeChooseAty.startFacultyAndCommitteeSelectAty(this);
                }
                break;
        }
    }

    private void commitVote() {

        // Checks run in the order range, report target, end time, so only the first missing item
        // is toasted; the report-target check looks at the tvUser label, which both event handlers
        // fill or clear, rather than at the lists.
        if (bulletinBean == null || !StringUtils.isNotNull(bulletinBean.getRangeList())) {
            MyApplication.getInstance().ShowToast("请选择发布范围");
            return;
        }

        if (mCbRand.isChecked() && TextUtils.isEmpty(tvUser.getText())) {
            MyApplication.getInstance().ShowToast("请选择报备对象");
            return;
        }

        if (TextUtils.isEmpty(tvVoteEndTime.getText())) {
            MyApplication.getInstance().ShowToast("请选择投票截至时间");
            return;
        }
        CommitVoteBean commitBean = new CommitVoteBean();
        // The type is fixed at 3 for every vote published here.
        commitBean.setType(3);

        if (bulletinBean != null)
            commitBean.setAreas(bulletinBean.getRangeList());

        commitBean.setIsNeed(mCbRand.isChecked() ? 1 : 0);

        // Report users are built from whichever selection matches mPubType; for pub_type 1
        // teachers come first, then committee members, each in its map's iteration order.
        List<RusersBean> rusernList = new ArrayList<>();
        if (mPubType == 0) {
            if (mSeleUserList != null) {
                for (ReportUserBean reportUserBean : mSeleUserList) {
                    RusersBean RusersBean = new RusersBean();
                    RusersBean.setRname(reportUserBean.getRealname());
                    RusersBean.setUserid(reportUserBean.getUserid());
                    RusersBean.setPostid(reportUserBean.getPid());
                    rusernList.add(RusersBean);
                }
            }
        } else if (mPubType == 1) {
            if (StringUtils.isNotNull(mChooseTeacherMap)) {
                for (StaffBean staffBean : mChooseTeacherMap.values()) {
                    RusersBean RusersBean = new RusersBean();
                    RusersBean.setRname(staffBean.getRealname());
                    RusersBean.setUserid(staffBean.getUserid());
                    RusersBean.setPostid(staffBean.getPid());
                    rusernList.add(RusersBean);
                }
            }
            if (StringUtils.isNotNull(mCommitteeMap)) {
                for (ParentCommitteeLevelThreeBean threeBean : mCommitteeMap.values()) {
                    RusersBean RusersBean = new RusersBean();
                    RusersBean.setRname(threeBean.getFname());
                    RusersBean.setUserid(threeBean.getFid());
                    RusersBean.setPostid(threeBean.getPid());
                    rusernList.add(RusersBean);
                }
            }
        }
        // rusers is sent only while the switch is on; otherwise it is null even if a list was
        // built above.
        commitBean.setRusers(mCbRand.isChecked() ? rusernList : null);

        commitBean.setStime(tvVoteEndTime.getText().toString());
        // A checked anonymous switch sends 0 and an unchecked one sends 1, while the other
        // switches send 1 when checked and 0 when not.
        commitBean.setAnonymous(mCbAnonymousVoting.isChecked() ? 0 : 1);
        commitBean.setAntype(antype);
        commitBean.setHtview(mCbTeacherLook.isChecked() ? 1 : 0);
        commitBean.setTid(templateBean.getTid());
        commitBean.setMtype(templateBean.getVtype());
        commitBean.setOp(mCbTvOpenVoting.isChecked() ? 1 : 0);
        commitBean.setDescribe(templateBean.getDescribe());
        commitBean.setTitle(templateBean.getTitle());
        // htrecord is left unset unless the chosen range contains students, matching the hidden
        // help-submit row.
        if (isContainStu) {
            commitBean.setHtrecord(mCbTeacherHelp.isChecked() ? 1 : 0);
        }
        commitBean.setQuestions(templateBean.getQuestions());

        // Range types 1 to 3 post to the teacher endpoint and 4 to 6 to the parent endpoint; any
        // other type returns without a request or a message.
        if (formSelView.getType() == 1 || formSelView.getType() == 2 || formSelView.getType() == 3)
            mPresenter.commitVote("welvenia/issue/healthReport", commitBean);//教师端发布问卷
        else if (formSelView.getType() == 4 || formSelView.getType() == 5 || formSelView.getType() == 6)
            mPresenter.commitVote("educiotfamily/parent/issue/publish", commitBean);//家长端发布问卷
    }


    @Override
    public void commitResult(int code, String msg) {

        // Only code 200 counts as success: the caller gets RESULT_OK with no data and this screen
        // finishes; any other code toasts the server's message and leaves the form as it is.
        if (code == 200) {
            MyApplication.getInstance().ShowToast("发布成功！");
            setResult(RESULT_OK, null);
            finish();
        } else {
            MyApplication.getInstance().ShowToast(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportReturnEvent event) {
        // Events with any other tag are ignored, leaving mList, mSeleUserList and the label
        // untouched.
        if (event.getTagFromFragment() == 0) {
            mList = event.getList();
            mSeleUserList = event.getUserList();
            // An empty or null result clears the label text along with mSeleUserList.
            if (StringUtils.isNotNull(mSeleUserList)) {
                StringBuilder sb = new StringBuilder();
                // With more than three names the loop stops at the third; for five people A, B, C,
                // D, E it appends A、B、, then at i == 2 appends C and 等5人, giving A、B、C等5人. With
                // three or fewer all names are joined by 、, e.g. A、B.
                if (mSeleUserList.size() > 3) {
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        sb.append(mSeleUserList.get(i).getRealname());
                        if (i == mSeleUserList.size() - 1 || i >= 2) {
                            sb.append("等" + mSeleUserList.size() + "人");
                            break;
                        } else {
                            sb.append("、");
                        }
                    }
                } else {
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        sb.append(mSeleUserList.get(i).getRealname());
                        if (i != mSeleUserList.size() - 1) {
                            sb.append("、");
                        }
                    }
                }
                tvUser.setText(sb);
            } else {
                tvUser.setText("");
            }
        }

    }

    /**
     * @Description: 初始化日期控件
     */
    public void initDatePicker() {
        picker = new DateTimePicker(this, 3);
        MyApp myApp = MyApplication.getInstance();
        picker.setHeight(myApp.getScreenHeight() / 3);
        picker.setCancelTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(myApp.getResources().getColor(R.color.date_pick_top_bg));

        int year = calendar.get(Calendar.YEAR);
        // Limits the choice to the current and the next calendar year.
        picker.setRange(year, year + 1);

        // Calendar.MONTH is zero-based, so one is added to match the picker's 1-based month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setSelectedItem(year, month, day, hour, minute);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picked parts are concatenated in year, month, day, hour, minute order into
                // one long for TimerUtil.checkDataTime; on rejection a toast is shown and the
                // picker reopens, so the label only ever holds an accepted time.
                long endMs = Long.parseLong(year + month + day + hour + minute);
                if (TimerUtil.checkDataTime(endMs)) {
                    // This text is sent unchanged as stime in commitVote, so its year-month-day
                    // hour:minute layout is what the server receives.
                    tvVoteEndTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                } else {
                    MyApp.getInstance().ShowToast("选中时间必须大于当前时间");
                    picker.show();
                }


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for the range request code that carries data updates bulletinBean and
        // isContainStu; a cancelled range pick keeps the previous range.
        if (requestCode == formSelView.getFormReqCode() && data != null) {
            bulletinBean = formSelView.setData(data);//范围bean
            isContainStu = formSelView.isContainStu();
        }
        //类型为1、2、3时，选中的范围含有学生才显示学生相关选项
        if (formSelView.getType() == 1 || formSelView.getType() == 2 || formSelView.getType() == 3) {
            // Runs after every activity result, not only range results, re-applying the last known
            // isContainStu; for types 4 to 6 these rows are not touched here.
            cl_check.setVisibility(isContainStu?View.VISIBLE:View.GONE);
            view_07.setVisibility(isContainStu?View.VISIBLE:View.GONE);
            cl_help_commit.setVisibility(isContainStu?View.VISIBLE:View.GONE);
            view_08.setVisibility(isContainStu?View.VISIBLE:View.GONE);
        }

    }

    private void initSelAreaView() {
        formSelView.setLeftValue("投票范围");
        formSelView.setRightHint("选择投票范围");
        formSelView.setStarState(true);
        formSelView.setOnclickListener(new FormSelectView.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chooser gets the current range type plus that type's previous selection so
                // it can restore it; type 1 sends only type and rand_type.
                int type = formSelView.getType();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("rand_type", 1);
                if (type == 1) {
                } else if (type == 2) {
                    bundle.putSerializable("designated_area_data", (Serializable) formSelView.getmAreaList());
                } else if (type == 3) {
                    bundle.putSerializable("receiver_list", (Serializable) formSelView.getmReceiverList());
                    bundle.putSerializable("receiver_sele_list", (Serializable) formSelView.getmReceiverSeleUserList());
                } else if (type == 4) {
                    // Type 4's selection travels as a Binder, which Bundle.putBinder supports only
                    // from API 18; on older versions the chooser gets no previous selection.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        YLWLog.i("返回选择PublicParentNoticeAty传值："+formSelView.getSeleStr());
                        bundle.putBinder("binder_data", new ListBinder(formSelView.getSeleStr(), formSelView.getmList()));
                    }
                } else if (type == 5) {
                    bundle.putSerializable("house_committee_selected_list", (Serializable) formSelView.getmCurrentCheckedPersonList());
                    bundle.putBoolean("is_checked_all_committee", formSelView.isCheckedAllCommittee());
                } else if (type == 6) {
                    bundle.putSerializable("choose_parent_list", (Serializable) formSelView.getmStudentContactList());
                    bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) formSelView.getmCheckedParentContactBeans());
                    bundle.putSerializable("teacher_class_bean", formSelView.getmCurrentClassBean());
                }
                YLWLog.i("TYPE的值："+type);
                // The chooser answers with the form's request code, which onActivityResult matches
                // to update the range.
                NewIntentUtil.haveResultNewActivity(SettingVotePublicAty.this, SelectorRandAty.class, formSelView.getFormReqCode(), bundle);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(CommitteTeacherResultEvents events) {
        // All four fields take whatever the event holds; both maps are iterated below to build the
        // label.
        mCommitteeList = events.getCommitteeList();
        mCommitteeMap = events.getCommitteeMap();
        mTeacherList = events.getTeacherList();
        mChooseTeacherMap = events.getChooseTeacherMap();
        Gson gson = new Gson();
        YLWLog.i("返回选中家长显示数据：" + gson.toJson(mCommitteeList));
        YLWLog.i("返回选中家长数据：" + gson.toJson(mCommitteeMap));
        YLWLog.i("返回选中教师显示数据：" + gson.toJson(mTeacherList));
        YLWLog.i("返回选中教师数据：" + gson.toJson(mChooseTeacherMap));
        // Teachers and committee members share one counter i, so the label shows the first three
        // names across both maps and adds 等N人 only above three. Two teachers T1, T2 and two
        // members C1, C2 give T1、T2、C1等4人; exactly three give T1、T2、C1 with no suffix.
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (StaffBean staffBean : mChooseTeacherMap.values()) {
            if (i == 0) {
                sb.append(staffBean.getRealname());
            } else if (i < 3) {
                sb.append("、").append(staffBean.getRealname());
            }
            i++;
        }
        for (ParentCommitteeLevelThreeBean threeBean : mCommitteeMap.values()) {
            if (i == 0) {
                sb.append(threeBean.getFname());
            } else if (i < 3) {
                sb.append("、").append(threeBean.getFname());
            }
            i++;
        }
        if (i > 3) {
            sb.append("等" + i + "人");
        }
        tvUser.setText(sb.toString());
    }

}

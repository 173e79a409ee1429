/*
 * Screen that collects the publishing options for a vote whose template arrives in the launching
 * intent, then builds a CommitVoteBean and passes it to the presenter. initView reads the "bundle"
 * extra ("vote" template, "pub_type") and wires the range selector, the end-time picker and the
 * notice-type wheel. The publish range comes back through onActivityResult from SelectorRandAty.
 * Report targets are chosen in one of two screens depending on mPubType and come back through two
 * EventBus subscribers, which refill the selection fields and the tvUser summary that commitVote
 * reads. commitResult closes the screen with RESULT_OK once the server answers 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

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
import com.welvenia.basic.Widget.commonFormExt.bean.BulletinBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.CommonForm.view.FormSelectView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.MessageDialog;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.SelectTheApplicantAty;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.ReportReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.ReportSureEvent;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CommitteTeacherResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CommitteeAndTeacherStickyEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.CopyUtils;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.FacultyAndCommitteeChooseAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.SelectorRandAty;
import com.welvenia.teach.android.teachmanage.mvp.vote.SettingVotePublicContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.CommitTemplateBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.CommitVoteBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.RusersBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.CommitVotingPresenter;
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

    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.form_sel_view)
    FormSelectView formSelView;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_vote_end_time)
    TextView tvVoteEndTime;
    @BindView(R.id.ll_detail_content)
    LinearLayout ll_detail_content;
    @BindView(R.id.view_07)
    View view_07;
    @BindView(R.id.view_08)
    View view_08;
    @BindView(R.id.cb_rand)
    SCheckBox mCbRand;
    @BindView(R.id.cb_anonymous_voting)
    SCheckBox mCbAnonymousVoting;
    @BindView(R.id.cb_tv_open_voting)
    SCheckBox mCbTvOpenVoting;
    @BindView(R.id.cb_teacher_look)
    SCheckBox mCbTeacherLook;
    @BindView(R.id.cb_teacher_help)
    SCheckBox mCbTeacherHelp;
    @BindView(R.id.cl_check)
    ConstraintLayout cl_check;
    @BindView(R.id.cl_help_commit)
    ConstraintLayout cl_help_commit;
    @BindView(R.id.ll_notice)
    LinearLayout mLlNotice;

    /**
     * Last option confirmed in the notice wheel; it stays null until the user confirms one, and
     * only its sid feeds antype.
     */
    private GradeTarget imLeverTarget;
    private WheelBottomPopWindow imLeverPop;
    public BulletinBean bulletinBean;
    /**
     * Set from formSelView after each range result; it decides whether the class-teacher rows are
     * shown and whether htrecord is sent at all.
     */
    boolean isContainStu;

    /**
     * Notice mode sent as antype; the initial 3 is the value mapped from option "1", which is the
     * text initTitle puts in tv_notice.
     */
    private int antype =3;
    private List<GradeTarget> imLeverData = new ArrayList<>();

    private DateTimePicker picker;
    private CommitTemplateBean templateBean;
    /**
     * Read from the intent in initView: 0 routes report-target picking through
     * SelectTheApplicantAty, 1 through FacultyAndCommitteeChooseAty, and any other value makes the
     * ll_user click do nothing.
     */
    private int mPubType=0;

    /**
     * Captured when the activity is created, so the picker's initial selection and year range
     * reflect that moment rather than the time the picker is opened.
     */
    private Calendar c = Calendar.getInstance();
    public static final int REQUST_CODE = 1001;
    /**
     * Committee and teacher selection for mPubType 1; EventCallBack replaces these four fields
     * wholesale, and commitVote reads only the two maps.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();
    private List<MultiItemEntity> mCommitteeList;
    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    /**
     * Selection state for mPubType 0; mList is handed back to the chooser as-is, while
     * mSeleUserList becomes the report users.
     */
    private List<MultiItemEntity> mList;
    private List<ReportUserBean> mSeleUserList;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_activity_vote_setting;
    }

    @Override
    protected SettingVotePublicContract.Presenter setPresenter() {
        return new CommitVotingPresenter();
    }

    /**
     * Setup order matters: the date picker and notice wheel must exist before any click reaches
     * onViewClicked, which calls them without a null check on picker.
     */
    @Override
    protected void initView() {
        super.initView();
        initTitle();

        initSelAreaView();
        initDatePicker();
        imLeverData();
        // The launcher must supply a "bundle" extra holding a Serializable CommitTemplateBean
        // under "vote"; commitVote copies its id, type, title, description and questions.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        templateBean = (CommitTemplateBean) bundle.getSerializable("vote");
        mPubType  =bundle.getInt("pub_type");
        YLWLog.i("类型："+mPubType);

        tvPublic.setBackgroundColor(getResources().getColor(R.color.main_color));
        // The report-target row is only visible while the report checkbox is on; commitVote also
        // ignores collected users when it is off.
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

    private void initTitle() {

        new HeadLayoutModel(this).setTitle("发布设置");

        tv_notice.setText("投票截止时间后通知");
    }

    /**
     * Fills the notice wheel with four options whose sid values "1".."4" are translated to antype
     * codes in the confirm callback.
     */
    private void imLeverData() {
        imLeverData.add(new GradeTarget("1", "投票截止时间后通知"));
        imLeverData.add(new GradeTarget("2", "有提交即通知，仅通知一次"));
        imLeverData.add(new GradeTarget("3", "提交一次通知一次"));
        imLeverData.add(new GradeTarget("4", "所有人提交后通知"));

        imLeverPop = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object item) {

                imLeverTarget = (GradeTarget) item;
                // The sid-to-antype mapping is not in order: "1"→3, "2"→0, "3"→2, "4"→1. For
                // example, picking the fourth option sends antype 1. An unknown sid leaves antype
                // unchanged while still updating the label.
                if (imLeverTarget.sid.equals("1")) {
                    antype = 3;
                } else if (imLeverTarget.sid.equals("2")) {
                    antype = 0;
                } else if (imLeverTarget.sid.equals("3")) {
                    antype = 2;
                } else if (imLeverTarget.sid.equals("4")) {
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


    @OnClick({R.id.ll_notice, R.id.img_obj_q, R.id.img_anonymous_vote,
            R.id.img_open_q, R.id.img_teacher_look_q, R.id.img_teacher_help, R.id.tv_public, R.id.ll_end_time,R.id.ll_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_notice:

                if (imLeverPop != null) {
                    imLeverPop.showPopWindow(view, "请选择重要程度");
                }
                break;
            case R.id.ll_detail_content:
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", 28);
                mBundle.putInt("rtype",999);
                NewIntentUtil.haveResultNewActivity(SettingVotePublicAty.this, EduWebViewAty.class,REQUST_CODE,mBundle);
                break;
            case R.id.img_obj_q:
                new MessageDialog.Builder(this)
                        .setAutoDismiss(true)
                        .setConfirm("我知道了")
                        .setTitle("报备对象")
                        .setMessage("开启后，可选择报备多人，\n报备对象也可查看统计结果")
                        .setSingle(true)
                        .setTextGavity(Gravity.CENTER)
                        .show();
                break;

            case R.id.img_anonymous_vote:
                new MessageDialog.Builder(this)
                        .setAutoDismiss(true)
                        .setConfirm("我知道了")
                        .setTitle("匿名投票")
                        .setMessage("开启后，投票提示匿名，统计看不到填写对象，后续不能修改")
                        .setSingle(true)
                        .setTextGavity(Gravity.CENTER)
                        .show();
                break;
            case R.id.img_open_q:

                new MessageDialog.Builder(this)
                        .setAutoDismiss(true)
                        .setConfirm("我知道了")
                        .setTitle("公开投票")
                        .setMessage("开启后，投票人提交后\n能查看投票的结果(投票数量/占比)")
                        .setSingle(true)
                        .setTextGavity(Gravity.CENTER)
                        .show();

                break;
            case R.id.img_teacher_look_q:

                new MessageDialog.Builder(this)
                        .setAutoDismiss(true)
                        .setConfirm("我知道了")
                        .setTitle("班主任可查看本班统计")
                        .setMessage("开启后，各班班主任\n能看到本班学生的统计数据")
                        .setSingle(true)
                        .setTextGavity(Gravity.CENTER)
                        .show();
                break;
            case R.id.img_teacher_help:

                new MessageDialog.Builder(this)
                        .setAutoDismiss(true)
                        .setConfirm("我知道了")
                        .setTitle("班主任帮助学生提交")
                        .setMessage("开启后，学生不会收到填报通知，只有班主任会收到填报通知，班主任帮助学生提交\n\n（问题设置建议在10个之内）")
                        .setSingle(true)
                        .setTextGavity(Gravity.CENTER)
                        .show();
                break;
            // picker is built in initDatePicker during initView, before this click can arrive.
            case R.id.ll_end_time:
                picker.show();
                break;
            case R.id.tv_public:
                commitVote();//点击发布提交
                break;
            case R.id.ll_user:

                // The current selection is posted sticky before the chooser starts, so a
                // subscriber that registers when that screen opens still receives it. The tag 0 is
                // what onEventMainThread checks for on the way back.
                if (mPubType == 0) {
                    EventBus.getDefault().postSticky(new ReportSureEvent(mList, mSeleUserList, 0));
                    Intent intent = new Intent();
                    intent.setClass(this, SelectTheApplicantAty.class);
                    intent.putExtra("from",0);
                    startActivity(intent);
                } else if (mPubType == 1) {
                    // The lists and maps go through CopyUtils before posting. The chooser's answer
                    // returns as CommitteTeacherResultEvents and replaces all four fields in
                    // EventCallBack.
                    CommitteeAndTeacherStickyEvents events = new CommitteeAndTeacherStickyEvents(CopyUtils.copyCommitteList(mCommitteeList)
                            , CopyUtils.deepCopy(mCommitteeMap), CopyUtils.copyTeacherList(mTeacherList), CopyUtils.deepCopy(mChooseTeacherMap)
                            , 20);

                    EventBus.getDefault().postSticky(events);
                    FacultyAndCommitteeChooseAty.startFacultyAndCommitteeSelectAty(this);
                }
                break;


        }
    }

    /**
     * 发布提交
     */
    private void commitVote() {


        // Checks run in a fixed order: range, then report target (only when enabled), then end
        // time. The first failure shows a toast and nothing is sent.
        if (bulletinBean == null || !StringUtils.isNotNull(bulletinBean.getRangeList())) {
            MyApp.getInstance().ShowToast("请选择发布范围");
            return;
        }


        // The report target is checked through the summary text in tvUser, not through the lists.
        if(mCbRand.isChecked()&&TextUtils.isEmpty(tvUser.getText())){
            MyApp.getInstance().ShowToast("请选择报备对象");
            return;
        }

        // The end time is taken from the label text, which only the picker listener sets, and only
        // after TimerUtil.checkDataTime accepts the chosen time.
        if (TextUtils.isEmpty(tvVoteEndTime.getText())) {
            MyApp.getInstance().ShowToast("请选择投票截至时间");
            return;
        }

        CommitVoteBean commitvote = new CommitVoteBean();

        commitvote.setType(3);
        if (bulletinBean != null) {//		发布范围
            commitvote.setAreas(bulletinBean.getRangeList());
        }
        commitvote.setIsNeed(mCbRand.isChecked() ? 1 : 0);

        // Report users come from different sources per mPubType. Type 0 uses the ReportUserBean
        // list, while type 1 merges the teacher map and then the committee map. For a committee
        // parent, fid serves as userid and fname as the name.
        List<RusersBean> rusersBeans = new ArrayList<>();
        if (mPubType==0){
            if (mSeleUserList!=null){
                for (ReportUserBean userBean:mSeleUserList
                     ) {
                    RusersBean r = new RusersBean();
                    r.setRname(userBean.getRealname());
                    r.setUserid(userBean.getUserid());
                    r.setPostid(userBean.getPid());
                    rusersBeans.add(r);
                }
            }
        }else if (mPubType==1){
            if (StringUtils.isNotNull(mChooseTeacherMap)){
                for (StaffBean staffBean:mChooseTeacherMap.values()){
                    RusersBean r = new RusersBean();
                    r.setRname(staffBean.getRealname());
                    r.setUserid(staffBean.getUserid());
                    r.setPostid(staffBean.getPid());
                    rusersBeans.add(r);
                }
            }

            if (StringUtils.isNotNull(mCommitteeMap)){
                for (ParentCommitteeLevelThreeBean mParent: mCommitteeMap.values()) {
                    RusersBean r = new RusersBean();
                    r.setRname(mParent.getFname());
                    r.setUserid(mParent.getFid());
                    r.setPostid(mParent.getPid());
                    rusersBeans.add(r);
                }
            }
        }

        // With the report checkbox off, rusers is sent as null even if a selection is still held
        // from earlier.
        commitvote.setRusers(mCbRand.isChecked() ? rusersBeans : null);
        commitvote.setStime(tvVoteEndTime.getText().toString());
        // The anonymous flag is inverted relative to the checkbox: checked sends 0, unchecked
        // sends 1. The other checkboxes send 1 when checked.
        commitvote.setAnonymous(mCbAnonymousVoting.isChecked() ? 0 : 1);
        commitvote.setAntype(antype);
        commitvote.setHtview(mCbTeacherLook.isChecked() ? 1 : 0);
        commitvote.setTid(templateBean.getTid());
        commitvote.setMtype(templateBean.getVtype());
        commitvote.setOp(mCbTvOpenVoting.isChecked() ? 1 : 0);
        commitvote.setDescribe(templateBean.getDescribe());
        commitvote.setTitle(templateBean.getTitle());
        // htrecord is left unset unless the range contains students, matching the rows hidden in
        // onActivityResult.
        if (isContainStu) {
            commitvote.setHtrecord(mCbTeacherHelp.isChecked() ? 1 : 0);
        }

        commitvote.setQuestions(templateBean.getQuestions());

        // The range type picks the endpoint: 1–3 post to the health-report path, 4–6 to the parent
        // publish path. Any other type sends nothing and shows no message, so the button appears
        // to do nothing.
        if (formSelView.getType() == 1 || formSelView.getType() == 2 || formSelView.getType() == 3) {
            mPresenter.commitVote("welvenia/issue/healthReport", commitvote);
        } else if (formSelView.getType() == 4 || formSelView.getType() == 5 || formSelView.getType() == 6) {
            mPresenter.commitVote("educiotfamily/parent/issue/publish", commitvote);
        }




    }


    /**
     * Presenter callback. On 200 the screen finishes with RESULT_OK for its caller; otherwise the
     * server message is toasted and the form stays editable.
     */
    @Override
    public void commitResult(int code, String message) {
        if (code == 200) {
            MyApp.getInstance().ShowToast("发布成功！");
            setResult(RESULT_OK);
            finish();
        } else {
            MyApp.getInstance().ShowToast(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportReturnEvent event) {

        // Only events tagged 0 are handled here, matching the tag posted from the ll_user click
        // for mPubType 0.
        if (event.getTagFromFragment() == 0) {
            mList = event.getList();
            mSeleUserList = event.getUserList();
            // An empty or null choice clears the summary text along with mSeleUserList.
            if (StringUtils.isNotNull(mSeleUserList)) {
                StringBuilder sb = new StringBuilder();
                // With more than three names, only the first three are shown, followed by the
                // count. Because i reaches 2 before size-1, the loop always breaks at the third
                // name. For example, A, B, C, D gives "A、B、C等4人".
                if (mSeleUserList.size() > 3) {
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        sb.append(mSeleUserList.get(i).getRealname());
                        if (i == mSeleUserList.size() - 1 || i >= 2) {
                            sb.append("等" + mSeleUserList.size() + "人");
                            break;
                        }
                        sb.append("、");
                    }
                } else {
                    // With one to three names, all are joined by "、", with no separator after the
                    // last; A, B gives "A、B".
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

    public void initDatePicker() {
        // The year range covers the current and the next year, and the wheel starts at the moment
        // captured in c. Calendar.MONTH is zero-based, hence the +1.
        picker = new DateTimePicker(this, 3);
        MyApp instance = MyApp.getInstance();
        picker.setHeight(instance.getScreenHeight() / 3);
        picker.setCancelTextColor(instance.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(instance.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(instance.getResources().getColor(R.color.date_pick_top_bg));

        int year = c.get(Calendar.YEAR);
        picker.setRange(year, year + 1);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setSelectedItem(year, month, day, hour, minute);

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {

                // The picked parts are joined as digits into one number in
                // year-month-day-hour-minute order, which TimerUtil.checkDataTime compares against
                // now. On rejection the picker is reopened instead of the label being set, so an
                // invalid time never reaches tvVoteEndTime or stime.
                long time = Long.parseLong(year + month + day + hour + minute);
                if (!TimerUtil.checkDataTime(time)) {
                    MyApp.getInstance().ShowToast("选中时间必须大于当前时间");
                    picker.show();
                } else {
                    tvVoteEndTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                }
            }
        });
    }


    /**
     * The range result is applied only for the form's own request code and a non-null intent. The
     * row visibility below is refreshed after any result using the last known isContainStu.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == formSelView.getFormReqCode() && data != null) {
            bulletinBean = formSelView.setData(data);
            isContainStu = formSelView.isContainStu();

        }
        // The class-teacher view and help-submit rows (with their dividers) are toggled only for
        // types 1–3. For types 4–6 they keep whatever visibility they had.
        if (formSelView.getType() == 1 || formSelView.getType() == 2 || formSelView.getType() == 3) {
            cl_check.setVisibility(isContainStu ? View.VISIBLE : View.GONE);
            view_07.setVisibility(isContainStu ? View.VISIBLE : View.GONE);
            cl_help_commit.setVisibility(isContainStu ? View.VISIBLE : View.GONE);
            view_08.setVisibility(isContainStu ? View.VISIBLE : View.GONE);
        }
    }

    private void initSelAreaView() {
        formSelView.setLeftValue("投票范围");
        formSelView.setRightHint("选择投票范围");
        //需要星号
        formSelView.setStarState(true);
        formSelView.setOnclickListener(new FormSelectView.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The current type and selection are sent to SelectorRandAty so it can reopen with
                // the existing choice. rand_type is always 1 here, and type 1 adds no selection
                // data.
                int type = formSelView.getType();

                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("rand_type", 1);

                if (type == 1) {
                } else {

                    if (type == 2) {
                        bundle.putSerializable("designated_area_data", (Serializable) formSelView.getmAreaList());
                    } else if (type == 3) {
                        bundle.putSerializable("receiver_list", (Serializable) formSelView.getmReceiverList());
                        bundle.putSerializable("receiver_sele_list", (Serializable) formSelView.getmReceiverSeleUserList());
                    } else if (type == 4) {
                        // Bundle.putBinder exists only from API 18, so on older devices type 4
                        // opens the selector without its previous selection.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

                            YLWLog.i("返回选择PublicParentNoticeAty传值：" + formSelView.getSeleStr());
                            bundle.putBinder(
                                    "binder_data",
                                    new ListBinder(formSelView.getSeleStr(), formSelView.getmList()));
                        }
                    } else if (type == 5) {
                        bundle.putSerializable("house_committee_selected_list", (Serializable) formSelView.getmCurrentCheckedPersonList());
                        bundle.putBoolean("is_checked_all_committee", formSelView.isCheckedAllCommittee());
                    } else if (type == 6) {
                        bundle.putSerializable("choose_parent_list", (Serializable) formSelView.getmStudentContactList());
                        bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) formSelView.getmCheckedParentContactBeans());
                        bundle.putSerializable("teacher_class_bean", formSelView.getmCurrentClassBean());
                    }
                }

                YLWLog.i("TYPE的值：" + type);

                NewIntentUtil.haveResultNewActivity(
                        SettingVotePublicAty.this,
                        SelectorRandAty.class,
                        formSelView.getFormReqCode(),
                        bundle
                );
            }
        });

    }

    /**
     * Result of FacultyAndCommitteeChooseAty. The returned lists and maps replace the current
     * selection, and the tvUser summary is rebuilt from the two maps.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(CommitteTeacherResultEvents event) {

        mCommitteeList = event.getCommitteeList();
        mCommitteeMap = event.getCommitteeMap();
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();

        Gson gson = new Gson();
        YLWLog.i("返回选中家长显示数据：" + gson.toJson(mCommitteeList));
        YLWLog.i("返回选中家长数据：" + gson.toJson(mCommitteeMap));
        YLWLog.i("返回选中教师显示数据：" + gson.toJson(mTeacherList));
        YLWLog.i("返回选中教师数据：" + gson.toJson(mChooseTeacherMap));

        StringBuilder str = new StringBuilder();

        // position counts every chosen person across both loops, teachers first, so at most three
        // names are written in total. Which names appear follows the maps' iteration order.
        int position = 0;
        for (StaffBean staffBean : mChooseTeacherMap.values()) {
            if (position == 0) {
                str.append(staffBean.getRealname());
            } else {
                if (position < 3) {
                    str.append("、");
                    str.append(staffBean.getRealname());
                }
            }
            position++;
        }

        for (ParentCommitteeLevelThreeBean mParent:mCommitteeMap.values()){
            if (position==0){
                str.append(mParent.getFname());
            }else {
                if (position<3){
                    str.append("、");
                    str.append(mParent.getFname());
                }
            }
            position++;
        }

        // The count suffix is added only above three people. For example, two teachers and three
        // parents give "T1、T2、P1等5人", while exactly three show just the names.
        if (position>3){
            tvUser.setText(str.toString()+"等"+position+"人");
        }else {
            tvUser.setText(str.toString());
        }

    }
}

/*
 * Collects the publishing settings for a vote whose questions come from a template passed in the
 * launching intent, then submits them through the presenter. initView builds the notification-type
 * popup and the end-time picker and reads the template. Clicks open help dialogs, the range
 * chooser (answered in onActivityResult) or the reporter chooser (answered by a
 * ReportReturnEvent). Those answers fill the shared fields bulletinBean, mSeleUserList and antype.
 * commitVote then validates them, assembles a CommitVoteBean for mPresenter.commitVote, and
 * commitResult handles the reply.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.BulletinBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.ButtetinRange;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Dialogs.MessageDialog;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.SelectTheApplicantAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.ReportReturnEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.ReportSureEvent;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.TextSpanUtil;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.SCheckBox;
import com.dalsarex.welvenia.mvp.vote.SettingVotePublicContract;
import com.dalsarex.welvenia.mvp.vote.bean.CommitTemplateBean;
import com.dalsarex.welvenia.mvp.vote.bean.CommitVoteBean;
import com.dalsarex.welvenia.mvp.vote.bean.QuestionsBean;
import com.dalsarex.welvenia.mvp.vote.bean.RusersBean;
import com.dalsarex.welvenia.mvp.vote.presenter.CommitVotingPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingVotePublicAty extends BaseActivity<SettingVotePublicContract.Presenter> implements SettingVotePublicContract.View {

    /**
     * Request code for the range chooser; onActivityResult ignores results under any other code.
     */
    public static final int REQUST_CODE = 1001;

    @BindView(R.id.cb_tv_open_voting)
    SCheckBox mCbTvOpenVoting;
    @BindView(R.id.cb_anonymous_voting)
    SCheckBox mCbAnonymousVoting;
    @BindView(R.id.cb_teacher_look)
    SCheckBox mCbTeacherLook;
    @BindView(R.id.tv_vote_rand)
    TextView tvVoteRand;
    @BindView(R.id.ll_detail_content)
    LinearLayout ll_detail_content;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_notice)
    LinearLayout mLlNotice;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    /**
     * Set only by onActivityResult from the chooser's JSON and null until a range has been picked,
     * which commitVote refuses.
     */
    public BulletinBean bulletinBean;
    @BindView(R.id.cb_rand)
    SCheckBox mCbRand;

    @BindView(R.id.tv_user)
    TextView tvUser;
    private int mPosition = 0;
    @BindView(R.id.tv_vote_end_time)
    TextView tvVoteEndTime;

    @BindView(R.id.cb_teacher_help)
    SCheckBox mCbTeacherHelp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_setting;
    }

    @Override
    protected SettingVotePublicContract.Presenter setPresenter() {
        return new CommitVotingPresenter();
    }

    /**
     * Both come from a ReportReturnEvent tagged 0 and are posted back when the reporter chooser
     * reopens, so it can show the previous choice; both are null before the first return.
     */
    private List<MultiItemEntity> mList;
    private List<ReportUserBean> mSeleUserList;

    List<String> mListTitle = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        initDatePicker();
        imLeverData();
        // Precondition: the intent must carry a Bundle under "bundle" holding a CommitTemplateBean
        // under "vote". commitVote copies the tid, vtype, title, description and questions from
        // it.
        templateBean = (CommitTemplateBean) getIntent().getBundleExtra("bundle").getSerializable("vote");

        // The reporter switch shows or hides the reporter row; its state also decides whether
        // commitVote demands reporters and sets isNeed.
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
        // Shows the first notification option at startup, matching antype's default of 3.
        tv_notice.setText("投票截止时间后通知");
    }

    /**
     * Notification type sent as antype; only the popup's Confirm callback changes it from the
     * default 3.
     */
    private int antype = 3;

    private WheelBottomPopWindow imLeverPop;
    private GradeTarget imLeverTarget;
    private List<GradeTarget> imLeverData = new ArrayList<>();

    //设置通知方式popwindow
    private void imLeverData() {
        // Each sid below is a key that Confirm maps to an antype value, and each label is copied
        // into tv_notice when chosen.
        imLeverData.add(new GradeTarget("1", "投票截止时间后通知"));
        imLeverData.add(new GradeTarget("2", "有提交即通知，仅通知一次"));
        imLeverData.add(new GradeTarget("3", "提交一次通知一次"));
        imLeverData.add(new GradeTarget("4", "所有人提交后通知"));

        imLeverPop = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                imLeverTarget = (GradeTarget) data;
                // Mapping: sid "1" and sid "3" give 3, "2" gives 0 and "4" gives 1. For example,
                // picking "所有人提交后通知" (sid 4) submits antype 1. Any other sid leaves antype
                // unchanged.
                if (imLeverTarget.sid.equals("1")) {
                    antype = 3;
                } else if (imLeverTarget.sid.equals("2")) {
                    antype = 0;
                } else if (imLeverTarget.sid.equals("3")) {
                    antype = 3;
                } else if (imLeverTarget.sid.equals("4")) {
                    antype = 1;
                }
                tv_notice.setText(imLeverTarget.sname);
                // Right-aligns the label once a user choice replaces the default text.
                tv_notice.setGravity(Gravity.RIGHT);
            }

            @Override
            public void Cancle() {
            }
        });
        imLeverPop.setData(imLeverData);
    }

    /**
     * One handler for every bound click; the help icons open single-button dialogs that dismiss
     * themselves on confirm.
     */
    @OnClick({R.id.img_open_q, R.id.img_anonymous_vote, R.id.ll_rand, R.id.img_teacher_look_q, R.id.ll_detail_content, R.id.img_obj_q, R.id.ll_user, R.id.ll_end_time, R.id.ll_notice, R.id.img_teacher_help, R.id.tv_public})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.ll_user:
                // Posted sticky so SelectTheApplicantAty can read the current list and selected
                // users after it starts. The 0 here matches the "from" extra and the tag that
                // onEventMainThread accepts.
                EventBus.getDefault().postSticky(new ReportSureEvent(mList, mSeleUserList, 0));
                Intent intent = new Intent();
                intent.setClass(this, SelectTheApplicantAty.class);
                intent.putExtra("from", 0);
                startActivity(intent);
                break;
            case R.id.ll_end_time:
                // picker is built in initView via initDatePicker, so it exists before any click.
                picker.show();
                break;
            // The empty range row and the filled detail area both reopen the same range chooser,
            // so a range can be replaced. The reply arrives in onActivityResult under REQUST_CODE.
            case R.id.ll_detail_content:
            case R.id.ll_rand:
                Bundle bulletin = new Bundle();
                bulletin.putInt("type", 28);
                bulletin.putInt("rtype", 999);
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class, REQUST_CODE, bulletin);

                break;
            case R.id.tv_public:
                commitVote();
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

            case R.id.ll_notice:
                if (imLeverPop != null) {
                    // The popup is always created in initView; the string passed here is its
                    // header text.
                    imLeverPop.showPopWindow(view, "请选择重要程度");
                }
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
            default:
                break;
        }
    }

    private CommitTemplateBean templateBean;

    /**
     * Validates in a fixed order: range, then reporters (only when the switch is on), then end
     * time. The first failure shows a toast and nothing is sent.
     */
    private void commitVote() {

        // Fails when no range was returned yet or its range list does not pass
        // StringUtils.isNotNull.
        if (bulletinBean == null || !StringUtils.isNotNull(bulletinBean.getRangeList())) {
            MyApp.getInstance().ShowToast("请选择发布范围");
        } else if (mCbRand.isChecked() && TextUtils.isEmpty(tvUser.getText())) {
            MyApp.getInstance().ShowToast("请选择报备对象");
        } else if (TextUtils.isEmpty(tvVoteEndTime.getText())) {
            MyApp.getInstance().ShowToast("请选择投票截至时间");
        } else {
            CommitVoteBean commitVoteBean = new CommitVoteBean();
            commitVoteBean.setType(3);

            commitVoteBean.setAreas(bulletinBean.getRangeList());

            commitVoteBean.setIsNeed(mCbRand.isChecked() ? 1 : 0);

            // Converts the picked users to name/userid pairs. The list stays empty, not null, when
            // none were picked.
            List<RusersBean> list = new ArrayList<>();
            if (mSeleUserList != null) {
                for (ReportUserBean userBean : mSeleUserList) {
                    RusersBean rangeUser = new RusersBean();
                    rangeUser.setRname(userBean.getRealname());
                    rangeUser.setUserid(userBean.getUserid());
                    list.add(rangeUser);
                }
            }
            commitVoteBean.setRusers(list);
            // The end time goes out as the text the picker listener wrote: year-month-day, a
            // space, then hour:minute.
            commitVoteBean.setStime(tvVoteEndTime.getText().toString());
            // Anonymity is inverted, with checked sending 0. The other switches send 1 when
            // checked.
            commitVoteBean.setAnonymous(mCbAnonymousVoting.isChecked() ? 0 : 1);
            commitVoteBean.setAntype(antype);
            commitVoteBean.setHtview(mCbTeacherLook.isChecked() ? 1 : 0);
            commitVoteBean.setTid(templateBean.getTid());
            commitVoteBean.setMtype(templateBean.getVtype());
            commitVoteBean.setOp(mCbTvOpenVoting.isChecked() ? 1 : 0);
            commitVoteBean.setDescribe(templateBean.getDescribe());
            commitVoteBean.setTitle(templateBean.getTitle());
            commitVoteBean.setHtrecord(mCbTeacherHelp.isChecked() ? 1 : 0);

            List<QuestionsBean> questions = templateBean.getQuestions();
            commitVoteBean.setQuestions(questions);

            // The presenter reports back through commitResult.
            mPresenter.commitVote(commitVoteBean);
        }
    }

    @Override
    public void commitResult(int code, String msg) {
        // On code 200 the screen returns RESULT_OK to its caller and closes. Any other code shows
        // the server message and keeps the screen open for another try.
        if (code == 200) {
            MyApp.getInstance().ShowToast("发布成功！");
            setResult(RESULT_OK);
            finish();
        } else {
            MyApp.getInstance().ShowToast(msg);
        }
    }

    /**
     * True when the chosen range reaches students; onActivityResult uses it to show or hide the
     * class-teacher options.
     */
    boolean isContainStu;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportReturnEvent event) {
        // Events with any other tag are ignored.
        if (event.getTagFromFragment() == 0) {
            mList = event.getList();
            mSeleUserList = event.getUserList();
            // When the returned user list fails the check, both fields are still replaced but
            // tvUser keeps its old text.
            if (StringUtils.isNotNull(mSeleUserList)) {

                StringBuilder s = new StringBuilder();
                // With more than three users, only the first three names are shown, then a count.
                // Five users A to E give "A、B、C等5人": the i >= 2 test breaks after the third name.
                if (mSeleUserList.size() > 3) {
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        s.append(mSeleUserList.get(i).getRealname());
                        if (i == mSeleUserList.size() - 1 || i >= 2) {
                            s.append("等" + mSeleUserList.size() + "人");
                            break;
                        }
                        s.append("、");
                    }
                } else {
                    // With one to three users, every name is joined by "、", for example "A、B".
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        s.append(mSeleUserList.get(i).getRealname());
                        if (i != mSeleUserList.size() - 1) {
                            s.append("、");
                        }
                    }
                }
                tvUser.setText(s);
            }
        }
    }

    /**
     * Captured once, so the picker's initial selection is the time the activity was created.
     */
    private Calendar c = Calendar.getInstance();
    private DateTimePicker picker;

    public void initDatePicker() {
        picker = new DateTimePicker(this, 3);
        MyApp application = MyApp.getInstance();
        // The picker takes a third of the screen height.
        picker.setHeight(application.getScreenHeight() / 3);

        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        int mYear = c.get(Calendar.YEAR);
        // Only the current and the next year can be chosen.
        picker.setRange(mYear, mYear + 1);
        // Calendar.MONTH counts from zero, while the picker counts from one.
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int hours = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setSelectedItem(mYear, mMonth, mDay, hours, minute);

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Joins the picked fields into one digit string, parses it as a long and passes it
                // to TimerUtil.checkDataTime. On a rejected value the toast is shown and the
                // picker reopens, so tvVoteEndTime only ever holds accepted times.
                long currSelTime = Long.parseLong(year + month + day + hour + minute);
                if (TimerUtil.checkDataTime(currSelTime)) {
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
        if (REQUST_CODE == requestCode) {
            if (data != null) {
                // The chooser returns the range as a JSON string under "data", parsed here into a
                // BulletinBean.
                String resultData = data.getStringExtra("data");
                bulletinBean = (BulletinBean) GsonUtil.getInstance().getRequestEntity(resultData, BulletinBean.class);
                if (bulletinBean != null && !ToolsUtil.isListNull(bulletinBean.getRangeList())) {
                    // Only the first range entry decides between the whole-school case and the
                    // detailed rows.
                    ButtetinRange list = (ButtetinRange) bulletinBean.getRangeList().get(0);

                    // Relationid "0" with type "0" is shown as "全校" in place of rows and counts as
                    // including students.
                    if (list.getRelationid().equals("0") && list.getType().equals("0")) {
                        ll_detail_content.setVisibility(View.GONE);
                        tvVoteRand.setVisibility(View.VISIBLE);
                        tvVoteRand.setText("全校");
                        isContainStu = true;
                    } else {
                        tvVoteRand.setVisibility(View.GONE);
                        tvVoteRand.setText("");
                        ll_detail_content.setVisibility(View.VISIBLE);
                        // Clears the rows of an earlier choice so that picking a range again does
                        // not duplicate them.
                        ll_detail_content.removeAllViews();
                        String content1 = bulletinBean.getContent1();
                        String text1 = bulletinBean.getText1();

                        String content2 = bulletinBean.getContent2();
                        String text2 = bulletinBean.getText2();

                        String content3 = bulletinBean.getContent3();
                        String text3 = bulletinBean.getText3();

                        // Adds a row for each group (staff, student cadres, students) only when it
                        // has content or text.
                        if (!TextUtils.isEmpty(content1) || !TextUtils.isEmpty(text1)) {
                            createRangeView("教职工：", content1, text1);
                        }

                        if (!TextUtils.isEmpty(content2) || !TextUtils.isEmpty(text2)) {
                            createRangeView("学生干部：", content2, text2);
                        }
                        if (!TextUtils.isEmpty(content3) || !TextUtils.isEmpty(text3)) {
                            createRangeView("学生：", content3, text3);
                        }
                        // Students are included when the cadre group or the student group has
                        // anything.
                        if (TextUtils.isEmpty(content2) && TextUtils.isEmpty(text2) && TextUtils.isEmpty(content3) && TextUtils.isEmpty(text3)) {
                            isContainStu = false;
                        } else {
                            isContainStu = true;
                        }
                    }
                } else {
                    // A parsed result without a range list clears the label and hides the student
                    // options.
                    tvVoteRand.setVisibility(View.VISIBLE);
                    tvVoteRand.setText("");
                    isContainStu = false;
                }
                // The two option rows and their dividers are toggled together.
                cl_check.setVisibility(isContainStu ? View.VISIBLE : View.GONE);
                view_07.setVisibility(isContainStu ? View.VISIBLE : View.GONE);
                cl_help_commit.setVisibility(isContainStu ? View.VISIBLE : View.GONE);
                view_08.setVisibility(isContainStu ? View.VISIBLE : View.GONE);

            }
        }
    }

    /**
     * Dividers and rows for the class-teacher options, visible only when the chosen range includes
     * students.
     */
    @BindView(R.id.view_07)
    View view_07;
    @BindView(R.id.view_08)
    View view_08;

    @BindView(R.id.cl_check)
    ConstraintLayout cl_check;

    @BindView(R.id.cl_help_commit)
    ConstraintLayout cl_help_commit;

    /**
     * Adds one labelled range row to ll_detail_content; the caller clears the container once before
     * the rows of a range.
     */
    public void createRangeView(String leftValue, String context, String text) {
        // Inflated with attachToRoot false so the row gets the container's layout params and is
        // then added once by addView.
        View view = LayoutInflater.from(this).inflate(R.layout.view_bulletin_range_cell, ll_detail_content, false);
        TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
        tv_left.setText(leftValue);
        checkRangeStr(tv_right, context, text);
        ll_detail_content.addView(view);
    }

    /**
     * With both parts, the content, a newline and the text are shown, with the content coloured
     * #00ccff via TextSpanUtil; content "A" and text "B" give "A\nB" with A coloured. With only
     * text, the text is shown in main_text. Otherwise the content (possibly empty) is shown in
     * main_color.
     */
    private void checkRangeStr(TextView tv, String content, String text) {
        String str = "";
        // Resets the colour on each call, because the content-only branch overrides it.
        tv.setTextColor(getResources().getColor(R.color.main_text));
        if (!TextUtils.isEmpty(content)) {
            str += content;
        }
        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(str)) {
                str += "\n" + text;
                tv.setText(TextSpanUtil.getInstant().setColor(str, content, "#00ccff"));
            } else {
                tv.setText(text);
            }
        } else {
            tv.setTextColor(getResources().getColor(R.color.main_color));
            tv.setText(str);
        }
    }
}

/*
 * Runs a regulation exam, or previews one, as one RegulationTestFragment page per question in a
 * ViewPager that cannot be swiped. initView reads the launch bundle and asks the presenter for
 * preview data, for the user's paper, or to create a paper and then load the ongoing exam; the
 * data callbacks build the pages. Leaving a page submits that question's selected options. On the
 * last page the submit button sends the current answer and then asks for confirmation before
 * handing in the whole paper. When the exam has a time limit, a Timer counts seconds down and at
 * zero submits the current answer and hands in without the dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.NoScrollViewPager;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.MessageDialog;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.events.UpdatePageEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationTestAdapter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationTestContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.AnswerOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamOngoingBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamPreviewBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.PreviewOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.PreviewSingleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.PreviewTopicBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.QuestionOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicOngoingBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.dialog.SeleSubQuesttionDialog;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationTestPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationStUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationTestFragment;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/teachManage/regulation/RegulationTestAty", name = "规章制度测试考试")
public class RegulationTestAty extends BaseActivity<IRegulationTestContract.Presenter> implements IRegulationTestContract.View, RegulationTestFragment.AnswerCallback {

    @BindView(R.id.tvTopticNum)
    TextView tvTopticNum;
    @BindView(R.id.tvLeftTime)
    TextView tvLeftTime;
    @BindView(R.id.mViewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.tvLastTopic)
    TextView tvLastTopic;
    @BindView(R.id.tvNextTopic)
    TextView tvNextTopic;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Holds the question fragments in order; a page index is also the index passed to getItem by
     * submitTopic and getSubmitSingleOptions.
     */
    private BaseFragmentAdapter<RegulationTestFragment> mPagerAdapter;
    /**
     * Current page index, starting from "initPosition". onPageSelected updates it only after
     * submitting, so it still names the page being left when submitTopic runs.
     */
    private int mPosition = 0;
    /**
     * Question count, set when page data arrives; while it is 0 the arrow buttons are hidden and
     * submitTopic does nothing.
     */
    private int totalNum;
    /**
     * Remaining seconds: set from minutes times 60 in dataCallback, decremented on the timer
     * thread, and rendered by the handler.
     */
    private int mTimes = 0;
    private String examid;
    private int type;
    private int etype;
    /**
     * When true, dataCallback skips the countdown setup; none of the startAty methods here put
     * this key.
     */
    private boolean isEnd = false;
    /**
     * Set only on the timeout path, so singleSubmitCallback calls examSubmit with 2 directly
     * instead of showing the confirmation dialog.
     */
    private boolean isTimeUp = false; //时间到，当前题提交后自动交卷
    private boolean isPreview = false;
    /**
     * Question list used in preview mode and handed to the question picker dialog.
     */
    private List<TopicOngoingBean> prviewDatalist = new ArrayList<>();

    /**
     * Created while the activity is constructed, so its messages run on the UI thread, where
     * tvLeftTime may be changed.
     */
    private MyHandler handler = new MyHandler();
    private Timer timer = null;
    private TimerTask timerTask = null;


    /**
     * Only examid and type are sent, so initPosition and etype default to 0 and, with isPreview
     * false, initView creates a paper.
     */
    public static void startAty(Context mContext, String examid, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("examid", examid);
        bundle.putInt("type", type);
        NewIntentUtil.ParamtoNewActivity(mContext, RegulationTestAty.class, bundle);
    }

    public static void startAty(Context mContext, String examid, int type, int mPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("examid", examid);
        bundle.putInt("type", type);
        bundle.putInt("initPosition", mPosition);
        NewIntentUtil.ParamtoNewActivity(mContext, RegulationTestAty.class, bundle);
    }

    public static void startAty(Context mContext, String examid, int type, int etype, int mPosition) {
        // Folds type and etype into one request type, with type -1 replaced by 2; etype itself
        // isn't stored, so initView reads 0 for it.
        int reqType = RegulationStUtil.getReqType(type == -1 ? 2 : type, etype);
        Bundle bundle = new Bundle();
        bundle.putString("examid", examid);
        bundle.putInt("type", reqType);
        bundle.putInt("initPosition", mPosition);
        NewIntentUtil.ParamtoNewActivity(mContext, RegulationTestAty.class, bundle);
    }

    /**
     * @param isPreview   是否预览
     * @param initPostion 初始显示的题目位置
     */
    public static void startAtyPreView(Context mContext, String examid, int type, int etype,boolean isPreview,  int initPostion) {
        // The only launcher that passes etype and isPreview; in preview mode a nonzero etype loads
        // preview data and 0 loads the user's paper.
        Bundle bundle = new Bundle();
        bundle.putString("examid", examid);
        bundle.putInt("type", type);
        bundle.putInt("etype", etype);
        bundle.putBoolean("isPreview", isPreview);
        bundle.putInt("initPosition", initPostion);
        NewIntentUtil.ParamtoNewActivity(mContext, RegulationTestAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_test;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // Parameters may come as top-level extras or nested under the "bundle" key; the nested
        // bundle is used whenever that key exists.
        if (null == bundle || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        examid = bundle.getString("examid", "");
        type = bundle.getInt("type", 0);
        etype = bundle.getInt("etype", 0);
        isPreview = bundle.getBoolean("isPreview", false);
        mPosition = bundle.getInt("initPosition", 0);
        isEnd = bundle.getBoolean("isEnd", false);
        initTitle();
        mPagerAdapter = new BaseFragmentAdapter<RegulationTestFragment>(getSupportFragmentManager());
        // With swiping off, pages change only through setCurrentItem, called from the arrows, the
        // picker dialog and data loading.
        mViewpager.setScroll(false);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Submits the page being left before moving on; e.g. going from index 2 to 3
                // submits question index 2, and the counter then reads 4/total.
                int mLastPos = mPosition;
                submitTopic(mLastPos);//提交题答案
                mPosition = position;
                setTtopicText(mPosition, totalNum);
                setBottomButtonState();
                setSubmitButtonState();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Stays hidden until setSubmitButtonState sees the last page; that method does nothing in
        // preview, so there it stays hidden.
        tvSubmit.setVisibility(View.GONE);
        if (isPreview) {
            if (etype != 0) {
                mPresenter.getPreviewData(type, etype, examid);
            } else {//获取用户试卷
                mPresenter.getUserpaper(type, examid);
            }
        } else {
            // Outside preview the paper is created first; papersCreateCallback then requests the
            // ongoing exam, which arrives in dataCallback.
            mPresenter.papersCreate(type, examid);
        }
    }

    private void initTitle() {
        ((ImageButton) findViewById(R.id.ib_back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void doNext() {

    }

    @Override
    public void previewDataCallback(ExamPreviewBean exampreviewBean) {
        // Flattens sections, each with a type, holding questions that hold options, into one
        // TopicOngoingBean per question, and copies the section type onto each question. E.g.
        // sections of 3 and 2 questions give 5 pages. A null list at any level counts as empty.
        List<PreviewTopicBean> mainList = exampreviewBean.getData();
        if (mainList == null) {
            mainList = new ArrayList<>();
        }
        prviewDatalist = new ArrayList<>();
        for (int i = 0; i < mainList.size(); i++) {
            PreviewTopicBean entity = mainList.get(i);
            int topictype = entity.getType();
            List<PreviewSingleBean> singleList = entity.getData();
            if (singleList == null) {
                singleList = new ArrayList<>();
            }
            for (int j = 0; j < singleList.size(); j++) {
                PreviewSingleBean pentity = singleList.get(j);
                TopicOngoingBean bean = new TopicOngoingBean();
                bean.setType(topictype);
                bean.setTitle(pentity.getTitle());
                bean.setSort(pentity.getSort());
                List<QuestionOptionBean> optionsList = new ArrayList<>();
                List<PreviewOptionBean> previewOptionList = pentity.getData();
                if (previewOptionList == null) {
                    previewOptionList = new ArrayList<>();
                }
                for (int k = 0; k < previewOptionList.size(); k++) {
                    PreviewOptionBean oentity = previewOptionList.get(k);
                    QuestionOptionBean obean = new QuestionOptionBean();
                    // The preview option's sort value is stored as the option's select field.
                    obean.setSelect(oentity.getSort());
                    obean.setTitle(oentity.getTitle());
                    optionsList.add(obean);
                }
                bean.setChilds(optionsList);
                prviewDatalist.add(bean);
            }
        }
        for (int i = 0; i < prviewDatalist.size(); i++) {
            RegulationTestFragment fragment = RegulationTestFragment.create(prviewDatalist.get(i), isPreview, this);
            mPagerAdapter.addFragment(fragment);
        }
        totalNum = prviewDatalist.size();

        setTtopicText(mPosition, totalNum);
        setBottomButtonState();
        mViewpager.setAdapter(mPagerAdapter);
        // Keeps every page alive, so fragments and the selections they hold survive paging away.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
    }

    @Override
    public void papersCreateCallback() {
        mPresenter.getExamOngoingData(examid, type);
    }

    private void submitTopic(int mPosition) {
        // Skips indexes outside the loaded pages and skips preview mode; a question with no
        // selected option sends nothing and stays unflagged.
        if (mPosition >= 0 && mPosition <= totalNum - 1) {
            if (!isPreview) {
                try {
                    YLWLog.d("mLastPos == " + mPosition);
                    List<AnswerOptionBean> selList = getSubmitSingleOptions(mPosition);
                    if (selList.size() > 0) {
                        RegulationTestFragment fg = mPagerAdapter.getItem(mPosition);
                        TopicOngoingBean data = fg.getTopicOngoingBean();
                        data.setFlag(1);//标记已做过的题
                        String questionid = data.getQuestionid();
                        String subjectid = data.getSubjectid();
                        // Passing false tells singleSubmitCallback not to go on to the hand-in.
                        mPresenter.examSingleSubmit(examid, questionid, selList, subjectid, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private List<AnswerOptionBean> getSubmitSingleOptions(int mPosition) {
        // Walks the fragment's mixed item list and keeps option rows whose flag is 1, turning each
        // into an AnswerOptionBean with its oid and xname; rows of other item types are skipped.
        // E.g. with options A, B, C where B and C are flagged, two entries come back.
        List<AnswerOptionBean> selList = new ArrayList<>();
        RegulationTestFragment fg = mPagerAdapter.getItem(mPosition);
        List<MultiItemEntity> dataAllList = fg.getmList();
        for (int i = 0; i < dataAllList.size(); i++) {
            MultiItemEntity bean = dataAllList.get(i);
            if (bean.getItemType() == RegulationTestAdapter.TYPE_OPTION) {
                TestOptionBean obean = (TestOptionBean) bean;
                if (obean.getFlag() == 1) {
                    YLWLog.d("选中的选项：" + obean.getXname() + obean.getOname());
                    AnswerOptionBean option = new AnswerOptionBean();
                    option.setOptionid(obean.getOid());
                    option.setSelect(obean.getXname());
                    selList.add(option);
                }
            }
        }
        return selList;
    }

    private void setTtopicText(int mPosition, int totalNum) {
        // Shows the one-based position in one color and "/total" in another, e.g. index 0 of 10
        // reads 1/10.
        SpannableStringBuilder builder = new SpanUtils().append((mPosition + 1) + "").setForegroundColor(getResources().getColor(R.color.color_333333))
                .append("/" + totalNum).setForegroundColor(getResources().getColor(R.color.color_999999))
                .create();
        tvTopticNum.setText(builder);
    }

    @Override
    public void dataCallback(ExamOngoingBean examOngoingBean) {
        // The countdown starts only when not ended, show is 1 and the limit is nonzero; the limit
        // is in minutes, e.g. 30 becomes 1800 seconds and shows 00:30:00. Otherwise the label is
        // cleared. The pages are built in every case.
        if (!isEnd) {
            int show = examOngoingBean.getShow();
            if (show == 1) {
                int times = examOngoingBean.getTimes();
                mTimes = times * 60;
                if (mTimes != 0) {
                    String time = formatSecondDateTime(mTimes);
                    tvLeftTime.setText(time);
                    initTimer();
                } else {
                    tvLeftTime.setText("");
                }
            } else {
                tvLeftTime.setText("");
            }
        }
        List<TopicOngoingBean> mainList = examOngoingBean.getChilds();
        setTopicPageData(mainList);
    }


    @Override
    public void setTopicPageData(List<TopicOngoingBean> mlist) {
        // In preview the incoming list is kept for the picker dialog. Each question is then
        // numbered 1..n by list order through setSort, replacing any earlier sort value, and gets
        // its own page.
        if (isPreview) {
            prviewDatalist = mlist;
        }
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        int i = 0;
        for (TopicOngoingBean entity : mlist) {
            i++;
            entity.setSort(i);//设置题目序号
            RegulationTestFragment fragment = RegulationTestFragment.create(entity, isPreview, this);
            mPagerAdapter.addFragment(fragment);
        }

        totalNum = mlist.size();
        setTtopicText(mPosition, totalNum);
        setBottomButtonState();
        setSubmitButtonState();
        mViewpager.setAdapter(mPagerAdapter);
        mViewpager.setCurrentItem(mPosition);
    }

    private void setBottomButtonState() {
        // With zero or one question both arrows are hidden; otherwise the first page shows only
        // Next, the last only Previous, and middle pages both.
        if (totalNum == 0 || totalNum == 1) {
            tvLastTopic.setVisibility(View.GONE);
            tvNextTopic.setVisibility(View.GONE);
        } else {
            if (mPosition == 0) {
                tvLastTopic.setVisibility(View.GONE);
                tvNextTopic.setVisibility(View.VISIBLE);
            } else if (mPosition == totalNum - 1) {
                tvLastTopic.setVisibility(View.VISIBLE);
                tvNextTopic.setVisibility(View.GONE);
            } else {
                tvLastTopic.setVisibility(View.VISIBLE);
                tvNextTopic.setVisibility(View.VISIBLE);
            }
        }
    }


    private void setSubmitButtonState() {
        if (!isPreview) {
            // Shown only on the last page, e.g. index 9 of 10.
            if (mPosition == totalNum - 1) {
                tvSubmit.setVisibility(View.VISIBLE);
            } else {
                tvSubmit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void examSubmitCallack() {
        // After hand-in succeeds: shows a toast, posts an update event for exam lists, opens the
        // analysis screen for this exam and closes this one.
        ToastUtils.showToast(getString(R.string.submit_succ));
        EventBus.getDefault().post(new UpdatePageEvent(77, "updateExamList"));
        TestAnalysisAty.startAty(this, examid, type, "", false);
        finish();
    }

    @OnClick({R.id.llAllTopic, R.id.tvSubmit, R.id.tvLastTopic, R.id.tvNextTopic})
    public void onClickEvent(View view) {
        // The picker gets the local question list in preview and examid plus type otherwise;
        // choosing an item jumps there, and onPageSelected submits the page being left.
        if (view.getId() == R.id.llAllTopic) {//所有题目
            SeleSubQuesttionDialog.Builder builder = new SeleSubQuesttionDialog.Builder(this);
            if (isPreview) {
                builder.initPreviewDatas(prviewDatalist, mPosition);
            } else {
                builder.initDatas(examid, type, mPosition);
            }
            builder.setListener(new SeleSubQuesttionDialog.OnListener() {
                @Override
                public void onSelected(BaseDialog dialog, TopicOngoingBean item, int pos) {
                    mViewpager.setCurrentItem(pos);
                    dialog.dismiss();
                }
            }).show();
        } else if (view.getId() == R.id.tvLastTopic) {//上一题
            // The arrows only move the pager; the page being left is submitted in onPageSelected.
            if (mPosition != 0) {
                int position = mPosition - 1;
                mViewpager.setCurrentItem(position);
            }
        } else if (view.getId() == R.id.tvNextTopic) {//下一题
            if (mPosition != totalNum - 1) {
                int position = mPosition + 1;
                mViewpager.setCurrentItem(position);
            }
        } else if (view.getId() == R.id.tvSubmit) {//交卷
            // The current answer is sent with true, so singleSubmitCallback goes on to the
            // hand-in; with nothing selected the hand-in check starts at once.
            List<AnswerOptionBean> selList = getSubmitSingleOptions(mPosition);
            if (selList.size() > 0) {
                RegulationTestFragment fg = mPagerAdapter.getItem(mPosition);
                TopicOngoingBean data = fg.getTopicOngoingBean();
                data.setFlag(1);//标记已做过的题
                String questionid = data.getQuestionid();
                String subjectid = data.getSubjectid();
                mPresenter.examSingleSubmit(examid, questionid, selList, subjectid, true);
            } else {
                submitExam();//提交整个试卷
            }
        }
    }

    @Override
    public void singleSubmitCallback(boolean isNext) {
        // Only submits sent with true continue here. After a timeout it hands in with 2 and no
        // dialog; otherwise it counts open questions and asks for confirmation.
        if (isNext) {
            if (isTimeUp) {
                mPresenter.examSubmit(type, examid, 2);
            } else {
                submitExam();//提交整个试卷
            }
        }
    }

    private void submitExam() {
        // Counts pages whose question flag is still 0, ignoring pages without a bean; e.g. 10
        // questions with 7 flagged gives 3, which goes into the warning text, while 0 shows the
        // plain confirmation.
        int times = 0;
        List<RegulationTestFragment> allFragmentList = mPagerAdapter.getAllFragment();
        for (int j = 0; j < allFragmentList.size(); j++) {
            RegulationTestFragment fg = allFragmentList.get(j);
            TopicOngoingBean data = fg.getTopicOngoingBean();
            if (data != null) {
                int flag = data.getFlag();
                if (flag == 0) {
                    times++;
                }
            }
        }
        if (times == 0) {
            showDialogCommit(getString(R.string.teach_str_sure_hand_in_paper));
        } else {
            showDialogCommit(String.format(getString(R.string.teach_str_hand_in_paper_tips), times));
        }
    }


    /**
     * 交卷确认弹窗
     */
    private void showDialogCommit(String content) {
        // Auto-dismiss is off, so each button dismisses the dialog itself; confirm hands in with
        // 1, and cancel leaves the exam open.
        new MessageDialog.Builder(this)
                .setTitle(getString(R.string.teach_str_hand_in_paper))
                .setMessage(content)
                .setConfirm(getActivity().getString(R.string.str_confirm))
                .setCancel(getActivity().getString(R.string.cancle))
                .setAutoDismiss(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        mPresenter.examSubmit(type, examid, 1);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 秒数转换为 时:分:秒
     */
    public static String formatSecondDateTime(int second) {
        // Zero or less gives an empty string, which clears the time label when the countdown ends;
        // e.g. 3725 seconds gives 01:02:05.
        if (second <= 0) {
            return "";
        } else {
            int hour = second / 3600;
            int minute = (second % 3600) / 60;
            int second1 = second % 60;
            return NumFormat(hour) + ":" + NumFormat(minute) + ":" +
                    NumFormat(second1);
        }
    }

    private static String NumFormat(int i) {
        // Values whose decimal text is shorter than two characters get a leading zero, e.g. 7
        // becomes 07; 12 and 100 are left as they are.
        if (String.valueOf(i).length() < 2) {
            return 0 + "" + i;
        } else {
            return String.valueOf(i);
        }
    }

    @Override
    protected IRegulationTestContract.Presenter setPresenter() {
        return new RegulationTestPresenter();
    }

    private void initTimer() {
        // Stops any earlier timer first, so a repeated dataCallback restarts the countdown instead
        // of running two; because cancelTimer nulls both fields, the checks below always build a
        // new Timer and task.
        cancelTimer();
        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Runs on the Timer thread, so display updates go through the handler. The
                        // first run is immediate, so 1800 drops to 1799 at once; the run after
                        // reaching 0 cancels the timer and sends 199.
                        if (mTimes != 0) {
                            mTimes = mTimes - 1;
                            handler.sendEmptyMessage(198);//倒计时每秒递减
                        } else {
                            cancelTimer();
                            handler.sendEmptyMessage(199);//计时器	- 结束
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
        }
        // Repeats every 1000 ms from no initial delay.
        timer.schedule(timerTask, 0, 1000);//每秒执行一次
    }

    protected void cancelTimer() {
        // Fields already cleared are skipped, so both the timer task and onDestroy can call this.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }


    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 198 needs nothing beyond the label refresh after the switch. 199 submits the
            // current page's selection with isTimeUp set, letting singleSubmitCallback hand in;
            // with nothing selected, or in preview, it calls examSubmit with 2 at once.
            switch (msg.what) {
                case 198:

                    break;
                case 199:
                    try {
                        List<AnswerOptionBean> selList = new ArrayList<>();
                        // Reads the selection only for a loaded page outside preview; otherwise
                        // the list stays empty.
                        if (!isPreview && mPosition >= 0 && mPosition < totalNum) {
                            selList = getSubmitSingleOptions(mPosition);
                        }
                        if (selList.size() > 0) {
                            isTimeUp = true;
                            TopicOngoingBean data = mPagerAdapter.getItem(mPosition).getTopicOngoingBean();
                            data.setFlag(1);//标记已做过的题
                            mPresenter.examSingleSubmit(examid, data.getQuestionid(), selList, data.getSubjectid(), true);
                        } else {
                            mPresenter.examSubmit(type, examid, 2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            // Runs after every message; once mTimes is 0 the formatter returns an empty string and
            // the label clears.
            String timeStr = formatSecondDateTime(mTimes);
            tvLeftTime.setText(timeStr);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so the countdown task no longer runs once the activity is destroyed.
        cancelTimer();
    }
}

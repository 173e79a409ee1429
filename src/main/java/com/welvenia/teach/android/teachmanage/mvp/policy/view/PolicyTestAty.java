/*
 * Runs a timed policy exam, or a read-only preview of one, as a pager holding one
 * PolicyTestFragment per question. initView reads examid, type and flags from the launch bundle
 * and asks the presenter for preview data, the user's paper, or a new paper; for a new paper,
 * papersCreateCallback then loads the ongoing exam. The view callbacks build the pages. Leaving a
 * page submits that page's selected options. The submit button on the last page sends its answer
 * and then asks for confirmation before handing in with code 1. A Timer counts mTimes down on its
 * own thread and posts to MyHandler, which refreshes the clock and, at zero, submits the current
 * answer and hands in with code 2.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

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
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyTestContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicyTestAdapter;
import com.welvenia.teach.android.teachmanage.mvp.policy.dialog.PolicySeleSubQuesttionDialog;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.PolicyTestPresenter;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.PolicyTestFragment;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.AnswerOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamOngoingBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamPreviewBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.PreviewOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.PreviewSingleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.PreviewTopicBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.QuestionOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicOngoingBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationStUtil;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 政策宣贯测试考试
 */
@Route(path = "/teachManage/policy/PolicyTestAty", name = "政策宣贯测试考试")
public class PolicyTestAty extends BaseActivity<IPolicyTestContract.Presenter> implements IPolicyTestContract.View, PolicyTestFragment.AnswerCallback {

    @BindView(R.id.tvLeftTime)
    TextView tvLeftTime;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvTopticNum)
    TextView tvTopticNum;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.tvLastTopic)
    TextView tvLastTopic;
    @BindView(R.id.tvNextTopic)
    TextView tvNextTopic;

    /**
     * Index of the page on screen; onPageSelected still reads the old value here, so it is the
     * page being left.
     */
    private int mPosition = 0; //当前题目位置
    private BaseFragmentAdapter<PolicyTestFragment> mPagerAdapter;
    /**
     * totalNum is the page count; mTimes is the remaining time in seconds, decremented on the
     * Timer thread and read on the main thread.
     */
    private int totalNum, type, mTimes = 0;
    private String examid; //考试id
    /**
     * Taken from the bundle; when true, preview loads the user's paper and dataCallback starts no
     * countdown.
     */
    private boolean isEnd = false; //考试是否已经结束了
    /**
     * Set when time runs out with an answer pending, so singleSubmitCallback hands in with code 2
     * and shows no dialog.
     */
    private boolean isTimeUp = false; //时间到，当前题提交后自动交卷



    /**
     * No initPosition is put, so initView falls back to page 0.
     */
    public static void startAty(Context context, String examid, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("examid", examid);
        bundle.putInt("type", type);
        NewIntentUtil.ParamtoNewActivity(context, PolicyTestAty.class, bundle);
    }

    public static void startAty(Context context, String examid, int type, int initPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("examid", examid);
        bundle.putInt("type", type);
        bundle.putInt("initPosition", initPosition);
        NewIntentUtil.ParamtoNewActivity(context, PolicyTestAty.class, bundle);
    }

    public static void startAty(Context context, String examid, int sourceType, int subType, int initPosition) {
        // A sourceType of -1 is treated as 2 before RegulationStUtil.getReqType maps the pair to
        // the request type.
        if (sourceType == -1) {
            sourceType = 2;
        }
        int type = RegulationStUtil.getReqType(sourceType, subType);
        Bundle bundle = new Bundle();
        bundle.putString("examid", examid);
        bundle.putInt("type", type);
        bundle.putInt("initPosition", initPosition);
        NewIntentUtil.ParamtoNewActivity(context, PolicyTestAty.class, bundle);
    }

    /**
     * 试卷预览
     *
     * @param context
     * @param examid
     * @param type
     * @param isPriview
     */
    public static void startAtyPreView(Context context, String examid, int type, boolean isPriview, int initPosition) {
        // isPreview makes the screen skip answer submission and keep the submit button hidden; it
        // is also passed to each fragment.
        Bundle bundle = new Bundle();
        bundle.putString("examid", examid);
        bundle.putInt("type", type);
        bundle.putBoolean("isPreview", isPriview);
        bundle.putInt("initPosition", initPosition);
        NewIntentUtil.ParamtoNewActivity(context, PolicyTestAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_test;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // Reads from a nested "bundle" extra when the extras are absent or carry that key;
        // otherwise the extras themselves hold the values.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        examid = bundle.getString("examid", "");
        type = bundle.getInt("type", 0);
        isPreview = bundle.getBoolean("isPreview", false);
        mPosition = bundle.getInt("initPosition",0);
        isEnd = bundle.getBoolean("isEnd",false);
        initTitle();
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mViewpager.setScroll(false);
        // Page changes here come from setCurrentItem calls, and each one first submits the page
        // being left.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The old index must be captured and submitted before mPosition is overwritten;
                // moving from page 2 to 3 submits page 2.
                int mLastPos = mPosition;
                submitTopic(mLastPos);        //翻页时提交上一题的答案
                mPosition = position;
                setTtopicText(mPosition, totalNum);
                setBottomButtonState();
                setSubmitButtonState();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // Stays hidden until setSubmitButtonState finds the last page outside preview.
        tvSubmit.setVisibility(View.GONE);
        //isPreview是预览
        if(isPreview){
            if(!isEnd){
                mPresenter.getPreviewData(type, examid);
            }else{
                mPresenter.getUserpaper(type, examid);
            }
        }else{
            mPresenter.papersCreate(type, examid);
        }
    }

    private void initTitle() {
        ImageButton ibBack = findViewById(R.id.ib_back);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private boolean isPreview = false;
    /**
     * Kept so the all-topics dialog can list the questions in preview without a request.
     */
    private List<TopicOngoingBean> prviewDatalist = new ArrayList<>();

    /**
     * 回调试卷详情(未开始，已开始)
     *
     * @param bean
     */
    @Override
    public void previewDataCallback(ExamPreviewBean bean) {

        //组装数据至上
        List<PreviewTopicBean> bigDatalist = bean.getData();
        // Flattens sections, then questions, then options into one TopicOngoingBean per question,
        // each tagged with its section type. A null list at any level counts as empty. Sections of
        // 3 and 2 questions give 5 pages.
        if (bigDatalist == null) {
            bigDatalist = new ArrayList<>();
        }
        prviewDatalist = new ArrayList<>();
        for (int i = 0; i < bigDatalist.size(); i++) {
            PreviewTopicBean t = bigDatalist.get(i);
            int type = t.getType();
            List<PreviewSingleBean> onedatalist = t.getData();
            if (onedatalist == null) {
                onedatalist = new ArrayList<>();
            }
            for (int j = 0; j < onedatalist.size(); j++) {
                PreviewSingleBean o = onedatalist.get(j);
                TopicOngoingBean onebean = new TopicOngoingBean();
                onebean.setType(type);
                onebean.setTitle(o.getTitle());
                onebean.setSort(o.getSort());
                List<QuestionOptionBean> childs = new ArrayList<>();
                List<PreviewOptionBean> oData = o.getData();
                if (oData == null) {
                    oData = new ArrayList<>();
                }
                for (int k = 0; k < oData.size(); k++) {
                    PreviewOptionBean oo = oData.get(k);
                    QuestionOptionBean optionBean = new QuestionOptionBean();
                    // The option's sort value becomes its select label.
                    optionBean.setSelect(oo.getSort());
                    optionBean.setTitle(oo.getTitle());
                    childs.add(optionBean);
                }
                onebean.setChilds(childs);
                prviewDatalist.add(onebean);
            }
        }

        //添加适配器里
        for (int i = 0; i < prviewDatalist.size(); i++) {
            // Fragments are added in flattened order, so the page index equals the list index.
            PolicyTestFragment pageFragment = PolicyTestFragment.create(prviewDatalist.get(i), isPreview, this);
            mPagerAdapter.addFragment(pageFragment);
        }

        totalNum = prviewDatalist.size();
        setTtopicText(mPosition, totalNum);
        setBottomButtonState();
        mViewpager.setAdapter(mPagerAdapter);
        // An offscreen limit equal to the page count keeps every fragment alive, with its state,
        // while the user pages back and forth.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);

    }

    @Override
    public void papersCreateCallback() {
        // The ongoing exam is fetched only after the paper exists, using the same examid and type.
        mPresenter.getExamOngoingData(examid, type);
    }

    /**
     * 提交每一题答案
     */
    private void submitTopic(int mLastPos) {

        // Indices outside 0..totalNum-1 are ignored, and preview never sends answers.
        if (mLastPos < 0 || mLastPos > totalNum - 1) return;
        if(isPreview)return;
        try {
            YLWLog.e("mLastPos == " + mLastPos);
            List<AnswerOptionBean> submitSingleOptions = getSubmitSingleOptions(mLastPos);
            // A question with nothing selected is not sent. Flag 1 marks it answered locally, and
            // submitExam counts that flag.
            if (submitSingleOptions.size() > 0) {
                TopicOngoingBean onebean = mPagerAdapter.getItem(mLastPos).getTopicOngoingBean();
                onebean.setFlag(1);
                String topicId = onebean.getQuestionid();
                String subjectid = onebean.getSubjectid();
                // false means this is not a hand-in, so singleSubmitCallback does nothing further.
                mPresenter.examSingleSubmit(examid, topicId, submitSingleOptions, subjectid, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取当前题选中的数据
     * @param mLastPos
     * @return
     */
    private List<AnswerOptionBean> getSubmitSingleOptions(int mLastPos) {
        // Walks the fragment's item list and keeps only option rows whose flag is 1. Each becomes
        // an AnswerOptionBean with the option id and Xname as its select label. An empty result
        // means the question is unanswered.
        List<AnswerOptionBean> submitSingleOptions = new ArrayList<>();
        List<MultiItemEntity> objects = mPagerAdapter.getItem(mLastPos).getmList();
        for (int i = 0; i < objects.size(); i++) {
            MultiItemEntity multiItemEntity = objects.get(i);
            if (multiItemEntity.getItemType() == PolicyTestAdapter.TYPE_OPTION) {
                TestOptionBean testOptionBean = (TestOptionBean) multiItemEntity;
                if (testOptionBean.getFlag() == 1) {
                    YLWLog.e("选中的选项：" + (testOptionBean.getXname() + testOptionBean.getOname()));
                    AnswerOptionBean optionBean = new AnswerOptionBean();
                    optionBean.setOptionid(testOptionBean.getOid());//选项id
                    optionBean.setSelect(testOptionBean.getXname());
                    submitSingleOptions.add(optionBean);
                }
            }
        }
        return submitSingleOptions;
    }


    /**
     * 设置题目文案
     *
     * @param topticNum
     * @param totalNum
     */
    private void setTtopicText(int topticNum, int totalNum) {
        // Shows a 1-based position over the total in two colours; index 4 of 10 reads "5/10".
        SpannableStringBuilder spanStringBuilder = new SpanUtils()
                .append("" + (topticNum + 1)).setForegroundColor(getResources().getColor(R.color.color_333333))
                .append("/" + totalNum).setForegroundColor(getResources().getColor(R.color.color_999999))
                .create();
        tvTopticNum.setText(spanStringBuilder);
    }

    /**
     * 服务器回调考试数据
     *
     * @param bean
     */
    @Override
    public void dataCallback(ExamOngoingBean bean) {
        // The countdown starts only for an unfinished exam with show == 1 and a non-zero time.
        // Times is in minutes, so 30 becomes 1800 seconds, shown as "00:30:00".
        if(!isEnd){
            if (bean.getShow() == 1) {
                mTimes = bean.getTimes() * 60;
                if (mTimes != 0) {
                    String dateTime = formatSecondDateTime(mTimes);
                    tvLeftTime.setText(dateTime);
                    initTimer();
                } else {
                    tvLeftTime.setText("");
                }
            } else {
                tvLeftTime.setText("");
            }
        }

        List<TopicOngoingBean> datalist = bean.getChilds();
        setTopicPageData(datalist);

    }

    @Override
    public void setTopicPageData(List<TopicOngoingBean> datalist) {

        // In preview the list is kept for the topic dialog before the null check below.
        if(isPreview)
            this.prviewDatalist = datalist;

        if (datalist == null) {
            datalist = new ArrayList<>();
        }
        //添加题目数据
        for (int i = 0; i < datalist.size(); i++) {
            TopicOngoingBean b = datalist.get(i);
            // Sort is rewritten to the 1-based position in the list. Preview data built in
            // previewDataCallback keeps the server's sort instead.
            b.setSort(i + 1); // 试卷(详情：以index为准),试卷预览以后台返回的sort为准
            PolicyTestFragment pageFragment = PolicyTestFragment.create(b, isPreview, this);
            mPagerAdapter.addFragment(pageFragment);
        }
        totalNum = datalist.size();
        setTtopicText(mPosition, totalNum);
        setBottomButtonState();
        setSubmitButtonState();
        // The adapter is set after all fragments are added, then the pager jumps to the start
        // position from the bundle.
        mViewpager.setAdapter(mPagerAdapter);
        mViewpager.setCurrentItem(mPosition);

    }

    /**
     * 根据当前位置显示上一题、下一题按钮
     */
    private void setBottomButtonState() {
        // With 0 or 1 question both arrows hide. The first page hides "previous", the last page
        // hides "next", and middle pages show both.
        if (totalNum == 0 || totalNum == 1) {
            tvLastTopic.setVisibility(View.GONE);
            tvNextTopic.setVisibility(View.GONE);
        } else if (mPosition == 0) {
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

    /**
     * 当前回答到最后一题时，显示提交按钮
     */
    private void setSubmitButtonState() {
        // In preview the button is left as initView set it, hidden.
        if (!isPreview) {
            if (mPosition == totalNum - 1) {
                tvSubmit.setVisibility(View.VISIBLE);
            } else {
                tvSubmit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void examSubmitCallack() {
        // After hand-in, posts UpdatePageEvent so listening screens refresh, opens the analysis
        // screen for this exam, and closes this one.
        ToastUtils.showToast(getString(R.string.submit_succ));
        EventBus.getDefault().post(new UpdatePageEvent(77, "updateExamList"));
        PolicyTestAnalysisAty.startAty(this,examid,type,"",false);
        finish();
    }

    @Override
    public void doNext() {

    }

    /**
     * Handles the all-topics list, previous, next and submit. All paging goes through
     * setCurrentItem, so onPageSelected submits the page being left.
     */
    @OnClick({R.id.llAllTopic, R.id.tvLastTopic, R.id.tvNextTopic, R.id.tvSubmit})
    public void onClickEvent(View view) {

        if (view.getId() == R.id.llAllTopic) { //拉取所有题目
            // The dialog gets the cached list in preview, or examid and type to fetch its own.
            // Picking a topic jumps the pager there.
            PolicySeleSubQuesttionDialog.Builder builder = new PolicySeleSubQuesttionDialog.Builder(this);
            if(isPreview){
                builder.initPreviewDatas(prviewDatalist,mPosition);
            }else{
                builder.initDatas(examid,type,mPosition);
            }
            builder.setListener(new PolicySeleSubQuesttionDialog.OnListener() {
                @Override
                public void onSelected(BaseDialog dialog, TopicOngoingBean bean, int position) {
                    mViewpager.setCurrentItem(position);
                    dialog.dismiss();
                }
            }).show();
        } else if (view.getId() == R.id.tvLastTopic) { //上一题
            // These guards stop paging past either end.
            if (mPosition != 0) {
                int lastPosition = mPosition - 1;
                mViewpager.setCurrentItem(lastPosition);
            }
        } else if (view.getId() == R.id.tvNextTopic) { //下一题
            if (mPosition != totalNum - 1) {
                int nextPosition = mPosition + 1;
                mViewpager.setCurrentItem(nextPosition);
            }
        } else if (view.getId() == R.id.tvSubmit) { //提交此题
            //提交这一条单独回答的数据
            List<AnswerOptionBean> submitSingleOptions = getSubmitSingleOptions(mPosition);
            // If the current page has an answer, it is sent with isSubmitAll true, and
            // singleSubmitCallback continues the hand-in after the reply. Otherwise the
            // confirmation opens at once.
            if (submitSingleOptions.size() > 0) {
                TopicOngoingBean onebean = mPagerAdapter.getItem(mPosition).getTopicOngoingBean();
                onebean.setFlag(1);
                String topicId = onebean.getQuestionid();
                String subjectid = onebean.getSubjectid();
                mPresenter.examSingleSubmit(examid, topicId, submitSingleOptions, subjectid, true);
            } else {
                submitExam();
            }
        }
    }

    @Override
    public void singleSubmitCallback(boolean isSubmitAll) {
        // Only final submissions go on. After a timeout the paper is handed in with code 2 at
        // once; otherwise the user confirms first.
        if (isSubmitAll) {
            if (isTimeUp) {
                mPresenter.examSubmit(type, examid, 2);
            } else {
                submitExam();
            }
        }
    }

    /**
     * 交卷
     */
    private void submitExam() {
        // Counts pages whose topic flag is still 0, that is, with nothing sent; fragments without
        // a bean are skipped.
        int mUnAnswerNum = 0;
        List<PolicyTestFragment> allFragment = mPagerAdapter.getAllFragment();
        for (PolicyTestFragment allfags : allFragment) {
            TopicOngoingBean topicOngoingBean = allfags.getTopicOngoingBean();
            if (topicOngoingBean != null) {
                if (topicOngoingBean.getFlag() == 0) {
                    mUnAnswerNum++;
                }
            }

        }

        if (mUnAnswerNum == 0) {
            String string = getString(R.string.teach_str_sure_hand_in_paper);
            showDialogCommit(string);
        } else {
            // The count of unanswered questions is placed into the warning text.
            String string = String.format(getString(R.string.teach_str_hand_in_paper_tips), mUnAnswerNum);
            showDialogCommit(string);
        }

    }

    /**
     * autoDismiss is false, so each button dismisses the dialog itself. Confirm hands in with code
     * 1, and cancel leaves the exam running.
     */
    private void showDialogCommit(String notice) {
        new MessageDialog.Builder(this)
                // 标题
                .setTitle(getString(R.string.teach_str_hand_in_paper))
                // 内容
                .setMessage(notice)
                // 确定按钮文本
                .setConfirm(getActivity().getString(R.string.str_confirm))
                // 取消按钮文本
                .setCancel(getActivity().getString(R.string.cancle))
                // 设置点击按钮后不关闭对话框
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
     * 设置时间格式为 时分秒
     *
     * @param second
     * @return
     */
    public static String formatSecondDateTime(int second) {
        String dateTime;
        // Zero or negative time yields an empty string, which blanks the clock at the end. For
        // 3725 seconds: 1 hour, 125 % 3600 / 60 = 2 minutes, 5 seconds, giving "01:02:05".
        if (second <= 0) {
            return "";
        } else {
            int houre = second / 3600;
            int minute = second % 3600 / 60;
            second = second % 60;
            dateTime = NumFormat(houre) + ":" + NumFormat(minute) + ":" + NumFormat(second);
        }
        return dateTime;
    }

    /**
     * 设置为两位数
     *
     * @param second
     * @return
     */
    private static String NumFormat(int second) {
        String str = null;
        // A single character is zero-padded, so 5 becomes "05". Longer text such as 12 or 125 is
        // kept as is.
        if (String.valueOf(second).length() < 2) {
            str = "0" + second;
        } else {
            str = String.valueOf(second);
        }
        return str;
    }

    private Timer timer = null;

    private TimerTask timerTask = null;

    /**
     * Built with the activity on the main thread, so messages posted from the Timer thread are
     * handled there and may touch views.
     */
    private MyHandler handler = new MyHandler();

    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A tick needs no work of its own; the clock refresh after the switch shows the
                // new mTimes.
                case 198: // 每秒计时
                    break;
                case 199: // 时间到，自动交卷
                    try {
                        List<AnswerOptionBean> submitSingleOptions = new ArrayList<>();
                        // The index is checked so that a preview, or a position outside the pages,
                        // sends no answer.
                        if (!isPreview && mPosition >= 0 && mPosition < totalNum) {
                            try {
                                submitSingleOptions = getSubmitSingleOptions(mPosition);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (submitSingleOptions.size() > 0) {
                            // Set before the single submit so that its callback hands in directly
                            // with code 2.
                            isTimeUp = true;
                            TopicOngoingBean onebean = mPagerAdapter.getItem(mPosition).getTopicOngoingBean();
                            onebean.setFlag(1);
                            mPresenter.examSingleSubmit(examid, onebean.getQuestionid(), submitSingleOptions, onebean.getSubjectid(), true);
                        } else {
                            // With nothing selected on the current page, the paper is handed in
                            // straight away with code 2.
                            mPresenter.examSubmit(type, examid, 2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // Runs after every message; after a timeout mTimes is 0, so the clock shows an empty
            // string.
            String dateTime = formatSecondDateTime(mTimes);
            tvLeftTime.setText(dateTime);
        }
    }

    /**
     * 启动定时器
     */
    private void initTimer() {
        // Cancels any running countdown first, so a repeated dataCallback does not run two timers.
        // Since cancelTimer nulls both fields, a new Timer and task are always built.
        cancelTimer();
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                public void run() {
                    try {
                        //执行操作
                        if (mTimes != 0) {
                            mTimes -= 1;
                            handler.sendEmptyMessage(198);
                        } else {
                            cancelTimer();
                            handler.sendEmptyMessage(199);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }

        timer.schedule(timerTask, 0, 1000); // 立即启动任务，每1s执行一次

    }

    /**
     * 销毁定时器
     */
    protected void cancelTimer() {
        // Fields are nulled so initTimer builds fresh objects, and a second call does nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }


    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick or timeout message arrives after the screen is gone.
        super.onDestroy();
        //销毁定时器
        cancelTimer();
    }


    @Override
    protected IPolicyTestContract.Presenter setPresenter() {
        // The presenter that performs every request this screen makes.
        return new PolicyTestPresenter();
    }

}

/*
 * Shows a swipeable, per-question analysis of a finished self-test exercise (fromType 0) or
 * homework set (fromType 1), with one ExerciseReportDetailFragment page per question id fetched
 * from the server. initView reads the launch Bundle and sets up the header and pager listener.
 * getData posts the rid to one of two endpoints chosen by fromType, and the matching handler turns
 * the response into TestIdBean items, fills the pager and jumps to the requested position.
 * Fragments report their loaded question back through IDetailCallback; those beans and page
 * changes drive the correct/error counters and the collect toggle. doCollect flips collection for
 * the current page, and renewal asks the server for a redo, then opens SelfTestActivity.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.MessageDialog;
import com.dalsarex.welvenia.UI.Dialogs.SeleHomeWorkSubDialog;
import com.dalsarex.welvenia.UI.Dialogs.SeleSubDialog;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseResponseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseResponseDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkSheetBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkSheetResponseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkSubInfoBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.QuestionParseData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SheetBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.TestIdBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.callback.IDetailCallback;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.fargment.ExerciseReportDetailFragment;
import com.dalsarex.welvenia.Utils.KeyBoardUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.SpanUtils;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  练习（练习测试）报告界面
 */

public class ExerciseReportDetailActivity extends BaseRequActivity implements IDetailCallback {


    /**
     * ButterKnife-bound header views; mTvNum shows "current/total" and opens the question picker
     * when tapped, and tvCollect's selected state mirrors whether the current question is
     * collected.
     */
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_correct_num)
    TextView tvCorrectNum;
    @BindView(R.id.tv_error_num)
    TextView tvErrorNum;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_comit)
    TextView mTvCommit;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    //传递过来的rid和type（答案解析，试卷练习类型）
    private String mRid;
    /**
     * Passed unchanged to every fragment and to SeleSubDialog; in homework mode it is mapped to a
     * request type of 1 when it equals 2, and 0 otherwise, and the homework picker receives
     * mType-1.
     */
    private int mType;
    //展示的fragment列表
    private List<ExerciseReportDetailFragment> mExerciseFragment;
    /**
     * Holds every page fragment in question order, so getItem(mPosition) is how click handlers and
     * callbacks find the fragment for the question on screen.
     */
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    private int mPosition = 0;  //从报告跳到解析界面中题目开始显示的位置（默认为0，若是从考试中跳到解析界面，则为对应的题目位置）
    /*** 要跳转到详情的请求数据所有题号列表 */
    private List<TestIdBean> mMIdList;
    /*** 题目总数 */
    private int mTotalSize = 0;
    /*** 当前页面数据对应的实体bean */
    QuestionParseData mQuestionParseData;
    /** 作业状态数据 */
    private HomeWorkSubInfoBean mHomeWorkSubInfoBean;
    /*** 从哪个界面进入到当前 0：考试界面，1：作业界面 */
    private int fromType = 0;
    /**
     * Read only from the launch Bundle; the code branches on 0, 1, 2 and 3. In homework mode, 1
     * hides the counters and collect button, 0 hides only the counters, and any other value shows
     * them. 2 fills the counters from the sheet, and 3 shows wcount as the error count.
     */
    private int state = 0;
    /**
     * Tallies of wrong (status 0) and right (status 1) homework answers, rebuilt on every homework
     * response and handed to SeleHomeWorkSubDialog.
     */
    private int errorCount = 0;
    private int rightCount = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_sub_report_detail;
    }

    @Override
    public void initView() {

        // Every launch parameter lives inside a nested Bundle under the key "bundle".
        // Bundle.getInt returns 0 for a missing key, so a missing fromType means exercise mode and
        // a missing position starts at the first page.
        mRid = getIntent().getBundleExtra("bundle").getString("rid");
        mType = getIntent().getBundleExtra("bundle").getInt("type");
        fromType = getIntent().getBundleExtra("bundle").getInt("fromType");
        state    = getIntent().getBundleExtra("bundle").getInt("state");
        mPosition = getIntent().getBundleExtra("bundle").getInt("position");
        // Exercise mode turns the action button into a redo button; homework mode labels it as an
        // explanation button but hides it.
        if (fromType == 0) {
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_rewritten);
            mTvCommit.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            mTvCommit.setText("重做");
        }else if(fromType == 1){
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_question);
            mTvCommit.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            mTvCommit.setText("解释");
            mTvCommit.setVisibility(View.GONE);
            if (state == 1) {
                mTvCommit.setVisibility(View.GONE);
                tvCorrectNum.setVisibility(View.GONE);
                tvErrorNum.setVisibility(View.GONE);
                tvCollect.setVisibility(View.GONE);
            }else if(state == 0){
                tvCorrectNum.setVisibility(View.GONE);
                tvErrorNum.setVisibility(View.GONE);
            }else{
                tvCorrectNum.setVisibility(View.VISIBLE);
                tvErrorNum.setVisibility(View.VISIBLE);
            }
        }

        mExerciseFragment = new ArrayList<>();
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mViewpager.setAllowedSwipeDirection(SwipeDirection.all);
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());

        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                KeyBoardUtils.hideInputForce(ExerciseReportDetailActivity.this);
                mPosition = position;
                SpannableStringBuilder style = new SpanUtils()
                        .append((position + 1) + "")
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize)
                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(style);
                //新的题目
                ExerciseReportDetailFragment mDetailFragment = (ExerciseReportDetailFragment) mPagerAdapter.getItem(mPosition);
                QuestionParseData mDataBean = mDetailFragment.getDataBean();
                // The bean is null until that fragment has loaded its question. In that case the
                // header keeps its old values until callback() delivers the data.
                if (mDataBean != null) {
                    tvCorrectNum.setText(mDataBean.getCorrectCount());
                    tvErrorNum.setText(mDataBean.getErrorCount());
                    tvCollect.setSelected(mDataBean.isCollection());
                }
                // This is replaced by whatever the new page holds, which may be null. A null bean
                // makes the homework-mode collect click do nothing.
                mHomeWorkSubInfoBean = mDetailFragment.getInfoBean();
                if (mHomeWorkSubInfoBean != null) {
                    tvCollect.setSelected(mHomeWorkSubInfoBean.getIsCollect() == 1);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void getData() {
        requestTestIdList(mRid, mType);
    }

    /**
     * 作用：通过rid获取到bean对象--》TestIdBean
     */
    private void requestTestIdList(String rid, int mDoType) {
        // The body always carries rid. For example, homework opened with mDoType 2 sends type 1,
        // and any other mDoType sends 0. Exercise mode sends mDoType as-is.
        Map<String,Object> map = new HashMap<>();
        map.put("rid", rid);
        String url = "";
        if (fromType == 0) {
            map.put("type", mDoType);
            url = "https://course-api.example:32070/coursesvc/org/self/test/exercise/all/question";
        } else if (fromType == 1) {
            map.put("type", mDoType != 2 ? 0 : 1);
            url = "https://course-api.example:32070/coursesvc/student/work/homework";
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.i("返回：" + returnStr);
                // The loading dialog is dismissed first. The same fromType that picked the
                // endpoint then picks which parser handles the response.
                dissMissDialog();
                if (fromType == 0) {
                    handleData(returnStr);
                }else if(fromType == 1){
                    handleHomeWorkIdList(returnStr);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 获取试卷题目（status：0 错误  1：正确）
     */
    private void handleHomeWorkIdList(String returnStr) {
        // The counters are reset so that a repeated response does not add to the previous tallies.
        errorCount = 0;
        rightCount = 0;
        HomeWorkSheetResponseBean reponseBean = new Gson().fromJson(returnStr, HomeWorkSheetResponseBean.class);
        // Pages are built only when the status is 200 and the list is non-empty; otherwise the
        // pager stays empty.
        if (reponseBean.getStatus() == 200) {
            List<HomeWorkSheetBean> mList = reponseBean.getData();
            if (StringUtils.isNotNull(mList)) {
                if (mMIdList == null) {
                    mMIdList = new ArrayList<>();
                } else {
                    mMIdList.clear();
                }
                for (int i = 0; i < mList.size(); i++) {
                    TestIdBean itemIdBean = new TestIdBean();
                    HomeWorkSheetBean item = mList.get(i);
                    // Maps each homework sheet entry to a TestIdBean: qaid becomes qid, rank is
                    // stored as a string, and rid comes from the launch Bundle.
                    itemIdBean.setQid(item.getQaid());
                    itemIdBean.setRid(mRid);
                    itemIdBean.setRank(item.getRank()+"");
                    itemIdBean.setStatus(item.getStatus());
                    mMIdList.add(itemIdBean);
                    // Statuses other than 0 or 1 are still listed as pages but count toward
                    // neither tally.
                    if (item.getStatus() == 1) {
                        rightCount += 1;
                    }else if(item.getStatus() == 0){
                        errorCount += 1;
                    }
                }

                mTotalSize = mMIdList.size();
                // The header always starts at "1/total". Selecting a different page later rewrites
                // it through onPageSelected.
                SpannableStringBuilder style = new SpanUtils()
                        .append(1 + "")
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize)
                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(style);
                // The counters are filled only for state 2, which is the homework state where
                // initView leaves them visible.
                if (state == 2) {
                    tvCorrectNum.setText(rightCount+"");
                    tvErrorNum.setText(errorCount+"");
                }

                for (int i = 0; i < mTotalSize; i++) {
                    TestIdBean item = mMIdList.get(i);
                    // Analyze type 1 marks homework items. Each fragment receives its item, mType,
                    // state and this activity as the IDetailCallback it reports to.
                    item.setAnalyzeType(1);
                    ExerciseReportDetailFragment mDetailFragment = ExerciseReportDetailFragment.create(item, mType, state, this);
                    mExerciseFragment.add(mDetailFragment);
                    mPagerAdapter.addFragment(mDetailFragment);
                }
                // The adapter is attached only after all pages are added, and then the pager jumps
                // to the position passed in at launch.
                mViewpager.setAdapter(mPagerAdapter);
                mViewpager.setCurrentItem(mPosition);

            }
        }
    }

    private void handleData(String returnStr) {
        // The exercise response already contains TestIdBean items, so they are used directly with
        // analyze type 0 and no tally is computed.
        ExerciseResponseBean mExerciseResponseBean = gson.fromJson(returnStr, ExerciseResponseBean.class);
        if (StringUtils.isNotNull(mExerciseResponseBean)) {
            ExerciseResponseDataBean mDataBean = mExerciseResponseBean.getData();
            if (StringUtils.isNotNull(mDataBean)) {
                //对应 要解析题目的实体列表-- 是一个TestIdBean集合
                mMIdList = mDataBean.getList();
                mDataBean.getRank();
                //赋值题目总数
                mTotalSize = mMIdList.size();
                SpannableStringBuilder style = new SpanUtils()
                        .append(1 + "")
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize)
                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(style);

                for (int i = 0; i < mTotalSize; i++) {
                    TestIdBean item = mMIdList.get(i);
                    item.setAnalyzeType(0);
                    ExerciseReportDetailFragment mDetailFragment = ExerciseReportDetailFragment.create(item, mType, state, this);
                    mExerciseFragment.add(mDetailFragment);
                    mPagerAdapter.addFragment(mDetailFragment);
                }
                mViewpager.setAdapter(mPagerAdapter);
                mViewpager.setCurrentItem(mPosition);

            }
        }
    }

    /**
     * A single ButterKnife handler serves the back arrow, the action button, the counter and the
     * collect button.
     */
    @OnClick({R.id.iv_back, R.id.tv_comit, R.id.tv_num, R.id.tv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Goback();
                break;
            case R.id.tv_comit://提交/解释/试卷
                if (fromType == 0) {//-----------------------------------练习收藏报告, 重做练习题-----------------------------------
                    // The redo asks for confirmation first; only onConfirm calls renewal, and
                    // cancelling does nothing.
                    new MessageDialog.Builder(this)
                            .setTitle("温馨提示")
                            .setMessage("确定要重做该次练习所有题目吗？")
                            .setGravity(Gravity.CENTER)
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    renewal();
                                }
                                @Override
                                public void onCancel(BaseDialog dialog) {}
                            })
                            .show();
                } else if (fromType == 1) {//-----------------------------------作业报告, 解释-----------------------------------
                }
                break;
            case R.id.tv_num://状态、题号
                if (fromType == 0) {

                    // Both pickers receive the current index and the 1-based question number.
                    // Choosing a question moves the pager, which fires onPageSelected to refresh
                    // the header.
                    new SeleSubDialog.Builder(this)
                            .setCurrentPosition(mPosition)
                            .setType(mType, mPosition + 1, mRid)
                            .setListener(new SeleSubDialog.OnListener() {
                                @Override
                                public void onSelected(BaseDialog dialog, SheetBean item, int position) {
                                    mPosition = position;
                                    mViewpager.setCurrentItem(position);
                                    dialog.dismiss();
                                }
                            }).show();
                } else if (fromType == 1) {
                    // The homework picker also receives the tallies, the state and the current
                    // collect flag, and it can collect a question itself through onCollect.
                    new SeleHomeWorkSubDialog.Builder(this)
                            .setCurrentPosition(mPosition)
                            .setType(mType-1, mPosition + 1, mRid)
                            .setErrAndRight(errorCount,rightCount,state,mType-1,tvCollect.isSelected())
                            .setListener(new SeleHomeWorkSubDialog.OnListener() {
                                @Override
                                public void onSelected(BaseDialog dialog, HomeWorkSheetBean item, int position) {
                                    mPosition = position;
                                    mViewpager.setCurrentItem(position);
                                    dialog.dismiss();
                                }
                                @Override
                                public void onCollect(String qaid, int flag) {
                                    // Collecting from the picker goes through the same request as
                                    // the header button, so the header toggle is updated on
                                    // success.
                                    doCollect(qaid,flag);
                                }
                            }).show();
                }
                break;
            case R.id.tv_collect://收藏
                if (fromType == 0) {
                    ExerciseReportDetailFragment mDetailFragment = (ExerciseReportDetailFragment) mPagerAdapter.getItem(mPosition);
                    QuestionParseData mDataBean = mDetailFragment.getDataBean();
                    if (mDataBean != null) {
                        // The flag is the inverse of the current state. A collected question sends
                        // 0 to remove it, and an uncollected one sends 1 to add it.
                        int flag = mDataBean.isCollection()?0:1;
                        doCollect(mDataBean.getCollectionId()+"",flag);
                    }
                } else if (fromType == 1) {
                    if (mHomeWorkSubInfoBean != null) {
                        // Homework mode identifies the question by the info bean's aid and derives
                        // the flag from isCollect in the same inverse way.
                        doCollect(mHomeWorkSubInfoBean.getAid(),mHomeWorkSubInfoBean.getIsCollect() == 1 ?  0 : 1);
                    }
                }
                break;
        }
    }

    /**
     * 作用：重做该次练习的所有题目
     */
    private void renewal() {
        // Shows a loading dialog, posts the rid to the rework endpoint, and on success opens
        // SelfTestActivity with this rid, type 2, client 1, redo 1 and an empty sid. It then
        // finishes so that back does not return to the old report.
        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("rid",mRid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://course-api.example:32070/coursesvc/org/self/test/exercise/rework", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                //返回id直接跳至tab测试试卷
                dissMissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("sid", "");
                bundle.putString("rid",mRid);
                bundle.putInt("type",2);
                bundle.putInt("client",1);
                bundle.putInt("redo",1);
                NewIntentUtil.ParamtoNewActivity(ExerciseReportDetailActivity.this, SelfTestActivity.class,bundle);
                finish();//重做后关闭当前界面
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Posts qid, flag and state=fromType. On success it updates local state instead of reloading
     * the question, and the dialog is dismissed on both success and failure.
     */
    private void doCollect(String qid, int flag) {
        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("qid",qid);
        map.put("flag",flag);
        map.put("state",fromType);
        Log.i("TAG","请求参数："+gson.toJson(map));
        Log.i("TAG","请求链接：https://course-api.example:32070/coursesvc/collection/click");
        ToolsUtil.needLogicIsLoginForPost(this, "https://course-api.example:32070/coursesvc/collection/click", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                if (fromType == 0) {
                    // Exercise mode reads the fragment at mPosition when the response arrives and
                    // inverts its bean's flag instead of storing the sent flag.
                    ExerciseReportDetailFragment mDetailFragment = (ExerciseReportDetailFragment) mPagerAdapter.getItem(mPosition);
                    QuestionParseData mDataBean = mDetailFragment.getDataBean();
                    mDataBean.setCollection(!mDataBean.isCollection());
                    tvCollect.setSelected(mDataBean.isCollection());
                }else if(fromType == 1){
                    if (mHomeWorkSubInfoBean != null) {
                        // Homework mode stores exactly the flag that was sent, so 1 marks the
                        // question collected and 0 clears it.
                        mHomeWorkSubInfoBean.setIsCollect(flag);
                        tvCollect.setSelected(flag == 1);
                    }
                }
            }
            @Override
            public void noLogin() {

            }
            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is routed through Goback and consumed by returning true; other
        // keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    /**
     * 当前/滑动页面的实体类对象
     */
    @Override
    public void callback(QuestionParseData data) {
        // The fragment delivers its loaded exercise bean here, and the header's counters and
        // collect state are set from it. A null bean leaves the header unchanged.
        if (data != null) {
            YLWLog.i("返回当前类123："+data.getQname());
            mQuestionParseData = data;
            tvCorrectNum.setText(data.getCorrectCount());
            tvErrorNum.setText(data.getErrorCount());
            tvCollect.setSelected(data.isCollection());
        }
    }

    @Override
    public void homworkCallback(HomeWorkSubInfoBean infoBean) {

        // For homework pages, state 3 blanks the correct counter and shows wcount as the error
        // count. The collect state follows isCollect == 1 in every state.
        if (infoBean != null) {
            mHomeWorkSubInfoBean = infoBean;
            if (state == 3) {
                tvCorrectNum.setText("");
                tvErrorNum.setText(infoBean.getWcount()+"");
            }
            tvCollect.setSelected(infoBean.getIsCollect() == 1);
        }
    }
}

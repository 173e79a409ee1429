/*
 * Shows a paged review of a finished exercise or homework, with one ExerciseReportDetailFragment
 * per question, a page counter, right and wrong totals, and a collect toggle. initView reads the
 * launch bundle and decides which header controls show. getData then posts the id-list request,
 * and its reply builds the fragments, fills the pager and jumps to the saved position. fromType
 * picks the branch throughout: 0 uses the exercise report, 1 the homework sheet. Fragments push
 * their loaded question back through callback or homworkCallback, and doCollect updates the server
 * before mirroring the result on the header.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.KeyBoardUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.Widget.Dialog.MessageDialog;
import com.welvenia.teach.android.course.Widget.Dialog.SeleHomeWorkSubDialog;
import com.welvenia.teach.android.course.Widget.Dialog.SeleSubDialog;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseResponseDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkSheetBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkSheetResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkSubInfoBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.QuestionParseData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SheetBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.TestIdBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.callback.IDetailCallback;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment.ExerciseReportDetailFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IDetailCallback so that each fragment created with this activity as its last argument
 * can report its loaded data back.
 */
public class ExerciseReportDetailActivity extends BaseRequActivity implements IDetailCallback {

    @BindView(R2.id.tv_num)
    TextView mTvNum;
    @BindView(R2.id.tv_comit)
    TextView mTvCommit;


    @BindView(R2.id.viewpager)
    ExtendedViewPager mViewpager;
    @BindView(R2.id.tvCorrectNum)
    TextView tvCorrectNum;
    @BindView(R2.id.tvErrorNum)
    TextView tvErrorNum;
    @BindView(R2.id.tv_collect)
    TextView tvCollect;

    /**
     * Report id from the launch bundle; it is sent as rid in the list and redo requests and copied
     * into each homework TestIdBean.
     */
    private String mRid;
    /**
     * Raw type from the bundle. The homework request maps it to a 0/1 flag, and the homework
     * picker receives mType - 1.
     */
    private int mType;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;

    /**
     * One entry per question in pager order; entry i backs fragment i.
     */
    private List<TestIdBean> mMIdList;


    /**
     * Page index, seeded from the bundle and updated by page changes and picker choices; it is
     * applied again once the adapter is filled.
     */
    private int mPosition = 0;

    /**
     * Question count, used as the denominator of the counter text.
     */
    private int mTotalSize = 0;

    /**
     * Holds the same fragments as the adapter, appended in the same order.
     */
    private List<ExerciseReportDetailFragment> mExerciseFragment;
    /**
     * 0 selects the exercise branch and 1 the homework branch; any other value matches neither
     * request branch, so url stays empty.
     */
    private int fromType = 0;
    private HomeWorkSubInfoBean mHomeWorkSubInfoBean;  // 作业
    /**
     * Homework display mode from the bundle: 1 hides commit, totals and collect; 0 hides only the
     * totals; 2 fills the totals from the sheet; 3 shows a per-question wrong count.
     */
    private int state = 0;
    /**
     * Tallies of sheet rows with status 0 (errorCount) and 1 (rightCount), reset on each homework
     * reply; rows with any other status count toward neither.
     */
    private int errorCount = 0;
    private int rightCount = 0;

    @Override
    public int setContentView() {
        return R.layout.course_aty_sub_report_detail;
    }

    @Override
    public void initView() {
        // getBundleExtra is used without a null check, so the launching intent must carry a bundle
        // extra named bundle. Absent int keys read as 0, which selects the exercise branch and
        // page 0.
        mRid = getIntent().getBundleExtra("bundle").getString("rid");
        mType = getIntent().getBundleExtra("bundle").getInt("type");
        fromType = getIntent().getBundleExtra("bundle").getInt("fromType");
        state = getIntent().getBundleExtra("bundle").getInt("state");
        mPosition = getIntent().getBundleExtra("bundle").getInt("position");
        // Exercise mode shows the redo button. Homework mode relabels the button but hides it in
        // every state.
        if(fromType == 0){

            Drawable leftDrawable = getResources().getDrawable(R.mipmap.icon_rewritten);
            mTvCommit.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
            mTvCommit.setText("重做");
        }else if(fromType == 1){
            Drawable leftDrawable = getResources().getDrawable(R.mipmap.icon_question);
            mTvCommit.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
            mTvCommit.setText("解释");
            mTvCommit.setVisibility(View.GONE);

            if(state == 1){
                mTvCommit.setVisibility(View.GONE);
                tvCorrectNum.setVisibility(View.GONE);
                tvErrorNum.setVisibility(View.GONE);
                tvCollect.setVisibility(View.GONE);
            }else if(state == 0){
                tvCorrectNum.setVisibility(View.GONE);
                tvErrorNum.setVisibility(View.GONE);

            }else {
                tvCorrectNum.setVisibility(View.VISIBLE);
                tvErrorNum.setVisibility(View.VISIBLE);
            }
        }
        mExerciseFragment = new ArrayList<>();
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mViewpager.setAllowedSwipeDirection(SwipeDirection.all);
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        // The adapter is still empty here, so the same position is applied again after the reply
        // adds the pages.
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Rebuilds the counter as position + 1 over the total; for example, index 2 of 10
                // questions shows 3/10 in two colours. The header is then refreshed from that
                // page's fragment, whose beans may still be null.
                KeyBoardUtils.hideInputForce(ExerciseReportDetailActivity.this);
                mPosition = position;
                SpannableStringBuilder builder = new SpanUtils()
                        .append("" + (position + 1))
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize)
                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(builder);
                ExerciseReportDetailFragment fragment = (ExerciseReportDetailFragment) mPagerAdapter.getItem(mPosition);
                QuestionParseData dataBean = fragment.getDataBean();
                if (dataBean != null) {
                    tvCorrectNum.setText(dataBean.getCorrectCount());
                    tvErrorNum.setText(dataBean.getErrorCount());
                    tvCollect.setSelected(dataBean.isCollection());
                }
                // The field is overwritten even with null, so later collect clicks act on the
                // visible page. For homework pages the info bean's collect flag is applied last
                // and wins.
                mHomeWorkSubInfoBean = fragment.getInfoBean();
                if(mHomeWorkSubInfoBean != null){
                    tvCollect.setSelected(mHomeWorkSubInfoBean.getIsCollect() == 1);  // 收藏：1:已收藏，0:未收藏
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void getData() {
        requestTestIdList(mRid, mType);
    }

    /**
     * Both branches post through ToolsUtil.needLogicIsLoginForPost. The reply is parsed according
     * to fromType; a failure only hides the loading dialog and shows the message as a toast.
     */
    private void requestTestIdList(String rid, int type) {


        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        String url = "";
        if (fromType == 0) {  //练习
            map.put("type", type);
            url = Api.testReportDetail;
        } else if (fromType == 1) {
            // For example, type 2 is sent as 1, and type 1 or 3 is sent as 0.
            map.put("type", type == 2 ? 1 : 0);
            url = Api.optionNum;
        }

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                YLWLog.i("返回：" + response);
                dissMissDialog();
                if (fromType == 0) {
                    handleData(response);
                } else if (fromType == 1) {
                    handleHomeWorkIdList(response);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Turns each sheet row into a TestIdBean (qaid becomes qid, rank becomes text, status is
     * copied), tallies right and wrong, and then builds one fragment per row with analyze type 1.
     */
    private void handleHomeWorkIdList(String json) {
        errorCount=0;
        rightCount = 0;
        HomeWorkSheetResponseBean bean = new Gson().fromJson(json, HomeWorkSheetResponseBean.class);
        // Nothing changes unless the status is 200 and the data passes StringUtils.isNotNull;
        // otherwise the pager stays empty.
        if (bean.getStatus() == 200) {
            List<HomeWorkSheetBean> data = bean.getData();
            if (StringUtils.isNotNull(data)) {
                // The list is reused across replies and cleared first, so a repeated reply does
                // not stack duplicate ids in it.
                if (mMIdList == null) {
                    mMIdList = new ArrayList<>();
                } else {
                    mMIdList.clear();
                }

                for (int i = 0; i < data.size(); i++) {
                    TestIdBean testIdBean = new TestIdBean();
                    HomeWorkSheetBean homeworkIdBean = data.get(i);
                    testIdBean.setQid(homeworkIdBean.getQaid());
                    testIdBean.setRid(mRid);
                    testIdBean.setRank(homeworkIdBean.getRank() + "");
                    testIdBean.setStatus(homeworkIdBean.getStatus());
                    mMIdList.add(testIdBean);
                    // For example, rows with statuses 1, 0, 0, 2 give rightCount 1 and errorCount
                    // 2.
                    if(homeworkIdBean.getStatus() == 1){
                        rightCount++;
                    }else if(homeworkIdBean.getStatus()==0){
                        errorCount++;
                    }

                }

                mTotalSize = mMIdList.size();
                // The counter reads 1 until a page selection rewrites it from the actual position.
                SpannableStringBuilder builder = new SpanUtils()
                        .append("1")
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize)
                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(builder);
                // Only state 2 shows sheet totals here; in state 3 the wrong count is filled per
                // question in homworkCallback.
                if(state == 2){
                    tvCorrectNum.setText(rightCount+"");
                    tvErrorNum.setText(errorCount+"");
                }
                for (int i = 0; i < mTotalSize; i++) {

                    TestIdBean testIdBean = mMIdList.get(i);
                    testIdBean.setAnalyzeType(1);
                    // Passing this activity as the callback lets the fragment report to callback
                    // or homworkCallback once its question loads.
                    ExerciseReportDetailFragment fragment = ExerciseReportDetailFragment.create(testIdBean, mType, state, this);
                    mExerciseFragment.add(fragment);
                    mPagerAdapter.addFragment(fragment);
                }
                // The adapter is set only after every fragment has been added, and the page chosen
                // at launch is then selected.
                mViewpager.setAdapter(mPagerAdapter);
                mViewpager.setCurrentItem(mPosition);
            }
        }
    }

    /**
     * Uses the server list directly as mMIdList and marks each entry with analyze type 0 before
     * creating its fragment.
     */
    private void handleData(String json) {
        ExerciseResponseBean bean = gson.fromJson(json, ExerciseResponseBean.class);
        if (StringUtils.isNotNull(bean)) {
            ExerciseResponseDataBean data = bean.getData();
            if (StringUtils.isNotNull(data)) {
                mMIdList = data.getList();
                data.getRank();
                mTotalSize = mMIdList.size();
                SpannableStringBuilder builder = new SpanUtils()
                        .append("1")
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize)
                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(builder);
                for (int i = 0; i < mTotalSize; i++) {
                    TestIdBean testIdBean = mMIdList.get(i);
                    testIdBean.setAnalyzeType(0);
                    ExerciseReportDetailFragment fragment = ExerciseReportDetailFragment.create(testIdBean, mType, state, this);
                    mExerciseFragment.add(fragment);
                    mPagerAdapter.addFragment(fragment);
                }
                mViewpager.setAdapter(mPagerAdapter);
                mViewpager.setCurrentItem(mPosition);
            }
        }
    }

    @OnClick({R2.id.tv_num, R2.id.tv_comit, R2.id.iv_back, R2.id.tv_collect})
    public void onViewClicked(View view) {
        // One handler serves four views and dispatches on R ids, while the bindings above use R2
        // ids.
        if (view.getId() == R.id.tv_num) {
            if (fromType == 0) {
                // The exercise picker receives the current index and its 1-based number; choosing
                // an entry moves the pager and closes the dialog.
                new SeleSubDialog.Builder(this)
                        .setCurrentPosition(mPosition)
                        .setType(mType, mPosition + 1, mRid)
                        .setListener(new SeleSubDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, SheetBean bean, int position) {
                                mPosition = position;
                                mViewpager.setCurrentItem(position);
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else if (fromType == 1) {
                // The homework picker also receives the tallies, state, mType - 1 and the current
                // collect state, and it can collect a question itself through onCollect.
                new SeleHomeWorkSubDialog.Builder(this)
                        .setCurrentPosition(mPosition)
                        .setType(mType - 1, mPosition + 1, mRid)
                        .setErrAndRight(errorCount,rightCount,state,mType-1,tvCollect.isSelected())
                        .setListener(new SeleHomeWorkSubDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, HomeWorkSheetBean bean, int position) {
                                mPosition = position;
                                mViewpager.setCurrentItem(position);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCollect(String questionId, int isCollect) {
                                doCollect(questionId, isCollect);
                            }
                        })
                        .show();
            }

        } else if (view.getId() == R.id.tv_comit) {
            // Redo asks for confirmation first; in homework mode this view does nothing.
            if (fromType == 0) {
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
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            }

        } else if (view.getId() == R.id.iv_back) {
            Goback();

        } else if (view.getId() == R.id.tv_collect) {

            if (fromType == 0) {
                // Covers a click that arrives before the reply fills the adapter: with 0 pages,
                // any position returns here.
                if (mPosition >= mPagerAdapter.getCount()) {
                    return;
                }
                ExerciseReportDetailFragment fragment = (ExerciseReportDetailFragment) mPagerAdapter.getItem(mPosition);
                QuestionParseData dataBean = fragment.getDataBean();
                if (dataBean == null) {
                    return;
                }

                // Requests the opposite of the current flag (collected sends 0, uncollected sends
                // 1) and sends the collection id as the question id.
                int isCollect = dataBean.isCollection() ? 0 : 1;
                doCollect(dataBean.getCollectionId() + "", isCollect);
            } else if(fromType == 1){
                if(mHomeWorkSubInfoBean != null){
                    // Homework uses the aid of the bean from the last page or fragment report,
                    // with the same inversion of its 0/1 flag.
                    doCollect(mHomeWorkSubInfoBean.getAid(),mHomeWorkSubInfoBean.getIsCollect()==1?0:1);
                }
            }

        }
    }

    private void renewal() {
        // Resets the whole report on the server, then opens SelfTestActivity with rid, redo 1 and
        // type 2, and finishes this screen.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("rid", mRid);

        ToolsUtil.needLogicIsLoginForPost(this, Api.reWork, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("sid", "");
                bundle.putString("rid", mRid);
                bundle.putInt("type", 2);
                bundle.putInt("client", 1);
                bundle.putInt("redo", 1);
                NewIntentUtil.ParamtoNewActivity(ExerciseReportDetailActivity.this, SelfTestActivity.class, bundle);
                finish();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 收藏
     *
     * @param questionId
     */
    private void doCollect(String questionId, int isCollect) {
        // Sends qid, the 0/1 flag and fromType as state. The local toggle waits for success, so a
        // failure leaves the header unchanged.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("qid", questionId);
        map.put("flag", isCollect);
        map.put("state", fromType);
        Log.i("TAG","请求参数："+gson.toJson(map));
        Log.i("TAG","请求链接："+Api.handelCollection);
        ToolsUtil.needLogicIsLoginForPost(this, Api.handelCollection, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                // Exercise mode flips the current page fragment's own flag; homework mode stores
                // the flag value that was sent.
                if (fromType == 0) {
                    ExerciseReportDetailFragment fragment = (ExerciseReportDetailFragment) mPagerAdapter.getItem(mPosition);
                    QuestionParseData dataBean = fragment.getDataBean();
                    dataBean.setCollection(!dataBean.isCollection());
                    tvCollect.setSelected(dataBean.isCollection());
                } else if (fromType == 1) {
                    if(mHomeWorkSubInfoBean != null){
                        mHomeWorkSubInfoBean.setIsCollect(isCollect);
                        tvCollect.setSelected(isCollect == 1);
                    }

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back just finishes this screen.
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
     * Last question data reported by any fragment; only callback writes it.
     */
    QuestionParseData mQuestionParseData;

    @Override
    public void callback(QuestionParseData data) {
        // A fragment may report after another page has been selected, so the header shows
        // whichever fragment reported last until the next page change.
        if (data != null) {
            YLWLog.i("返回当前类123：" + data.getQname());
            mQuestionParseData = data;
            tvCorrectNum.setText(data.getCorrectCount());
            tvErrorNum.setText(data.getErrorCount());
            tvCollect.setSelected(data.isCollection());
        }
    }

    @Override
    public void homworkCallback(HomeWorkSubInfoBean data) {
        if(data != null){
            // The bean becomes the collect target. In state 3 the right count is blanked and the
            // wrong count comes from this question's wcount.
            mHomeWorkSubInfoBean = data;
            if(state == 3){
                tvCorrectNum.setText("");
                tvErrorNum.setText(data.getWcount()+"");
            }
            tvCollect.setSelected(data.getIsCollect() == 1);  // 收藏：1:已收藏，0:未收藏
        }
    }
}

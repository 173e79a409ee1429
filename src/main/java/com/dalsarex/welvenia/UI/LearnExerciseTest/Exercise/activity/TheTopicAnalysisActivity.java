/*
 * Shows a course's questions one per page in a swipeable pager, with a "current/total" counter, a
 * collect toggle and, for type 1, a wrong-answer count and a delete button. initView reads the
 * launch bundle and wires the page listener, and getData starts requestAnalysis. That request's
 * success callback fills mIdBeans, sets mTotalSize and creates mAdapter, and every button except
 * back is ignored until then. mIdBeans and the adapter's pages correspond by index, and mPosition
 * is the index that doCollect and deleSub act on.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.MyOpenPagerAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.IdBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.TopicIdListResponse;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.fargment.AnalysisFragment;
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
 * 题目分析
 */
public class TheTopicAnalysisActivity extends BaseRequActivity {

    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_error_num)
    TextView mTvErrorNum;
    @BindView(R.id.tv_dele)
    TextView tvDele;

    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    private List<AnalysisFragment> mAnalysisFragmentList;

    /**
     * Question entries from the list request; entry i backs pager page i, and a delete removes the
     * same index from both this list and mAdapter.
     */
    private List<IdBean> mIdBeans;
    private MyOpenPagerAdapter mAdapter;
    private String mCourseid;
    /**
     * Index of the selected page, kept by the page listener and corrected at the end of a delete.
     */
    private int mPosition = 0;
    /**
     * Number of questions, shown after the slash in the counter and lowered by one on each
     * successful delete.
     */
    private int mTotalSize = 0;
    /**
     * Type 1 shows the wrong-count label and delete button, type 2 hides them, and the value is
     * also sent as "flag" in the list request.
     */
    private int mType = 1;
    private int count = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_topic_analysis;
    }

    @Override
    public void initView() {
        // All three values come from the "bundle" extra; a missing "type" key reads as 0, which
        // matches neither branch below and leaves both views as the layout sets them.
        mCourseid = getIntent().getBundleExtra("bundle").getString("courseid");
        mType = getIntent().getBundleExtra("bundle").getInt("type");
        state = getIntent().getBundleExtra("bundle").getInt("state");

        if (mType == 1) {
            tvDele.setVisibility(View.VISIBLE);
            mTvErrorNum.setVisibility(View.VISIBLE);
        } else if (mType == 2) {
            tvDele.setVisibility(View.GONE);
            mTvErrorNum.setVisibility(View.GONE);
        }

        mAnalysisFragmentList = new ArrayList<>();
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());

        mViewpager.setAllowedSwipeDirection(SwipeDirection.all);

        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // isDele is true while deleSub's callback changes pages and removes entries, so
                // this listener skips that work and the finally block there refreshes the labels
                // once.
                if (isDele) {
                    return;
                }
                isDele = false;
                mPosition = position;
                IdBean idBean = mIdBeans.get(position);
                mTvCollect.setSelected(idBean.getIsc() == 1 ? true : false);
                // The counter is 1-based, so page index 2 of 5 shows "3/5", with the number dark
                // and "/5" lighter.
                int subNum = mPosition + 1;
                SpannableStringBuilder builder = new SpanUtils()
                        .append(subNum + "")
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize)
                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(builder);
                if (mType == 1) {
                    // Builds the wrong-count label with only the count coloured red, so a count of
                    // 3 reads 做错3次.
                    SpannableStringBuilder builderError = new SpanUtils()
                            .append("做错")
                            .append(idBean.getCt()+"")
                            .setForegroundColor(getResources().getColor(R.color.color_ff4c4c))
                            .append("次")
                            .create();
                    mTvErrorNum.setText(builderError);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void getData() {
        requestAnalysis();
    }

    /**
     * Sent unchanged as "state" in every request this screen makes.
     */
    private int state;
    private boolean isDele;

    @OnClick({R.id.iv_back, R.id.tv_comit, R.id.tv_collect, R.id.tv_dele})
    public void onViewClicked(View view) {
        // Until requestAnalysis has produced a non-empty list and an adapter, only back does
        // anything, which keeps the handlers below from indexing into a null or empty mIdBeans.
        if (view.getId() != R.id.iv_back && (mAdapter == null || mIdBeans == null || mIdBeans.isEmpty())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_comit:
                // The current page's fragment may not be cached, in which case the tap does
                // nothing; otherwise the fragment expands its explanation.
                if (!StringUtils.isNotNull(mAdapter.getCachedFragmentByPosition(mPosition))) {
                    return;
                }
                AnalysisFragment mFragment = mAdapter.getCachedFragmentByPosition(mPosition);
                mFragment.doExpandExplain();
                break;
            case R.id.tv_collect:
                doCollect();

                break;
            case R.id.tv_dele:
                deleSub();
                break;
        }
    }

    /**
     * Sends the opposite of the current isc flag for the selected question. The bean and the
     * toggle's selected state change only on success, so a failure leaves both as they were. The
     * callback updates the bean captured when the request was made.
     */
    private void doCollect() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        final IdBean idBean = mIdBeans.get(mPosition);
        final int newIsc = idBean.getIsc() == 1 ? 0 : 1;
        map.put("qid", idBean.getSid());
        map.put("flag", newIsc);
        map.put("state", state);
        YLWLog.i("收藏的时候请求参数：qid: " + idBean.getSid() + "  flag: " + newIsc + "  state: " + state + " 当前位置： " + mPosition);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotcourse/collection/click", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                idBean.setIsc(newIsc);
                mTvCollect.setSelected(idBean.getIsc() == 1 ? true : false);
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
     * Asks the server to remove the selected question, then on success removes it locally and
     * moves the pager to the neighbouring question.
     */
    private void deleSub() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        IdBean idBean = mIdBeans.get(mPosition);
        map.put("qid", idBean.getSid());
        map.put("state", state);
        YLWLog.i("删除的时候请求参数：qid:" + idBean.getSid() + "  state" + state + " 当前位置： " + mPosition);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotcourse/error/remove", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // Lowering mTotalSize first means that afterwards mPosition == mTotalSize exactly
                // when the removed question was on the last page.
                mTotalSize--;
                isDele = true;
                try {
                    // An adapter count of 1 means the removed question was the only one, so the
                    // screen closes instead of showing an empty pager.
                    if (mAdapter.getCount() == 1) {
                        finish();
                        return;
                    }
                    // Checks that mPosition lies within the old range 0..old size-1 before
                    // anything is removed.
                    if (mPosition >= 0 && mPosition < mTotalSize + 1) {

                        int dele = mPosition;

                        // Moves off the page before it is removed: to page 0 if it was the last
                        // page, otherwise to the next page. For example, with 5 questions and
                        // position 4, mTotalSize becomes 4 and the pager goes to page 0.
                        if (mPosition == mTotalSize) {
                            mViewpager.setCurrentItem(0);
                        } else {
                            mViewpager.setCurrentItem(mPosition + 1);
                        }
                        // Removing the same index from the list and the adapter keeps page i
                        // matched to entry i.
                        mIdBeans.remove(dele);
                        mAdapter.remove(dele);
                        YLWLog.i("AAAAAA22总条数：" + mAdapter.getCount());
                        YLWLog.i("AAAAAA222当前位置：" + dele);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Always runs after the removal. It re-enables the page listener and rebuilds
                    // the labels by hand, since the listener was skipped. If the last page was
                    // removed, the view wraps to question 1. Otherwise mPosition is unchanged and
                    // now holds the following question, so removing index 1 of 5 leaves "2/4".
                    isDele = false;
                    IdBean idBean;
                    int subNum;
                    if (mPosition == mTotalSize) {
                        mPosition = 0;
                        mViewpager.setCurrentItem(0);
                        idBean = mIdBeans.get(0);
                        subNum =1;
                    } else {
                        idBean = mIdBeans.get(mPosition);
                        mViewpager.setCurrentItem(mPosition);
                        subNum = mPosition + 1;
                    }
                    mTvCollect.setSelected(idBean.getIsc() == 1 ? true : false);

                    SpannableStringBuilder builder = new SpanUtils()
                            .append(subNum + "")
                            .setForegroundColor(getResources().getColor(R.color.color_333333))
                            .append("/" + mTotalSize)
                            .setForegroundColor(getResources().getColor(R.color.color_999999))
                            .create();
                    mTvNum.setText(builder);

                    if (mType == 1) {
                        SpannableStringBuilder builderError = new SpanUtils()
                                .append("做错")
                                .append(idBean.getCt()+"")
                                .setForegroundColor(getResources().getColor(R.color.color_ff4c4c))
                                .append("次")
                                .create();
                        mTvErrorNum.setText(builderError);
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

    /**
     * Requests the question list for mCourseid, filtered by mType as "flag" and by state.
     */
    private void requestAnalysis() {
        showDialog();
        Map<String, Object> map = new HashMap<>();

        map.put("courseid", mCourseid);
        map.put("flag", mType);
        map.put("state", state);

        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotcourse/error/topic/question/list", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // gson is not declared in this class; the reply is parsed into a status, a message
                // and a list of IdBean.
                TopicIdListResponse responseBean = gson.fromJson(returnStr, TopicIdListResponse.class);
                if (responseBean.getStatus() == 200) {
                    mIdBeans = responseBean.getData();
                    // An empty or absent list returns early with mAdapter still null, so the pager
                    // stays empty and only back responds.
                    if (mIdBeans == null || mIdBeans.size() == 0) {
                        return;
                    }
                    IdBean idBean = mIdBeans.get(0);
                    mTvCollect.setSelected(idBean.getIsc() == 1 ? true : false);

                    if (!StringUtils.isNotNull(mIdBeans)) {
                        return;
                    }
                    // The counter starts at "1/total" because the pager opens on page 0.
                    mTotalSize = mIdBeans.size();

                    SpannableStringBuilder builder = new SpanUtils()
                            .append("1")
                            .setForegroundColor(getResources().getColor(R.color.color_333333))
                            .append("/" + mTotalSize)
                            .setForegroundColor(getResources().getColor(R.color.color_999999))
                            .create();
                    mTvNum.setText(builder);
                    if (mType == 1) {
                        SpannableStringBuilder builderError = new SpanUtils()
                                .append("做错")
                                .append(idBean.getCt()+"")
                                .setForegroundColor(getResources().getColor(R.color.color_ff4c4c))
                                .append("次")
                                .create();
                        mTvErrorNum.setText(builderError);
                    }

                    mAdapter = new MyOpenPagerAdapter(getSupportFragmentManager(), mIdBeans, mCourseid);
                    // An offscreen limit equal to the question count keeps every page's fragment
                    // alive instead of recreating fragments as the user swipes.
                    mViewpager.setOffscreenPageLimit(mTotalSize);
                    mViewpager.setAdapter(mAdapter);
                } else {
                    // A status other than 200 shows the server's message and leaves the screen
                    // unpopulated.
                    MyApp.getInstance().ShowToast(responseBean.getMsg());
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

}

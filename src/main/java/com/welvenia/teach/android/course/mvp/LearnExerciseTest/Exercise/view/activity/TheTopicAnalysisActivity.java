/*
 * Shows a pager of question analyses for one course and lets the user favourite or delete the
 * current question. The question list comes from the topicIdList endpoint as IdBean entries.
 * initView reads courseid, type and state from the "bundle" extra and hooks page changes. getData
 * then calls requestAnalysis, which builds MyOpenPagerAdapter; until then only the back button
 * responds. mIdBeans, mPosition and mTotalSize are shared by the page listener, doCollect and
 * deleSub and must stay in step with the adapter's pages, while isDele tells the listener to
 * ignore page moves made by deleSub.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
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
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.MyOpenPagerAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.IdBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.TopicIdListResponse;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment.AnalysisFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TheTopicAnalysisActivity extends BaseRequActivity {

    @BindView(R2.id.tv_error_num)
    TextView mTvErrorNum;
    @BindView(R2.id.viewpager)
    ExtendedViewPager mViewpager;
    @BindView(R2.id.tv_collect)
    TextView mTvCollect;

    @BindView(R2.id.tv_num)
    TextView mTvNum;
    @BindView(R2.id.tv_dele)
    TextView tvDele;

    /**
     * Ids of the loaded questions, index-aligned with the adapter's pages; null until
     * requestAnalysis succeeds, and shrunk in step with mAdapter on each delete.
     */
    private List<IdBean> mIdBeans;

    private MyOpenPagerAdapter mAdapter;
    /**
     * Index of the page on screen, read by doCollect, deleSub and the explain button;
     * onPageSelected updates it except while isDele is set.
     */
    private int mPosition = 0;
    /**
     * Count shown after the slash in mTvNum; deleSub decrements it first, so inside deleSub it is
     * one less than the adapter's count until the page is removed.
     */
    private int mTotalSize = 0;
    /**
     * Type 1 shows the delete button and the wrong-count line, type 2 hides both; the value is
     * also sent as the "flag" parameter when loading the list.
     */
    private int mType = 1;
    private String mCourseid;
    private int count = 0;
    /**
     * Set while deleSub moves the pager, so onPageSelected returns early and mPosition keeps
     * pointing at the page being removed.
     */
    private boolean isDele;

    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    private List<AnalysisFragment> mAnalysisFragmentList;

    /**
     * Taken from the launching intent and sent as the "state" parameter on every request.
     */
    private int state;

    @Override
    public int setContentView() {
        return R.layout.activity_topic_analysis;
    }

    @Override
    public void initView() {
        // The intent must carry a "bundle" extra; courseid, type and state are all read from it.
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
                // Page moves made by deleSub are skipped here; deleSub redraws the labels itself
                // in its finally block.
                if (isDele) {
                    return;
                }
                isDele = false;
                mPosition = position;
                IdBean idBean = mIdBeans.get(position);
                mTvCollect.setSelected(idBean.getIsc() == 1 ? true : false);
                // The label is 1-based: position 2 of 10 pages shows "3/10", with the index and
                // the total in two different colours.
                int itemposition = position+1;
                SpannableStringBuilder builder = new SpanUtils()
                        .append("" + itemposition)
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize)
                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(builder);
                // The wrong-count line uses the bean's getCt value and is only filled for type 1.
                if (mType == 1) {
                    SpannableStringBuilder dealBuilder = new SpanUtils()
                            .append("\u505a\u9519")
                            .append("" + idBean.getCt())
                            .setForegroundColor(getResources().getColor(R.color.color_ff4c4c))
                            .append("\u6b21")
                            .create();
                    mTvErrorNum.setText(dealBuilder);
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

    @OnClick({R2.id.iv_back, R2.id.tv_comit, R2.id.tv_dele, R2.id.tv_collect})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Back works at any time; the other buttons are ignored until requestAnalysis has built
        // mAdapter.
        if (id == R.id.iv_back) {
            finish();
        } else if (mAdapter == null) {
            return;
        } else if (id == R.id.tv_comit) {
            // The explain action goes to the cached fragment for the current page and is skipped
            // when no fragment is cached there.
            if (StringUtils.isNotNull(mAdapter.getCachedFragmentByPosition(mPosition))) {
                mAdapter.getCachedFragmentByPosition(mPosition).doExpandExplain();
            }
        } else if (id == R.id.tv_dele) {
            //删除
            deleSub();
        } else if (id == R.id.tv_collect) {
            //收藏
            doCollect();
        }
    }

    private void doCollect() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        IdBean idBean = mIdBeans.get(mPosition);
        // Flips the favourite flag: 1 becomes 0 and any other value becomes 1; the new value is
        // sent as "flag".
        int isc = idBean.getIsc() == 1 ? 0 : 1;
        params.put("qid", idBean.getSid());
        params.put("flag", isc);
        params.put("state", state);
        YLWLog.i("\u6536\u85cf\u7684\u65f6\u5019\u8bf7\u6c42\u53c2\u6570\uff1a" + "qid: " + idBean.getSid() + "  flag: " + isc + "  state: " + state + " \u5f53\u524d\u4f4d\u7f6e\uff1a " + mPosition);
        ToolsUtil.needLogicIsLoginForPost(this, Api.handelCollection, params, new IsLoginCallback() {
            @Override
            public void login(String content) {
                dissMissDialog();
                // The local bean and the collect button change only after the server accepts the
                // request, so on failure the old state stays shown.
                idBean.setIsc(isc);
                mTvCollect.setSelected(idBean.getIsc() == 1 ? true : false);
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

    private void deleSub() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        IdBean idBean = mIdBeans.get(mPosition);
        params.put("qid", idBean.getSid());
        params.put("state", state);
        YLWLog.i("\u5220\u9664\u7684\u65f6\u5019\u8bf7\u6c42\u53c2\u6570\uff1a" + "qid:" + idBean.getSid() + "  state" + state + " \u5f53\u524d\u4f4d\u7f6e\uff1a " + mPosition);
        ToolsUtil.needLogicIsLoginForPost(this, Api.subRemove, params, new IsLoginCallback() {
            @Override
            public void login(String content) {
                dissMissDialog();
                // Trace with 5 pages: deleting position 4 drops mTotalSize to 4, which equals
                // mPosition, so the pager jumps to page 0 and the label reads "1/4". Deleting
                // position 1 instead moves the pager to page 2 and removes index 1; the finally
                // block then shows the former position 2, now at index 1, as "2/4".
                mTotalSize--;
                isDele = true;
                //Adapter中减少一条数据
                try {
                    // Deleting the only remaining question closes the screen rather than leaving
                    // an empty pager.
                    if (mAdapter.getCount() == 1) {
                        finish();
                        return;
                    }
                    // mTotalSize + 1 is the count before this delete, so this checks mPosition
                    // against the old page range.
                    if (mPosition < 0 || mPosition >= mTotalSize + 1) {
                        return;
                    }
                    // The pager is moved off the page before the page is removed from mIdBeans and
                    // the adapter. pos holds the index because mPosition is not updated while
                    // isDele is set.
                    int pos = mPosition;
                    if (mPosition == mTotalSize) {
                        mViewpager.setCurrentItem(0);
                    } else {
                        mViewpager.setCurrentItem(mPosition + 1);
                    }
                    mIdBeans.remove(pos);
                    mAdapter.remove(pos);
                    YLWLog.i("AAAAAA22\u603b\u6761\u6570\uff1a" + mAdapter.getCount());
                    YLWLog.i("AAAAAA222\u5f53\u524d\u4f4d\u7f6e\uff1a" + pos);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs even after finish, the early return or an exception. It clears isDele,
                    // then redraws the counter, collect state and wrong count for the page now at
                    // mPosition. If the deleted page was the last one, it wraps to the first page.
                    isDele = false;
                    IdBean bean = null;
                    int itemposition;
                    if (mPosition == mTotalSize) {
                        mViewpager.setCurrentItem(0);
                        bean = mIdBeans.get(0);
                        mPosition = 0;
                        itemposition = 1;
                    } else {
                        bean = mIdBeans.get(mPosition);
                        mViewpager.setCurrentItem(mPosition);
                        itemposition = mPosition + 1;
                    }
                    mTvCollect.setSelected(bean.getIsc() == 1 ? true : false);
                    SpannableStringBuilder builder = new SpanUtils()
                            .append("" + itemposition)
                            .setForegroundColor(getResources().getColor(R.color.color_333333))
                            .append("/" + mTotalSize)
                            .setForegroundColor(getResources().getColor(R.color.color_999999))
                            .create();
                    mTvNum.setText(builder);
                    if (mType == 1) {
                        SpannableStringBuilder dealBuilder = new SpanUtils()
                                .append("\u505a\u9519")
                                .append("" + bean.getCt())
                                .setForegroundColor(getResources().getColor(R.color.color_ff4c4c))
                                .append("\u6b21")
                                .create();
                        mTvErrorNum.setText(dealBuilder);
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

    //请求题目id列表
    private void requestAnalysis() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("courseid", mCourseid);
        params.put("flag", mType);
        params.put("state", state);
        ToolsUtil.needLogicIsLoginForPost(this, Api.topicIdList, params, new IsLoginCallback() {
            @Override
            public void login(String content) {
                dissMissDialog();
                TopicIdListResponse data = gson.fromJson(content, TopicIdListResponse.class);

                if (data.getStatus() == 200) {
                    mIdBeans = data.getData();
                    // An empty or missing list leaves mAdapter null, so only the back button
                    // responds.
                    if (mIdBeans == null || mIdBeans.size() == 0) {
                        return;
                    }
                    IdBean idBean = mIdBeans.get(0);
                    mTvCollect.setSelected(idBean.getIsc() == 1 ? true : false);
                    if (StringUtils.isNotNull(mIdBeans)) {
                        mTotalSize = mIdBeans.size();
                        SpannableStringBuilder builder = new SpanUtils()
                                .append("1")
                                .setForegroundColor(getResources().getColor(R.color.color_333333))
                                .append("/" + mTotalSize)
                                .setForegroundColor(getResources().getColor(R.color.color_999999))
                                .create();
                        mTvNum.setText(builder);
                        if (mType == 1) {
                            SpannableStringBuilder dealBuilder = new SpanUtils()
                                    .append("\u505a\u9519")
                                    .append("" + idBean.getCt())
                                    .setForegroundColor(getResources().getColor(R.color.color_ff4c4c))
                                    .append("\u6b21")
                                    .create();
                            mTvErrorNum.setText(dealBuilder);
                        }
                        mAdapter = new MyOpenPagerAdapter(getSupportFragmentManager(), mIdBeans, mCourseid);
                        // Sets the off-screen limit to the question count, so ViewPager keeps the
                        // pages around the current one instead of destroying them.
                        mViewpager.setOffscreenPageLimit(mTotalSize);
                        mViewpager.setAdapter(mAdapter);
                    }
                } else {
                    // A non-200 status shows the server's message and leaves the pager without an
                    // adapter.
                    MyApp.getInstance().ShowToast(data.getMsg());
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                // On a failed request the dialog is dismissed and the message is shown as a toast.
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }
}

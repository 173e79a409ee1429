/*
 * Activity that pages through an exam's topics, one TestTopicDetailFragment per ViewPager page.
 * initView reads the launch parameters, registers a page listener and asks the presenter for the
 * topics. The presenter answers through dataCallback, which fills the adapter, jumps to the
 * requested start page and refreshes the counter and the previous and next buttons. mPosition and
 * totalNum are shared: the page listener updates mPosition, and the buttons, the counter and a
 * topic-picker dialog read both values.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ITestTopicDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.OneTopicBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.dialog.SeleSubTopicDialog;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.TestTopicDetailPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.TestTopicDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class TestTopicDetailAty extends BaseActivity<ITestTopicDetailContract.Presenter> implements ITestTopicDetailContract.View {

    @BindView(R.id.tvTopticNum)
    TextView tvTopticNum;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @BindView(R.id.tvLastTopic)
    TextView tvLastTopic;
    @BindView(R.id.tvNextTopic)
    TextView tvNextTopic;

    private String examid;
    private int type;
    private String userid;

    /**
     * Zero-based index of the current page, first taken from the currentPosition extra.
     */
    private int mPosition = 0;
    private BaseFragmentAdapter<TestTopicDetailFragment> mPagerAdapter;

    /**
     * Stays 0 until dataCallback runs, so before then both navigation buttons are hidden.
     */
    private int totalNum;
    /**
     * Handed to the topic-picker dialog together with mPosition.
     */
    private List<OneTopicBean> allDataList = new ArrayList<>();

    public static void startAty(Context context, String examid, int type, String userid, int currentPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("examid", examid);
        bundle.putInt("type", type);
        bundle.putString("userid", userid);
        bundle.putInt("currentPosition", currentPosition);

        NewIntentUtil.ParamtoNewActivity(context, TestTopicDetailAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_test_topic_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // Same lookup as elsewhere: read the extras directly, or the Bundle nested under "bundle"
        // when that key is present or the extras are missing.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        examid = bundle.getString("examid", "");
        type = bundle.getInt("type", 1);
        userid = bundle.getString("userid", "");
        mPosition = bundle.getInt("currentPosition", 0);
        initTitle();

        // Created empty. Pages are added only once the presenter delivers data.
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mPosition in step with swipes and with every setCurrentItem call, so the
                // counter and buttons always follow the visible page.
                mPosition = position;
                setTtopicText(mPosition, totalNum);
                setBottomButtonState();
            }
        });

        // 获取所有的题目，动态刷新
        mPresenter.getExamDetailData(examid, type, userid);
    }

    private void initTitle() {
        ImageButton imgBack = findViewById(R.id.ib_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void dataCallback(List<OneTopicBean> dataList) {
        // Assigned before the null check, so a null result leaves allDataList null while the loop
        // below sees an empty list.
        allDataList = dataList;
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        for (int i = 0; i < dataList.size(); i++) {

            OneTopicBean bean = dataList.get(i);
            // Sort numbers are 1-based. For example, the third topic gets sort 3.
            bean.setSort(i + 1);

            TestTopicDetailFragment testTopicDetailFragment = TestTopicDetailFragment.create(bean);
            mPagerAdapter.addFragment(testTopicDetailFragment);
        }

        mViewpager.setAdapter(mPagerAdapter);
        // The offscreen limit equals the page count, so every topic page is kept alive instead of
        // being recreated on swipes.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);

        // totalNum is set only after the jump, so the next two calls redo the counter and buttons
        // using the real count.
        totalNum = dataList.size();
        setTtopicText(mPosition, totalNum);
        setBottomButtonState();
    }

    private void setTtopicText(int current, int total) {
        // Shows the 1-based position in dark text and "/total" in grey. For example, index 2 of 10
        // topics renders "3/10".
        SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                .append("" + (current + 1))
                .setForegroundColor(getResources().getColor(R.color.color_333333))
                .append("/" + total)
                .setForegroundColor(getResources().getColor(R.color.color_999999))
                .create();
        tvTopticNum.setText(spannableStringBuilder);
    }

    private void setBottomButtonState() {
        //切换上下道题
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


    @OnClick({R.id.llAllTopic, R.id.tvLastTopic, R.id.tvNextTopic})
    public void onClickEvent(View mView) {

        if (mView.getId() == R.id.llAllTopic) { //选择其他题目
            new SeleSubTopicDialog.Builder(this)
                    .setDatas(allDataList, mPosition)
                    .setListener(new SeleSubTopicDialog.OnListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, OneTopicBean one, int position) {
                            // The selected position is applied to the pager, and onPageSelected
                            // then updates mPosition, the counter and the buttons.
                            mViewpager.setCurrentItem(position);
                        }
                    })
                    .show();
        } else if (mView.getId() == R.id.tvLastTopic) {//上一题
            // The boundary checks repeat the button visibility rules, so a click can never move
            // the pager outside 0 to totalNum - 1.
            if (mPosition != 0) {
                mViewpager.setCurrentItem(mPosition - 1);
            }
        } else if (mView.getId() == R.id.tvNextTopic) {//下一题
            if (mPosition != totalNum - 1) {
                mViewpager.setCurrentItem(mPosition + 1);
            }
        }
    }


    @Override
    protected ITestTopicDetailContract.Presenter setPresenter() {
        // Supplies the presenter that getExamDetailData is called on and that answers through
        // dataCallback.
        return new TestTopicDetailPresenter();
    }
}

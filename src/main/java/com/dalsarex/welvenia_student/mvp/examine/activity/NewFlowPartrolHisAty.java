/*
 * Two-page screen that switches between MyPostMentionFrg and MyExecuteMentionFrg, the latter set
 * to record type 4. initView sets the header texts first and then builds the pager. The header
 * areas cl_left and cl_right each mark their own label selected and move the pager to page 0 or
 * page 1. getData does nothing, so any loading is left to the fragments.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExaminePermissionBean;
import com.dalsarex.welvenia_student.mvp.examine.fragment.MyExecuteMentionFrg;
import com.dalsarex.welvenia_student.mvp.examine.fragment.MyPostMentionFrg;

import java.util.HashMap;

/**
 * 流动巡查历史记录
 */
public class NewFlowPartrolHisAty extends BaseRequActivity {


    @BindView(R.id.viewpager)
    ExtendedViewPager mViewPager;
    @BindView(R.id.tv_see_statistic)
    TextView tvSeeStatistic;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_left_value)
    TextView tvLeftValue;
    @BindView(R.id.tv_right_value)
    TextView tvRightValue;
    @BindView(R.id.img_trangle_right)
    ImageView imgTrangleRight;
    @BindView(R.id.img_trangle_left)
    ImageView imgTrangleLeft;
    /**
     * Holds the pages in add order; index 0 must stay MyPostMentionFrg and index 1
     * MyExecuteMentionFrg, because the click handlers select pages by those numbers.
     */
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    @Override
    public int setContentView() {
        return R.layout.stu_activity_new_flow;
    }

    @Override
    public void initView() {
        initTitle();
        initViewPagerAndFrag();
    }

    @Override
    public void getData() {

    }


    private void initViewPagerAndFrag() {
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());

        mPagerAdapter.addFragment(new MyPostMentionFrg());

        MyExecuteMentionFrg myExecuteMentionFrg = new MyExecuteMentionFrg();
        // Record type 4 is set before the fragment is handed to the adapter, so it is in place by
        // the time the pager creates that page.
        myExecuteMentionFrg.setRecordType(4);
        mPagerAdapter.addFragment(myExecuteMentionFrg);
        // Titles are added in the same order as the fragments, so each title index matches its
        // page.
        mPagerAdapter.addTitle("我发布的巡查任务");
        mPagerAdapter.addTitle("我执行的巡查任务");

        mViewPager.setAdapter(mPagerAdapter);
        // The limit equals the page count (2), so both pages stay alive once created and switching
        // tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
    }

    private void initTitle() {
        tv_title.setText("流动巡查记录");
        tvLeftValue.setText("我发布的巡查任务");
        tvRightValue.setText("我执行的巡查任务");
        // The initial state matches page 0: the left label is selected, the right one is not, and
        // both triangle markers are hidden.
        tvLeftValue.setSelected(true);
        imgTrangleLeft.setVisibility(View.GONE);
        imgTrangleRight.setVisibility(View.GONE);
        tvRightValue.setSelected(false);

    }
    private void getPermission() {
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.BASE_URL + "welvenia/diligence/permissions", map, new IsLoginCallback() {
            @Override
            public void login(String uid) {
                Log.i("TAG", "返回记录：" + uid);
                dissMissDialog();
                ExaminePermissionBean examineBean = gson.fromJson(uid, ExaminePermissionBean.class);
                if ("1".equals(examineBean.getData())) {
                    tvSeeStatistic.setVisibility(View.VISIBLE);
                } else {
                    tvSeeStatistic.setVisibility(View.GONE);
                }
            }

            @Override
            public void noLogin() {
                tvSeeStatistic.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                tvSeeStatistic.setVisibility(View.GONE);
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }



    /**
     * Left header area: selects its own label, deselects the right one and shows page 0; the
     * triangles stay hidden in either state.
     */
    @OnClick(R.id.cl_left)
    public void onClLeftClicked() {
        tvLeftValue.setSelected(true);
        imgTrangleLeft.setVisibility(View.GONE);
        imgTrangleRight.setVisibility(View.GONE);
        tvRightValue.setSelected(false);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Mirrors the left handler and shows page 1.
     */
    @OnClick(R.id.cl_right)
    public void onClRightClicked() {
        tvLeftValue.setSelected(false);
        imgTrangleLeft.setVisibility(View.GONE);
        imgTrangleRight.setVisibility(View.GONE);
        tvRightValue.setSelected(true);

        mViewPager.setCurrentItem(1);
    }
}

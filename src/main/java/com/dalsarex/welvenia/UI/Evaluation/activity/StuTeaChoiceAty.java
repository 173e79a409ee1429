/*
 * Hosts two pager tabs, one for picking students and one for picking teachers, joined to a tab
 * bar. The screen is fed by a sticky EvaStuTeaStickyEvent, which arrives after the EventBus
 * registration in onCreate and carries shown and selected lists for both sides. When the student
 * shown list and the teacher selected list are present, the pager is built from the event's lists
 * alone; otherwise the student and teacher lists are fetched from the server first. Two other
 * events only close the screen, and onDestroy unregisters and drops all sticky events.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuMajorBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuTeaBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuTeaDataBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaOfficeBean;
import com.dalsarex.welvenia.UI.Evaluation.events.EvaStuTeaStickyEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.FinshFromSeachEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.StuTeaChoiceAtyFinishEvent;
import com.dalsarex.welvenia.UI.Evaluation.fragment.StuFrag;
import com.dalsarex.welvenia.UI.Evaluation.fragment.TeaFrag;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 指定学生，指定老师Aty
 */
public class StuTeaChoiceAty extends BaseRequActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.xtab_layout)
    XTabLayout mXtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewPager;
    private List<MultiItemEntity> mStuShowList, mTeaShowList;
    private List<StuBean> mStuSeleList;
    private List<TeaBean> mTeaSeleList;
    /**
     * Index of the tab to open first. It is read from the intent in initView, defaults to 0
     * (students) and is applied at the end of initViewPagerAndFrag.
     */
    private int currentDormPosition;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;

    @Override
    public int setContentView() {
        return R.layout.activity_individuation_sele;
    }

    @Override
    public void initView() {
        currentDormPosition = getIntent().getIntExtra("currentDormPosition", 0);
    }

    @Override
    public void getData() {

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 设置适配器 添加fragment 绑定tablayout和viewpager 设置当前展示fragment
     *
     * @param mStudentList
     * @param mTeacherList
     */
    private void initViewPagerAndFrag(List<StuMajorBean> mStudentList, List<TeaOfficeBean> mTeacherList) {
        // A new adapter is made on each call. Fragments and titles are added in the same order, so
        // index 0 is the student page and index 1 the teacher page, which matches the tab index in
        // currentDormPosition.
        mPagerAdapter = new BaseFragmentAdapter<BaseLazyFragment>(getSupportFragmentManager());
        // Each page gets its own source list and shown list, plus the other side's selected and
        // shown lists. The source lists are null when the pages are built from the sticky event's
        // data alone.
        mPagerAdapter.addFragment(StuFrag.create(mStudentList, mStuShowList, mTeaSeleList, mTeaShowList));
        mPagerAdapter.addFragment(TeaFrag.create(mTeacherList, mTeaShowList, mStuSeleList, mStuShowList));
        mPagerAdapter.addTitle("指定学生");
        mPagerAdapter.addTitle("指定老师");
        mViewPager.setAdapter(mPagerAdapter);
        // The limit equals the page count (2), so the other page is kept rather than torn down
        // when tabs switch, and both pages hold their state.
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mXtabLayout.setTabGravity(1);
        mXtabLayout.setupWithViewPager(mViewPager);
        // Runs after setupWithViewPager so that the tab bar follows the chosen page.
        mViewPager.setCurrentItem(currentDormPosition);
    }

    /**
     * 请求老师学生列表
     */
    private void requestNetData() {
        // The progress dialog is dismissed on each of the three callback paths.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/teaching/custom/selectTeacherAndStudent", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                StuTeaBean stuTeaBean = gson.fromJson(returnStr, StuTeaBean.class);
                // The pager is built only for a non-null response with status 200 and non-null
                // data; any other reply leaves the screen without pages.
                if (StringUtils.isNotNull(stuTeaBean) && stuTeaBean.getStatus() == 200) {
                    StuTeaDataBean dataBean = stuTeaBean.getData();
                    if (StringUtils.isNotNull(dataBean)) {
                        List<StuMajorBean> mStudentList = dataBean.getStudentData();
                        List<TeaOfficeBean> mTeacherList = dataBean.getTeacherData();
                        initViewPagerAndFrag(mStudentList, mTeacherList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only EvaStuTeaStickyEvent, so a later
        // screen starts without this selection data.
        EventBus.getDefault().removeAllStickyEvents();
    }


    /**
     * 指定StuTeaChoiceAty的结束时机
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StuTeaChoiceAtyFinishEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinshFromSeachEvent event) {
        finish();
    }


    /**
     * Because the subscription is sticky, this receives the last posted event at registration
     * time, even when the event was posted before this screen existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvaStuTeaStickyEvent event) {
        mStuShowList = event.getStuShowList();
        mStuSeleList = event.getStuSeleList();
        mTeaShowList = event.getTeaShowList();
        mTeaSeleList = event.getTeaSeleList();
        // When both lists are present, the selection state already exists, so no request is made
        // and the pages get null source lists. Otherwise the source data is requested and the
        // pager is built in the response callback.
        if (StringUtils.isNotNull(mStuShowList) && StringUtils.isNotNull(mTeaSeleList)) {
            initViewPagerAndFrag(null, null);
        } else {
            requestNetData();
        }
    }

}

/*
 * Shows the result-entry home screen. It styles the header, puts four step fragments in a
 * ViewPager and opens the statistics summary screen from a button. The screen can be reached by
 * its router path. Everything is set up once in initView, and the pager keeps all four pages
 * alive.
 */
package com.welvenia.homeschool.mvp.result_entering.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.adapter.CustomFragmentStatePagerAdapter;
import com.welvenia.homeschool.mvp.result_entering.REHomeContract;
import com.welvenia.homeschool.mvp.result_entering.presenter.REHomePresenter;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.REHomeStep1Fragment;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.REHomeStep2Fragment;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.REHomeStep3Fragment;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.REHomeStep4Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers navigate by this path string, so changing it breaks every route that uses it.
 */
@Route(path ="/homeschool/result_entering/ResultEnteringHomeAty", name = "成绩录入首页")
public class ResultEnteringHomeAty extends BaseActivity<REHomeContract.Presenter> implements REHomeContract.View{

    @BindView(R.id.titleView)
    TitleHeadView titleView;

    @BindView(R.id.viewpager_resultEnteringHome)
    ViewPager viewpager_resultEnteringHome;
    @BindView(R.id.btn_resultEnteringHome)
    Button btn_resultEnteringHome;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_home;
    }

    @Override
    protected REHomeContract.Presenter setPresenter() {
        return new REHomePresenter();
    }

    @Override
    public void initView() {

        titleView.setHeight(150);
        titleView.setBottomSpaceHeight(15);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        titleView.setTitleViewBackground(R.mipmap.img_result_entering_home_title);
        titleView.setMainTitle(getResources().getString(R.string.str_result_entering_home_title));
        titleView.setSecondTitle(getResources().getString(R.string.str_result_entering_home_title_child));

        // The header's back action just finishes this screen.
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });


        // The order of adding sets the page order: step 1 is page 0 and step 4 is page 3.
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(REHomeStep1Fragment.newInstance());
        mFragments.add(REHomeStep2Fragment.newInstance());
        mFragments.add(REHomeStep3Fragment.newInstance());
        mFragments.add(REHomeStep4Fragment.newInstance());


        // With the limit equal to the page count (4), every page stays alive however far the user
        // swipes.
        viewpager_resultEnteringHome.setOffscreenPageLimit(mFragments.size());
        viewpager_resultEnteringHome.setAdapter(new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), mFragments, null));
        viewpager_resultEnteringHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Always opens on the first step.
        viewpager_resultEnteringHome.setCurrentItem(0);





        // Opens REStatisticsSummarizingAty with no parameters.
        btn_resultEnteringHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewIntentUtil.noParamtoNewActivity(ResultEnteringHomeAty.this,REStatisticsSummarizingAty.class);
            }
        });

    }
}

/*
 * Shows two pages for one statistics detail bean passed in the intent: submitted people at index 0
 * and not-submitted people at index 1. initView builds both fragments with the same bean and
 * writes each count into the radio button text and the page title. It also turns off swiping, so
 * the radio group is the only way to switch pages. A page listener and a radio listener keep the
 * pager and the buttons in step. The starting position from the intent picks the first page and
 * button.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.ClassSolitaireDetailsContract;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireDetailsBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireStatisticsDetailsBean;
import com.welvenia.homeschool.mvp.onLineSequence.presenter.ClassSolitaireDetailsPresenter;
import com.welvenia.homeschool.mvp.onLineSequence.view.fragment.CSDSubSituPersonNoFragm;
import com.welvenia.homeschool.mvp.onLineSequence.view.fragment.CSDSubSituPersonYesFragm;

/**
 *@Description: 提交情况人员
 */

public class CSDSubmitSituationPersonnelAty extends BaseActivity<ClassSolitaireDetailsContract.Presenter> implements ClassSolitaireDetailsContract.View {

    @BindView(R.id.rgroup_ssdSubmitSituationPersonnel)
    RadioGroup rgroup_ssdSubmitSituationPersonnel;
    @BindView(R.id.rbtn_ssdSubmitSituationPersonnel_yes)
    RadioButton rbtn_ssdSubmitSituationPersonnel_yes;
    @BindView(R.id.rbtn_ssdSubmitSituationPersonnel_no)
    RadioButton rbtn_ssdSubmitSituationPersonnel_no;
    @BindView(R.id.viewpager_ssdSubmitSituationPersonnel)
    ExtendedViewPager viewpager_ssdSubmitSituationPersonnel;

    private HeadLayoutModel headLayoutModel;
    private BaseFragmentAdapter<BaseFragment> mPagerAdapter;
    private int mPosition = 0;
    private ClassSolitaireStatisticsDetailsBean bean;

    /**
     * position is the page to open: 0 for submitted, 1 for not submitted.
     */
    public static void startActivity(Context context, int position , ClassSolitaireStatisticsDetailsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putSerializable("bean",bean);
        NewIntentUtil.ParamtoNewActivity(context, CSDSubmitSituationPersonnelAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_csd_submit_situation_personnel;
    }

    @Override
    protected ClassSolitaireDetailsContract.Presenter setPresenter() {
        return new ClassSolitaireDetailsPresenter();
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Without a bundle the screen opens on page 0 with a null bean, and both fragments are
        // still created with that null.
        mPosition = bundle == null ? 0 : bundle.getInt("position");
        bean = bundle == null ? null : (ClassSolitaireStatisticsDetailsBean) bundle.getSerializable("bean");

        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getResources().getString(R.string.str_cssd_submit_situation_personnel_title));
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(CSDSubSituPersonYesFragm.newInstance(this,bean));
        mPagerAdapter.addFragment(CSDSubSituPersonNoFragm.newInstance(this,bean));

        // The submitted count is the size of getSusers, and the not-submitted count uses
        // getSusers2. A null bean or an empty list gives 0, which shows no number at all; a count
        // of 4 shows the label followed by "4".
        int succ = bean == null || ToolsUtil.isListNull(bean.getSusers()) ? 0 : bean.getSusers().size();
        // Titles are added in page order, matching the order of the two addFragment calls.
        mPagerAdapter.addTitle(getResources().getString(R.string.str_commited) + (succ == 0 ? "" : succ));
        rbtn_ssdSubmitSituationPersonnel_yes.setText(getResources().getString(R.string.str_commited) + (succ == 0 ? "" : succ));

        int no = bean == null || ToolsUtil.isListNull(bean.getSusers2()) ? 0 : bean.getSusers2().size();
        rbtn_ssdSubmitSituationPersonnel_no.setText(getResources().getString(R.string.str_uncommited) + (no == 0 ? "" : no));
        mPagerAdapter.addTitle(getResources().getString(R.string.str_uncommited) + (no == 0 ? "" : no));

        viewpager_ssdSubmitSituationPersonnel.setAdapter(mPagerAdapter);
        // Swiping is turned off, so pages change only through setCurrentItem calls.
        viewpager_ssdSubmitSituationPersonnel.setAllowedSwipeDirection(SwipeDirection.none);
        // The limit equals the fragment count, 2, so both pages stay built while switching.
        viewpager_ssdSubmitSituationPersonnel.setOffscreenPageLimit(mPagerAdapter.getAllFragment().size());
        // This runs before the page listener is attached, so the first selection does not reach
        // onPageSelected; the radio check at the end of initView syncs the buttons instead.
        viewpager_ssdSubmitSituationPersonnel.setCurrentItem(mPosition);
        viewpager_ssdSubmitSituationPersonnel.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // mPosition follows the visible page.
                mPosition = position;
                switch (position){
                    //已提交
                    case 0:
                        rgroup_ssdSubmitSituationPersonnel.check(R.id.rbtn_ssdSubmitSituationPersonnel_yes);
                        break;
                    //未提交
                    case 1:
                        rgroup_ssdSubmitSituationPersonnel.check(R.id.rbtn_ssdSubmitSituationPersonnel_no);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rgroup_ssdSubmitSituationPersonnel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Reads the checked id from the group instead of using checkedId; both refer to
                // the same group.
                switch (rgroup_ssdSubmitSituationPersonnel.getCheckedRadioButtonId()){
                    //已提交
                    case R.id.rbtn_ssdSubmitSituationPersonnel_yes:
                        // setCurrentItem fires onPageSelected, which checks the same button again;
                        // RadioGroup.check returns early for an already-checked id, so the two
                        // listeners do not loop.
                        viewpager_ssdSubmitSituationPersonnel.setCurrentItem(0);
                        break;
                    //未提交
                    case R.id.rbtn_ssdSubmitSituationPersonnel_no:
                        viewpager_ssdSubmitSituationPersonnel.setCurrentItem(1);
                        break;
                }
            }
        });

        // Runs after both listeners are set, so checking a button also moves the pager through the
        // radio listener; positions other than 0 or 1 check neither button.
        if(mPosition == 0){
            rgroup_ssdSubmitSituationPersonnel.check(R.id.rbtn_ssdSubmitSituationPersonnel_yes);
        }else if(mPosition == 1){
            rgroup_ssdSubmitSituationPersonnel.check(R.id.rbtn_ssdSubmitSituationPersonnel_no);
        }
    }

    @Override
    public void getClassSolitaireDetailsSuccess(ClassSolitaireDetailsBean bean) {

    }
}

/*
 * Shows the page for adding a class account book record, with an expenditure form and an income
 * form as two fragments in a pager that a radio group switches. The class id given to
 * startActivity is read in initView and passed to both fragments. Page index 0 is expenditure and
 * 1 is income throughout; the radio clicks, the page-change listener and the forwarding of
 * activity results all rely on that order. mPosition tracks the shown page, so results reach the
 * fragment the user is on.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.classAccountBook.IClassAccountBookCreateContract;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingType;
import com.welvenia.homeschool.mvp.classAccountBook.presenter.ClassAccountBookCreatePresenter;
import com.welvenia.homeschool.mvp.classAccountBook.view.fragment.CABookCreateExpenditureFragment;
import com.welvenia.homeschool.mvp.classAccountBook.view.fragment.CABookCreateIncomeFragment;

import java.util.List;

/**
 * @api {} 功能描述:家校_班级记账本_创建记录 页面
 */
public class CABookCreateAty extends BaseActivity<IClassAccountBookCreateContract.Presenter> implements IClassAccountBookCreateContract.View {

    /**
     * Index of the shown page, set by onPageSelected. It starts at 0, so the expenditure form
     * opens first.
     */
    private int mPosition = 0;

    /**
     * Class id for the record, passed to both fragments; it is empty when the intent carries no
     * bundle.
     */
    private String cid = "";

    @BindView(R.id.titleView)
    TitleHeadView titleView;/**标题栏*/

    @BindView(R.id.rgroup_classAccountBook_create)
    RadioGroup rgroup_classAccountBook_create;/**支出，收入radio选择组*/

    @BindView(R.id.rbtn_classAccountBook_create_expenditure)
    RadioButton rbtn_classAccountBook_create_expenditure;/**支出*/

    @BindView(R.id.rbtn_classAccountBook_create_income)
    RadioButton rbtn_classAccountBook_create_income;/**收入*/

    @BindView(R.id.viewpager_classAccountBook_create)
    ExtendedViewPager viewpager_classAccountBook_create;/**支出，收入 内容viewpager*/

    private BaseFragmentAdapter<BaseFragment> mPagerAdapter;

    /**
     * @api {} 说明:　页面跳转
     */
    public static void startActivity(Context mContext, String cid) {

        // An empty or null cid is replaced by the user's cid from the application, so callers may
        // pass nothing.
        cid = TextUtils.isEmpty(cid) ? MyApplication.getInstance().getUserCid() : cid;

        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        NewIntentUtil.ParamtoNewActivity(mContext, CABookCreateAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_homeschool_class_account_book_create;
    }

    @Override
    protected IClassAccountBookCreateContract.Presenter setPresenter() {
        return new ClassAccountBookCreatePresenter();
    }

    @Override
    protected void initView() {

        Bundle bundle = getIntent().getBundleExtra("bundle");
        cid = bundle == null ? "" : bundle.getString("cid");

        //标题栏
        titleView.setHeight(120.0F);
        titleView.setBottomSpaceHeight(15.0F);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        titleView.setMainTitle(getResources().getString(R.string.str_class_account_book_create_title));
        titleView.setSecondTitle("");

        titleView.setTitleViewBackground(R.mipmap.img_class_account_book_create_head);
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        //支出
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        // Fragments must be added in this order, expenditure then income, to match the page
        // indices 0 and 1 used below.
        mPagerAdapter.addFragment(CABookCreateExpenditureFragment.newInstance(cid));
        //收入
        mPagerAdapter.addFragment(CABookCreateIncomeFragment.newInstance(cid));

        // Titles are added in the same order as the fragments.
        mPagerAdapter.addTitle(getResources().getString(R.string.str_class_account_book_home_expenditure));
        rbtn_classAccountBook_create_expenditure.setText(getResources().getString(R.string.str_class_account_book_home_expenditure));

        rbtn_classAccountBook_create_income.setText(getResources().getString(R.string.str_class_account_book_create_income));
        mPagerAdapter.addTitle(getResources().getString(R.string.str_class_account_book_create_income));

        viewpager_classAccountBook_create.setAdapter(mPagerAdapter);
        // No swipe direction is allowed, so the page changes through the radio buttons'
        // setCurrentItem calls.
        viewpager_classAccountBook_create.setAllowedSwipeDirection(SwipeDirection.none);

        //预加载
        viewpager_classAccountBook_create.setOffscreenPageLimit(mPagerAdapter.getCount());
        // This runs before the page listener is set, so the radio check for the first page is done
        // separately at the end of initView.
        viewpager_classAccountBook_create.setCurrentItem(mPosition);

        viewpager_classAccountBook_create.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mPosition in step so that onActivityResult forwards to the page being
                // shown.
                mPosition = position;
                switch (position) {
                    case 0:
                        rgroup_classAccountBook_create.check(R.id.rbtn_classAccountBook_create_expenditure);
                        break;
                    case 1:
                        rgroup_classAccountBook_create.check(R.id.rbtn_classAccountBook_create_income);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Checks the radio button for the start page, since no page-selected callback has fired
        // for it.
        if (mPosition == 0) {
            rgroup_classAccountBook_create.check(R.id.rbtn_classAccountBook_create_expenditure);
        } else if (mPosition == 1) {
            rgroup_classAccountBook_create.check(R.id.rbtn_classAccountBook_create_income);
        }
    }

    @OnClick({
            R.id.rbtn_classAccountBook_create_expenditure,/**支出*/
            R.id.rbtn_classAccountBook_create_income,/**收入*/
    })
    void click(View view) {

        // Smooth-scrolls to the page for the tapped button; onPageSelected then updates mPosition
        // and the radio check.
        if (view.getId() == R.id.rbtn_classAccountBook_create_expenditure) {
            viewpager_classAccountBook_create.setCurrentItem(0, true);
        } else if (view.getId() == R.id.rbtn_classAccountBook_create_income) {
            viewpager_classAccountBook_create.setCurrentItem(1, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        YLWLog.d(CABookCreateAty.class.getSimpleName() + " >>> onFragmentResult >>>> requestCode = " + requestCode + " >>>>> resultCode = " + resultCode);

        // The super call runs first. The result then goes only to the shown fragment: page 0 for
        // expenditure, and any other mPosition to the income fragment at page 1.
        super.onActivityResult(requestCode, resultCode, data);
        if (mPosition == 0) {
            mPagerAdapter.getAllFragment().get(0).onActivityResult(requestCode, resultCode, data);
        } else {
            mPagerAdapter.getAllFragment().get(1).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Contract callbacks with empty bodies; nothing on this page reacts to them.
     */
    @Override
    public void addSemesterSummarizingRecordSuccess() {

    }

    @Override
    public void getSemesterSummarizingTypesSuccess(List<SemesterSummarizingType> semesterSummarizingTypes) {

    }
}

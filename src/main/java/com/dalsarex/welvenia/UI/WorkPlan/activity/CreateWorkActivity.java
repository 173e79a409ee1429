/*
 * Shows two pages of user lists taken from the intent's "bundle" extra: submitUsers on page 0 and
 * users on page 1, each in a CreateWorkFragment built with the same start and end strings. A radio
 * group above the ExtendedViewPager mirrors the current page. A radio click moves the pager, and
 * onPageSelected checks the matching button. All setup happens in initView, and only when the
 * intent has extras. getData does nothing.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.UsersBean;
import com.dalsarex.welvenia.UI.WorkPlan.fragment.CreateWorkFragment;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

import java.util.List;

/**
 * Description 已创建和未创建页面
 */
public class CreateWorkActivity extends BaseRequActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    /**
     * Page to open first, read from the bundle's "position" entry; 0 selects the left tab and 1
     * the right one.
     */
    private int mPosition=0;//第几页
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    /**
     * Feeds page 0 and the left button's count; users below feeds page 1 and the right button's
     * count.
     */
    List<UsersBean> submitUsers;
    List<UsersBean> users;
    private CreateWorkFragment mCreateFragment;
    private CreateWorkFragment mUnCreateFragment;
    private String start;
    private String end;
    private int position;

    @Override
    public int setContentView() {
        return R.layout.activity_create_work;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("工作事项");

        // Without extras the pager gets no adapter and both buttons keep the text from the layout.
        if(getIntent().getExtras()!=null){
            submitUsers = (List<UsersBean>) getIntent().getBundleExtra("bundle").getSerializable("submitUsers");
            users = (List<UsersBean>) getIntent().getBundleExtra("bundle").getSerializable("users");
            mPosition = (int) getIntent().getBundleExtra("bundle").getSerializable("position");
            start =  (String) getIntent().getBundleExtra("bundle").getSerializable("start");
            end =  (String) getIntent().getBundleExtra("bundle").getSerializable("end");
            // The first argument matches the page index each fragment is added at, since the
            // create fragment is added first and the uncreate fragment second.
            mCreateFragment = CreateWorkFragment.getInstance(0, submitUsers,start,end);
            mUnCreateFragment = CreateWorkFragment.getInstance(1, users,start,end);
            mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
            mPagerAdapter.addFragment(mCreateFragment);
            mPagerAdapter.addFragment(mUnCreateFragment);
            // Titles are added in the same order as the fragments, so title i pairs with page i
            // even though the button texts are set in between.
            mPagerAdapter.addTitle("已创建");
            // The count comes from the list size, so a list of 3 users gives the label text
            // followed by "3人".
            mRbLeft.setText("已创建  "+submitUsers.size()+"人");
            mRbRight.setText("未创建  "+users.size()+"人");
            mPagerAdapter.addTitle("未创建");
            mViewpager.setAdapter(mPagerAdapter);
            // With two fragments the limit is 2, so both pages stay alive and swiping never
            // recreates them.
            mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
            // The page is set before the listener is registered, so onPageSelected does not fire
            // here; the matching button is checked by hand below instead.
            mViewpager.setCurrentItem(mPosition);
            mViewpager.setOnPageChangeListener(this);
            // A position other than 0 or 1 still moves the pager but leaves no button checked.
            if(mPosition == 0){
                mRg.check(R.id.rb_left);
            }else if(mPosition ==1){
                mRg.check(R.id.rb_right);
            }

        }


    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.rb_left, R.id.rb_right})
    public void onViewClicked(View view) {
        // The change is animated; once it lands, onPageSelected checks the same button again,
        // which changes nothing.
        switch (view.getId()) {
            case R.id.rb_left:
                mViewpager.setCurrentItem(0, true);
                break;
            case R.id.rb_right:
                mViewpager.setCurrentItem(1, true);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the radio group in step when the page changes by swiping rather than by a click.
        switch (position) {
            case 0:
                mRg.check(R.id.rb_left);
                break;
            case 1:
                mRg.check(R.id.rb_right);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

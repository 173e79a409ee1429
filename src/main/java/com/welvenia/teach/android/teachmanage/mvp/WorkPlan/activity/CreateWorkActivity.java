/*
 * Hosts two CreateWorkFragment pages in a view pager: one for users who have created their work
 * item (index 0) and one for those who have not (index 1). A pair of radio buttons is kept in step
 * with the current page. The user lists, the starting page index and the start/end strings come
 * from the nested "bundle" extra. Radio clicks move the pager and onPageSelected checks the
 * matching button, so either control drives the other.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.UsersBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment.CreateWorkFragment;

import java.util.List;

public class CreateWorkActivity extends BaseRequActivity implements ViewPager.OnPageChangeListener {
    private CreateWorkFragment mUnCreateFragment;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    private CreateWorkFragment mCreateFragment;
    /**
     * Starting page: 0 selects the created list, 1 the not-created list.
     */
    private int mPosition = 0;
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    List<UsersBean> submitUsers;
    List<UsersBean> users;
    private String start;
    private String end;
    @Override
    public int setContentView() {
        return R.layout.activity_create_work;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("工作事项");

        // All pager setup sits inside this check. When the intent has no extras, the pager gets no
        // adapter and the buttons keep their layout text.
        if (getIntent().getExtras() != null){
        submitUsers = (List<UsersBean>) getIntent().getBundleExtra("bundle").getSerializable("submitUsers");
        users = (List<UsersBean>) getIntent().getBundleExtra("bundle").getSerializable("users");
        mPosition = (int) getIntent().getBundleExtra("bundle").getSerializable("position");
            start = (String) getIntent().getBundleExtra("bundle").getSerializable("start");
            end = (String) getIntent().getBundleExtra("bundle").getSerializable("end");
        // Type 0 is paired with submitUsers and type 1 with users; both pages get the same start
        // and end strings.
        mCreateFragment = CreateWorkFragment.getInstance(0, submitUsers,start,end);
        mUnCreateFragment = CreateWorkFragment.getInstance(1, users,start,end);
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mCreateFragment);
        mPagerAdapter.addFragment(mUnCreateFragment);
        // Titles are added in fragment order, so "已创建" labels page 0 and "未创建" labels page 1.
        mPagerAdapter.addTitle("已创建");
        // Button labels show the count; for example, a submitUsers list of 3 gives "已创建  3人".
        mRbLeft.setText("已创建"+"  " + submitUsers.size()+"人");
        mRbRight.setText("未创建"+"  " +users.size()+"人");

        mPagerAdapter.addTitle("未创建");
        mViewpager.setAdapter(mPagerAdapter);
        // Setting the limit to the page count (here 2) keeps every page alive, so the pager does
        // not destroy the other fragment when switching.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        // The page is selected before the listener is attached, so this jump does not reach
        // onPageSelected and the radio group is checked by hand below.
        mViewpager.setCurrentItem(mPosition);
        mViewpager.setOnPageChangeListener(this);
        if (mPosition == 0) {
            mRg.check(R.id.rb_left);
        } else if (mPosition == 1) {
            mRg.check(R.id.rb_right);
        }}

    }

    @OnClick({R.id.rb_left, R.id.rb_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_left:
                // The true argument animates the scroll; the pager's onPageSelected callback then
                // checks the same button again.
                mViewpager.setCurrentItem(0, true);
                break;
            case R.id.rb_right:
                mViewpager.setCurrentItem(1, true);
                break;
            default:
        }
    }

    @Override
    public void getData() {

    }


    @Override
    public void onPageScrolled(int position, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 and 1 leave the radio group unchanged.
        switch (position) {
            case 0:
                mRg.check(R.id.rb_left);
                break;
            case 1:
                mRg.check(R.id.rb_right);
                break;
            default:
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

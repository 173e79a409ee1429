/*
 * Runs a routed welcome screen for the wish list feature that either shows a three-page pager or
 * opens WishListMainAty directly. The path depends on the user type. Type 1 asks the presenter for
 * the binding state, and the answer comes back through bindingMember. Type 21 goes by the
 * "key_wish_list" preference flag. Any other type gets a toast and the screen closes. The radio
 * dots and the pager keep each other in step through listeners. Reaching the last page with no
 * invitation needed opens the main screen and sets the flag, so later visits skip the pager.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.AppPreference;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.adapter.ChildWelcomePagerAdapter;
import com.welvenia.homeschool.mvp.family_wishlist.IWishListWeContrace;
import com.welvenia.homeschool.mvp.family_wishlist.bean.BindingBeseBean;
import com.welvenia.homeschool.mvp.family_wishlist.eventbus.WishEventBus;
import com.welvenia.homeschool.mvp.family_wishlist.presenter.WishListWelComePersenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this activity by this path string.
 */
@Route(path = "/homeschool/family_wishlist/view/WishListWelconeAty", name = "习惯助养工具bean")
public class WishListWelconeAty extends BaseActivity<IWishListWeContrace.presenter> implements IWishListWeContrace.View,  RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener{
    @BindView(R.id.ib_back)
    ImageView ibBack;

    @BindView(R.id.vp_family_meeting_wel)
    ViewPager mViewPager;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_dot_01)
    RadioButton rbDot01;
    @BindView(R.id.rb_dot_02)
    RadioButton rbDot02;
    @BindView(R.id.rb_dot_03)
    RadioButton rbDot03;

    /**
     * The parent path passes this request code when it opens WishListMainAty, and onActivityResult
     * closes this screen when that activity returns it.
     */
    private static  int Request_code = 1001;
    private static  int Request_code_2 = 1002;

    @BindView(R.id.tv_to_next)
    TextView tv_to_next;
    /**
     * The value stays -1 on the parent path, because only the child path calls bindingMember;
     * setTvToNextState treats -1 like 1 on the last page.
     */
    int showbinding = -1;//0表示需要邀请;1表示不需要邀请

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_wish_welcone_aty;
    }

    @Override
    protected void initView() {
        super.initView();

        // The first dot is checked before the listener is attached, so this initial check does not
        // call onCheckedChanged.
        mRadioGroup.check(R.id.rb_dot_01);
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.addOnPageChangeListener(this);


        // The button starts hidden; setTvToNextState shows it only on page 1 when showbinding is
        // 0.
        tv_to_next.setVisibility(View.GONE);
        tv_to_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click does nothing unless the binding state is 0; only then does it route to
                // the invite screen with type 2.
                if(showbinding == 0){
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",2);
                    ARouterHelper.getInstance().build("/userModule/userSystem/InvitePartentAty",bundle);
                }

            }
        });

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //儿童
        if(MyApp.getInstance().getUserType() == 1){
            //是否需要邀请
            mPresenter.bindingMember();

        }else   if(MyApp.getInstance().getUserType() == 21) {//家长
            // The flag is set once the pager's last page has been reached, so a returning parent
            // skips straight to the main screen.
            if(AppPreference.getAppFlag("key_wish_list")){
                NewIntentUtil.haveResultNewActivityDown(this, WishListMainAty.class, Request_code, new Bundle());
            }else{
                //显示欢迎页
                initviewpageradapter();
            }


        }else{
            // Every user type other than 1 and 21 ends here.
            ToastUtil.showLogToast(this,"身份不对称");
            finish();
        }
    }

    private void initviewpageradapter() {

        // The fragment list depends on showbinding, so on the child path this must run after
        // bindingMember has stored the response value.
        List<Fragment> list = mPresenter.getFragmentList(showbinding);

        ChildWelcomePagerAdapter adapter = new ChildWelcomePagerAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);
    }


    @Override
    protected IWishListWeContrace.presenter setPresenter() {
        return new WishListWelComePersenter();
    }

    @Override
    public void bindingMember(BindingBeseBean bindingMember) {
        // A null response closes the screen rather than showing an empty pager.
        if(bindingMember == null){
            finish();
            return;
        }
        showbinding = bindingMember.getBinding();
        // Values other than 0 and 1 match neither branch and leave the pager without an adapter.
        if(showbinding == 1 ){//不需要绑定 可以直接跳到home页
            if(AppPreference.getAppFlag("key_wish_list")){
                NewIntentUtil.noParamtoNewActivity(this,WishListMainAty.class);
            }else{
                //显示欢迎页
                initviewpageradapter();
            }


        }else if(showbinding == 0){//需要绑定
            // When an invitation is needed the pager is shown whatever the flag is, so the invite
            // button on page 1 stays reachable.
            if(AppPreference.getAppFlag("key_wish_list")){
                initviewpageradapter();
            }else{
                //显示欢迎页
                initviewpageradapter();
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored: any return carrying Request_code closes this screen, so going
        // back from the main screen skips the welcome pages.
        if(requestCode == Request_code){
            finish();
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int position) {
        // The parameter holds the checked button's id, not an index; dots 01 to 03 map to pages 0
        // to 2 with no scroll animation.
        if (position == R.id.rb_dot_01) {
            mViewPager.setCurrentItem(0, false);
        } else if (position == R.id.rb_dot_02) {
            mViewPager.setCurrentItem(1, false);
        } else if (position == R.id.rb_dot_03) {
            mViewPager.setCurrentItem(2, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors onCheckedChanged so that swiping moves the dot; the check then calls
        // onCheckedChanged, which selects the page that is already shown.
        if(position == 0){
            mRadioGroup.check(R.id.rb_dot_01);
        }else if(position == 1){
            mRadioGroup.check(R.id.rb_dot_02);
        }else if(position == 2){
            mRadioGroup.check(R.id.rb_dot_03);
        }

        setTvToNextState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * onPageSelected is not called for the first page, so page 0 keeps the hidden state set in
     * initView. Trace: showbinding 0 on page 1 shows the invite text; showbinding 1 on page 1
     * hides it only when the flag is true and otherwise leaves it as it was. On page 2, state 0
     * changes nothing.
     */
    private void setTvToNextState(int position) {

        boolean appFlag = AppPreference.getAppFlag("key_wish_list");


        if(position == 0){
            tv_to_next.setVisibility(View.GONE);
        }else if(position == 1){
            if(showbinding == 0){
                tv_to_next.setVisibility(View.VISIBLE);
                tv_to_next.setText("邀请家长绑定育联网账号");
            }else if(showbinding == 1){
                if(appFlag){
                    tv_to_next.setVisibility(View.GONE);
                }
            }
        }else if(position == 2){
            // The last page finishes the welcome flow for states 1 and -1. It opens the main
            // screen and stores the flag that the checks in initView and bindingMember read.
            if (showbinding == 1) {
                tv_to_next.setVisibility(View.GONE);
                NewIntentUtil.noParamtoNewActivity(this, WishListMainAty.class);
                AppPreference.setAppFlag("key_wish_list",true);
            }else if(showbinding == -1){
                tv_to_next.setVisibility(View.GONE);
                NewIntentUtil.noParamtoNewActivity(this, WishListMainAty.class);
                AppPreference.setAppFlag("key_wish_list",true);
            }
        }
    }

    /**
     * Because the subscription is sticky, an event posted before this subscriber is registered is
     * still delivered. Events with a null tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onFamilySketchWriteEventBus(WishEventBus familyEventBus) {
        if(familyEventBus == null || familyEventBus.getWIshtag() == null){
            return;
        }
        finish();
        // This clears every sticky event on the default bus, not only WishEventBus, so the same
        // event is not delivered again to later subscribers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the default EventBus so that it receives no more events
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows a child-facing family-rules welcome pager whose radio dots stay in step with the pages,
 * plus one action button whose text and effect depend on the server's status. initView asks the
 * presenter for the introduction. welIntroductionCallBack stores type, status, rule, rtype and
 * authority and only then builds the adapter, so until that reply all five fields are 0 and the
 * pager has no pages. Page changes update the dots and the button through setTvToNextState, and a
 * button click reads the same fields to invite a parent, open the rule editor, or do nothing. The
 * shared flag key_famiy_rules is set on every click and makes later visits start on the action
 * page.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.AppPreference;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.bean.FamilyRulesWelBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.WelComeContrat;
import com.welvenia.homeschool.mvp.family_rules.adapter.ChildWelcomePagerAdapter;
import com.welvenia.homeschool.mvp.family_rules.presenter.WelPresenter;

import java.util.List;

@Route(path = "/homeschool/family_rules/ChildFamilyRulesWelComeAty", name = "家风家训-孩子的欢迎界面")
public class ChildFamilyRulesWelComeAty extends BaseActivity<WelComeContrat.Presenter> implements WelComeContrat.View, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_family_meeting_wel)
    ViewPager mViewPager;

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    @BindView(R.id.ib_back)
    ImageView ibBack;

    @BindView(R.id.rb_dot_01)
    RadioButton rbDot01;
    @BindView(R.id.rb_dot_02)
    RadioButton rbDot02;
    @BindView(R.id.rb_dot_03)
    RadioButton rbDot03;

    @BindView(R.id.tv_to_next)
    TextView tv_to_next;

    private List<Fragment> mFragments;
    private ChildWelcomePagerAdapter mAdapter;
    /**
     * This field and the four after it are copied from the bean in welIntroductionCallBack. Each
     * stays 0 until a 200 reply with non-null data arrives.
     */
    private int type;
    private int status;
    private int rule;
    private int rtype;
    private int authority;

    /**
     * Opens this screen with an empty bundle, so all of its state comes from the introduction
     * request and none from extras.
     */
    public static void startWelCome(Context mContext) {
        Bundle bd = new Bundle();
        NewIntentUtil.ParamtoNewActivity(mContext, ChildFamilyRulesWelComeAty.class, bd);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fm_rules_child_welcome;
    }

    @Override
    protected WelComeContrat.Presenter setPresenter() {
        return new WelPresenter();
    }

    @Override
    protected void initView() {
        mPresenter.getIntroduction();

        //选择默认的第1个按钮
        mRadioGroup.check(R.id.rb_dot_01);
        //选择监听事件
        mRadioGroup.setOnCheckedChangeListener(this);
        //页面滚动监听
        mViewPager.addOnPageChangeListener(this);

//        初始化 去邀请按钮 隐藏
        tv_to_next.setVisibility(View.GONE);
        tv_to_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before any branch runs, so even a click that matches no case
                // sets it, and initAdapter uses it on later visits to jump ahead. With every field
                // still 0, setting the flag is all a click does.
                AppPreference.setAppFlag("key_famiy_rules",true);
                // Type 0 with status 1 opens the invite-parent route with type 2 in the bundle.
                // Because of the else-if, rtype is checked only when status is not 1.
                if (type==0 &&status==1){
//                跳转家长 输入绑定页面
                    Bundle bd = new Bundle();
                    bd.putInt("type",2);
                    ARouterHelper.getInstance().build("/userModule/userSystem/InvitePartentAty",bd);


                }else if (type==0 &&rtype==1){
//                    邀请家长制定家风家训
                mPresenter.inviteParentMakeRule();
                }



                // For type 1, only rtype 1 leads anywhere: authority 1 opens FrNewRulesAty, and
                // any other authority shows a toast telling the child to invite a parent.
                if (type==1){
                    if (rtype==1){
//                        跳转编辑 规则的界面
                        if(authority==1){
                            Intent intent = new Intent(ChildFamilyRulesWelComeAty.this, FrNewRulesAty.class);
                            // The status extra is sent as the string "0", not as an int.
                            intent.putExtra("status", 0 + "");
                            startActivity(intent);
                            // Finishing here means that pressing back from the rule editor does
                            // not return to this welcome screen.
                            finish();

                        }else {
                            ToastUtil.showLogToast(ChildFamilyRulesWelComeAty.this,"请邀请孩子父母制定家风家训");
                        }
                    }
                }
            }
        });

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_dot_01) {
            mViewPager.setCurrentItem(0, false);
        } else if (checkedId == R.id.rb_dot_02) {
            mViewPager.setCurrentItem(1, false);
        } else if (checkedId == R.id.rb_dot_03) {
            mViewPager.setCurrentItem(2, false);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            mRadioGroup.check(R.id.rb_dot_01);
        } else if (position == 1) {
            mRadioGroup.check(R.id.rb_dot_02);
        } else if (position == 2) {
            mRadioGroup.check(R.id.rb_dot_03);
        }

        setTvToNextState(position);

    }

    /**
     * Page 0 always hides the button. Page 1 shows an invite text for type 0 when status is 1, or,
     * if status is not 1, when rtype is 1. Page 2 shows the add text only for type 1 with rule 1.
     * For example, type 0, status 0, rtype 1 on page 1 shows the invite-to-make-rules text. Any
     * other position leaves the button unchanged.
     */
    private void setTvToNextState(int position) {

        if (position==0){
            tv_to_next.setVisibility(View.GONE);

        }else if (position==1){

            if (type==0 && status==1){
                tv_to_next.setVisibility(View.VISIBLE);
                tv_to_next.setText("邀请家长绑定育联网账号");

            }else if(type==0 && rtype==1){
                tv_to_next.setVisibility(View.VISIBLE);
                tv_to_next.setText("邀请家长制定家风家训");
            }
            else {
                tv_to_next.setVisibility(View.GONE);
            }

        }else if (position==2){

            mRadioGroup.check(R.id.rb_dot_03);
            if (type==1 && rule==1){
                tv_to_next.setVisibility(View.VISIBLE);
                tv_to_next.setText("点击新增");
            }else {
                tv_to_next.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void welIntroductionCallBack(BaseResponse<FamilyRulesWelBean> introResponse) {
        if (introResponse.status == 200) {
            FamilyRulesWelBean stepBean = introResponse.data;

            if (stepBean != null) {
                type = stepBean.getType();
                status = stepBean.getStatus();
                rule = stepBean.getRule();
                rtype = stepBean.getRtype();
                authority = stepBean.getAuthority();

                // Type 0 hides the third dot, so only two dots are shown.
                if (type==0){
                    rbDot03.setVisibility(View.GONE);
                }else {
                    rbDot03.setVisibility(View.VISIBLE);
                }
                initAdapter();
            }
        } else {
            MyApplication.getInstance().ShowToast("网络异常~");
        }

    }

    @Override
    public void inviteCallback(BaseResponse response) {
        if (response.status == 200) {
            MyApplication.getInstance().ShowToast("已推送邀请通知");

            // new Handler() posts to the current thread's looper, so the screen closes three
            // seconds after the toast appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            },3000);
        } else {
            MyApplication.getInstance().ShowToast("网络异常~");
        }
    }

    /**
     * 加载初始化 适配器
     */
    private void initAdapter() {
        // The fragment list is chosen by type and built again on each successful introduction
        // reply.
        mFragments = mPresenter.getFragmentList(type);

        mAdapter = new ChildWelcomePagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);

        // When the flag is set and rtype is 1, type 0 starts on page 1 and any other type starts
        // on page 2. Checking the dot moves the pager through onCheckedChanged, and
        // setTvToNextState is then called directly to set the button for that page. For example,
        // type 1, rtype 1, rule 1 opens on the third page with the add button visible. Any other
        // rtype starts on page 0 with the button hidden.
        if (AppPreference.getAppFlag("key_famiy_rules")){
            if(type==0){

                if (rtype==1){
                    mRadioGroup.check(R.id.rb_dot_02);
                    setTvToNextState(1);
                }


            }else {
                if (rtype==1){
                    mRadioGroup.check(R.id.rb_dot_03);
                    setTvToNextState(2);
                }
                        }
        }




    }


}

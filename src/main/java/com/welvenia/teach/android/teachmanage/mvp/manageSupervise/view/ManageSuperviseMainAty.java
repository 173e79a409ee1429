/*
 * Main supervision screen with three tabs and a set of entry points, each of which opens another
 * activity. initView shows tab 0 and asks the presenter for the user's level, which comes back
 * through getCurrectUserLevel and is stored in level. switchTab and switchImg together keep one
 * tab panel visible, set its background image and select its tab icon. onClick routes each tapped
 * id to a target screen, and the work-place entries choose between two activities by level.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IManageSuperMainContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter.ManageSuperMainPresenter;

@Route(name = "管理督导主界面", path = "/teachManage/manageSupervise/ManageSuperviseMainAty")
public class ManageSuperviseMainAty extends BaseActivity<IManageSuperMainContract.Presenter> implements IManageSuperMainContract.View {
    @BindView(R.id.relDepart)
    RelativeLayout relDepart;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.imgTabOne)
    ImageView imgTabOne;
    @BindView(R.id.imgTabTwo)
    ImageView imgTabTwo;
    @BindView(R.id.imgTabThree)
    ImageView imgTabThree;
    @BindView(R.id.lin_tab_one)
    LinearLayout linTabOne;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.lin_tab_two)
    LinearLayout linTabTwo;
    @BindView(R.id.lin_tab_three)
    LinearLayout linTabThree;
    @BindView(R.id.relWorkPlaceShow)
    RelativeLayout relWorkPlaceShow;
    @BindView(R.id.relGxz)
    RelativeLayout relGxz;
    @BindView(R.id.ivHistory)
    ImageView ivHistory;
    @BindView(R.id.linCheckReport)
    LinearLayout linCheckReport;
    @BindView(R.id.linCheckList)
    LinearLayout linCheckList;
    @BindView(R.id.relPerformanceReport)
    RelativeLayout relPerformanceReport;
    @BindView(R.id.relQld)
    RelativeLayout relQld;

    /**
     * Starts at 0, so the first panel and background are shown on entry.
     */
    private int currentIndex = 0;
    /**
     * Stays 0 until the presenter answers, so a tap before then takes the branch for levels other
     * than 1 and 2.
     */
    private int level = 0; //用户等级

    @Override
    protected IManageSuperMainContract.Presenter setPresenter() {
        return new ManageSuperMainPresenter();
    }

    /**
     * Opens this screen through NewIntentUtil, passing 1 and an empty Bundle.
     */
    public static void startAty(Context context) {
        NewIntentUtil.haveResultNewActivity(context, ManageSuperviseMainAty.class, 1, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_manage_supervise_main;
    }

    @Override
    protected void initView() {
        super.initView();

        // The level is fetched after the tab is drawn; it only affects click routing, not the
        // layout.
        switchTab(currentIndex);
        mPresenter.getCurrectUserLevel();
    }

    /**
     * The parameter shadows the field of the same name; any index outside 0 to 2 hides all three
     * panels and leaves the background unchanged.
     */
    private void switchTab(int currentIndex) {
        switchImg(currentIndex);

        linTabOne.setVisibility(currentIndex == 0 ? View.VISIBLE : View.GONE);
        // tvRule is hidden for every tab.
        tvRule.setVisibility(View.GONE);
        linTabTwo.setVisibility(currentIndex == 1 ? View.VISIBLE : View.GONE);
        linTabThree.setVisibility(currentIndex == 2 ? View.VISIBLE : View.GONE);

        switch (currentIndex) {
            case 0:
                ivBg.setImageResource(R.mipmap.gldd_main_bg_1);
                break;
            case 1:
                ivBg.setImageResource(R.mipmap.gldd_main_bg_2);
                break;
            case 2:
                ivBg.setImageResource(R.mipmap.gldd_main_bg_3);
                break;
        }

    }

    /**
     * Exactly one icon is selected for indices 0 to 2; any other value leaves the previous
     * selection as it was.
     */
    private void switchImg(int currentIndex) {

        switch (currentIndex) {
            case 0:
                imgTabOne.setSelected(true);
                imgTabTwo.setSelected(false);
                imgTabThree.setSelected(false);
                break;
            case 1:
                imgTabOne.setSelected(false);
                imgTabTwo.setSelected(true);
                imgTabThree.setSelected(false);
                break;
            case 2:
                imgTabOne.setSelected(false);
                imgTabTwo.setSelected(false);
                imgTabThree.setSelected(true);
                break;
        }
    }


    @OnClick({R.id.iv_back, R.id.ivHistory,R.id.imgTabOne, R.id.imgTabTwo, R.id.imgTabThree,
            R.id.relDepart, R.id.relQld, R.id.relProCheck, R.id.relAdminCheck,
            R.id.relPerformanceReport, R.id.relWorkPlaceShow, R.id.linCheckList,
            R.id.linCheckReport, R.id.relFlowCheck, R.id.relGxz})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ivHistory) {
            SuperviseHistoryAty.startAty(this);
        } else if (id == R.id.imgTabTwo) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 77);

            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        } else if (id == R.id.imgTabThree) {
            // Levels 1 and 2 get WorkPlacePerformanceAty; every other level, including the default
            // 0, gets WorkPlaceShowAty with an empty string. relWorkPlaceShow below uses the same
            // split.
            if (level == 1 || level == 2) WorkPlacePerformanceAty.startAty(this);
            else WorkPlaceShowAty.startAty(this, "");
        } else if (id == R.id.relDepart) {              //各部门自查
            DepartmentSelfGovAty.startAty(this);
        } else if (id == R.id.relProCheck) {            //教务巡课
            FunInspAty.startAty(this);
        } else if (id == R.id.relAdminCheck) {          //行政巡课
            AdminInspAty.startAty(this);
        } else if (id == R.id.relPerformanceReport) {   //绩效报表
            TeachPerformanceReportAty.startAty(this);
        } else if (id == R.id.relFlowCheck) {           //流程检查
            FlowInspectionAty.startAty(this);
        } else if (id == R.id.relWorkPlaceShow) {       //教学工作场所-->教学绩效
            if (level == 1 || level == 2) WorkPlacePerformanceAty.startAty(this);
            else WorkPlaceShowAty.startAty(this, "");
        } else if (id == R.id.linCheckList) {           //督导报告清单
            Bundle bundle2 = new Bundle();
            bundle2.putInt("type", 77);

            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle2);
        }
    }

    @Override
    public void getCurrectUserLevel(int level) {
        this.level = level;
    }
}

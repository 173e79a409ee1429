/*
 * Builds a student screen with three switchable tab panels, a collapsing header whose toolbar
 * fades in as the app bar scrolls, and a set of entries that each open another screen through
 * ARouter routes, usually with a Bundle of type, title and remind values. initView sets up the
 * toolbar and its fade, selects tab one, then asks the presenter for the teacher's class list and
 * for an entrance record. The presenter answers through setTeacherClass and securityCallback. The
 * latter stores mType and mCtype, which decide which tab icons are shown and whether the class and
 * student enquiry entries open. Most click handlers are bound by ButterKnife and differ only in
 * route and type value.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.teaching_educating.IStuTeachingEducatingContract;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.StuEduIndexEntranceBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.presenter.StuTeachingEducatingPresenter;

import java.util.List;

/**
 * 学生教书育人
 */
@Route(path = "/studentModule/teaching_educating/StuTeachingEducatingIndexAty", name = "教书育人")
public class StuTeachingEducatingIndexAty extends BaseActivity<IStuTeachingEducatingContract.Presenter> implements IStuTeachingEducatingContract.View {


    @BindView(R.id.tvTitle01)
    TextView                   tvTitle01;
    @BindView(R.id.tv_read_rule)
    TextView tvReadRule;
    @BindView(R.id.img_Banner)
    ImageView                  img_banner;
    @BindView(R.id.ll_performRegistration)
    LinearLayout               llPerformRegistration;
    @BindView(R.id.ll_classAuto)
    LinearLayout               llClassAuto;

    @BindView(R.id.ll_class)
    LinearLayout               llClass;
    @BindView(R.id.tv_class)
    TextView                   tvClass;
    @BindView(R.id.ll_stu)
    LinearLayout               llStu;
    @BindView(R.id.ll_dorm)
    LinearLayout               llDorm;

    @BindView(R.id.imgTab01)
    ImageView imgTab01;
    @BindView(R.id.tvTab01)
    TextView  tvTab01;
    @BindView(R.id.clTab01)
    ConstraintLayout clTab01;
    @BindView(R.id.imgTab02)
    ImageView        imgTab02;
    @BindView(R.id.tvTab02)
    TextView  tvTab02;
    @BindView(R.id.clTab02)
    ConstraintLayout clTab02;
    @BindView(R.id.imgTab03)
    ImageView        imgTab03;
    @BindView(R.id.tvTab03)
    TextView  tvTab03;
    @BindView(R.id.clTab03)
    ConstraintLayout clTab03;

    @BindView(R.id.ll_tab_01)
    LinearLayout ll_tab_01;
    @BindView(R.id.ll_tab_02)
    LinearLayout ll_tab_02;
    @BindView(R.id.ll_tab_03)
    LinearLayout ll_tab_03;

    @BindView(R.id.ll_tab_float)
    LinearLayout        ll_tab_float;
    @BindView(R.id.v_line_01)
    View                v_line_01;
    @BindView(R.id.v_line_02)
    View                v_line_02;

    /**
     * Filled by setTeacherClass with the first element of the presenter's list; it stays null
     * until a non-empty list arrives.
     */
    private GradeTarget mCls;                                   //班级
    /**
     * Set by securityCallback. A value of 3 hides the tab strip, 1 shows two tabs, and any other
     * value shows all three. It is 0 until a status 200 response arrives.
     */
    private int mType;
    /**
     * Passed as the "ctype" extra to the enquiry screen. Like mType, a value of 0 blocks both
     * enquiry entries.
     */
    private int mCtype;
    /**
     * Looked up by id in initView rather than bound, so the scroll listener can change its
     * background alpha.
     */
    private Toolbar      toolbar;
    private AppBarLayout app_bar;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_teaching_educating_index;
    }

    @Override
    protected void initView() {
        super.initView();
        initToolBarNew();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        app_bar = (AppBarLayout) findViewById(R.id.app_bar);

        // Scroll distance in pixels over which the toolbar goes from transparent to opaque. For
        // example, at density 3 this is (int)(85*3+0.5) = 255 px.
        final int alphaMaxOffset = dpToPx(85);

        // Starts fully transparent so the header image shows through until the user scrolls.
        toolbar.getBackground().setAlpha(0);

        //使用addOnOffsetChangedListener回调
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses. With alphaMaxOffset 255 and an offset of -100, alpha is 100*255/255 =
                // 100. Multiplying before dividing keeps integer precision. Past -255 the alpha is
                // held at 255.
                if (verticalOffset > -alphaMaxOffset) {
                    toolbar.getBackground().setAlpha(-verticalOffset * 255 / alphaMaxOffset);
                } else {
                    toolbar.getBackground().setAlpha(255);
                }
            }
        });

        // Puts the screen in the tab-one state. The banner and the rule link are left as the
        // layout defines them.
        imgTab01.setSelected(true);
        imgTab02.setSelected(false);
        imgTab03.setSelected(false);
        ll_tab_01.setVisibility(View.VISIBLE);
        ll_tab_02.setVisibility(View.GONE);
        ll_tab_03.setVisibility(View.GONE);

        // Both requests are answered through the View callbacks below. Until securityCallback
        // runs, the enquiry entries refuse to open.
        getTeacherClass();
        mPresenter.security();

    }

    /**
     * Finds the toolbar and, on KitKat and later, makes the status bar transparent. It then pads
     * the toolbar down by the status bar height and sets its height to 46dp plus that height, so
     * its content clears the bar. Any exception is printed, and the toolbar keeps its layout size.
     */
    protected void initToolBarNew() {
        try {
            Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
            if (toolbar != null) {
                int statusBarHeight = getStatusBarHeightNew();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    openAndroidLStyle();
                    toolbar.setPadding(0, statusBarHeight, 0, 0);
                    // At density 2 with a 48 px status bar, dpToPx(46) gives (int)92.5 = 92, so
                    // the height becomes 92+48 = 140 px.
                    toolbar.getLayoutParams().height = dpToPx(46) + statusBarHeight;
                }
                // 返回
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The navigation icon closes the screen.
                        finish();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 5.0以上的手机打开原生系统通知栏需要打开这个属性
     */

    public void openAndroidLStyle() {
        // On Lollipop and later it clears the translucent flag and lays content out behind the
        // status bar with stable insets. It then lets the window draw the bar background and sets
        // it fully transparent. On KitKat only, the translucent-status flag is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0x00000000);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 通过反射的方式获取状态栏高度
     *
     * @return
     */
    public int getStatusBarHeightNew() {
        try {
            // Reads the status_bar_height resource id by reflection and converts it to pixels with
            // getDimensionPixelSize. On any failure it returns 0, so the toolbar gets no top
            // padding and a height of just 46dp.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            return getResources().getDimensionPixelSize(height);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    //dp转像素
    public static int dpToPx(float dp) {
        // Uses the system display metrics. Adding 0.5 rounds to the nearest pixel instead of
        // truncating: 46dp at density 2.625 gives 120.75+0.5 = 121.25, so 121.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    @Override
    protected IStuTeachingEducatingContract.Presenter setPresenter() {
        return new StuTeachingEducatingPresenter();
    }

    @OnClick(R.id.tv_read_rule)
    public void onTvReadRuleClicked() {
        // Uses the path-only build call, with no Bundle or context.
        ARouterHelper.getInstance().build("/studentModule/main_tool/NewIicatorExplainActivity");
    }

    /**
     * ClassAutoAty is reused with type 1 here, type 2 for tab one and type 3 for tab two. The
     * title and remind strings are what set each use apart on that screen.
     */
    @OnClick(R.id.ll_classAuto)
    public void onLlClassAutoClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("title", "班级自治");
        bundle.putString("remind", "班主任/班干部/任课老师对本班的管理监督");
        ARouterHelper.getInstance().build(this, "/studentModule/examine/ClassAutoAty", bundle, 1);
    }

    @OnClick(R.id.ll_performRegistration)
    public void onLlPerformRegistrationClicked() {
        Bundle bundle = new Bundle();
        // Passes an empty Bundle; the target gets no type or title.
        ARouterHelper.getInstance().build(this, "/studentModule/stu_performance_register/StuPerforRigMainAty", bundle, 1);

    }


    @OnClick(R.id.clTab01)
    public void onClTab01Clicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", "职能检查");
        bundle.putString("remind", "职能岗位教职工/学生干部可用 对所辖职责范围内的检查");
        ARouterHelper.getInstance().build(this, "/studentModule/examine/ClassAutoAty", bundle, 1);
    }

    @OnClick(R.id.clTab02)
    public void onClTab02Clicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putString("title", "行政检查");
        bundle.putString("remind", "校领导(治理层/决策层/管理层)对学校事务进行的抽当或巡查");
        ARouterHelper.getInstance().build(this, "/studentModule/examine/ClassAutoAty", bundle, 1);
    }

    @OnClick(R.id.clTab03)
    public void onClTab03Clicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        bundle.putString("title", "流动巡查");
        // FlowPatrolAty receives type 4 and a title but no remind text.
        ARouterHelper.getInstance().build(this, "/studentModule/examine/FlowPatrolAty", bundle, 1);
    }

    @OnClick(R.id.ll_check)
    public void onLlCheckClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        // Each web-view entry from here on passes only a numeric type to StuEduWebViewAty (1 and
        // 69 to 76). The type value is the only difference between them.
        ARouterHelper.getInstance().build(this, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
    }

    @OnClick(R.id.ll_class)
    public void onLlClassClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 73);
        ARouterHelper.getInstance().build(this, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
    }

    @OnClick(R.id.ll_stu)
    public void onLlStuClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 72);
        ARouterHelper.getInstance().build(this, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
    }

    @OnClick(R.id.ll_dorm)
    public void onLlDormClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 74);
        ARouterHelper.getInstance().build(this, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
    }

    @OnClick(R.id.ll_diligent_efforts)
    public void onLlDiligentEffortsClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 75);
        ARouterHelper.getInstance().build(this, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
    }

    @OnClick(R.id.ll_contribution)
    public void onLlContributionClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 76);
        ARouterHelper.getInstance().build(this, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
    }

    @OnClick(R.id.ll_new_paper)
    public void onLlNewPaperClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 69);
        ARouterHelper.getInstance().build(this, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
    }

    @OnClick(R.id.ll_day_paper)
    public void onLlDayPaperClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 70);
        ARouterHelper.getInstance().build(this, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
    }

    @OnClick(R.id.ll_statistics) //统计分析
    public void onLlStatistics() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 71);
        ARouterHelper.getInstance().build(this, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
    }

    @OnClick(R.id.ll_class_inquire)
    public void classInquire() {
        // The query is refused unless both mCtype and mType are nonzero. Before
        // securityCallback has set them, both are 0, so the query is refused.
        if (mCtype == 0 || mType == 0) {
            MyApp.getInstance().ShowToast("暂未关联班级，无法查询");
        } else {
            Intent intent = new Intent(this, StudentRecordsEnquiryAty.class);
            intent.putExtra("enquire_type", 0); //班务查询
            intent.putExtra("ctype", mCtype);
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_student_inquire)
    public void studentInquire() {
        // Uses the same guard as classInquire. enquire_type 1 selects the student query, where
        // classInquire uses 0.
        if (mCtype == 0 || mType == 0) {
            MyApp.getInstance().ShowToast("暂未关联班级，无法查询");
        } else {
            Intent intent = new Intent(this, StudentRecordsEnquiryAty.class);
            intent.putExtra("enquire_type", 1); //学生查询
            intent.putExtra("ctype", mCtype);
            startActivity(intent);
        }
    }


    public void getTeacherClass() {    //获取班主任班级
        mPresenter.getTeacherClass();
    }

    @Override
    public void setTeacherClass(List<GradeTarget> obj) {
        // Keeps only the first class. When ToolsUtil.isListNull reports the list as empty, mCls
        // keeps its earlier value.
        if (!ToolsUtil.isListNull(obj)) {
            mCls = obj.get(0);
        }
    }

    @Override
    public void securityCallback(BaseResponse<StuEduIndexEntranceBean> listBaseResponse) {
        // Only status 200 is applied. Any other status leaves mType and mCtype at 0 and the tabs
        // as initView set them, so both enquiries stay refused.
        if (listBaseResponse.status == 200) {
            StuEduIndexEntranceBean data = listBaseResponse.data;
            mType = data.getType();
            mCtype = data.getCtype();

            // Only the tab icons, the floating strip and the dividers change here. The panels
            // ll_tab_01 to ll_tab_03 keep whatever visibility they had, so panel one stays shown
            // after this call.
            if (mType == 3) {
                ll_tab_float.setVisibility(View.GONE);
                imgTab01.setVisibility(View.GONE);
                imgTab02.setVisibility(View.GONE);
                imgTab03.setVisibility(View.GONE);
                v_line_01.setVisibility(View.GONE);
                v_line_02.setVisibility(View.GONE);
            } else if (mType == 1) {
                ll_tab_float.setVisibility(View.VISIBLE);
                imgTab01.setVisibility(View.VISIBLE);
                imgTab02.setVisibility(View.VISIBLE);
                imgTab03.setVisibility(View.GONE);
                v_line_01.setVisibility(View.VISIBLE);
                v_line_02.setVisibility(View.GONE);
                imgTab01.setSelected(true);
            } else {
                ll_tab_float.setVisibility(View.VISIBLE);
                imgTab01.setVisibility(View.VISIBLE);
                imgTab02.setVisibility(View.VISIBLE);
                imgTab03.setVisibility(View.VISIBLE);
                v_line_01.setVisibility(View.VISIBLE);
                v_line_02.setVisibility(View.VISIBLE);
                imgTab01.setSelected(true);
            }

        }
    }

    @OnClick(R.id.tvTab01)
    public void onTvTab01Clicked() {

    }

    @OnClick(R.id.imgTab01)
    public void onImgTab01Clicked() {
        // Each image-tab handler selects its own icon, deselects the other two, shows only its own
        // panel and swaps the banner. The read-rule link is visible only while tab one is
        // selected.
        imgTab01.setSelected(true);
        imgTab02.setSelected(false);
        imgTab03.setSelected(false);
        ll_tab_01.setVisibility(View.VISIBLE);
        ll_tab_02.setVisibility(View.GONE);
        ll_tab_03.setVisibility(View.GONE);

        img_banner.setBackgroundResource(R.mipmap.icon_teaching_educating);
        tvReadRule.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.imgTab02)
    public void onImgTab02Clicked() {

        imgTab01.setSelected(false);
        imgTab02.setSelected(true);
        imgTab03.setSelected(false);
        ll_tab_01.setVisibility(View.GONE);
        ll_tab_02.setVisibility(View.VISIBLE);
        ll_tab_03.setVisibility(View.GONE);
        // Tab two hides the rule link that tab one shows.
        img_banner.setBackgroundResource(R.mipmap.stu_edu_p_background);
        tvReadRule.setVisibility(View.GONE);
    }

    @OnClick(R.id.imgTab03)
    public void onImgTab03Clicked() {
        imgTab01.setSelected(false);
        imgTab02.setSelected(false);
        imgTab03.setSelected(true);
        ll_tab_01.setVisibility(View.GONE);
        ll_tab_02.setVisibility(View.GONE);
        ll_tab_03.setVisibility(View.VISIBLE);
        // Tab three uses its own banner and also hides the rule link.
        img_banner.setBackgroundResource(R.mipmap.stu_edu_p_3_background);
        tvReadRule.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}

/*
 * Shows a school menu screen whose rows each open another screen, hiding rows the current user may
 * not use. initView reads two flags and the user type from MyApp, hides the matching rows, and
 * creates one Bundle that every click reuses. onViewClicked then either stores an int "type" code
 * in that bundle and opens WebSuperVisionExamReportAty, or opens PersonSonActivity,
 * SchoolOrganizationActivity or SOMSchoolActivity. getData is empty, so the screen loads nothing
 * itself.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class PersonnelActivity extends BaseRequActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;

    @BindView(R.id.organization_report)
    KeyValueView organization_report;
    @BindView(R.id.organization_SOM)
    KeyValueView organization_SOM;

    @BindView(R.id.beaful_school)
    KeyValueView beaful_school;
    @BindView(R.id.teacher_student_s)
    KeyValueView teacher_student_s;
    @BindView(R.id.regulatory_framework)
    KeyValueView regulatoryFramework;
    @BindView(R.id.notice_notice)
    KeyValueView noticeNotice;

    @BindView(R.id.honor)
    KeyValueView honor;
    @BindView(R.id.honour_b)
    KeyValueView honour_b;


    @BindView(R.id.persion_value)
    KeyValueView persionValue;
    /**
     * Created in initView and reused by every click, so a "type" stored by one click stays in it
     * for later launches, including launches whose case stores no type of its own.
     */
    private Bundle bundle;

    /**
     * Both flags are copied from MyApp in initView, and the click cases below test these copies
     * rather than asking MyApp again.
     */
    private boolean ismyschool = false;
    private boolean showrep = false;

    @Override
    public int setContentView() {
        return R.layout.activity_personnel;
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        new HeadLayoutModel(PersonnelActivity.this).setTitle("我的学校");
        ismyschool = MyApp.getInstance().getMySchool();
        showrep = MyApp.getInstance().showReport();
        // Only the row's visibility depends on ismyschool. The persion_value click case does not
        // test it, while the organization_school case does.
        if (!ismyschool) {
            persionValue.setVisibility(View.GONE);
        }
        // Both report rows depend on showrep, and their click cases check it again before
        // launching anything.
        if (!showrep) {
            organization_SOM.setVisibility(View.GONE);
            organization_report.setVisibility(View.GONE);
        }

        if (MyApp.getInstance().getUserType().intValue() == 21) {
            //用户类型21不显示法规章程和通知
            regulatoryFramework.setVisibility(View.GONE);
            noticeNotice.setVisibility(View.GONE);
        }
        bundle = new Bundle();
    }

    @Override
    public void getData() {

    }

    /**
     * Two ids, news_flash and organization_school, have no bound field but are still handled here,
     * so they must exist in the layout for binding to succeed.
     */
    @OnClick({R.id.news_flash, R.id.beaful_school, R.id.teacher_student_s, R.id.regulatory_framework, R.id.notice_notice,
            R.id.honor, R.id.honour_b, R.id.persion_value, R.id.organization_school, R.id.organization_report, R.id.organization_SOM})
    public void onViewClicked(View view) {
        // Each of the eleven ids in the annotation has a case. For the web-screen rows, the int
        // stored under "type" is the only thing that differs: a tap on honor, for example, stores
        // 7 and then opens WebSuperVisionExamReportAty with the bundle.
        switch (view.getId()) {
            case R.id.beaful_school:
                bundle.putInt("type", 5);
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class, 1, bundle);
                break;
            case R.id.teacher_student_s:
                bundle.putInt("type", 6);
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class, 1, bundle);
                break;
            case R.id.regulatory_framework:
                bundle.putInt("type", 11);
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class, 1, bundle);
                break;
            case R.id.notice_notice:
                bundle.putInt("type", 12);
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class, 1, bundle);
                break;
            case R.id.honor:
                bundle.putInt("type", 7);
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class, 1, bundle);
                break;
            case R.id.honour_b:
                bundle.putInt("type", 8);
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class, 1, bundle);
                break;
            // Opens the screen without the bundle, so no type code is passed.
            case R.id.persion_value:
                NewIntentUtil.noParamtoNewActivity(this, PersonSonActivity.class);
                break;
            // Opens only when ismyschool is true, passing the shared bundle with whatever type an
            // earlier click left in it.
            case R.id.organization_school:
                if (ismyschool) {
                    bundle.getString("type", "0");
                    NewIntentUtil.ParamtoNewActivity(this, SchoolOrganizationActivity.class, bundle);
                }
                break;
            case R.id.organization_report:
                // Stores code 32 and opens the web screen only when reports are enabled. This
                // launch goes through mContext, not this.
                if (showrep) {
                    bundle.putInt("type", 32);
                    NewIntentUtil.haveResultNewActivity(mContext, WebSuperVisionExamReportAty.class, 1, bundle);
                }
                break;
            case R.id.organization_SOM:
                if (showrep) {
                    bundle.getString("type", "0");
                    NewIntentUtil.ParamtoNewActivity(this, SOMSchoolActivity.class, bundle);
                }
                break;
            // Follows the same path as the other web rows, using code 13.
            case R.id.news_flash:
                bundle.putInt("type", 13);
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class, 1, bundle);
                break;
        }
    }
}

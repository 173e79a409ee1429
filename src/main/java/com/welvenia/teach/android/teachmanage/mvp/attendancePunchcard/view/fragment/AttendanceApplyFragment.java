/*
 * Shows attendance application entries for travel, replacement card, leave, going out and
 * overtime, and sends each tap to its screen or route. The fragment must be created with
 * newInstance, because initView reads the request code from the arguments. The presenter reports
 * back through setAuthority, which stores a status and a message, and through setOverTimeRid,
 * which opens a general form for the given id.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.teach.android.teachmanage.CommonForm.Util.FormClickUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.BusinessTripDeclarationAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceApplyContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AuthorityBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendanceApplyPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.ApplyReplaceCardAty;

public class AttendanceApplyFragment extends BaseFragment<IAttendanceApplyContract.Presenter> implements IAttendanceApplyContract.View
{
    @BindView(R.id.ll_abnormal)
    LinearLayout llAbnormal;
    @BindView(R.id.tv_leave_apply)
    TextView tvLeaveApply;
    @BindView(R.id.tv_going_out_apply)
    TextView tvGoingOutApply;
    @BindView(R.id.tv_overtime_apply)
    TextView tvOvertimeApply;
    @BindView(R.id.tv_replace_card_apply)
    TextView tvReplaceCardApply;
    @BindView(R.id.tv_abnormal)
    TextView tvAbnormal;

    @BindView(R.id.tv_travel_apply)
    TextView tvTravelApply;

    /**
     * Starts at 100 and is replaced in initView with the value passed to newInstance.
     */
    private int requCode = 100;
    private String msg = "";
    /**
     * Status from the presenter's authority bean; msg holds that bean's message.
     */
    private int authority;
    public static AttendanceApplyFragment newInstance(int requCode){
        AttendanceApplyFragment fragment = new AttendanceApplyFragment();
        Bundle args = new Bundle();
        args.putInt("requCode", requCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_frag_attendance_apply;
    }

    @Override
    protected void initView(View view) {
        // getArguments is null when the fragment was not created by newInstance, so that factory
        // is required.
        requCode = getArguments().getInt("requCode");
    }

    @Override
    protected IAttendanceApplyContract.Presenter setPresenter() {
        return new AttendanceApplyPresenter();
    }

    @Override
    public void setAuthority(AuthorityBean bean) {
        authority = bean.status;
        msg = bean.msg;
    }

    @OnClick({R.id.ll_abnormal, R.id.tv_leave_apply, R.id.tv_replace_card_apply, R.id.tv_travel_apply, R.id.tv_going_out_apply, R.id.tv_overtime_apply})
    public void onViewClicked(View view) {
        // Taps that come too close together are ignored, so a double tap opens only one screen.
        if (PreventRepeatCilck.isFastDoubleClick())
            return;

        switch (view.getId()) {
            case R.id.tv_travel_apply:    //出差申请
                NewIntentUtil.noParamtoNewActivity(mActivity, BusinessTripDeclarationAty.class);
                break;
            case R.id.tv_replace_card_apply:   // 补卡

                ApplyReplaceCardAty.startApplyReplaceCardAty(getActivity(), "");
                break;
            case R.id.ll_abnormal:
                break;
            case R.id.tv_leave_apply:  //  请假
                // Leave opens through the router by path, with a bundle carrying an sid entry.
                Bundle bundle = new Bundle();
                bundle.putString("sid", "");
                ARouterHelper.getInstance().build("/teachManage/AttendanceDeclaration/TeacherAttendanceReportAty",bundle);
                break;
            case R.id.tv_going_out_apply:   //  外出
                // Going out only shows a toast saying the feature is still in development.
                MyApp.getInstance().ShowToast("开发中，敬请期待");
                break;
            case R.id.tv_overtime_apply:   // 加班

                // Overtime opens by router path without a bundle.
                ARouterHelper.getInstance().build("/teachManage/OverTimeApply/SendOverTimeApplyAty");
                break;
                default:
                    break;
        }
    }

    @Override
    public void setOverTimeRid(String rid) {
        // Opens the general form for rid in the host activity.
        FormClickUtil.getInstance().requestGeneralForm(mActivity, rid);
    }
}

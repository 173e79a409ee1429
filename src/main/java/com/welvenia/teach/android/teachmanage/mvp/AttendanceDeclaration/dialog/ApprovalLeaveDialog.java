/*
 * Builds a non-cancelable approval dialog for a leave request that shows the applicant name, one
 * left/right row per SpstBean and a LeaveDurationAdp list of options. The chosen option's choose
 * value is kept in a field that both the adapter's check callback and setData update. Close and
 * cancel only dismiss. Confirm passes the typed text and the current choose to the listener, if
 * one is set, and then dismisses. The option list stays empty until setData supplies options.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AgreeOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.LeaveAgreeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.LeaveDurationAdp;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer holder for the Builder; it has no members of its own.
 */
public class ApprovalLeaveDialog {
    /**
     * 同意弹出框
     */
    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.ib_close)
        ImageButton ib_close;
        @BindView(R.id.et_content)
        ScrollEditText et_content;
        @BindView(R.id.tv_clockin_user)
        TextView tv_clockin_user;
        @BindView(R.id.ll_spst_time)
        LinearLayout ll_spst_time;
        @BindView(R.id.rv_leave_duration)
        RecyclerView rv_leave_duration;
        private OnDialogCallBackListner onDialogCallBackListner;
        private FragmentActivity activity;
        LeaveDurationAdp leaveDurationAdp;
        /**
         * Value sent to onConfirm; starts at 1 and is overwritten by setData or by a tap in the
         * option list.
         */
        private int choose = 1;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.teach_dialog_approval_leave_dialog);
            ButterKnife.bind(activity);
            this.activity = activity;
            // Back presses and outside touches do not close it, so the close, cancel and confirm
            // views are the ways out handled here.
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            et_content.addTextChangedListener(new MaxLengthWatcher(1000, et_content, activity));

            // The adapter starts with an empty list that setData fills later; its listener copies
            // the tapped option's choose into the field.
            leaveDurationAdp = new LeaveDurationAdp(getActivity(), new ArrayList<>());
            rv_leave_duration.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_leave_duration.setAdapter(leaveDurationAdp);
            leaveDurationAdp.setOnItemSelectListener(new LeaveDurationAdp.OnItemSelectListener() {
                @Override
                public void onItemCheck(AgreeOptionBean bean, int position) {
                    choose = bean.getChoose();
                }
            });
        }

        public void setData(LeaveAgreeBean leaveAgreeBean, int defChecked) {
            // A null bean leaves every view and choose as they were.
            if (leaveAgreeBean == null) {
                return;
            }
            tv_clockin_user.setText(leaveAgreeBean.getName());
            List<SpstBean> spstBeanList = leaveAgreeBean.getChilds();
            // Rows are cleared first so repeated calls replace rather than append; a null or empty
            // child list leaves the container empty.
            ll_spst_time.removeAllViews();
            if (spstBeanList != null && spstBeanList.size() > 0) {
                for (SpstBean s : spstBeanList) {
                    View v = LayoutInflater.from(activity).inflate(R.layout.view_left_right_default, ll_spst_time, false);
                    TextView tv_left = v.findViewById(R.id.tv_left);
                    TextView tv_right = v.findViewById(R.id.tv_right);
                    tv_left.setText(s.getSp());
                    tv_right.setText(s.getSt());
                    ll_spst_time.addView(v);
                }
            }
            List<AgreeOptionBean> agreeOptionBeanList = leaveAgreeBean.getOptions();
            if (agreeOptionBeanList != null) {
                leaveDurationAdp.setDataList(agreeOptionBeanList, defChecked);
                // choose follows the options' checked flags, not defChecked, and the last checked
                // option wins. With checked flags 1, 0, 1 and choose values 2, 3, 4, choose ends
                // as 4. If none is checked or the list is null, choose keeps its earlier value.
                for (int i = 0; i < agreeOptionBeanList.size(); i++) {
                    AgreeOptionBean agreeOptionBean = agreeOptionBeanList.get(i);
                    if (agreeOptionBean.getChecked() == 1) {
                        choose = agreeOptionBean.getChoose();
                    }
                }
            }
        }

        @OnClick({R.id.ib_close, R.id.tv_cancel, R.id.tv_confirm})
        public void onViewClicked(View view) {
            int id = view.getId();
            if (id == R.id.ib_close) {
                dismiss();
            } else if (id == R.id.tv_cancel) {
                dismiss();
            } else if (id == R.id.tv_confirm) {
                // The text is not checked for emptiness here, and dismiss runs whether or not a
                // listener is set.
                if (onDialogCallBackListner != null) {
                    String content = et_content.getText().toString();
                    onDialogCallBackListner.onConfirm(content, choose);
                }
                dismiss();
            }
        }

        public interface OnDialogCallBackListner {
            void onConfirm(String content, int choose);
        }

        public void setOnDialogCallBackListner(OnDialogCallBackListner onDialogCallBackListner) {
            this.onDialogCallBackListner = onDialogCallBackListner;
        }
    }
}

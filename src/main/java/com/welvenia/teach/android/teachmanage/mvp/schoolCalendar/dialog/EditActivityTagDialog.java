/*
 * Dialog for editing a schedule tag: the Builder inflates its layout, prepares a wheel of order
 * numbers 1 to 19, and reports user choices through OnDialogClickListener. Callers set the
 * listener and the tag data together with its list position. Delete passes that position back.
 * Confirm passes the trimmed tag name, the picked order as an int and the position, and refuses an
 * empty name or a missing order with a toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.dialogs.PayRegisterListFilterDialog;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.TagManageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * desc : 编辑日程标签弹框
 * </pre>
 */
public class EditActivityTagDialog {

    public static final class Builder extends MyDialogFragment.Builder<PayRegisterListFilterDialog.Builder> {
        Context context;

        @BindView(R.id.tv_edit_tag)
        TextView tvEditTag;
        @BindView(R.id.et_input_tag)
        EditText etInputTag;
        @BindView(R.id.tv_label_order)
        TextView tvLabelOrder;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        TagManageBean tabBean;

        List<GradeTarget> orderList = new ArrayList<>();
        private WheelBottomPopWindow popWindow;
        /**
         * Stays empty until an order is confirmed in the wheel; confirm uses this value, not the
         * label text, as the order.
         */
        private String sname = "";

        OnDialogClickListener mListener;
        /**
         * Stays -1 until setTagManageBean supplies the clicked position, and is passed unchanged
         * to both callbacks.
         */
        private int mPosition = -1;

        public Builder(FragmentActivity context) {
            super(context);
            this.context = context;
            setContentView(R.layout.dialog_edit_activity_tag);
            initView();
            // Must run in the constructor so popWindow exists before any order click.
            initOrderData();
        }

        private void initView() {

        }


        public Builder setLinstener(OnDialogClickListener listener) {
            this.mListener = listener;
            return this;
        }

        /**
         * 设置回显数据
         *
         * @param tabsBean
         * @param position 具体点击的是哪个position
         * @return
         */
        public Builder setTagManageBean(TagManageBean tabsBean, int position) {
            this.tabBean = tabsBean;
            mPosition = position;

            if (tabBean != null) {
            }
            return this;
        }

        @OnClick({R.id.tv_label_order, R.id.tv_delete, R.id.tv_sure})
        public void onViewClicked(View view) {
            // Ignores a click that follows another too quickly.
            if (ViewUtil.isFastDoubleClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_label_order:
                    popWindow.showPopWindow(view);
                    break;
                case R.id.tv_delete:
                    if (mListener != null) {
                        mListener.onClickDeleteIcon(mPosition);
                    }
                    break;
                case R.id.tv_sure:
                    // Trimmed, so a name made only of spaces counts as empty.
                    String inputTag = etInputTag.getText().toString().trim();
                    if (TextUtils.isEmpty(inputTag)) {
                        MyApp.getInstance().ShowToast("请输入标签名字");
                        return;
                    }

                    String order = tvLabelOrder.getText().toString();
                    if (TextUtils.isEmpty(order)) {
                    }
                    if (TextUtils.isEmpty(sname)) {
                        MyApp.getInstance().ShowToast("请选择标签顺序");
                        return;
                    }
                    // Without a listener, the input is validated but nothing is reported.
                    if (mListener != null) {
                        // sname starts as an empty string, so the check above requires an order
                        // to be picked before Integer.parseInt.
                        mListener.onClickSureIcon(inputTag, Integer.parseInt(sname), mPosition);
                    }
                    break;
            }
        }

        private void initOrderData() {
            orderList.clear();
            // Builds 19 entries, "1" through "19", each GradeTarget getting the same text in both
            // fields.
            for (int i = 1; i < 20; i++) {
                orderList.add(new GradeTarget("" + i, "" + i));
            }
            popWindow = new WheelBottomPopWindow(context, R.layout.show_time_popup_window, new PopActionCallBack() {
                @Override
                public void Confirm(Object data) {
                    GradeTarget gradeTarget = (GradeTarget) data;
                    if (gradeTarget != null) {
                        // The chosen entry updates both the stored order and the visible label,
                        // keeping them in step.
                        sname = gradeTarget.getSname();
                        tvLabelOrder.setText(sname);
                    }
                }

                @Override
                public void Cancle() {

                }
            });
            popWindow.setData(orderList);
        }


        /**
         * Package-private, so only classes in this package can implement it.
         */
        interface OnDialogClickListener {
            void onClickDeleteIcon(int position);

            void onClickSureIcon(String inputTag, int sname, int position);
        }
    }
}

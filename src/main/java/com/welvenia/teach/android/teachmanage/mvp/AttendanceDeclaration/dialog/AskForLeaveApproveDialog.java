/*
 * Builds a small explanation dialog. The builder inflates a shared title-and-content layout, fills
 * both text views with fixed strings, and wires the confirm button to close the dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Help of the leave report screen (its title bar's question mark); closes on the confirm button.
 */
public final class AskForLeaveApproveDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        public Builder(FragmentActivity activity) {
            super(activity);
            // setContentView must run before the findViewById calls below, because those views are
            // looked up in this layout.
            setContentView(R.layout.teach_dialog_apply_des);
            TextView tvTitle = findViewById(R.id.tv_title);
            TextView tvContent = findViewById(R.id.tv_content);
            tvTitle.setText("请假申请说明");
            tvContent.setText("[请假申请] 选择请假类型和起止时间（可按上午、下午），系统计算请假时长；填写事由、选择审批人后提交，审批通过后计入考勤。");
            findViewById(R.id.tv_sure).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}

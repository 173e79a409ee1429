/*
 * Builds a dialog that first shows a fixed rules title, then requests the attendance group for the
 * given gid. When the response arrives, it replaces the title with the group name and fills the
 * body with the time info and the punch-card type. The request starts inside the constructor, so
 * the body keeps its layout text until the answer comes back. A null response or null data leaves
 * both views unchanged.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CtypesListBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.GroupInfoBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

/**
 * 考勤规则: loads the attendance group (gid) from the server and shows its name, work times and
 * punch-card type.
 */
public class AttendanceRulesDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        private final TextView tvTitle;
        private final TextView tvContent;

        public Builder(FragmentActivity activity, String gid) {
            super(activity);
            setContentView(R.layout.teach_dialog_apply_des);
            tvTitle = findViewById(R.id.tv_title);
            tvContent = findViewById(R.id.tv_content);
            tvTitle.setText(R.string.teach_str_attendance_rules);
            findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Any request failure is left to ResultObserver; setGroup is called only for a
            // non-null response carrying non-null data.
            XRetrofit.create(TeachApiService.class).checkGroupInfo(gid)
                    .compose(RxSchedulers.<BaseResponse<GroupInfoBean>>observable())
                    .subscribe(new ResultObserver<BaseResponse<GroupInfoBean>>() {
                        @Override
                        protected void onResult(BaseResponse<GroupInfoBean> response) {
                            if (response != null && response.data != null) {
                                setGroup(response.data);
                            }
                        }
                    });
        }

        private void setGroup(GroupInfoBean group) {
            StringBuilder sb = new StringBuilder();
            // A null group name keeps the rules title set in the constructor.
            if (group.getGname() != null) {
                tvTitle.setText(group.getGname());
            }
            if (group.getTimesList() != null && group.getTimesList().getTimeinfo() != null) {
                sb.append(group.getTimesList().getTimeinfo());
            }
            CtypesListBean ctypes = group.getCtypesList();
            if (ctypes != null && ctypes.getCtype() != null) {
                // The newline is added only when time info was written first, so a type without
                // time info gets no leading blank line. For example, timeinfo "A" and ctype "B"
                // give "A\nB", while ctype alone gives "B".
                if (sb.length() > 0) sb.append('\n');
                sb.append(ctypes.getCtype());
            }
            // setText always runs, so when neither part is present the body becomes empty.
            tvContent.setText(sb.toString());
        }
    }
}

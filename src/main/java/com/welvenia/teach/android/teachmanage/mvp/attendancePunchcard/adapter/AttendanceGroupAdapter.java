/*
 * Shows the attendance group list with a switch to turn each group on or off and a button to edit
 * the group. Turning a group on is a chain of steps: a confirm dialog, then a server check for
 * users who also belong to other groups, then, if needed, a second dialog for how to handle those
 * users, and finally the state-change request. Turning a group off skips the check and goes
 * straight to the state change. After each step the adapter redraws all rows from each bean's
 * status, so the switch ends up showing whatever the last request or cancel left in the bean.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceGroupItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckGroupUserBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.AttendanceGroupSettingDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.LoadingDialog;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The context must be a FragmentActivity, because both dialogs cast it to one.
 */
public class AttendanceGroupAdapter extends RecyclerView.Adapter<AttendanceGroupAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor and setDataList keep the caller's list as it is, so status changes made here
     * land on the same bean objects the caller holds.
     */
    private List<AttendanceGroupItemBean>dataList = new ArrayList<>();

    /**
     * Sent with the check request only when it is non-empty, so calling setDepartid is optional.
     */
    private String departid;
    public OnEventClickListen onEventClickListen;

    public AttendanceGroupAdapter(Context context, List<AttendanceGroupItemBean>dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public AttendanceGroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_attendance_group,viewGroup,false);
        return new AttendanceGroupAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AttendanceGroupAdapter.ViewHolder viewHolder, int i) {
        // The bean is final so the click listeners below act on this row's bean even after the
        // view is reused.
        final AttendanceGroupItemBean bean = dataList.get(i);
        viewHolder.tv_group_name.setText(bean.getGname());
        viewHolder.tv_user_counts.setText(bean.getUsers());
        viewHolder.tv_term_date.setText(bean.getCycle());

        // The time ranges are joined in list order with no separator between them.
        if(!ToolsUtil.isListNull(bean.getTimes())){
            List<String>list = bean.getTimes();
            String showStr = "";
            for (String str : list) {
                showStr = showStr + str;
            }
            viewHolder.tv_times.setText(showStr);
        }

        // An empty type string is replaced with a fallback resource string.
        viewHolder.tv_type.setText("".equals(bean.getType())?mContext.getString(R.string.teach_str_approve_null):bean.getType());

        // Status 1 means on and any other value shows the switch off; rebinding after a cancel or
        // failure relies on this to put the switch back.
        final int status = bean.getStatus();
        viewHolder.scheckBox.initChecked(status == 1);

        viewHolder.scheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View v, boolean isChecked) {
                // 1 asks to turn the group on and 2 asks to turn it off, matching the status
                // values in the bean.
                int sts = isChecked? 1:2;
                if(isChecked){
                    showConfirmDialog(bean, sts, true, mContext.getString(R.string.str_open_attendance_group));
                }else{
                    showConfirmDialog(bean, sts, false, mContext.getString(R.string.str_close_attendance_group));
                }
            }
        });

        viewHolder.btn_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onEventClickListen!=null){
                    onEventClickListen.onModifyAttendanceGroupEvent(bean.getGid());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Replaces the list and redraws every row; no diff is computed.
     */
    public void setDataList(List<AttendanceGroupItemBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * On cancel it only resets the bean. On confirm it opens a group through the server check but
     * closes it directly.
     */
    private void showConfirmDialog(final AttendanceGroupItemBean bean, final int sts, final boolean isOpen, String msg) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder((FragmentActivity) mContext);
        builder.setTitle(mContext.getString(R.string.str_tips))
                .setContent(msg,R.color.color_666666)
                .setBotmLeftRightTxt(mContext.getString(R.string.cancle),R.color.main_grey_color
                        ,mContext.getString(R.string.sure),R.color.main_color)
                .setAction(new SimpleDialog.SimpleActionCallBack() {
                    @Override
                    public void leftAction() {
                        // Puts the bean back to the opposite of the requested status. For example,
                        // a user switches on (sts 1) and then cancels: the bean becomes 2, and the
                        // rebind shows the switch off again.
                        bean.setStatus(sts == 1?2:1);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void rightAction() {
                        if(isOpen){
                            checkAttendanceGroup(bean,sts);
                        }else{
                            // The type 1 passed here has no effect on a close, because state is
                            // only sent when status is 1.
                            changeAttendanceGroupState(bean,sts,1);
                        }
                    }
                })
                .show();
    }

    /**
     * 修改考勤组状态
     * @param bean
     * @param status 1启用 2关闭
     */
    private void checkAttendanceGroup(final AttendanceGroupItemBean bean, final int status){
        // The loading dialog shown here stays up into changeAttendanceGroupState;
        // showAttendLoading does not show it twice.
        showAttendLoading("");
        Map<String, Object>param = new HashMap<>();
        param.put("gid",bean.getGid());

        if(!TextUtils.isEmpty(departid)){
            param.put("departid",departid);
        }

        XRetrofit.create(TeachApiService.class)
                .checkAttendanceGroup(XRetrofit.getRequestBody(param))
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<CheckGroupUserBean>>() {
                    @Override
                    protected void onResult(BaseResponse<CheckGroupUserBean> data) {
                        // State 0 means no users clash with other groups, so the group is enabled
                        // at once with type 1. State 1 means count users clash, and the user has
                        // to pick how to handle them.
                        if(data!=null&&data.status == 200){
                            CheckGroupUserBean checkBean = data.data;
                            int number = checkBean.getCount();
                            int state = checkBean.getState();
                            if(state == 0){//返回值 0-全都开启可以直接处理 1-考勤组内人员跟其他考勤组重复 提示用户 展示重复人数及对应考勤组信息
                                changeAttendanceGroupState(bean, status, 1);
                            }else if(state == 1){
                                showChangeDialog(bean,status,number);
                            }

                        }else {
                            // On a failed response the bean is not changed.
                            ToastUtil.showLogToast(mContext, data.msg);
                            hideAttendLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideAttendLoading();
                    }
                });
    }

    /**
     *
     * @param bean
     * @param status 1启用 2关闭
     * @param type
     */
    private void changeAttendanceGroupState(final AttendanceGroupItemBean bean, final int status,int type){
        // type is the state value the server receives when a group is enabled. It is 1 for a
        // direct enable, or the option the user picked in showChangeDialog.
        Map<String,Object>map = new HashMap<>();
        map.put("gid",bean.getGid());
        map.put("status",status);
        // Only enabling sends state and shows loading; disabling sends just gid and status.
        if(status == 1){
            map.put("state",type);
            showAttendLoading("");
        }

        XRetrofit.create(TeachApiService.class)
                .changeAttendanceGroupState(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        // The bean changes only on success. On failure it keeps its old status,
                        // and the rebind below flips the switch back.
                        if(data!=null&&data.status == 200){
                            if(status == 1){
                                bean.setStatus(1);
                                ToastUtil.showLogToast(mContext,mContext.getString(R.string.str_attendance_group_is_open));
                                hideAttendLoading();
                            }else if(status == 2){
                                bean.setStatus(2);
                                ToastUtil.showLogToast(mContext,mContext.getString(R.string.str_attendance_group_is_close));
                            }
                        }else{
                            ToastUtil.showLogToast(mContext,data.msg);
                            hideAttendLoading();
                        }
                        // Runs after success and after failure alike, so every switch matches its
                        // bean's status.
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * The title shows the number of clashing users. Confirming sends the state the dialog returns.
     */
    private void showChangeDialog(final AttendanceGroupItemBean bean, final int status, int number){
        AttendanceGroupSettingDialog.Builder builder = new AttendanceGroupSettingDialog.Builder((FragmentActivity) mContext);
        builder.setTitle(String.format(mContext.getString(R.string.str_check_attendance_group_user),number));
        builder.setOnDialogCallBackListner(new AttendanceGroupSettingDialog.Builder.OnDialogCallBackListner() {
            @Override
            public void onConfirm(int state) {
                changeAttendanceGroupState(bean,status,state);
            }

            @Override
            public void onCancel() {
                // Cancel leaves the bean unchanged, so rebinding moves the user's switch back to
                // the stored status.
                notifyDataSetChanged();
            }
        });
        builder.show();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_group_name;
        private SCheckBox scheckBox;
        private TextView tv_user_counts;
        private TextView tv_term_date;
        private TextView tv_times;
        private TextView tv_type;
        private ImageButton btn_modify;

        public ViewHolder(View contentView) {
            super(contentView);

            tv_group_name = contentView.findViewById(R.id.tv_group_name);
            scheckBox = contentView.findViewById(R.id.scheckBox);
            tv_user_counts = contentView.findViewById(R.id.tv_user_counts);
            tv_term_date = contentView.findViewById(R.id.tv_term_date);
            tv_times = contentView.findViewById(R.id.tv_times);
            tv_type = contentView.findViewById(R.id.tv_type);
            btn_modify = contentView.findViewById(R.id.btn_modify);
        }
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    /**
     * Implemented by the screen that opens the group editor; it receives the group's gid.
     */
    public interface OnEventClickListen{
        //修改考勤组信息
        void onModifyAttendanceGroupEvent(String gid);
    }

    public void setOnItemClickListen(OnEventClickListen onEventClickListen){
        this.onEventClickListen = onEventClickListen;
    }

    /**
     * Shared by all rows, so only one loading dialog exists at a time.
     */
    LoadingDialog loadingDialog;
    public void showAttendLoading(String mgs) {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext, R.style.teach_dialog_style, "");
        }
        // The check-then-change path calls this twice; this guard keeps a single dialog on screen.
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    public void hideAttendLoading() {
        if (loadingDialog != null) {
            // Dropping the reference makes the next showAttendLoading build a new dialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}

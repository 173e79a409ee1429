/*
 * Centred filter popup for approval states and a submission time range. Four state buttons each
 * toggle both their selected look and the presence of a code "1"–"4" in stateList. The confirm
 * action hands that list to the callback. The time rows pass their TextViews to the callback so it
 * can pick and show a time. Showing the popup dims the host Activity window to alpha 0.6, and
 * dismissing restores it to 1.
 */
package com.welvenia.homeschool.dialogs.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.interfaces.ActionCallBack;

import java.util.ArrayList;
import java.util.List;

public class FilterPopupWindow extends PopupWindow implements View.OnClickListener {
    private ActionCallBack actionCallback;
    private Context context;
    private Activity aty;
    private Button btn_approval,btn_approved,btn_revoke,btn_reject;
    private TextView tv_start_time,tv_end_time;
    private LinearLayout ll_start_time,ll_end_time;
    private String startTime="提交开始时间",endTime="提交结束时间";
    private String state;
    /**
     * The full constructor replaces this with the caller's list, so the toggles in onClick edit
     * that same list object.
     */
    private List<String> stateList=new ArrayList<>();
    public FilterPopupWindow(Context context, ActionCallBack actionCallback) {
        // Only context is set here; no content view, callback or buttons are built.
        this.context = context;
    }
    public FilterPopupWindow(Context context, List<String> list, String startTime, String endTime, ActionCallBack actionCallback) {
        this.context = context;
        View inflate;
        this.actionCallback = actionCallback;
        // The cast throws ClassCastException unless context is an Activity. aty is needed to
        // change the window alpha.
        aty = (Activity) context;
        this.stateList=list;
        Log.e("TAG",list.size()+"返回数据");
        inflate = View.inflate(context, R.layout.pop_up_filter, null);
        int padding = DensityUtil.dip2px(context, 15);
        // Screen width minus 15dp on each side; for example, a 1080px screen at density 3 gives
        // padding 45 and width 990.
        int width = MyApplication.getInstance().getScreenWidth() - (padding * 2);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可以获取集点
        setFocusable(true);
        // 设置弹窗内可点击
        setTouchable(true);
        // 设置弹窗外可点击
        setOutsideTouchable(true);
        // 设置popupwindow可点击
        setBackgroundDrawable(new BitmapDrawable());
        // 添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        setOnDismissListener(new poponDismissListener());
        setContentView(inflate);
        btn_approval = inflate.findViewById(R.id.btn_approval);
        btn_approved = inflate.findViewById(R.id.btn_approved);
        btn_revoke = inflate.findViewById(R.id.btn_revoke);
        btn_reject = inflate.findViewById(R.id.btn_reject);
        TextView tv_cancle = inflate.findViewById(R.id.tv_cancle);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        tv_start_time=inflate.findViewById(R.id.tv_start_time);
        tv_end_time=inflate.findViewById(R.id.tv_end_time);
        ll_start_time=inflate.findViewById(R.id.ll_start_time);
        ll_end_time=inflate.findViewById(R.id.ll_end_time);
        ImageView iv_close=inflate.findViewById(R.id.iv_close);
        TextView tv_clear_time=inflate.findViewById(R.id.tv_clear_time);
        tv_cancle.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        btn_approval.setOnClickListener(this);
        btn_approved.setOnClickListener(this);
        btn_revoke.setOnClickListener(this);
        btn_reject.setOnClickListener(this);
        ll_start_time.setOnClickListener(this);
        ll_end_time.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_clear_time.setOnClickListener(this);
        // Makes the buttons reflect preselected codes before any click.
        initApprovalState(list);
        // A null or empty time falls back to the placeholder label.
        if (TextUtils.isEmpty(startTime)){
            tv_start_time.setText("提交开始时间");

        }else {
            tv_start_time.setText(startTime);
        }
        if (TextUtils.isEmpty(endTime)){
            tv_end_time.setText("提交结束时间");
        }else {
            tv_end_time.setText(endTime);
        }
    }

    /**
     * 根据已选状态设置审批状态按钮的选中效果
     */
    private void initApprovalState(List<String> list) {
        // Codes map "1" to approval, "2" to approved, "3" to reject and "4" to revoke. Unknown
        // codes are ignored, and duplicates just set the same button again.
        for (int i=0;i<list.size();i++){
            switch (list.get(i)){
                case "1":
                    btn_approval.setSelected(true);
                    break;
                case "2":
                    btn_approved.setSelected(true);
                    break;
                case "3":
                    btn_reject.setSelected(true);
                    break;
                case "4":
                    btn_revoke.setSelected(true);
                    break;
            }
        }

    }

    public void showPopWindow(View v) {
        showAtLocation(v, Gravity.CENTER_VERTICAL, 0, 0);
        // poponDismissListener sets alpha back to 1, so every way of dismissing undims the window.
        backgroundAlpha(0.6f);
    }

    /**
     * 关闭popwindow后的背景效果
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {

            backgroundAlpha(1f);

        }

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        aty.getWindow().setAttributes(lp);
    }
    public void setSelectTime(String stime,String etime){
        // Only stores the values; the labels already shown are not changed.
        startTime=stime;
        endTime=etime;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancle) {
            // The popup is closed before the callback runs, and the state list is not reported on
            // cancel.
            dismiss();
            actionCallback.cancleActionCallBack();
        } else if (v.getId() == R.id.tv_sure) {
            dismiss();
            // Reports the list including every toggle made while the popup was open.
            actionCallback.sureActionCallBack(stateList);
        } else if (v.getId() == R.id.btn_approval) {
            // Selected state and list membership flip together. The contains checks keep each code
            // in the list at most once, and remove takes the String, so it removes by value rather
            // than index.
            if (btn_approval.isSelected()){
                btn_approval.setSelected(false);
                if (stateList.contains("1")){
                    stateList.remove("1");
                }
            }else {
                btn_approval.setSelected(true);
                if (!stateList.contains("1")){
                    stateList.add("1");
                }
            }
        } else if (v.getId() == R.id.btn_approved) {
            if (btn_approved.isSelected()){
                btn_approved.setSelected(false);
                if (stateList.contains("2")){
                    stateList.remove("2");
                }
            }else {
                btn_approved.setSelected(true);
                if (!stateList.contains("2")){
                    stateList.add("2");
                }
            }
        } else if (v.getId() == R.id.btn_reject) {
            if (btn_reject.isSelected()){
                btn_reject.setSelected(false);
                if (stateList.contains("3")){
                    stateList.remove("3");
                }
            }else {
                btn_reject.setSelected(true);
                if (!stateList.contains("3")){
                    stateList.add("3");
                }
            }
        } else if (v.getId() == R.id.btn_revoke) {
            if (btn_revoke.isSelected()){
                btn_revoke.setSelected(false);
                if (stateList.contains("4")){
                    stateList.remove("4");
                }
            }else {
                btn_revoke.setSelected(true);
                if (!stateList.contains("4")){
                    stateList.add("4");
                }
            }
            // Logs only after the revoke toggle.
            Log.e("TAG",stateList.size()+"返回");
        }  else if (v.getId() == R.id.ll_start_time) {
            // The start-time row reports the current states before asking for a start time; the
            // end-time row does not report them.
            actionCallback.sureActionCallBack(stateList);
            actionCallback.submitStartTimeCallBack(tv_start_time);
        } else if (v.getId() == R.id.ll_end_time) {
            actionCallback.submitEndTimeCallBack(tv_end_time);
        }else if (v.getId() == R.id.tv_clear_time) {
            // Resets only the time labels to placeholders; state buttons and stateList are
            // untouched.
            tv_start_time.setText("提交开始时间");
            tv_end_time.setText("提交结束时间");
            actionCallback.clearActionCallBack();
        }else if (v.getId() == R.id.iv_close) {
            // Closes without calling any callback, unlike cancel and confirm.
            dismiss();
        }
    }
}

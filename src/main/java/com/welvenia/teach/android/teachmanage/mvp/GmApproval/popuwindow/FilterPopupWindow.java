/*
 * Popup that filters approvals by status and submission time. The main constructor inflates and
 * sizes the layout, marks status buttons whose codes are in the given list and fills the time
 * labels. Status taps toggle a button and add or remove its code in that same list, so the
 * caller's list changes in place. Showing the popup dims the host activity and dismissal restores
 * it; confirm, cancel, clear and time taps go to ActionCallBack.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.popuwindow;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.interfaces.ActionCallBack;

import java.util.ArrayList;
import java.util.List;

public class FilterPopupWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private Activity aty;
    private TextView tvCancle, tvSure;
    private Button btnApproval, btnApproved, btnRevoke, btnReject;
    private ActionCallBack actionCallback;
    private LinearLayout llStartTime, llEndTime;
    private TextView tvStartTime, tvEndTime;
    private String startTime = "提交开始时间", endTime = "提交结束时间";
    private String state;
    private List<String> stateList = new ArrayList<>();

    /**
     * Keeps only the context: no layout is inflated, no listeners are wired and the callback stays
     * null.
     */
    public FilterPopupWindow(Context context, ActionCallBack actionCallBack) {
        this.context = context;
    }

    public FilterPopupWindow(Context context, List<String> stateList, String startTime, String endTime, ActionCallBack actionCallBack) {
        this.context = context;
        this.actionCallback = actionCallBack;
        // context must be an Activity, since the cast fails otherwise and backgroundAlpha needs
        // its window.
        aty = (Activity) context;
        // Kept by reference, not copied, so later toggles edit the caller's list; it must be
        // non-null, because the next line reads its size.
        this.stateList = stateList;
        Log.e("TAG", stateList.size() + "返回数据");
        View view = View.inflate(context, R.layout.pop_up_filter, null);
        // Width is screen width minus 15 dp per side: if dip2px gives 30 px, a 1080 px screen
        // yields 1080 − 60 = 1020 px.
        int dimen = DensityUtil.dip2px(context, 15);
        this.setWidth(MyApp.getInstance().getScreenWidth() - dimen * 2);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A background drawable together with focus and outside-touchable lets a tap outside close
        // the popup.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
        this.setContentView(view);
        btnApproval = view.findViewById(R.id.btn_approval);
        btnApproved = view.findViewById(R.id.btn_approved);
        btnRevoke = view.findViewById(R.id.btn_revoke);
        btnReject = view.findViewById(R.id.btn_reject);
        tvCancle = view.findViewById(R.id.tv_cancle);
        tvSure = view.findViewById(R.id.tv_sure);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        llStartTime = view.findViewById(R.id.ll_start_time);
        llEndTime = view.findViewById(R.id.ll_end_time);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvClearTime = view.findViewById(R.id.tv_clear_time);
        tvCancle.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        btnApproval.setOnClickListener(this);
        btnApproved.setOnClickListener(this);
        btnRevoke.setOnClickListener(this);
        btnReject.setOnClickListener(this);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvClearTime.setOnClickListener(this);
        // Must run after the buttons are looked up, because it sets their selected state.
        initApprovalState(stateList);
        // TextUtils.isEmpty is true for null as well as empty text, so both show the placeholder
        // label.
        if (TextUtils.isEmpty(startTime)) {
            tvStartTime.setText("提交开始时间");
        } else {
            tvStartTime.setText(startTime);
        }

        if (TextUtils.isEmpty(endTime)) {
            tvEndTime.setText("提交结束时间");
        } else {
            tvEndTime.setText(endTime);
        }


    }

    /**
     * Marks buttons for codes "1" to "4"; other codes are skipped, and repeats just set the same
     * flag again. Buttons are never cleared here.
     */
    private void initApprovalState(List<String> stateList) {
        for (int i = 0; i < stateList.size(); i++) {
            String state = stateList.get(i);
            switch (state) {
                case "1":
                    btnApproval.setSelected(true);
                    break;
                case "2":
                    btnApproved.setSelected(true);
                    break;
                case "3":
                    btnReject.setSelected(true);
                    break;
                case "4":
                    btnRevoke.setSelected(true);
                    break;
            }
        }
    }

    /**
     * Shows at the parent's window with zero offsets, then dims the host activity until the
     * dismiss listener resets it.
     */
    public void showPopWindow(View parent) {
        this.showAtLocation(parent, Gravity.CENTER_VERTICAL, 0, 0);

        backgroundAlpha(0.6f); //设置屏幕透明度
    }

    /**
     * Only stores the two values; the labels on screen are not updated by this call.
     */
    public void setSelectTime(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Each status button toggles its selected flag and keeps stateList in step, with contains
     * checks so a code is never added twice. Example: list ["1","3"], tap approval: it was
     * selected, so it clears and "1" is removed, leaving ["3"].
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dismiss runs before the callback, so the window alpha is already restored when the
        // listener hears of it.
        if (id == R.id.tv_cancle) {
            dismiss();
            actionCallback.cancleActionCallBack();
        } else if (id == R.id.tv_sure) {
            dismiss();
            actionCallback.sureActionCallBack(stateList);
        } else if (id == R.id.btn_approval) {
            if (btnApproval.isSelected()) {
                btnApproval.setSelected(false);
                if (stateList.contains("1")) {
                    // remove takes a String here, so it drops the matching element, not an index.
                    stateList.remove("1");
                }
            } else {
                btnApproval.setSelected(true);
                if (!stateList.contains("1")) {
                    stateList.add("1");
                }
            }
        } else if (id == R.id.btn_approved) {
            if (btnApproved.isSelected()) {
                btnApproved.setSelected(false);

                if (stateList.contains("2")) {
                    stateList.remove("2");
                }

            } else {
                btnApproved.setSelected(true);
                if (!stateList.contains("2")) {
                    stateList.add("2");
                }
            }
        } else if (id == R.id.btn_reject) {
            if (btnReject.isSelected()) {
                btnReject.setSelected(false);
                if (stateList.contains("3")) {
                    stateList.remove("3");
                }
            } else {
                btnReject.setSelected(true);
                if (!stateList.contains("3")) {
                    stateList.add("3");
                }
            }
        } else if (id == R.id.btn_revoke) {
            if (btnRevoke.isSelected()) {
                btnRevoke.setSelected(false);
                if (stateList.contains("4")) {
                    stateList.remove("4");
                }
            } else {
                btnRevoke.setSelected(true);
                if (!stateList.contains("4")) {
                    stateList.add("4");
                }
            }
            Log.e("TAG", stateList.size() + "返回");
        } else if (id == R.id.ll_start_time) {
            // Reports the current state list first, then passes the start label so the listener
            // can write the chosen time into it; the popup stays open.
            actionCallback.sureActionCallBack(stateList);
            actionCallback.submitStartTimeCallBack(tvStartTime);

        } else if (id == R.id.ll_end_time) {
            actionCallback.submitEndTimeCallBack(tvEndTime);
        } else if (id == R.id.tv_clear_time) {
            // Resets both labels to placeholders and notifies the listener; selected status
            // buttons and stateList are left as they are.
            tvStartTime.setText("提交开始时间");
            tvEndTime.setText("提交结束时间");
            actionCallback.clearActionCallBack();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }


    //设置添加屏幕的背景透明度

    /**
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window; the changed attributes must be set back for
        // it to take effect.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

}

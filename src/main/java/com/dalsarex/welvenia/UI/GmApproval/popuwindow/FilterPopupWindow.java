/*
 * Filter dialog for approval lists. The caller passes its current state codes and time strings;
 * the constructor inflates the layout, sizes the window and marks the matching buttons selected,
 * and onClick then routes each tap. Status buttons toggle both their selected look and a code from
 * "1" to "4" in the shared stateList, and confirm hands that list back through ActionCallBack.
 * Time rows and the clear link only notify the callback or reset labels. showPopWindow dims the
 * host activity, and the dismiss listener restores it.
 */
package com.dalsarex.welvenia.UI.GmApproval.popuwindow;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.GmApproval.interfaces.ActionCallBack;
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterPopupWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private ActionCallBack actionCallback;
    private TextView tvCancle;
    private TextView tvSure;
    private Activity aty;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private Button btnApproval;
    private Button btnApproved;
    private Button btnRevoke;
    private Button btnReject;
    /**
     * Holds the selected status codes. The main constructor replaces it with the caller's list
     * object, so every toggle here also changes the caller's list.
     */
    private List<String> stateList = new ArrayList<>();
    private LinearLayout llStartTime;
    private LinearLayout llEndTime;
    private String state;
    /**
     * After construction, setSelectTime is the only writer of these fields. The labels on screen
     * come from the constructor parameters instead.
     */
    private String startTime = "提交开始时间";
    private String endTime = "提交结束时间";

    public FilterPopupWindow(Context context, ActionCallBack actionCallback) {
        this.context = context;
    }

    /**
     * The context must be an Activity because backgroundAlpha casts it for dimming. stateList must
     * not be null, because its size is logged and it is iterated right away.
     */
    public FilterPopupWindow(Context context, List<String> stateList , String startTime , String endTime , ActionCallBack actionCallback) {
        this.context = context;
        this.actionCallback = actionCallback;
        aty = (Activity) context;
        this.stateList = stateList;
        Log.e("TAG", stateList.size() + "返回数据");
        View view = View.inflate(context, R.layout.pop_up_filter, null);
        //设置其他属性
        int margin = DensityUtil.dip2px(context, 15);
        int popWidth = MyApp.getInstance().getScreenWidth() - margin * 2;
        this.setWidth(popWidth);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // A background drawable is set so that the outside-touch setting takes effect and closing
        // the window runs poponDismissListener.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
        this.setContentView(view);

        btnApproval = (Button) view.findViewById(R.id.btn_approval);//审批中
        btnApproved = (Button) view.findViewById(R.id.btn_approved);//已审批
        btnRevoke = (Button) view.findViewById(R.id.btn_revoke);//已撤销
        btnReject = (Button) view.findViewById(R.id.btn_reject);//已驳回
        tvCancle = (TextView) view.findViewById(R.id.tv_cancle);//取消
        tvSure = (TextView) view.findViewById(R.id.tv_sure);//确定
        tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);////开始时间
        tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);//结束时间

        llStartTime = (LinearLayout)view.findViewById(R.id.ll_start_time);
        llEndTime = (LinearLayout)view.findViewById(R.id.ll_end_time);

        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_clear_time = (TextView) view.findViewById(R.id.tv_clear_time);

        tvCancle.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        btnApproval.setOnClickListener(this);
        btnApproved.setOnClickListener(this);
        btnRevoke.setOnClickListener(this);
        btnReject.setOnClickListener(this);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_clear_time.setOnClickListener(this);

        // Must run after the buttons are looked up, since it sets their selected state from the
        // incoming codes.
        initApprovalState(stateList);

        // A null or empty time string falls back to the placeholder label, so a caller with no
        // chosen time can pass either.
        if (TextUtils.isEmpty(startTime)){
            this.tvStartTime.setText("提交开始时间");
        }else {
            this.tvStartTime.setText(startTime);
        }

        if (TextUtils.isEmpty(endTime)){
            this.tvEndTime.setText("提交结束时间");
        }else {
            this.tvEndTime.setText(endTime);
        }

    }

    /**
     * Maps "1" to approval, "2" to approved, "3" to reject and "4" to revoke. Unknown codes are
     * ignored, and a duplicate only selects the same button again.
     */
    private void initApprovalState(List<String> stateList) {
        for (int i =0 ; i< stateList.size(); i++){
            switch (stateList.get(i)){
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
     * Shows the window over v's window and dims the activity to 0.6 alpha; the dismiss listener
     * brings it back to 1.
     */
    public void showPopWindow(View v) {
        this.showAtLocation(v, Gravity.CENTER_VERTICAL, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * Only stores the two strings; the text views keep what the constructor put in them.
     */
    public void setSelectTime(String startTime ,String endTime){
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Cancel and confirm dismiss before calling back, so the dim is already cleared when the
     * callback runs. The close icon dismisses without any callback.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                dismiss();
                actionCallback.cancleActionCallBack();
                break;
            case R.id.tv_sure:
                dismiss();
                actionCallback.sureActionCallBack(stateList);
                break;
            case R.id.ll_start_time:
                actionCallback.sureActionCallBack(stateList);
                actionCallback.submitStartTimeCallBack(tvStartTime);
                break;
            // Each time row passes its own label view, so the caller can write the chosen time
            // into it.
            case R.id.ll_end_time:
                actionCallback.submitEndTimeCallBack(tvEndTime);
                break;
            // Each status button toggles its look and its code together, and the contains checks
            // keep each code in the list at most once. Starting from [1, 3], tapping approval
            // twice gives [3], then [3, 1].
            case R.id.btn_approval:
                if (btnApproval.isSelected()) {
                    btnApproval.setSelected(false);
                    if (stateList.contains("1")) {
                        stateList.remove("1");
                    }
                } else {
                    btnApproval.setSelected(true);
                    if (!stateList.contains("1")) {
                        stateList.add("1");
                    }

                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            // Resets both labels to their placeholders but leaves stateList unchanged, then
            // reports the clear through clearActionCallBack.
            case R.id.tv_clear_time:
                tvStartTime.setText("提交开始时间");
                tvEndTime.setText("提交结束时间");
                actionCallback.clearActionCallBack();
                break;
            case R.id.btn_approved:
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
                break;
            case R.id.btn_reject:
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
                break;
            case R.id.btn_revoke:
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
                break;
        }
    }


    /**
     * Restores full opacity whenever the window closes, whether by cancel, confirm, the close icon
     * or an outside touch.
     */
    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Changes the alpha of the whole activity window, so everything behind the popup fades. The
     * 0.6 and 1 values come from showPopWindow and the dismiss listener.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

}

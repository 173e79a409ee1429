/*
 * Lists meeting attendees and lets the user record, change or cancel each one's absence. A present
 * row shows attend/absent controls, and its absent control opens a bottom popup of seven reasons.
 * An absent row (type 1) shows its reason label instead; tapping it opens a dialog whose 变更 button
 * reopens the popup in modify mode, where an extra first entry, 参会, cancels the absence. The
 * fields isModifyState, isPopupWindowClick, noAttendPosition and noAttendReasonType carry choices
 * from these clicks to submit. Submit either restores the row itself or reports to the
 * changeMeetingState listener, and posts an EventChangNum either way.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingCallDetailBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.NoAttendReasonBean;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChangNum;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MettingCallDetailAdp extends BaseAdapter {
    List<MeetingCallDetailBean> dataList = new ArrayList<>();
    private CustomPopuWindow popuWindow;
    /**
     * Absence reasons in display order; an index into this array is what noAttendPosition reports
     * to the listener.
     */
    String[] reason = {"迟到", "请假", "休假", "值班", "公差", "会议冲突", "其他原因"};
    List<NoAttendReasonBean> reasonList = new ArrayList<>();
    /**
     * Holds the same bean objects as reasonList plus a leading 参会 entry, so entry i here is reason
     * i-1 and click flags set through either list are shared.
     */
    List<NoAttendReasonBean> attendReasonList = new ArrayList<>();
    /**
     * Points at whichever of the two lists the open popup shows, so the selection loop walks the
     * right one.
     */
    List<NoAttendReasonBean> listData = new ArrayList<>();
    /**
     * Overwritten by every getView call, so the listeners capture position and final locals
     * instead of reading this field.
     */
    private MeetingCallDetailBean meetingCallDetailBean;
    List<MeetingCallDetailBean> data = new ArrayList<>();
    changeMeetingState changeState;
    String noAttendReasonType;
    /**
     * -1 means cancel the absence; otherwise an index into the reason array.
     */
    int noAttendPosition;
    boolean isModifyState = false; //是否修改状态
    boolean isPopupWindowClick = false;

    /**
     * Receives the row position, reason index, reason text and the typed note when an absence is
     * set or changed.
     */
    public interface changeMeetingState {
        void OnChangeMeetingState(int position, int NoAttendPosition, String noAttendReasonType, String content);
    }

    public interface ShowPopupWindow {
        void OnShowPopupWindow(View view, int position);
    }

    ShowPopupWindow showPopupWindow;

    public MettingCallDetailAdp(Context context) {
        super(context);
        initReasonList();
    }

    /**
     * Builds both reason lists once, from the constructor, so they exist before any popup opens.
     */
    private void initReasonList() {
        //添加缺席原因列表
        for (int i = 0; i < reason.length; i++) {
            String noAttendReason = reason[i];
            NoAttendReasonBean reasonBean = new NoAttendReasonBean(noAttendReason, false);
            reasonList.add(reasonBean);
        }
        //添加取消缺席原因列表
        attendReasonList.addAll(reasonList);
        NoAttendReasonBean cancelReasonBean = new NoAttendReasonBean("参会", false);
        // Inserted at index 0, shifting every reason up by one, which the item-click handler
        // undoes with position - 1.
        attendReasonList.add(0, cancelReasonBean);

    }

    class ViewHolder {
        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.tv_job)
        TextView tvJob;
        @ViewInject(R.id.tv_left)
        TextView tvLeft;
        @ViewInject(R.id.tv_right)
        TextView tvRight;
        @ViewInject(R.id.ll_state)
        LinearLayout stateLayout;
        @ViewInject(R.id.tv_state)
        TextView tvState;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        data = getData();
        meetingCallDetailBean = data.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_metting_call_detail, null);
            // Fills the annotated ViewHolder fields from the inflated row by their ids.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(meetingCallDetailBean.getRealname());
        Log.d("名字", meetingCallDetailBean.getRealname());
        holder.tvJob.setText(meetingCallDetailBean.getPname());
        // The absent control opens the popup in plain mode with the seven reasons.
        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isModifyState = false;
                initPopupWindow(v, position);
            }
        });

        int type = meetingCallDetailBean.getType();
        Log.d("缺席", type + "位置" + position);
        final String noAttend = meetingCallDetailBean.getStype(); //缺席原因
        // Type 1 means absent: hide the attend/absent controls and show the reason label; any
        // other value shows the controls. Both branches set visibility because rows are recycled.
        if (type == 1) {
            String reason = meetingCallDetailBean.getNoAttendReason();
            final String cause = meetingCallDetailBean.getReason(); //说明
            final String stateStr = meetingCallDetailBean.getStateStr(); //缺席类型
            holder.stateLayout.setVisibility(View.GONE);
            holder.tvState.setVisibility(View.VISIBLE);

            holder.tvState.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    // stateStr and cause are final locals captured at bind time, so the dialog
                    // shows this row's values even after meetingCallDetailBean has moved on to
                    // another row.
                    showReasonDialog(v, position, stateStr, cause);
                }


            });
            holder.tvState.setText(stateStr);

        } else {
            holder.stateLayout.setVisibility(View.VISIBLE);
            holder.tvState.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Shows the row's absence reason and note, with an empty note replaced by a placeholder; 变更
     * switches to modify mode before opening the popup, so the popup lists 参会 first.
     */
    private void showReasonDialog(View v, int position, String noAttend, String cause) {
        //显示原因的dialog
        String causeTxt = TextUtils.isEmpty(cause) ? "说明：未填写说明" : "说明：" + cause;
        final TextDialog confeirDeleteDialog = new TextDialog(context);
        confeirDeleteDialog.titleContentDialog("原因:" + noAttend, "取消", "变更", causeTxt, new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                //取消
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                //变更
                isModifyState = true;
                initPopupWindow(v, position);
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void buttonActionCallback() {

            }
        });

        confeirDeleteDialog.show();
    }

    public void setDataList(List<MeetingCallDetailBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Builds and shows a fresh bottom popup on each call and dims the window behind it. The
     * returned value is whatever reason text was stored before this call, since picks only happen
     * later in click callbacks.
     */
    public String initPopupWindow(View v, final int position) {
        // Clears any pick from a previous popup so that submit demands a new choice.
        isPopupWindowClick = false;
        //自定义布局
        popuWindow = new CustomPopuWindow(R.layout.show_pop_up_window, context, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(context.getResources().getColor(R.color.white));
        popuWindow.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object obj) {
                // obj is the popup's content view; the reason list, note field, submit button and
                // close icon are looked up in it.
                ListView listView = (ListView) ((View) obj).findViewById(R.id.listView);
                final EditText etReason = (EditText) ((View) obj).findViewById(R.id.et_input_reason);
                Button btnSubmit = (Button) ((View) obj).findViewById(R.id.btn_submit);
                ImageView ivClose = (ImageView) ((View) obj).findViewById(R.id.iv_close);
                final PopupWindowAdp adapter = new PopupWindowAdp(context);
                listView.setAdapter(adapter);
                // Both callers set isModifyState before calling initPopupWindow; it picks the
                // eight-entry list with 参会 or the plain seven reasons.
                if (isModifyState) {
                    adapter.setData(attendReasonList);
                } else {
                    adapter.setData(reasonList);
                }

                listView.setDivider(null);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                        isPopupWindowClick = true;

                        //扫描所有item 然后逐一判断 选中的置位true 没选中的置为false
                        if (isModifyState) {
                            listData = attendReasonList;
                            // In modify mode entry 0 is 参会 and maps to -1; e.g. tapping 请假 at
                            // entry 2 gives noAttendPosition 1, matching reason[1].
                            if (position != 0) {
                                noAttendPosition = position - 1;
                                noAttendReasonType = attendReasonList.get(position).getReason();
                            } else {
                                noAttendPosition = -1;
                            }
                        } else {
                            // Without 参会 the entry index already equals the reason index.
                            noAttendPosition = position;
                            listData = reasonList;
                            noAttendReasonType = reasonList.get(position).getReason();
                        }
                        // Visible children are found relative to the first visible position;
                        // items that are off screen only get their click state updated.
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setClick(i == position);
                            View childView = parent.getChildAt(i - parent.getFirstVisiblePosition());
                            if (childView == null) {
                                continue;
                            }
                            TextView tvReason = (TextView) childView.findViewById(R.id.tv_reason);
                            // Highlights the picked entry and resets every other visible one,
                            // since recycled reason rows may still show an earlier pick.
                            if (i == position) {
                                listData.get(position).setClick(true);
                                tvReason.setSelected(true);
                                tvReason.setTextColor(context.getResources().getColor(R.color.dark_color));
                            } else {
                                listData.get(i).setClick(false);
                                tvReason.setSelected(false);
                                tvReason.setTextColor(context.getResources().getColor(R.color.assist_text1));
                            }
                        }

                    }
                });

                //添加文本框最大长度显示
                etReason.addTextChangedListener(new MaxLengthWatcher(100, etReason, context));
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The note is trimmed and may be empty; it is passed to the listener as
                        // the content argument.
                        String noAttendReason = etReason.getText().toString().trim();
                        // Submit requires a reason pick in this popup; otherwise it only shows a
                        // toast and leaves the popup open.
                        if (!isPopupWindowClick) {
                            MyApp.getInstance().ShowToast("请输入缺席类型");
                        } else {
                            //取消缺席 将原item恢复原样
                            if (isModifyState && noAttendPosition == -1) {
                                // Cancel path: the row's own bean goes back to type 0 and the list
                                // is redrawn, so the row shows the attend/absent controls again;
                                // EventChangNum(true, position) reports the cancel.
                                MeetingCallDetailBean bean = (MeetingCallDetailBean) getData().get(position);
                                bean.setType(0);
                                MettingCallDetailAdp.this.notifyDataSetChanged();
                                EventBus.getDefault().post(new EventChangNum(true,position));

                            } else {
                                // Set or changed absence: the listener applies it, so it must be
                                // registered through setOnChangeMeetingStata first, or this call
                                // throws NullPointerException.
                                changeState.OnChangeMeetingState(position, noAttendPosition, noAttendReasonType, noAttendReason);
                                EventBus.getDefault().post(new EventChangNum(false,position));
                            }
                            popuWindow.dismiss();
                            // Both flags are reset after a submit; the pick flag is also
                            // cleared whenever a new popup opens.
                            isModifyState = false;
                            isPopupWindowClick = false;
                        }


                    }
                });
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing without submit leaves isModifyState as it is; each opening path
                        // sets it again before the next popup.
                        popuWindow.dismiss();
                    }
                });
            }

            @Override
            public void twoParamCallback(Object o1, Object o2) {

            }
        });
        //设置Popupwindow显示位置（从底部弹出）
        popuWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Together with INPUT_METHOD_NEEDED, this lets the note field take the soft keyboard and
        // the window resize around it.
        popuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the tapped view and shown from the bottom of the screen.
        popuWindow.showAtLocationFormBottom(v, 0, 0);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(R.color.white);
        //添加pop窗口关闭事件
        popuWindow.setOnDismissListener(new poponDismissListener());
        // Dims the activity to 0.3 alpha; poponDismissListener restores it to 1 on every dismiss,
        // whether from submit or close.
        backgroundAlpha(0.3f);

        return noAttendReasonType;
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Casts context to Activity, so this adapter must be created with an Activity context.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void setOnChangeMeetingStata(changeMeetingState changeState) {
        this.changeState = changeState;
    }

    /**
     * Seeds the reason text that initPopupWindow returns before a new pick is made.
     */
    public void setNoAttendReasonType(String type) {
        this.noAttendReasonType = type;
    }

    public void setOnShowPopupWindow(ShowPopupWindow showPopupWindow) {
        this.showPopupWindow = showPopupWindow;
    }
}

/*
 * A ListView adapter for the meeting roll-call detail, where each row shows a person's real name
 * and job. Rows whose bean type is 1 show a state label, and tapping it opens a dialog with the
 * stated reason and a change button. Other rows show a state layout, and its right button opens a
 * bottom popup to pick an absence reason and type a note. On submit, the popup either marks the
 * row as attending (type 0) or reports the choice through the changeMeetingState listener, and in
 * both cases it posts EventChangNum on the default EventBus. The mode flag, the pick flag and the
 * chosen index and text are adapter-wide fields, set by the click handlers before submit reads
 * them. setOnChangeMeetingStata must be called before any absence is submitted.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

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

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingCallDetailBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.NoAttendReasonBean;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventChangNum;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MettingCallDetailAdp extends BaseAdapter<MeetingCallDetailBean> {


    List<MeetingCallDetailBean> dataList = new ArrayList<>();
    String noAttendReasonType;
    String noAttendReason;
    int noAttendPosition;
    String noAttend;
    changeMeetingState changeState;
    ShowPopupWindow showPopupWindow;
    /**
     * There are seven fixed options. An index into this array is what noAttendPosition reports to
     * the listener.
     */
    String[] reason = {"迟到", "请假", "休假", "值班", "公差", "会议冲突", "其他原因"};
    List<NoAttendReasonBean> reasonList = new ArrayList<>();
    /**
     * attendReasonList holds the very same bean objects as reasonList, plus one extra entry at the
     * front. Click flags set through one list therefore also show in the other.
     */
    List<NoAttendReasonBean> attendReasonList = new ArrayList<>();
    String cause;
    List<MeetingCallDetailBean> data = new ArrayList<>();
    private CustomPopuWindow popuWindow;

    public void setNoAttendReasonType(String noAttendReasonType) {
        this.noAttendReasonType = noAttendReasonType;
    }

    private MeetingCallDetailBean meetingCallDetailBean;

    public MettingCallDetailAdp(Context context) {
        super(context);
        initReasonList();

    }

    /**
     * For example, reasonList ends with 7 entries and attendReasonList with 8. Index 1 of
     * attendReasonList is the same object as index 0 of reasonList.
     */
    private void initReasonList() {
        for (int i = 0; i < reason.length; i++) {
            String rea = reason[i];
            NoAttendReasonBean noAttendReasonBean = new NoAttendReasonBean(rea, false);
            reasonList.add(noAttendReasonBean);
        }
        attendReasonList.addAll(reasonList);

        attendReasonList.add(0, new NoAttendReasonBean("参会", false));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The data is re-read from getData() on every call. meetingCallDetailBean is overwritten
        // per row, so the listeners use the captured position rather than this field.
        data = getData();
        meetingCallDetailBean = data.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_metting_call_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(meetingCallDetailBean.getRealname());
        Log.d("名字", meetingCallDetailBean.getRealname());
        holder.tvJob.setText(meetingCallDetailBean.getPname());

        // Opening the popup from here always starts a new absence, using the seven-entry list
        // without the attend option.
        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isModifyState = false;  //新设缺席，非修改状态
                initPopupWindow(v, position);
            }
        });
        final int type = meetingCallDetailBean.getType();
        Log.d("缺席", type + "位置" + position);
        int stype = meetingCallDetailBean.getStype();
        // Type 1 rows show the stored state text in place of the action layout. Other rows hide
        // the label and show the layout again, which matters when rows are recycled.
        if (type == 1) {
            String noAttendReason = meetingCallDetailBean.getNoAttendReason();
            final String cause = meetingCallDetailBean.getReason();
            final String stateStr = meetingCallDetailBean.getStateStr();
            holder.stateLayout.setVisibility(View.GONE);
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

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
     * When no note was given, the dialog falls back to a fixed placeholder. The change button
     * switches to modify mode and reopens the popup for the same position, this time with the
     * attend option at the top.
     */
    private void showReasonDialog(final View v, final int position, String stateStr, String cause) {
        String reason1 = "";
        if (TextUtils.isEmpty(cause)) {
            reason1 = "说明：未填写说明";
        } else {
            reason1 = "说明：" + cause;
        }

        String s = reason1;
        final TextDialog confeirDeleteDialog = new TextDialog(context);
        confeirDeleteDialog.titleContentDialog("原因:" + stateStr, "取消", "变更", s, new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {//取消
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() { //变更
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

    class ViewHolder {
        TextView tvLeft;
        TextView tvRight;
        LinearLayout stateLayout;
        TextView tvState;
        TextView tvTitle;
        TextView tvJob;

        public ViewHolder(View view) {
            tvLeft = view.findViewById(R.id.tv_left);
            tvRight = view.findViewById(R.id.tv_right);
            stateLayout = view.findViewById(R.id.ll_state);
            tvState = view.findViewById(R.id.tv_state);
            tvTitle = view.findViewById(R.id.tv_title);
            tvJob = view.findViewById(R.id.tv_job);
        }
    }

    public void setDataList(List<MeetingCallDetailBean> data) {

        dataList = data;
        notifyDataSetChanged();
    }

    /**
     * The first flag picks which list and which submit path the popup uses. The second records
     * whether an option was tapped since the popup opened.
     */
    boolean isModifyState = false; //默认 不是  编辑  状态
    boolean isPopupWindowClick = false;

    /**
     * Each call builds a new popup. The returned text is noAttendReasonType as it stands when the
     * popup is shown, so it holds the previous pick, not any pick made in this popup.
     */
    public String initPopupWindow(View view, final int position) {
        isPopupWindowClick = false;
        popuWindow = new CustomPopuWindow(R.layout.show_pop_up_window, context, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(context.getResources().getColor(R.color.white));
        popuWindow.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object t) {
                View v = (View) t;
                ListView listView = v.findViewById(R.id.listView);
                final EditText etReason = v.findViewById(R.id.et_input_reason);
                Button button = v.findViewById(R.id.btn_submit);
                ImageView imageView = v.findViewById(R.id.iv_close);
                final PopupWindowAdp adp = new PopupWindowAdp(context);

                listView.setAdapter(adp);

                if (isModifyState) {
                    adp.setData(attendReasonList);
                } else {

                    adp.setData(reasonList);
                }
                listView.setDivider(null);
                /**
                 * position=0 表示选的是第一个条目
                 */
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {

                        isPopupWindowClick = true;
                        if (isModifyState) { //如果是修改状态
                            listData = attendReasonList;
                            // For example, in modify mode a tap on row 3 gives noAttendPosition 2,
                            // the same index in the reason array, and its text comes from
                            // attendReasonList.get(3). A tap on row 0 stores -1, which means
                            // attend.
                            if (position1 != 0) {
                                noAttendPosition = position1 - 1;
                                noAttendReasonType = attendReasonList.get(position1).getReason();
                            } else {
                                noAttendPosition = -1;
                            }
                        } else {
                            // In a new absence the rows match the reason array one to one, so the
                            // tapped row is used unchanged as the index.
                            noAttendPosition = position1;
                            listData = reasonList;
                            noAttendReasonType = reasonList.get(position1).getReason();
                        }


                        // getChildAt only covers rows currently laid out, so the index is offset by
                        // the first visible row; off-screen options only get their click state.
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setClick(i == position1);
                            View item = parent.getChildAt(i - parent.getFirstVisiblePosition());
                            if (item == null) {
                                continue;
                            }
                            TextView reason = item.findViewById(R.id.tv_reason);
                            if (i == position1) {
                                reason.setSelected(true);
                                reason.setTextColor(context.getResources().getColor(R.color.dark_color));
                            } else {
                                reason.setSelected(false);
                                reason.setTextColor(context.getResources().getColor(R.color.assist_text1));
                            }
                        }
                    }
                });
                // The typed note is limited to 100 characters by the watcher.
                etReason.addTextChangedListener(new MaxLengthWatcher(100, etReason, context));

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String reason = etReason.getText().toString().trim();
                        // Submit goes ahead only after an option was tapped in this popup. Without
                        // a tap, it shows a toast and keeps the popup open.
                        if (isPopupWindowClick) {
                            if (isModifyState) { //如果是修改状态
                                // When attend was chosen, only the local bean is changed to type 0
                                // and the list is redrawn. The event then carries true, and the
                                // listener is not called.
                                if (noAttendPosition == -1) {
                                    getData().get(position).setType(0);
                                    notifyDataSetChanged(); // 如果选了参会这里刷新列表
                                    EventBus.getDefault().post(new EventChangNum(true, position));
                                } else {
                                    // changeState must be set at this point, or this line throws a
                                    // NullPointerException.
                                    changeState.OnChangeMeetingState(position, noAttendPosition, noAttendReasonType, reason);
                                    //回调变更后的缺席状态
                                    EventBus.getDefault().post(new EventChangNum(false, position));

                                }
                            } else {
                                //回调缺席状态
                                changeState.OnChangeMeetingState(position, noAttendPosition, noAttendReasonType, reason);
                                EventBus.getDefault().post(new EventChangNum(false, position));
                            }
                            popuWindow.dismiss();
                            // Both flags are reset on submit; the pick flag is also cleared whenever
                            // a popup opens, and a tap on tvRight resets isModifyState.
                            isModifyState = false;
                            isPopupWindowClick = false;
                        } else {
                            MyApplication.getInstance().ShowToast("请输入缺席类型");
                        }
                    }
                });

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popuWindow.dismiss();
                    }
                });
            }


            @Override
            public void twoParamCallback(Object o1, Object o2) {

            }
        });

        // The popup takes keyboard input, and the window is resized so that the note field stays
        // visible above the soft keyboard.
        popuWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//弹窗需要输入法
        popuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//软键盘弹出时调整布局
        popuWindow.showAtLocationFormBottom(view, 0, 0);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(R.color.white);

        // Whichever way the popup closes, whether by the close icon, by submit or otherwise, the
        // window's full opacity is restored.
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The whole activity window is dimmed behind the popup until it is dismissed.
        backgroundAlpha(0.3f);//调用showAtLocationFormBottom()之后设置背景透明度
        return noAttendReasonType;
    }


    List<NoAttendReasonBean> listData = new ArrayList<>();

    /**
     * context must be an Activity, or the cast throws. The alpha value covers the whole window,
     * from 0 (transparent) to 1 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    //回调缺席状态
    public interface changeMeetingState {
        /**
         * The parameters are the row position, an index into the seven-entry reason array, that
         * option's text, and the trimmed note, which may be empty.
         */
        void OnChangeMeetingState(int position, int NoAttendPosition, String noAttendReasonType, String reason);
    }

    public void setOnChangeMeetingStata(changeMeetingState changeState) {
        this.changeState = changeState;
    }

    public interface ShowPopupWindow {
        void OnShowPopupWindow(View v, int position);
    }

    public void setOnShowPopupWindow(ShowPopupWindow showPopupWindow) {
        this.showPopupWindow = showPopupWindow;
    }
}

/*
 * A reusable single-instance popup for declining a meeting, shown from the bottom of the screen
 * over the given anchor view. It lists the absence reasons from the caller's list as single-choice
 * rows and has a text box for a free-text reason. Submit needs both a picked row and non-blank
 * text; it then posts an EventAttendMeetingState on the default EventBus and dismisses the popup.
 * Picked position and reason type live in fields of the shared instance, and the pick flag is
 * reset on each show. While the popup is open, the host Activity's window is dimmed to alpha 0.3,
 * and dismissing it restores alpha 1.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.PopupWindowAdp;
import com.welvenia.homeschool.mvp.MettingNotice.bean.NoAttendReasonBean;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventAttendMeetingState;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 拒绝参会的PopUpWindow 可复用
 */
public class PopUpWindowUtil {
    /**
     * Private so the only instance is the one held by Inner.
     */
    private PopUpWindowUtil() {
    }

    /**
     * The JVM initializes this holder class on the first getInstance call, so the instance is
     * created lazily and exactly once.
     */
    private static class Inner {
        private static final PopUpWindowUtil instance = new PopUpWindowUtil();
    }

    public static PopUpWindowUtil getInstance() {
        return Inner.instance;
    }

    changeMeetingState changeState;
    /**
     * Context from the latest showPopUpWindow call; backgroundAlpha casts it to Activity, so
     * callers must pass an Activity.
     */
    Context context;
    /**
     * Set once a reason is picked, and cleared each time a popup is shown.
     */
    boolean isPopupWindowClick = false;

    public interface changeMeetingState {
        void OnChangeMeetingState(int position, String state, String reason);
    }

    public void setOnChangeMeetingStata(changeMeetingState changeMeetingState) {
        this.changeState = changeMeetingState;
    }

    /**
     * Row position and reason type of the current pick, written by the item click listener and
     * read by the submit button.
     */
    private int noAttendPosition;
    private String noAttendReasonType;
    List<NoAttendReasonBean> reasonList = new ArrayList<>();

    /**
     * Character limit for the reason box; -1 means unset, and any value of 0 or less falls back to
     * 100. Only the four-argument overload writes it, so on this shared instance a length from an
     * earlier call stays in effect for later three-argument calls.
     */
    private int maxLen = -1;

    public void showPopUpWindow(List<NoAttendReasonBean> data, View attendViewName, final Context context, int length) {
        this.maxLen = length;
        showPopUpWindow(data, attendViewName, context);
    }

    /**
     * The -1 and -2 sizes are the match_parent and wrap_content layout constants, so the popup is
     * full width and as tall as its content. The caller's list is used directly, so the click
     * flags set on its beans stay visible to the caller.
     */
    public void showPopUpWindow(final List<NoAttendReasonBean> data, View attendViewName, final Context context) {
        this.context = context;
        this.reasonList = data;
        // Cleared so that a pick from a previously shown popup cannot satisfy this popup's submit
        // check.
        isPopupWindowClick = false;
        final CustomPopuWindow popuWindow = new CustomPopuWindow(R.layout.show_pop_up_window, context, -1, -2);
        // Lets the EditText inside the popup take keyboard focus and open the soft keyboard.
        popuWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//设置整个窗口根据键盘弹出而弹出位置发生顶移
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(context.getResources().getColor(R.color.white));


        /*设置布局控件*/
        popuWindow.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void ParamCallback(Object o) {
                final ListView listView = (ListView) ((View) o).findViewById(R.id.listView);
                final EditText etReason = (EditText) ((View) o).findViewById(R.id.et_input_reason);
                Button button = (Button) ((View) o).findViewById(R.id.btn_submit);
                ImageView ivClose = (ImageView) ((View) o).findViewById(R.id.iv_close);

                PopupWindowAdp adapter = new PopupWindowAdp(context);
                listView.setAdapter(adapter);
                adapter.setData(data);
                listView.setDivider(null);//去除分隔线
                // For example, maxLen -1 or 0 gives a 100-character limit, and maxLen 50 gives 50.
                etReason.addTextChangedListener(new MaxLengthWatcher(maxLen <= 0 ? 100 : maxLen, etReason, context));


                /*listView的条目点击事件*/
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Records that a pick was made; this is the first check made by submit.
                        isPopupWindowClick = true;
                        noAttendPosition = position;
                        // Reads the reason before the loop so it can be sent on submit and written
                        // back to the picked bean.
                        noAttendReasonType = data.get(position).getReason();
                        //点击完成，单选的要求，就是选一个去掉各子条选中的控件
                        for (int i = 0; i < data.size(); i++) {
                            // getChildAt indexes only the rows on screen, so the index is offset
                            // by the first visible row and off-screen rows come back null.
                            View child = parent.getChildAt(i - parent.getFirstVisiblePosition());
                            // Off-screen rows skip the view restyling, but their beans still get
                            // their click flag updated, so the adapter can draw them correctly
                            // when they scroll back in.
                            TextView mTextPosition = child == null ? null : (TextView) child.findViewById(R.id.tv_reason);
                            if (i == position) {
                                data.get(position).setClick(true);
                                data.get(position).setReason(noAttendReasonType);//记录当前选的拒绝原因
                                if (mTextPosition != null) {
                                    mTextPosition.setSelected(true);
                                    mTextPosition.setTextColor(context.getResources().getColor(R.color.dark_color));
                                }
                            } else {
                                data.get(i).setClick(false);
                                if (mTextPosition != null) {
                                    mTextPosition.setSelected(false);
                                    mTextPosition.setTextColor(context.getResources().getColor(R.color.assist_text1));
                                }
                            }
                        }
                    }
                });

                /*popupWindow提交按钮*/
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimmed, so a reason made only of spaces counts as empty.
                        String content = etReason.getText().toString().trim();//输入自己填写的原因
                        // A missing reason type is reported before a missing text, so at most one
                        // toast shows per tap.
                        if (isPopupWindowClick == false) {
                            MyApplication.getInstance().ShowToast("请输入缺席类型");
                            return;
                        }
                        if (TextUtils.isEmpty(content) ) {
                            MyApplication.getInstance().ShowToast("请输入缺席原因");
                            return;
                        }
                        // Sends the picked row position, its reason type and the typed text to
                        // subscribers; nothing is sent if either check above fails.
                        EventBus.getDefault().post(new EventAttendMeetingState(noAttendPosition, noAttendReasonType, content));
                        // Dismissing fires the dismiss listener below, which undims the host
                        // window.
                        popuWindow.dismiss();

                    }
                });

                /*关闭*/
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popuWindow.dismiss();
                    }
                });


            }

            @Override
            public void twoParamCallback(Object o1, Object o2) {

            }

            @Override
            public void noParamCallback() {

            }
        });
        /*显示*/
        popuWindow.showAtLocationFormBottom(attendViewName, 0, 0);
        /*设置区域背景*/
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(R.color.white);
        // Runs on every dismissal, whether it comes from submit, the close icon or outside
        // touches, so the dim is always undone.
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //相反效果
                backgroundAlpha(1f);
            }
        });
        // Dims the host window only after the popup is shown.
        backgroundAlpha(0.3f);

    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha runs from 0.0 (fully transparent) to 1.0 (opaque) and applies to the whole host
        // window behind the popup.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }
}

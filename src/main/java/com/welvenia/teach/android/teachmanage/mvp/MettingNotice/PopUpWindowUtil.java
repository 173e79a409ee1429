/*
 * Shows a popup in which the user picks one absence reason type from a list and types a free-text
 * reason, then posts the choice over EventBus. showPopUpWindow stores the context and list, then
 * builds a CustomPopuWindow whose content view is handed to ParamCallback and wired with listeners
 * there. Item clicks record the chosen position and type in fields and set each bean's click flag.
 * Submit reads those fields and posts an EventAttendMeetingState. While the popup is up the host
 * window is dimmed to 0.3 alpha, and dismissal restores 1. The context must be an Activity,
 * because backgroundAlpha casts it.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.PopupWindowAdp;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.NoAttendReasonBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventAttendMeetingState;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide singleton, so fields such as maxLen and the chosen reason persist from one popup
 * to the next; the click flag is cleared each time a popup is shown.
 */
public class PopUpWindowUtil {
    /**
     * Replaced by every showPopUpWindow call; the empty list only serves until the first call.
     */
    List<NoAttendReasonBean> reasonList = new ArrayList<>();
    Context context;

    /**
     * Written by the last list click and read by submit; they are not cleared when a new popup
     * opens.
     */
    private String noAttendReasonType;
    private int noAttendPosition;
    /**
     * -1 means no limit was given; any value of 0 or less makes the reason field use 100.
     */
    private  int maxLen=-1;
    //是否按过popupwindow
    boolean isPopupWindowClick = false;

    /**
     * Private, so the only instance is the one held by Inner.
     */
    private PopUpWindowUtil() {

    }

    //获取唯一实例
    public static PopUpWindowUtil getInstance() {
        return Inner.instance;
    }

    //采用静态内部类实现单例模式
    private static class Inner {
        /**
         * Created on first access to Inner, and Java class initialization makes that thread-safe
         * without locking.
         */
        private static final PopUpWindowUtil instance = new PopUpWindowUtil();
    }

    /**
     * Stores maxLen for the reason field, then delegates to the three-argument overload.
     */
    public void showPopUpWindow(List<NoAttendReasonBean> reasonList, View view, Context context, int maxLen) {
        this.maxLen=maxLen;
        showPopUpWindow(reasonList,view,context);
    }

    public void showPopUpWindow(List<NoAttendReasonBean> reasonList, View view, Context context) {
        this.context = context;
        this.reasonList = reasonList;
        // Reset so that a type chosen in an earlier popup cannot pass the submit check of this
        // one.
        isPopupWindowClick = false;
        // Inflates show_pop_up_window at full width and content height.
        CustomPopuWindow popuWindow = new CustomPopuWindow(R.layout.show_pop_up_window, context, WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popuWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED); //设置弹窗可以接收键盘输入模式
        popuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //软键盘弹出时调整弹窗大小
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(context.getResources().getColor(R.color.white));//设置弹窗背景色
        popuWindow.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void ParamCallback(Object object) {
                // The object passed in is the popup's content view, which holds the list, the
                // reason field, the submit button and the close icon.
                View contentView = (View) object;
                ListView listView = contentView.findViewById(R.id.listView);
                EditText etReason = contentView.findViewById(R.id.et_input_reason);
                Button btnSubmit = contentView.findViewById(R.id.btn_submit);
                ImageView ivClose = contentView.findViewById(R.id.iv_close);
                PopupWindowAdp adp = new PopupWindowAdp(context);
                listView.setAdapter(adp);
                adp.setData(reasonList);
                listView.setDivider(null);
                // Example: with maxLen at its default -1, or at 0, the watcher gets 100; with
                // maxLen 50 it gets 50.
                etReason.addTextChangedListener(new MaxLengthWatcher(maxLen<=0?100:maxLen, etReason, context));

                // 缺席类型点击监听
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Marks that a type was chosen in this popup; submit refuses to post until
                        // this is true.
                        isPopupWindowClick = true;
                        noAttendPosition = position;
                        noAttendReasonType = reasonList.get(position).getReason();
                        for (int i = 0; i < reasonList.size(); i++) {
                            // getChildAt only covers rows currently laid out, so the index is
                            // offset by the first visible row and off-screen rows come back null.
                            View child = parent.getChildAt(i - parent.getFirstVisiblePosition());
                            TextView tvReason = child == null ? null : (TextView) child.findViewById(R.id.tv_reason);
                            if (i == position) {
                                // These are the same bean objects as in the list the caller
                                // passed, so after the loop only the tapped bean has its click
                                // flag true.
                                reasonList.get(position).setClick(true);
                                reasonList.get(position).setReason(noAttendReasonType);
                                if (tvReason != null) {
                                    tvReason.setSelected(true);
                                    tvReason.setTextColor(context.getResources().getColor(R.color.dark_color));
                                }
                            } else {
                                reasonList.get(i).setClick(false);
                                if (tvReason != null) {
                                    tvReason.setSelected(false);
                                    tvReason.setTextColor(context.getResources().getColor(R.color.assist_text1));
                                }
                            }
                        }

                    }
                });

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimmed, so a reason made only of spaces counts as empty.
                        String shortReason = etReason.getText().toString().trim();
                        // Checks run in order: a type must be chosen first, then the text must be
                        // non-empty; each failure shows a toast and leaves the popup open.
                        if (!isPopupWindowClick) {
                            MyApp.getInstance().ShowToast("\u8bf7\u8f93\u5165\u7f3a\u5e2d\u7c7b\u578b");
                        } else if (TextUtils.isEmpty(shortReason)) {
                            MyApp.getInstance().ShowToast("\u8bf7\u8f93\u5165\u7f3a\u5e2d\u539f\u56e0");
                        } else {
                            // Posts the position, the type and the text together, then dismisses,
                            // which triggers the alpha restore.
                            EventBus.getDefault().post(new EventAttendMeetingState(noAttendPosition, noAttendReasonType, shortReason));
                            popuWindow.dismiss();
                        }
                    }
                });

                // Closing dismisses without posting anything.
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popuWindow.dismiss();
                    }
                });
            }

            // Only ParamCallback does work in this listener.
            @Override
            public void noParamCallback() {

            }

            @Override
            public void twoParamCallback(Object o, Object o1) {

            }
        });
        popuWindow.showAtLocationFormBottom(view, 0, 0);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(R.color.white);
        // Any dismissal, whether from submit, from close or otherwise, returns the host window to
        // full opacity.
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        // Dims the host window after the popup is shown, so it sits at 30% opacity until
        // dismissal.
        backgroundAlpha(0.3f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Casts the stored context to Activity, so a non-Activity context passed to
        // showPopUpWindow throws ClassCastException here.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);

    }

    public interface changeMeetingState {
        void OnChangeMeetingState(int position, String state, String cause);
    }

    /**
     * Set by setOnChangeMeetingStata; because there is one shared instance, each registration
     * replaces the previous one.
     */
    changeMeetingState changeState;

    /**
     * 注册一个回调
     */
    public void setOnChangeMeetingStata(changeMeetingState changeState) {
        this.changeState = changeState;
    }

}

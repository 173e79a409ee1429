/*
 * Shows a bottom popup in which the user picks an absence type from a list and types a reason,
 * then announces the choice over EventBus. A single shared instance holds the context, the list,
 * the picked position and type, and the picked flag. Each showPopUpWindow call overwrites them, so
 * only the latest popup's state is kept. The content view handed back through CustomPopuWindow's
 * ParamCallback is wired there: rows select a type, and submit validates and posts an
 * EventAttendMeetingState. Dismissal restores the activity alpha that the show step lowered to
 * 0.3.
 */
package com.dalsarex.welvenia.UI.MettingNotice;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.PopupWindowAdp;
import com.dalsarex.welvenia.UI.MettingNotice.bean.NoAttendReasonBean;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventAttendMeetingState;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PopUpWindowUtil {
    /**
     * The last context passed to showPopUpWindow; backgroundAlpha casts it to Activity.
     */
    Context context;
    changeMeetingState changeState;

    /**
     * This flag is reset each time a popup is shown, and set once a reason is picked in it.
     */
    boolean isPopupWindowClick = false;
    List<NoAttendReasonBean> reasonList = new ArrayList<>();

    // 私有化构造方法
    private PopUpWindowUtil() {
    }

    /**
     * 单例的实现
     * 1、单例类本身持有自己的静态实例，并且它是私有常量
     * 2、单例类只能有私有构造函数，以防外部创建实例
     * 3、提供公有静态方法，获取单例实例
     */
    private static class Inner {
        /**
         * Created on the first getInstance() call, when Inner is initialized; class initialization
         * yields exactly one instance.
         */
        private static final PopUpWindowUtil instance = new PopUpWindowUtil();
    }

    //通过单例类名.getInstance() 获取单例实例的静态常量
    public static PopUpWindowUtil getInstance() {
        return Inner.instance;
    }

    /**
     * Position and reason text of the last tapped row, meaningful only after isPopupWindowClick
     * has been set.
     */
    private int  noAttendPosition;
    private String noAttendReasonType;

    public void showPopUpWindow(final List<NoAttendReasonBean> reasonList, View view, final Context context) {
        this.reasonList = reasonList;
        this.context = context;
        isPopupWindowClick = false;
        final CustomPopuWindow popuWindow = new CustomPopuWindow(R.layout.show_pop_up_window, context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //解决遮挡
        popuWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Together with INPUT_METHOD_NEEDED above, this lets the keyboard resize the window
        // instead of covering the reason field.
        popuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(context.getResources().getColor(R.color.white));
        popuWindow.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object param) {
                // param is the popup's inflated content view, and all controls are looked up from
                // it.
                ListView listView = ((View) param).findViewById(R.id.listView);
                final EditText etReason = ((View) param).findViewById(R.id.et_input_reason);
                Button btnSubmit = ((View) param).findViewById(R.id.btn_submit);
                ImageView ivClose = ((View) param).findViewById(R.id.iv_close);
                final PopupWindowAdp adapter = new PopupWindowAdp(context);
                listView.setAdapter(adapter);
                adapter.setData(reasonList);
                listView.setDivider(null);
                // The reason text is limited by a MaxLengthWatcher set to 100.
                etReason.addTextChangedListener(new MaxLengthWatcher(100, etReason, context));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        // A tap records the choice, then walks the whole list so exactly one item
                        // is marked clicked, restyling the rows that are on screen. Example: with
                        // first visible position 4, tapping item 6 maps to child index 2.
                        isPopupWindowClick = true;

                        noAttendPosition = position;
                        noAttendReasonType = reasonList.get(position).getReason();
                        for (int i = 0; i < reasonList.size(); i++) {
                           // getChildAt indexes visible rows only, so off-screen rows are null
                           // and only their data is updated.
                           View row = adapterView.getChildAt(i - adapterView.getFirstVisiblePosition());
                           TextView tvReason = null;
                           if (row != null) {
                               tvReason = row.findViewById(R.id.tv_reason);
                           }
                            if (i == position) {
                                reasonList.get(position).setClick(true);
                                reasonList.get(position).setReason(noAttendReasonType);
                                if (tvReason != null) {
                                    tvReason.setSelected( true );
                                    tvReason.setTextColor( context.getResources().getColor(R.color.dark_color));
                                }
                            } else {
                                reasonList.get(i).setClick(false);
                                if (tvReason != null) {
                                    tvReason.setSelected( false );
                                    tvReason.setTextColor( context.getResources().getColor(R.color.assist_text1));
                                }
                            }
                        }
                    }
                });


                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Checks run in order: a type must be picked first, then the trimmed text
                        // must be non-empty, so input of only spaces is rejected.
                        final String noAttendReason = etReason.getText().toString().trim();
                        if (!isPopupWindowClick){
                            MyApp.getInstance().ShowToast("请输入缺席类型");
                        }
                          else if (TextUtils.isEmpty(noAttendReason)) {
                            MyApp.getInstance().ShowToast("请输入缺席原因");
                        } else {

                                // The event carries the position, type and text; dismissing
                                // afterwards runs the listener that restores alpha 1.0.
                                EventBus.getDefault().post(new EventAttendMeetingState(noAttendPosition,noAttendReasonType,noAttendReason));
                                    popuWindow.dismiss();

                        }
                    }
                });
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popuWindow.dismiss();
                    }
                });
            }

            @Override
            public void twoParamCallback(Object param1, Object param2) {
            }
        });
        //弹出位置在底部
        popuWindow.showAtLocationFormBottom(view, 0, 0);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(R.color.white);
        //点击背景透明度变化
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        backgroundAlpha(0.3f);
    }

    /**
     * Works on the stored context, so it affects the activity from the most recent show call.
     */
    public void backgroundAlpha(float bgalpha) {
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = bgalpha;
        ((Activity) context).getWindow().setAttributes(params);
    }

    // 发更改会议状态
    public void setOnChangeMeetingStata(changeMeetingState changeState) {
        this.changeState = changeState;
    }

    /**
     * Callback shape for a state change: the row position, the chosen type and the typed reason.
     */
    public interface changeMeetingState {
        void OnChangeMeetingState(int position,String noAttendReasonType,String noAttendReason);
    }

}

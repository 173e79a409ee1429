/*
 * Shows a bottom sheet with one or two WheelView pickers over FormData.DataBean lists, and dims
 * the host activity while it is open. In DOUBLE mode the second wheel lists the children of the
 * item chosen on the first wheel, and it is rebuilt each time the first wheel moves. On confirm,
 * the listener gets the selected indices, with -1 as the second index in SINGLE mode. Every path
 * that closes the sheet restores the window alpha and hides the soft keyboard.
 */
package com.welvenia.basic.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.OnWheelChangedListener;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.popwindows.adapter.RelatedItemAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* *
 * 下拉框
 */
public class DropDownPopWindow<T> extends PopupWindow {

    /**
     * Mode values passed to the constructor; SINGLE shows one wheel and DOUBLE shows two linked
     * wheels.
     */
    public static final int SINGLE = 0;//单个
    public static final int DOUBLE = 1;//联动
    private int CUR_SEL_MODE = -1;
    private FormData.DataBean oneData, twoData;
    private Map<String, FormData.DataBean> checkDataMap = new HashMap<>();

    private Context context;
    private Activity aty;
    private WheelView wv_one, wv_two;
    private TextView tv_cancle, tv_ensure;

    public interface OnConfirmListener {
        void onConfirmCallBack(int firstIndex, int sencondIndex);
    }

    /**
     * The context must be an Activity for the dimming cast. In DOUBLE mode, datas and each item's
     * getData() must be non-null, and datas must not be empty.
     */
    public DropDownPopWindow(final Context context, final List<FormData.DataBean> datas, int mode, final OnConfirmListener onConfirmListener) {
        this.context = context;
        aty = (Activity) context;
        CUR_SEL_MODE = mode;
        View popupView = View.inflate(context, R.layout.view_drop_down_wheel, null);
        wv_one = (WheelView) popupView.findViewById(R.id.wv_one);
        wv_two = (WheelView) popupView.findViewById(R.id.wv_two);
        // For a mode other than SINGLE or DOUBLE, both wheels keep the visibility set in the
        // layout, and confirming calls no callback.
        if (CUR_SEL_MODE == DOUBLE) {
            wv_one.setVisibility(View.VISIBLE);
            wv_two.setVisibility(View.VISIBLE);
        } else if (CUR_SEL_MODE == SINGLE) {
            wv_one.setVisibility(View.VISIBLE);
            wv_two.setVisibility(View.GONE);
        }
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
        tv_cancle = (TextView) popupView.findViewById(R.id.tv_cancle);
        tv_ensure = (TextView) popupView.findViewById(R.id.tv_ensure);
        setContentView(popupView);

        // Runs after the content view is set, so the wheels already belong to the popup when they
        // get their adapters.
        initView(datas);

        /* 取消 */
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolsUtil.hideInput(context);
                dismiss();
                backgroundAlpha(1f);
            }
        });

        /* 确定 */
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolsUtil.hideInput(context);
                if (onConfirmListener != null) {
                    // The indices are positions in datas and in the first item's child list; the
                    // values themselves are not passed.
                    if (CUR_SEL_MODE == DOUBLE) {
                        onConfirmListener.onConfirmCallBack(wv_one.getCurrentItem(), wv_two.getCurrentItem());
                    } else if (CUR_SEL_MODE == SINGLE) {
                        onConfirmListener.onConfirmCallBack(wv_one.getCurrentItem(), -1);
                    }
                }
                dismiss();
                backgroundAlpha(1f);
            }
        });

        /* 滚动事件 */
        wv_one.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                ToolsUtil.hideInput(context);
                if (CUR_SEL_MODE == DOUBLE) {
                    // newValue is the new index on the first wheel, so its children become the
                    // second wheel's items. With datas = [A{a1,a2}, B{b1}], moving to index 1
                    // leaves b1 as the only item.
                    List<FormData.DataBean> twoDatas = datas.get(newValue).getData();
                    wv_two.setAdapter(new RelatedItemAdapter<FormData.DataBean>(0, twoDatas.size(), twoDatas));
                }
            }
        });

        wv_two.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                ToolsUtil.hideInput(context);
            }
        });
    }

    /**
     * Anchors the sheet to the bottom of the window that holds the view and dims the activity to
     * 0.6 until the sheet is dismissed.
     */
    public void showPopWindow(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = aty.getWindow().getAttributes();
        params.alpha = alpha;
        aty.getWindow().setAttributes(params);
    }

    /**
     * Public, so it can be called again to replace the lists. It always resets both wheels to
     * index 0 and turns off cyclic scrolling.
     */
    public void initView(List<FormData.DataBean> firstDatas) {
        // Integer division comes first: for a screen 1920 px high, 1920 / 130 = 14 and 14 * 3 =
        // 42, so the font size grows in steps of 3.
        int textSize = MyApp.getInstance().getScreenHeight() / 130 * 3;
        wv_one.setAdapter(new RelatedItemAdapter<FormData.DataBean>(0, firstDatas.size(), firstDatas));
        wv_one.setCyclic(false);
        wv_one.setCurrentItem(0);
        wv_one.TEXT_SIZE = textSize;

        if (CUR_SEL_MODE == DOUBLE) {
            // In DOUBLE mode the second wheel starts with the children of the first item, which
            // matches the first wheel's starting index of 0.
            List<FormData.DataBean> secondDatas = firstDatas.get(0).getData();
            wv_two.setAdapter(new RelatedItemAdapter<FormData.DataBean>(0, secondDatas.size(), secondDatas));
            wv_two.setCyclic(false);
            wv_two.setCurrentItem(0);
            wv_two.TEXT_SIZE = textSize;
        }
    }

    /**
     * An empty or null message keeps the label from the layout; the same holds for setRightOkText.
     */
    public void setLeftCancelText(String message) {
        if (!TextUtils.isEmpty(message)) {
            tv_cancle.setText(message);
        }
    }

    public void setRightOkText(String message) {
        if (!TextUtils.isEmpty(message)) {
            tv_ensure.setText(message);
        }
    }


    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}

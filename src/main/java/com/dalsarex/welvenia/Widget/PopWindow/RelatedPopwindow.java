/*
 * A two-level linked wheel picker shown as a bottom popup: the first wheel lists the top-level
 * RadioBean entries and the second lists the children of the entry picked on the first. The
 * constructor inflates the layout, fills both wheels through initView and wires the buttons;
 * turning the first wheel replaces the second wheel's adapter with the new parent's child list.
 * Confirm reports the two selected indices, not the beans, so the caller maps them back into its
 * own list. Showing dims the host window to 0.6 alpha, and every way of closing sets it back to
 * 1.0.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.CommonForm.adapter.RelatedItemAdapter;
import com.dalsarex.welvenia.CommonForm.bean.RadioBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.Wheelview.OnWheelChangedListener;
import com.dalsarex.welvenia.Widget.Wheelview.WheelView;

import java.util.List;

/**
 * Description 两级关联选择器
 */
public class RelatedPopwindow<T> extends PopupWindow {

    private Context context;
    /**
     * The same object as context, cast so the Activity window can be dimmed; the cast in the
     * constructor throws ClassCastException if the popup is built from a non-Activity context.
     */
    private Activity aty;

    private WheelView wv_one;
    private WheelView wv_two;

    public RelatedPopwindow(Context context,List<RadioBean> datas, OnConfirmListener onConfirmListener) {
        this.context = context;
        aty = (Activity) context;
        View menuView = View.inflate(context, R.layout.view_drop_down_wheel, null);
        wv_one = (WheelView) menuView.findViewById(R.id.wv_one);
        wv_two = (WheelView) menuView.findViewById(R.id.wv_two);
        // Runs before the wheel listeners are added, so its setCurrentItem(0) calls cannot reach
        // the change listener below.
        initView(datas);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        // 设置PopupWindow可点击
        this.setTouchable(true);
        // 设置PopupWindow可获得焦点
        this.setFocusable(true);
        // 设置PopupWindow外部可触摸
        this.setOutsideTouchable(true);
        // A background drawable must be set for outside touches and the back key to dismiss a
        // PopupWindow on older Android versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        // Covers dismissals by outside touch or the back key, which bypass the button handlers.
        this.setOnDismissListener(new poponDismissListener());
        TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
        TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);
        this.setContentView(menuView);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                backgroundAlpha(1.0f);
            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first index points into datas and the second into the child list of the
                // entry at the first index; the callback runs before the popup closes.
                onConfirmListener.onConfirmCallBack(wv_one.getCurrentItem(), wv_two.getCurrentItem());
                dismiss();
                backgroundAlpha(1.0f);
            }
        });

        wv_one.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue indexes datas directly; the chosen entry's getDatas() must not be null,
                // or building the new adapter throws. For example, moving to entry 2, which has 5
                // children, gives the second wheel an adapter over those 5 children.
                RadioBean radioBean = datas.get(newValue);
                List<RadioBean> childList = radioBean.getDatas();
                wv_two.setAdapter(new RelatedItemAdapter<>(0,childList.size(),childList));
            }
        });

        wv_two.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

            }
        });

    }

    public interface OnConfirmListener {
        void onConfirmCallBack(int oneSeleted,int twoSeleted);
    }

    public void showPopWindow(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }


    /**
     * Changes the alpha of the whole Activity window: 1.0 is fully opaque and 0.6 is the dimmed
     * value used while the popup is open.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Requires datas to be non-empty, with a non-null child list on its first entry; both wheels
     * start at index 0, non-cyclic.
     */
    public void initView( List<RadioBean> datas) {
        RadioBean oneDatas = datas.get(0);
        List<RadioBean> childDatas = oneDatas.getDatas();
        wv_one.setAdapter(new RelatedItemAdapter<>(0,datas.size(), datas));
        wv_two.setAdapter(new RelatedItemAdapter<>(0, childDatas.size(), childDatas));
        wv_one.setCyclic(false);
        wv_two.setCyclic(false);
        wv_one.setCurrentItem(0);
        wv_two.setCurrentItem(0);
        // The integer division happens first, so a 1920-pixel screen gives 1920 / 130 = 14, times
        // 4 = 56.
        int textsize=(MyApp.getInstance().getScreenHeight() /130) * 4;
        wv_one.TEXT_SIZE= textsize;
        wv_two.TEXT_SIZE= textsize;
    }


    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }

    }

}

/*
 * Bottom popup with two linked wheels: the first lists the FormData.DataBean entries, the second
 * lists the child items of the entry the first wheel shows. Turning the first wheel rebuilds the
 * second wheel's adapter from that entry's getData(). Confirm passes both current indices to
 * OnConfirmListener and closes the popup. The host Activity is dimmed to 0.6 while the popup is
 * shown, and every dismissal restores full opacity through the dismiss listener.
 */
package com.welvenia.basic.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.OnWheelChangedListener;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.popwindows.adapter.RelatedItemAdapter;

import java.util.List;

public class RelatedPopwindow<T> extends PopupWindow {

    private WheelView wv_one;
    private WheelView wv_two;
    private Context context;
    private Activity aty;

    public static final int SINGLE = 1;
    public static final int MULTI = 2;

    /**
     * Holds SINGLE, MULTI or whatever setCheckMode receives; -1 until it is called.
     */
    private int CUR_SEL_MODE = -1;


    public RelatedPopwindow(final Context mContext, final List<FormData.DataBean> datas, final OnConfirmListener onConfirmListener) {

        this.context = mContext;
        // Throws ClassCastException for a context that is not an Activity; backgroundAlpha needs
        // its window.
        aty = (Activity) mContext;
        View view = View.inflate(mContext, R.layout.view_drop_down_wheel, null);

        wv_one = view.findViewById(R.id.wv_one);
        wv_two = view.findViewById(R.id.wv_two);

        // Runs once both wheels have been found, because it sets adapters on them.
        initView(datas);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());

        TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tvEnsure = (TextView) view.findViewById(R.id.tv_ensure);

        setContentView(view);

        //取消
        tvCancle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                backgroundAlpha(1f);
            }
        });

        //确定
        tvEnsure.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes indices, not items; the caller maps them back, e.g. (2, 0) means
                // datas.get(2).getData().get(0).
                onConfirmListener.onConfirmCallBack(wv_one.getCurrentItem(),wv_two.getCurrentItem());

                    dismiss();
                    backgroundAlpha(1f);

            }
        });
        //滚动时
        wv_one.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue is the first wheel's new index into datas; the second wheel gets a new
                // adapter over that entry's children.
                List data = datas.get(newValue).getData();
                wv_two.setAdapter(new RelatedItemAdapter(0,data.size(),data));
            }
        });
        //滚动时
        wv_two.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

            }
        });

    }


    public void showPopWindow(View view)
    {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    public void setCheckMode(int checkAll)
    {
        CUR_SEL_MODE = checkAll;
    }

    //设置屏幕透明度
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = f;
        aty.getWindow().setAttributes(lp);
    }


    //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }




    public void initView(List<FormData.DataBean> list) {

        // list.get(0) needs at least one entry; an empty list throws IndexOutOfBoundsException.
        List data = list.get(0).getData();
        wv_one.setAdapter(new RelatedItemAdapter(0,list.size(),list));
        wv_two.setAdapter(new RelatedItemAdapter(0,data.size(),data));
        wv_one.setCyclic(false);
        wv_two.setCyclic(false);
        wv_one.setCurrentItem(0);
        wv_two.setCurrentItem(0);
        int scrPh = MyApp.getInstance().getScreenHeight();
        // Integer division comes first, e.g. a screen height of 1920 gives 1920 / 130 = 14, times
        // 3 = 42.
        wv_one.TEXT_SIZE = scrPh / 130 * 3;
        wv_two.TEXT_SIZE = scrPh / 130 * 3;
    }



    /**
     * curSelPOne indexes the entry list; curSelPTwo indexes that entry's child list.
     */
    public interface OnConfirmListener {
        public void onConfirmCallBack(int curSelPOne, int curSelPTwo);
    }

}

/*
 * Builds a popup that picks from a list of RadioBean items with one or two linked wheels. The
 * first wheel lists the top-level items, and the second lists the children of whichever item the
 * first wheel rests on. When the first wheel moves, the second wheel's adapter is rebuilt. Confirm
 * reports the selected indices through OnConfirmListener. While the popup is shown, the host
 * activity's window is dimmed to 0.6 alpha, and cancel, confirm or any dismissal sets it back to
 * 1.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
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

public class DropDownPopWindow<T> extends PopupWindow {

    private Context context;
    private Activity aty;

    private WheelView wv_one;
    private WheelView wv_two;

    /**
     * The context must be an Activity, because the cast below throws otherwise. datas must be
     * non-empty and its first item must have a non-null child list, since initView reads both.
     */
    public DropDownPopWindow(final Context context, final List<RadioBean> datas, final int type, final OnConfirmListener onConfirmListener) {
        this.context = context;
        aty = (Activity) context;
        View menuView = View.inflate(context, R.layout.view_drop_down_wheel, null);

        wv_one = (WheelView) menuView.findViewById(R.id.wv_one);
        wv_two = (WheelView) menuView.findViewById(R.id.wv_two);
        // type 2 shows both wheels and type 1 hides the second. Any other value keeps the layout's
        // own visibility.
        if (type == 2) {
            wv_one.setVisibility(View.VISIBLE);
            wv_two.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            wv_one.setVisibility(View.VISIBLE);
            wv_two.setVisibility(View.GONE);
        }
        // Wheels are filled and set to index 0 before the change listeners below are attached, so
        // this initial selection does not fire them.
        initView(datas);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A non-null background is what lets outside touches and the back key dismiss a
        // PopupWindow on older platform versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        // Restores full alpha however the popup closes, including outside touches that bypass both
        // buttons.
        this.setOnDismissListener(new poponDismissListener());
        TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
        TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);
        setContentView(menuView);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (onConfirmListener != null) {
                    // type 2 passes both current indices, and type 1 passes -1 for the hidden
                    // wheel. For any other type no callback is made, but the popup still closes.
                    if (type == 2) {
                        onConfirmListener.onConfirmCallBack(wv_one.getCurrentItem(), wv_two.getCurrentItem());
                    } else if (type == 1) {
                        onConfirmListener.onConfirmCallBack(wv_one.getCurrentItem(), -1);
                    }
                }

                dismiss();
                backgroundAlpha(1f);
            }
        });

        // Swaps the second wheel's data for the children of the newly selected item. For example,
        // moving to index 3 shows datas.get(3).getDatas(). Each item reached this way needs a
        // non-null child list.
        wv_one.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                RadioBean bean = datas.get(newValue);
                List<RadioBean> childList = bean.getDatas();
                wv_two.setAdapter(new RelatedItemAdapter(0, childList.size(), childList));
            }
        });

        wv_two.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
            }
        });
    }
    /**
     * Anchors the popup directly below view with no offset, then dims the activity behind it.
     */
    public void showPopWindow(View view) {
        this.showAsDropDown(view, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * Changes the alpha of the whole activity window, not just the popup. 1f is fully opaque and
     * 0.6f is the dimmed state.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * wheelOne is the first wheel's index. wheelTwo is the second wheel's index, or -1 when only
     * one wheel is shown.
     */
    public interface OnConfirmListener {
        void onConfirmCallBack(int wheelOne, int wheelTwo);
    }

    public void initView(List<RadioBean> datas) {
        RadioBean bean = datas.get(0);
        List<RadioBean> childList = bean.getDatas();
        wv_one.setAdapter(new RelatedItemAdapter(0, datas.size(), datas));
        wv_two.setAdapter(new RelatedItemAdapter(0, childList.size(), childList));
       
        wv_one.setCyclic(false);
        wv_two.setCyclic(false);
        int current = 0;
        wv_one.setCurrentItem(current);
        wv_two.setCurrentItem(current);
        
        // Integer division happens before the multiply. A 1920-pixel screen gives 1920/130 = 14,
        // then 14*4 = 56.
        int scrHeight = MyApp.getInstance().getScreenHeight()/130*4;
        wv_one.TEXT_SIZE = scrHeight;
        wv_two.TEXT_SIZE = scrHeight;
    }

}

/*
 * Drop-down list of filter types, half the screen wide, shown under an anchor view. Tapping an
 * entry closes the popup and passes the chosen bean to the listener. The host activity is dimmed
 * to 0.6 alpha while the popup shows and restored to 1 by the dismiss listener.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.FilterAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.FilterTypeBean;

import java.util.List;

public class FilterWindow<T> extends PopupWindow {

    private Context context;
    private Activity aty;

    public FilterWindow(final Context context, List<FilterTypeBean> datas, final OnConfirmListener onConfirmListener) {
        this.context = context;
        // The context must be an Activity, or this cast throws; its window is the one that gets
        // dimmed.
        aty = (Activity) context;
        View view = View.inflate(context, R.layout.view_filter_list, null);
        RecyclerView reclerview = (RecyclerView) view.findViewById(R.id.reclerview);
        reclerview.setLayoutManager(new LinearLayoutManager(context));
        final FilterAdapter filterAdapter = new FilterAdapter(context, datas);
        reclerview.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FilterTypeBean data, int position) {
                // Dismissing first runs the dismiss listener, so the window alpha is already back
                // to 1 when onConfirmListener runs.
                dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onItemClick(data);
                }
            }
        });

        int screenWidth = MyApp.getInstance().getScreenWidth();
        // Integer half of the screen width, e.g. 1080 gives 540 and 1081 also gives 540.
        setWidth(screenWidth/2);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        //设置消失监听
        setOnDismissListener(new PopDismissListener());
        setContentView(view);
    }

    public void showPopWindow(View v) {
        // Anchored below the view's bottom-left corner with no offset.
        showAsDropDown(v, 0, 0);
        backgroundAlpha(0.6f);
    }

    //设置屏幕透明度
    public void backgroundAlpha(float bgAlpha) {
        // Alpha is window-wide, so 0.6 dims everything behind the drop-down until onDismiss sets
        // it back to 1.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    class PopDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    public interface OnConfirmListener {
        void onItemClick(FilterTypeBean data);
    }
}

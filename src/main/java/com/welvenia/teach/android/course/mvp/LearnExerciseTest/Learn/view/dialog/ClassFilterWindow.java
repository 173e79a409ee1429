/*
 * Shows a drop-down list of FilterTypeBean items below a given anchor view, with a width chosen by
 * the caller. Tapping an item dismisses the popup first and then hands the item to the optional
 * OnConfirmListener. While the popup is open, the host activity's window is dimmed to alpha 0.6,
 * and the dismiss listener restores it to 1.0.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.FilterAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.FilterTypeBean;

import java.util.List;

public class ClassFilterWindow<T> extends PopupWindow {
    private Activity aty;
    private Context context;

    public ClassFilterWindow(Context context, List<FilterTypeBean> typeList, int w, OnConfirmListener onConfirmListener) {
        this.context = context;
        // Requires an Activity as context, because its window is the one dimmed.
        aty = (Activity) context;
        View view = View.inflate(context, R.layout.view_filter_list, null);

        RecyclerView reclerview = (RecyclerView) view.findViewById(R.id.reclerview);
        reclerview.setLayoutManager(new LinearLayoutManager(context));
        FilterAdapter adapter = new FilterAdapter(context, typeList);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FilterTypeBean item, int position) {
                dismiss();
                // A null listener is allowed; the popup still closes when an item is tapped.
                if (onConfirmListener != null) {
                    onConfirmListener.onItemClick(item);
                }
            }
        });

        DisplayMetrics d = context.getResources().getDisplayMetrics();
        float density = d.scaledDensity;

        // w goes to PopupWindow unchanged, so it is in pixels. The height wraps the list.
        this.setWidth(w);
        this.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);

        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new PopDismissListener());

        this.setContentView(view);
    }

    /**
     * 显示popupWindow,无标题
     */
    public void showPopWindow(View parent) {
        // 以下拉方式显示popupwindow
        this.showAsDropDown(parent, 0, 0);

        //设置背景半透明
        backgroundAlpha(0.6f);
    }

    class PopDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Runs on each dismissal, whether from an item tap or an outside touch, so the dim is
            // cleared either way.
            backgroundAlpha(1.0f);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    /**
     * 确定监听
     */
    public interface OnConfirmListener {
        /**
         * Called after the popup has been dismissed, with the item that was tapped.
         */
        void onItemClick(FilterTypeBean item);
    }
}

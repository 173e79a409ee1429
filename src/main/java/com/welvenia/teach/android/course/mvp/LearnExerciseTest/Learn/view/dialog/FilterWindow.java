/*
 * Drops down a popup half the screen wide that lists FilterTypeBean options. Tapping an option
 * closes the window and passes the chosen bean to OnConfirmListener. showPopWindow anchors the
 * window below the given view and dims the host Activity to 0.6 alpha, and PopDismissListener
 * restores 1.0 on every dismissal, including outside taps. The context must be an Activity, since
 * it is cast for the dimming.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.FilterAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.FilterTypeBean;

import java.util.List;

public class FilterWindow<T> extends PopupWindow {
    private Context context;
    private Activity aty;

    public FilterWindow(Context context, final List<FilterTypeBean> dataList, final OnConfirmListener onConfirmListener) {
        this.context = context;
        // The cast fails with ClassCastException in the constructor if a non-Activity context is
        // passed.
        aty = (Activity) context;
        View view = View.inflate(context, R.layout.view_filter_list, null);

        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.reclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        final FilterAdapter adapter = new FilterAdapter(context, dataList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FilterTypeBean data, int position) {
                // Closes before notifying, so the listener acts on an undimmed screen; with a null
                // listener, a tap only closes the window.
                FilterWindow.this.dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onItemClick(data);
                }
            }
        });

        // Half the screen width in pixels; for example, a 1080-pixel-wide screen gives a 540-pixel
        // popup.
        setWidth(MyApp.getInstance().getScreenWidth() / 2);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高

        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is set so that outside touches and the back key dismiss the window through
        // PopDismissListener.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new PopDismissListener());

        setContentView(view);
    }

    public void showPopWindow(View parentView) {
        // Placed directly under parentView with no offset, aligned to its left edge.
        showAsDropDown(parentView, 0, 0);
        backgroundAlpha(0.6f);
    }

    class PopDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            // 在dismiss中恢复透明度
            backgroundAlpha(1.0f);
        }
    }

    /**
     * Sets the alpha of the host Activity window: 0.6 while the filter is open, and 1.0 once it
     * closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }


    public interface OnConfirmListener {
        void onItemClick(FilterTypeBean data);
    }

}

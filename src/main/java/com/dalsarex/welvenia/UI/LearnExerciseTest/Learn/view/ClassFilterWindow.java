/*
 * A drop-down list of FilterTypeBean choices, shown in a vertical RecyclerView through
 * FilterAdapter. Tapping an entry closes the popup first and then passes the chosen bean to the
 * OnConfirmListener, if one was given. The caller sets the width and the height wraps the content.
 * Showing the popup dims the host activity window to 0.6 alpha, and the dismiss listener sets it
 * back to 1.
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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.FilterAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.FilterTypeBean;

import java.util.List;

public class ClassFilterWindow<T> extends PopupWindow {
    private Context context;
    private Activity aty;

    /**
     * A single abstract method lets callers pass a lambda as the selection handler.
     */
    @FunctionalInterface
    public interface OnConfirmListener{
        void onItemClick(FilterTypeBean bean);
    }

    public ClassFilterWindow(Context context, List<FilterTypeBean> datas, int width, final OnConfirmListener onConfirmListener) {
        super();
        this.context = context;
        // The context must be an Activity, because backgroundAlpha changes this activity's window.
        aty = (Activity) context;

        View view = View.inflate(context, R.layout.view_filter_list, null);

        RecyclerView reclerview = view.findViewById(R.id.reclerview);
        reclerview.setLayoutManager(new LinearLayoutManager(context));
        FilterAdapter filterAdapter = new FilterAdapter(context,datas);
        reclerview.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FilterTypeBean bean, int position) {
                // The popup closes before the listener runs, so the dimming has already been
                // undone through PopDismissListener when the caller reacts to the choice.
                dismiss();
                // A null listener is allowed. In that case a tap only closes the list.
                if (onConfirmListener != null){
                    onConfirmListener.onItemClick(bean);
                }
            }
        });


        int pxfloat = (int) context.getResources().getDisplayMetrics().scaledDensity;

        // The width goes straight to setWidth, so it is either a pixel size or a LayoutParams
        // constant such as MATCH_PARENT.
        this.setWidth(width);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new PopDismissListener());
        this.setContentView(view);
    }

    public void showPopWindow(final View view)
    {
        // Anchored directly below the given view with no offset, then the window behind is dimmed.
        this.showAsDropDown(view, 0, 0);
        backgroundAlpha(0.6f);
    }

    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Runs on every dismissal, whether from an item tap, an outside touch or the back key, and
     * sets the activity alpha back to 1.
     */
    class PopDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}

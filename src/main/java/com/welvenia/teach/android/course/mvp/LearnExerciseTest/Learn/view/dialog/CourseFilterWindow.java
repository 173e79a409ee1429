/*
 * Shows filter options in a drop-down popup under an anchor view and passes the tapped
 * FilterTypeBean to the listener. A tap dismisses the popup before the listener runs. The dismiss
 * listener restores the full window opacity that showPopWindow lowered to 0.6. The context must be
 * an Activity, since it is cast to one for the dimming.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.welvenia.basic.Utils.Configure;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.FilterAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.FilterTypeBean;

import java.util.List;

public class CourseFilterWindow<T> extends PopupWindow {

    private Context context;
    private Activity aty;

    public interface  OnConfirmListener{
        abstract   void  onItemClick(FilterTypeBean t);
    }

    public CourseFilterWindow(Context mcontext, List<FilterTypeBean> list, final OnConfirmListener onConfirmListener) {
        context = mcontext;
        aty = (Activity) context;
        View view = View.inflate(context, R.layout.view_filter_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.reclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FilterAdapter mAdapter = new FilterAdapter(context, list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FilterTypeBean t, int postion) {
                dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onItemClick(t);
                }
            }
        });

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // scaledDensity is truncated to an int before scaling, so at 2.75 the width is the screen
        // width minus 64 px rather than 88.
        int dimen = (int)dm.scaledDensity;
        this.setWidth(Configure.screenWidth -  dimen*32);                           //设置宽度
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);                     //设置高度
        this.setTouchable(true);                                                    //设置是否可点击
        this.setFocusable(true);                                                    //设置是否获取焦点
        this.setOutsideTouchable(true);                                             //点击外面使得popupwindow消失,false 点击外部无效
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new PopDismissListener());
        this.setContentView(view);                                                  //通过content等于把view添加到container里面
    }

    /**
     * 显示popwindow
     */
    public void showPopWindow(View anchorView) {
        // Shows the popup below the anchor's left edge with no offset, then dims the host window.
        // PopDismissListener undoes the dimming however the popup closes, whether by a tap on an
        // item or outside it.
        showAsDropDown(anchorView, 0, 0);
        backgroundAlpha(0.6f);
    }

    class PopDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Changes the alpha of the whole host activity window, not just the area behind the popup; 1
     * means fully opaque.
     */
    public void backgroundAlpha( float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

}

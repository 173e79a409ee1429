/*
 * Bottom popup that lists report types in a RecyclerView and reports the choice through
 * SelectReportCallback. Tapping a row passes that row's GradeTarget sid to config; tapping the
 * delete icon calls nocofig; both then dismiss the popup and restore the host window's alpha.
 * showPopWindow anchors it at the bottom and dims the host window to 0.6, and the dismiss listener
 * sets it back to 1.0 however the popup closes.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.SelectTypeAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces.SelectReportCallback;

import java.util.List;

/**
 *
 *选择类型
 */

public class SelectReportTypePopuwindow<T> extends PopupWindow {

    private SelectReportCallback selectReportCallback;
    private WheelWeekMain wheelweekmain;
    private Context context;
    private Activity aty;
    private List<T> datalist;


    public SelectReportTypePopuwindow(Context context, List<T> list, SelectReportCallback selectReportCallback) {
        this.context = context;
        this.selectReportCallback = selectReportCallback;
        // Throws ClassCastException unless the context is an Activity; backgroundAlpha needs it.
        aty =  (Activity)context;

        View view = View.inflate(context, R.layout.select_type_popuwindow, null);
        wheelweekmain = new WheelWeekMain(view, false);
        wheelweekmain.setScreenheight(MyApp.getInstance().getScreenHeight());
        // Reads list.size(), so the list must be non-null.
        Log.e("aaaaaaaaaaB",list.size()+"");
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        // Focusable and outside-touchable together with a non-null background let the popup close
        // on back press or a tap outside it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // Covers closes not made by the click handlers, such as an outside tap, so the dim is
        // always undone.
        setOnDismissListener(new poponDismissListener());

        ImageView delete_icon = (ImageView) view.findViewById(R.id.delete_icon);
        RecyclerView recycler_select_popuwindow = (RecyclerView)view. findViewById(R.id.recycler_select_popuwindow);

        setContentView(view);
        SelectTypeAdapter selectTypeAdapter = new SelectTypeAdapter(context, list);
        recycler_select_popuwindow.setLayoutManager(new LinearLayoutManager(context));
        recycler_select_popuwindow.setAdapter(selectTypeAdapter);

        delete_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback is told nothing was chosen before the popup closes.
                selectReportCallback.nocofig();

                dismiss();
                backgroundAlpha(1f);
            }
        });



        selectTypeAdapter.setOnClicklistenter(new SelectTypeAdapter.onClicklistenter() {
            @Override
            public void onClick(int position, GradeTarget type) {
                // Passes only the sid of the tapped GradeTarget, not the position.
                selectReportCallback.config(type.getSid());
                dismiss();
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * Sets no content, callback or activity, so showPopWindow and backgroundAlpha need the main
     * constructor.
     */
    public SelectReportTypePopuwindow(Context context,Context ctx) {

        super(context);
        this.context = ctx;
    }


    public void showPopWindow(View view) {

        // Zero offsets place the popup flush with the bottom edge of the window holding the given
        // view.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);

        backgroundAlpha(0.6f); //0.0-1.0
    }

    /**
     * Same window-alpha change as the dismiss listener uses; 0.6 dims the host and 1.0 restores
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

}

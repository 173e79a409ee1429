/*
 * Bottom-anchored popup that lists the given data in a RecyclerView through SelectTypeAdapter and
 * dims the host activity while it is shown. The close icon reports a cancel through nocofig.
 * Tapping an item passes that GradeTarget's sid to config. Both paths dismiss the popup and
 * restore the activity's opacity. The dismiss listener also restores opacity when the popup is
 * closed by an outside tap or the back key.
 */
package com.dalsarex.welvenia.UI.BusinessReport.weight;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.adapter.SelectTypeAdapter;
import com.dalsarex.welvenia.UI.BusinessReport.interfaces.SelectReportCallback;
import com.dalsarex.welvenia.Widget.Wheelview.WheelWeekMain;

import java.util.List;

public class SelectReportTypePopuwindow<T> extends PopupWindow{

  private List<T> datalist;
 private WheelWeekMain wheelweekmain;
  private Context context;
  private Activity aty;
  private SelectReportCallback selectReportCallback;

    /**
     * Stores only the second context and sets up no content view, size or listeners; the
     * cancel/select behaviour is built only by the other constructor.
     */
    public SelectReportTypePopuwindow(Context context, Context context1) {
        super(context);
        this.context=context1;


    }



    /**
     * context must be an Activity for the cast below, and data must be non-null, because
     * data.size() is logged.
     */
    public SelectReportTypePopuwindow(final Context context, List<T> data,
                                      final SelectReportCallback selecttypecallback){
        this.context=context;
        this.selectReportCallback=selecttypecallback;
        aty=(Activity)context;
        View view = View.inflate(context, R.layout.select_type_popuwindow, null);
        wheelweekmain=new WheelWeekMain(view,false);
        wheelweekmain.setScreenheight(MyApp.getInstance().getScreenHeight());
        Log.e("aaaaaaaaaaB",data.size()+"");
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        // Being focusable, touchable outside and having a background drawable lets an outside tap
        // or the back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // Every dismissal runs poponDismissListener, which resets the activity alpha to 1, so no
        // closing path leaves the screen dimmed.
        setOnDismissListener(new poponDismissListener());
        ImageView deleteicon = (ImageView) view.findViewById(R.id.delete_icon);
        RecyclerView recyclerselect = (RecyclerView) view.findViewById(R.id.recycler_select_popuwindow);
        setContentView(view);

        final SelectTypeAdapter selectadapter = new SelectTypeAdapter<>(context, data);
        recyclerselect.setLayoutManager(new LinearLayoutManager(context));
        recyclerselect.setAdapter(selectadapter);
        deleteicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectReportCallback.nocofig();
                dismiss();
                backgroundAlpha(1f);
            }
        });
        // The listener receives the clicked item as a GradeTarget, and only its sid is passed on
        // to the caller.
        selectadapter.setOnClicklistenter(new SelectTypeAdapter.onClicklistenter() {
            @Override
            public void onClick(int position, GradeTarget mo) {
                selectReportCallback.config(mo.getSid());
                dismiss();
                backgroundAlpha(1f);
            }
        });
    }
    /**
     * view only supplies the window to attach to; with Gravity.BOTTOM and zero offsets the popup
     * sits at the screen bottom, and the activity is dimmed to 0.6 alpha.
     */
    public void  showPopWindow(View view) {
        showAtLocation(view, Gravity.BOTTOM,0,0);
        backgroundAlpha(0.6f);

    }

    /**
     * Applies bgAlpha to the host activity window: 0.6 while showing, and 1 to undo the dimming.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty. getWindow().setAttributes(lp);
    }

     /**
      * Resets the activity to full opacity on any dismissal, including outside taps that bypass
      * the click handlers.
      */
     class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

}

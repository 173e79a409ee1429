/*
 * A full-screen popup that lists ArrtEntity rows in a ScrolListView through PopClassStudyAdp.
 * Choosing a row closes the popup and sends that row's sub-attribute name to
 * ClassStudyCallBack.selectSelect. The popup does not dismiss itself on outside touches. Instead,
 * a touch listener on the root view closes it when a touch lands outside the list's bounds, and
 * tv_count also closes it. No dismiss listener is registered, so each close path sets the activity
 * alpha back to 1 on its own. majortList must stay the same list the adapter shows, because clicks
 * are looked up in it by position.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.PopClassStudyAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ArrtEntity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.event.ClassStudyCallBack;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.util.ArrayList;

public class ClassStudyPopWindow<T>  extends PopupWindow {
    private View view;

    /**
     * Indexed by the clicked row position, so it must match the adapter's data row for row. Both
     * the constructor and setData set the two together.
     */
    private ArrayList<ArrtEntity> majortList = new ArrayList<>();

    private ClassStudyCallBack callBack;

    private Context context;

    private Resources res;

    private Activity aty;

    private ScrolListView lv_more;

    private PopClassStudyAdp majorAdp;
    private TextView tv_count;
    private int sWidth;

    /**
     * pop
     *
     * @param context
     * @param dataList
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public ClassStudyPopWindow(final Context context, ArrayList<T> dataList, ClassStudyCallBack callBack) {

        view = View.inflate(context, R.layout.pop_class_study, null);
        this.setAnimationStyle(R.style.dialog_up_show);

        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;
        lv_more = view.findViewById(R.id.classdetail_chapter_lv);

        tv_count = view.findViewById(R.id.tv_count);

        int width = DensityUtil.dip2px(context,135);
        // The screen width reported by MyApp is passed through dip2px, and 135dp converted to
        // pixels is subtracted from it.
        sWidth = DensityUtil.dip2px(context,MyApp.getInstance().getScreenWidth()) - width;

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);


        this.setBackgroundDrawable(new BitmapDrawable());
        this.setTouchable(true);
        // Outside touches are not handled by the PopupWindow. Since the popup fills the screen,
        // dismissal comes from the root view's touch listener below.
        this.setOutsideTouchable(false);
        this.setContentView(view);

        res = context.getResources();

        // Unchecked cast: dataList must really contain ArrtEntity items, or the click handler's
        // get(i) fails with ClassCastException.
        majortList = (ArrayList<ArrtEntity>) dataList;
        majorAdp = new PopClassStudyAdp(context);
        majorAdp.setData(dataList);
        lv_more.setAdapter(majorAdp);

        lv_more.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // No OnDismissListener is set on this popup, so every close path restores the
                // alpha itself before calling dismiss.
                ClassStudyPopWindow.this.backgroundAlpha(1f);
                ClassStudyPopWindow.this.dismiss();

                // i is the adapter position, so this reads majortList by the same index the
                // adapter used to draw the row.
                callBack.selectSelect(majortList.get(i).getSubAttrName());
            }
        });

        // The root view covers the whole screen, so any touch that misses the list's rectangle
        // closes the popup. Returning false lets the event keep going to the normal handling.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean isLocation = inRangeOfView(lv_more,motionEvent);
                if(!isLocation) {
                    ClassStudyPopWindow.this.backgroundAlpha(1f);
                    ClassStudyPopWindow.this.dismiss();
                }

                return false;
            }
        });

        tv_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClassStudyPopWindow.this.backgroundAlpha(1f);
                ClassStudyPopWindow.this.dismiss();
            }
        });
    }



    /**
     * Compares the touch coordinates, which are relative to the root view receiving the event,
     * with the list's on-screen rectangle. For example, a list at screen (0, 200) sized 1080x800
     * spans y 200 to 1000. A touch at y 1100 is outside and returns false, while y 1000 counts as
     * inside because the edges are inclusive.
     */
    private boolean inRangeOfView(View view, MotionEvent ev){
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if(ev.getX() < x || ev.getX() > (x + view.getWidth()) ||  ev.getY() < y || ev.getY() > (y + view.getHeight())){
            return false;
        }
        return true;
    }

    /**
     * 设置数据
     * @param majortList
     */
    public void setData(ArrayList<ArrtEntity> majortList) {
        // The field and the adapter data are replaced together so the click lookup stays in step.
        // The adapter is then set again and notified so the list redraws.
        this.majortList = majortList;
        majorAdp.setData(majortList);
        lv_more.setAdapter(majorAdp);
        majorAdp.notifyDataSetChanged();
    }

    /**
     * 显示弹窗
     *
     * @param v
     */
    public void showPopWindow(final View v) {

        int ww = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int hw = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        v.measure(ww, hw);

        // 获取弹窗位置
        int[] location = new int[2];
        int y = location[1];

        v.getLocationOnScreen(location);
        // With NO_GRAVITY at (0, 0), the full-screen popup is placed at the top-left whatever the
        // anchor's position. The anchor only supplies the window to attach to.
        showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);

        backgroundAlpha(0.6f);
    }

    /**
     * Changes the alpha of the whole host activity window: 0.6 dims it while the popup is open,
     * and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

}

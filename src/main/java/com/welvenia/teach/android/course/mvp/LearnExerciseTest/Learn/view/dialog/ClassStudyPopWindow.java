/*
 * Shows a full-screen popup that lists ArrtEntity rows through PopClassStudyAdp and reports the
 * sub-attribute name of a tapped row to a ClassStudyCallBack. The popup closes on a row tap, on a
 * tap of tv_count, or on a touch that inRangeOfView finds outside the list; each path first resets
 * the host window's alpha to 1.0. showPopWindow places the popup and dims the host window to 0.6.
 * setData replaces the rows later.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.PopClassStudyAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ArrtEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.ClassStudyCallBack;

import java.util.ArrayList;

/**
 * 教学班学习-更多
 */
public class ClassStudyPopWindow<T> extends PopupWindow {
    private Activity aty;
    private Context context;

    private View view;
    private ScrolListView lv_more;
    private TextView tv_count;

    private int sWidth;
    private Resources res;
    private ArrayList<ArrtEntity> majortList = new ArrayList<>();
    private PopClassStudyAdp majorAdp;
    private ClassStudyCallBack callBack;

    /**
     * Callers must pass ArrtEntity items. The cast to ArrayList<ArrtEntity> is unchecked, so a
     * list of another type would fail only when a row is read.
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public ClassStudyPopWindow(Context context, ArrayList<T> majortList, ClassStudyCallBack callBack) {
        view = View.inflate(context, R.layout.pop_class_study, null);

        this.setAnimationStyle(R.style.dialog_up_show);

        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;

        lv_more = (ScrolListView) view.findViewById(R.id.classdetail_chapter_lv);
        tv_count = (TextView) view.findViewById(R.id.tv_count);

        int bW1 = DensityUtil.dip2px(context, 135f);
        sWidth = DensityUtil.dip2px(context, MyApp.getInstance().getScreenWidth()) - bW1;

        this.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        // Because the popup covers the screen and outside touch is off, closing on an outside tap
        // is handled by the touch listener on the content view.
        this.setHeight(ActionBar.LayoutParams.MATCH_PARENT);

        this.setBackgroundDrawable(new BitmapDrawable());
        this.setTouchable(true);
        this.setOutsideTouchable(false);

        //设置弹出窗体的布局
        this.setContentView(view);

        res = context.getResources();

        // Kept so the item click can look up the tapped row by position p. It must match the list
        // held by the adapter, and setData updates both.
        this.majortList = (ArrayList<ArrtEntity>) majortList;
        majorAdp = new PopClassStudyAdp(context);
        majorAdp.setData(majortList);
        lv_more.setAdapter(majorAdp);

        lv_more.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
                backgroundAlpha(1.0f);
                dismiss();
                // Dismisses before calling back, so the callback runs with the popup already
                // closed.
                callBack.selectSelect(ClassStudyPopWindow.this.majortList.get(p).getSubAttrName());
            }
        });

        //添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!inRangeOfView(lv_more, event)) {
                    backgroundAlpha(1.0f);
                    dismiss();
                }
                // Returning false leaves the event unconsumed, so other handlers still receive it.
                return false;
            }
        });

        tv_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                dismiss();
            }
        });
    }

    /**
     * 判断触点是否在控件范围内
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        // Compares the event's x and y with the view's on-screen box, counting the edges as
        // inside. Example: a list at (0, 200) that is 400 wide and 600 tall treats y = 800 as
        // inside and y = 801 as outside.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (ev.getX() < x || ev.getX() > (x + view.getWidth()) || ev.getY() < y || ev.getY() > (y + view.getHeight())) {
            return false;
        }
        return true;
    }

    /**
     * Replaces both the list used for click lookup and the adapter's data, then refreshes the
     * rows.
     */
    public void setData(ArrayList<ArrtEntity> majortList) {
        this.majortList = majortList;
        majorAdp.setData(majortList);
        lv_more.setAdapter(majorAdp);
        majorAdp.notifyDataSetChanged();
    }

    /**
     * 显示popupWindow,无标题
     */
    public void showPopWindow(View parent) {

        int measureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        //计算 View 的宽度-高度
        parent.measure(measureSpec, measureSpec);
        //初始化一个长度为2的数组
        int[] location = new int[2];
        int y = location[1];
        //获取选择View的坐标，并传入 location 数组内
        parent.getLocationOnScreen(location);
        // With NO_GRAVITY and offsets (0, 0), the full-screen popup sits at the window's top-left
        // corner, and the parent view only supplies the window to attach to.
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // No dismiss listener is set in this class, so each close path written here resets the
        // alpha to 1.0 itself.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

}

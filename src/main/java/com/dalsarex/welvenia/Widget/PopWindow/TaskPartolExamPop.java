/*
 * A bottom action sheet with three choices, each of which dismisses the popup and starts an
 * activity for a result through NewIntentUtil with request code 1, passing checkid in a Bundle.
 * tvPartolMan opens PartolPeopleAty; tvClass and tvDorm both open ExamPartolClsDomAty and differ
 * only in jumpType, 1 or 2. Callers set checkid, cstate and dstate through the setters before
 * showing: checkid is read at click time, and cstate and dstate are read only in showPopWindow to
 * decide whether the class and dorm rows appear. Showing dims the host window, and closing
 * restores it.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.partol.PartolPeopleAty;
import com.dalsarex.welvenia.UI.Main.activity.ExamPartolClsDomAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.Calendar;

/**
 * Description    任务巡查安排弹出底部选择人
 */
public class TaskPartolExamPop<T> extends PopupWindow {

    private Context context;
    private Activity aty;
    private Calendar calendar;
    private TextView tvPartolMan,tvClass,tvDorm,tvCancle;
    /**
     * Stays null until setCheckid is called; a null here is put into the Bundle as is.
     */
    private String checkid;
    /**
     * Both start at 0, so the class and dorm rows are hidden unless a positive value is set before
     * showing.
     */
    private int cstate=0,dstate=0;

    public TaskPartolExamPop(Context context) {
        this.context = context;
        // Requires an Activity: it is used for dimming the window and, through context, for
        // starting activities for a result.
        aty = (Activity) context;

        calendar = Calendar.getInstance();

        View menuView = View.inflate(context, R.layout.pop_task_partol_exam, null);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        // 设置PopupWindow可点击
        this.setTouchable(true);
        // 设置PopupWindow可获得焦点
        this.setFocusable(true);
        // 设置PopupWindow外部可触摸
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
        tvPartolMan = (TextView) menuView.findViewById(R.id.tvPartolMan);
        tvClass = (TextView) menuView.findViewById(R.id.tvClass);
        tvDorm = (TextView) menuView.findViewById(R.id.tvDorm);
        tvCancle = (TextView) menuView.findViewById(R.id.tvCancle);
        this.setContentView(menuView);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                backgroundAlpha(1.0f);
            }
        });

        tvPartolMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed first, then the next screen is started; all three rows use
                // request code 1, so the result can be told apart only by its data.
                dismiss();
                backgroundAlpha(1.0f);
                Bundle bundle = new Bundle();
                bundle.putString("checkid", checkid);
                NewIntentUtil.haveResultNewActivity(context, PartolPeopleAty.class, 1, bundle);
            }
        });

        tvClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                backgroundAlpha(1.0f);
                Bundle bundle = new Bundle();
                // jumpType tells ExamPartolClsDomAty which kind of entry to open: 1 for the class
                // row, 2 for the dorm row below.
                bundle.putInt("jumpType", 1);
                bundle.putString("checkid", checkid);
                NewIntentUtil.haveResultNewActivity(context, ExamPartolClsDomAty.class, 1, bundle);
            }
        });

        tvDorm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                backgroundAlpha(1.0f);
                Bundle bundle = new Bundle();
                bundle.putInt("jumpType", 2);
                bundle.putString("checkid", checkid);
                NewIntentUtil.haveResultNewActivity(context, ExamPartolClsDomAty.class, 1, bundle);
            }
        });
    }

    public void showPopWindow(View view) {
        // Visibility is recomputed on each show, so setter changes take effect at the next
        // showPopWindow. For example, cstate 3 and dstate 0 show only the class row; zero or
        // negative values hide a row.
        if (cstate > 0) {
            tvClass.setVisibility(View.VISIBLE);
        } else {
            tvClass.setVisibility(View.GONE);
        }
        if (dstate > 0) {
            tvDorm.setVisibility(View.VISIBLE);
        } else {
            tvDorm.setVisibility(View.GONE);
        }
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }


    /**
     * Sets the alpha of the whole Activity window: 0.6 while open, 1.0 after closing.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Restores brightness when the popup closes by outside touch or the back key.
     */
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }

    }

    public String getCheckid() {
        return checkid;
    }

    public void setCheckid(String checkid) {
        this.checkid = checkid;
    }

    public int getCstate() {
        return cstate;
    }

    /**
     * Only read when the popup is next shown; changing it while the popup is open does not change
     * the visible rows.
     */
    public void setCstate(int cstate) {
        this.cstate = cstate;
    }

    public int getDstate() {
        return dstate;
    }

    public void setDstate(int dstate) {
        this.dstate = dstate;
    }
}

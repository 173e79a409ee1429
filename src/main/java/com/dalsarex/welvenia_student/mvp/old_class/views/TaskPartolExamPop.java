/*
 * Shows a bottom-anchored action popup with up to three choices. Each choice closes the popup and
 * starts another screen for a result with request code 1, passing the current checkid. Callers set
 * checkid, cstate and dstate before showPopWindow. The two counts decide whether the class and
 * dorm choices are visible and are read only at show time. While the popup is open, the host
 * activity is dimmed to 0.6, and dismissing it brings the alpha back to 1.0.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.partol.PartolPeopleAty;
import com.dalsarex.welvenia_student.mvp.main.view.ExamPartolClsDomAty;

import java.util.Calendar;

public class  TaskPartolExamPop<T>  extends PopupWindow{

    private Context context;
    private Activity aty;
    private TextView tvPartolMan, tvClass, tvDorm, tvCancle;
    private String checkid;
    /**
     * A positive value shows the class choice on the next showPopWindow, while zero or a negative
     * value hides it; dstate does the same for the dorm choice.
     */
    private int cstate=0;
    private int dstate=0;
    private Calendar calendar;

   public TaskPartolExamPop(Context context) {
       super();
        this.context = context;
        // The context must be an Activity: it is cast here, and its window is the one
        // backgroundAlpha dims.
        aty= (Activity) context;
        calendar=Calendar.getInstance();
        View view = View.inflate(context, R.layout.pop_task_partol_exam, null);
        //pop的通用设置
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
       tvPartolMan = view.findViewById(R.id.tvPartolMan);
       tvClass = view.findViewById(R.id.tvClass);
       tvDorm = view.findViewById(R.id.tvDorm);
       tvCancle = view.findViewById(R.id.tvCancle);

        setContentView(view);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                backgroundAlpha(1.0f);
            }
        });

        tvPartolMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkid is read when the choice is tapped, not at construction, so the value
                // last passed to setCheckid is the one sent.
                dismiss();
                backgroundAlpha(1.0f);
                Bundle bundle=new Bundle();
                bundle.putString("checkid",checkid);
                NewIntentUtil.haveResultNewActivity(context,PartolPeopleAty.class,1,bundle);
            }
        });

        tvClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                backgroundAlpha(1.0f);
                Bundle bundle=new Bundle();
                // Class and dorm open the same screen and differ only in jumpType: 1 from the
                // class choice, 2 from the dorm choice.
                bundle.putInt("jumpType",1);
                bundle.putString("checkid",checkid);
                // All three choices use request code 1, so the host cannot tell them apart by
                // request code alone.
                NewIntentUtil.haveResultNewActivity(context,ExamPartolClsDomAty.class,1,bundle);
            }
        });

        tvDorm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                backgroundAlpha(1.0f);
                Bundle bundle=new Bundle();
                bundle.putInt("jumpType",2);
                bundle.putString("checkid",checkid);
                NewIntentUtil.haveResultNewActivity(context,ExamPartolClsDomAty.class,1,bundle);
            }
        });

    }

    public void showPopWindow(View parent) {
       // Visibility is recomputed on every show, so changes between shows take effect; for
       // example, cstate 3 and dstate 0 show the class choice and hide the dorm choice.
       if(cstate>0){
           tvClass.setVisibility(View.VISIBLE);
       }else {
           tvClass.setVisibility(View.GONE);
       }
        if(dstate>0){
            tvDorm.setVisibility(View.VISIBLE);
        }else {
            tvDorm.setVisibility(View.GONE);
        }
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }


    public void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Fires on every dismissal, including taps outside, so the dim is undone even when no choice
     * was tapped.
     */
    class poponDismissListener implements OnDismissListener{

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

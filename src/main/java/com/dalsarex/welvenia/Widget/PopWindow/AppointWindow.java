/*
 * Centered confirmation popup for appointing a person, sized to the screen width minus a margin on
 * each side. The constructor inflates the layout, wires both buttons and installs a dismiss
 * listener. showPopWindow then fills the labels from a Person, shows the window and dims the host
 * activity. The person stored there is what OK passes to the callback. Closing the window by any
 * route brings the activity back to full opacity through backgroundAlpha.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.AppointCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;

public class AppointWindow<T> extends PopupWindow {

    private Context context;
    private Activity aty;
    private AppointCallBack callBack;
    private TextView tvTitle;
    private TextView tvName;
    private TextView tvPro;
    private TextView tvClass;
    private TextView tvDorm;
    private Button btnOk;
    private Button btnCancle;
    private Person person;

    public AppointWindow(Context context, AppointCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        // The context must be an Activity, since backgroundAlpha changes this Activity's window;
        // any other Context fails here with a ClassCastException.
        aty = (Activity) context;
        final View menuView = View.inflate(context,R.layout.pop_cadre_appoint, null);

        int m = DensityUtil.dip2px(context, 15);
        // Example: if dip2px returns 30 and the screen width is 1080, the width is 1080 - 60 =
        // 1020.
        int w = MyApp.getInstance().getScreenWidth() - (m * 2);
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // Buttons that close the window reset alpha themselves, but a dismiss from an outside
        // touch or the back key relies on this listener to undim the activity.
        setOnDismissListener(new poponDismissListener());
        tvTitle = menuView.findViewById(R.id.tvTitle);
        tvName =  menuView.findViewById(R.id.tvName);
        tvPro = menuView.findViewById(R.id.tvPro);
        tvClass = menuView.findViewById(R.id.tvClass);
        tvDorm =  menuView.findViewById(R.id.tvDorm);
        btnOk =  menuView.findViewById(R.id.btnOk);
        btnCancle =  menuView.findViewById(R.id.btnCancle);
        setContentView(menuView);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the person stored by the last showPopWindow call that got a non-null
                // Person, or null if there was none.
                callBack.Confirm(person);
                dismiss();
                backgroundAlpha(1f);
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                backgroundAlpha(1f);
            }
        });
    }


    //设置window的显示位置
    public void showPopWindow(View view, Person pp, String appointName, int type) {
        // With a null Person the labels and stored person keep their earlier values, and the
        // window is still shown.
        if (pp != null) {
            person = pp;

            // The dormitory row stays visible only for types 1 and 2.
            if (type != 1 && type != 2) {
                tvDorm.setVisibility(View.GONE);
            }

            tvTitle.setText("任命" + appointName);
            tvName.setText("姓名    " + pp.getSname());
            tvPro.setText("专业    " + pp.getRname());
            tvClass.setText("班级    " + pp.getS());
            tvDorm.setText("宿舍    " + pp.getDomname());

        }
        this.showAtLocation(view, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
        // Dims the activity behind the popup; the dismiss listener restores 1f.
        backgroundAlpha(0.6f);
    }


    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }


    class poponDismissListener implements OnDismissListener {
        //在dismiss中恢复透明度
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

}

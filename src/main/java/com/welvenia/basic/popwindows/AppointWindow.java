/*
 * Popup dialog that asks the user to confirm appointing a Person to a titled post and reports the
 * choice through AppointCallBack. The constructor inflates the layout once, sizes the window to
 * the screen width less 15dp on each side and wires both buttons. showPopWindow then fills the
 * rows from the given person, stores that person for the OK button, and shows the window centered
 * while dimming the host activity. Every way of closing runs the dismiss listener, which restores
 * full opacity.
 */
package com.welvenia.basic.popwindows;

import android.annotation.SuppressLint;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.AppointCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.popwindows.bean.Person;

public class AppointWindow<T> extends PopupWindow {


    private TextView tvTitle;
    private TextView tvName;
    private TextView tvPro;
    private TextView tvClass;
    private TextView tvDorm;
    private Button btnOk;
    private Button btnCancle;

    private AppointCallBack callBack;
    private Person person;



    /**
     * 上下文
     */
    private Context context;
    private Activity aty;


    @SuppressLint("ClickableViewAccessibility")
    public AppointWindow(Context context,AppointCallBack callBack) {

        this.context = context;
        this.callBack = callBack;
        // The context is cast to Activity, so passing any other Context fails here; the activity's
        // window is the one backgroundAlpha dims.
        aty = (Activity) context;
        View popupWindowView = View.inflate(context, R.layout.pop_cadre_appoint, null);
        int left = DensityUtil.dip2px(context,15);
        int width = MyApp.getInstance().getScreenWidth();
        // Example: on a 1080px screen where 15dp maps to 45px, the popup is 1080 - 2 * 45 = 990px
        // wide, leaving equal margins.
        this.setWidth(width - left * 2);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the window and the back key can
        // dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
        tvTitle = popupWindowView.findViewById(R.id.tvTitle);
        tvName = popupWindowView.findViewById(R.id.tvName);
        tvPro = popupWindowView.findViewById(R.id.tvPro);
        tvClass = popupWindowView.findViewById(R.id.tvClass);
        tvDorm = popupWindowView.findViewById(R.id.tvDorm);
        btnOk = popupWindowView.findViewById(R.id.btnOk);
        btnCancle = popupWindowView.findViewById(R.id.btnCancle);
        // 设置视图
        this.setContentView(popupWindowView);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the person stored by the last showPopWindow call that had a non-null
                // person; if none has been given yet, the callback receives null.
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

    public void showPopWindow(View parent, Person person,String title,int type) {
        // A null person leaves every row as it was, so the window shows the previous person's text
        // or the layout defaults.
        if (person != null) {
            this.person = person;
            // The dorm row is hidden for other types and shown again for type 1 or 2 when the
            // same window is reused.
            if (type != 1 && type != 2){  //仅类型1、2显示宿舍
                tvDorm.setVisibility(View.GONE);
            }else {
                tvDorm.setVisibility(View.VISIBLE);
            }
            tvTitle.setText("任命" + title);
            tvName.setText("姓名    " + person.getSname());
            // In single-major mode the major row is hidden and its text is left unset.
            if (MyApp.getInstance().isSingleMajor()){
                tvPro.setVisibility(View.GONE);
            }else {
                tvPro.setVisibility(View.VISIBLE);
                tvPro.setText("专业    " + person.getRname());
            }

            tvClass.setText("班级    " + person.getS());
            tvDorm.setText("宿舍    " + person.getDomname());
        }

        showAtLocation(parent, Gravity.CENTER,0,0 );
        backgroundAlpha(0.6f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    // 菜单关闭时，背景恢复100%
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}

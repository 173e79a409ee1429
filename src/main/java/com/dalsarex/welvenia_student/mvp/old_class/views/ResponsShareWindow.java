/*
 * A centred pop-up that explains, for a chosen category name, which roles it applies to. The
 * constructor inflates the layout, sizes and configures the window, wires the cancel button and
 * builds nine fixed ShareDetail rows. showPopWindow with a name picks three of those rows by
 * keyword, hands them to PopResponAdp, and shows the window while dimming the activity. The
 * dismiss listener restores full brightness.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.DensityUtil;
import com.dalsarex.welvenia_student.Model.ResponsInve.ShareDetail;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.respons_inve.adapter.PopResponAdp;

import java.util.ArrayList;
import java.util.List;

public class ResponsShareWindow<T>  extends PopupWindow {

    private Context  context;
    /**
     * Called with 0 when cancel is pressed. The constructor also casts context to Activity for
     * dimming, so any other Context throws.
     */
    private ISpanClick callBack;
    private Activity aty;
    private TextView tvTitle;
    private TextView tvRightTitle;
    private Button btnCancle;
    private ListView lv_data;


    private PopResponAdp popResponAdp;
    /**
     * Reused across showings: it is cleared and refilled on each call to the two-argument
     * showPopWindow, then handed to the adapter.
     */
    private List<ShareDetail> shareDetais=new ArrayList<>();



    private ShareDetail item1;
    private ShareDetail item2;
    private ShareDetail item3;
    private ShareDetail item4;
    private ShareDetail item5;
    private ShareDetail item6;
    private ShareDetail item7;
    private ShareDetail item8;
    private ShareDetail item9;


    public ResponsShareWindow(Context context,ISpanClick callBack) {
        this.context = context;
        this.callBack=callBack;

        aty= (Activity) context;

        View view = View.inflate(context, R.layout.pop_respon_share, null);

        int dip2px =DensityUtil.dip2px(context,15);
        // Leaves a 15 dp margin on each side. If dip2px returns 45 on a 1080-pixel screen, the
        // width is 1080 − 90 = 990 pixels.
        setWidth(MyApp.getInstance().getScreenWidth() - dip2px*2);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is set together with outside-touchable so that touches outside the
        // window dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());

        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvRightTitle = (TextView) view.findViewById(R.id.tvRightTitle);
        btnCancle = (Button) view.findViewById(R.id.btnCancle);
        lv_data = (ListView)view.findViewById(R.id.lv_data);

        setContentView(view);

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports 0 to the caller, dismisses, then resets the alpha; the dismiss listener
                // has already reset it, so this second call repeats the same value.
                callBack.onClick(0);
                dismiss();
                backgroundAlpha(1f);
            }
        });


        popResponAdp = new PopResponAdp(context);

        lv_data.setAdapter(popResponAdp);


        // The rows form three groups of three, one group per keyword in showPopWindow. Item
        // numbers do not follow display order; for example, the first group is item1, item7,
        // item2.
        item1=new ShareDetail("职能检查","主导人、记录人及所有随行人员");
        item7=new ShareDetail("行政检查","主导人、记录人及所有随行人员");
        item2=new ShareDetail("流动巡查","流动检查执行人员");

        item3=new ShareDetail("职能检查","主导人所在主导部门的直接上级");
        item8=new ShareDetail("行政检查","主导人所在主导部门的直接上级");
        item4=new ShareDetail("流动巡查","流动巡查发起人");

        item5=new ShareDetail("职能检查","主导人所在主导部门的直接上级");
        item9=new ShareDetail("行政检查","主导人所在主导部门的直接上级");
        item6=new ShareDetail("流动巡查","流动巡查发起人的直接上级");




    }


    /**
     * Shows the window with whatever rows the adapter already holds, without changing the title or
     * the list.
     */
    public void showPopWindow(View view) {


        showAtLocation(view, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * A null or empty v keeps the previous title text. The keyword checks run in order, so a name
     * containing both the first and second keywords gets only the first group.
     */
    public void showPopWindow(View view,String v) {

        if (!TextUtils.isEmpty(v)){
            tvTitle.setText(v+"归属说明");
            tvRightTitle.setText(v);
        }


        shareDetais.clear();
         // A null v is treated like one that matches no keyword; in both cases the list stays
         // empty.
         if (v != null && v.contains("直接")){
             shareDetais.add(item1);
             shareDetais.add(item7);
             shareDetais.add(item2);
         }else if (v != null && v.contains("管理")){
             shareDetais.add(item3);

             shareDetais.add(item8);
             shareDetais.add(item4);
         }else if (v != null && v.contains("领导")){
             shareDetais.add(item5);
             shareDetais.add(item9);
             shareDetais.add(item6);
         }

        popResponAdp.setData(shareDetais);


        showAtLocation(view, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.6f);

    }


    /**
     * Dims or restores the whole activity window through its alpha: 0.6f while the pop-up is
     * shown, 1f after it closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }


    /**
     * Registered in the constructor, so every dismissal, including outside touches, restores full
     * brightness.
     */
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

}

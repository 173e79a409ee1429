/*
 * Shows a centred popup that lists ShareDetail rows describing who a record belongs to, and dims
 * the host activity while it is open. The constructor sizes and configures the window, wires the
 * cancel button and prepares nine fixed rows in three groups. showPopWindow(view, title) picks one
 * group by keywords in the title, passes it to the PopResponAdp adapter and shows the window.
 * Dimming goes through backgroundAlpha: 0.6 on show, and back to 1 through the dismiss listener.
 */
package com.dalsarex.welvenia.Widget;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.ResponsInve.ShareDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ResponsInve.adapter.PopResponAdp;
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ResponsShareWindow<T> extends PopupWindow {
    private Context context;
    private ISpanClick callBack;
    private Activity aty;

    private TextView tvTitle, tvRightTitle;
    private Button btnCancle;
    private ListView lv_data;
    private PopResponAdp popResponAdp;
    private List<ShareDetail> shareDetais = new ArrayList<>();
    private ShareDetail item1, item7, item2, item3, item8, item4, item5, item9, item6;

    public ResponsShareWindow(Context context, ISpanClick callBack) {
        this.context = context;
        this.callBack = callBack;
        // The context must be an Activity, because its window is dimmed in backgroundAlpha; any
        // other context fails this cast.
        aty = (Activity) context;

        View menuView = View.inflate(context, R.layout.pop_respon_share, null);
        int padding = 15;
        int marginLeight = DensityUtil.dip2px(context, padding);
        // Leaves equal margins on both sides, because the padding converted by DensityUtil is
        // subtracted twice. For example, a 1080 px screen with a 45 px margin gives 990 px.
        int popWidth = MyApp.getInstance().getScreenWidth() - marginLeight * 2;

        this.setWidth(popWidth);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // An empty background drawable lets the outside-touch setting dismiss the window.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
        tvTitle =menuView.findViewById(R.id.tvTitle);
        tvRightTitle = menuView.findViewById(R.id.tvRightTitle);
        btnCancle = menuView.findViewById(R.id.btnCancle);
        lv_data = menuView.findViewById(R.id.lv_data);

        this.setContentView(menuView);

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports 0 to the caller and then closes the popup; dismiss also fires
                // poponDismissListener, which restores the alpha as well.
                callBack.onClick(0);
                dismiss();
                backgroundAlpha(1.0f);
            }
        });

        //初始化数据
        popResponAdp = new PopResponAdp(context);
        lv_data.setAdapter(popResponAdp);
        //初始化三组item
        item1 = new ShareDetail("职能检查","主导人、记录人及所有随行人员");
        item7 = new ShareDetail("行政检查","主导人、记录人及所有随行人员");
        item2 = new ShareDetail("流动巡查","流动检查执行人员");

        item3 = new ShareDetail("职能检查","主导人所在主导部门的直接上级");
        item8 = new ShareDetail("行政检查","主导人所在主导部门的直接上级");
        item4 = new ShareDetail("流动巡查","流动巡查发起人");

        item5 = new ShareDetail("职能检查","主导人所在主导部门的直接上级");
        item9 = new ShareDetail("行政检查","主导人所在主导部门的直接上级");
        item6 = new ShareDetail("流动巡查","流动巡查发起人的直接上级");



    }


    /**
     * 显示popupWindow
     */
    public void showPopWindow(View view) {
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.6f);

    }

    public void showPopWindow(View view ,String title) {
        if(!TextUtils.isEmpty(title)){
            // The header shows the title plus a fixed suffix, while the right header shows the
            // bare title.
            tvTitle.setText(title+"归属说明");
            tvRightTitle.setText(title);
        }
        //根据传进去的title,处理要展示的ITEM
        shareDetais.clear();

        // The keywords are checked in order and the first match wins. A title with both "直接" and
        // "管理" gets the first group; a title with none of the three keywords leaves the list
        // empty, and the popup shows no rows.
        if(title.contains("直接")){
            shareDetais.add(item1);
            shareDetais.add(item7);
            shareDetais.add(item2);
        }else if(title.contains("管理")){
            shareDetais.add(item3);
            shareDetais.add(item8);
            shareDetais.add(item4);
        }else if(title.contains("领导")){
            shareDetais.add(item5);
            shareDetais.add(item9);
            shareDetais.add(item6);
        }

        // The same list object is reused on each call; it is cleared and refilled before being
        // handed to the adapter.
        popResponAdp.setData(shareDetais);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.6f);

    }

    /**
     * 设置背景透明度
     * 1f为不透明，0表示完全透明,
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of the popup; 1 is fully opaque.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    /**
     * 功能描述:弹窗关闭时恢复背景透明度
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Runs on every dismiss, so closing the popup by an outside touch also undims the
            // activity.
            backgroundAlpha(1f);
        }
    }
}

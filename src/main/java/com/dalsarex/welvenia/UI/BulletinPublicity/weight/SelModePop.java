/*
 * Bottom popup that lets the user choose one BullMode from a grid and reports the chosen index
 * through an ISpanClick. Tapping a grid item only moves the adapter's highlight. The OK button
 * reads the adapter's selected position, passes it on and closes the popup. While the popup is
 * open the Activity window is dimmed to 0.6, and every way of closing it restores 1.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.adapter.SelModeAdp;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.BullMode;
import com.dalsarex.welvenia.Widget.ScrolGridView;

import java.util.List;

/**
 *  选择发布的样板
 */
public class SelModePop extends PopupWindow
{
    private ScrolGridView gvData;

    private ImageView imgClose;

    private TextView tvOk;

    private SelModeAdp<BullMode> adp;

    private List<BullMode> recordList;

    private Context context;

    private Activity activity;
    
    private int selPosition = 0;

    /**
     * The context must be an Activity, because dimming goes through its window. Grid data arrives
     * later through setData.
     */
    public SelModePop(final Context context) {
        this.context = context;
        activity = (Activity) context;
        View menuView = View.inflate(context, R.layout.pop_sel_bulletin_mode, null);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        // Outside touches are accepted, and the empty BitmapDrawable gives the window a
        // background, so a tap outside can dismiss it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());

        tvOk = (TextView) menuView.findViewById(R.id.tvOk);
        imgClose = (ImageView) menuView.findViewById(R.id.imgClose);
        gvData = (ScrolGridView) menuView.findViewById(R.id.gv_data);
        setContentView(menuView);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (click != null) {
                    // Reports the adapter's highlight, which showPopWindow presets and item taps
                    // update, rather than the selPosition field.
                    click.onClick(adp.getSelPosition());
                }
                dismiss();
                backgroundAlpha(1f);
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
                backgroundAlpha(1f);
            }
        });

        adp = new SelModeAdp<>(context);

        gvData.setAdapter(adp);

        adp.setData(recordList);

        gvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on a position whose item is null leaves the selection unchanged.
                BullMode item = (BullMode) parent.getItemAtPosition(position);
                if (item != null) {
                    selPosition = position;
                    adp.setSelPosition(position);
                }
            }
        });

    }

    private ISpanClick click;

    public void setClickItem(ISpanClick click) {
        this.click = click;
    }

    public void setData(List<BullMode> recordList) {
        this.recordList = recordList;
        adp.setData(this.recordList);
    }


    /**
     * selItemPosition becomes the initial highlight, so reopening the popup can show the earlier
     * choice.
     */
    public void showPopWindow(View v, int selItemPosition) {
        adp.setSelPosition(selItemPosition);
        showAtLocation(v, Gravity.BOTTOM, 0, 0);  
        backgroundAlpha(0.6f);      //设置屏幕透明度
    }

    /**
     * 设置添加屏幕的背景透明度
     * 
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0  
        activity.getWindow().setAttributes(lp);
    }
    
    /**
     * 添加pop窗口关闭事件
     *
     */
    class poponDismissListener implements PopupWindow.OnDismissListener{
  
        @Override  
        public void onDismiss() {  
            // Covers closing by an outside tap or the back key, which skip the button handlers.
            backgroundAlpha(1f);
        }  
          
    }  
      
}

/*
 * A bottom popup that shows a grid of BullMode options, highlights one and reports the chosen
 * index through an ISpanClick when OK is tapped. The highlighted index lives in the adapter:
 * showPopWindow seeds it, grid taps move it and OK reads it back. While the popup is open, the
 * host Activity's window is dimmed to 0.6 alpha, and it returns to 1 on OK, on close or on any
 * other dismissal.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.weight;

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

import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.SelModeAdp;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.BullMode;

import java.util.List;

public class SelModePop extends PopupWindow {

    private View mView;
    private TextView tvOk;
    private Context context;
    private Activity aty;
    private ImageView imgClose;
    private SelModeAdp adp;
    private List<BullMode> recordList;
    private ScrolGridView gvData;
    private int selPosition = 0;
    private ISpanClick click;

    public SelModePop(Context context){
        this.context = context;
        // The context must be an Activity, because backgroundAlpha changes that Activity's window.
        aty = (Activity) context;
        mView = View.inflate(context, R.layout.pop_sel_bulletin_mode, null);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        // Restores full alpha however the popup closes, including outside touches.
        this.setOnDismissListener(new poponDismissListener());

        tvOk = (TextView) mView.findViewById(R.id.tvOk);
        imgClose = (ImageView) mView.findViewById(R.id.imgClose);
        gvData = (ScrolGridView) mView.findViewById(R.id.gv_data);

        this.setContentView(mView);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null!=click){
                    // Reads the adapter's selection instead of selPosition, so the index seeded by
                    // showPopWindow is reported even when the user taps nothing.
                    click.onClick(adp.getSelPosition());
                }
                dismiss();
                backgroundAlpha(1f);
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                backgroundAlpha(1f);
            }
        });

        adp = new SelModeAdp(context);
        gvData.setAdapter(adp);
        // recordList is still null at this point; the real items arrive later through setData.
        adp.setData(recordList);
        gvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                BullMode bullMode = (BullMode)parent.getItemAtPosition(position);
                // Positions whose item is null are ignored, so the previous highlight stays.
                if(null!=bullMode){
                    selPosition = position;
                    adp.setSelPosition(selPosition);
                }
            }
        });
    }

    //设置回调事件
    public void setClickItem(ISpanClick click){
        this.click = click;
    }

    //设置数据
    public void setData(List<BullMode> recordList){
        this.recordList = recordList;
        adp.setData(this.recordList);
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopWindow(View parent,int position) {
        // The given position sets the initial highlight before the popup is shown at the bottom of
        // parent's window.
        adp.setSelPosition(position);
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


}

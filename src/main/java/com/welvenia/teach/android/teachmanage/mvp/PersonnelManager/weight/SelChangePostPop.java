/*
 * Shows a bottom popup listing records for a single-choice pick. The caller supplies the list with
 * setData and a callback with setClickItem, then calls showPopWindow with an initial position.
 * Tapping a row moves the adapter's selection. Confirm reports the adapter's selected position to
 * the callback and dismisses, while the close icon dismisses and also finishes the host Activity.
 * While the popup is shown the host window is dimmed to 0.6 alpha, and the dismiss listener
 * restores it on every dismissal.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.adapter.ChangePostAdp;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.TestHireRecord;

import java.util.List;

public class SelChangePostPop extends PopupWindow {
    private TextView tvOk;
    private ImageView imgClose;
    private Context context;
    private Activity aty;
    private ListView lvData;
    private ChangePostAdp adp;
    private ISpanClick click;
    private List<TestHireRecord> recordList;

    public SelChangePostPop(Context context) {
        this.context = context;
        // The constructor casts context to Activity, so it must be given an Activity. That
        // reference is used to dim the window and to finish the screen.
        this.aty = (Activity) context;
        View view = View.inflate(context, R.layout.pop_sel_change_post, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置pop反弹出动画
        this.setAnimationStyle(R.style.AnimationPreview);
        //设置点击外部是否可以消失
        setTouchable(true);
        setFocusable(false);
        // With outside touch off, taps outside the popup do not dismiss it.
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        //当PopupWindow消失的时候，屏幕的背景恢复
        setOnDismissListener(new poponDismissListener());
        tvOk = view.findViewById(R.id.tvOk);
        imgClose = view.findViewById(R.id.imgClose);
        lvData = view.findViewById(R.id.lv_data);
        setContentView(view);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives an index into the list given to setData, not a record.
                // With no callback set, confirm still dismisses.
                if (click != null)
                    click.onClick(adp.getSelPosition());
                dismiss();
                backgroundAlpha(1.0f);
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Closing finishes the whole host Activity, not only the popup.
                aty.finish();
                backgroundAlpha(1.0f);
            }
        });
        //初始化适配器
        adp = new ChangePostAdp(context);
        lvData.setAdapter(adp);
        adp.setData(recordList);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TestHireRecord TestHireRecord = (TestHireRecord) adapterView.getItemAtPosition(i);
                if (TestHireRecord != null) {
                    // The selection changes only when the tapped position maps to a non-null item.
                    adp.setSelPosition(i);
                }
            }
        });
    }

    public void setClickItem(ISpanClick click) {
        this.click = click;
    }

    public void setData(List<TestHireRecord> recordList) {
        this.recordList = recordList;
        // adp is created in the constructor, so setData can be called any time after construction.
        // The adapter receives the same list reference the caller passed in.
        adp.setData(recordList);
    }

    public void showPopWindow(View view, int position) {
        //默认选中
        adp.setSelPosition(position);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        // Alpha ranges from 0.0 to 1.0 and applies to the whole host window, so showPopWindow's
        // 0.6 dims the screen behind the popup.
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);

    }

    /**
     * Runs on every dismiss, including programmatic ones, so the dimming never outlives the popup.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

}

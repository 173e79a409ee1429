/*
 * Shows a bottom-anchored popup with a grid of BullMode templates. The user highlights one, and
 * the confirm button hands the adapter's selected position to the registered ISpanClick before
 * closing. While the popup is shown, the host activity window is dimmed to 0.6 alpha, and each way
 * of closing it restores 1. Callers pass the list through setData and the listener through
 * setClickItem, then call showPopWindow, which sets the highlighted position.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.SelModeAdp;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BullMode;

import java.util.List;

/**
 * 选择公告模板 popupWindow
 */
public class SelModePop extends PopupWindow {

    private List<BullMode> recordList;
    private SelModeAdp adp;
    private TextView tvOk;
    private ImageView imgClose;
    private ScrolGridView gvData;
    private ISpanClick click;
    private Activity aty;
    /**
     * Last tapped position. It is kept in step with the adapter, and the adapter's value is what
     * the confirm button actually reads.
     */
    private int selPosition = 0;
    private Context context;

    public SelModePop(Context context) {
        super();
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException; backgroundAlpha
        // dims that activity's window.
        aty = (Activity) context;
        View view = View.inflate(context, R.layout.pop_sel_bulletin_mode, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so that touches outside the
        // popup dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
        tvOk = (TextView) view.findViewById(R.id.tvOk);
        imgClose = (ImageView) view.findViewById(R.id.imgClose);
        gvData = (ScrolGridView) view.findViewById(R.id.gv_data);
        setContentView(view);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the confirm button only closes the popup.
                if (click != null)
                    click.onClick(adp.getSelPosition());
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
        // recordList is still null here; the real list arrives later through setData.
        adp.setData(recordList);
        gvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BullMode model = (BullMode) parent.getItemAtPosition(position);
                // An item that comes back null leaves the current selection unchanged.
                if (model != null) {
                    selPosition = position;
                    adp.setSelPosition(selPosition);
                }
            }
        });
    }

    public void setClickItem(ISpanClick click) {
        this.click = click;
    }

    public void setData(List<BullMode> recordList) {
        this.recordList = recordList;
        adp.setData(this.recordList);
    }

    /**
     * pos becomes the highlighted item before the popup shows, so reopening can restore an earlier
     * choice. The popup sits at the bottom of the window that holds parent.
     */
    public void showPopWindow(View parent, int pos) {
        this.adp.setSelPosition(pos);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * 设置屏幕背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not just the area behind the popup.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Covers dismissals that bypass the two buttons, such as an outside touch, so the screen is
     * not left dimmed.
     */
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}

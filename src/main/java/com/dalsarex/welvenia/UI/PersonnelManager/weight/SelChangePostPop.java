/*
 * A bottom-anchored popup that lists TestHireRecord rows through a ChangePostAdp and lets the user
 * pick one before confirming. The constructor inflates the layout and wires the confirm button,
 * close button and row clicks. Callers then pass the rows with setData and open the popup with
 * showPopWindow, which preselects a row and dims the host window. Confirming passes the adapter's
 * selected position to the ISpanClick callback. Every exit path sets the window alpha back to 1.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PersonnelManager.adapter.ChangePostAdp;
import com.dalsarex.welvenia.UI.PersonnelManager.bean.TestHireRecord;

import java.util.List;

public class SelChangePostPop extends PopupWindow {

    private Context context;
    private Activity aty;
    private TextView tvOk;
    private ImageView imgClose;
    private ListView lvData;
    private ISpanClick click;
    private ChangePostAdp adp;
    private List<TestHireRecord> recordList;

    public SelChangePostPop(Context cnx) {
        context = cnx;
        // The context is cast to Activity, so passing any other Context throws ClassCastException
        // here.
        aty = (Activity) context;
        View menuView = View.inflate(cnx, R.layout.pop_sel_change_post, null);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        // The popup is neither focusable nor outside-touchable, so it is closed through tvOk or
        // imgClose rather than by a tap outside.
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        // The dismiss listener restores full window alpha whenever the popup closes.
        setOnDismissListener(new poponDismissListener());

        tvOk = (TextView) menuView.findViewById(R.id.tvOk);
        imgClose = (ImageView) menuView.findViewById(R.id.imgClose);
        lvData =  (ListView) menuView.findViewById(R.id.lv_data);
        setContentView(menuView);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives whatever row the adapter currently marks as selected;
                // without a callback, confirming only closes the popup.
                if(click != null)
                    click.onClick(adp.getSelPosition());
                dismiss();
                // dismiss already triggers the listener that resets the alpha, so this call sets
                // the same value of 1 a second time.
                backgroundAlpha(1f);
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Closing the popup also finishes the host Activity, not just the popup.
                aty.finish();
                backgroundAlpha(1f);
            }
        });

        adp = new ChangePostAdp(context);
        lvData.setAdapter(adp);
        adp.setData(recordList);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TestHireRecord hr = (TestHireRecord) adapterView.getItemAtPosition(i);
                if(null != hr){
                    // A row tap only moves the adapter's selection, and only for a non-null item;
                    // nothing is reported until tvOk is pressed.
                    adp.setSelPosition(i);
                }
            }
        });
    }

    public void setClickItem(ISpanClick it){
        click = it;
    }

    /**
     * Replaces the rows the adapter shows; call this after construction and before showing the
     * popup.
     */
    public void setData(List<TestHireRecord> offerDtoList){
        recordList = offerDtoList;
        adp.setData(recordList);
    }

    /**
     *
     * @param view          pop显示在哪个View   pop显示在底部
     * @param selPosition   单选框选中[异动记录或聘用记录]setSelPosition
     */
    public void showPopWindow(View view, int selPosition) {
        // For example, a selPosition of 0 marks the first row before the popup appears.
        adp.setSelPosition(selPosition);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing the attributes of the Activity window dims everything behind the popup, for
        // example 0.6 when shown and 1 when closed.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    /**
     * 关闭时恢复背景透明度
     */
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}

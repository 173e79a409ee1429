/*
 * Shows a bottom popup with a multi-choice list of TextBean rows. Check state is held in each
 * item's flag, and confirm joins the names of all checked items into one string for
 * PopActionCallBack.Confirm. Items come from setData, and the title from showPopWindow or
 * setPopTitle. The host activity is dimmed while open and restored on every close path.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.CommonForm.adapter.CheckListAdapter;
import com.dalsarex.welvenia.CommonForm.bean.TextBean;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 复选框
 */

public class ListCeckPopWindow extends PopupWindow {
    private CheckListAdapter adapter;
    private Context context;
    private Activity aty;
    /**
     * Starts empty and shared with the adapter. setData replaces it with the caller's list, not a
     * copy.
     */
    private List<TextBean> datalist = new ArrayList<>();
    private TextView tvTitle;
    private String title = "";

    private PopActionCallBack callBack;


    /**
     * context must be an Activity for the cast. The cancel button calls callBack without a null
     * check.
     */
    public ListCeckPopWindow(Context context, final PopActionCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;
        View menuView = View.inflate(context, R.layout.show_list_popup_window, null);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
        TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
        TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);
        tvTitle = (TextView) menuView.findViewById(R.id.tvTitle);
        RecyclerView reclerview = (RecyclerView) menuView.findViewById(R.id.reclerview);
        reclerview.setLayoutManager(new LinearLayoutManager(context));
        reclerview.addItemDecoration(new CommItemDecoration(context, 1, context.getResources().getColor(R.color.line_color), 1));
        adapter = new CheckListAdapter(context);
        adapter.setDataList(datalist);
        reclerview.setAdapter(adapter);
        // Recomputes text from the check flags that items hold at the moment of the tap.
        adapter.setOnItemClickListener(new CheckListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TextBean bean, int position) {
                text = "";
                for (int i = 0; i < datalist.size(); i++) {
                    TextBean textBean = datalist.get(i);
                    if (textBean.isCheck()) {
                        // Names are joined with no separator. For example, checked items "A" and
                        // "C" give "AC".
                        text += textBean.getName();
                    }
                }
            }
        });

        setContentView(menuView);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // With a null callback, confirm does nothing and the popup stays open.
                if (callBack != null) {
                    // Rebuilt from each item's check flag, so items checked before any tap count.
                    text = "";
                    for (int i = 0; i < datalist.size(); i++) {
                        TextBean textBean = datalist.get(i);
                        if (textBean.isCheck()) {
                            text += textBean.getName();
                        }
                    }
                    // Receives an empty string when no item is checked.
                    callBack.Confirm(text);
                    dismiss();
                    backgroundAlpha(1f);
                }

            }
        });

    }

    /**
     * Field initializers run before the constructor body, so text is already "" before any
     * listener can use it, even though it is declared here.
     */
    private String text = "";

    /**
     * 设置数据
     */
    public void setData(List<TextBean> datalist) {
        // A null or empty list is ignored and the current data stays. Otherwise the adapter is
        // pointed at the new list and refreshed.
        if (datalist != null && datalist.size() > 0) {
            this.datalist = datalist;
            if (adapter != null) {
                adapter.setDataList(datalist);
                adapter.notifyDataSetChanged();
            }

        }
    }

    public void setDefaultSel(int defaultPosition) {
    }

    /**
     * Returns the live list, whose check flags reflect the user's taps.
     */
    public List<TextBean> getData() {
        return datalist;
    }

    public void showPopWindow(View view) {
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * Sets or hides the title before showing, so the header is right when the popup appears.
     */
    public void showPopWindow(View view, String title) {
        setPopTitle(title);
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    public void setPopTitle(String title) {
        this.title = title;
        // A null or empty title hides the title view.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }


    /**
     * Sets the host activity window's alpha. 0.6f dims it and 1f restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Restores full alpha after outside-touch or back-key dismissal.
     */
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

}

/*
 * Shows a bottom sheet with a single-choice RecyclerView list of FormData.DataBean items and an
 * optional title, and dims the host activity while it is open. Tapping a row clears the seled flag
 * on every item, sets it on the tapped bean and remembers that bean. Confirm passes the remembered
 * bean to the callback if a row was tapped, while cancel calls Cancle. Both close the sheet and
 * restore the window alpha.
 */
package com.welvenia.basic.popwindows;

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

import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.popwindows.adapter.PopListAdapter;

import java.util.ArrayList;
import java.util.List;

/* *
 * bottomlist
 */
public class ListBottomPopWindow extends PopupWindow {

    private Context context;
    /**
     * Starts empty and is shared with the adapter. setData replaces the reference, and the item
     * handler flags items in whatever list it holds at that moment.
     */
    private List<FormData.DataBean> datalist=new ArrayList<>();
    private PopActionCallBack callBack;
    private Activity aty;
    private String title="";
    /**
     * Stays null until a row is tapped and keeps the last tapped bean between showings, because
     * nothing clears it.
     */
    private FormData.DataBean textBean;
    private TextView tvTitle;
    private PopListAdapter adapter;

    public ListBottomPopWindow(final Context context, PopActionCallBack callBack){

        this.context=context;
        this.callBack=callBack;
        aty=(Activity)context;
        final View view = View.inflate(context, R.layout.show_list_popup_window, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
        TextView bar_cl=(TextView)view.findViewById(R.id.tv_cancle);
        TextView bar_qd=(TextView)view.findViewById(R.id.tv_ensure);
        tvTitle=(TextView)view.findViewById(R.id.tvTitle);
        RecyclerView reclerview=(RecyclerView)view.findViewById(R.id.reclerview);
        reclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter=new PopListAdapter(context);
        // The adapter gets the same list object as datalist, so the seled flags set in the click
        // handler are the values it later binds.
        adapter.setDataList(datalist);
        reclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new PopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FormData.DataBean bean, int position) {

                // Clears every item before flagging the tapped bean, so at most one item is
                // marked: tapping index 2 after index 0 leaves only index 2 set.
                for (int k=0;k<datalist.size();k++){

                    datalist.get(k).setSeled(false);
                }
                bean.setSeled(true);
                adapter.setDataList(datalist);
                textBean=bean;
            }
        });

        setContentView(view);
        /* 取消 */
        bar_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });

        /* 确定 */
        bar_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (callBack!=null){

                    // Confirm without a tapped row calls no callback but still closes the sheet,
                    // as long as the callback is non-null.
                    if (textBean!=null){

                        callBack.Confirm(textBean);
                    }
                    dismiss();
                    backgroundAlpha(1f);
                }
            }
        });

    }

    /**
     * A null or empty list is ignored and the previous data stays. Otherwise the list is kept by
     * reference and the adapter is refreshed.
     */
    public void setData(List<FormData.DataBean> datalist){

        if (datalist!=null&&datalist.size()>0){

            this.datalist=datalist;

            if (adapter!=null){

                adapter.setDataList(datalist);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setDefaultSel(int position){
    }

    public List<FormData.DataBean> getData(){

        return datalist;
    }

    public void showPopWindow(View view){
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * Sets the title before showing, so an empty or null title hides the title view in that
     * showing.
     */
    public void showPopWindow(View view,String title){
        setPopTitle(title);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * Stores the title and shows it only when it is non-empty; otherwise the title row is set to
     * GONE, so it takes no space.
     */
    public void setPopTitle(String title){

        this.title=title;
        if (!TextUtils.isEmpty(title)){

            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);

        }else {

            tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Dims or restores the whole activity window: 0.6 while the sheet is shown, and 1 once it
     * closes through a button or the dismiss listener.
     */
    public void backgroundAlpha(float alpha){
        WindowManager.LayoutParams params= aty.getWindow().getAttributes();
        params.alpha=alpha;
        aty.getWindow().setAttributes(params);
    }

    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}

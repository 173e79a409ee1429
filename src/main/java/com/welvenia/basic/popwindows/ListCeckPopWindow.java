/*
 * Shows a bottom-anchored popup with an optional title, a checkable RecyclerView list and
 * cancel/confirm buttons, dimming the host Activity while it is open. The constructor inflates the
 * layout, hands datalist to a CheckListAdapter and wires the click handlers; setData swaps in a
 * new list, and showPopWindow dims the window to 0.6 and shows the popup. On confirm, the names of
 * all checked rows are joined in list order and passed to PopActionCallBack.Confirm; cancel calls
 * PopActionCallBack.Cancle. Any dismissal restores full opacity through the dismiss listener.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.bean.TextBean;
import com.welvenia.basic.popwindows.adapter.CheckListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListCeckPopWindow extends PopupWindow {

    /**
     * Rows whose check flags are read on item click and on confirm; setData replaces this list and
     * the adapter's list together, so both refer to the same rows.
     */
    private List<TextBean> datalist = new ArrayList<>();

    private CheckListAdapter adapter ;
    private TextView tvTitle ;
    private String title = "" ;
    /**
     * Concatenated names of the checked rows, rebuilt on each item click and again on confirm.
     */
    private String text = "";
    private PopActionCallBack callBack;
    private Context context;
    private Activity aty;


    public ListCeckPopWindow(final Context mContext, PopActionCallBack mCallBack) {
        this.context = mContext;
        this.callBack =  mCallBack;

        // Throws ClassCastException if the context is not an Activity; backgroundAlpha needs the
        // Activity's window.
        aty = (Activity) mContext;
        View view = View.inflate(mContext, R.layout.show_list_popup_window, null);


        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup.
        setBackgroundDrawable(new BitmapDrawable());
        // Outside touches and the back key bypass the button handlers, so this listener is what
        // restores alpha 1 on those paths.
        setOnDismissListener(new poponDismissListener());

        TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tvEnsure = (TextView) view.findViewById(R.id.tv_ensure);

        tvTitle = (TextView) view.findViewById(R.id.tvTitle);


        RecyclerView reclerview = (RecyclerView) view.findViewById(R.id.reclerview);
        reclerview.setLayoutManager(new LinearLayoutManager(mContext));

        reclerview.addItemDecoration(new CommItemDecoration(mContext, 1,mContext.getResources().getColor(R.color.line_color),1));//添加分割线

        adapter = new CheckListAdapter(mContext);
        // The list is still empty at this point; rows arrive later through setData.
        adapter.setDataList(datalist);
        reclerview.setAdapter(adapter);

        //取中选中的文字
        adapter.setOnItemClickListener(new CheckListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TextBean data, int pos) {

                // Rebuilt from scratch on each click from the checked flags, e.g. checked "A" and
                // "C" give "AC". Confirm rebuilds it the same way, so rows already checked are
                // included even without an item click.
                text = "";

                for (int i = 0; i < datalist.size(); i++)
                {
                    TextBean bean = datalist.get(i);

                    if (bean.isCheck())
                    {
                        text += bean.getName();
                    }
                }
            }
        });



        setContentView(view);



        //取消
        tvCancle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                callBack.Cancle();
                // dismiss() already fires poponDismissListener, which sets alpha 1, so the next
                // line sets the same value again.
                dismiss();
                backgroundAlpha(1f);
            }
        });

        //确定
        tvEnsure.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a callback, confirm does nothing at all and the popup stays open.
                if (callBack != null) {
                    text = "";
                    for (TextBean bean : datalist) {
                        if (bean.isCheck()) {
                            text += bean.getName();
                        }
                    }
                    // With nothing checked this passes "", e.g. rows A, B, C all unchecked give
                    // Confirm("").
                    callBack.Confirm(text);
                    dismiss();
                    backgroundAlpha(1f);
                }
            }
        });

    }



    public void setData(List<TextBean> dataList)
    {
        // A null or empty list is ignored, so the previous rows stay in the popup.
        if (dataList != null && dataList.size() > 0)
        {
            this.datalist = dataList ;

            if (adapter != null)
            {
                adapter.setDataList(dataList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public List<TextBean> getData(){
        return datalist ;
    }

    public void setDefaultSel(int position){

    }

    public void showPopWindow(View view)
    {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // 0.6 dims the Activity behind the popup; every dismissal sets it back to 1.
        backgroundAlpha(0.6f);
    }

    public void showPopWindow(View view, String title)
    {
        // The title is applied before showing, so the header has the right visibility when the
        // popup appears.
        setPopTitle(title);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    public void setPopTitle(String title)
    {
        this.title = title ;

        // A null or empty title hides the header with GONE, so it takes up no space.
        if (!TextUtils.isEmpty(title))
        {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);

        }else{

            tvTitle.setVisibility(View.GONE);
        }
    }



    //设置屏幕透明度
    public void backgroundAlpha(float f) {
        // Window attributes are read, changed and written back, because changing the alpha field
        // alone does not update the window.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = f;
        aty.getWindow().setAttributes(lp);
    }

    //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }



}

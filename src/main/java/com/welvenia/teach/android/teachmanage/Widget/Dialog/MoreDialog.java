/*
 * Presents a full-width action sheet anchored to the bottom of the screen. initDialog sets up the
 * window and views with the title row hidden. setTitleText then reveals that row, and setItemText
 * fills the list with one row per string. Row taps are not handled here: the listener passed to
 * the constructor receives child clicks on each row's text view, and cancel only dismisses.
 * initDialog must run first, because setTitleText uses views that stay null until it does.
 */
package com.welvenia.teach.android.teachmanage.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class MoreDialog extends Dialog {
    private Activity context;
    private View viewDialog;
    private LinearLayout ll_title;
    private TextView tv_title, tv_cancel;
    private RecyclerView recyclerView;

    BaseQuickAdapter.OnItemChildClickListener listener;

    public MoreDialog(Activity context, BaseQuickAdapter.OnItemChildClickListener listener) {
        super(context, R.style.popwindow_anim_frombottom);
        this.context = context;
        this.listener = listener;
    }

    public void initDialog(){
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_more, null);
        // The window background is the black5 colour rather than transparent.
        getWindow().setBackgroundDrawableResource(R.color.black5);

        setContentView(viewDialog);
        int deal_w = context.getWindowManager().getDefaultDisplay().getWidth();
        context.getWindowManager().getDefaultDisplay().getHeight();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full display width, height wrapping the content, and BOTTOM gravity together pin the
        // sheet to the lower edge of the screen.
        lp.width = deal_w;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
//      初始化view
        ll_title = viewDialog.findViewById(R.id.ll_title);
        tv_title = viewDialog.findViewById(R.id.tv_title);
        recyclerView = viewDialog.findViewById(R.id.rv_item);
        tv_cancel = viewDialog.findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setCanceledOnTouchOutside(true); // 弹窗点击空白处消失
        // The title row starts hidden, and only setTitleText makes it visible. An untitled sheet
        // therefore shows just the items and the cancel row.
        ll_title.setVisibility(View.GONE);
    }

    public void setTitleText(String titleText){
        tv_title.setText(titleText);
        ll_title.setVisibility(View.VISIBLE);
    }

    public void setItemText(List<String> list){
        if(StringUtils.isNotNull(list)){
            // If recyclerView is still null because initDialog has not run, the call does nothing
            // instead of throwing.
            if(recyclerView != null){
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // A new layout manager and adapter are created on every call, so calling again
                // replaces the rows rather than appending to them.
                ItemAdapter itemAdapter = new ItemAdapter(R.layout.item_more_dialog, list);
                recyclerView.setAdapter(itemAdapter);
                // The listener fires for taps on tv_item, which convert registers. It receives the
                // adapter, the tapped view and the row position.
                itemAdapter.setOnItemChildClickListener(listener);
            }
        }
    }

    public class ItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ItemAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String items) {
            helper.setText(R.id.tv_item, items);
            // Only the exact label "关闭缴费" is drawn in red, and every other label uses color_357.
            // The match is exact, so any change to that label must also be made here.
            if(items.equals("关闭缴费")){
                helper.setTextColor(R.id.tv_item, context.getResources().getColor(R.color.red));
            }else{
                helper.setTextColor(R.id.tv_item, context.getResources().getColor(R.color.color_357));
            }
            // Registers tv_item as a clickable child so that taps reach the listener attached in
            // setItemText.
            helper.addOnClickListener(R.id.tv_item);
        }
    }
}

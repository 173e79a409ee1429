/*
 * Binds items for a BaseQuickAdapter list of decree completion records. Each row has an optional
 * header and a body. The header shows the adapter-wide year, type label, completion label and
 * count, and appears only on items whose bean position is 0. The body shows the item's day and
 * month, cover images, title, users, last time and a status icon. Clicking the body opens the
 * detail screen. The setters only store values, which convert() reads at bind time. They must
 * therefore be called before rows are bound, or rows must be bound again afterwards.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.mergeNewPictureView.MergeNetPictureView;
import com.welvenia.basic.Widget.mergeNewPictureView.bean.MergeNetPictureBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressCompletionBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecressDetailsAty;

import java.util.ArrayList;
import java.util.List;

public class DecressCompletionAdp extends BaseQuickAdapter<DecressCompletionBean, BaseViewHolder> {
    /**
     * Used for string resources and to start the detail screen; supplied by the constructor rather
     * than taken from the base adapter.
     */
    private Context context ;
    /**
     * 1, 2 and 3 pick the header type label, and the value is also passed to the detail screen.
     * Any other value leaves that label's text unchanged.
     */
    private int type;
    /**
     * 0 shows the undone label in the header; any other value shows the completed label.
     */
    private int rtype;
    private int year;
    private int num;


    /**
     * Changing a setter value does not redraw rows that are already bound; they pick it up only
     * when convert() runs for them again.
     */
    public void setRtype(int rtype) {
        this.rtype = rtype;
    }
    public void setYear(int year) {
        this.year = year;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setNum(int num) {
        this.num = num;
    }

    public DecressCompletionAdp(int layoutResId, @Nullable List<DecressCompletionBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, DecressCompletionBean item) {
        //第一层
        LinearLayout llDecressCompletionItemYear = helper.getView(R.id.ll_decress_completion_item_year);
        TextView tvDecressCompletionItemYear = helper.getView(R.id.tv_decress_completion_item_year);
        TextView tvDecressCompletionItemType = helper.getView(R.id.tv_decress_completion_item_type);
        TextView tvDecressCompletionItemRtype = helper.getView(R.id.tv_decress_completion_item_rtype);
        TextView tvDecressCompletionItemNum = helper.getView(R.id.tv_decress_completion_item_num);
        //第二层
        LinearLayout llDecressCompletionItem = helper.getView(R.id.ll_decress_completion_item);
        TextView tvDecressCompletionItemDay = helper.getView(R.id.tv_decress_completion_item_day);
        TextView tvDecressCompletionItemMonth = helper.getView(R.id.tv_decress_completion_item_month);
        MergeNetPictureView ivDecressCompletionItemCover = helper.getView(R.id.iv_decress_completion_item_cover);
        TextView tvDecressCompletionItemTitle = helper.getView(R.id.tv_decress_completion_item_title);
        ImageView ivDecressCompletionItemStatus = helper.getView(R.id.iv_decress_completion_item_status);
        TextView tvDecressCompletionItemOrdered = helper.getView(R.id.tv_decress_completion_item_ordered);
        TextView tvDecressCompletionItemMandatory = helper.getView(R.id.tv_decress_completion_item_mandatory);
        TextView tvDecressCompletionItemTime = helper.getView(R.id.tv_decress_completion_item_time);

        //每一条点击
        llDecressCompletionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecressDetailsAty.startActivity(context, item.getRid(), type, 1008);
            }
        });


        // The check uses the position stored in the bean, not the adapter position. Any item whose
        // bean reports 0 gets the header, and all others hide it.
        if (item.getPosition() == 0) {
            llDecressCompletionItemYear.setVisibility(View.VISIBLE);
            // Appending to the empty string turns the int into its decimal text; num below is
            // converted the same way.
            tvDecressCompletionItemYear.setText(year + "");
            switch (type) {
                case 1:
                    tvDecressCompletionItemType.setText(context.getResources().getString(R.string.teach_str_decree_ordered));
                    break;
                case 2:
                    tvDecressCompletionItemType.setText(context.getResources().getString(R.string.teach_str_decree_mandatory));
                    break;
                case 3:
                    tvDecressCompletionItemType.setText(context.getResources().getString(R.string.teach_str_decree_type_supervisor));
                    break;
            }

            if (rtype == 0) {
                tvDecressCompletionItemRtype.setText(context.getResources().getString(R.string.teach_str_decree_completion_undone));
            } else {
                tvDecressCompletionItemRtype.setText(context.getResources().getString(R.string.teach_str_decree_completion_completed));
            }
            tvDecressCompletionItemNum.setText(num + "");
        } else {
            // Hiding here also removes a header left on a recycled row.
            llDecressCompletionItemYear.setVisibility(View.GONE);
        }

        tvDecressCompletionItemDay.setText(item.getGday());
        // The month text is the item's month followed by the month string resource.
        tvDecressCompletionItemMonth.setText(item.getGmonth() + context.getResources().getString(R.string.pickerview_month));

        // A fresh list is built on every bind. A null or empty image array yields an empty list.
        List<MergeNetPictureBean> da = new ArrayList<>();
        if (item.getImgs() != null && item.getImgs().length > 0) {
            for (String img : item.getImgs()) {
                MergeNetPictureBean mergeNetPictureBean = new MergeNetPictureBean();
                mergeNetPictureBean.setImgurl(img);
                da.add(mergeNetPictureBean);
            }
        }

        // The default image is set before the data, for each row the same way.
        ivDecressCompletionItemCover.setDefaultImage(R.mipmap.img_decree_history_default);
        ivDecressCompletionItemCover.setData(da);

        tvDecressCompletionItemTitle.setText(item.getTitle());
        tvDecressCompletionItemOrdered.setText(item.getUser());
        tvDecressCompletionItemMandatory.setText(item.getTuser());
        tvDecressCompletionItemTime.setText(item.getLasttime());
        // States 1 to 4 show a matching status icon; any other state hides the icon, which also
        // clears one left on a recycled row.
        switch (item.getState()) {
            case 1:
                ivDecressCompletionItemStatus.setVisibility(View.VISIBLE);
                ivDecressCompletionItemStatus.setBackgroundResource(R.mipmap.img_decress_history_status_complete);
                break;
            case 2:
                ivDecressCompletionItemStatus.setVisibility(View.VISIBLE);
                ivDecressCompletionItemStatus.setBackgroundResource(R.mipmap.img_decress_history_status_timeout_complete);
                break;
            case 3:
                ivDecressCompletionItemStatus.setVisibility(View.VISIBLE);
                ivDecressCompletionItemStatus.setBackgroundResource(R.mipmap.img_decress_history_status_underway);
                break;
            case 4:
                ivDecressCompletionItemStatus.setVisibility(View.VISIBLE);
                ivDecressCompletionItemStatus.setBackgroundResource(R.mipmap.img_decress_history_status_timeout);
                break;
            default:
                ivDecressCompletionItemStatus.setVisibility(View.GONE);
                break;
        }
    }
}

package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.LocationInfoBean;

import java.util.List;

/**
 * Office Wi-Fi or punch-card places: type 1 picks (check mark from checkState), type 2 lists the
 * added ones with a delete button (item child iv_delete). Shape type 1 draws each row as a card.
 */
public class AddOfficeWifiAdp extends BaseQuickAdapter<LocationInfoBean, BaseViewHolder> {

    /**
     * Any value other than 1 or 2 hides both the check mark and the delete button.
     */
    private int type = 1;
    /**
     * 0 by default, which leaves the layout's own background.
     */
    private int shapeType;

    public AddOfficeWifiAdp(@Nullable List<LocationInfoBean> data) {
        super(R.layout.teach_item_add_office_wifi, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationInfoBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_address, item.getAddress());
        helper.getView(R.id.iv_check).setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // Only a checkState of 1 shows as checked.
        helper.getView(R.id.iv_check).setSelected(item.getCheckState() == 1);
        helper.getView(R.id.iv_delete).setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        // iv_delete is registered on every row, even while hidden, so deletions reach the host
        // through its item-child click listener.
        helper.addOnClickListener(R.id.iv_delete);
        // Nothing puts the layout's background back, so a recycled row drawn with shapeType 1
        // keeps the card background after the value changes.
        if (shapeType == 1) {
            helper.itemView.setBackgroundResource(R.drawable.shape_white_corner6);
        }
    }
}

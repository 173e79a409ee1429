/*
 * Shows attendance shifts as a list with two row types: shift rows with a name, a line of time
 * ranges plus hours, and a check control, and a bottom row for adding a shift. Each entity's type
 * decides the cast in convert, so TYPE_ITEM entries must be SelectShiftBean and TYPE_BOTTOM
 * entries SelectShiftBottomBean. The check control writes its state back into the bound bean, so
 * the selection lives in the data list. When the constructor gets isShiftManage true, the check
 * control is hidden.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SelectShiftBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SelectShiftBottomBean;

import java.util.List;

/**
 * 考勤设置选择考勤班次
 */

public class SelectShiftAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type keys compared with each entity's item type. The constructor maps each key to its
     * layout.
     */
    public static final int TYPE_BOTTOM = 0;
    public static final int TYPE_ITEM = 1;

    private boolean isShiftManage = false;

    public SelectShiftAdp(List<MultiItemEntity> data,boolean isShiftManage) {
        super(data);
        this.isShiftManage = isShiftManage;
        addItemType(TYPE_ITEM, R.layout.item_select_shift);
        addItemType(TYPE_BOTTOM, R.layout.teach_item_select_shift_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_BOTTOM://添加班次
                // Cast only; none of the bottom row's data is read.
                SelectShiftBottomBean selectShiftBottomBean = (SelectShiftBottomBean) item;
                LinearLayout llAdd = helper.getView(R.id.ll_add_frequency);
                helper.addOnClickListener(R.id.ll_add_frequency);
                break;
            case TYPE_ITEM://班次item
                final SelectShiftBean bean = (SelectShiftBean) item;
                final SCheckBox imgSelectr = helper.getView(R.id.img_select);
                TextView tvName = helper.getView(R.id.tv_name);
                TextView tvContent = helper.getView(R.id.tv_content);
                TextView tvRight = helper.getView(R.id.tv_right);

                String name = bean.getName();
                List<String> timestr = bean.getTimestr();
                String hour = bean.getHour();

                tvName.setText(name);

                tvContent.setText(buildCotent(timestr,hour));

                // The initial state comes from the bean, and then a listener that holds this row's
                // bean copies later changes back into it. A listener is set on every bind, so a
                // recycled view updates the bean it now shows.
                imgSelectr.initChecked(bean.isChecked());
                imgSelectr.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChange(View checkView, boolean isChecked) {
                        bean.setChecked(isChecked);
                    }
                });

                // The control is hidden in shift-management mode, but the visibility is set on
                // every bind so that reused views follow the current flag.
                if (isShiftManage) {
                    imgSelectr.setVisibility(View.GONE);
                }else{
                    imgSelectr.setVisibility(View.VISIBLE);
                }


                // Both the right-hand text and the check control report taps through the
                // child-click listener.
                helper.addOnClickListener(R.id.tv_right);
                helper.addOnClickListener(R.id.img_select);
                break;
        }


    }

    /**
     * Joins the time strings with single spaces and then appends hourText, with a separating space
     * only when something was joined. Example: ["08:00-12:00", "13:00-17:00"] with "8h" gives
     * "08:00-12:00 13:00-17:00 8h". A null or empty list gives just "8h", and so does a list
     * holding one empty string.
     */
    private String buildCotent(List<String> list,String hourText) {
        StringBuilder bb = new StringBuilder();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                bb.append(list.get(i));
                if (i != list.size() - 1) {
                    bb.append(" ");
                }
            }

        }
        if (TextUtils.isEmpty(bb.toString())) {
            bb.append(hourText);
        } else {
            bb.append(" " + hourText);
        }
        return bb.toString();
    }

}

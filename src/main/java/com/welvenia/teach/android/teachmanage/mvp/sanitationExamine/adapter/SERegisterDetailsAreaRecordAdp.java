/*
 * Binds area records, each showing a name and a check icon. The icon's drawable depends on the
 * type fixed in the constructor: type 2 uses the no-compliance drawable, and any other type uses
 * the praise drawable. The icon's selected state follows the item's check flag. Taps on the row
 * content are reported through the adapter's item child click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SERegisterDetailsBean;

import java.util.List;

public class SERegisterDetailsAreaRecordAdp extends BaseQuickAdapter<SERegisterDetailsBean.AreaBean, BaseViewHolder> {

    /**
     * Fixed per adapter instance; only 2 selects the no-compliance icon.
     */
    private int type;

    public SERegisterDetailsAreaRecordAdp(int layoutResId, @Nullable List<SERegisterDetailsBean.AreaBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SERegisterDetailsBean.AreaBean item) {
        TextView tv_sanitationExamineRegisterDetails_areaRecord = helper.getView(R.id.tv_sanitationExamineRegisterDetails_areaRecord);
        ImageView cb_sanitationExamineRegisterDetails_areaRecord = helper.getView(R.id.cb_sanitationExamineRegisterDetails_areaRecord);
        tv_sanitationExamineRegisterDetails_areaRecord.setText(item.getTname());
        cb_sanitationExamineRegisterDetails_areaRecord.setImageResource(type == 2 ? R.drawable.check_sanitation_examine_register_details_area_decord_no_compliance : R.drawable.check_sanitation_examine_register_details_area_decord_praise);
        // Set explicitly in both branches, so a recycled icon never keeps the selection of an
        // earlier item.
        if (item.isCheck()){
            cb_sanitationExamineRegisterDetails_areaRecord.setSelected(true);
        }else {
            cb_sanitationExamineRegisterDetails_areaRecord.setSelected(false);
        }
        helper.addOnClickListener(R.id.rlContent);
    }

}

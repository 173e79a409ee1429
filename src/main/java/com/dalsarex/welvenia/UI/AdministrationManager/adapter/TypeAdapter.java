/*
 * Renders a mixed list of class header rows and selectable item rows, choosing each row's layout
 * from the entity's item type (1 or 2). Item rows forward taps on their tab view as child clicks
 * and highlight the one whose typeid matches the stored selection.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.TypeClassBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.TypeItemBean;

import java.util.List;

public class TypeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_CALSS = 1;
    public static final int TYPE_ITEM = 2;
    /**
     * The row shown as selected. It is matched by typeid, not by object identity.
     */
    private TypeItemBean mSeleItem;

    public TypeItemBean getmSeleItem() {
        return mSeleItem;
    }

    /**
     * This only stores the value. The highlight moves once the caller makes the adapter redraw its
     * rows.
     */
    public void setmSeleItem(TypeItemBean mSeleItem) {
        this.mSeleItem = mSeleItem;
    }

    public TypeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_CALSS, R.layout.item_type_class);
        addItemType(TYPE_ITEM, R.layout.item_commodity_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_CALSS:
                // The cast assumes every entity reporting type 1 is a TypeClassBean.
                TypeClassBean typeClassBean = (TypeClassBean) item;
                helper.setText(R.id.tv_class_name, typeClassBean.getName());
                break;
            case TYPE_ITEM:
                final TypeItemBean itemBean=(TypeItemBean) item;
                helper.setText(R.id.tv_tab,itemBean.getName());
                TextView tvTab=helper.getView(R.id.tv_tab);
                // Taps on the tab reach the adapter's child-click listener rather than its
                // item-click listener.
                helper.addOnClickListener(R.id.tv_tab);
                // With no selection stored, the tab's selected state is not changed here.
                if(mSeleItem!=null) {
                    if(mSeleItem.getTypeid().equals(itemBean.getTypeid())){
                        tvTab.setSelected(true);
                    }else{
                        tvTab.setSelected(false);
                    }
                }
                break;
        }
    }

}

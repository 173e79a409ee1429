/*
 * Binds a two-level list where item type 1 rows show a class name and type 2 rows show an item
 * name in a clickable tab. The item held in mSeleItem, set from outside, decides which tabs are
 * drawn selected.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.TypeClassBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.TypeItemBean;

import java.util.List;

public class TypeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>{

    /**
     * 一级项
     */
    public static final int TYPE_CALSS = 1;

    /**
     * 二级项
     */
    public static final int TYPE_ITEM = 2;

    private TypeItemBean mSeleItem;

    public TypeItemBean getmSeleItem() {
        return mSeleItem;
    }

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
                // The cast relies on type-1 entities being TypeClassBean and type-2 entities being
                // TypeItemBean; any other class here throws ClassCastException.
                final TypeClassBean classBean = (TypeClassBean) item;
                helper.setText(R.id.tv_class_name, classBean.getName());
                break;
            case TYPE_ITEM:
                final TypeItemBean room = (TypeItemBean) item;
                helper.setText(R.id.tv_tab, room.getName());
                TextView tvTYpe = (TextView) helper.getView(R.id.tv_tab);
                // Tab taps reach the adapter's child-click listener under the tv_tab id, where a
                // host can update mSeleItem and refresh.
                helper.addOnClickListener(R.id.tv_tab);
                if(mSeleItem != null){
                    // The match is by typeid equality, so another bean instance with the same
                    // typeid also shows selected; the selected item's typeid must be non-null.
                    if(mSeleItem.getTypeid().equals(room.getTypeid())){
                        tvTYpe.setSelected(true);
                    }else{
                        tvTYpe.setSelected(false);
                    }
                }
                break;
        }
    }
}

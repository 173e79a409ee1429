/*
 * Binds repair-detail entries of three view types, each cast to RepairItemDetail. Every type fills
 * the same header of avatar, name, time and title. Types 2 and 3 share one layout; they also hide
 * the picture hint, list the entry's sp/st pairs as inflated rows, and show its images in a
 * horizontal RecyclerView. Sections with an empty list are hidden with GONE, so the rest of the
 * row closes up.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairItemDetail;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.util.BetterGesturesRecyclerView;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.util.RepairUtil;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class RepairApplyDetailItemAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>{

    /**
     * These values must match each MultiItemEntity's item type, since convert picks the binding by
     * the holder's view type.
     */
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;
    public RepairApplyDetailItemAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_1, R.layout.teach_rv_item_repair_detail_one);
        addItemType(TYPE_LEVEL_2, R.layout.teach_rv_item_repair_detail_two);
        // Type 3 reuses the type 2 layout, so that layout must carry every view id that
        // setUpLevelThree reads.
        addItemType(TYPE_LEVEL_3, R.layout.teach_rv_item_repair_detail_two);
    }
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        // Any type other than the three constants matches no case and the row is left unbound.
        // Every entity reaching a case must be a RepairItemDetail, or the cast throws.
        switch (holder.getItemViewType()){
            case TYPE_LEVEL_1:
                setUpLevelOne(holder, (RepairItemDetail) multiItemEntity);
                break;
            case TYPE_LEVEL_2:
                setUpLevelTwo(holder,(RepairItemDetail) multiItemEntity);
                break;
            case TYPE_LEVEL_3:
                setUpLevelThree(holder,(RepairItemDetail) multiItemEntity);
                break;
        }
    }
    private void setUpLevelOne(BaseViewHolder holder, RepairItemDetail item){
        setRepairItemData(holder,item);
    }
    private void setUpLevelTwo(BaseViewHolder holder, RepairItemDetail item){
        //1级条目数据set
        setRepairItemData(holder,item);
        //2，3级条目数据set
        TextView tvPicHint = holder.getView(R.id.tvPicHint);
        // INVISIBLE keeps the hint's space in the layout, unlike GONE.
        tvPicHint.setVisibility(View.INVISIBLE);
        createSpstPicItem(holder,item);

    }
    /**
     * Same steps as setUpLevelTwo; a change meant for both levels must be made in both.
     */
    private void setUpLevelThree(BaseViewHolder holder, RepairItemDetail item){
        //1级条目数据set
        setRepairItemData(holder,item);
        //2，3级条目数据set
        TextView tvPicHint = holder.getView(R.id.tvPicHint);
        tvPicHint.setVisibility(View.INVISIBLE);
        createSpstPicItem(holder,item);
    }
    private void setRepairItemData(BaseViewHolder holder, RepairItemDetail item){
        RImageView iv  = holder.getView(R.id.ivHeadIcon);
        ImageLoadUtils.load(mContext, iv, item.getImg());
        holder.setText(R.id.tvName, item.getName())
                .setText(R.id.tvTime, item.getTimeStr())
                .setText(R.id.tvContext, item.getTitle());
    }
    private void createChildItem(LinearLayout mLinearLayout, List<SpstBean> mChilds){
        // Views are recycled, so old child rows are cleared first; without this a rebound row
        // would show the previous entry's pairs plus the new ones.
        mLinearLayout.removeAllViews();
        for (int i = 0; i < mChilds.size(); i++) {
            SpstBean child = mChilds.get(i);
            // Inflating against the parent with attach set to false gives the row the parent's
            // layout params; addView below then attaches it.
            View item2 = LayoutInflater.from(mContext).inflate(R.layout.teach_item_sp_st, mLinearLayout, false);
            TextView tvSp = item2.findViewById(R.id.tv_sp);
            TextView tvSt = item2.findViewById(R.id.tv_st);
            tvSp.setText(child.getSp());
            tvSt.setText(child.getSt());
            mLinearLayout.addView(item2);
        }
    }
    private void createSpstPicItem(BaseViewHolder holder, RepairItemDetail item){
        LinearLayout linLayout = holder.getView(R.id.linChild);
        // Visibility is set in both branches so a recycled row that once had children does not
        // keep showing them.
        if(!ToolsUtil.isListNull(item.getChilds())){
            linLayout.setVisibility(View.VISIBLE);
            createChildItem(linLayout,item.getChilds());
        }else{
            linLayout.setVisibility(View.GONE);
        }

        LinearLayout llImage = holder.getView(R.id.llImage);
        if(!ToolsUtil.isListNull(item.getImgs())){
            llImage.setVisibility(View.VISIBLE);
            BetterGesturesRecyclerView hrvListview = holder.getView(R.id.hrvListview);
            // A new image adapter is built on each bind from the filtered URL list, replacing
            // whatever the recycled RecyclerView held.
            RepaireDetailImgeAdp adp = new RepaireDetailImgeAdp(RepairUtil.filterImgUrl(item.getImgs()));
            hrvListview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            hrvListview.setAdapter(adp);
        }else{
            llImage.setVisibility(View.GONE);
        }
    }
}

/*
 * Each row shows a group name, an add button and a nested list of people. When the group has
 * people, a PersonListAdp is built for them; otherwise the relNull placeholder is shown and the
 * nested list is hidden. A delete tap inside the nested list is forwarded to the OnCancleCommittee
 * listener along with the group and the person's index.
 */
package com.welvenia.homeschool.mvp.familyCommittee.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyCommittee.bean.PersonListBean;
import com.welvenia.homeschool.mvp.familyCommittee.bean.RightListBean;

import java.util.List;

public class CommitteeRightAdp extends BaseQuickAdapter<RightListBean, BaseViewHolder> {
    private int committeeType;
    OnCancleCommittee listener ;


    public CommitteeRightAdp(int layoutResId, @Nullable List<RightListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightListBean item) {
        TextView tvSub = helper.getView(R.id.tvSub);
        ImageView ivHeadIcon = helper.getView(R.id.iv_head_icon);
        RecyclerView recycleView = helper.getView(R.id.recycleView);
        RelativeLayout relNull = helper.getView(R.id.relNull);
        tvSub.setText(item.pname);
        // Registers imgAdd so its clicks reach this adapter's own item-child click listener, which
        // the owning screen sets.
        helper.addOnClickListener(R.id.imgAdd);
        List<PersonListBean> data = item.data;
        if (StringUtils.isNotNull(data)){
            relNull.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);

            // A new adapter and layout manager are created on every bind, so a recycled row always
            // shows the people of the item it is bound to now.
            PersonListAdp adp = new PersonListAdp(R.layout.item_people_list,data);
            recycleView.setLayoutManager(new LinearLayoutManager(mContext));

            recycleView.setAdapter(adp);
            adp.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.imgDelete){
                        // The listener is called without a null check, so setOnCancleCommittee
                        // must be called before any delete icon can be tapped; position is the
                        // index inside item.data, not in the outer list.
                        listener.cancleCommittee(item,position);
                    }
                }
            });
        }else {
            // The placeholder and the nested list are always switched together, so a recycled row
            // never shows both.
            relNull.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        }
    }

    public void setType(int committeeType) {
        this.committeeType = committeeType;
    }

    public void setOnCancleCommittee(OnCancleCommittee l){
        this.listener = l ;
    }

    /**
     * Implemented by the owning screen to cancel a member's committee role, given the group row
     * and the member's index within it.
     */
    public interface OnCancleCommittee {
        void cancleCommittee(RightListBean item , int position);
    }
}

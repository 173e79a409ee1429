/*
 * Binds attendance matter items into a RecyclerView through BaseQuickAdapter. Each row shows a
 * title, a collapsible section of key/value rows built from the item's childs, and a horizontal
 * strip of its images. With more than one item, the title bar shows and only the last item starts
 * expanded; tapping the arrow toggles item.isArrowUp together with the section's visibility and
 * arrow icon.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendanceMatterBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;

import java.util.List;

public class AttendanceMatterAdp extends BaseQuickAdapter<AttendanceMatterBean, BaseViewHolder> {
    public AttendanceMatterAdp(@Nullable List<AttendanceMatterBean> data) {
        super(R.layout.teach_item_attendance_matter, data);
    }

    String postid = "";
    @Override
    protected void convert(BaseViewHolder helper, final AttendanceMatterBean item) {
        final String title = item.title;
        helper.<TextView>getView(R.id.tv_name).setText(item.title);
        final ImageView ivArrow = helper.getView(R.id.iv_arrow);
        LinearLayout llTitle = helper.getView(R.id.ll_title);
        List<AttendanceMatterBean> data = getData();
        // The title bar with its arrow shows only when the list holds more than one item.
        llTitle.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
        final LinearLayout llMatterView = helper.getView(R.id.ll_matter_view);
        ExpandableLinearLayout expandableContent = helper.getView(R.id.listview_content);
        RecyclerView rvPicLayout = helper.getView(R.id.rv_pic_layout);
        // Expansion is reset on every bind: with three items, positions 0 and 1 get isArrowUp true
        // (collapsed, down arrow) and position 2 is expanded. A user's toggle therefore lasts only
        // until the row is bound again.
        if (data.size() > 1) {
            if (helper.getLayoutPosition() != data.size() - 1) {
                item.isArrowUp = true;
                llMatterView.setVisibility(View.GONE);
                ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
            } else {
                item.isArrowUp = false;
                llMatterView.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
            }
        } else {
            item.isArrowUp = false;
            llMatterView.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
        }
        // isArrowUp true means the section is collapsed; each tap flips it and the view together.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isArrowUp) {
                    item.isArrowUp = false;
                    llMatterView.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
                } else {
                    item.isArrowUp = true;
                    llMatterView.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
                }
            }
        });
        List<ChildsBean> childs = item.childs;
        // One key/value row is inflated per child and added to the expandable container. Rows
        // added by an earlier bind are removed first.
        expandableContent.removeAllViews();
        // Rows are added only when StringUtils.isNotNull accepts the list; otherwise the container
        // stays empty after the removal above.
        if (StringUtils.isNotNull(childs)) {
            for (int i = 0; i < childs.size(); i++) {
                ChildsBean childsBean = childs.get(i);
                // Each child gets its own inflated row with no parent, added through
                // ExpandableLinearLayout.addItem.
                View inflate = View.inflate(mContext, R.layout.teach_item_sp_st_999_15, null);
                TextView tvKey = (TextView) inflate.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) inflate.findViewById(R.id.tv_value);

                TextView tvDetail = (TextView) inflate.findViewById(R.id.tv_detail);
                String sp = childsBean.getSp();
                String st = childsBean.getSt();
                tvKey.setText(sp);
                tvValue.setText(st);
                expandableContent.addItem(inflate);
            }
        }

        List<String> imgs = item.imgs;
        // The image strip shows only when the list passes StringUtils.isNotNull; a new
        // ResultPicAdapter and horizontal LinearLayoutManager are set on each bind.
        rvPicLayout.setVisibility(StringUtils.isNotNull(imgs) ? View.VISIBLE : View.GONE);
        if (StringUtils.isNotNull(imgs)){
            ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgs);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvPicLayout.setLayoutManager(linearLayoutManager);
            rvPicLayout.setAdapter(picAdapter);
        }
    }

    public void setPostid(String postid){
        this.postid = postid;
    }
}

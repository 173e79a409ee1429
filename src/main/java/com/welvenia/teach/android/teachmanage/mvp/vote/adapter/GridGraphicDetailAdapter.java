/*
 * Binds TemplateGraphicBean items into detail cells. Each cell shows the option's image,
 * description, count and percentage, plus a nested grid of users built from the bean's child list.
 * Every bind creates a fresh ImageTextGridAdapter on a seven-column GridLayoutManager and passes
 * down vid, model and loadFlag. Those setters must therefore be called before rows are bound, or
 * the nested adapters get the defaults (null, 0, 0). Clicks on the root layout go to the optional
 * listener with the bean and position.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TemplateGraphicBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 图文投票 网格布局adapter  详情版
 */
public class GridGraphicDetailAdapter extends RecyclerView.Adapter<GridGraphicDetailAdapter.ViewHolder> {

    private List<TemplateGraphicBean> dataList;
    private Context mcontext;

    public GridGraphicDetailAdapter(Context context, List<TemplateGraphicBean> list) {
        mcontext = context;
        dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The detail layout must contain recyclerChild and a LinearLayout with id rl_item_root, or
        // the ViewHolder casts fail.
        View layout = LayoutInflater.from(mcontext).inflate(R.layout.teach_item_template_graphic_grid_detail, parent, false);
        ViewHolder holder = new ViewHolder(layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // position is within 0 to getItemCount()-1 as long as list changes go through setDataList
        // or a notify call.
        final TemplateGraphicBean bean = dataList.get(position);

        //加载图片
        ImageLoadUtils.load(mcontext, holder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
        //描述信息
        holder.tv_describe.setText(bean.getDescribe());
        //选择人数
        holder.tv_count.setText(bean.getVoteCount());
        //百分比
        holder.tv_percent.setText(bean.getVotePercent());

        //对RecyclerView进行设置
        //网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(mcontext, 7);
        // Seven columns: a child list of 10 users fills one row of 7 and a second row of 3. A new
        // manager per bind means a recycled row never keeps the previous item's layout state.
        holder.recyclerChild.setLayoutManager(layoutManager);
        //头像 网格布局adapter
        ImageTextGridAdapter adapter = new ImageTextGridAdapter(mcontext);
        // vid, model and loadFlag are copied into the nested adapter at bind time; later changes
        // reach only rows bound afterwards.
        adapter.setVid(vid);
        adapter.setModel(model);
        adapter.setLoadFlag(loadFlag);
        // The child list is passed by reference; the notify inside setDataList is harmless here
        // because the adapter is not attached yet.
        adapter.setDataList(bean.getChildList());
        // Attaching after all setters run means the first layout pass of the nested grid already
        // sees the full data and vote context.
        holder.recyclerChild.setAdapter(adapter);


        //条目点击事件
        holder.rl_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Uses the bean and position captured at this bind; clicks inside the nested
                    // grid are handled by the child adapter, not here.
                    onItemClickListener.onItemClick(bean, position);

                }
            }
        });

    }


    /**
     * Replaces the list reference and rebinds every row, which also rebuilds every nested user
     * grid.
     */
    public void setDataList(List<TemplateGraphicBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head;
        private TextView tv_describe;
        private TextView tv_count;
        private TextView tv_percent;
        private RecyclerView recyclerChild;
        /**
         * Here this is a LinearLayout, unlike the RelativeLayout in the plain grid cell; the cast
         * must match the inflated layout.
         */
        private LinearLayout rl_item_root;

        public ViewHolder(View view) {
            super(view);
            iv_head = (RImageView) view.findViewById(R.id.iv_head);
            tv_describe = (TextView) view.findViewById(R.id.tv_describe);
            tv_count = (TextView) view.findViewById(R.id.tv_count);
            tv_percent = (TextView) view.findViewById(R.id.tv_percent);
            recyclerChild = (RecyclerView) view.findViewById(R.id.recyclerChild);
            rl_item_root = (LinearLayout) view.findViewById(R.id.rl_item_root);

        }


    }


    /**
     * 点击事件
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(TemplateGraphicBean bean, int position);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //投票id
    private String vid;

    /**
     * Passed to every nested adapter on the next bind; call it before setting data so the first
     * pass carries it.
     */
    public void setVid(String vid) {
        this.vid = vid;
    }

    //投票model
    private int model = 0;

    /**
     * Stays 0 unless set and is forwarded unchanged into the nested adapters.
     */
    public void setModel(int model) {
        this.model = model;
    }

    //加载id
    private int loadFlag = 0;

    /**
     * Stays 0 unless set; forwarded the same way as model.
     */
    public void setLoadFlag(int loadFlag) {
        this.loadFlag = loadFlag;
    }

}

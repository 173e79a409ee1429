/*
 * Shows a grid of user cells from VoteUserBean items, each with an avatar and a name. An item with
 * flag -1 is drawn as a "view all" cell with a fixed icon and the main color. Clicking it opens
 * VoteViewAllAty with a Bundle built from the vote context fields (vid, model, voteOptionBean,
 * templateTextBean, loadFlag) and the item's own option id, title and type. The parent detail
 * adapters fill those fields through the setters before setDataList. Clicks on any other cell do
 * nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TemplateTextBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.view.VoteViewAllAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 网格布局手动设置item添加
 */

public class ImageTextGridAdapter extends RecyclerView.Adapter<ImageTextGridAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setDataList; setDataList swaps in the given
     * list by reference, so passing null breaks the next count call.
     */
    private List<VoteUserBean> dataList = new ArrayList<>();
    private Context mcontext;

    public ImageTextGridAdapter(Context context) {
        mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each grid cell inflates the small image-and-text layout with attachToRoot false.
        View layout = LayoutInflater.from(mcontext).inflate(R.layout.item_image_text_small, parent, false);
        ViewHolder holder = new ViewHolder(layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The bean is captured for both the drawing and the click handler below.
        final VoteUserBean bean = dataList.get(position);


        // flag -1 marks the "view all" entry, which shows a fixed resource instead of loading an
        // image.
        if (bean.getFlag() == -1) {//查看全部

            holder.iv_head.setImageResource(R.mipmap.teach_ic_view_all);
            // Text color is set on both branches because rows are recycled; a cell that once
            // showed the "view all" entry would otherwise keep the main color.
            holder.tv_uname.setTextColor(mcontext.getResources().getColor(R.color.main_color));

        } else {

            //加载头像
            ImageLoadUtils.load(mcontext, holder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
            holder.tv_uname.setTextColor(mcontext.getResources().getColor(R.color.main_text));

        }

        //用户姓名
        holder.tv_uname.setText(bean.getName());

        //条目点击事件
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the "view all" entry navigates; any other flag value falls through, so the
                // click has no effect.
                if (bean.getFlag() == -1) {

                    Bundle bundle = new Bundle();
                    // The values are whatever the setters held when the click happened; for
                    // example, model is still 0 and voteOptionBean still null if they were never
                    // set.
                    bundle.putString("vid", vid);
                    bundle.putString("oid", bean.getOptionId());
                    bundle.putInt("model", model);
                    // Either serializable bean may be null; a Bundle accepts null values, and the
                    // target screen receives them as null.
                    bundle.putSerializable("vote_user_bean", voteOptionBean);
                    bundle.putSerializable("template_bean", templateTextBean);
                    bundle.putString("vtitle", bean.getvTitle());
                    bundle.putString("vtype", bean.getvTtype());
                    bundle.putInt("loadFlag", loadFlag);

                    // Starts the target screen with this Bundle through NewIntentUtil, using the
                    // adapter's context.
                    NewIntentUtil.ParamtoNewActivity(mcontext, VoteViewAllAty.class, bundle);

                }
            }
        });

    }


    /**
     * Replaces the list reference and redraws all cells.
     */
    public void setDataList(List<VoteUserBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private View item_layout;
        private RImageView iv_head;
        private TextView tv_uname;

        public ViewHolder(View view) {
            super(view);
            item_layout = view.findViewById(R.id.item_layout);
            iv_head = (RImageView) view.findViewById(R.id.iv_head);
            tv_uname = (TextView) view.findViewById(R.id.tv_uname);

        }


    }


    /**
     * 点击事件
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(String id, int position);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //投票id
    private String vid;

    public void setVid(String vid) {
        this.vid = vid;
    }

    //投票model
    private int model = 0;

    public void setModel(int model) {
        this.model = model;
    }

    //投票选项模型
    private VoteOptionBean voteOptionBean;

    /**
     * LinearGraphicDetailAdapter fills this with a bean built from the parent option; otherwise it
     * stays null.
     */
    public void setVoteOptionBean(VoteOptionBean voteOptionBean) {
        this.voteOptionBean = voteOptionBean;
    }

    //图文投票模型
    private TemplateTextBean templateTextBean;

    /**
     * Only read when building the "view all" Bundle; nothing else in this adapter uses it.
     */
    public void setTemplateTextBean(TemplateTextBean templateTextBean) {
        this.templateTextBean = templateTextBean;
    }


    //加载id
    private int loadFlag = 0;

    public void setLoadFlag(int loadFlag) {
        this.loadFlag = loadFlag;
    }

}

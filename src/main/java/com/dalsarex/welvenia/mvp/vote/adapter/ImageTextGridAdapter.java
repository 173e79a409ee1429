/*
 * Fills a small grid of VoteUserBean cells, each with an avatar and a name. A bean whose flag is
 * -1 is drawn as a "view all" cell with a fixed icon and the main color. Tapping that cell builds
 * a Bundle from the fields set on this adapter (vid, model, the option bean and the template bean)
 * and from the bean's own option id, title and type, then opens VoteViewAllAty. Other cells load
 * the avatar and do nothing when tapped. The setters are read at tap time, so they must be called
 * before any cell is tapped.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.vote.bean.TemplateTextBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteOptionBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteUserBean;
import com.dalsarex.welvenia.mvp.vote.view.VoteViewAllAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageTextGridAdapter extends RecyclerView.Adapter<ImageTextGridAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so the grid shows no cells until setDataList is called.
     */
    private List<VoteUserBean> dataList = new ArrayList<>();
    private Context mcontext;

    public ImageTextGridAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_image_text_small, parent, false);
        ImageTextGridAdapter.ViewHolder holder = new ImageTextGridAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final VoteUserBean bean = dataList.get(position);

        // Text color is set in both branches so a recycled cell does not keep the other kind's
        // color.
        if (bean.getFlag() == -1) {
            holder.iv_head.setImageResource(R.mipmap.ic_view_all);
            holder.tv_uname.setTextColor(mcontext.getResources().getColor(R.color.main_color));

        } else {
            ImageLoadUtils.load(mcontext, holder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
            holder.tv_uname.setTextColor(mcontext.getResources().getColor(R.color.main_text));
        }

        holder.tv_uname.setText(bean.getName());

        // Every cell gets a listener, but only a flag -1 cell acts on the tap.
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getFlag() == -1) {
                    // These key strings are what the opened screen receives, so renaming a key
                    // here changes what that screen gets.
                    Bundle bundle = new Bundle();
                    bundle.putString("vid", vid);
                    // The option id comes from the tapped bean, not from an adapter field, so each
                    // "view all" cell can point at its own option.
                    bundle.putString("oid", bean.getOptionId());
                    bundle.putInt("model", model);
                    // When GridGraphicDetailAdapter builds this adapter it never calls
                    // setVoteOptionBean or setTemplateTextBean, so both extras are put as null for
                    // its cells.
                    bundle.putSerializable("vote_user_bean", voteOptionBean);
                    bundle.putSerializable("template_bean", templateTextBean);
                    // Title and type are taken from the tapped bean.
                    bundle.putString("vtitle", bean.getvTitle());
                    bundle.putString("vtype", bean.getvTtype());
                    // Passes the context, the target screen class and the bundle to NewIntentUtil.
                    NewIntentUtil.ParamtoNewActivity(mcontext, VoteViewAllAty.class, bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Replaces the list by reference and redraws the whole grid.
     */
    public void setDataList(List<VoteUserBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    private String vid;//跳转到查看全部界面，数据的关联ID
    private String vtitle = "";
    private String vtype = "";
    private int model;//跳转到查看全部界面时传递的模式
    private VoteOptionBean voteOptionBean;//跳转到查看全部界面时传递的选项信息
    private TemplateTextBean templateTextBean;//跳转到查看全部界面时传递的模版信息

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setModel(int model) {
        this.model = model;
    }

    /**
     * Read only when a "view all" cell is tapped; LinearGraphicDetailAdapter sets it to a summary
     * of the parent row.
     */
    public void setVoteOptionBean(VoteOptionBean voteOptionBean) {
        this.voteOptionBean = voteOptionBean;
    }

    public void setTemplateTextBean(TemplateTextBean templateTextBean) {
        this.templateTextBean = templateTextBean;
    }

    public void setVtitle(String vtitle) {
        this.vtitle = vtitle;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    /**
     * Caches the root, avatar and name views once per inflated cell.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private View item_layout;
        private RImageView iv_head;
        private TextView tv_uname;

        public ViewHolder(View itemView) {
            super(itemView);
            item_layout = itemView.findViewById(R.id.item_layout);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_uname = itemView.findViewById(R.id.tv_uname);
        }
    }

    /**********************************************item 点击事件*************************************************/
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String item, int position);

    }

}

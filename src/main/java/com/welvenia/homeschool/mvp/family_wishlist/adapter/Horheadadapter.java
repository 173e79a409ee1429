/*
 * Feeds a horizontal RecyclerView with images taken from HorWishCollectBean photos. It also
 * implements AutoLocateHorizontalView's callbacks, so the item at the screen centre is drawn
 * larger and raised with its extra layout shown, while the other items shrink and drop. The list
 * comes in through a setter. A click on an image goes to an optional OnItemClickListener with the
 * bound position. getItemView hands back the row inflated most recently.
 */
package com.welvenia.homeschool.mvp.family_wishlist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.Utils.AutoLocateHorizontalView;
import com.welvenia.homeschool.mvp.family_wishlist.bean.HorWishCollectBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class Horheadadapter extends RecyclerView.Adapter implements AutoLocateHorizontalView.IAutoLocateHorizontalView {


    private Context context;
    /**
     * Holds only the row most recently inflated by onCreateViewHolder. getItemView returns it, so
     * it is null until the first row is created.
     */
    private View itemView;
    List<HorWishCollectBean> horWishCollectBeans;
    private OnItemClickListener onItemClickListener;

    public Horheadadapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller must trigger a
     * refresh. A null list gives zero items through getItemCount.
     */
    public void setHorWishCollectBeans(List<HorWishCollectBean> horWishCollectBeans) {
        this.horWishCollectBeans = horWishCollectBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(context).inflate(R.layout.wish_horhead_viewhoulder,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HorWishCollectBean horWishCollectBean = horWishCollectBeans.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // Reports the position captured when the row was bound, and does nothing while no listener
        // is registered.
        viewHolder.rImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (onItemClickListener != null)
               {
                   onItemClickListener.onItemClick(position);
               }
            }
        });
        ImageLoadUtils.load(context,viewHolder.rImageView,horWishCollectBean.getPhoto());



    }


    @Override
    public int getItemCount() {
        return horWishCollectBeans == null ? 0 : horWishCollectBeans.size();
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onViewSelected(boolean screenCenter, int adapterPosition, RecyclerView.ViewHolder viewHolder, int itemWidth) {
            // adapterPosition indexes the same list used by onBindViewHolder. The holder is cast
            // to this adapter's ViewHolder, so it must have been created here.
            ViewHolder holder = (ViewHolder) viewHolder;
            HorWishCollectBean horWishCollectBean = horWishCollectBeans.get(adapterPosition);
               // Centred item: shows the line layout, reloads the photo, makes the image 56 dp
               // square and lifts both views by 30 pixels, since setTranslationY works in pixels.
               if (screenCenter)
               {
                   holder.line_coonstr.setVisibility(View.VISIBLE);

                   ImageLoadUtils.load(context,holder.rImageView,horWishCollectBean.getPhoto());

                   ViewGroup.LayoutParams lp = holder.rImageView.getLayoutParams();
                   holder.rImageView.setTranslationY(-30);
                   holder.line_coonstr.setTranslationY(-30);
                   lp.width = DensityUtil.dip2px(context,56);
                   lp.height = DensityUtil.dip2px(context,56);
                   holder.rImageView.setLayoutParams(lp);
               }else {
                   holder.line_coonstr.setVisibility(View.GONE);

                   ViewGroup.LayoutParams lp = holder.rImageView.getLayoutParams();
                   lp.width = DensityUtil.dip2px(context,36);
                   lp.height = DensityUtil.dip2px(context,36);
                   holder.rImageView.setTranslationY(30);
                   holder.line_coonstr.setTranslationY(30);
                   holder.rImageView.setLayoutParams(lp);
               }
    }

     static class ViewHolder extends RecyclerView.ViewHolder {

        private final RImageView rImageView;
        private final ConstraintLayout line_coonstr;

        public ViewHolder(View itemView) {
                super(itemView);
                // Looks up the line layout by id line_constr and the image by id head_img in the
                // wish_horhead_viewhoulder layout.
                line_coonstr = itemView.findViewById(R.id.line_constr);
                rImageView = itemView.findViewById(R.id.head_img);
            }
      }
    public interface OnItemClickListener{
        void  onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

/*
 * Shows review photos as square tiles, three per row. The tile size is computed once from the
 * screen width. getView then applies it to each recycled image view before loading that MoralImg's
 * address into it. personNum is only stored and returned.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class ReviewPicAdp<T>  extends BaseAdapter {

    private int personNum = 0;
    private int itemWidth=0;

    public ReviewPicAdp(Context context) {
        super(context);
        // Screen width minus dip2px(context, 24), divided by three with integer division. For
        // example, a 1080 px screen with 72 px from dip2px gives 336 px tiles.
        itemWidth=(MyApp.getInstance().getScreenWidth()- DensityUtil.dip2px(context,24))/3;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MoralImg mainSelect = (MoralImg) getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_review_assign, null);
            holder.imgPhoto=convertView.findViewById(R.id.img_photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The cast requires img_photo's parent in item_gv_review_assign to be a RelativeLayout.
        // Height and width are both itemWidth, so each tile is square.
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) holder.imgPhoto.getLayoutParams();
        params.height = itemWidth;
        params.width=itemWidth;
        holder.imgPhoto.setLayoutParams(params);
        // img_head_defaut is shown when the photo cannot be loaded.
        ImageLoadUtils.load(context,holder.imgPhoto, mainSelect.getAddress(),R.mipmap.img_head_defaut);
        return convertView;
    }

    class ViewHolder {
        RImageView imgPhoto;
    }


}

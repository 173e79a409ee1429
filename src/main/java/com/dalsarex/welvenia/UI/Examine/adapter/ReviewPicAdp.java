/*
 * Shows MoralImg photos as square cells sized so three fit across the screen, loading each address
 * through ImageLoadUtils with a default head image. The cell size is worked out once in the
 * constructor from the screen width and reused by every getView call.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class ReviewPicAdp<T> extends BaseAdapter {
    private int personNum = 0;
    private int itemWidth = 0;

    public ReviewPicAdp(Context context) {
        super(context);
        // Screen width minus a 24 dp margin, split in three with integer division. If the margin
        // comes to 72 px on a 1080 px screen, each cell is (1080 - 72) / 3 = 336 px.
        itemWidth = (MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(context, 24)) / 3;
    }

    @Override
    public View getView(int position, View v, ViewGroup g) {
        ViewHolder holder;
        MoralImg mainSelect = (MoralImg) getItem(position);
        if (v == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.item_gv_review_assign, null);

            holder.imgPhoto = v.findViewById(R.id.img_photo);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        // The cast needs img_photo to sit inside a RelativeLayout. Width and height are both set
        // to itemWidth on every bind, so each cell stays square even when it is reused.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imgPhoto.getLayoutParams();
        params.height = itemWidth;
        params.width = itemWidth;
        holder.imgPhoto.setLayoutParams(params);

        // R.mipmap.img_head_defaut is passed as the fallback image for this cell.
        ImageLoadUtils.load(context, holder.imgPhoto, mainSelect.getAddress(), R.mipmap.img_head_defaut);

        return v;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    class ViewHolder {
        RImageView imgPhoto;
    }
}

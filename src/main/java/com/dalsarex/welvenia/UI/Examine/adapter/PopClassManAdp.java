/*
 * Binds Student items into cells using one of two layouts, chosen by checktype. Value 2 shows dorm
 * bunks with a bed number or an empty marker; any other value shows a student avatar, name and
 * check mark. The holder is filled by xUtils ViewUtils.inject from its @ViewInject fields and
 * stored as the view's tag so it can be reused. Tapping an avatar opens AlbmWatcherAty with that
 * single image through the shared picList.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;

public class PopClassManAdp<T> extends BaseAdapter {
    private int realNameNum = 0;
    /**
     * Fixed in the constructor, so every cell of one adapter uses the same layout, and a recycled
     * view always matches the branch that binds it.
     */
    private int checktype = 0;

    /**
     * One list shared by all rows; each avatar tap empties it and puts in only the tapped
     * student's image before it is sent.
     */
    private ArrayList<String> picList = new ArrayList<>();

    public PopClassManAdp(Context context, int checktype) {
        super(context);
        this.checktype = checktype;
    }

    @Override
    public View getView(int position, View v, ViewGroup g) {
        ViewHolder holder;
        // The cast requires the adapter's data to hold Student objects.
        final Student mainSelect = (Student) getItem(position);
        if (v == null) {
            holder = new ViewHolder();

            if (checktype != 2) {
                // With a null parent the root layout params from the XML are not applied to the
                // inflated cell.
                v = LayoutInflater.from(context).inflate(R.layout.item_gv_assignpeople_stu_rv, null);
            } else {
                v = LayoutInflater.from(context).inflate(R.layout.item_gv_select_dorm, null);
            }
            ViewUtils.inject(holder, v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        if (checktype != 2) {
            holder.tvName.setText(mainSelect.getSname());

            holder.imgCk.setSelected(mainSelect.isSelect());

            ImageLoadUtils.load(context, holder.userImg, mainSelect.getSavtar(), R.mipmap.img_circle_deffaut_user);

            // The listener is set again on each bind, so a recycled view opens the avatar of the
            // student it shows now rather than the one it showed before.
            holder.userImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (picList != null && picList.size() > 0) {
                        picList.clear();
                    }
                    picList.add(mainSelect.getSavtar());

                    Bundle bundle = new Bundle();
                    // imgposition 0 points the viewer at the first and only entry of imgList; the
                    // request code passed below is 1.
                    bundle.putInt("imgposition", 0);
                    bundle.putStringArrayList("imgList", picList);

                    NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class,
                            1, bundle);
                }
            });
        } else {
            // Ctype 1 shows the placeholder 无人 and blanks the name, so a reused cell keeps no old
            // name. Otherwise the label is the bed number followed by 号床; for example, num 3 gives
            // "3号床".
            if (mainSelect.getCtype() == 1) {
                holder.tvBunk.setText("无人");
                holder.tvName.setText("");

            } else {
                holder.tvBunk.setText(mainSelect.getNum() + "号床");
                holder.tvName.setText(mainSelect.getSname());
            }

            // All three views take the same selected state so they switch together, and it is set
            // on every bind so a reused cell drops the state of its previous item.
            holder.linContent.setSelected(mainSelect.isSelect());
            holder.tvName.setSelected(mainSelect.isSelect());
            holder.tvBunk.setSelected(mainSelect.isSelect());
        }
        return v;
    }


    public int getRealNameNum() {
        return realNameNum;
    }

    public void setRealNameNum(int realNameNum) {
        this.realNameNum = realNameNum;
    }

    class ViewHolder {

        @ViewInject(R.id.imgCk)
        ImageView imgCk;
        @ViewInject(R.id.userImg)
        RImageView userImg;

        @ViewInject(R.id.linContent)
        LinearLayout linContent;
        @ViewInject(R.id.tvName)
        TextView tvName;
        @ViewInject(R.id.tvBunk)
        TextView tvBunk;

    }
}

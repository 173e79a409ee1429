/*
 * Grid adapter for Student items with two cell layouts chosen by checktype. Types 1 and 3 inflate
 * a student cell with name, avatar and check mark; every other value inflates a dorm bed cell. For
 * types 2 and 4, a bed cell shows the bed number and name, or an empty-bed label when ctype is 1.
 * It also mirrors isSelect onto the cell, its name and its bunk text. Otherwise the cell shows the
 * name, check state and avatar, and a tap on the avatar opens AlbmWatcherAty with that single
 * image.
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

public class AssignPeopleAdp<T> extends BaseAdapter {

    /**
     * Only stored and returned through its getter and setter.
     */
    private int realNameNum = 0;
    /**
     * Fixed at construction. It picks both the inflated layout and the binding branch, so a
     * recycled view was inflated for the same checktype.
     */
    private int checktype = 0;
    private ArrayList<String> picList = new ArrayList<>();

    public AssignPeopleAdp(Context context, int checktype) {

        super(context);
        this.checktype = checktype;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        final Student mainSelect = (Student) getItem(position);

        if (convertView == null) {
            holder = new ViewHolder();

            if (checktype == 1 || checktype == 3 ){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_assignpeople_stu, null);
            }else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select_dorm, null);
            }
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // When ctype is 1, the bunk shows the empty-bed label and the name is cleared, so a
        // recycled cell does not keep an earlier student's name. Otherwise the bunk is the bed
        // number plus a suffix: num 3 gives "3号床".
        if (checktype == 2 || checktype == 4 ){
            if (mainSelect.getCtype() == 1){
                holder.tvBunk.setText("无人");
                holder.tvName.setText("");
            }else {
                holder.tvBunk.setText(mainSelect.getNum() + "号床");
                holder.tvName.setText(mainSelect.getSname());
            }

            holder.linContent.setSelected(mainSelect.isSelect());
            holder.tvName.setSelected(mainSelect.isSelect());
            holder.tvBunk.setSelected(mainSelect.isSelect());
        }else {
            holder.tvName.setText(mainSelect.getSname());
            holder.imgCk.setSelected(mainSelect.isSelect());


            // Loads the avatar from the student's savtar value, falling back to the default round
            // user image.
            ImageLoadUtils.load(context,holder.userImg,mainSelect.getSavtar(), R.mipmap.img_circle_deffaut_user);

            holder.userImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // picList is shared by all rows, so it is emptied and refilled with only this
                    // student's avatar before each open. "imgposition" 0 then points at that
                    // single image.
                    if (picList != null && picList.size() > 0){
                        picList.clear();
                    }
                    picList.add(mainSelect.getSavtar());

                    Bundle bundle = new Bundle();
                    bundle.putInt("imgposition", 0);
                    bundle.putStringArrayList("imgList", picList);
                    // Opened with request code 1 through NewIntentUtil, passing the one-image
                    // list.
                    NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class,
                            1, bundle);
                }
            });
        }

        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tvName)
        TextView tvName;
        @ViewInject(R.id.tvBunk)
        TextView tvBunk;
        @ViewInject(R.id.linContent)
        LinearLayout linContent;
        @ViewInject(R.id.imgCk)
        ImageView imgCk;
        @ViewInject(R.id.userImg)
        RImageView userImg;
    }

    public int getRealNameNum() {
        return realNameNum;
    }

    public void setRealNameNum(int realNameNum) {
        this.realNameNum = realNameNum;
    }
}

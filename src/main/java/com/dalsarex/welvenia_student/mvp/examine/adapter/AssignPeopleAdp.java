/*
 * A grid adapter for Student items with two display modes fixed at construction by checktype.
 * Modes 2 and 4 show a bed label, a name and a selected highlight. Mode 1 shows name, check state
 * and avatar, and a tap on the avatar opens AlbmWatcherAty on that single image. The holder's
 * views are bound through ButterKnife with optional lookups, because each layout contains only
 * some of them.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;

public class AssignPeopleAdp<T> extends BaseAdapter {
    /**
     * Only stored and returned through its getter and setter in this class.
     */
    private int realNameNum = 0;
    private  int checktype=0;
    /**
     * Reused by every avatar tap: it is cleared and then filled with the one avatar URL before
     * being passed on.
     */
    private ArrayList<String> picList = new ArrayList<>();

    public AssignPeopleAdp(Context context,int type) {
        super(context);
        this.checktype=type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Student mainSelect = (Student) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // The layout is chosen only when a new row is inflated, and recycled rows keep it.
            // Checktype 1 or 3 uses the student layout, and any other value uses the dorm layout.
            if(checktype==1||checktype==3){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_assignpeople_stu, null);
            }else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select_dorm, null);
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if(checktype==2||checktype==4){
            // A ctype of 1 is shown as "无人" with an empty name; otherwise num 3 is shown as "3号床"
            // next to the student name.
            if (mainSelect.getCtype() == 1) {
                holder.tvBunk.setText("无人");
                holder.tvName.setText("");
            } else {
                holder.tvBunk.setText(mainSelect.getNum() + "号床");
                holder.tvName.setText( mainSelect.getSname());
            }
            // The same selected state goes to the container and both texts so they switch style
            // together.
            holder.linContent.setSelected(mainSelect.isSelect());
            holder.tvName.setSelected(mainSelect.isSelect());
            holder.tvBunk.setSelected(mainSelect.isSelect());
        }else{
            holder.tvName.setText(mainSelect.getSname());
            holder.imgCk.setSelected(mainSelect.isSelect());
            ImageLoadUtils.load(context,holder.userImg, mainSelect.getSavtar(),R.mipmap.img_circle_deffaut_user);
            // The listener is set again on each bind so it captures this row's student and not a
            // recycled row's earlier one.
            holder.userImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 显示头像
                    if (picList != null && picList.size() > 0) {
                        picList.clear();
                    }
                    picList.add( mainSelect.getSavtar());
                    Bundle bundle = new Bundle();
                    bundle.putInt("imgposition", 0);
                    bundle.putStringArrayList("imgList", picList);
                    // Opens the viewer at index 0 of a one-image list with request code 1.
                    NewIntentUtil.haveResultNewActivityDown(context,
                            AlbmWatcherAty.class, 1, bundle);
                }
            });
        }
        return convertView;
    }

    public int getRealNameNum() {
        return realNameNum;
    }

    public void setRealNameNum(int realNameNum) {
        this.realNameNum = realNameNum;
    }

     class ViewHolder {
         @Nullable
         @BindView(R.id.tvName)
         TextView tvName;
         @Nullable
         @BindView(R.id.tvBunk)
         TextView tvBunk;
         @Nullable
         @BindView(R.id.imgCk)
         ImageView imgCk;
         @Nullable
         @BindView(R.id.userImg)
         RImageView userImg;
         @Nullable
         @BindView(R.id.linContent)
         LinearLayout linContent;
        /**
         * ButterKnife.bind fills the annotated fields through the generated
         * AssignPeopleAdp$ViewHolder_ViewBinding.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

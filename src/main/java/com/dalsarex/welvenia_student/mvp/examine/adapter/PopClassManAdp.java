/*
 * Fills a grid of Student cells in one of two modes, chosen by checktype when the adapter is
 * built. Mode 2 inflates a dorm layout showing bed number and occupant. Every other value inflates
 * a student layout with avatar, name and check mark. In that mode, tapping the avatar opens
 * AlbmWatcherAty on that one photo.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.os.Bundle;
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

public class PopClassManAdp<T> extends BaseAdapter {

    /**
     * Only stored and returned here; nothing in this adapter reads it while drawing rows.
     */
    private int realNameNum = 0;
    /**
     * Fixed for the adapter's lifetime, so a recycled convertView always comes from the same
     * layout the current mode needs.
     */
    private int checktype=0;
    /**
     * One list shared by all rows and refilled on each avatar tap, so it holds only the photo that
     * was tapped last.
     */
    private ArrayList<String> picList=new ArrayList<>();

    public PopClassManAdp(Context context,int checktype) {
        super(context);
        this.checktype=checktype;
    }

    public int getRealNameNum() {
        return realNameNum;
    }

    public void setRealNameNum(int realNameNum) {
        this.realNameNum = realNameNum;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Student mainSelect = (Student) getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            // The layout is chosen only when a new view is created; reused views keep theirs,
            // which is correct because checktype never changes.
            if (checktype==2){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_select_dorm, null);
            }else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_assignpeople_stu_rv, null);
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else{
            holder = (ViewHolder) convertView.getTag();
        }

        if (checktype==2){
            // ctype 1 marks an empty bed: the bunk label shows "无人" and the name is cleared.
            // Otherwise the bed number gets "号床" appended, so num 3 shows "3号床" with the
            // occupant's name.
            if (mainSelect.getCtype() == 1){
                holder.tvBunk.setText("无人");
                holder.tvName.setText("");
            }else {
                holder.tvBunk.setText(mainSelect.getNum()+"号床");
                holder.tvName.setText(mainSelect.getSname());
            }
            // The selected state is set on the container and both labels on every bind, so a
            // recycled cell cannot keep another student's highlight.
            holder.linContent.setSelected(mainSelect.isSelect());
            holder.tvName.setSelected(mainSelect.isSelect());
            holder.tvBunk.setSelected(mainSelect.isSelect());
        }else {
            holder.tvName.setText(mainSelect.getSname());
            holder.imgCk.setSelected(mainSelect.isSelect());
            // Falls back to the default round user image when the avatar cannot be shown.
            ImageLoadUtils.load(context,holder.userImg, mainSelect.getSavtar(),R.mipmap.img_circle_deffaut_user);
            // A new listener is set on each bind, so the captured mainSelect is always the student
            // now shown in this cell.
            holder.userImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (picList!=null && picList.size()>0){picList.clear();}
                    picList.add(mainSelect.getSavtar());
                    Bundle bd=new Bundle();
                    // The viewer gets a one-photo list and starts at index 0, using request code
                    // 1.
                    bd.putInt("imgposition",0);
                    bd.putStringArrayList("imgList",picList);
                    NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1,bd);
                }
            });
        }



        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvBunk)
        TextView tvBunk;
        @BindView(R.id.imgCk)


        ImageView imgCk;

        @BindView(R.id.userImg)
        RImageView userImg;

        @BindView(R.id.linContent)
        LinearLayout linContent;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }


}

/*
 * RecyclerView adapter that draws one card per TeacherCdata, with an avatar, three name texts,
 * three score labels, a remark, an image strip and a handling section picked by the item's handle
 * flag. onCreateViewHolder inflates the row layout, ViewHoulder looks up its views once, and
 * onBindViewHolder fills them from the list entry at the given position. The constructor keeps a
 * reference to the caller's list, so getItemCount and binding read whatever it holds at that
 * moment. Tapping the avatar opens AlbmWatcherAty on a one-image list, and tapping the name text
 * opens WorkPlaceShowAty with the item's sid.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.TeachStringUtil;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.CustomArrayAdapter;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeacherCdata;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.WorkPlaceShowAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class TeacherRepAdapter extends RecyclerView.Adapter<TeacherRepAdapter.ViewHoulder> {
    private Context mcontext;
    private LayoutInflater inflater;
    private List<TeacherCdata> teacherCdatas;
    private Resources resources;

    public TeacherRepAdapter(Context mcontext, List<TeacherCdata> teacherCdatas) {
        this.mcontext=mcontext;
        this.inflater=LayoutInflater.from(mcontext);
        this.teacherCdatas=teacherCdatas;
        // Resources is cached once so each bind can look up the two score label colours without
        // asking the context again.
        this.resources=mcontext.getResources();
    }

    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.teach_teacher_rep_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder, final int position) {
        // Declared final so the anonymous click listeners below can capture this item; each
        // listener therefore keeps the item that was bound when it was created.
        final TeacherCdata teacherCdatass=teacherCdatas.get(position);
        ImageLoadUtils.load(mcontext,holder.rImageView,teacherCdatass.getImg());
        holder.text_tis.setText(teacherCdatass.getSname());
        holder.text_class.setText(teacherCdatass.getCname());
        holder.text_realname.setText(teacherCdatass.getRname());
        // A new list is built on every bind and captured by the avatar listener; its one element
        // is the same img value that was loaded into the avatar.
        final List<String> imags=new ArrayList<>();
        imags.add(teacherCdatass.getImg());

        holder.rImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                if(imags.size()==0){
                    imags.add("");
                }
                // The image index is 0, the only entry in the one-item list.
                bundle.putInt("imgposition",0);
                // The cast holds because imags was created as an ArrayList, which is the type
                // putStringArrayList takes.
                bundle.putStringArrayList("imgList", (ArrayList<String>) imags);
                NewIntentUtil.haveResultNewActivityDown(mcontext, AlbmWatcherAty.class,1,bundle);
            }
        });

       holder.text_tis.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // sid is read only when the tap happens, from the item captured during the last
               // bind of this holder.
               WorkPlaceShowAty.startAty(mcontext,teacherCdatass.getSid());
           }
       });

        // Each label is shown only when checkScore accepts its own score: personal score for the
        // first, department score for the second, faculty score for the third.
        holder.but_one.setVisibility(TeachStringUtil.checkScore(teacherCdatass.getScore())? View.VISIBLE:View.GONE);
        holder.button_two.setVisibility(TeachStringUtil.checkScore(teacherCdatass.getDscore())? View.VISIBLE:View.GONE);
        holder.button_thress.setVisibility(TeachStringUtil.checkScore(teacherCdatass.getGscore())? View.VISIBLE:View.GONE);

        // Colour is chosen separately from visibility: checkStateColor picks FF8E8E when it
        // returns true, otherwise main_color.
        holder.but_one.setBackgroundColor(TeachStringUtil.checkStateColor(teacherCdatass.getScore())?resources.getColor(R.color.FF8E8E):resources.getColor(R.color.main_color));
        holder.button_two.setBackgroundColor(TeachStringUtil.checkStateColor(teacherCdatass.getDscore())?resources.getColor(R.color.FF8E8E):resources.getColor(R.color.main_color));
        holder.button_thress.setBackgroundColor(TeachStringUtil.checkStateColor(teacherCdatass.getGscore())?resources.getColor(R.color.FF8E8E):resources.getColor(R.color.main_color));

        // The text is set even when the label is hidden, for example a score of 80 gives "个人80分".
        holder.but_one.setText("个人"+teacherCdatass.getScore()+"分");
        holder.button_two.setText("所在部门"+teacherCdatass.getDscore()+"分");
        holder.button_thress.setText("归属院系"+teacherCdatass.getGscore()+"分");
        holder.text_son_name.setText(teacherCdatass.getRemark());

        // getImgList must not be null here; an empty list hides the strip, and a non-empty one
        // gets a fresh CustomArrayAdapter on each bind.
        if(teacherCdatass.getImgList().size()>0){
            holder.horizontalListView.setVisibility(View.VISIBLE);
            List<String> mImageArrays=teacherCdatass.getImgList();
            CustomArrayAdapter adapter = new CustomArrayAdapter(mcontext,mImageArrays);
            holder.horizontalListView.setAdapter(adapter);
        }else{
            holder.horizontalListView.setVisibility(View.GONE);
        }

        // With handle 0 the handling block is hidden and linear_s shows content in tv_time_view
        // only if content is non-null. Any handle other than 0 or 1 changes neither section, so a
        // recycled holder keeps what its earlier bind set.
        if(teacherCdatass.getHandle()==0){
            holder.handling.setVisibility(View.GONE);
            if(teacherCdatass.getContent()==null){
                holder.linear_s.setVisibility(View.GONE);
            }else{
                holder.linear_s.setVisibility(View.VISIBLE);
                holder.tv_time_view.setText(teacherCdatass.getContent());
            }
        } else if(teacherCdatass.getHandle()==1){
            holder.linear_s.setVisibility(View.GONE);
            holder.handling.setVisibility(View.VISIBLE);
            // Joins handler and time with a single space after the "处理人:" prefix, e.g. euser "U"
            // and etime "T" give "处理人:U T".
            holder.text_handing.setText("处理人:"+teacherCdatass.getEuser()+" "+teacherCdatass.getEtime());
            holder.text_handing_content.setText(teacherCdatass.getContent());

            // getFimgs must not be null; an empty list hides the second strip, as with the first
            // one above.
            if(teacherCdatass.getFimgs().size()>0){
                holder.handinglistimg.setVisibility(View.VISIBLE);
                List<String> mImage=teacherCdatass.getFimgs();
                CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(mcontext,mImage);
                holder.handinglistimg.setAdapter(customArrayAdapter);
            }else{
                holder.handinglistimg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return teacherCdatas.size();
    }

    /**
     * Inner (non-static) holder that looks up each child view once per inflated row so binding
     * does not search the tree again.
     */
    class ViewHoulder extends RecyclerView.ViewHolder {

        private final RImageView rImageView;
        private final TextView text_tis;
        private final TextView text_class;
        private final TextView text_realname;
        private final TextView but_one;
        private final TextView button_two;
        private final TextView button_thress;
        private final TextView text_son_name;
        private final HorizontalListView horizontalListView;
        private final LinearLayout linear_s;
        private final TextView tv_time_view;
        private final LinearLayout handling;
        private final TextView text_handing;
        private final TextView text_handing_content;
        private final HorizontalListView handinglistimg;

        public ViewHoulder(View itemView) {
            super(itemView);
            // Each field maps to one id in teach_teacher_rep_viewhoulder; findViewById returns
            // null if the layout lacks that id.
            rImageView=(RImageView) itemView.findViewById(R.id.rimgae);
            text_tis=(TextView) itemView.findViewById(R.id.text_tits);
            text_class=(TextView)itemView.findViewById(R.id.text_class);
            text_realname=(TextView)itemView.findViewById(R.id.text_realname);
            but_one=(TextView)itemView.findViewById(R.id.button_one);
            button_two=(TextView)itemView.findViewById(R.id.button_two);
            button_thress=(TextView)itemView.findViewById(R.id.button_thress);
            text_son_name=(TextView)itemView.findViewById(R.id.text_son_name);
            horizontalListView=(HorizontalListView)itemView.findViewById(R.id.iaglist_view);
            linear_s=(LinearLayout)itemView.findViewById(R.id.linear_s);
            tv_time_view=(TextView)itemView.findViewById(R.id.tv_time_view);
            handling=(LinearLayout)itemView.findViewById(R.id.handling);
            text_handing=(TextView)itemView.findViewById(R.id.text_handing);
            text_handing_content=(TextView)itemView.findViewById(R.id.text_handing_content);
            handinglistimg=(HorizontalListView)itemView.findViewById(R.id.iaglist_view_qiwang);
        }
    }


}

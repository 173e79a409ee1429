/*
 * Binds teacher report cards in a RecyclerView from a TeacherCdata list held by reference. Each
 * card shows the avatar, names, up to three score badges, a remark and an image strip. Below these
 * it shows either a plain content line or a handled section, chosen by the record's handle flag.
 * Tapping the avatar opens AlbmWatcherAty on that single image, and tapping the title opens
 * InformationActivity for the teacher's sid; both use request code 1.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.activity.InformationActivity;
import com.dalsarex.welvenia.UI.MainUser.adapter.CustomArrayAdapter;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeacherCdata;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class TeacherRepAdapter extends RecyclerView.Adapter<TeacherRepAdapter.ViewHoulder> {
    private LayoutInflater inflater;
    /**
     * Kept as passed, not copied, so the caller's later changes show up once the adapter is
     * notified.
     */
    private List<TeacherCdata> teacherCdatas;
    private Context mcontext;
    /**
     * Replaced on every bind, so after binding it holds only the image of the last bound row.
     */
    private List<String> imags;

    public TeacherRepAdapter(Context mcontext, List<TeacherCdata> teas) {
        this.mcontext = mcontext;
        this.inflater = LayoutInflater.from(mcontext);
        this.teacherCdatas = teas;
    }

    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the layout's params while
        // RecyclerView adds the view itself.
        return new ViewHoulder(inflater.inflate(R.layout.teacher_rep_viewhoulder, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder, final int position) {
        final TeacherCdata teacherCdata = teacherCdatas.get(position);
        ImageLoadUtils.load(mcontext, holder.rImageView, teacherCdata.getImg());
        holder.text_tis.setText(teacherCdata.getSname());
        holder.text_class.setText(teacherCdata.getCname());
        holder.text_realname.setText(teacherCdata.getRname());
        imags = new ArrayList<>();
        imags.add(teacherCdata.getImg());
        // each row keeps its own image list for the click handler
        final List<String> rowImags = imags;
        holder.rImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if (rowImags.size() == 0) {
                    rowImags.add("");
                }
                // The list holds one image, so the image index is always 0.
                bundle.putInt("imgposition", 0);
                // The cast holds because the list was created as an ArrayList during binding, and
                // the Bundle method requires that type.
                bundle.putStringArrayList("imgList", (ArrayList<String>) rowImags);
                NewIntentUtil.haveResultNewActivityDown(mcontext, AlbmWatcherAty.class, 1, bundle);
            }
        });
        holder.text_tis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("teacherid", teacherCdata.getSid());
                bundle.putBoolean("isself", false);
                // isself false and identifying "1" are sent for every row; only teacherid changes
                // from row to row.
                bundle.putString("identifying", "1");
                NewIntentUtil.haveResultNewActivity(mcontext, InformationActivity.class, 1, bundle);
            }
        });

        // Each score badge shows only when its value is non-null and is hidden otherwise, so a
        // recycled card never keeps an old badge; the text is a fixed label followed by the value,
        // for example "个人" with a score of 5 gives "个人5".
        if (teacherCdata.getScore() != null) {
            holder.but_one.setVisibility(View.VISIBLE);
            holder.but_one.setText("个人" + teacherCdata.getScore());
        } else {
            holder.but_one.setVisibility(View.GONE);
        }
        if (teacherCdata.getDscore() != null) {
            holder.button_two.setVisibility(View.VISIBLE);
            holder.button_two.setText("班级" + teacherCdata.getDscore());
        } else {
            holder.button_two.setVisibility(View.GONE);
        }
        if (teacherCdata.getGscore() != null) {
            holder.button_thress.setVisibility(View.VISIBLE);
            holder.button_thress.setText("归属院系" + teacherCdata.getGscore());
        } else {
            holder.button_thress.setVisibility(View.GONE);
        }
        holder.text_son_name.setText(teacherCdata.getRemark());

        // The strip gets a new CustomArrayAdapter over the record's own list on each bind, and an
        // empty list hides it.
        if (teacherCdata.getImgList().size() > 0) {
            holder.horizontalListView.setVisibility(View.VISIBLE);
            List<String> imgs = teacherCdata.getImgList();
            CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(mcontext, imgs);
            holder.horizontalListView.setAdapter(customArrayAdapter);
        } else {
            holder.horizontalListView.setVisibility(View.GONE);
        }

        // Handle 0 shows only the content line, hidden when content is null; handle 1 hides that
        // line and shows the handled section with handler, time, content and the Fimgs images.
        if (teacherCdata.getHandle() == 0) {
            holder.handling.setVisibility(View.GONE);
            if (teacherCdata.getContent() == null) {
                holder.linear_s.setVisibility(View.GONE);
            } else {
                holder.linear_s.setVisibility(View.VISIBLE);
                holder.tv_time_view.setText(teacherCdata.getContent());
            }
        } else if (teacherCdata.getHandle() == 1) {
            holder.linear_s.setVisibility(View.GONE);
            holder.handling.setVisibility(View.VISIBLE);
            // Handler and time follow the label, joined by one space; for example, Euser "u1" and
            // Etime "t1" give the label followed by "u1 t1".
            holder.text_handing.setText("处理人:" + teacherCdata.getEuser() + " " + teacherCdata.getEtime());
            holder.text_handing_content.setText(teacherCdata.getContent());
            if (teacherCdata.getFimgs().size() > 0) {
                holder.handinglistimg.setVisibility(View.VISIBLE);
                List<String> imgs = teacherCdata.getFimgs();
                CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(mcontext, imgs);
                holder.handinglistimg.setAdapter(customArrayAdapter);
            } else {
                holder.handinglistimg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list as it is now, so the rows match the caller's list after it changes and
        // the adapter is notified.
        return teacherCdatas.size();
    }

    /**
     * Finds each child view once per inflated card so binding avoids repeated lookups;
     * handinglistimg is the image strip of the handled section.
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
        private final LinearLayout linear_s, handling;
        private final TextView tv_time_view, text_handing, text_handing_content;
        private final HorizontalListView handinglistimg;

        public ViewHoulder(View itemView) {
            super(itemView);
            rImageView = itemView.findViewById(R.id.rimgae);
            text_tis = itemView.findViewById(R.id.text_tits);
            text_class = itemView.findViewById(R.id.text_class);
            text_realname = itemView.findViewById(R.id.text_realname);
            but_one = itemView.findViewById(R.id.button_one);
            button_two = itemView.findViewById(R.id.button_two);
            button_thress = itemView.findViewById(R.id.button_thress);
            text_son_name = itemView.findViewById(R.id.text_son_name);
            horizontalListView = itemView.findViewById(R.id.iaglist_view);
            linear_s = itemView.findViewById(R.id.linear_s);
            tv_time_view = itemView.findViewById(R.id.tv_time_view);
            handling = itemView.findViewById(R.id.handling);
            text_handing = itemView.findViewById(R.id.text_handing);
            text_handing_content = itemView.findViewById(R.id.text_handing_content);
            handinglistimg = itemView.findViewById(R.id.iaglist_view_qiwang);
        }
    }
}

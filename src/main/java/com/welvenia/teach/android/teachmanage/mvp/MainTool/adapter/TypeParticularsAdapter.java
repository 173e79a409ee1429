/*
 * Shows a list of entries in a RecyclerView, each with a head image, a name and a class, major or
 * other group label. Tapping a name reports the row position to an optional callback. Tapping an
 * image gathers every entry's image into imgs and opens AlbmWatcherAty at that position. The data
 * is any list of LookAll, given in the constructor and replaced through setData.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.Linterface.LookAll;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class TypeParticularsAdapter extends RecyclerView.Adapter<TypeParticularsAdapter.TypeParticularsViewHoulder> {
    private Context context;
    LayoutInflater layoutInflater;
    /**
     * Must be non-null, because getItemCount and binding read it without a check.
     */
    private List<? extends LookAll> particularsDatas;

    public TypeParticularsAdapter(Context context, List<? extends LookAll> particularsDatas) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.particularsDatas = particularsDatas;
        imgs.clear();
    }

    @Override
    public TypeParticularsViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeParticularsViewHoulder(layoutInflater.inflate(R.layout.teach_type_particulars, parent, false));
    }

    /**
     * Image URLs passed to the viewer. It is rebuilt from the current data before the viewer
     * opens, so its indexes match positions.
     */
    ArrayList<String> imgs = new ArrayList<>();//内部浏览看图使用string图片链接

    @Override
    public void onBindViewHolder(final TypeParticularsViewHoulder viewHolder, final int positions) {
        LookAll p = particularsDatas.get(positions);

        //学生头像
        ImageLoadUtils.load(context, viewHolder.student_headimages, p.img(), R.mipmap.img_head_defaut);

        //学生姓名
        viewHolder.student_name.setText(p.username());
        viewHolder.student_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback field is read when the name is tapped, so a callback set after
                // binding still applies.
                if (onlciks != null) {
                    onlciks.onCLicks(positions);
                }
            }
        });

        viewHolder.student_headimages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //内部浏览图片
                Bundle bundl = new Bundle();
                // Rebuilt from the whole current list on each tap, so its indexes line up with row
                // positions. For example, tapping the image in row 2 opens the viewer on the third
                // URL.
                imgs.clear();
                for (LookAll item : particularsDatas) {
                    imgs.add(item.img());
                }
                bundl.putInt("imgposition", positions);
                bundl.putStringArrayList("imgList", imgs);
                // Opens the viewer for a result with request code 1, passing a bundle that holds
                // the start index and the URL list.
                NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundl);
            }
        });

        //学生
        if (!TextUtils.isEmpty(p.cname())) {
            // Label priority: a non-empty cname goes in the class view; otherwise a non-empty
            // mname goes in the major view; otherwise pname goes there, even if empty. The other
            // view is cleared each time, so a recycled row shows no stale text.
            viewHolder.student_class.setText(p.cname());
            viewHolder.student_major.setText("");
        } else if (!TextUtils.isEmpty(p.mname())) {
            viewHolder.student_major.setText(p.mname());
            viewHolder.student_class.setText("");
        } else {
            viewHolder.student_major.setText(p.pname());
            viewHolder.student_class.setText("");
        }

        // The major view is hidden in single-major mode, whatever label was placed in it above.
        if (MyApp.getInstance().isSingleMajor()) {
            viewHolder.student_major.setVisibility(View.GONE);
        } else {
            viewHolder.student_major.setVisibility(View.VISIBLE);
        }
        // Only the last row hides its divider. With five items, position 4 hides it and positions
        // 0 to 3 show it.
        if (positions == particularsDatas.size() - 1) {
            viewHolder.viewfinally.setVisibility(View.GONE);
        } else {
            viewHolder.viewfinally.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Replaces the list and redraws every row. The image viewer picks up the new entries because
     * imgs is rebuilt on the next image tap.
     */
    public void setData(List<LookAll> list) {
        this.particularsDatas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return particularsDatas.size();
    }

    /**
     * Null until setOnclick is called. Name taps are ignored while it is null.
     */
    private onClick onlciks;

    //定义回调接口
    public interface onClick {

        /**
         * Receives the row position captured when that row was bound.
         */
        void onCLicks(int position);
    }

    //定义一个set方法 方便在需要回调的时候进行设置
    public void setOnclick(onClick onClicks) {
        this.onlciks = onClicks;
    }

    /**
     * Holds the views of one teach_type_particulars row, looked up once when the holder is
     * created.
     */
    class TypeParticularsViewHoulder extends RecyclerView.ViewHolder {

        private RImageView student_headimages;
        private TextView student_name;
        private TextView student_major;
        private TextView student_class, phone_num;
        private LinearLayout linearlayuouts;
        private final LinearLayout lins;
        private View viewfinally;

        public TypeParticularsViewHoulder(View view) {
            super(view);
            // findViewById returns null for an id not in teach_type_particulars, so a missing view
            // only fails when binding uses it.
            student_headimages = (RImageView) view.findViewById(R.id.student_headimages);
            student_name = (TextView) view.findViewById(R.id.student_name);
            student_major = (TextView) view.findViewById(R.id.student_major);
            student_class = (TextView) view.findViewById(R.id.student_class);
            viewfinally = view.findViewById(R.id.view_finally);
            linearlayuouts = (LinearLayout) view.findViewById(R.id.linearlayuouts);
            lins = (LinearLayout) view.findViewById(R.id.linears);
        }
    }
}

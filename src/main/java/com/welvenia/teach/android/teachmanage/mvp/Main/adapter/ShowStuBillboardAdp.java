/*
 * Lists students on an honor or improvement board, where each row shows a name, a class name and a
 * head teacher name. Tapping a row opens RedBlackDetailAty for that student. The row's id goes
 * into the bundle together with the time and type set through setTime and setType, under the keys
 * RedBlackDetailAty reads.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CourseItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.RedBlackDetailAty;

/**
 * 红榜黑榜
 */
public class ShowStuBillboardAdp extends BaseAdapter {
    /**
     * Until setTime is called this is null, and a null startTime is what the detail screen
     * receives.
     */
    private String time;
    /**
     * Defaults to 0, which RedBlackDetailAty shows under the honor title.
     */
    private int type;

    public ShowStuBillboardAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The data list must hold CourseItemData; any other element throws ClassCastException.
        CourseItemData courseItemData = (CourseItemData) getData().get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_show_stu_billboard, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTextLeft.setText(courseItemData.getRealName());//获取名字
        viewHolder.tvTextCenter.setText(courseItemData.getRname());//获取班级名称
        viewHolder.tvTextRight.setText(courseItemData.getHeadTeacherName());//获取班主任名字

        // id is captured for each bind, and the container gets a fresh listener every time, so a
        // recycled row opens the student it currently shows.
        String id = courseItemData.getId();
        viewHolder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转到对应的详情界面
                Bundle bundle = new Bundle();
                bundle.putString("userid", id);//把id传给下一个界面
                // time and type are read when the row is tapped, not when it is bound, so the
                // latest setTime and setType values are sent.
                bundle.putString("startTime", time);//把时间传给下一个界面
                bundle.putInt("type", type);//把类型传给下一个界面
                NewIntentUtil.haveResultNewActivity(context, RedBlackDetailAty.class, 1, bundle);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tvTextLeft;//名字文字
        TextView tvTextCenter;//班级文字
        TextView tvTextRight;//班主任文字;
        View styLine;
        LinearLayout llContainer;
        LinearLayout itemContent;

        public ViewHolder(View view) {
            tvTextLeft = (TextView) view.findViewById(R.id.tv_text_left);
            tvTextCenter = (TextView) view.findViewById(R.id.tv_text_center);
            tvTextRight = (TextView) view.findViewById(R.id.tv_text_right);
            // Taps are handled on linearlayout_jiandu, so that id must be the row's clickable
            // container in adp_show_stu_billboard.
            llContainer = (LinearLayout) view.findViewById(R.id.linearlayout_jiandu);
            styLine = view.findViewById(R.id.sty_line);
            itemContent = (LinearLayout) view.findViewById(R.id.itemContent);
        }
    }

    /**
     * Calling this after rows are shown still affects their taps, because the listeners read the
     * field at click time.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}

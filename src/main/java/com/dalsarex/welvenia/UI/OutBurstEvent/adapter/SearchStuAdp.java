/*
 * Lists students in rows with an avatar, a name, and the grade plus major, and keeps a running
 * list of the students currently marked selected. Before reading a row's flag, getView marks the
 * student selected when it matches an entry of the list passed to setReturnSelStu, so earlier
 * choices show as selected. The flag then drives the row's indicator and adds the student to
 * checkList or removes it, and getCheckList hands that list back.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.StuLevelTwo;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchStuAdp extends BaseAdapter {
    /**
     * getView refreshes this reference from getData and casts entries to StuLevelTwo, so the
     * adapter's data must hold only that type.
     */
    private List<StuLevelTwo> stuList;
    private List<StuLevelTwo> returnSelStu;
    /**
     * Built up only as rows are drawn, so a selected student that has never been scrolled into
     * view is not in it yet.
     */
    private List<StuLevelTwo> checkList = new ArrayList<>();
    private StuLevelTwo childs;
    GetSelectPeople listener;
    /**
     * Tracks the checkList size: getView increments it on each add and decrements it on each
     * removal.
     */
    int num = 0;

    public SearchStuAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        stuList = getData();
        childs = (StuLevelTwo) getData().get(position);
        Viewholder holder;
        // A new row inflates the layout and caches its views in a Viewholder tag. A recycled row
        // reuses the cached views, so all text and the indicator are set again below.
        if (convertView == null) {
            holder = new Viewholder();
            convertView = LayoutInflater.from(context).inflate(R.layout.majorchild_viewhoulder, null);
            holder.headico_arrow = (ImageView) convertView.findViewById(R.id.headico_arrow);
            holder.head_child = (RImageView) convertView.findViewById(R.id.head_child);
            holder.text_name_title = (TextView) convertView.findViewById(R.id.text_name_title);
            holder.text_name_content = (TextView) convertView.findViewById(R.id.text_name_content);
            holder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.relallayout_count);
            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }
        ImageLoadUtils.load(context, holder.head_child, childs.getImg());
        holder.text_name_title.setText(childs.getStudentName());
        holder.text_name_content.setText(childs.getGradeName() + " " + childs.getMajorName());

        // Matching only ever sets the flag to true, so a student in the returned list stays
        // selected on each rebind.
        if (null != returnSelStu && returnSelStu.size() > 0) {
            for (int i = 0; i < returnSelStu.size(); i++) {
                StuLevelTwo stuLevelTwo = returnSelStu.get(i);
                if (stuLevelTwo.getClassId().equals(childs.getStudentId())) {
                    childs.setSelected(true);
                }
            }
        }

        boolean selected = childs.getSelected();
        holder.headico_arrow.setSelected(selected);
        // The selection list is updated on every call to getView; a selected row is added only
        // once, so scrolling it back in does not raise num again.
        if (selected) {
            if (!checkList.contains(childs)) {
                checkList.add(childs);
                num++;
            }
        } else {
            if (checkList.contains(childs)) {
                checkList.remove(childs);
                num--;
            }
        }
        return convertView;
    }

    public void setReturnSelStu(List<StuLevelTwo> returnSelStu) {
        this.returnSelStu = returnSelStu;
    }

    public List<StuLevelTwo> getCheckList() {
        return checkList;
    }

    class Viewholder {
        private ImageView headico_arrow;
        private RImageView head_child;
        private TextView text_name_title;
        private TextView text_name_content;
        private RelativeLayout relativeLayout;
    }

    public void setOnGetSelectPeople(GetSelectPeople listener) {
        this.listener = listener;
    }

    interface GetSelectPeople {
        void onGetSelectPeople(int position);
    }
}

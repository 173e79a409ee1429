/*
 * Shows students from the base adapter's data as avatar, name, and grade-plus-major rows with a
 * selectable arrow image. While each row is bound, the student is marked selected when its
 * studentId is in the list passed to setReturnSelStu. checkList and num are then updated so they
 * hold the selected students among the rows bound so far. getCheckList returns that live list, so
 * it covers only students whose rows have been bound at least once.
 */
package com.dalsarex.welvenia.mvp.form.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.form.common.bean.StuLevelTwo;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：添加班选对象Adapter
 */
public class SearchStuAdp extends BaseAdapter {
    private List<StuLevelTwo> stuList;
    private StuLevelTwo childs;
    /**
     * Filled and emptied only inside getView, using equals on StuLevelTwo to check whether a
     * student is already present.
     */
    private List<StuLevelTwo> checkList = new ArrayList<>();
    /**
     * Goes up and down together with checkList, so it equals checkList's size.
     */
    int num = 0;
    private List<StuLevelTwo> returnSelStu;


    public SearchStuAdp(Context context) {
        super(context);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reads the whole list from the base adapter on every bind; the row's item is then cast to
        // StuLevelTwo.
        stuList = getData();

        childs = (StuLevelTwo) getData().get(position);
        Viewholder holder;

        if (convertView == null) {
            holder = new Viewholder();
            convertView = LayoutInflater.from(context).inflate(R.layout.majorchild_viewhoulder, null);
            holder.headico_arrow = convertView.findViewById(R.id.headico_arrow);
            holder.head_child = convertView.findViewById(R.id.head_child);
            holder.text_name_title = convertView.findViewById(R.id.text_name_title);
            holder.text_name_content = convertView.findViewById(R.id.text_name_content);

            convertView.setTag(holder);
        } else {

            holder = (Viewholder) convertView.getTag();
        }
        //网络加载头像
        ImageLoadUtils.load(context, holder.head_child, childs.getImg());
        holder.text_name_title.setText(childs.getStudentName());
        holder.text_name_content.setText(childs.getGradeName()+" "+childs.getMajorName());
        //默认选中
        if (returnSelStu != null && returnSelStu.size() > 0) {
            for (int i = 0; i < returnSelStu.size(); i++) {
                if (returnSelStu.get(i).getStudentId().equals(childs.getStudentId())) {
                    childs.setSelected(true);
                }
            }
        }
        boolean selected=childs.getSelected();
        holder.headico_arrow.setSelected(selected);
        // Runs on every bind; a student already in checkList is not added again.
        if (selected) {
            if (!checkList.contains(childs)) {
                checkList.add(childs);
                num++;
            }
        } else {
            // A student bound as unselected is removed, so checkList follows each bean's flag once
            // its row is bound again.
            if (checkList.contains(childs)) {
                checkList.remove(childs);
                num--;
            }
        }
        return convertView;
    }

    /**
     * Only stores the list; it marks students selected when their rows are next bound.
     */
    public void setReturnSelStu(List<StuLevelTwo> returnSelStu) {

        this.returnSelStu = returnSelStu;
    }


    /**
     * Returns the adapter's own list, so later binds change what the caller holds.
     */
    public List<StuLevelTwo> getCheckList() {
        return checkList;
    }

    interface GetSelectPeople {
        void onGetSelectPeople(int allPeople);
    }

    public void setOnGetSelectPeople(GetSelectPeople onGetSelectPeople) {
        listener = onGetSelectPeople;
    }

    GetSelectPeople listener;

    class Viewholder {
        private RImageView head_child;
        private TextView text_name_title;
        private TextView text_name_content;
        private ImageView headico_arrow;
    }
}

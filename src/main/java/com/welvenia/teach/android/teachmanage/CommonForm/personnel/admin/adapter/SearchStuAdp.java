/*
 * ListView adapter showing students from the base adapter's data with a selection icon, and
 * mirroring each row's selected flag into checkList as rows are bound. Students given through
 * setReturnSelStu before display are matched by studentId and marked selected when their row
 * binds. getCheckList returns the live list, so it holds only students whose rows have been bound
 * at least once.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.StuLevelTwo;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/*
 * 搜索结果之展示所有学生
 * */
public class SearchStuAdp extends BaseAdapter {
    /**
     * Selected students gathered during binding; num tracks its size.
     */
    private List<StuLevelTwo> checkList = new ArrayList<>();

    private StuLevelTwo childs;
    private List<StuLevelTwo> stuList;
    int num = 0;
    private List<StuLevelTwo> returnSelStu;

    public SearchStuAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Refreshed from the base data on every bind.
        stuList = getData();
        childs = (StuLevelTwo) getData().get(position);
        final Viewholder viewholder;
        if (view == null) {
            viewholder = new Viewholder();
            view = LayoutInflater.from(context).inflate(R.layout.majorchild_viewhoulder, null);
            viewholder.headico_arrow = (ImageView) view.findViewById(R.id.headico_arrow);
            viewholder.head_child = (RImageView) view.findViewById(R.id.head_child);
            viewholder.text_name_title = (TextView) view.findViewById(R.id.text_name_title);
            viewholder.text_name_content = (TextView) view.findViewById(R.id.text_name_content);
            view.setTag(viewholder);

        } else {
            viewholder = (Viewholder) view.getTag();
        }

        ImageLoadUtils.load(context, viewholder.head_child, childs.getImg());
        viewholder.text_name_title.setText(childs.getStudentName());
        viewholder.text_name_content.setText(childs.getGradeName() + " " + childs.getMajorName());

        // Matching students are only ever set to selected here, never cleared.
        if (returnSelStu != null && returnSelStu.size() > 0) {
            for (int i = 0; i < returnSelStu.size(); i++) {
                if (returnSelStu.get(i).getStudentId().equals(childs.getStudentId())) {
                    childs.setSelected(true);
                }

            }
        }

        // checkList membership relies on contains, so StuLevelTwo equality decides duplicates.
        boolean selected = childs.getSelected();
        viewholder.headico_arrow.setSelected(selected);
        if (selected) {
            // a rebound row must not be counted twice
            if (!checkList.contains(childs)) {
                checkList.add(childs);
                num++;
            }
        } else {
            // A deselected student leaves the list and the count drops by one.
            if (checkList.contains(childs)) {
                checkList.remove(childs);
                num--;
            }
        }


        return view;
    }



    public void setReturnSelStu(List<StuLevelTwo> returnSelStu) {
        this.returnSelStu = returnSelStu;
    }

    /**
     * The live list, changed by later binds, is returned rather than a copy.
     */
    public List<StuLevelTwo> getCheckList() {
        return checkList;
    }


    GetSelectPeople listener;

    public void setOnGetSelectPeople(GetSelectPeople listener) {
        this.listener = listener;
    }

    interface GetSelectPeople {
        void onGetSelectPeople(int num);
    }

    class Viewholder {
        private RImageView head_child;
        private TextView text_name_title;
        private TextView text_name_content;
        private ImageView headico_arrow;
    }
}

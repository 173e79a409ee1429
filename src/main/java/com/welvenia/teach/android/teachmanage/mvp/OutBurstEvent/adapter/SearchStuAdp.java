package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuLevelTwo;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over StuLevelTwo rows. Besides binding, each getView pass adds the row to checkList
 * (if absent) and bumps num when it is selected, or removes it and decrements num when it is not, so both
 * track what has been drawn rather than the whole data set.
 */
public class SearchStuAdp extends BaseAdapter<StuLevelTwo> {


    private List<StuLevelTwo> stuList;
    private StuLevelTwo childs;
    private List<StuLevelTwo> checkList = new ArrayList<>();
    private List<StuLevelTwo> returnSelStu;

    public SearchStuAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        stuList = getData();
        // The row item is kept in a field and read again below, so it always refers to the row
        // being bound in this call.
        childs = getData().get(position);
        Viewholder viewholder;
        if (convertView == null) {
            viewholder = new Viewholder();
            convertView = LayoutInflater.from(context).inflate(R.layout.majorchild_viewhoulder, null);
            viewholder.headico_arrow = (ImageView) convertView.findViewById(R.id.headico_arrow);
            viewholder.head_child = (RImageView) convertView.findViewById(R.id.head_child);
            viewholder.text_name_title = (TextView) convertView.findViewById(R.id.text_name_title);
            viewholder.text_name_content = (TextView) convertView.findViewById(R.id.text_name_content);
            convertView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }

        ImageLoadUtils.load(context, viewholder.head_child, childs.getImg());
        viewholder.text_name_title.setText(childs.getStudentName());
        viewholder.text_name_content.setText(childs.getGradeName()+ " " +childs.getMajorName());

        // The flag is read after the returnSelStu pass, so a row first marked from returnSelStu
        // is added to checkList on this bind.
        //再次进入该界面时，默认选择过的学生
        if (null != returnSelStu && returnSelStu.size() > 0){
            for (int i = 0; i < returnSelStu.size(); i++) {
                if (returnSelStu.get(i).getStudentId().equals(childs.getStudentId())){
                    childs.setSelected(true);
                    viewholder.headico_arrow.setSelected(true);
                }
            }
        }
        boolean selected = childs.getSelected();
        viewholder.headico_arrow.setSelected(selected);

        // A row that is bound again while still selected is not added again, so checkList holds
        // each selected student once and num matches it.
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

    /**
     * The list is kept by reference and consulted on every later getView call.
     */
    public void setReturnSelStu(List<StuLevelTwo> selStu) {
        returnSelStu = selStu;
    }

    class Viewholder{
        private RImageView head_child;
        private ImageView headico_arrow;
        private TextView text_name_title;
        private TextView text_name_content;
    }

    int num = 0;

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
}

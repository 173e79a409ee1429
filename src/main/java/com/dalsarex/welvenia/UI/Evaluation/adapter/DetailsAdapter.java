/*
 * Renders each FillEvalData as a numbered question row that holds a nested list of answer options.
 * For every row, getView creates a fresh DetaitemAdapter, passes it the teacher state stored
 * through setTeacherstate, and feeds it only the options of the first FillEvalDataItem in the
 * item's data. ListViewSetParamsUtil then sizes the nested ScrolListView. The title joins number,
 * name and score, so num 3, name "Clarity" and score "10" give "3、Clarity?(10)".
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalData;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalDataItem;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalDataItemSon;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.util.List;

public class DetailsAdapter<T> extends BaseAdapter {


    private List<FillEvalDataItemSon> itemSon1;
    /**
     * Passed unchanged to every nested option adapter; rows already built keep the value they were
     * given, so set it before the list is bound.
     */
    private int teacherstate;

    public DetailsAdapter(Context context) {
        super(context);
    }

    public void setTeacherstate(int teacherstate) {
        this.teacherstate = teacherstate;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FillEvalData item = (FillEvalData) getItem(i);
        List<FillEvalDataItem> data = item.getData();
        viewhoulder houlder = null;
        // A fresh row is inflated every time; recycled views are not reused
        if (true) {
            houlder = new viewhoulder();
            view = LayoutInflater.from(context).inflate(R.layout.details_viewhoulder, null);
            houlder.text_name = (TextView) view.findViewById(R.id.text_name);
            houlder.listView = (ScrolListView) view.findViewById(R.id.list);
            view.setTag(houlder);
        } else {
            houlder = (viewhoulder) view.getTag();
        }
        DetaitemAdapter detaitemAdapter = new DetaitemAdapter(context);
        detaitemAdapter.setTeacherstate(teacherstate);
        houlder.listView.setAdapter(detaitemAdapter);
        // Only index 0 of the item's data is read, so data must hold at least one entry or get(0)
        // throws; any later entries are not shown.
        detaitemAdapter.setData(data.get(0).getData());
        // Called only after the nested adapter holds its data, so the sizing step sees the full
        // option list.
        ListViewSetParamsUtil.setParams(houlder.listView);
        String score = item.getScore();
        int num = item.getNum();
        houlder.text_name.setText(num+ "、" + item.getName() + "?("+score+")");
        return view;
    }

    class viewhoulder {
        private TextView text_name;
        private ScrolListView listView;
    }
}

/*
 * Renders one row per FillEvalData, with a numbered heading and a nested list of options. Each row
 * builds its own DetaitemAdapter, passes stype and teacherstate down to it, and fills it from the
 * first FillEvalDataItem of the row's data. The inner list's layout is then adjusted by
 * ListViewSetParamsUtil.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.basic.Widget.ScrolListView;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalData;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalDataItem;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalDataItemSon;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class DetailsAdapter<T> extends BaseAdapter {
    class viewhoulder{
        private ScrolListView listView;//参评老师信息
        private TextView text_name;
    }
    /**
     * stype and teacherstate are only stored here. They are copied into each row's inner adapter,
     * and stype also decides whether the heading shows the score.
     */
    private int stype;
    private int teacherstate;
    public DetailsAdapter(Context context) {
        super(context);
    }
    private List<FillEvalDataItemSon> itemSon1;
    public void setTeacherstate(int teacherstate) {
        this.teacherstate = teacherstate;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row's data list must hold at least one FillEvalDataItem, since only index 0 is read
        // and an empty list throws.
        final FillEvalData item = (FillEvalData) getItem(position);
        List<FillEvalDataItem> data = item.getData();
        viewhoulder viewhoulder = new viewhoulder();
        // A new view is inflated on every call and convertView is not reused. Each row therefore
        // gets a fresh inner adapter, and selection state lives only in the FillEvalDataItemSon
        // objects.
        convertView = LayoutInflater.from(context).inflate(R.layout.details_viewhoulder,null);

        viewhoulder.text_name = (TextView) convertView.findViewById(R.id.text_name);//评星内容
        viewhoulder.listView = (ScrolListView) convertView.findViewById(R.id.list);
        convertView.setTag(viewhoulder);
        final DetaitemAdapter adapter = new DetaitemAdapter(context);
        (viewhoulder).listView.setAdapter(adapter);
        // stype and teacherstate are set before setData, so they are in place before the inner
        // adapter is given rows.
        adapter.setStype(stype);
        adapter.setTeacherstate(teacherstate);
        adapter.setData(data.get(0).getData());
        ListViewSetParamsUtil.setParams(viewhoulder.listView);
        final String score = item.getScore();
        int num = item.getNum();
        String s = "("+score+")";
        // With num 3, name "Tone" and score "4", the heading is "3、Tone?(4)". When stype is 1 it
        // becomes "3、Tone?".
        if (stype==1){
            s="";
        }
        viewhoulder.text_name.setText(num +"、"+item.getName()+"?"+s);
        return convertView;
    }
}

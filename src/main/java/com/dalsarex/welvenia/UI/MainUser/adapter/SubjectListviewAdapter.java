/*
 * Supplies the same subject score rows to a ListView through the app's BaseAdapter, with the list
 * handed in later through setList. getView builds a fresh row on every call, binds the score
 * fields, and wires a click on the row's linea header that toggles the linea_s detail section. The
 * isfasle field is shared by all rows and only records the direction of the latest toggle.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.MainUser.TeacherSubjectDataList;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.MyPerBar;

import java.util.List;

public class SubjectListviewAdapter<T> extends BaseAdapter{
    private List<TeacherSubjectDataList> teachersublsit;

    private boolean isfasle;

    public SubjectListviewAdapter(Context context) {
        super(context);
    }
    /**
     * Replaces the list reference and refreshes the view. Passing null leaves getCount at zero, so
     * getView is then asked for no row.
     */
    public void setList(List<TeacherSubjectDataList>teachersublsit) {

        this.teachersublsit = teachersublsit;
        notifyDataSetChanged();
    }
    @Override
    public Object getItem(int position) {
        return teachersublsit != null ? teachersublsit.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the row id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public int getCount() {
        return teachersublsit != null ? teachersublsit.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeacherSubjectDataList dataList = teachersublsit.get(position);
        subjectViewHoulder houlder = null;
        // Row views are always inflated anew, never recycled
        if (true) {
            houlder = new subjectViewHoulder();
            convertView = LayoutInflater.from(context).inflate(R.layout.subviewhoulder, null);
            houlder.text_yuwen = (TextView) convertView.findViewById(R.id.text_yuwen1);
            houlder.fenshu = (TextView) convertView.findViewById(R.id.fenshu);
            houlder.time_subhect = (TextView) convertView.findViewById(R.id.time_subhect);
            houlder.subjectbar = (MyPerBar) convertView.findViewById(R.id.subjectbar);
            houlder.unittest = (TextView) convertView.findViewById(R.id.Unittest);
            houlder.realtimetest = (TextView) convertView.findViewById(R.id.realtimetest);
            houlder.examination = (TextView) convertView.findViewById(R.id.examination);
            houlder.endorm = (TextView) convertView.findViewById(R.id.endorm);
            houlder.linear = convertView.findViewById(R.id.linea);
            houlder.linea_s = convertView.findViewById(R.id.linea_s);
            // The holder is kept as the row's tag, which the else branch would read back for a
            // reused view.
            convertView.setTag(houlder);
        }else{
            houlder = (subjectViewHoulder) convertView.getTag();
        }
        houlder.text_yuwen.setText(dataList.getSn());
        houlder.fenshu.setText(dataList.getScore()+"分");
        houlder.time_subhect.setText(dataList.getTime());
        String mount = dataList.getScore();
        // The score string is parsed and truncated for the bar, so "92.8" gives 92 on a 0 to 100
        // scale. A non-numeric score throws here.
        int mounts = Double.valueOf(mount).intValue();
        houlder.subjectbar.setMax(100);
        houlder.subjectbar.setProgress(mounts);
        houlder.subjectbar.setText(dataList.getLevel());
        houlder.unittest.setText(dataList.getA1()+"分");
        houlder.realtimetest.setText(dataList.getA2()+"分");
        houlder.examination.setText(dataList.getA3()+"分");
        houlder.endorm.setText(dataList.getA4()+"分");
        // An anonymous listener can only capture an effectively final local, and houlder is
        // assigned twice, so the click handler uses this copy.
        subjectViewHoulder finalHoulder = houlder;
        houlder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The state is read from this row's own detail area, so each row toggles
                    // independently; the first click after load hides a visible detail area.
                    if(finalHoulder.linea_s.getVisibility() == View.GONE){
                        // isfasle is false right after a row is expanded and true right after one
                        // is collapsed, whichever row was clicked.
                        isfasle=false;
                        finalHoulder.linea_s.setVisibility(View.VISIBLE);
                    }else{
                        isfasle=true;
                        finalHoulder.linea_s.setVisibility(View.GONE);
                    }
            }
        });
        return convertView;
    }

     /**
      * A plain field holder filled in getView; the click listener reaches linea_s through it.
      */
     class subjectViewHoulder{
        TextView text_yuwen, fenshu, time_subhect, unittest, realtimetest, examination, endorm;
        MyPerBar subjectbar;
        LinearLayout linea_s,linear;
    }

}

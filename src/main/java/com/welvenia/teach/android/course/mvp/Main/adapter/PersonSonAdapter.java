/*
 * Shows grouped people. Each row holds a group title and a nested ListView whose items are drawn
 * by a PersonItemAdapter built from that group's items. The type and jump type set on this adapter
 * are passed to each nested adapter when its row is built, so they should be set before rows are
 * drawn. Taps on nested items are forwarded to an optional oNLickstenter.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.bean.PerSonDatas;

public class PersonSonAdapter extends BaseAdapter
{


    /**
     * Passed as the type argument of each nested PersonItemAdapter; it is 0 until setType is
     * called.
     */
    private int types;

    private int jumpType;

    Context context;
    public PersonSonAdapter(Context c)
    {
        super(c);

        this.context=c;
    }

    public void setType(int type)
    {
        this.types=type;
    }


    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {


        // Each call inflates a new row and builds a new nested adapter; the view argument is not
        // reused.
        PerSonDatas perSonDatas= (PerSonDatas) getItem(position);

        viewHoulder viewHoulder=new viewHoulder();
        View view1= LayoutInflater.from(context).inflate(R.layout.personviewhoulder,null);

        viewHoulder.textView= (TextView) view1.findViewById(R.id.title_name);
        viewHoulder.listView= (ListView) view1.findViewById(R.id.listview);

         view1.setTag(viewHoulder);

        viewHoulder.textView.setText(perSonDatas.getGroupName());


        PersonItemAdapter personItemAdapter= new PersonItemAdapter(context,types,jumpType);

        personItemAdapter.setData(perSonDatas.getItems());

       viewHoulder.listView.setAdapter(personItemAdapter);
        ListViewSetParamsUtil.setParams(viewHoulder.listView);

        viewHoulder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // The value passed on is i, the index inside this group's nested list, not the
                // group's own position. When no listener is set, the tap is ignored.
                if (oNLickstenter != null) {

                    oNLickstenter.onClick(i);
                }


            }
        });


        return view1;
    }

    public oNLickstenter oNLickstenter;

    public void setoNLickstenter(oNLickstenter onended)
    {
        this.oNLickstenter=onended;
    }

    /**
     * Callback for taps on items in the nested lists.
     */
    public static interface oNLickstenter
    {

        void onClick(int position);

    }



    class viewHoulder
    {
        TextView textView;
        ListView listView;
    }



}

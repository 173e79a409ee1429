/*
 * Group list where each row shows a group name above a nested ListView of that group's members.
 * Each getView builds a new PersonItemAdapter with this adapter's types and jumpType, fills it
 * from getItems() and sizes the nested list with ListViewSetParamsUtil. setType and setJumpType
 * must be called before rows are drawn, because their values are read at bind time. Item clicks in
 * a nested list pass the member index to the optional oNLickstenter.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PerSonDatas;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;

public class PersonSonAdapter extends BaseAdapter {
    Context context;
    public oNLickstenter oNLickstenter;
    /**
     * Defaults to 0, as does jumpType; with jumpType 0 the nested PersonItemAdapter rows open
     * nothing when tapped.
     */
    private int types;
    private int jumpType;

    public void setType(int type) {
        this.types = type;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public PersonSonAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PerSonDatas perSonData = (PerSonDatas) getItem(position);

        viewHoulder view = null;
        if (view == null) {
            view = new viewHoulder();
            convertView = LayoutInflater.from(context).inflate(R.layout.personviewhoulder, null);
            view.textView = (TextView) convertView.findViewById(R.id.title_name);
            view.listView = (ListView) convertView.findViewById(R.id.listview);
            convertView.setTag(view);
        } else {
            view = (PersonSonAdapter.viewHoulder) convertView.getTag();
        }
        view.textView.setText(perSonData.getGroupName());
        PersonItemAdapter personItemAdapter = new PersonItemAdapter(context, types, jumpType);
        personItemAdapter.setData(perSonData.getItems());
        view.listView.setAdapter(personItemAdapter);
        // Runs after setAdapter, so the nested list already holds this group's items when its
        // params are set.
        ListViewSetParamsUtil.setParams(view.listView);
        // The index passed on is the position within this group's items only; the group's own
        // position is not included.
        view.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (oNLickstenter != null) {
                    oNLickstenter.onClick(i);
                }
            }
        });
        return convertView;
    }

    public void setoNLickstenter(PersonSonAdapter.oNLickstenter oNLickstenter) {
        this.oNLickstenter = oNLickstenter;
    }

    class viewHoulder {
        ListView listView;
        TextView textView;

    }

    /**
     * Optional callback; when none is set, nested item clicks are ignored.
     */
    public interface oNLickstenter {
        public void onClick(int i);
    }
}

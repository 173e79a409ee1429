/*
 * Shows people grouped under headings. Each row displays a PerSonDatas group name above a nested
 * ListView whose rows come from a new PersonItemAdapter over that group's items. The values given
 * to setType and setJumpType are passed to every nested adapter built afterwards, so they must be
 * set before the list is drawn. Taps on nested rows are forwarded to the oNLickstenter callback
 * with the row's index inside its group.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.PerSonDatas;

public class PersonSonAdapter extends BaseAdapter {

        Context context;
        private int types;
        private int jumpType;

        public PersonSonAdapter(Context context) {
                super(context);
                this.context = context;
        }

        /**
         * Read in getView each time a group's nested adapter is created; groups already drawn keep
         * the old value until they are rebuilt.
         */
        public void setType(int type){
                types = type;
        }

        /**
         * Passed on to each nested PersonItemAdapter, where it decides which screen a person tap
         * opens.
         */
        public void setJumpType(int jumpType){
                this.jumpType = jumpType;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                PerSonDatas perSonDatas = (PerSonDatas) getItem(position);
                // Every call inflates a new row and builds a new nested adapter instead of reusing
                // convertView, so a group is rebuilt each time it is drawn.
                viewHoulder houlder = new viewHoulder();
                convertView = LayoutInflater.from(context).inflate(R.layout.personviewhoulder, null);
                houlder.textView = convertView.findViewById(R.id.title_name);
                houlder.listView = convertView.findViewById(R.id.listview);
                convertView.setTag(houlder);

                houlder.textView.setText(perSonDatas.getGroupName());
                PersonItemAdapter personItemAdapter = new PersonItemAdapter(context,types,jumpType);
                personItemAdapter .setData(perSonDatas.getItems());
                houlder.listView.setAdapter(personItemAdapter);
                // Called after the adapter is attached, so the nested list already holds the
                // group's items when its params are set.
                ListViewSetParamsUtil.setParams(houlder.listView);

                houlder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // position is the index within this group's nested list, not the
                                // group's own position. With no listener set, the tap is ignored.
                                if(oNLickstenter!=null)
                                        oNLickstenter.onClick(position);
                        }
                });
                return convertView;
        }
        class viewHoulder {
                TextView textView;
                ListView listView;
        }
        /**
         * The callback receives only the inner row index, with nothing that identifies which group
         * was tapped.
         */
        public interface oNLickstenter{
                void onClick(int position);
        }

        public oNLickstenter oNLickstenter;

        public void setoNLickstenter(PersonSonAdapter.oNLickstenter oNLickstenter) {
                this.oNLickstenter = oNLickstenter;
        }
}

/*
 * Lists the children of a change-record entry, one row each, with the child's sid in the left text
 * view and its name in the right. getView inflates the row layout only when no recycled view is
 * given, and binds through the two injected views, which are kept as the view's tag.
 */
package com.dalsarex.welvenia.UI.ArchivesManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ArchivesManager.bean.Updatedatalistdata;

public class UpdateLifeItemAdapter extends BaseAdapter {
    private Context context;

    public UpdateLifeItemAdapter(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is made on every call, but when convertView is reused it is replaced by
        // the tagged one before use.
        Viewhjoulder viewhjoulder = new Viewhjoulder();
        // Items must be ChildsBean, or this cast throws ClassCastException.
        Updatedatalistdata.DataBean.ChildsBean childsBean = (Updatedatalistdata.DataBean.ChildsBean) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_updateitem_viewhoulder, null);
            ViewUtils.inject(viewhjoulder, convertView);
            convertView.setTag(viewhjoulder);
        } else {
            viewhjoulder = (UpdateLifeItemAdapter.Viewhjoulder) convertView.getTag();
        }
        // Unlike UpdateLifeAdapter, no colon is appended to the sid here.
        viewhjoulder.tvThreeLeft.setText(childsBean.getSid());
        viewhjoulder.tvThreeRight.setText(childsBean.getName());
        return convertView;
    }

    class Viewhjoulder {
        @ViewInject(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @ViewInject(R.id.tvThreeRight)
        TextView tvThreeRight;


    }
}

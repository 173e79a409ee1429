/*
 * Lists the child entries of an Updatedatalistdata record in a ListView, one sid/name pair per
 * row. getView recycles rows through the view tag and rewrites both texts on every call, so no
 * text from an earlier position remains.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.bean.Updatedatalistdata;

public class UpdateLifeItemAdapter extends BaseAdapter {
    private Context context;
    public UpdateLifeItemAdapter(Context context) {
        super(context);
        this.context=context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Items held by the base adapter must be ChildsBean instances, or this cast throws.
        final Updatedatalistdata.DataBean.ChildsBean childsBean= (Updatedatalistdata.DataBean.ChildsBean) getItem(position);
        Viewhjoulder viewhjoulder=null;
        // Inflates and binds only when there is no view to recycle; a reused view must carry the
        // holder that was set as its tag here.
        if (convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.layout_updateitem_viewhoulder,null);
            viewhjoulder= new Viewhjoulder(convertView);
            convertView.setTag(viewhjoulder);
        }else {
            viewhjoulder= (Viewhjoulder) convertView.getTag();
        }
        viewhjoulder.tvThreeLeft.setText(childsBean.getSid());
        viewhjoulder.tvThreeRight.setText(childsBean.getName());
        return convertView;
    }

    class Viewhjoulder {
        @BindView(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @BindView(R.id.tvThreeRight)
        TextView tvThreeRight;
        /**
         * ButterKnife binds both fields here, so the layout must contain tvThreeLeft and
         * tvThreeRight.
         */
        public Viewhjoulder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}

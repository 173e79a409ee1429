/*
 * A ListView adapter on the project BaseAdapter in which each row shows a PutnightDatalist title
 * and time from put_night_houlder. xUtils ViewUtils fills the Viewhoulder fields from their
 * @ViewInject ids when a row is first inflated. The holder is then stored as the view's tag and
 * read back when ListView passes in a recycled view.
 */
package com.dalsarex.welvenia.UI.AttReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.bean.PutnightDatalist;

public class PutNightAdapter  extends BaseAdapter {

    private Context context;
    public PutNightAdapter(Context context) {
        super(context);
        this.context=context;
        inflater = LayoutInflater.from(context);
    }
    private LayoutInflater inflater;
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The cast assumes every item in the BaseAdapter data is a PutnightDatalist.
        PutnightDatalist putnightDatalist= (PutnightDatalist) getItem(i);
        // This new holder is used only when no recycled view exists; otherwise the tag replaces
        // it.
        Viewhoulder viewhoulder = new Viewhoulder();
        if(view==null){
            view=inflater.inflate(R.layout.put_night_houlder,null);
            ViewUtils.inject(viewhoulder,view);
            view.setTag(viewhoulder);
        }else{
            viewhoulder = (Viewhoulder) view.getTag();
        }
        viewhoulder.tvTitle.setText(putnightDatalist.getTitle());
        viewhoulder.tvTime.setText(putnightDatalist.getTime());
        return view;
    }


    /**
     * ViewUtils.inject fills these fields by id. relDetail and tvPoint are injected, but getView
     * sets only tvTitle and tvTime.
     */
    class Viewhoulder {
        @ViewInject(R.id.relDetail)
        RelativeLayout relDetail;
        @ViewInject(R.id.tvPoint)
        TextView tvPoint;
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
    }
}

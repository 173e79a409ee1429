/*
 * Shows PutnightDatalist items from the BaseAdapter data as rows with a title and a time. Rows are
 * recycled through a Viewhoulder stored in each view's tag.
 */
package com.dalsarex.welvenia_student.mvp.att_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.bean.PutnightDatalist;

public class PutNightAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    public PutNightAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the base adapter's data to hold only PutnightDatalist objects.
        PutnightDatalist item = (PutnightDatalist) getItem(position);
        Viewhoulder houlder = null;
        // A new row is inflated only when there is none to recycle. Otherwise the holder is taken
        // from the tag set here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.put_night_houlder, null);
            houlder = new Viewhoulder(convertView);
            convertView.setTag(houlder);
        } else {
            houlder = (Viewhoulder) convertView.getTag();
        }
        // Only the title and time are filled. tvPoint and relDetail are looked up but keep
        // whatever state the layout or a previous bind left them in.
        houlder.tvTitle.setText(item.getTitle());
        houlder.tvTime.setText(item.getTime());

        return convertView;
    }

    class Viewhoulder {
        TextView tvTime, tvTitle, tvPoint;
        RelativeLayout relDetail;

        public Viewhoulder(View view) {
            tvTime = view.findViewById(R.id.tvTime);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvPoint = view.findViewById(R.id.tvPoint);
            relDetail = view.findViewById(R.id.relDetail);
        }
    }
}

/*
 * Shows the students attached to one cadre post as rows with an image, a name, a divider and a
 * delete icon. The owning adapter calls setPosition with the post's index and then supplies the
 * Person list. Rows are reused through a holder kept in the view's tag. Tapping delete only posts
 * an EduEvent on the default EventBus with the post index, the row index and the person, so a
 * subscriber handles the removal.
 */
package com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import org.greenrobot.eventbus.EventBus;

public class ClassCadreStuAdp<T> extends BaseAdapter {

    /**
     * Index of the enclosing post in the outer list. It stays 0 until setPosition is called, and
     * onClick reads it when the tap happens.
     */
    private int parentPos = 0;
    private int padding;

    public ClassCadreStuAdp(Context context) {
        super(context);
        padding = DensityUtil.dip2px(context,15);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final Person item = (Person) getItem(position);
        final ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_class_cadre_stu, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ImageLoadUtils.load(context,holder.imgIco,item.getSavtar(), R.mipmap.img_circle_deffaut_user);

        holder.tvName.setText(item.getSname());

        // The divider is hidden only under the last row. With 3 students, position 2 gives size 3
        // == 2+1, so that row's tvLine is GONE, while rows 0 and 1 show it.
        if(getData().size()==position+1){
            holder.tvLine.setVisibility(View.GONE);
        }else {
            holder.tvLine.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind, because a recycled row would otherwise report the
        // position and person of the row it showed before.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // event 125: remove this student from the cadre post at parentPos
                EduEvent event = new EduEvent(125,parentPos,position,item);
                EventBus.getDefault().post(event);
            }
        });
        return view;
    }

    public void setPosition(int position){
        this.parentPos = position;
    }

    class ViewHolder {
        @BindView(R.id.imgIco)
        RImageView imgIco;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.tvLine)
        TextView tvLine;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}

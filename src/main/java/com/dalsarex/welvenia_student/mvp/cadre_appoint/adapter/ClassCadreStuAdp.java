/*
 * Adapter for the inner list of students under one cadre post: each row shows an avatar, a name, a
 * delete icon and a divider. RightCadreAdp creates one per post row, calls setPosition with that
 * row's index, and then supplies the student list. A click on the delete icon does not remove
 * anything locally; it posts an EventBus event carrying the parent index, row index and Person for
 * a subscriber to handle.
 */
package com.dalsarex.welvenia_student.mvp.cadre_appoint.adapter;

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
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import org.greenrobot.eventbus.EventBus;

public class ClassCadreStuAdp<T> extends BaseAdapter {

    //内边距
    private int padding;
    //父级位置
    private int parentPos = 0;

    public ClassCadreStuAdp(Context context) {
        super(context);
        padding = DensityUtil.dip2px(context, 15);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Items are cast to Person, so the data passed to setData must hold only Person objects or
        // binding throws ClassCastException.
        final Person item = (Person) getItem(position);
        // A recycled row reuses the holder stored in its tag; only a fresh inflation runs the view
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_class_cadre_stu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageLoadUtils.load(context, holder.imgIco, item.getSavtar(), R.mipmap.img_circle_deffaut_user);
        holder.tvName.setText(item.getSname());

        // The divider is hidden only on the last row, for example with 3 items position 2 gives 3
        // == 2 + 1 and hides it; the else branch is needed because a recycled last row must show
        // its line again.
        if (getData().size() == position + 1) {
            holder.tvLine.setVisibility(View.GONE);
        } else {
            holder.tvLine.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the old one on every bind, so a recycled view always reports the
        // position and item it currently shows.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通知删除该干部学生
                EventBus.getDefault().post(new EduEvent(125, parentPos, position, item));
            }
        });
        return convertView;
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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * RightCadreAdp calls this before setData, so the index is in place before any row can be
     * clicked.
     */
    public void setPosition(int position) {
        parentPos = position;
    }
}

/*
 * Backs a ListView of titled records, each showing up to four child label/value rows. getView
 * reuses a cached ViewHolder through the convert view's tag, hides the optional parts, then
 * reveals one row per child for the first four children. Taps on a row's content area are passed
 * on by position to the listener set through setOnClick, which is held in a public field.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.bean.Updatedatalistdata;

import java.util.List;

public class UpdateLifeAdapter extends BaseAdapter {
    Context context;

    public UpdateLifeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // getItem comes from the base adapter; every item must be an Updatedatalistdata.DataBean
        // or this cast throws.
        final Updatedatalistdata.DataBean dataBean = (Updatedatalistdata.DataBean) getItem(position);
        ViewHolder holder = null;
        // A new view is inflated and bound only when the ListView has none to recycle; otherwise
        // the holder stored in the tag is reused. The tag must therefore be set right after
        // creation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_result_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // These three views are hidden on every bind, and no path in this method shows them again.
        holder.tvScoreH.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.GONE);
        holder.tvTime.setVisibility(View.GONE);
        holder.tvTitle.setText(dataBean.getTitle());
        // reset rows left visible by a recycled view
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        List<Updatedatalistdata.DataBean.ChildsBean> childs = dataBean.getChilds();
        // A null or empty child list leaves all four rows hidden, so only the title shows.
        if (childs != null && childs.size() > 0) {
            // Children past index 3 match no branch and are skipped; with six children, only the
            // first four appear. Each child's sid becomes the label, followed by a full-width
            // colon, and its name becomes the value.
            for (int i = 0, j = childs.size(); i < j; i++) {
                Updatedatalistdata.DataBean.ChildsBean childsBean = childs.get(i);
                String name = childsBean.getSid();
                String score = childsBean.getName();
                if (i == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(name + "：");
                    holder.tvOneLeft.setTextColor(res.getColor(R.color.assist_text1));
                    holder.tvOneRight.setText(score);
                } else if (i == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(name + "：");
                    holder.tvTwoLeft.setTextColor(res.getColor(R.color.assist_text1));
                    holder.tvTwoRight.setText(score);
                } else if (i == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(name + "：");
                    holder.tvThreeLeft.setTextColor(res.getColor(R.color.assist_text1));
                    holder.tvThreeRight.setText(score);
                } else if (i == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(name + "：");
                    holder.tvFourLeft.setTextColor(res.getColor(R.color.assist_text1));
                    holder.tvFourRight.setText(score);
                }
            }
        }


        // A new listener is attached on every bind, replacing the one from the view's earlier
        // position. It captures the final position, so the callback reports the row now shown.
        // While no listener is set, taps do nothing.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick!=null){
                    onClick.onClcick(position);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.relContent)
        LinearLayout relContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.linOne)
        LinearLayout linOne;
        @BindView(R.id.linTwo)
        LinearLayout linTwo;
        @BindView(R.id.linThree)
        LinearLayout linThree;
        @BindView(R.id.linFour)
        LinearLayout linFour;
        @BindView(R.id.tvOneLeft)
        TextView tvOneLeft;
        @BindView(R.id.tvOneRight)
        TextView tvOneRight;
        @BindView(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @BindView(R.id.tvTwoRight)
        TextView tvTwoRight;
        @BindView(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @BindView(R.id.tvThreeRight)
        TextView tvThreeRight;
        @BindView(R.id.tvFourLeft)
        TextView tvFourLeft;
        @BindView(R.id.tvFourRight)
        TextView tvFourRight;
        @BindView(R.id.tvScoreH)
        TextView tvScoreH;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for taps on a row's content area; the argument is that row's adapter position.
     */
    public interface  OnClick{
          public  void  onClcick(int position);
    }

   public OnClick onClick;

    /**
     * Can be called before or after rows are shown, because each click reads the field at tap
     * time. Passing null turns clicks off.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }
}

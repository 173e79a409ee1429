/*
 * Backs a list of past check results in which each item is a CheckResultNew taken from the
 * BaseAdapter parent through getItem. getView reuses a row's ViewHolder through the view tag and
 * fills the title and the only-self marker. It also shows up to four RecordChild lines in fixed
 * rows. Tapping the row content or the right-hand text opens WorkShareDetailActivity for the
 * item's MID in history mode. Because of the cast in getView, every item given to the adapter must
 * be a CheckResultNew.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ResultCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.WorkShareDetailActivity;

import java.util.List;

public class WorkPlaceExHisAdp<T> extends BaseAdapter {
    private ResultCallBack callBack;
    public WorkPlaceExHisAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast throws ClassCastException for any item that is not a CheckResultNew.
        CheckResultNew crn=(CheckResultNew) getItem(position);
        ViewHolder mViewHolder;
        if (convertView == null) {
            // Inflated without a parent, so layout parameters on the row's root element are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_workplace_ex_his, null);
            mViewHolder = new ViewHolder(convertView);
            // The holder is stored as the view's tag, so a recycled convertView gets its bound
            // views back without new lookups.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Set both ways on every call, so a recycled row does not keep the marker from an earlier
        // item.
        mViewHolder.tvOnlySelf.setVisibility(crn.isOnlySelf()==true? View.VISIBLE:View.GONE);
        mViewHolder.tvTitle.setText(crn.getTitle());
        // 复用的视图先隐藏全部行
        mViewHolder.linOne.setVisibility(View.GONE);
        mViewHolder.linTwo.setVisibility(View.GONE);
        mViewHolder.linThree.setVisibility(View.GONE);
        mViewHolder.linFour.setVisibility(View.GONE);
        // A null or empty child list leaves all four rows hidden.
        List<RecordChild> records=crn.getChilds();
        if (records!=null&& records.size()>0){
            int size=records.size();
            // Only the first four records are shown. For example, with six records, rows one to
            // four show records 0 to 3 and records 4 and 5 are skipped; each row puts getSp on the
            // left and getSt on the right.
            for (int i = 0; i < size; i++) {
                RecordChild record=records.get(i);
                String sp=record.getSp();
                String st=record.getSt();
                if (i==0){
                    mViewHolder.linOne.setVisibility(View.VISIBLE);
                    mViewHolder.tvOneLeft.setText(sp);
                    mViewHolder.tvOneRight.setText(st);
                }else if (i==1){
                    mViewHolder.linTwo.setVisibility(View.VISIBLE);
                    mViewHolder.tvTwoLeft.setText(sp);
                    mViewHolder.tvTwoRight.setText(st);
                }else if (i==2){
                    mViewHolder.linThree.setVisibility(View.VISIBLE);
                    mViewHolder.tvThreeLeft.setText(sp);
                    mViewHolder.tvThreeRight.setText(st);
                }else if (i==3){
                    mViewHolder.linFour.setVisibility(View.VISIBLE);
                    mViewHolder.tvFourLeft.setText(sp);
                    mViewHolder.tvFourRight.setText(st);
                }
            }
        }
        mViewHolder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack!=null){
                    callBack.Confirm(crn);
                }
            }
        });
        // This text and the row container both open the same detail screen for this item.
        mViewHolder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAction(crn);
            }
        });
        mViewHolder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAction(crn);
            }
        });
        return convertView;
    }

    /**
     * Builds the bundle the detail screen reads, with the item's MID and isHistory set to true,
     * and starts it with request code 1.
     */
    private void jumpAction(CheckResultNew crn){
        Bundle bundle=new Bundle();
        bundle.putString("MID",crn.getMid());
        bundle.putBoolean("isHistory",true);//历史记录
        NewIntentUtil.haveResultNewActivity(context, WorkShareDetailActivity.class, 1, bundle);
    }

    public void setResultCallBack(ResultCallBack callBack){
        this.callBack=callBack;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * WorkPlaceExHisAdp$ViewHolder_ViewBinding, which assigns them directly, so they must stay
     * non-private.
     */
    class ViewHolder {
        @BindView(R.id.relContent)
        RelativeLayout relContent;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvRight)
        TextView tvRight;
        @BindView(R.id.tvOnlySelf)
        TextView tvOnlySelf;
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
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * A seat tile that inflates a student layout into itself and switches it among four display
 * states: empty, occupied, occupied and checked, and rest seat. Every constructor runs init, which
 * inflates the layout and caches its children, so the other methods work once construction
 * returns. The state methods only set visibility, checked and selected flags, and the icon, row
 * and name content comes from the setters, though setSeatNull also overwrites the name text.
 */
package com.dalsarex.welvenia.Widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class StudentSeatView extends LinearLayout {

    private TextView mTv_no_seat;
    private RImageView mImg_user_icon;
    private CheckBox mCb_check;
    private TextView mTv_row;
    private TextView mTv_name;
    private ConstraintLayout mCl_border;

    public StudentSeatView(Context context) {
        super(context);
        init(context,null,0);
    }

    public StudentSeatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }
    LinearLayout ll_border;
    public StudentSeatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public StudentSeatView(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs,defStyleAttr);
    }

    private void init(Context mContext,AttributeSet attrs, int defStyle) {
        // Attaching to this makes the layout root a child of this view, so the lookups below
        // search that tree.
        LayoutInflater.from(mContext).inflate(R.layout.layout_student,this,true);
        mCl_border = findViewById(R.id.cl_border);
        mTv_no_seat = findViewById(R.id.tv_no_seat);
        mImg_user_icon = findViewById(R.id.img_user_icon);
        mCb_check = findViewById(R.id.cb_check);
        mTv_row = findViewById(R.id.tv_row);
        mTv_name = findViewById(R.id.tv_name);
        ll_border = findViewById(R.id.ll_border);
    }

    //空位
    public void setSeatNull(){
        // Only this state selects mCl_border, and the name becomes a fixed label that setName must
        // replace when the seat is filled again.
        mCl_border.setSelected(true);
        mTv_no_seat.setVisibility(VISIBLE);
        mImg_user_icon.setVisibility(GONE);
        ll_border.setVisibility(GONE);
        mCb_check.setVisibility(GONE);
        mTv_row.setSelected(false);
        mTv_name.setText("空位");
    }



    //有人  声请状态
    public void setCheckStateNormal(){
        // The only state method that clears selection on mCl_border, ll_border, mTv_row and
        // mTv_name, so it returns a tile from any other state to a neutral occupied look.
        mCl_border.setSelected(false);
        mTv_no_seat.setVisibility(GONE);
        mImg_user_icon.setVisibility(VISIBLE);
        ll_border.setVisibility(VISIBLE);
        mCb_check.setVisibility(VISIBLE);
        mCb_check.setChecked(false);
        mTv_row.setSelected(false);
        ll_border.setSelected(false);
        mTv_name.setSelected(false);
    }


    //有人 选中状态
    public void setStuStateCheck(){
        // Leaves mCl_border and mTv_name selection untouched, so a tile coming from the empty or
        // rest state keeps those flags.
        ll_border.setSelected(true);
        mTv_no_seat.setVisibility(GONE);
        mImg_user_icon.setVisibility(VISIBLE);
        ll_border.setVisibility(VISIBLE);
        mCb_check.setVisibility(VISIBLE);
        mCb_check.setChecked(true);
        mTv_row.setSelected(true);
    }

    //休息位
    public void setRestSeatOk(){
        ll_border.setSelected(true);
        mTv_no_seat.setVisibility(GONE);
        mImg_user_icon.setVisibility(VISIBLE);
        ll_border.setVisibility(VISIBLE);
        // The box is hidden and unchecked, so a rest seat shows no checked box.
        mCb_check.setVisibility(GONE);
        mCb_check.setChecked(false);
        mTv_row.setSelected(true);
        mTv_name.setSelected(true);
    }

    public void setIcon(String stuUrl,Context context){
        ImageLoadUtils.load(context,mImg_user_icon,stuUrl);
    }

    public void setRow(String row){
        mTv_row.setText(row);
    }

    public void setName(String name){
        mTv_name.setText(name);
    }


}

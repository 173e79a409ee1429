/*
 * A seat cell for a student grid. It inflates layout_student into itself and keeps references to
 * its child views, then switches among display modes by setting visibility, selected flags and the
 * checkbox. setSeatNull shows the no-seat marker, setCheckStateNormal and setStuStateCheck show
 * the avatar with an unchecked or checked box, and setRestSeatOk shows the avatar without a box.
 * Each mode method sets only some views and leaves the rest as the previous mode left them. Call
 * order matters, because setSeatNull overwrites any name set earlier.
 */
package com.welvenia.basic.Widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class StudentSeatView extends LinearLayout {
    private TextView mTv_row;
    private TextView mTv_no_seat;
    private TextView mTv_name;
    private RImageView mImg_user_icon;
    private CheckBox mCb_check;
    private ConstraintLayout mCl_border;
    LinearLayout ll_border;
    //无座位
    public void setSeatNull() {
        // Only this mode sets the outer border's selected flag. setCheckStateNormal clears it,
        // while setStuStateCheck and setRestSeatOk leave it unchanged.
        mCl_border.setSelected(true);
        mTv_no_seat.setVisibility(View.VISIBLE);
        mImg_user_icon.setVisibility(View.GONE);
        ll_border.setVisibility(View.GONE);
        mCb_check.setVisibility(View.GONE);
        mTv_row.setSelected(false);
        mTv_name.setText("空位");
    }
    //座位选择状态
    public void setCheckStateNormal() {
        mCl_border.setSelected(false);
        ll_border.setSelected(false);
        mTv_no_seat.setVisibility(View.GONE);
        mImg_user_icon.setVisibility(View.VISIBLE);
        ll_border.setVisibility(View.VISIBLE);
        mCb_check.setVisibility(View.VISIBLE);
        mCb_check.setChecked(false);
        mTv_row.setSelected(false);
    }
    //选中学生
    public void setStuStateCheck(){
        // ll_border's selected flag is cleared again by setCheckStateNormal when the cell returns
        // to the selectable mode.
        ll_border.setSelected(true);
        mTv_no_seat.setVisibility(View.GONE);
        mImg_user_icon.setVisibility(View.VISIBLE);
        ll_border.setVisibility(View.VISIBLE);
        mCb_check.setVisibility(View.VISIBLE);
        // Setting the check in code also triggers any checked-change listener attached to this
        // checkbox.
        mCb_check.setChecked(true);
        mTv_row.setSelected(true);
    }
    //显示休息座位
    public void setRestSeatOk() {
        ll_border.setSelected(true);
        mTv_no_seat.setVisibility(View.GONE);
        mImg_user_icon.setVisibility(View.VISIBLE);
        ll_border.setVisibility(View.VISIBLE);
        // The box is unchecked as well as hidden, so reading its state after this mode always
        // gives false.
        mCb_check.setVisibility(View.GONE);
        mCb_check.setChecked(false);
        mTv_row.setSelected(true);
        // Only this mode sets the name label's selected flag, and none of the mode methods here
        // clear it.
        mTv_name.setSelected(true);
    }
    public void setIcon(String path, Context mContext){
        // The image loads with the caller's context, not this view's own context.
        ImageLoadUtils.load(mContext, mImg_user_icon, path);
    }
    public void setRow(String row){
        mTv_row.setText(row);
    }
    public void setName(String name){
        mTv_name.setText(name);
    }
    public StudentSeatView(Context context) {
        super(context);
        // Each constructor ends in init, so the child views exist whichever constructor builds the
        // cell.
        init(context, null, 0);
    }

    public StudentSeatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public StudentSeatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public StudentSeatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // defStyleRes goes only to the superclass. init is given just attrs and defStyleAttr.
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this view as the root and attachToRoot set to true adds the layout's
        // views as children of this LinearLayout. That is why the findViewById calls below find
        // them.
        LayoutInflater.from(context).inflate(R.layout.layout_student, this, true);
        mCl_border  =  findViewById(R.id.cl_border);
        mTv_no_seat = findViewById(R.id.tv_no_seat);
        mImg_user_icon  =  findViewById(R.id.img_user_icon);
        mCb_check  =  findViewById(R.id.cb_check);
        mTv_row  =  findViewById(R.id.tv_row);
        mTv_name  =  findViewById(R.id.tv_name);
        ll_border = findViewById(R.id.ll_border);
    }
}

/*
 * Shows three ranked entries, each as an avatar and a text line, on one pager page, plus a tips
 * text that students do not see. setTopThirdRankList stores the list and a display type, and
 * onFragmentVisibleChange redraws from those fields whenever the page becomes visible. Each redraw
 * goes through a show method into showDetail, which reads list positions 0 to 2 with returnItemPp.
 * isStudentType has to be called before onCreateView for the tips to be hidden. setType changes
 * only the stored type.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class BeforeThereFrag extends ViewPagerFragment {
    /**
     * Read only by initView during onCreateView. Setting it after the view exists has no effect on
     * tvTips.
     */
    private boolean     isStudentType;
    public BeforeThereFrag() {
        // Required empty public constructor
    }
    @BindView(R.id.tvTips)          TextView    tvTips;
    @BindView(R.id.tvTwoStr)        TextView    tvTwoStr;
    @BindView(R.id.tvOneStr)        TextView    tvOneStr;
    @BindView(R.id.tvThreeStr)      TextView    tvThreeStr;
    @BindView(R.id.imgYpIco)    RImageView  imgYpIco;
    @BindView(R.id.imgJpIco)    RImageView  imgJpIco;
    @BindView(R.id.imgTpIco)    RImageView  imgTpIco;
    private String reportType="0";
    /**
     * Display type: 1 shows plain names, 2 shows class names with a head-teacher label, and 3
     * shows dormitory codes with a dorm-head label. Any other value draws nothing.
     */
    private   int  type=1;
    private List<CharHisTop> topThirdRankList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated rootView is reused when the view is created again, and binding runs each
        // time so the fields match it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_before_there_data, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    public void isStudentType(boolean b) {
        this.isStudentType=b;
    }

    private void initView() {
        // Nothing in this class makes tvTips visible again, so on the reused rootView it stays
        // gone once hidden.
        if (isStudentType)      tvTips.setVisibility(View.GONE);
    }

    public void showStudentDetail() {
        // tvTwoStr is null until binding, so before onCreateView only the stored list is kept for
        // a later redraw.
        if (tvTwoStr!=null)  showDetail(topThirdRankList,1);
    }

    public void showClassDetail() {
        if (tvTwoStr!=null)  showDetail(topThirdRankList,2);
    }

    public void showDormDetail() {
        if (tvTwoStr!=null)  showDetail(topThirdRankList,3);
    }

    private void    formTextView(TextView    full, String head,String    name){
        // Wraps head in white bold markup, parses it with Html.fromHtml, then adds a newline and
        // name, giving two text lines.
        String  mSpanned = "<font color='#ffffff'><strong>"+head + "</strong></font>";
        full.setText( Html.fromHtml(mSpanned)+ "\n" +name);
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Redraws the stored list with the stored type each time the page becomes visible.
        if (isVisible){
            if (type==1)        showStudentDetail();
            else if (type==2)   showClassDetail();
            else if (type==3)   showDormDetail();
        }
    }

    public void setTopThirdRankList(List<CharHisTop> topThirdRankList , int type) {
        this.topThirdRankList = topThirdRankList;
        this.type=type;
        // Draws immediately if the views are bound; otherwise the next visibility redraw uses
        // these stored values.
        if (type==1)        showStudentDetail();
        else if (type==2)   showClassDetail();
        else if (type==3)   showDormDetail();
    }
    /**
     * Changes the type without drawing. The new type shows at the next visibility redraw, unless
     * setTopThirdRankList overwrites it first.
     */
    public void setType(int type) {
        this.type=type;
    }
    private void    showDetail(List<CharHisTop> topThirdRankList ,int mType){
        CharHisTop  itemJp=null,itemYp=null,itemTp=null;
        // Every type reads positions 0, 1 and 2 alike; type only affects the text below. Positions
        // 0, 1 and 2 feed the Jp, Yp and Tp image views and tvOneStr, tvTwoStr and tvThreeStr.
        if (mType==1){
            itemJp=returnItemPp(topThirdRankList,0);
            itemYp=returnItemPp(topThirdRankList,1);
            itemTp=returnItemPp(topThirdRankList,2);
        }else if (mType==2){
            itemJp=returnItemPp(topThirdRankList,0);
            itemYp=returnItemPp(topThirdRankList,1);
            itemTp=returnItemPp(topThirdRankList,2);
        }else if (mType==3){
            itemJp=returnItemPp(topThirdRankList,0);
            itemYp=returnItemPp(topThirdRankList,1);
            itemTp=returnItemPp(topThirdRankList,2);
        }
        if (itemJp!=null){
            ImageLoadUtils.load(getActivity(),imgJpIco,itemJp.getImg(),R.mipmap.img_circle_deffaut_user);
            if (mType==1)       tvOneStr.setText(itemJp.getName());
            else if (mType==2)  formTextView(tvOneStr,itemJp.getClassName(),"(班主任:"+itemJp.getName()+")");
            else if (mType==3)  formTextView(tvOneStr,itemJp.getDormitoryCode(),"(宿舍长:"+itemJp.getName()+")");
        }else {
            // Missing item: a fixed URL string with the default avatar as fallback, and a fixed
            // text marker, overwrite any earlier content in this slot.
            ImageLoadUtils.load(getActivity(),imgJpIco,"http://asdfasdf",R.mipmap.img_circle_deffaut_user);
            tvOneStr.setText("XXX");
        }
        if (itemYp!=null){
            ImageLoadUtils.load(getActivity(),imgYpIco,itemYp.getImg(),R.mipmap.img_circle_deffaut_user);
            // Types 2 and 3 replace this plain name through formTextView just below.
            tvTwoStr.setText(itemYp.getName());
            if (mType==1)       tvTwoStr.setText(itemYp.getName());
            else if (mType==2)  formTextView(tvTwoStr,itemYp.getClassName(),"(班主任:"+itemYp.getName()+")");
            else if (mType==3)  formTextView(tvTwoStr,itemYp.getDormitoryCode(),"(宿舍长:"+itemYp.getName()+")");
        }else {
            ImageLoadUtils.load(getActivity(),imgYpIco,"http://asdfasdf",R.mipmap.img_circle_deffaut_user);
            tvTwoStr.setText("XXX");
        }
        if (itemTp!=null){
            ImageLoadUtils.load(getActivity(),imgTpIco,itemTp.getImg(),R.mipmap.img_circle_deffaut_user);
            tvThreeStr.setText(itemTp.getName());
            if (mType==1)       tvThreeStr.setText(itemTp.getName());
            else if (mType==2)  formTextView(tvThreeStr,itemTp.getClassName(),"(班主任:"+itemTp.getName()+")");
            else if (mType==3)  formTextView(tvThreeStr,itemTp.getDormitoryCode(),"(宿舍长:"+itemTp.getName()+")");
        }else {
            ImageLoadUtils.load(getActivity(),imgTpIco,"http://asdfasdf",R.mipmap.img_circle_deffaut_user);
            tvThreeStr.setText("XXX");
        }
    }
    /**
     * Gives null for a null or empty list. It also gives null for an index past the end, where the
     * IndexOutOfBoundsException from get is caught and logged. Example: one item yields the item
     * at 0 and null for 1 and 2.
     */
    private CharHisTop   returnItemPp(List<CharHisTop> list, int index){
        try {
            if (list != null && list.size() != 0) {
                CharHisTop top = (list.get(index) == null ? null : list.get(index));
                return top;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

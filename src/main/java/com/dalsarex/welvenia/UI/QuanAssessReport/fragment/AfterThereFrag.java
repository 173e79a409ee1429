/*
 * Shows three ranked entries, each as an avatar and a text line, on one page of a
 * ViewPagerFragment-based pager. A caller passes the list and a display type to
 * setLastThirdRankList, which keeps both in fields. onFragmentVisibleChange can then redraw the
 * same content each time the page becomes visible. Every redraw goes through a show method into
 * showDetail, which reads list positions 0 to 2 with returnItemPp and fills the matching image and
 * text pair. The show methods do nothing until onCreateView has bound the views, so data set
 * earlier is drawn by a later visibility redraw.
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

public class AfterThereFrag extends ViewPagerFragment {
    /**
     * Ranked entries to draw. The list may be null or hold fewer than three items; each slot
     * without an item gets the fixed fallback image and text.
     */
    private List<CharHisTop> lastThirdRankList;
    public AfterThereFrag() {
        // Required empty public constructor
    }
    @BindView(R.id.tvTwoStr)        TextView    tvTwoStr;
    @BindView(R.id.tvOneStr)        TextView    tvOneStr;
    @BindView(R.id.tvThreeStr)      TextView    tvThreeStr;
    @BindView(R.id.imgYpIco)    RImageView imgYpIco;
    @BindView(R.id.imgJpIco)    RImageView imgJpIco;
    @BindView(R.id.imgTpIco)    RImageView imgTpIco;
    /**
     * Display type: 1 shows plain names, 2 shows class names with a head-teacher label, and 3
     * shows dormitory codes with a dorm-head label. Any other value draws nothing. It defaults to
     * 1, so a visibility redraw before any data arrives uses the name layout.
     */
    private   int  type=1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in the inherited rootView and reused when the view is created
        // again. Binding still runs every time, so the fields always point at this rootView's
        // views.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_after_there_data, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }
    private void initView() {
    }



    public void showStudentDetail() {
        // tvTwoStr is checked for all six bound views: it is null before onCreateView binds them,
        // so the draw is skipped and only the stored list waits.
        if (tvTwoStr!=null)    showDetail(lastThirdRankList,1);
    }

    public void showClassDetail() {
        if (tvTwoStr!=null)  showDetail(lastThirdRankList,2);
    }

    public void showDormDetail() {
        if (tvTwoStr!=null)   showDetail(lastThirdRankList,3);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Redraws from the stored list and type each time the page becomes visible. Hiding the
        // page changes nothing.
        if (isVisible){
            if (type==1)        showStudentDetail();
            else if (type==2)   showClassDetail();
            else if (type==3)   showDormDetail();
        }
    }

    private void    formTextView(TextView    full, String head,String    name){
        // Wraps head in white bold markup and parses it with Html.fromHtml. The result is joined
        // to name with a newline, so head shows on the first line and name on the second.
        String  mSpanned = "<font color='#ffffff'><strong>"+head + "</strong></font>";
        full.setText( Html.fromHtml(mSpanned)+ "\n" +name);
    }
    public void setLastThirdRankList(List<CharHisTop> lastThirdRankList , int type) {
        this.lastThirdRankList = lastThirdRankList;
        this.type=type;
        // Draws at once when the views are bound. Otherwise the stored values are used at the next
        // visibility redraw.
        if (type==1)        showStudentDetail();
        else if (type==2)   showClassDetail();
        else if (type==3)   showDormDetail();
    }

    private void    showDetail(List<CharHisTop> topThirdRankList ,int mType){
        CharHisTop  itemJp=null,itemYp=null,itemTp=null;
        // All three types read positions 0, 1 and 2 the same way; the type only changes how each
        // slot's text is built below. Position 0 feeds imgJpIco and tvOneStr, 1 feeds imgYpIco and
        // tvTwoStr, and 2 feeds imgTpIco and tvThreeStr.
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
            ImageLoadUtils.load(getActivity(),imgJpIco,itemJp.getImg(), R.mipmap.img_circle_deffaut_user);
            if (mType==1)       tvOneStr.setText(itemJp.getName());
            else if (mType==2)  formTextView(tvOneStr,itemJp.getClassName(),"(班主任:"+itemJp.getName()+")");
            else if (mType==3)  formTextView(tvOneStr,itemJp.getDormitoryCode(),"(宿舍长:"+itemJp.getName()+")");
        }else {
            // No item for this slot, so the loader gets a fixed URL string with the default avatar
            // as its fallback, and the text gets a fixed marker. This replaces whatever an earlier
            // draw left in the slot.
            ImageLoadUtils.load(getActivity(),imgJpIco,"http://asdfasdf", R.mipmap.img_circle_deffaut_user);
            tvOneStr.setText("XXX");
        }
        if (itemYp!=null){
            ImageLoadUtils.load(getActivity(),imgYpIco,itemYp.getImg(), R.mipmap.img_circle_deffaut_user);
            // For types 2 and 3 this plain name is replaced by the formTextView call below; only
            // type 1 keeps it.
            tvTwoStr.setText(itemYp.getName());
            if (mType==1)       tvTwoStr.setText(itemYp.getName());
            else if (mType==2)  formTextView(tvTwoStr,itemYp.getClassName(),"(班主任:"+itemYp.getName()+")");
            else if (mType==3)  formTextView(tvTwoStr,itemYp.getDormitoryCode(),"(宿舍长:"+itemYp.getName()+")");
        }else {
            ImageLoadUtils.load(getActivity(),imgYpIco,"http://asdfasdf", R.mipmap.img_circle_deffaut_user);
            tvTwoStr.setText("XXX");
        }
        if (itemTp!=null){
            ImageLoadUtils.load(getActivity(),imgTpIco,itemTp.getImg(), R.mipmap.img_circle_deffaut_user);
            tvThreeStr.setText(itemTp.getName());
            if (mType==1)       tvThreeStr.setText(itemTp.getName());
            else if (mType==2)  formTextView(tvThreeStr,itemTp.getClassName(),"(班主任:"+itemTp.getName()+")");
            else if (mType==3)  formTextView(tvThreeStr,itemTp.getDormitoryCode(),"(宿舍长:"+itemTp.getName()+")");
        }else {
            ImageLoadUtils.load(getActivity(),imgTpIco,"http://asdfasdf", R.mipmap.img_circle_deffaut_user);
            tvThreeStr.setText("XXX");
        }
    }
    /**
     * Returns null when the list is null or empty. It also returns null when the index is out of
     * range, because get then throws IndexOutOfBoundsException, which is caught and logged.
     * Example: a two-item list gives items for 0 and 1 and null for 2, so the third slot shows the
     * fallback.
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

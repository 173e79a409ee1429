/*
 * Shows up to three entries of a ranking list as an avatar plus a text line each, for students,
 * classes or dormitories. A caller hands over the list and a type through setLastThirdRankList.
 * Both are kept in fields, drawn at once if the views are bound, and drawn again each time the
 * pager reports the page visible. showDetail reads positions 0, 1 and 2 through returnItemPp and
 * fills the matching avatar and text, using a default image and fixed text for any entry the list
 * can't supply.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

//后三名数据
public class AfterThereFrag extends ViewPagerFragment {
    /**
     * Slot views: list position 0 fills imgJpIco and tvOneStr, position 1 fills imgYpIco and
     * tvTwoStr, and position 2 fills imgTpIco and tvThreeStr. tvTwoStr also serves as the is-bound
     * check in the show methods.
     */
    @BindView(R.id.tvTwoStr)
    TextView tvTwoStr;
    @BindView(R.id.tvOneStr)
    TextView tvOneStr;
    @BindView(R.id.tvThreeStr)
    TextView tvThreeStr;
    @BindView(R.id.imgYpIco)
    RImageView imgYpIco;
    @BindView(R.id.imgJpIco)
    RImageView imgJpIco;
    @BindView(R.id.imgTpIco)
    RImageView imgTpIco;

    /**
     * Kind of row the list holds, 1, 2 or 3 as listed on showDetail; it starts at 1 and is
     * replaced by setLastThirdRankList. Any other value makes both setLastThirdRankList and
     * onFragmentVisibleChange skip drawing.
     */
    private int type=1;
    /**
     * lastThirdRankList list
     * 后三名
     */
    private List<CharHisTop> lastThirdRankList;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // rootView is kept once inflated, so a returning page reuses the same tree; binding still
        // runs every time so the fields point into that tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_after_there_data, container,false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    public void showStudentDetail() {
        // tvTwoStr stays null until ButterKnife binds the view, so a call before onCreateView only
        // leaves the list in its field; onFragmentVisibleChange draws it later.
        if (tvTwoStr==null){
            return;
        }
        showDetail(lastThirdRankList, 1);
    }
    public void showClassDetail() {
        if (tvTwoStr==null){
            return;
        }
        showDetail(lastThirdRankList,2);
    }

    public void showDormDetail() {
        if (tvTwoStr==null){
            return;
        }
        showDetail(lastThirdRankList,3);
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Redraws from the stored list and type each time the page becomes visible, which covers
        // data that arrived before the views existed.
        if (isVisible){
            if (type==1){
                showStudentDetail();
            }else if (type==2){
                showClassDetail();
            }else if (type==3){
                showDormDetail();
            }
        }
    }


    /**
     * The list is stored before the show method runs, because each show method reads the field
     * rather than taking the list as a parameter.
     */
    public void setLastThirdRankList(List<CharHisTop> lastThirdRankList,int type) {
        this.lastThirdRankList = lastThirdRankList;
        this.type=type;
        if (type==1){
            showStudentDetail();
        }else if (type==2){
            showClassDetail();
        }else if (type==3){
            showDormDetail();
        }
    }

    private void initView() {


    }
    private void formTextView(TextView textView, String title, String secondLine) {
        // Wraps the title in strong and white font tags and parses it with Html.fromHtml, then
        // sets that text, a newline and secondLine, so the view shows two lines. A null title is
        // concatenated as the characters null.
        String boldTitle = "<strong>"+title+"</strong>";
        String html = "<font color='#ffffff'>"+boldTitle+"</font>";
        Spanned spanned = Html.fromHtml(html);

        textView.setText(spanned+"\n"+secondLine);
    }

    /**
     *  type值为1为学生的数据
     *  type值为2为班级的数据
     *  type值为3位宿舍的数据
     */
    private void showDetail(List<CharHisTop> lastThirdRankList,int type) {
        CharHisTop charHisTop1 = null;
        CharHisTop charHisTop2 = null;
        CharHisTop charHisTop3 = null;
        // For every type, the three slots read positions 0, 1 and 2; returnItemPp gives null for
        // any position the list can't supply.
        if (type==1){
            charHisTop1 = returnItemPp(lastThirdRankList, 0);
            charHisTop2 = returnItemPp(lastThirdRankList, 1);
            charHisTop3 = returnItemPp(lastThirdRankList, 2);
        }else if (type==2){
            charHisTop1 = returnItemPp(lastThirdRankList, 0);
            charHisTop2 = returnItemPp(lastThirdRankList, 1);
            charHisTop3 = returnItemPp(lastThirdRankList, 2);
        }else if (type==3){
            charHisTop1 = returnItemPp(lastThirdRankList, 0);
            charHisTop2 = returnItemPp(lastThirdRankList, 1);
            charHisTop3 = returnItemPp(lastThirdRankList, 2);
        }
        // A present entry loads getImg with the default user mipmap as fallback. Type 1 shows the
        // name, type 2 the class name above a head-teacher line, and type 3 the dormitory code
        // above a dorm-head line.
        if (charHisTop1 != null) {
            ImageLoadUtils.load(getActivity(), imgJpIco, charHisTop1.getImg(), R.mipmap.img_circle_deffaut_user);
            if (type==1){
                tvOneStr.setText(charHisTop1.getName());
            }else if (type==2){
                formTextView(tvOneStr, charHisTop1.getClassName(), "(班主任:" + charHisTop1.getName() + ")");
            }else if (type==3){
                formTextView(tvOneStr, charHisTop1.getDormitoryCode(), "(宿舍长:" + charHisTop1.getName() + ")");
            }
        } else {
            // Missing entry: the avatar call gets the fixed URL and the default user mipmap, and
            // the text becomes XXX, so text from an earlier, longer list is overwritten.
            ImageLoadUtils.load(getActivity(), imgJpIco, "http://asdfasdf", R.mipmap.img_circle_deffaut_user);
            tvOneStr.setText("XXX"
            );
        }

        if (charHisTop2 != null) {
            ImageLoadUtils.load(getActivity(), imgYpIco, charHisTop2.getImg(), R.mipmap.img_circle_deffaut_user);
            // The name is set first; for types 2 and 3, formTextView then replaces it.
            tvTwoStr.setText(charHisTop2.getName());
            if (type==1){
                tvTwoStr.setText(charHisTop2.getName());
            }else if (type==2){
                formTextView(tvTwoStr, charHisTop2.getClassName(), "(班主任:" + charHisTop2.getName() + ")");
            }else if (type==3){
                formTextView(tvTwoStr, charHisTop2.getDormitoryCode(), "(宿舍长:" + charHisTop2.getName() + ")");
            }
        } else {
            ImageLoadUtils.load(getActivity(), imgYpIco, "http://asdfasdf", R.mipmap.img_circle_deffaut_user);
            tvTwoStr.setText("XXX");
        }

        if (charHisTop3 != null) {
            ImageLoadUtils.load(getActivity(), imgTpIco, charHisTop3.getImg(), R.mipmap.img_circle_deffaut_user);
            tvThreeStr.setText(charHisTop3.getName());
            if (type==1){
                tvThreeStr.setText(charHisTop3.getName());
            }else if (type==2){
                formTextView(tvThreeStr, charHisTop3.getClassName(), "(班主任:" + charHisTop3.getName() + ")");
            }else if (type==3){
                formTextView(tvThreeStr, charHisTop3.getDormitoryCode(), "(宿舍长:" + charHisTop3.getName() + ")");
            }
        } else {
            ImageLoadUtils.load(getActivity(), imgTpIco, "http://asdfasdf", R.mipmap.img_circle_deffaut_user);
            tvThreeStr.setText("XXX");
        }
    }


    /**
     * Returns null for a null or empty list or a null element. A pos past the end makes list.get
     * throw IndexOutOfBoundsException inside the try, which is printed and turned into null.
     * Example: a two-item list asked for pos 2 yields null, so the third slot shows XXX.
     */
    private CharHisTop returnItemPp(List<CharHisTop> list, int pos) {
        try {
            if (list == null || list.size() == 0)
                return null;
            if (list.get(pos) == null) {
                return null;
            }
            return list.get(pos);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Shows one row of a fill-in evaluation. Depending on viewType it shows either the current
 * question, from fillEvalDatas at index positons, with nested grid and list adapters, or the final
 * comment list backed by a GoLastHoAdp. setFillEvalDatas must run before the row is drawn, because
 * getView reads the list size and then clamps the selected index. A tap in the comment list saves
 * its index in ps and opens MainActivitysss with that item and commenttip. The result later comes
 * back through setFs, which stamps ps on the returned item and forwards it to onCLicklist.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ScrolGridView;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalData;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalDataItem;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.MainActivitysss;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoCommentAdapter extends BaseAdapter {

    private Context mcontent;
    private int type = 0;
    private FillEvalDataItem fillEvalDataItemList;
    private List<FillEvalData> fillEvalDatas;
    private CountGoCommentNumAdapter mCountGoCommentNumAdapter;
    private GoCommentSonItemAdapter mGoCommentSonItemAdapter;
    private int nums;
    /**
     * After a type-2 row has been drawn this holds goLastHoAdp, because getView registers it here,
     * so setFs then feeds results back into the comment list.
     */
    public onCLicklist onCLicklist;
    private int size;
    private int positons;
    private String viewType = "1";
    private boolean isfasle;

    public GoCommentAdapter(Context mcontent) {
        super(mcontent);
        this.mcontent = mcontent;
    }


    String commenttip = "";

    public String getCommenttip() {
        return commenttip;
    }

    public void setCommenttip(String commenttip) {
        this.commenttip = commenttip;
    }

    public void setIsfasle(boolean fasle) {
        isfasle = fasle;
    }

    public void setFillEvalDatas(List<FillEvalData> fillEvalDatas) {
        this.fillEvalDatas = fillEvalDatas;
    }

    List<FillEvalDataItem> commentData = new ArrayList<>();

    public void setCommentData(List<FillEvalDataItem> commentData) {
        this.commentData = commentData;
    }

    public List<FillEvalDataItem> getCommentData() {
        return commentData;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setPositon(int pisiotn) {
        this.positons = pisiotn;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes only from viewType, not from position. An unknown value keeps the
        // last type; before any call that is 0, which no case in getView handles.
        if (viewType.equals("1")) {
            type = 1;
        } else if (viewType.equals("2")) {
            type = 2;
        }
        return type;
    }

    public int getViewTypeCount() {
        return 3;
    }

    /**
     * The list always has exactly one row, so position in getView is always 0 and the page index
     * lives in positons instead.
     */
    public int getCount() {
        return 1;
    }

    private int ps = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        int type = getItemViewType(position);
        View rowView = convertView;
        size = fillEvalDatas.size();

        // Clamps an index past the end to the last page, for example with 5 pages an index of 7
        // becomes 4. With an empty list it becomes -1.
        if (positons >= size) {
            positons = size - 1;
        }
        getData();
        FillEvalData fillEvalData = (FillEvalData) getItem(positons);
        ViewHoulder viewHoulder = null;
        ViewHoulder2 viewHoulder2 = null;
        // A recycled view is reused only with the holder kind stored in its tag. This relies on
        // the list reusing views by view type, so a type-1 view never reaches the type-2 cast.
        if (convertView == null) {
            switch (type) {
                case 1:
                    viewHoulder = new ViewHoulder();
                    convertView = LayoutInflater.from(mcontent).inflate(R.layout.gocomment_layout_viewhoulder, null);
                    rowView = convertView;
                    viewHoulder.title_comment = (TextView) convertView.findViewById(R.id.title_comment);
                    viewHoulder.num_number = (TextView) convertView.findViewById(R.id.num_number);
                    viewHoulder.listview_s = (ListView) convertView.findViewById(R.id.listview_s);
                    viewHoulder.grid_record = (ScrolGridView) convertView.findViewById(R.id.grid_record);
                    convertView.setTag(viewHoulder);


                    break;
                case 2:
                    viewHoulder2 = new ViewHoulder2();
                    convertView = LayoutInflater.from(mcontent).inflate(R.layout.go_comment_backmost_viewhoulder, null);
                    rowView = convertView;
                    viewHoulder2.host_back_listview = (ListView) rowView.findViewById(R.id.host_back_listview);
                    viewHoulder2.title_comment_together = (TextView) convertView.findViewById(R.id.title_comment_together);
                    viewHoulder2.num_number_together = (TextView) convertView.findViewById(R.id.num_number_together);
                    convertView.setTag(viewHoulder2);
                    break;
            }
        } else {
            switch (type) {
                case 1:
                    rowView = convertView;
                    viewHoulder = (ViewHoulder) convertView.getTag();
                    break;
                case 2:
                    rowView = convertView;
                    viewHoulder2 = (ViewHoulder2) convertView.getTag();
                    break;
            }


        }
        switch (type) {
            case 1:
                viewHoulder.title_comment.setText(fillEvalData.getNum() + "、" + fillEvalData.getName());
                viewHoulder.num_number.setText(fillEvalData.getNum() + "/" + nums);
                // New nested adapters are built on every bind. The grid uses the options of the
                // first sub-item, because position is always 0, while the inner list gets every
                // sub-item.
                mCountGoCommentNumAdapter = new CountGoCommentNumAdapter(mcontent);
                mCountGoCommentNumAdapter.setData(fillEvalData.getData().get(position).getData());
                viewHoulder.grid_record.setAdapter(mCountGoCommentNumAdapter);
                mGoCommentSonItemAdapter = new GoCommentSonItemAdapter(mcontent);
                mGoCommentSonItemAdapter.setData(fillEvalData.getData());
                viewHoulder.listview_s.setAdapter(mGoCommentSonItemAdapter);
                // The inner list sits inside another scrolling list, so the util is called after
                // setAdapter to size it from its content.
                ListViewSetParamsUtil.setParams(viewHoulder.listview_s);

                break;
            case 2:
                // The comment adapter is created and filled from commentData only once. A later
                // setCommentData changes this field but not the list this adapter already holds.
                if (goLastHoAdp == null) {
                    goLastHoAdp = new GoLastHoAdp(mcontent);
                    goLastHoAdp.setData(commentData);
                }
                setOnCLicklist(goLastHoAdp);

                viewHoulder2.host_back_listview.setAdapter(goLastHoAdp);
                ListViewSetParamsUtil.setParams(viewHoulder2.host_back_listview);

                // The index is saved in ps before the screen opens, because the edited item that
                // comes back through setFs is stamped with this index.
                goLastHoAdp.setOnlcik(new GoLastHoAdp.onClickBack() {
                    @Override
                    public void onClickBack(int i) {
                        ps = i;
                        Bundle extras = new Bundle();
                        // The tapped entry of the comment list is sent.
                        extras.putSerializable("sellist", (Serializable) goLastHoAdp.getItem(ps));
                        extras.putString("commenttip", commenttip);
                        // The tapped entry and the tip go in the bundle, and 10 is passed as the
                        // extra int argument to the util.
                        NewIntentUtil.haveResultNewActivity(mcontent, MainActivitysss.class, 10, extras);
                    }
                });
                break;
        }
        return rowView;
    }

    public void setOnCLicklist(onCLicklist onCLicklist) {
        this.onCLicklist = onCLicklist;
    }

    public interface onCLicklist {
        void onClicks(FillEvalDataItem fill);
    }

    GoLastHoAdp goLastHoAdp;


    class ViewHoulder {
        TextView title_comment;
        TextView num_number;
        ListView listview_s;
        ScrolGridView grid_record;
    }

    class ViewHoulder2 {
        ListView host_back_listview;
        TextView title_comment_together;
        TextView num_number_together;
    }

    private FillEvalDataItem fs;

    /**
     * fs must not be null. It receives the index from the last tap before it is forwarded, so this
     * call belongs after a comment-list tap; otherwise ps is still 0 and the first entry is the
     * one targeted.
     */
    public void setFs(FillEvalDataItem fs) {
        this.fs = fs;
        fs.setPostion(ps);
        if (onCLicklist != null) {
            onCLicklist.onClicks(fs);
        }
    }
}

/*
 * Shows a single list row whose layout depends on viewType. For "1", it shows one question page:
 * the FillEvalData at index positons, with "num/nums" progress, a grid of choices and a nested
 * list of people to score. For "2", it shows a final comment page listing commentData through a
 * GoLastHoAdp that is created once. Tapping a comment row stores its index in ps and opens
 * MainActivitysss with the chosen entry and commenttip. Later, setFs stamps ps onto the item it
 * gets and forwards it to onCLicklist, which getView sets to that GoLastHoAdp. setFillEvalDatas
 * must be called before getView, since its size is read there.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalData;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalDataItem;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.activity.MainActivitysss;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.ScrolGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoCommentAdapter extends BaseAdapter {

    private FillEvalDataItem fillEvalDataItemList;
    private List<FillEvalData> fillEvalDatas;
    /**
     * Total question count, shown as the denominator in the "num/nums" counter.
     */
    private int nums;
    private CountGoCommentNumAdapter mCountGoCommentNumAdapter;
    private GoCommentSonItemAdapter mGoCommentSonItemAdapter;
    private FillEvalDataItem fs;
    /**
     * Index of the question page to show. getView lowers it to the last index when it is too
     * large.
     */
    private int positons;
    private int size;
    private Context mcontent;
    private boolean isfasle;
    /**
     * Holds the last type that getItemViewType returned, so an unknown viewType keeps the previous
     * value.
     */
    private int type = 0;
    private String viewType = "1";
    public onCLicklist onCLicklist;
    /**
     * Rows for the final comment page. It starts as an empty list, so the page shows no rows until
     * data is set.
     */
    List<FillEvalDataItem> commentData = new ArrayList<>();
    /**
     * Index of the comment row tapped last. It is 0 until the first tap.
     */
    private int ps = 0;
    /**
     * Created on the first type-2 bind and kept after that, so selections made through it last
     * across rebinds.
     */
    GoLastHoAdp goLastHoAdp;
    String commenttip = "";

    public String getCommenttip() {
        return commenttip;
    }

    public void setCommenttip(String commenttip) {
        this.commenttip = commenttip;
    }

    public void setIsfasle(boolean isfasle) {
        this.isfasle = isfasle;
    }

    public void setFillEvalDatas(List<FillEvalData> fillEvalDatas) {
        this.fillEvalDatas = fillEvalDatas;
    }

    /**
     * goLastHoAdp receives commentData only when it is first created. A list set after the first
     * type-2 bind is not passed to it by this adapter.
     */
    public void setCommentData(List<FillEvalDataItem> commentData) {

        this.commentData = commentData;

    }

    public List<FillEvalDataItem> getCommentData() {
        return commentData;
    }

    /**
     * The stored tap index ps is written into the item before it is forwarded. If no listener is
     * set, the item is only stored.
     */
    public void setFs(FillEvalDataItem fs) {
        this.fs = fs;
        fs.setPostion(ps);
        if (onCLicklist != null)
            onCLicklist.onClicks(fs);
    }

    public void setNums(int nums) {

        this.nums = nums;
    }

    @Override
    public int getViewTypeCount() {

        // Three types are declared, so the types 0 to 2 that getItemViewType can return are all
        // valid for ListView recycling. Only 1 and 2 have layouts.
        return 3;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setPositon(int positons) {
        this.positons = positons;
    }

    public GoCommentAdapter(Context context) {
        super(context);
        this.mcontent = context;
    }

    /**
     * The result ignores position and depends only on viewType. For example, "2" gives 2, and any
     * other string leaves type at its last value, which is 0 before any match.
     */
    @Override
    public int getItemViewType(int position) {
        if (viewType.equals("1")) {
            type = 1;
        } else if (viewType.equals("2")) {
            type = 2;
        }
        return type;
    }


    @Override
    public int getCount() {
        // Always one row, so getView is called with position 0.
        return 1;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHoulder viewHoulder = null;
        ViewHoulder2 viewHoulder2 = null;
        // The index is lowered to the last valid one. For example, with 5 entries and positons 7,
        // it becomes 4.
        size = fillEvalDatas.size();
        if (positons >= size) {
            positons = size - 1;
        }
        final List<FillEvalData> fiildatas = (List<FillEvalData>) getData();
        // The lowering above uses the size of fillEvalDatas, but the page item comes from the base
        // adapter's own data. The two lists are expected to have the same size.
        final FillEvalData fillEvalData = (FillEvalData) getItem(positons);
        // ListView passes back only views of the same type, so the tag read in the else branch is
        // the holder class this type created.
        if (convertView == null) {
            switch (type) {
                case 1:
                    viewHoulder = new ViewHoulder();
                    convertView = LayoutInflater.from(mcontent).inflate(R.layout.gocomment_layout_viewhoulder, null);
                    viewHoulder.title_comment = (TextView) convertView.findViewById(R.id.title_comment);
                    viewHoulder.num_number = (TextView) convertView.findViewById(R.id.num_number);
                    viewHoulder.listview_s = (ListView) convertView.findViewById(R.id.listview_s);
                    viewHoulder.grid_record = (ScrolGridView) convertView.findViewById(R.id.grid_record);
                    convertView.setTag(viewHoulder);
                    break;
                case 2:
                    viewHoulder2 = new ViewHoulder2();
                    convertView = LayoutInflater.from(mcontent).inflate(R.layout.go_comment_backmost_viewhoulder, null);
                    viewHoulder2.host_back_listview = (ListView) convertView.findViewById(R.id.host_back_listview);
                    viewHoulder2.title_comment_together = (TextView) convertView.findViewById(R.id.title_comment_together);
                    viewHoulder2.num_number_together = (TextView) convertView.findViewById(R.id.num_number_together);
                    convertView.setTag(viewHoulder2);
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case 1:
                    viewHoulder = (ViewHoulder) convertView.getTag();
                    break;
                case 2:
                    viewHoulder2 = (ViewHoulder2) convertView.getTag();
                    break;
                default:
                    break;

            }
        }
        switch (type) {
            case 1:
                // For example, num 3, name "X" and nums 10 show "3、X" and "3/10".
                viewHoulder.title_comment.setText(fillEvalData.getNum() + "、" + fillEvalData.getName());
                viewHoulder.num_number.setText(fillEvalData.getNum() + "/" + nums);
                // New nested adapters are built on every bind. The grid gets the choices of the
                // sub-item at index position, which is always 0 here, so it shows the first
                // sub-item's choices.
                mCountGoCommentNumAdapter = new CountGoCommentNumAdapter(mcontent);
                mCountGoCommentNumAdapter.setData(fillEvalData.getData().get(position).getData());
                viewHoulder.grid_record.setAdapter(mCountGoCommentNumAdapter);
                mGoCommentSonItemAdapter = new GoCommentSonItemAdapter(mcontent);
                mGoCommentSonItemAdapter.setData(fillEvalData.getData());
                viewHoulder.listview_s.setAdapter(mGoCommentSonItemAdapter);
                ListViewSetParamsUtil.setParams(viewHoulder.listview_s);
                break;
            case 2:
                // Creating it only once keeps the same adapter and its data for every type-2 bind.
                if (goLastHoAdp == null) {
                    goLastHoAdp = new GoLastHoAdp(mcontent);
                    goLastHoAdp.setData(commentData);
                }
                // Registering goLastHoAdp as the listener means items later passed to setFs are
                // forwarded to it.
                setOnCLicklist(goLastHoAdp);
                viewHoulder2.host_back_listview.setAdapter(goLastHoAdp);
                ListViewSetParamsUtil.setParams(viewHoulder2.host_back_listview);
                // The callback is replaced on every bind, and each version uses the current
                // commenttip.
                goLastHoAdp.setOnlcik(new GoLastHoAdp.onClickBack() {
                    @Override
                    public void onClickBack(int positons) {
                        // ps stores the clicked index; the matching entry of the comment list is
                        // sent.
                        ps = positons;
                        Bundle bundle = new Bundle();
                        // The entry at the tapped index is put in the bundle under "sellist". It
                        // is cast to Serializable, so the entries must be serializable.
                        bundle.putSerializable("sellist", (Serializable) goLastHoAdp.getItem(ps));
                        bundle.putString("commenttip", commenttip);
                        // Request code 10 is passed along with the bundle when MainActivitysss is
                        // started.
                        NewIntentUtil.haveResultNewActivity(mcontent, MainActivitysss.class, 10, bundle);
                    }
                });
                break;

            default:
                break;
        }

        return convertView;
    }


    public void setOnCLicklist(onCLicklist ck) {
        this.onCLicklist = ck;
    }

    public interface onCLicklist {
        /**
         * Receives the item given to setFs, with its position already set to the last tapped
         * index.
         */
        void onClicks(FillEvalDataItem s);
    }

    class ViewHoulder {
        TextView title_comment, num_number;
        ListView listview_s;
        ScrolGridView grid_record;
    }

    /**
     * Holds the views of the final comment page. getView uses only the list view from it.
     */
    class ViewHoulder2 {

        ListView host_back_listview;
        TextView title_comment_together, num_number_together;
    }


}

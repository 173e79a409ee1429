/*
 * convert casts each item by its view type: type 0 to ChildBean, 1 to PicListBean and 2 to
 * RecordTopBean. The participant and report-receiver lists are not items but adapter state, set
 * through setPersonData and setReportPersonList. Each setter calls notifyDataSetChanged, so a type
 * 2 row already on screen is bound again with the new names. Pictures and files are shown through
 * nested adapters built anew on each bind.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.PersonBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.PicListBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.RecordTopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The upper part of a work review record: its label-value lines (type 0), its pictures (type 1)
 * and the attachments with the participants and report receivers (type 2).
 */
public class ReplayRecordAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Starts empty, so a type 2 row bound before any setter call shows no names instead of
     * failing.
     */
    private List<PersonBean> persons = new ArrayList<>();
    private List<PersonBean> reportPersons = new ArrayList<>();

    public ReplayRecordAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.view_charge_publish_cell);
        addItemType(1, R.layout.teach_item_replay_pics);
        addItemType(2, R.layout.teach_item_replay_top);
    }

    public void setPersonData(List<PersonBean> persons) {
        // Null becomes an empty list, so names() never gets null; a non-null list is stored as
        // given.
        this.persons = persons == null ? new ArrayList<PersonBean>() : persons;
        notifyDataSetChanged();
    }

    public void setReportPersonList(List<PersonBean> reportPersons) {
        this.reportPersons = reportPersons == null ? new ArrayList<PersonBean>() : reportPersons;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                ChildBean child = (ChildBean) item;
                // sp fills the left cell and st the right one.
                helper.setText(R.id.tv_left, child.sp).setText(R.id.tv_right, child.st);
                break;
            case 1:
                RecyclerView rvPic = helper.getView(R.id.rv_pic);
                rvPic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                List<String> pics = ((PicListBean) item).picList;
                rvPic.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_show_pic,
                        pics == null ? new ArrayList<String>() : pics) {
                    @Override
                    protected void convert(BaseViewHolder holder, String url) {
                        ImageLoadUtils.load(mContext, holder.getView(R.id.img), url, R.mipmap.img_head_defaut);
                    }
                });
                break;
            case 2:
                RecordTopBean top = (RecordTopBean) item;
                RecyclerView rvFiles = helper.getView(R.id.file_recycler);
                rvFiles.setLayoutManager(new LinearLayoutManager(mContext));
                // A null files list gives an empty attachment list.
                rvFiles.setAdapter(new ReplayFileAdp(mContext, top.files == null ? new ArrayList<com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.FilesBean>() : top.files));
                // Both name lines read the adapter's current lists, not the bound item.
                helper.setText(R.id.tv_persons, names(persons));
                helper.setText(R.id.tv_report_persons, names(reportPersons));
                break;
            default:
                break;
        }
    }

    /** The names joined with "、", e.g. "王一、李二". */
    private static String names(List<PersonBean> list) {
        StringBuilder sb = new StringBuilder();
        for (PersonBean person : list) {
            // The separator goes before every name except the first, so an empty list gives an
            // empty string and one name stands alone.
            if (sb.length() > 0) sb.append("、");
            sb.append(person.username);
        }
        return sb.toString();
    }
}

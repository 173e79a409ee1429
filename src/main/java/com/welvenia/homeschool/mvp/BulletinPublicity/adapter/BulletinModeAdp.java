/*
 * Binds a list of bulletin layout entries of four kinds, each to a row layout and to a picture
 * view that fills that row's image list. convert dispatches on the row's view type to one setter
 * per kind. Each setter builds a fresh picture view and stores it in a per-kind field, so each
 * field refers to the row of that kind bound most recently. Callers then reach those stored views
 * by a zero-based index, 0 to 3 for kinds 1 to 4, to open a picture selector and to hand back the
 * chosen pictures.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Interface.MyTextChange;
import com.welvenia.basic.Utils.ScrollHorizontalListView;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.Mode1;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.Mode2;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.Mode3;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.Mode4;
import com.welvenia.homeschool.mvp.BulletinPublicity.weight.Mode1PicView;
import com.welvenia.homeschool.mvp.BulletinPublicity.weight.Mode2PicView;
import com.welvenia.homeschool.mvp.BulletinPublicity.weight.Mode3PicView;
import com.welvenia.homeschool.mvp.BulletinPublicity.weight.Mode4PicView;

import java.util.ArrayList;
import java.util.List;

public class BulletinModeAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
{
    /**
     * View-type codes. Each entity's item type must return one of these so convert can cast it to
     * the matching Mode class.
     */
    public final static int TYPE_MODE1 = 201;
    public final static int TYPE_MODE2 = 202;
    public final static int TYPE_MODE3 = 203;
    public final static int TYPE_MODE4 = 204;
    
    
    /**
     * Each field holds the picture view built by the latest bind of its kind and stays null until
     * a row of that kind has been bound.
     */
    private Mode1PicView mPicView_1;
    private Mode2PicView mPicView_2;
    private Mode3PicView mPicView_3;
    private Mode4PicView mPicView_4;

    private Context ctx;

    private int selPosition = 0;

    /**
     * Kind 1 gets its own layout, while kinds 2, 3 and 4 share one layout whose imgListLL view is
     * read as a RecyclerView; kind 1 reads its imgListLL as a ScrollHorizontalListView.
     */
    public BulletinModeAdp(Context ctx, List<MultiItemEntity> data)
    {
        super(data);
        this.ctx = ctx;
        addItemType(TYPE_MODE1, R.layout.lv_bull_mode_1);
        addItemType(TYPE_MODE2, R.layout.lv_bull_mode_2);
        addItemType(TYPE_MODE3, R.layout.lv_bull_mode_2);
        addItemType(TYPE_MODE4, R.layout.lv_bull_mode_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item)
    {
        switch (helper.getItemViewType()) {
            case TYPE_MODE1:
                setMode1(helper, (Mode1) item);
                break;
            case TYPE_MODE2:
                setMode2(helper, (Mode2) item);
                break;
            case TYPE_MODE3:
                setMode3(helper, (Mode3) item);
                break;
            case TYPE_MODE4:
                setMode4(helper, (Mode4) item);
                break;
        }
    }

    private void setMode1(BaseViewHolder helper, Mode1 item)
    {
        // Stores a one-based position on the entry, so the first row gets 1.
        item.setPosition(helper.getAdapterPosition() + 1);
        ScrollHorizontalListView imgListView = helper.getView(R.id.imgListLL);
        EditText detailEdit = helper.getView(R.id.etDetail);

        mPicView_1 = new Mode1PicView(ctx, imgListView, 1001, 1002);
        mPicView_1.setImgeList(item.getPicList());
        detailEdit.setText(item.getContent());
        // Every text change is reported through changeStr, which writes it back into the data
        // entry.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(ctx, detailEdit, 5000, true, new MyTextChange()
        {
            @Override
            public void changeStr(String str)
            {
                // The entry is fetched by the holder's adapter position at the moment of the edit,
                // not the item captured at bind time, so the text lands in whichever entry the row
                // shows now. An empty or null string is stored as an empty string.
                Mode1 item = (Mode1) getItem(helper.getAdapterPosition());
                if (!TextUtils.isEmpty(str)) {
                    item.setContent(str);
                } else {
                    item.setContent("");
                }
            }
        });
    }

    public Mode1PicView getmPicView_1()
    {
        return mPicView_1;
    }

    private void setMode2(BaseViewHolder helper, Mode2 item)
    {
        RecyclerView rvList = helper.getView(R.id.imgListLL);
        mPicView_2 = new Mode2PicView(ctx, rvList, 1001, 1002);
        mPicView_2.setImgeList(item.getPicList());
    }

    public Mode2PicView getmPicView_2()
    {
        return mPicView_2;
    }

    private void setMode3(BaseViewHolder helper, Mode3 item)
    {
        RecyclerView rvList = helper.getView(R.id.imgListLL);
        mPicView_3 = new Mode3PicView(ctx, rvList, 1001, 1002);
        // Content entries take precedence over the plain picture list; getPicList is shown only
        // when isListNull judges getModeContents to be null or empty.
        if (!ToolsUtil.isListNull(item.getModeContents())) {
            mPicView_3.setImageList(item.getModeContents());
        } else {
            mPicView_3.setImgeList(item.getPicList());
        }
    }

    public Mode3PicView getmPicView_3()
    {
        return mPicView_3;
    }

    private void setMode4(BaseViewHolder helper, Mode4 item)
    {
        RecyclerView rvList = helper.getView(R.id.imgListLL);
        mPicView_4 = new Mode4PicView(ctx, rvList, 1001, 1002);
        if (!ToolsUtil.isListNull(item.getModeContents())) {
            mPicView_4.setImageList(item.getModeContents());
        } else {
            mPicView_4.setImgeList(item.getPicList());
        }
    }

    public Mode4PicView getmPicView_4()
    {
        return mPicView_4;
    }
    
    /**
     * Indexes 0 to 3 select kinds 1 to 4, and any other index returns null. The matching row must
     * already have been bound, or its field is still null.
     */
    public PictureSelectorView getPictureSelectorView(int pos)
    {
        if (pos == 0) return mPicView_1.getPictureSelectorView();
        else if (pos == 1) return mPicView_2.getPictureSelectorView();
        else if (pos == 2) return mPicView_3.getPictureSelectorView();
        else if (pos == 3) return mPicView_4.getPictureSelectorView();
        return null;
    }
    
    /**
     * Uses the same 0 to 3 mapping as getPictureSelectorView and ignores other positions. Each
     * picture view receives itself as the first argument.
     */
    public void setSelectPicResult(int position, ArrayList<String> selList)
    {
        switch (position) {
            case 0:
                mPicView_1.setSelectPicResult(mPicView_1, selList);
                break;
            case 1:
                mPicView_2.setSelectPicResult(mPicView_2, selList);
                break;
            case 2:
                mPicView_3.setSelectPicResult(mPicView_3, selList);
                break;
            case 3:
                mPicView_4.setSelectPicResult(mPicView_4, selList);
                break;
        }
    }
}

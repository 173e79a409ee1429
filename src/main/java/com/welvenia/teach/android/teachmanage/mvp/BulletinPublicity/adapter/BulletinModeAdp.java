/*
 * Shows the four bulletin templates as rows of one multi-type list. convert picks the row's
 * template by view type, casts the item to the matching bean and hands it to that template's
 * setter. Each setter builds a fresh picture view over the row's list and keeps it in a field,
 * replacing the last one built for that template. getPictureSelectorView and setSelectPicResult
 * reach those fields by index 0 to 3, so they assume row n holds template n+1 and that the row has
 * been bound at least once. Template 1 also copies what the user types back into its bean.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Mode1;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Mode2;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Mode3;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Mode4;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.weight.Mode1PicView;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.weight.Mode2PicView;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.weight.Mode3PicView;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.weight.Mode4PicView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 公告模板选择
 *
 */
public class BulletinModeAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * View type ids registered with addItemType and matched in convert. A row whose type is none
     * of these four falls through the switch in convert unbound.
     */
    public final static int TYPE_MODE1 = 201;
    public final static int TYPE_MODE2 = 202;
    public final static int TYPE_MODE3 = 203;
    public final static int TYPE_MODE4 = 204;

    private int selPosition = 0;
    private Context ctx;

    private Mode1PicView mPicView_1;//模板1

    private Mode2PicView mPicView_2;//模板2

    private Mode3PicView mPicView_3;//模板3

    private Mode4PicView mPicView_4;//模板4

    public BulletinModeAdp(Context ctx, List<MultiItemEntity> data) {
        super(data);
        this.ctx = ctx;
        // Templates 2, 3 and 4 share one layout, so each of their rows has imgListLL as a
        // RecyclerView. Template 1's layout has a ScrollHorizontalListView under that id instead.
        addItemType(TYPE_MODE1, R.layout.lv_bull_mode_1);
        addItemType(TYPE_MODE2, R.layout.lv_bull_mode_2);
        addItemType(TYPE_MODE3, R.layout.lv_bull_mode_2);
        addItemType(TYPE_MODE4, R.layout.lv_bull_mode_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The row's view type comes from the item, so each cast below holds only if a bean
        // reporting TYPE_MODEn is really a Moden.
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

    private void setMode1(BaseViewHolder helper, Mode1 mode){
        // Records a one-based row number on the bean, so the first row stores 1.
        mode.setPosition(helper.getAdapterPosition()+1);

        ScrollHorizontalListView listView = (ScrollHorizontalListView)helper.getView(R.id.imgListLL);
        EditText detailEdit = (EditText)helper.getView(R.id.etDetail);

        // A new picture view is made on every bind and becomes the one the position-based methods
        // below use. The same two number arguments go to all four picture views.
        mPicView_1 = new Mode1PicView(ctx,listView, 1001,1002);
        mPicView_1.setImgeList(mode.getPicList());

        // The text is filled in before the change listener is attached, so this initial fill does
        // not go through the callback added next.
        detailEdit.setText(mode.getContent());
        // Caps the field at 5000 characters and mirrors every change into the bean.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(ctx, detailEdit, 5000, true, new MyTextChange() {
            @Override
            public void changeStr(String str) {
                // Looks up the item by the row's current adapter position rather than the captured
                // bean, so the edit lands on whatever item the row shows now. An empty or null
                // string is stored as "".
                Mode1 mode1 = (Mode1) getItem(helper.getAdapterPosition());
                if(!TextUtils.isEmpty(str)){
                    mode1.setContent(str);
                }else{
                    mode1.setContent("");
                }
            }
        });

    }

    public Mode1PicView getmPicView_1() {
        return mPicView_1;
    }

    private void setMode2(BaseViewHolder helper, Mode2 mode){
        RecyclerView listView = (RecyclerView)helper.getView(R.id.imgListLL);
        mPicView_2 = new Mode2PicView(ctx,listView, 1001,1002);
        mPicView_2.setImgeList(mode.getPicList());

    }

    public Mode2PicView getmPicView_2() {
        return mPicView_2;
    }

    private void setMode3(BaseViewHolder helper, Mode3 mode){
        RecyclerView listView = (RecyclerView)helper.getView(R.id.imgListLL);
        mPicView_3 = new Mode3PicView(ctx,listView, 1001,1002);

        // Uses the template's content entries when ToolsUtil does not flag them as an empty list.
        // Otherwise it falls back to the plain picture list.
        if(!ToolsUtil.isListNull(mode.getModeContents())){
            mPicView_3.setImageList(mode.getModeContents());
        }else {
            mPicView_3.setImgeList(mode.getPicList());
        }

    }

    public Mode3PicView getmPicView_3() {
        return mPicView_3;
    }

    private void setMode4(BaseViewHolder helper, Mode4 mode){
        RecyclerView listView = (RecyclerView)helper.getView(R.id.imgListLL);
        mPicView_4 = new Mode4PicView(ctx,listView, 1001,1002);

        // Same choice as template 3: content entries when present, picture list otherwise.
        if(!ToolsUtil.isListNull(mode.getModeContents())){
            mPicView_4.setImageList(mode.getModeContents());
        }else {
            mPicView_4.setImgeList(mode.getPicList());
        }

    }

    public Mode4PicView getmPicView_4() {
        return mPicView_4;
    }

    /**
     * Index 0 to 3 selects template 1 to 4. Any other index returns null.
     */
    public PictureSelectorView getPictureSelectorView(int position){
        PictureSelectorView pictureSelectorView = null;
        if(position == 0){
            pictureSelectorView = mPicView_1.getPictureSelectorView();

        }else if(position == 1){
            pictureSelectorView = mPicView_2.getPictureSelectorView();

        }else if(position == 2){
            pictureSelectorView = mPicView_3.getPictureSelectorView();

        }else if(position == 3){
            pictureSelectorView = mPicView_4.getPictureSelectorView();
        }

        return pictureSelectorView;
    }

    /**
     * Passes the picture view as both receiver and first argument. Indexes outside 0 to 3 do
     * nothing.
     */
    public void setSelectPicResult(int position, ArrayList<String> filePathS){
        switch (position){
            case 0:
                mPicView_1.setSelectPicResult(mPicView_1,filePathS);
                break;

            case 1:
                mPicView_2.setSelectPicResult(mPicView_2,filePathS);
                break;

            case 2:
                mPicView_3.setSelectPicResult(mPicView_3,filePathS);
                break;

            case 3:
                mPicView_4.setSelectPicResult(mPicView_4,filePathS);
                break;
        }
    }
}

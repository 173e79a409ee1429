/*
 * Shows a bulletin's content in one of four picture modes. Mode 1 has its own layout and modes 2
 * to 4 share one layout. Each bind builds a new picture helper for that mode and keeps it in a
 * field, and mode 1 also writes edits from its text box back to its item. The host routes the
 * camera launch, the camera result and the gallery result through the three methods at the end,
 * choosing a mode by index 0 to 3. Those methods act on the helper from the latest bind, so the
 * matching mode must have been bound before they are called.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Interface.MyTextChange;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.Mode1;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.Mode2;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.Mode3;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.Mode4;
import com.dalsarex.welvenia.UI.BulletinPublicity.weight.Mode1PicView;
import com.dalsarex.welvenia.UI.BulletinPublicity.weight.Mode2PicView;
import com.dalsarex.welvenia.UI.BulletinPublicity.weight.Mode3PicView;
import com.dalsarex.welvenia.UI.BulletinPublicity.weight.Mode4PicView;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

public class BulletinModeAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * BaseMultiItemQuickAdapter picks a layout by the value each item returns from getItemType, so
     * the beans must return these exact codes.
     */
    public static final int TYPE_MODE1 = 201;
    public static final int TYPE_MODE2 = 202;
    public static final int TYPE_MODE3 = 203;
    public static final int TYPE_MODE4 = 204;

    private Context ctx;
    private int selPosition = 0;

    /**
     * Each helper field holds only the helper built in the latest bind of its mode. A rebind
     * replaces it, and the getters and the routing methods below act on that latest one.
     */
    private Mode1PicView mPicView_1;
    private Mode2PicView mPicView_2;


    private Mode3PicView mPicView_3;
    private Mode4PicView mPicView_4;

    public BulletinModeAdp(Context ctx, List<MultiItemEntity> data) {
        super(data);
        this.ctx = ctx;
        // Modes 3 and 4 reuse the mode 2 layout, so setMode2, setMode3 and setMode4 all look up
        // imgListLL as a RecyclerView. In the mode 1 layout the same id holds a
        // ScrollHorizontalListView.
        addItemType(TYPE_MODE1, R.layout.lv_bull_mode_1);
        addItemType(TYPE_MODE2, R.layout.lv_bull_mode_2);
        addItemType(TYPE_MODE3, R.layout.lv_bull_mode_2);
        addItemType(TYPE_MODE4, R.layout.lv_bull_mode_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the item's own type code, so each cast below matches the bean
        // class registered for that code.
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

            default:
                break;
        }
    }

    private void setMode1(BaseViewHolder helper, Mode1 item) {

        // Stores a 1-based position, so an item bound at adapter position 0 gets 1.
        item.setPosition(helper.getAdapterPosition()+1);
        ScrollHorizontalListView imgListLL = helper.getView(R.id.imgListLL);
        EditText etDetail = helper.getView(R.id.etDetail);
        mPicView_1 = new Mode1PicView(ctx, imgListLL, 1001, 1002);
        mPicView_1.setImgeList(item.getPicList());

        etDetail.setText(item.getContent());
        // Caps the text at 2000 characters. The callback re-reads the item at the holder's current
        // adapter position rather than using the captured item, so after recycling, edits go to
        // whichever Mode1 item the holder now shows.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(ctx, etDetail,2000,true,new MyTextChange() {
            @Override
            public void changeStr(String str) {
                final Mode1 newItem = (Mode1) getItem(helper.getAdapterPosition());
                // Null or empty input is stored as "" so the content is never left null by an
                // edit.
                if (TextUtils.isEmpty(str))
                    newItem.setContent("");
                else
                    newItem.setContent(str);
            }
        });

    }

    public Mode1PicView getmPicView_1() {
        return mPicView_1;
    }

    private void setMode2(BaseViewHolder helper, Mode2 item) {
        RecyclerView imgListLL = helper.getView(R.id.imgListLL);
        mPicView_2 = new Mode2PicView(ctx, imgListLL, 1001, 1002);
        mPicView_2.setImgeList(item.getPicList());

    }

    public Mode2PicView getmPicView_2() {
        return mPicView_2;
    }

    private void setMode3(BaseViewHolder helper, Mode3 item) {
        RecyclerView imgListLL = helper.getView(R.id.imgListLL);
        mPicView_3 = new Mode3PicView(ctx, imgListLL, 1001, 1002);
        mPicView_3.setImgeList(item.getPicList());
    }

    public Mode3PicView getmPicView_3() {
        return mPicView_3;
    }

    private void setMode4(BaseViewHolder helper, Mode4 item) {
        RecyclerView imgListLL = helper.getView(R.id.imgListLL);
        mPicView_4 = new Mode4PicView(ctx, imgListLL, 1001, 1002);
        mPicView_4.setImgeList(item.getPicList());
    }

    public Mode4PicView getmPicView_4() {
        return mPicView_4;
    }

    /**
     *  各种模式 设置选中 拍照图片
     */
    public void showCamera(int selPosition) {
        // Index 0 to 3 selects mode 1 to 4, and any other value does nothing. The camera is opened
        // with a URI that the chosen mode's helper supplies.
        switch (selPosition) {
            case 0:
                mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                break;
            case 1:
                mPicView_2.showCamera(mPicView_2.getUriFromSystemCamera());
                break;
            case 2:
                mPicView_3.showCamera(mPicView_3.getUriFromSystemCamera());
                break;
            case 3:
                mPicView_4.showCamera(mPicView_4.getUriFromSystemCamera());
                break;
        }
    }

    // 各种模式 相机返回数据处理
    public void setTakePicResult(int selPosition) {
        // Passes the context and the latest helper of the chosen mode to that mode's static result
        // handler. It uses the same index mapping as showCamera.
        switch (selPosition) {
            case 0:
                Mode1PicView.setTakePicResult(ctx, mPicView_1);
                break;
            case 1:
                Mode2PicView.setTakePicResult(ctx, mPicView_2);
                break;
            case 2:
                Mode3PicView.setTakePicResult(ctx, mPicView_3);
                break;
            case 3:
                Mode4PicView.setTakePicResult(ctx, mPicView_4);
                break;
        }
    }

    // 图库返回数据处理
    public void setSelectPicResult(int selPosition, ArrayList<String> bundPhotoList) {
        // Hands the gallery's path list to the chosen mode's static handler together with its
        // latest helper.
        switch (selPosition) {
            case 0:
                Mode1PicView.setSelectPicResult(ctx, mPicView_1, bundPhotoList);
                break;
            case 1:
                Mode2PicView.setSelectPicResult(ctx, mPicView_2, bundPhotoList);
                break;
            case 2:
                Mode3PicView.setSelectPicResult(ctx, mPicView_3, bundPhotoList);
                break;
            case 3:
                Mode4PicView.setSelectPicResult(ctx, mPicView_4, bundPhotoList);
                break;
        }
    }


}

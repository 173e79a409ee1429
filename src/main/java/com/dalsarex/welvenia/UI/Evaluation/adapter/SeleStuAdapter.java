/*
 * Backs a selection list made of a header row at position 0 and one row per StuMajorBean. Classes
 * (StuClassBean) and students (StuBean) live only inside each major's subItems; no layout is
 * registered for them, so they are not drawn by this adapter. A major's icon is full when its own
 * flag is set, half when any student beneath it is selected, and empty otherwise; the header
 * follows the same rule over all majors. updateLeve and updateAllItemsSelectedState push a flag
 * down through classes to students and then redraw the whole list. getSeleStuList walks the same
 * tree to collect the chosen students.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuClassBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuMajorBean;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

public class SeleStuAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_SELE_ALL = 3;

    /**
     * Buffer reused by every getSeleStuList call.
     */
    private List<StuBean> mSeleStuList;


    public SeleStuAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType( TYPE_SELE_ALL, R.layout.item_all_sele );
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Only majors and the header are bound, and each is cast to its bean class, so a row of
        // another class under these types throws ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                StuMajorBean stuProfessionalBean = (StuMajorBean) item;
                setUpLevelOne( helper, stuProfessionalBean );


                break;

            case TYPE_SELE_ALL:
                AllSeleTypeBean all = (AllSeleTypeBean) item;
                setUpHead( helper, all );
                break;
        }
    }

    private void setUpLevelOne(BaseViewHolder helper, StuMajorBean item) {
        helper.setText( R.id.tv_parent, item.getMn() );
        ImageView imageView = helper.getView( R.id.tubiao );
        // The expand arrow is hidden on every major row.
        imageView.setVisibility( View.GONE );
        helper.addOnClickListener( R.id.ll_level_01 );

        ImageView itemSele = helper.getView( R.id.imgAllSelParent_Level );
        // Worked example: a major whose flag is false but has one selected student in any of its
        // classes shows the half icon.
        if (item.getSelected()) {
            itemSele.setImageResource( R.mipmap.selected_icon_sele );
        } else {
            if (itemHaveSomeCheck( item )) {
                itemSele.setImageResource( R.mipmap.selected_icon_half );
            } else {
                itemSele.setImageResource( R.mipmap.selected_icon_un_sele_white );
            }
        }

        helper.addOnClickListener( R.id.imgAllSelParent_Level );

    }

    /**
     * Checks every student of every class under the major and returns at the first selected one. A
     * major with no classes or students yields false.
     */
    private boolean itemHaveSomeCheck(StuMajorBean item) {
        for (StuClassBean s : item.getSubItems() ) {
            for (StuBean stu : s.getSubItems() ) {
                if (stu.getSelected()) {
                    return true;
                }
            }
        }
        return false;
    }


    private void setUpHead(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText( R.id.tv_all_sele, item.getTitle() );
        ImageView seleAll = helper.getView( R.id.imgAllSelParent );

        if (item.getSelected()) {
            seleAll.setImageResource( R.mipmap.selected_icon_sele );
        } else {
            if (haveSomeSele()) {
                seleAll.setImageResource( R.mipmap.selected_icon_half );
            } else {
                seleAll.setImageResource( R.mipmap.selected_icon_un_sele_white );
            }
        }

        helper.addOnClickListener( R.id.imgAllSelParent );

    }

    /**
     * Same two-level scan across all majors in the data list. One selected student anywhere makes
     * an unselected header show half.
     */
    private boolean haveSomeSele() {
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity m : list) {
            if (m instanceof StuMajorBean) {
                StuMajorBean professionalBean = (StuMajorBean) m;
                for (StuClassBean s : professionalBean.getSubItems()) {
                    for (StuBean stu : s.getSubItems() ) {
                        if (stu.getSelected()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }



    /**
     * 二级列表更新
     * update level
     */
    public void updateLeve(StuMajorBean itemBean, int position, boolean selected) {

        // Sets the major, each of its classes and each of their students, so the subtree is
        // uniformly selected or cleared.
        itemBean.setSelected( selected );
        List<StuClassBean> levelBeanList = itemBean.getSubItems();
        for (StuClassBean l : levelBeanList) {
            l.setSelected( selected );
            List<StuBean> classBeanList = l.getSubItems();
            for (StuBean c : classBeanList ) {
                c.setSelected( selected );
            }
        }

        // The header is recomputed before the full redraw, so the header row is repainted in the
        // same pass.
        checkAllSele();


        notifyDataSetChanged();
    }


    private void checkAllSele() {

        // Starts true, so a list with no majors marks the header selected.
        boolean allSele = true;

        List<MultiItemEntity> list = getData();
        for (MultiItemEntity p : list) {
            if (!(p instanceof StuMajorBean)) {
                continue;
            }
            StuMajorBean professionalBean = (StuMajorBean) p;
            if (!(professionalBean.getSelected())) {
                allSele = false;
                break;
            }

        }

        // Assumes the header sits at index 0; another class there throws ClassCastException.
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
        allSeleTypeBean.setSelected( allSele );

    }

    /**
     * 实现全选逻辑: 更新所有数据项的选中状态
     *
     * @param selected 全选/全不选
     */
    public void updateAllItemsSelectedState(boolean selected) {
        List<MultiItemEntity> data = getData();

        for (MultiItemEntity m : data) {
            // The header and majors that implement ISelectable take the flag directly. The loop
            // below then covers classes and students, which are not rows in the data list.
            if (m instanceof ISelectable) {
                ISelectable selectable = (ISelectable) m;
                selectable.setSelected( selected );
            }

            if (m instanceof StuMajorBean) {
                StuMajorBean majorBean = (StuMajorBean) m;
                for (StuClassBean c : majorBean.getSubItems() ) {
                    c.setSelected( selected );
                    for (StuBean s : c.getSubItems() ) {
                        s.setSelected( selected );
                    }
                }
            }



        }


        // 由于我们修改了底层数据的选中状态，所以需要刷新数据项的视图
        notifyDataSetChanged();

    }



    public List<StuBean> getSeleStuList() {
        // The same list instance is returned on every call and cleared first, so a list obtained
        // earlier changes when this is called again.
        if (mSeleStuList == null) {
            mSeleStuList = new ArrayList<>();
        } else {
            mSeleStuList.clear();
        }


        List<MultiItemEntity> mList = getData();
        // The result follows data order, then class order within a major, then student order
        // within a class.
        for (MultiItemEntity m : mList) {

            if (m instanceof StuMajorBean) {
                StuMajorBean stuMajorBean = (StuMajorBean) m;

                List<StuClassBean> mClassList = stuMajorBean.getSubItems();

                for (StuClassBean c : mClassList ) {
                    List<StuBean> mStuList = c.getSubItems();

                    for (StuBean s : mStuList ) {
                        if (s.getSelected()) {
                            mSeleStuList.add(s);
                        }
                    }
                }
            }
        }

        return mSeleStuList;

    }
}

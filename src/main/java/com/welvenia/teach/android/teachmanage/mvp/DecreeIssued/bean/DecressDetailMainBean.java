/*
 * Carries the head values of a decree detail as one item of a multi-type list. getItemType always
 * returns DecressDetailsAdp.DECRESS_DETAIL_TOP, so an adapter that picks layouts by item type
 * gives this item the top layout whatever its fields hold.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecressDetailsAdp;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;
import java.io.Serializable;
import java.util.List;

/** The head row of the decree detail list. */
public class DecressDetailMainBean implements Serializable, MultiItemEntity {
    private String title;
    private String tip;
    /**
     * Only stored and returned; getItemType does not read it, so it never changes the layout.
     */
    private int type;
    private boolean finish;
    private int state;
    private List<String> imgs;
    private List<ChildsBean> childs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }

    /**
     * As the only constructor, it removes the implicit no-argument one, so code must build an
     * instance with all seven values. The lists are stored as given, so later changes to the
     * caller's list show here.
     */
    public DecressDetailMainBean(String title, String tip, int type, boolean finish, int state, List<String> imgs, List<ChildsBean> childs) {
        this.title = title;
        this.tip = tip;
        this.type = type;
        this.finish = finish;
        this.state = state;
        this.imgs = imgs;
        this.childs = childs;
    }

    @Override
    public int getItemType() {
        return DecressDetailsAdp.DECRESS_DETAIL_TOP;
    }
}

package com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

/**
 * One step of a repair's handling record: who (img, name), when (timeStr), what (title), its
 * label/value lines and pictures; type picks the row level (1-3) in the detail list.
 */
public class RepairItemDetail implements MultiItemEntity, Serializable {
    private int type;
    private String img;
    private String name;
    private String timeStr;
    private String title;
    private List<SpstBean> childs;
    private List<Filebean> imgs;

    public int getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return title;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public List<Filebean> getImgs() {
        return imgs;
    }

    @Override
    public int getItemType() {
        return type;
    }
}

package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import java.io.Serializable;

public class CommentResult implements Serializable {
    private BulletinReadData data;

    public BulletinReadData getData() {
        return data;
    }

    public void setData(BulletinReadData data) {
        this.data = data;
    }
}

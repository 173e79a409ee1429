/*
 * Wraps one list item that can carry a PaymentRecordsBean, a TrackRecordsBean, or both, plus an
 * itemType int and a display flag. Nothing ties itemType to which bean is set, so callers must set
 * them consistently.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;

public class PaymentDetailMultiTypeBean  implements Serializable {
    /**
     * Defaults to 0 when unset.
     */
    private int itemType;
    private PaymentRecordsBean mRecordsBean;
    private TrackRecordsBean mTrackRecordsBean;
    /**
     * Defaults to 0, a value the flag's comment does not list.
     */
    private int mDisplay; /*老师和家长标识 1:老师 2,家长*/

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public PaymentRecordsBean getRecordsBean() {
        return mRecordsBean;
    }

    public void setRecordsBean(PaymentRecordsBean recordsBean) {
        mRecordsBean = recordsBean;
    }

    public TrackRecordsBean getTrackRecordsBean() {
        return mTrackRecordsBean;
    }

    public void setTrackRecordsBean(TrackRecordsBean trackRecordsBean) {
        mTrackRecordsBean = trackRecordsBean;
    }

    public int getDisplay() {
        return mDisplay;
    }

    public void setDisplay(int display) {
        mDisplay = display;
    }
}

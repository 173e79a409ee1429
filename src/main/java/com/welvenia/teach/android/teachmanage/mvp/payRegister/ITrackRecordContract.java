/*
 * Pairs a presenter that loads track records in pages by id, deletes one by id, or adds one from a
 * SubmitAddTrackRecordsBean with a view that gets the list, or a message for each change.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitAddTrackRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TrackRecordsBean;

import java.util.List;

public interface ITrackRecordContract {

    interface Presenter extends BaseContract.BasePresenter<View>{

        void getTracks(String id, int page, int size);

        void deleteTrack(String id);

        void addTrack(SubmitAddTrackRecordsBean mSubmitAddTrackRecordsBean);

    }

    interface View extends BaseContract.BaseView{

        void getTracksCallBack(List<TrackRecordsBean> list);

        void deleteTrackCallBack(String msg);

        void addTrackCallBack(String msg);

    }
}

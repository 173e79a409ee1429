/*
 * Loads the details for a car return, submits the return, and uploads the chosen photos one at a
 * time. submitPic walks the media list using the shared upPicPosition counter and recurses from
 * each upload's success callback. It resets the counter when it finishes or fails, so the next
 * sequence starts at the first item. sortHashMap gives the view its picture selectors in ascending
 * key order. The detail and submit calls hide loading only after acting on the response.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.useCar.IReturnCarContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ReturnCarBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ReturnCarDetailBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReturnCarPresenter extends BasePresenter<IReturnCarContract.View> implements IReturnCarContract.Presenter {

    /**
     * Index of the next media to upload. It is shared across recursive submitPic calls, so only
     * one upload sequence should run at a time. It is reset to 0 on completion or failure.
     */
    private int upPicPosition = 0;

    @Override
    public void getReturnCarInfo(String transferId) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getReturnCarInfo(transferId)
                .compose(RxSchedulers.<BaseResponse<ReturnCarDetailBean>>observable())
                .compose(mView.<BaseResponse<ReturnCarDetailBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ReturnCarDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ReturnCarDetailBean> response) {
                        // Only status 200 updates the view; any other status shows the server
                        // message as a toast, and loading is hidden in both cases.
                        if (response.status == 200){
                            ReturnCarDetailBean bean = response.data;
                            mView.updateView(bean);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void submitReturnCar(ReturnCarBean bean) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .submitReturnCar(bean)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // submitSuccess is called only for status 200; otherwise the server
                        // message is shown as a toast.
                        if (response.status == 200){
                            mView.submitSuccess();
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Start with upPicPosition at 0. Each success appends one Code to codeList in media order.
     * Example with three medias: positions 0, 1 and 2 upload in turn, then the fourth call sees 3
     * > size-1 = 2, resets the counter and passes the three codes to uploadSuccCallback.
     */
    @Override
    public void submitPic(final List<LocalMedia> medias, final List<Code> codeList) {
        LocalMedia media;
        if (!ToolsUtil.isListNull(medias)) {
            if (upPicPosition <= medias.size() - 1) {
                media = medias.get(upPicPosition);
            } else {
                upPicPosition = 0;
                mView.uploadSuccCallback(codeList);
                return;
            }
        } else {
            // A null or empty list finishes at once and reports whatever codeList already holds.
            upPicPosition = 0;
            mView.uploadSuccCallback(codeList);
            return;
        }
        //获取用户所要操作的图片地址
        String upLoadPath;
        // Media that is cut but not compressed uses the crop path. Any compressed media uses the
        // compressed path, so a cut and compressed image uploads its compressed file. All other
        // media use the original path.
        if (media.isCut() && !media.isCompressed()) {//裁剪过
            upLoadPath = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {//压缩过或者裁剪同时压缩过,以最终压缩过图片为准
            upLoadPath = media.getCompressPath();
        } else {//原图
            upLoadPath = media.getPath();
        }
        String photoNameByUrl = ToolsUtil.getPhotoName(upLoadPath);

        //图片上传
        ToolsUtil.upLoadFileForBack(MyApp.getInstance().getContext(), photoNameByUrl, upLoadPath, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String response) {
                YLWLog.d(response);
                Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                // Codes are appended to the caller's own list, so the caller sees it grow as each
                // upload finishes.
                codeList.add(code);
                upPicPosition++;
                submitPic(medias, codeList);
            }

            @Override
            public void onFailure(String error) {
                YLWLog.d(error);
                // One failed upload stops the sequence. Codes already added stay in codeList, and
                // the counter is reset so a retry begins at the first media.
                upPicPosition = 0;
                mView.uploadFail();
            }
        });

    }

    /**
     * Returns a LinkedHashMap typed as HashMap, whose iteration order is ascending by key; for
     * example, keys 3, 1, 2 come back as 1, 2, 3. The input map is only read, not modified.
     */
    @Override
    public HashMap<Integer, PictureSelectorView> sortHashMap(Map<Integer, PictureSelectorView> mPictureViewMap) {
        // 得到map键值对集合
        Set<Map.Entry<Integer, PictureSelectorView>> entrySet = mPictureViewMap.entrySet();
        // 将键值对集合转换为列表
        List<Map.Entry<Integer, PictureSelectorView>> list = new ArrayList<Map.Entry<Integer, PictureSelectorView>>(entrySet);
        // 进行排序
        Collections.sort(list, new Comparator<Map.Entry<Integer, PictureSelectorView>>() {
            @Override
            public int compare(Map.Entry<Integer, PictureSelectorView> o1, Map.Entry<Integer, PictureSelectorView> o2) {
                // 比较的时候，按照key进行从小到达的排列
                return o1.getKey().intValue() - o2.getKey().intValue();
            }
        });
        // 将list转换成linkedhashmap
        LinkedHashMap<Integer, PictureSelectorView> linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry<Integer, PictureSelectorView> entry : list) {
            linkedHashMap.put(entry.getKey(), entry.getValue());
        }
        return linkedHashMap;
    }


}

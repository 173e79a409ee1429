/*
 * Fetches the full set of character-test images with a single request and gives the list to the
 * view only when the server reports status 200. The view receives no callback for any other status
 * or for a failure.
 */
package com.welvenia.homeschool.mvp.characterTest.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.characterTest.ChooseConformMeImgsContract;
import com.welvenia.homeschool.mvp.characterTest.bean.CharacterTestImgBean;

import java.util.List;

public class ChooseConformMeImgsPresenter extends BasePresenter<ChooseConformMeImgsContract.View> implements ChooseConformMeImgsContract.Presenter {

    @Override
    public void getCharacterTestAllImgs() {
        XRetrofit.create(MyApiService.class)
                .getCharacterTestAllImgs()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CharacterTestImgBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<CharacterTestImgBean>> response) {
                        // A response with any status other than 200 is dropped silently, and no
                        // view method is called.
                        if (response.status == 200){
                            mView.getCharacterTestAllImgs(response.data);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}

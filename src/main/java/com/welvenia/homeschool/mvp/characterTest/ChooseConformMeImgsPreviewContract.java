/*
 * Declares an MVP pair for submitting a CharacterTestSubmitInfo: the presenter's
 * submitCharacterTestInfo takes the info, and the view's success callback carries no data.
 */
package com.welvenia.homeschool.mvp.characterTest;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.characterTest.bean.CharacterTestSubmitInfo;

public interface ChooseConformMeImgsPreviewContract {

    interface View extends BaseContract.BaseView { void submitCharacterTestInfoSuccess(); }

    interface Presenter extends BaseContract.BasePresenter<ChooseConformMeImgsPreviewContract.View> { void submitCharacterTestInfo(CharacterTestSubmitInfo info); }
}

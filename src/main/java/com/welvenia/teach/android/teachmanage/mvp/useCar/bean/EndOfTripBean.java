package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;

public class EndOfTripBean implements Serializable {

}

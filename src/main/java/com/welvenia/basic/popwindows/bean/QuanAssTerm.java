package com.welvenia.basic.popwindows.bean;

import java.io.Serializable;

/**
 * A term (semester) of the quantified assessment, as handed to MultipleTimeSwitchFrag.setTermData.
 */
public class QuanAssTerm implements Serializable {
}

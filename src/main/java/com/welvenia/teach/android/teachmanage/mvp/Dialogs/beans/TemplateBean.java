/*
 * Empty serializable type with no fields or methods of its own.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs.beans;

import java.io.Serializable;

public class TemplateBean implements Serializable {

}

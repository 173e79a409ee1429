/*
 * Empty serializable type with no fields or methods of its own.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import java.io.Serializable;

public class PublishAwardPunishmentHonor implements Serializable {

}

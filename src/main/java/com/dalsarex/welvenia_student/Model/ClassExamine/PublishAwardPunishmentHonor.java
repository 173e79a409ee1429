/*
 * Has no members: it is only a Serializable type with an implicit no-argument constructor.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class PublishAwardPunishmentHonor implements Serializable {

}

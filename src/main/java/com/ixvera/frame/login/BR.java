/*
 * Holds integer ids for named bindable properties. _all is 0, and the other 29 names take the ids
 * 1 to 29 in alphabetical order, each one more than the last.
 */
package com.ixvera.frame.login;

public class BR {
  /**
   * This is the only id that DataBinderMapperImpl's convertBrIdToString turns back into a name.
   * The ids from 1 upward come back as null there.
   */
  public static final int _all = 0;

  public static final int achievement = 1;

  public static final int authenticationBean = 2;

  public static final int bean = 3;

  public static final int benefit = 4;

  public static final int city = 5;

  public static final int county = 6;

  public static final int defaultImage = 7;

  public static final int detailAddress = 8;

  public static final int enabled = 9;

  public static final int function = 10;

  public static final int idCard = 11;

  public static final int idCardFront = 12;

  public static final int idCardSide = 13;

  public static final int idNumber = 14;

  public static final int index = 15;

  public static final int isEditMode = 16;

  public static final int isFirst = 17;

  public static final int item = 18;

  public static final int message = 19;

  public static final int packageBean = 20;

  public static final int province = 21;

  public static final int ranking = 22;

  public static final int realMobile = 23;

  public static final int realName = 24;

  public static final int record = 25;

  public static final int sentence = 26;

  public static final int showEnterCourse = 27;

  public static final int task = 28;

  public static final int word = 29;
}

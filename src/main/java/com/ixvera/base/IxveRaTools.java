package com.ixvera.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixvera.base.common.BigDecimalUtils;
import com.ixvera.base.common.DateUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * @Description: 基础工具类
 */
public class IxveRaTools {

  private static Context context;

  public static Boolean isDebug = false;
  /**
   * Only the static members are meant to be used.
   */
  private IxveRaTools() {
    /* cannot be instantiated */
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  /**
   * 初始化工具类
   * @param context 上下文
   */
  public static void init(Context context, Boolean isDebug) {
    // Only the application context is kept, so this static field never holds an Activity alive.
    IxveRaTools.context = context.getApplicationContext();
    IxveRaTools.isDebug = isDebug;
  }


  /**
   * 获取ApplicationContext
   *
   * @return ApplicationContext
   */
  public static Context getContext() {
    if (context != null) {
      return context;
    }

    // Every resource helper that goes through getContext fails here until init has run, normally
    // from the Application.
    throw new NullPointerException("请在Application中初始化操作");
  }

  /**
   * 获取字符串资源
   *
   * @param resId 资源id
   * @return 字符串资源
   */
  public static String getString(@StringRes int resId) {
    return getContext().getResources().getString(resId);
  }

  /**
   * 获取字符串资源
   *
   * @param resId 资源id
   * @return 字符串资源
   */
  public static String getString(AppCompatActivity activity, @StringRes int resId) {
    return activity.getResources().getString(resId);
  }

  /**
   * 获取字符串资源
   *
   * @param resId 资源id
   * @return 字符串资源
   */
  public static String getString(Fragment fragment, @StringRes int resId) {
    return fragment.getResources().getString(resId);
  }

  /**
   * 获取Drawable资源
   *
   * @param resId 资源id
   * @return drawable资源
   */
  public static Drawable getDrawable(@DrawableRes int resId) {
    return getContext().getResources().getDrawable(resId);
  }

  /**
   * 获取Color资源
   * @param resId 资源id
   * @return color资源
   */
  public static int getColor(@ColorRes int resId) {
    return ContextCompat.getColor(context, resId);
  }

  /**
   * 显示toast
   *
   * @param message 文本
   */
  public static void showToast(String message) {
    ToastUtils.showLong(message);
  }

  /**
   * 获取手机屏幕宽度
   * @return 宽度
   */
  public static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  /**
   * 获取手机屏幕高度
   * @return 高度
   */
  public static int getScreenHeight(Context context) {
    WindowManager wm = (WindowManager) context
        .getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(dm);
    return dm.heightPixels;
  }

  /**
   * 判断当前系统api是否不低于指定版本
   * @return true 不低于，false 低于
   */
  public static boolean compareSDK(int sdk) {
    return Build.VERSION.SDK_INT >= sdk;
  }

  /**
   * 获取机型
   * @return model
   */
  public static String getSystemModel() {
    return Build.MODEL;
  }

  /**
   * 获取当前时间戳
   * @return 毫秒，类型为long
   */
  public static long getCurTimeLong() {
    return System.currentTimeMillis();
  }


  /**
   * 判断是否安装该APP
   * @param packageName 传完整的包名
   * @return true 已安装，false 未安装
   */
  public static boolean appIsInstalled(String packageName){
    return AppUtils.isAppInstalled(packageName);
  }

  /**
   * 复制文本到粘贴板
   * @param text 文本
   */
  public static void copyText(String text) {
    ClipboardUtils.copyText(text);
  }


  /**
   * @return 获取版本名称
   */
  public static String getPackageVersionName(){
    return AppUtils.getAppVersionName();
  }

  /**
   * @return 获取版本号
   */
  public static int getPackageVersionCode(){
    return AppUtils.getAppVersionCode();
  }

  /**
   * 为null或长度为0或"null"字符串 为true
   */
  public static boolean isStringEmpty(String str){
    // The literal text "null" counts as empty, as does the result of concatenating or
    // String.valueOf on a null reference.
    if("null".equals(str)){
      return true;
    }
    if(TextUtils.isEmpty(str)){
      return true;
    }
    return str == null;
  }

  /**
   * 获取状态栏高度
   * @return statusBarHeight
   */
  public static int getStatusBarHeight(Context context) {
    //获取状态栏高度的资源id
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    return context.getResources().getDimensionPixelSize(resourceId);
  }


  /**
   * 数字转万
   * @param num 数字
   * @return 字符串
   */
  public static String num2W(int num) {
    // 10000 itself stays "10000"; only larger values are divided, and the quotient's text is
    // whatever BigDecimalUtils.divide produces, followed by "w".
    if (num <= 10000) {
      return num + "";
    } else {
      String division = BigDecimalUtils.divide(num + "", "10000");
      return division+ "w";
    }
  }

  /**
   * 数字转千
   * @param num 数字
   * @return 字符串
   */
  public static String num2K(int num) {
    // 1000 itself stays "1000"; only larger values are divided and suffixed with "K".
    if (num <= 1000) {
      return num + "";
    } else {
      String division = BigDecimalUtils.divide(num + "", "1000");
      return division+ "K";
    }
  }

  /**
   * 数字转字符串保留N位小数（舍入规范:四舍五入）
   * @param str 要计算的字符串
   * @param N 小数位数
   * @return 保留的字符串
   */
  public static SpannableString num2Smart(String str, int N) {
    return BigDecimalUtils.to2DecimalSmart(str, N);
  }

  /**
   * 数字转字符串保留2位小数（舍入规范:四舍五入）
   * @param str 要计算的字符串
   * @return 保留2位的字符串
   */
  public static String num2(String str) {
    return BigDecimalUtils.to2Decimal(str);
  }

  /**
   * 数字转 BigDecimal
   * @param str 要计算的字符串
   * @return BigDecimal
   */
  public static BigDecimal num2Decimal(String str) {
    return BigDecimalUtils.getBigDecimal(str);
  }

  /**
   * 字符串转字符串进行金额格式化
   * @param value 要计算的字符串
   * @return 去掉末尾0的字符串
   */
  public static String formatMoney(String value) {
    // Null, empty or "null" yields "0". A value that cannot be parsed is returned unchanged. A
    // value parsed as 100.00 gives "100", not "1E+2", because of toPlainString; 12.500 gives
    // "12.5".
    if (IxveRaTools.isStringEmpty(value)){
      return "0";
    }
    try {
      return BigDecimalUtils.getBigDecimal(value).stripTrailingZeros().toPlainString();
    }catch (Exception e){
      return value;
    }
  }

  /**
   * 大小比较
   * @return number1 > number2 1
   * @return number1 = number2 0
   * @return number1 < number2 -1
   */
  public static int compare(String number1, String number2) {
    return BigDecimalUtils.compare(number1, number2);
  }


  /**
   * dip转px
   *
   * @param dipValue dip
   * @return px
   */
  public static int dip2px(float dipValue) {
    return SizeUtils.dp2px(dipValue);
  }


  /**
   * px转dip
   *
   * @param pxValue px
   * @return dip
   */
  public static float px2dip(float pxValue) {
    return SizeUtils.px2dp(pxValue);
  }


  /**
   * 判断输入密码格式是否正确
   * @param password 字符串
   * @return true 正确  false 错误
   */
  public static boolean isCheckPassword(String password) {
    // Requires at least one ASCII letter and one digit, with no length rule. The password must not
    // be null, because Pattern.matches does not accept null input.
    if ((hasUpLetter(password) || hasLowLetter(password)) && hasNum(password)) {
      return true;
    } else {
      return false;
    }
  }
  // 判断数字
  private static boolean hasNum(String content) {
    // "." does not match line terminators here, so input containing a newline fails all three
    // checks.
    return Pattern.matches(".*[0-9]+.*$", content);
  }
  // 判断大写字母
  private static boolean hasUpLetter(String content) {
    return Pattern.matches(".*[A-Z]+.*", content);
  }
  // 判断小写字母
  private static boolean hasLowLetter(String content) {
    return Pattern.matches(".*[a-z]+.*", content);
  }


  /**
   * 判断是否是邮箱
   */
  public static boolean isEmail(String s) {
    return RegexUtils.isEmail(s);
  }


  /**
   * 邮箱加密，@前多于3位时保留前2位，否则@前全部替换为****
   */
  public static String encryptionEmail(String email) {
    if (isStringEmpty(email)){
      return "";
    }
    // The input must contain '@'. Without it i is -1, and substring(-1) throws.
    int i = email.indexOf("@");
    String lastStr = "";
    if (i>3){
     lastStr = email.substring(0, 2) + "****" + email.substring(i);
    }else {
     lastStr = "****" + email.substring(i);
    }
    return lastStr;
  }


  /**
   * 手机号加密
   */
  public static String encryptionPhone(String phone) {
    if (isStringEmpty(phone)){
        return "";
    }
    // Lengths 6 and 7 keep 2 leading and 3 trailing characters, so "123456" becomes "12****456",
    // hiding only one digit. Five characters or fewer are returned unmasked.
    if (phone.length()>7){
      // 保留前3个和后4个数字，中间替换 13012345678   -----> 130****5678
      return phone.substring(0,3)+"****"+phone.substring(phone.length() - 4,phone.length());
    }else if (phone.length()>5){
      // 保留前2个和后3个数字，中间替换
      return phone.substring(0,2)+"****"+phone.substring(phone.length() - 3,phone.length());
    }else {
      return phone;
    }
  }

  /**打电话*/
  public static void callPhone(Context context,String phone) {
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    // NEW_TASK lets a non-Activity context such as the application context start the dialer.
    // ACTION_DIAL only opens the dialer and does not place the call.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**电话号码是否正确*/
  public static boolean phoneCheck(String phone) {
    return RegexUtils.isMobileExact(phone);
  }

  /**
   * 获取时间格式化日期
   * @param stampFormat 形如(yyyy-MM-dd/yyyy.MM.dd/yyyy/MM/dd)模式
   */
  public static String timeFormat(String time, String stampFormat) {
    return DateUtils.dateFormat(time, stampFormat);
  }

  /**
   * 发贴动态时间格式化
   * @param time 时间
   */
  public static String dateFormatDynamics(String time) {
    return DateUtils.dateFormatDynamics(time);
  }


}

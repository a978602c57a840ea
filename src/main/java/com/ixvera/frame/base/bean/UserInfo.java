/*
 * Carries the signed-in user's profile as Gson reads it and exposes it through BaseUserInfo, whose
 * methods forward to the plain getters and setters here. String fields stay as received. Most
 * getters replace null with "", the duration and balance getters use "0", and a few return the
 * field unchanged, so those can yield null. userSex turns the numeric gender into a
 * string-resource label. Extending BaseObservable makes the object usable with data binding, and
 * Serializable lets it be stored or passed whole.
 */
package com.ixvera.frame.base.bean;

import androidx.databinding.BaseObservable;

import com.ixvera.base.IxveRaTools;
import com.ixvera.frame.base.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo extends BaseObservable implements Serializable, BaseUserInfo {

    @SerializedName("background_image")
    private String background_image;



    /**
     * Fields whose SerializedName equals the field name map to the same key either way. The
     * explicit annotation makes no difference to parsing.
     */
    @SerializedName("user_duration")
    private String user_duration; // 剩余次数

    @SerializedName("trial_date")
    private String trial_date; // 试用会员到期时间

    @SerializedName("vip_last_time")
    private String vip_last_time; // 会员到期时间

    @SerializedName("scene_sentence_num")
    private String scene_sentence_num; // 场景  / 句  纯数字

    @SerializedName("checkin_day_num")
    private String checkin_day_num; // 累计签到日期  /天 纯数字

    @SerializedName("study_sentence_num")
    private String study_sentence_num; // 学习成句  / 句  纯数字

    @SerializedName("study_word_num")
    private String study_word_num; // 学习词汇  / 词  纯数字

    @SerializedName("user_money")
    private String user_money;  // 呱呱币

    @SerializedName("score")
    private String score; // 余额

    /**
     * These three flags hold "0" or "1" as text, not booleans. Callers compare strings, and their
     * getters can return null when the key was absent.
     */
    @SerializedName("is_cancel")
    private String is_cancel; // 是否注销 0-否 1-是

    @SerializedName("is_vip")
    private String is_vip; //  是否是vip 0-否 1-是

    @SerializedName("is_perfect_info")
    private String is_perfect_info; //  是否完善信息 0-否 1-是

    /**
     * Without SerializedName, these plain fields are matched by their exact Java names, for
     * example "phone", "user_token" and "userSign".
     */
    private String phone; // 手机号
    private String user_token; // user_token

    @SerializedName("birthday")
    private String birthday; // 生日
    private String userSign; // 个性签名

    /**
     * The int fields default to 0 when their key is missing from the JSON.
     */
    private int status; // 账号状态

    private int isSetPassword; // 是否设置密码
    private int isSetPayPassword; // 是否设置支付密码

    /**
     * Read from the JSON key "gender". userSex treats 1 and 2 as male and female, and 0 or any
     * other value as undisclosed.
     */
    @SerializedName("gender")
    private int sex; // 0:保密 1:男 2:女
    /**
     * Read from the key "id" and returned by userID.
     */
    @SerializedName("id")
    private String userId; // 用户ID
    @SerializedName("avatar")
    private String avatar; // 头像
    @SerializedName("account")
    private String account; // 账号
    private String name; // 姓名
    @SerializedName("nickname")
    private String nickname; // 昵称
    private String deptId; // 部门ID
    private String email; // 邮箱
    private String password; // 密码
    private String tenantId; // 租户ID
    private String saType; // 账号类型
    private boolean adminFlag; // 是否是管理员 (true:是)
    private String mobile; // 手机

    /**
     * Returns the raw field, so null is possible. The same holds for the scene count, check-in,
     * study, VIP expiry, cancel, VIP, profile, phone and user_token getters.
     */
    public String getBackground_image() {
        return background_image;
    }

    public String getScene_sentence_num() {
        return scene_sentence_num;
    }

    public void setScene_sentence_num(String scene_sentence_num) {
        this.scene_sentence_num = scene_sentence_num;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }


    /**
     * Matched from the key "_mobile". userPhone reads this field, while userPhone2 and
     * userSetPhone use mobile instead.
     */
    private String _mobile; // 手机

    public String get_mobile() {
        return _mobile == null ? "" : _mobile;
    }

    public void set_mobile(String _mobile) {
        this._mobile = _mobile;
    }

    public String getCheckin_day_num() {
        return checkin_day_num;
    }

    public void setCheckin_day_num(String checkin_day_num) {
        this.checkin_day_num = checkin_day_num;
    }

    public String getStudy_sentence_num() {
        return study_sentence_num;
    }

    public void setStudy_sentence_num(String study_sentence_num) {
        this.study_sentence_num = study_sentence_num;
    }

    public String getStudy_word_num() {
        return study_word_num;
    }

    public void setStudy_word_num(String study_word_num) {
        this.study_word_num = study_word_num;
    }

    /**
     * Returns "0" rather than "" when absent, so a numeric parse by the caller does not fail on a
     * missing value. getScore and getUser_money do the same.
     */
    public String getUser_duration() {
        return user_duration == null ? "0" : user_duration;
    }

    public void setUser_duration(String user_duration) {
        this.user_duration = user_duration;
    }

    public String getTrial_date() {
        return trial_date == null ? "" : trial_date;
    }

    public void setTrial_date(String trial_date) {
        this.trial_date = trial_date;
    }

    public String getVip_last_time() {
        return vip_last_time;
    }

    public void setVip_last_time(String vip_last_time) {
        this.vip_last_time = vip_last_time;
    }

    public String getScore() {
        return score == null ? "0" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUser_money() {
        return user_money == null ? "0" : user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }



    /**
     * The setter stores "" for null, but the getter returns the field as is, so a value never set
     * or absent from the JSON reaches callers as null.
     */
    public String getIs_cancel() {
        return is_cancel;
    }

    public void setIs_cancel(String is_cancel) {
        this.is_cancel = is_cancel == null ? "" : is_cancel;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip == null ? "" : is_vip;
    }

    public String getIs_perfect_info() {
        return is_perfect_info;
    }

    public void setIs_perfect_info(String is_perfect_info) {
        this.is_perfect_info = is_perfect_info == null ? "" : is_perfect_info;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Null is normalized here only when set through code; Gson writes the field directly.
     */
    public void setPhone(String phone) {
        this.phone = phone == null ? "" : phone;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token == null ? "" : user_token;
    }

    public String getUserSign() {
        return userSign == null ? "" : userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign == null ? "" : userSign;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday == null ? "" : birthday;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsSetPassword() {
        return isSetPassword;
    }

    public void setIsSetPassword(int isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public int getIsSetPayPassword() {
        return isSetPayPassword;
    }

    public void setIsSetPayPassword(int isSetPayPassword) {
        this.isSetPayPassword = isSetPayPassword;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account == null ? "" : account;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getDeptId() {
        return deptId == null ? "" : deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId == null ? "" : deptId;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public String getTenantId() {
        return tenantId == null ? "" : tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId == null ? "" : tenantId;
    }

    public String getSaType() {
        return saType == null ? "" : saType;
    }

    public void setSaType(String saType) {
        this.saType = saType == null ? "" : saType;
    }

    public boolean isAdminFlag() {
        return adminFlag;
    }

    public void setAdminFlag(boolean adminFlag) {
        this.adminFlag = adminFlag;
    }

    /**
     * The BaseUserInfo methods below forward to the getters and setters above. Their null handling
     * is that of the getter they call.
     */
    @Override
    public String userID() {
        return getUserId();
    }

    @Override
    public String userName() {
        // The display name is the nickname, not the name field. userSetName writes the same
        // nickname.
        return getNickname();
    }

    /**
     * Reads _mobile, while userSetPhone writes mobile. After userSetPhone, userPhone2 shows the
     * new value and userPhone does not.
     */
    @Override
    public String userPhone() {
        return get_mobile();
    }


    @Override
    public String userPhone2() {
        return getMobile();
    }

    @Override
    public String userShowID() {
        // The shown ID is the account field, not the JSON "id" returned by userID.
        return getAccount();
    }

    @Override
    public String userHeader() {
        return getAvatar();
    }

    @Override
    public String userBirthday() {
        return getBirthday();
    }

    @Override
    public String userSign() {
        return getUserSign();
    }

    /**
     * Maps gender to a string resource fetched through IxveRaTools.getString. For example, sex 2
     * gives the sex_woman text, and sex 0 or 7 gives sex_confidentiality.
     */
    @Override
    public String userSex() {
        switch (sex) {
            case 1:
                return IxveRaTools.getString(R.string.sex_man);
            case 2:
                return IxveRaTools.getString(R.string.sex_woman);
            default:
                return IxveRaTools.getString(R.string.sex_confidentiality);
        }
    }

    @Override
    public String userEmail() {
        return getEmail();
    }

    @Override
    public boolean userIsSetPayPassword() {//判断是否设置了支付密码
        return getIsSetPayPassword() == 1;
    }

    @Override
    public void userSetPayPassword(int password) {//设置当前用户是否设置了支付密码
        this.setIsSetPayPassword(password);
    }

    @Override
    public void userSetName(String name) {
        this.setNickname(name);
    }

    @Override
    public void userSetSign(String sign) {

    }

    @Override
    public void userSetSex(int sex) {
        this.setSex(sex);
    }

    /**
     * Writes mobile, which userPhone2 and getMobile read.
     */
    @Override
    public void userSetPhone(String phone) {
        this.setMobile(phone);
    }

    @Override
    public void userSetEmail(String email) {
        this.setEmail(email);
    }

    @Override
    public String userVIPLogo() {
        return null;
    }

    @Override
    public int userRole() {
        return 0;
    }
}

/*
 * Holds a version-update record from the server and answers its base type's update questions from
 * it. String getters turn null into an empty string, so every check built on them compares text
 * and never meets null. isUpdateVersion takes the server version from version_name, else from
 * version, reads the installed app's version name, and reports an update only when compareVersion
 * ranks the server value strictly higher. The remaining flags each test one field for an exact
 * code: is_force and is_take for "1", type and is_version for "2".
 */
package com.ixvera.frame.base.bean;

import com.blankj.utilcode.util.AppUtils;

import java.io.Serializable;
import java.util.List;

public class VersionUpdateBean extends BaseVersionBean implements Serializable {

    private String readme;
    private String version_name;
    private String version;
    private String type;// 1=增量升级 2=完全更新
    private String url;
    private String is_take;// 是否扫面开奖,
    private String is_force; //是否强制更新
    private String is_version;// 是否正版本
    private List<String> version_user;

    public String getIs_take() {
        return is_take == null ? "" : is_take;
    }

    public void setIs_take(String is_take) {
        this.is_take = is_take;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getReadme() {

        return readme == null ? "" : readme;
    }

    public void setReadme(String readme) {
        this.readme = readme;
    }

    public String getVersion_name() {
        return version_name == null ? "" : version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_force() {
        return is_force == null ? "" : is_force;
    }

    public void setIs_force(String is_force) {
        this.is_force = is_force;
    }

    public String getIs_version() {
        return is_version == null ? "" : is_version;
    }

    public void setIs_version(String is_version) {
        this.is_version = is_version;
    }

    /**
     * Unlike the string getters, this returns the list as stored, so it can be null.
     */
    public List<String> getVersion_user() {
        return version_user;
    }

    public void setVersion_user(List<String> version_user) {
        this.version_user = version_user;
    }

    @Override
    public String versionContent() {
        return getReadme();
    }

    /**
     * Returns false whenever either side is missing, and also when the server version is equal or
     * older.
     */
    @Override
    public boolean isUpdateVersion() {
        // 优先使用 version_name，如果没有则使用 version
        String serverVersion = getVersion_name();
        if (serverVersion == null || serverVersion.isEmpty()) {
            serverVersion = getVersion();
            if (serverVersion == null || serverVersion.isEmpty()) {
                return false;
            }
        }

        // 获取当前应用版本名称
        String currentVersion = AppUtils.getAppVersionName();
        if (currentVersion == null || currentVersion.isEmpty()) {
            return false;
        }

        // 比较版本号：如果服务器版本号大于当前版本号，返回 true
        int compareResult = compareVersion(serverVersion, currentVersion);
        // For server "1.3.0" and installed "1.2.9", the second part gives 3 > 2, compareVersion
        // returns 1 and the result is true.
        return compareResult > 0;
    }

    /**
     * 比较两个版本号的大小
     * @param version1 版本号1
     * @param version2 版本号2
     * @return 如果 version1 > version2 返回正数，如果 version1 < version2 返回负数，如果相等返回 0
     */
    private int compareVersion(String version1, String version2) {
        // Null on either side counts as equal, which means no update.
        if (version1 == null || version2 == null) {
            return 0;
        }

        // A parse failure drops to a plain string comparison of the stripped, trimmed text:
        // "1.2-beta" against "1.2" fails on "2-beta", and compareTo returns 5 because "1.2" is a
        // prefix, so the first counts as newer.
        try {
            // 移除版本号前面的 'v' 或 'V' 前缀（如果有）
            version1 = version1.replaceFirst("^[vV]", "").trim();
            version2 = version2.replaceFirst("^[vV]", "").trim();

            // 将版本号按点分割
            String[] parts1 = version1.split("\\.");
            // split drops trailing empty parts, so "1.2." reads as two parts, while an inner empty
            // part as in "1..2" fails parseInt and takes the fallback.
            String[] parts2 = version2.split("\\.");

            // 取较长数组的长度
            int maxLength = Math.max(parts1.length, parts2.length);

            for (int i = 0; i < maxLength; i++) {
                // A missing part counts as 0, so "1.2" equals "1.2.0", and numeric parsing ranks
                // "1.10" above "1.9".
                int num1 = 0;
                int num2 = 0;

                // 如果当前部分存在，解析数字
                if (i < parts1.length) {
                    num1 = Integer.parseInt(parts1[i]);
                }
                if (i < parts2.length) {
                    num2 = Integer.parseInt(parts2[i]);
                }

                // 比较当前版本号的数字部分
                if (num1 > num2) {
                    return 1;
                } else if (num1 < num2) {
                    return -1;
                }
            }

            // 所有部分都相等，版本号相等
            return 0;
        } catch (Exception e) {
            // 如果比较过程中出现异常（如包含非数字字符），使用字符串比较作为后备方案
            return version1.compareTo(version2);
        }
    }

    @Override
    public boolean isCompulsionVersion() {
        // A null field reads as "" here, so only the exact code "1" forces the update.
        return "1".equals(getIs_force());
    }

    @Override
    public String versionURL() {
        return getUrl();
    }

    /**
     * 是否开启扫面抽奖
     */
    public boolean isTake() {
        return "1".equals(getIs_take()) ? true : false;
    }

    /**
     * 是否是 完全更新
     */
    public boolean isFullUpdate() {
        return "2".equals(getType());
    }

    /**
     * 是否是 正式版 true 正式版 ，false 内测版
     */
    public boolean isReleaseVersion() {
        return "2".equals(getIs_version());
    }
}

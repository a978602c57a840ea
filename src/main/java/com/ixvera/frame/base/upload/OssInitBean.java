/*
 * Holds temporary OSS upload credentials and the upload target: key id, key secret and security
 * token, plus bucket, endpoint and region. Values are only read through getters, and nothing in
 * the class sets them.
 */
package com.ixvera.frame.base.upload;

/**
 * OSS 上传凭证（STS），上传前向后台获取
 */
public class OssInitBean {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String bucketName;
    private String endpoint;
    private String region;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getRegion() {
        return region;
    }
}

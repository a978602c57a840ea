package com.ixvera.frame.base.BaseRequest.bean;

/**
 * 发送验证码的返回数据，调用方只看请求是否成功，不读字段。
 */
public class CodeBean {
}

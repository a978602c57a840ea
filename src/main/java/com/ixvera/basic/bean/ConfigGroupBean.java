package com.ixvera.basic.bean;

/**
 * 配置项（按配置组和配置名查询）。
 */
public class ConfigGroupBean {
}

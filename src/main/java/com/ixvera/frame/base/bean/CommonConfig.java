package com.ixvera.frame.base.bean;

/**
 * 公共配置
 */
public class CommonConfig {
    /**
     * 分页列表每页条数
     */
    public static final int PAGE_SIZE = 10;
}

package com.ixvera.network;

/**
 * 外层包了一层 data 的返回体。
 */
public class MyBaseResponse<T> {
    public T data;
}

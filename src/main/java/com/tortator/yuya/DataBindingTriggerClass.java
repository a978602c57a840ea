package com.tortator.yuya;

/**
 * DataBinding自动生成BR类
 */
public class DataBindingTriggerClass {
}

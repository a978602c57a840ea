package com.tencent.cloud.soe.entity;

/**
 * Stand-in for the Tencent Cloud SOE SDK (not served by any registry): the evaluation request
 * the listeners are told about.
 */
public class OralEvaluationRequest {
}

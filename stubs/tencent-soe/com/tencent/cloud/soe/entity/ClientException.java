package com.tencent.cloud.soe.entity;

/**
 * Stand-in for the Tencent Cloud SOE SDK (not served by any registry): an error on the phone's
 * side of an evaluation.
 */
public class ClientException extends Exception {

    public ClientException(String message) {
        super(message);
    }
}

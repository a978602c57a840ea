package com.tencent.cloud.soe.entity;

/**
 * Stand-in for the Tencent Cloud SOE SDK (not served by any registry): an error answered by the
 * scoring service. The stand-in never reaches a service, so it never raises one.
 */
public class ServerException extends Exception {

    public ServerException(String message) {
        super(message);
    }
}

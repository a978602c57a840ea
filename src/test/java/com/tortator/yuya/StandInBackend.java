package com.tortator.yuya;

import com.ixvera.frame.base.manager.AccountManger;

import org.junit.After;
import org.junit.BeforeClass;

import standin.StandInServer;

/** Screens against the stand-in backend: it is up before a host is read, and nobody stays logged in after a test. */
public abstract class StandInBackend {

    @BeforeClass
    public static void backend() {
        StandInServer.ensureStarted();
    }

    @After
    public void logOut() {
        AccountManger.getInstance().clearUserInfo();
    }
}

package com.ali.alioss.oss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.ixvera.base.app.CommonApplication;
import com.ixvera.network.Looping;
import com.ixvera.network.Requests.Answer;
import com.ixvera.network.mvp.presenter.BaseMVPPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import standin.StandInServer;

/** An upload as UpLoadPresenter runs it: credentials from the backend, then a PUT to the bucket they name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class FsOssClientTest {

    @Test
    public void anUploadReachesTheBackend() throws Exception {
        String backend = StandInServer.ensureStarted();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseMVPPresenter presenter = new BaseMVPPresenter();
        presenter.setContext(activity);
        Answer<JsonObject> oss = new Answer<JsonObject>() {
        };
        presenter.addPost2("691469bb1936c", new HashMap<>(), oss);
        Looping.until(() -> oss.done);
        JsonObject c = oss.data;
        FsOssClient.get().initOSS(activity, c.get("accessKeyId").getAsString(), c.get("accessKeySecret").getAsString(),
                c.get("endpoint").getAsString(), c.get("bucketName").getAsString(), c.get("securityToken").getAsString());

        File photo = File.createTempFile("photo", ".jpg");
        byte[] bytes = "not really a jpeg".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), bytes);
        List<String>[] keys = new List[1];
        FsOssClient.get().upLoadMultiFileAsyncByPath(Collections.singletonList(photo.getPath()), new OssFinalCallback() {
            @Override
            public void onSuccess(List<String> strUrls) {
                keys[0] = strUrls;
            }

            @Override
            public void onFailure(String errcode, String errMsg) {
                throw new AssertionError(errcode + " " + errMsg);
            }
        });
        Looping.until(() -> keys[0] != null);
        assertEquals(1, keys[0].size());
        try (InputStream in = new URL(backend + "yuya/" + keys[0].get(0)).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}

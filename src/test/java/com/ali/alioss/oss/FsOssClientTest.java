/*
 * Robolectric tests for uploads through UpLoadPresenter against a local server. One test uploads a
 * temporary file and reads the stored bytes back. The other gives a two-file batch whose second
 * file does not exist and checks that no batch result is reported. Each test supplies its own
 * IUploadView, which writes into a one-element array.
 */
package com.ali.alioss.oss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ixvera.frame.base.Standin;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.frame.base.upload.upLoadBean;
import com.ixvera.network.Looping;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

/** An upload as the feedback and publish screens run it: UpLoadPresenter asks the backend for credentials, FsOssClient PUTs. */
@RunWith(RobolectricTestRunner.class)
public class FsOssClientTest {

    @Test
    public void anUploadReachesTheBackend() throws Exception {
        // Returns the local server's base URL, which the assertions below compare against.
        String backend = StandInServer.ensureStarted();
        UpLoadPresenter presenter = new UpLoadPresenter();
        presenter.setContext(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // A one-element array lets the anonymous view hand back the list, since a captured local
        // must be effectively final.
        List<String>[] paths = new List[1];
        presenter.setBaseView(new IUploadView() {
            @Override
            public void setUploadPaths(List<String> uploaded) {
                paths[0] = uploaded;
            }

            @Override
            public void release() {
            }
        });

        File photo = File.createTempFile("photo", ".jpg");
        // The content only needs to round-trip; nothing checks that it is a real image.
        byte[] bytes = "not really a jpeg".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), bytes);
        presenter.upload(Collections.singletonList(photo.getPath()));
        Looping.until(() -> paths[0] != null);

        assertEquals(1, paths[0].size());
        // The URL is passed as the failure message, so a wrong prefix shows the full value.
        assertTrue(paths[0].get(0), paths[0].get(0).startsWith(backend + "upload/"));
        // the object went to the bucket the backend named
        String key = paths[0].get(0).substring(backend.length());
        // Cutting the base off leaves the object key, for example upload/x.jpg, which is then
        // fetched under yuya/.
        try (InputStream in = new URL(backend + "yuya/" + key).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void aBatchWithAFailedFileIsNotReportedAsUploaded() throws Exception {
        StandInServer.ensureStarted();
        UpLoadPresenter presenter = new UpLoadPresenter();
        presenter.setContext(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // Set only if setUploadPathsNew is called, which the test expects not to happen.
        boolean[] reported = new boolean[1];
        presenter.setBaseView(new IUploadView() {
            @Override
            public void setUploadPaths(List<String> uploaded) {
            }

            @Override
            public void setUploadPathsNew(List<upLoadBean> list) {
                reported[0] = true;
            }

            @Override
            public void release() {
            }
        });

        File photo = File.createTempFile("photo", ".jpg");
        // A path beside the real file that is never created, so that entry fails.
        String gone = photo.getPath() + ".gone";
        presenter.uploadNew(Arrays.asList(bean(photo.getPath()), bean(gone)));
        // the second file fails after the first went up
        Standin.toast("文件不存在：" + gone);

        assertFalse(reported[0]);
    }

    /** upLoadBean has no setter for the local path. */
    private static upLoadBean bean(String path) {
        // toJson quotes and escapes the path, so separators or quotes in it still give valid JSON
        // for the upUrl field.
        return new Gson().fromJson("{\"upUrl\":" + new Gson().toJson(path) + "}", upLoadBean.class);
    }
}

package com.ali.alioss.oss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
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
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

/** An upload as the feedback and publish screens run it: UpLoadPresenter asks the backend for credentials, FsOssClient PUTs. */
@RunWith(RobolectricTestRunner.class)
public class FsOssClientTest {

    @Test
    public void anUploadReachesTheBackend() throws Exception {
        String backend = StandInServer.ensureStarted();
        UpLoadPresenter presenter = new UpLoadPresenter();
        presenter.setContext(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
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
        byte[] bytes = "not really a jpeg".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), bytes);
        presenter.upload(Collections.singletonList(photo.getPath()));
        Looping.until(() -> paths[0] != null);

        assertEquals(1, paths[0].size());
        assertTrue(paths[0].get(0), paths[0].get(0).startsWith(backend + "upload/"));
        // the object went to the bucket the backend named
        String key = paths[0].get(0).substring(backend.length());
        try (InputStream in = new URL(backend + "yuya/" + key).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}

package standin;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

public class UploadTest {

    @Test
    public void anObjectPutToTheOssEndpointIsServedBack() throws Exception {
        Api api = new Api();
        api.newUser();
        JsonObject oss = api.ok("691469bb1936c").getAsJsonObject();
        String url = "http://" + oss.get("endpoint").getAsString() + "/" + oss.get("bucketName").getAsString() + "/avatar/1.png";
        Api.raw("PUT", url, "png bytes".getBytes(StandardCharsets.UTF_8));
        assertEquals("png bytes", new String(Api.raw("GET", url, null), StandardCharsets.UTF_8));
        // the app shows an uploaded key through its image host (getImageUrl: the API host + key)
        assertEquals("png bytes", new String(Api.raw("GET", api.base + "avatar/1.png", null), StandardCharsets.UTF_8));
    }
}

/*
 * Turns a Retrofit Response<ResponseBody> into onSuccess or onFail calls for a result type T
 * chosen by the subclass. The constructors read T by reflection from the subclass's generic
 * superclass and open a loading dialog on the top activity. onNext unwraps the code/msg/data
 * envelope and deserialises data with Gson. onError maps transport and parse exceptions to fixed
 * local codes. Both end by dismissing the dialog when isShowLoading is set.
 */
package com.ixvera.network.http.callback;

import android.net.ParseException;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.network.http.exception.ResultException;
import com.ixvera.network.http.loading.ProgressUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ICallback<T> implements Observer<Response<ResponseBody>> {
    /**
     * Target type for data, taken from the subclass's type argument; for new
     * ICallback<List<User>>(){} it is List<User>.
     */
    public Type mType;
    /**
     * Only the boolean constructor can turn this off; when false no dialog is opened and none is
     * dismissed.
     */
    public boolean isShowLoading = true;

    public enum ExceptionReason {
        PARSE_ERROR,
        BAD_NETWORK,
        CONNECT_ERROR,
        CONNECT_TIMEOUT,
        UNKNOWN_ERROR
    }


    public ICallback() {
        mType = getSuperclassTypeParameter(getClass());
        ProgressUtils.showDialog((AppCompatActivity) ActivityUtils.getTopActivity(), "");
    }

    public ICallback(String msg) {
        mType = getSuperclassTypeParameter(getClass());
        ProgressUtils.showDialog((AppCompatActivity) ActivityUtils.getTopActivity(), msg);
    }


    public ICallback(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
        mType = getSuperclassTypeParameter(getClass());
        if (isShowLoading) {
            ProgressUtils.showDialog((AppCompatActivity) ActivityUtils.getTopActivity(), "");
        }

    }


    public abstract void onSuccess(T data);

    /**
     * Called with the server's code and msg for business failures, or with local codes such as
     * "1000" (body could not be parsed) and "1001" (non-200 status).
     */
    public abstract void onFail(String code, String msg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<ResponseBody> response) {
        // Only HTTP 200 is parsed; any other status reports 1001 without reading the body.
        if (response.code() == 200) {
            try {
                String content = response.body().string();
                // Every "[]" in the text becomes null, and an empty-string data becomes null, so
                // for "data":"" Gson receives "null" and onSuccess gets null instead of a failed
                // parse.
                if (content.contains("[]")) {
                    content = content.replace("[]", "null");
                }
                if (content.contains("\"data\":\"\"")) {
                    content = content.replace("\"data\":\"\"", "\"data\":null");
                }
                JSONObject object = new JSONObject(content);
                // getString throws when code or msg is missing, which lands in the catch below as
                // 1000.
                String code = object.getString("code");
                String msg = object.getString("msg");
                if (code.equals("1")) {
                    // When T is String the raw JSON text of data is passed on without Gson; if
                    // data is absent, neither onSuccess nor onFail runs.
                    if (TypeToken.get(mType).getRawType().getName().equals("java.lang.String")) {
                        if (object.has("data")) {
                            onSuccess((T) object.get("data").toString());
                        }
                    } else {
                        if (object.has("data")) {
                            onSuccess(new Gson().fromJson(object.get("data").toString(), mType));
                        }
                    }
                } else {
                    // 这些业务码不弹出错误提示
                    if ("-2".equals(code) || shouldSuppressBusinessErrorToast(code)) {

                    } else {
                        // Empty messages and the two no-data messages are not toasted, but onFail
                        // still runs.
                        if (!TextUtils.isEmpty(msg) && !msg.equals("暂无数据") && !msg.equals("未找到相关信息")) {
                            ToastUtils.showShort(msg);
                        }
                    }
                    onFail(code, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFail("1000", "参数解析错误");
            }
        } else {
            onFail("1001", "参数解析错误");
        }

        // Runs after success and failure alike, so the dialog opened in the constructor is closed.
        if (isShowLoading) {
            ProgressUtils.dissDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("错误信息" + e.getMessage());
        // Checks run in this order; InterruptedIOException also covers socket timeouts, which
        // therefore give 1003.
        if (e instanceof HttpException) {
            onException(ExceptionReason.BAD_NETWORK);

        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onException(ExceptionReason.CONNECT_ERROR);

        } else if (e instanceof InterruptedIOException) {
            onException(ExceptionReason.CONNECT_TIMEOUT);

        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onException(ExceptionReason.PARSE_ERROR);

        } else if (e instanceof ResultException) {
            // ResultException keeps its own code and message instead of a fixed local code.
            onFail(((ResultException) e).getErrorCode(), e.getMessage());
        } else {
            onException(ExceptionReason.UNKNOWN_ERROR);
            onFail("", "未知错误");
        }
        if (isShowLoading) {
            ProgressUtils.dissDialog();
        }
    }

    /**
     * Maps each reason to a fixed local code and message; none of these are toasted.
     */
    private void onException(ExceptionReason reason) {
        switch (reason) {
            case BAD_NETWORK:
                onFail("1004", "网络连接失败，请检查当前网络");
                break;

            case CONNECT_ERROR:
                onFail("1002", "网络连接失败，请检查当前网络");
                break;

            case CONNECT_TIMEOUT:
                onFail("1003", "世界上最远的距离就是没网");
                break;

            case PARSE_ERROR:
                onFail("1005", "参数错误");
                break;

            case UNKNOWN_ERROR:
            default:
                onFail("1006", "未知错误");
                break;
        }
    }


    @Override
    public void onComplete() {
        if (isShowLoading) {
            ProgressUtils.dissDialog();
        }
    }

    /**
     * 允许子类在特定业务码下不弹出错误提示。
     */
    protected boolean shouldSuppressBusinessErrorToast(String code) {
        // Override to return true for codes whose msg should not be toasted; onFail is still
        // called.
        return false;
    }

    /**
     * 通过反射得到泛型具体类型信息
     */
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        // Reads only the immediate superclass, so the subclass itself must extend ICallback with a
        // concrete type argument; a raw extends leaves a plain Class here and throws.
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // Only the first type argument is used.
        return TypeToken.get(parameterized.getActualTypeArguments()[0]).getType();
    }
}

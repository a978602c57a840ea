/*
 * Collects the settings for one HTTP request through a chained builder and hands that builder to
 * NoHttpRequestImpl. get(Activity) creates a fresh builder. Each setter writes one of the
 * builder's public fields and returns the same builder, so calls can be chained. build() passes
 * the builder object itself to NoHttpRequestImpl, so whatever the fields hold at that moment is
 * what the request receives.
 */
package com.ixvera.network.http.request;

import android.app.Activity;

import com.ixvera.network.http.manager.NoHttpRequestImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProRequest {

    public static RequestBuilder get(Activity context) {
        return new RequestBuilder(context);
    }

    public final static class RequestBuilder {
        public Activity mContext;

        public String mLoadingMessage;

        public Map<String,List<String>> images;
        /**
         * images maps a key to a list of file paths, while signImage maps a key to one path. Both
         * maps and params start empty in the constructor, but header stays null until the first
         * addHeader call.
         */
        public Map<String,String>signImage;

        public String mUrl;
        public Map<String, Object> params;
        public Map<String, Object> header;
        /**
         * Computed for each builder from the "yuya.backend" system property, or its built-in
         * default, followed by a fixed api path segment.
         */
        public String BASE_URL = System.getProperty("yuya.backend", "https://app.example/") + "api/m14761/";
        public boolean isLoading;
        public long readTimeOut;
        public long connectTimeOut;

        private RequestBuilder(Activity context) {
            mContext = context;
            params = new HashMap<>();
            images = new HashMap<>();
            signImage=new HashMap<>();
        }

        /**
         * Replaces the whole base, including the fixed api segment, so the caller must supply the
         * complete prefix.
         */
        public RequestBuilder setBaseUrl(String baseUrl) {
            BASE_URL = baseUrl;
            return this;
        }

        public RequestBuilder setReadTimeOut(long readTimeOut) {
            this.readTimeOut = readTimeOut;
            return this;
        }

        public RequestBuilder setConnectTimeOut(long connectTimeOut) {
            this.connectTimeOut = connectTimeOut;
            return this;
        }

        public RequestBuilder setReadAndConnectTimeOut(long readTimeOut, long connectTimeOut) {
            this.readTimeOut = readTimeOut;
            this.connectTimeOut = connectTimeOut;
            return this;
        }

        public RequestBuilder setUrl(String url) {
            this.mUrl = url;
            return this;
        }

        public RequestBuilder setLoading(boolean loading) {
            isLoading = loading;
            return this;
        }

        public RequestBuilder setLoadingMessage(String message) {
            this.mLoadingMessage = message;
            return this;
        }

        /**
         * Creates the header map lazily on first use; an existing key is overwritten by a later
         * call with the same key.
         */
        public RequestBuilder addHeader(String key, Object parameter) {
            if (header == null) {
                header = new HashMap<>();
            }
            header.put(key, parameter);
            return this;
        }

        /**
         * Replaces the params map with the caller's map, so entries added earlier with addParam
         * are dropped. If null is passed, a later addParam creates a new map.
         */
        public RequestBuilder addParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public RequestBuilder addParam(String key, Object parameter) {
            // A null value is skipped silently, so addParam("k", null) keeps any value already
            // stored under "k".
            if (parameter == null)
                return this;
            if (this.params == null) {
                this.params = new HashMap<>();
            }
            this.params.put(key, parameter);
            return this;
        }

        /**
         * Wraps the single path in a one-element list. Calling again with the same key replaces
         * the earlier list instead of appending to it.
         */
        public RequestBuilder upLoadImage(String key, String image) {
            List<String>image1=new ArrayList<>();
            image1.add(image);
            this.images.put(key,image1);
            return this;
        }

        /**
         * Replaces the entire images map, discarding any paths added earlier with upLoadImage(key,
         * image).
         */
        public RequestBuilder upLoadImages(Map<String,List<String>>images){
            this.images=images;
            return  this;
        }

        /**
         * Despite sharing the name of the single-image method, this overload replaces signImage,
         * not images.
         */
        public RequestBuilder upLoadImage(Map<String,String>signImage){
            this.signImage=signImage;
            return  this;
        }

        public NoHttpRequestImpl build() {
            return new NoHttpRequestImpl(this);
        }

    }
}

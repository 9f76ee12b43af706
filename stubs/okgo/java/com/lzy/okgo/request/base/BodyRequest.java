// Stand-in for OkGo 3.x (com.lzy.okgo), written from the app's calls; sends over OkHttp.
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A request with a body. The body is, in this order of choice: the one given to
 * {@link #upRequestBody}; a multipart form when files were added (the params as text parts, then
 * the files); otherwise a URL-encoded form of the params.
 */
@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest<T, R>> extends Request<T, R> {
    protected final Map<String, List<File>> fileParams = new LinkedHashMap<>();
    protected RequestBody requestBody;

    protected BodyRequest(String url) {
        super(url);
    }

    public R params(String key, File file) {
        if (key != null && file != null) {
            List<File> files = new ArrayList<>();
            files.add(file);
            fileParams.put(key, files);
        }
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        if (key != null && files != null) {
            List<File> list = fileParams.get(key);
            if (list == null) fileParams.put(key, list = new ArrayList<>());
            for (File f : files) if (f != null) list.add(f);
        }
        return (R) this;
    }

    public R upRequestBody(RequestBody body) {
        this.requestBody = body;
        return (R) this;
    }

    protected RequestBody generateRequestBody() {
        if (requestBody != null) return requestBody;
        if (!fileParams.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : urlParams.entrySet())
                for (String v : e.getValue()) mb.addFormDataPart(e.getKey(), v);
            for (Map.Entry<String, List<File>> e : fileParams.entrySet())
                for (File f : e.getValue())
                    mb.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(f, guessType(f.getName())));
            return mb.build();
        }
        FormBody.Builder fb = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : urlParams.entrySet())
            for (String v : e.getValue()) fb.add(e.getKey(), v);
        return fb.build();
    }

    private static MediaType guessType(String name) {
        String type = null;
        try {
            type = URLConnection.guessContentTypeFromName(name);
        } catch (RuntimeException ignored) { // odd characters in the name
        }
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }
}

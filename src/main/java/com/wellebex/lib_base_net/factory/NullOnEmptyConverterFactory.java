/*
 * Wraps the next response-body converter in the Retrofit chain. A body whose declared length is
 * zero becomes a failure BaseResponse with code 201 and never reaches the delegate.
 */
package com.wellebex.lib_base_net.factory;

import com.wellebex.lib_base_tools.BaseResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Passing this skips the current factory, so the delegate is whatever converter comes
        // after it.
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return body -> {
            BaseResponse error = new BaseResponse<>(false, "", "201", "操作失败，请稍后再试",null,"201","","",null);
            // contentLength() is -1 when the length is unknown, so such bodies still go to the
            // delegate.
            if (body.contentLength() == 0) return error;
            return delegate.convert(body);
        };
    }
}

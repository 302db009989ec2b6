/*
 * Request callback base whose hooks do nothing by default, except onError, which shows the message
 * as a toast.
 */
package com.galderel.jytq.http;

import com.galderel.jytq.util.RDZToast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求回调：onStart，成功时 onMySuccess、失败时 onError，最后 onFinish。
 * 返回数据的类型取自子类给出的类型参数。
 */
public abstract class MyModelRequestCallback<T> {

    public void onStart() {
    }

    public void onMySuccess(T model) {
    }

    public void onFinish() {
    }

    public void onError(Exception e) {
        RDZToast.showToast(e.getMessage());
    }

    Type getModelType() {
        // Works only for a direct subclass naming a concrete type. For new
        // MyModelRequestCallback<RankModle>(){}, this returns RankModle.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}

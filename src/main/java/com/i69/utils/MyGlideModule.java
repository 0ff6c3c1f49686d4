package com.i69.utils;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import okhttp3.OkHttpClient;

public class MyGlideModule extends v8.a_2 {
    @Override
    public final void a(Context context, com.bumptech.glide.Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        ApolloKt.configureOkHttpClient(builder, context);
        registry.l(new OkHttpUrlLoader.Factory(new OkHttpClient(builder)));

        final OkHttpClient.Builder mOkHttpClient = new OkHttpClient.Builder();

        registry.l(new OkHttpUrlLoader.Factory(new OkHttpClient(mOkHttpClient)));
    }
}

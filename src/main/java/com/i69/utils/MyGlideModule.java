/*
 * Glide module that makes Glide load GlideUrl streams through an OkHttp client. That client is set
 * up by ApolloKt.configureOkHttpClient, so image requests use the same client configuration as
 * that helper provides.
 */
package com.i69.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class MyGlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, com.bumptech.glide.Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        ApolloKt.configureOkHttpClient(builder, context);
        // replace removes the existing GlideUrl-to-InputStream loaders and registers this OkHttp
        // factory in their place.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new OkHttpClient(builder)));

        // This block repeats the one above, and because replace overrides again, the client built
        // here is the one Glide ends up using.
        final OkHttpClient.Builder mOkHttpClient = new OkHttpClient.Builder();
        ApolloKt.configureOkHttpClient(mOkHttpClient, context);
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new OkHttpClient(mOkHttpClient)));
    }
}

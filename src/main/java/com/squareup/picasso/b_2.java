/*
 * Request handler for files bundled in the app's assets: it accepts file URIs whose first path
 * segment is android_asset and streams the named asset through Okio, reporting the load as from
 * disk.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public final class b_2 extends RequestHandler {
    public AssetManager c;
    public final Context a;
    public final Object b = new Object();

    public b_2(Context context) {
        this.a = context;
    }

    @Override
    public final boolean canHandleRequest(Request request) {
        Uri uri = request.uri;
        // The isEmpty check comes first so get(0) is never called on a URI without path segments.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final RequestHandler.Result load(Request request, int networkPolicy) throws IOException {
        // Fetches the AssetManager lazily on first load; the second null check inside the lock
        // stops concurrent first calls from each calling getAssets.
        if (this.c == null) {
            Object lock = this.b;
            synchronized (lock) {
                if (this.c == null) {
                    this.c = this.a.getAssets();
                }
            }
        }
        // Strips the "file:///android_asset/" prefix to get the asset path.
        Source source = Okio.source(this.c.open(request.uri.toString().substring(22)));
        return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
    }
}

/*
 * Abstract base that ties a Picasso instance to an optional target held only weakly, so keeping an
 * a_2 does not keep the target alive; subclasses supply b and c, and d reads the target back.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class a_2<T> {
    public boolean k;
    public boolean l;
    public final Picasso a;
    public final s_2 b;
    public final a_3 c;
    public final int e;
    public final int f;
    public final boolean d;
    public final int g;
    public final Drawable h;
    public final String i;
    public final Object j;

    /**
     * Weak reference that also keeps its owning a_2, so code polling the reference queue can get
     * from a cleared reference back to its owner.
     */
    public static final class a_3<M> extends WeakReference<M> {
        public final a_2 a;

        public a_3(a_2 owner, M target, ReferenceQueue<? super M> queue) {
            super(target, queue);
            this.a = owner;
        }
    }

    public a_2(Picasso picasso, Object target, s_2 b, String i) {
        this.a = picasso;
        this.b = b;
        // A null target gets no reference at all; otherwise the reference is registered on
        // picasso.i, where it is enqueued once cleared.
        this.c = target == null ? null : new a_3<>(this, target, picasso.i);
        this.e = 0;
        this.f = 0;
        this.d = false;
        this.g = 0;
        this.h = null;
        this.i = i;
        this.j = this;
    }

    public void a() {
        this.l = true;
    }

    public abstract void b(Bitmap bitmap, Picasso.LoadedFrom loadedFrom);

    public abstract void c(Exception exception);

    public final T d() {
        Reference reference = this.c;
        // Null both when no target was given and when the target has been garbage-collected.
        return reference == null ? null : (T) reference.get();
    }
}

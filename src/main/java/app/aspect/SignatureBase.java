/*
 * Base class for signatures that caches rendered text. The cache is a soft-referenced array of
 * three strings, one slot per StringMaker.cacheIndex, so the garbage collector may clear it, and a
 * cleared array just leads to rendering again. Subclasses supply render.
 */
package app.aspect;

import org.aspectj.lang.Signature;

import java.lang.ref.SoftReference;

public abstract class SignatureBase implements Signature {
    /**
     * Static and shared by every signature, so one failure while building a cache turns caching
     * off for all instances.
     */
    public static boolean useCache;
    public Class declaringType;
    public String declaringTypeName;
    public StringCache cache;
    public int modifiers;
    public String name;

    static {
        SignatureBase.useCache = true;
    }

    @Override
    public final String toString() {
        return this.toStringCached(StringMaker.DEFAULT);
    }

    /**
     * The first call on an instance creates the cache and renders without looking it up. Later
     * calls read slot cacheIndex and render only when that slot is empty or the array has been
     * cleared. cacheIndex must be 0, 1 or 2, or the array access throws.
     */
    public final String toStringCached(final StringMaker stringMaker) {
        String render = null;
        if (SignatureBase.useCache) {
            final StringCache stringCache = cache;
            if (stringCache == null) {
                try {
                    final StringCache stringCache2 = new StringCache();
                    final String[] referent = new String[3];
                    stringCache2.strings = new SoftReference(referent);
                    cache = stringCache2;
                    render = null;
                } catch (Throwable t) {
                    // The flag is checked again below, so after this failure the result is
                    // rendered and returned without touching the null cache.
                    SignatureBase.useCache = false;
                }
            } else {
                final int cacheIndex = stringMaker.cacheIndex;
                final String[] array = (String[]) stringCache.strings.get();
                if (array != null) {
                    render = array[cacheIndex];
                }
            }
        }
        if (render == null) {
            render = this.render(stringMaker);
        }
        if (SignatureBase.useCache) {
            final StringCache stringCache3 = cache;
            final int cacheIndex2 = stringMaker.cacheIndex;
            String[] referent2;
            // The soft reference may have been cleared since the lookup; a new array replaces it,
            // and every other maker's slot is lost.
            if ((referent2 = (String[]) stringCache3.strings.get()) == null) {
                referent2 = new String[3];
                stringCache3.strings = new SoftReference(referent2);
            }
            referent2[cacheIndex2] = render;
        }
        return render;
    }

    public abstract String render(final StringMaker p0);

    public static final class StringCache {
        public SoftReference strings;
    }
}

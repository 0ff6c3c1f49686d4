/*
 * Joins a shared static description with the objects and arguments of one call. toString passes
 * through to the static part, which wraps the signature text (cached in SignatureBase) in its
 * short kind name.
 */
package app.aspect;

import org.aspectj.lang.a_2;
import org.aspectj.lang.b_2;

public final class JoinPointImpl {
    public final a_2 staticPart;
    public final Object target;
    public final Object thisObject;
    public final Object[] args;

    public JoinPointImpl(final a_2 staticPart, final Object target, final Object thisObject, final Object[] args) {
        this.staticPart = staticPart;
        this.target = target;
        this.thisObject = thisObject;
        this.args = args;
    }

    @Override
    public final String toString() {
        // Requires staticPart to be a StaticPartImpl; any other implementation throws
        // ClassCastException here.
        return ((StaticPartImpl) this.staticPart).toString();
    }

    public static final class StaticPartImpl implements a_2 {
        public String kind;
        public b_2 signature;

        @Override
        public final String toString() {
            final StringMaker defaultTextual = StringMaker.DEFAULT;
            final StringBuffer sb = new StringBuffer();
            final String kind = this.kind;
            // Keeps only the text after the last '-', so "method-execution" becomes "execution"
            // and the output looks like "execution(int app.aspect.Foo.bar(String))".
            String substring = kind.substring(kind.lastIndexOf('-') + 1);
            sb.append(substring);
            sb.append("(");
            sb.append(((SignatureBase) signature).toStringCached(defaultTextual));
            sb.append(")");
            return sb.toString();
        }
    }
}

/*
 * Turns a method signature into text under the flags of a StringMaker, in this order: modifiers,
 * return type, declaring type, name and parameter list. SignatureBase.toStringCached calls render
 * and stores the result in the slot for that maker.
 */
package app.aspect;

import java.lang.reflect.Modifier;

public final class MethodSignatureImpl extends SignatureBase {
    public Class[] exceptionTypes;
    public Class[] parameterTypes;
    public Class returnType;

    @Override
    public final String render(final StringMaker stringMaker) {
        final StringBuffer sb = new StringBuffer();

        /* Access modifier(s) */
        final int modifiers = this.modifiers;
        // throw null raises NullPointerException, so a modifiers value of -1 stops rendering. So
        // does a null return type, declaring type, name, parameter array or exception array.
        if (modifiers == -1) {
            throw null;
        }
        String s;
        if (stringMaker.includeModifiers) {
            String s2;
            // Modifier.toString returns "" for 0, which avoids a stray space; for 1 it gives
            // "public", which becomes "public ".
            if ((s2 = Modifier.toString(modifiers)).length() == 0) {
                s2 = "";
            } else {
                s2 += " ";
            }
            s = s2;
        } else {
            s = "";
        }
        sb.append(s);

        /* Return type */
        if (stringMaker.includeDeclaringType) {
            // The includeDeclaringType flag governs the return type, its trailing space and the
            // full parameter list. The return type is shortened by shortParameterTypes, not by
            // shortDeclaringType.
            final Class returnType = this.returnType;
            if (returnType == null) {
                throw null;
            }
            sb.append(StringMaker.formatTypeName(returnType, returnType.getName(), stringMaker.shortParameterTypes));
        }
        if (stringMaker.includeDeclaringType) {
            sb.append(" ");
        }

        /* Declaring type */
        final Class declaringType = this.declaringType;
        if (declaringType == null) {
            throw null;
        }
        // Fills declaringTypeName on the first render and keeps it for later renders. A name that
        // was set earlier is used as it is.
        if (declaringTypeName == null) {
            final Class localDeclaringType = this.declaringType;
            if (localDeclaringType == null) {
                throw null;
            }
            declaringTypeName = localDeclaringType.getName();
        }
        final boolean shortDeclaringType = stringMaker.shortDeclaringType;
        sb.append(StringMaker.formatTypeName(declaringType, declaringTypeName, shortDeclaringType));
        sb.append(".");
        final String name = this.name;
        if (name == null) {
            throw null;
        }
        sb.append(name);
        final Class[] parameterTypes = this.parameterTypes;
        if (parameterTypes == null) {
            throw null;
        }
        // Without the flag, parameters are summarized: zero gives "()" and any other count gives
        // "(..)".
        if (!stringMaker.includeDeclaringType) {
            if (parameterTypes.length == 0) {
                sb.append("()");
            } else {
                sb.append("(..)");
            }
        } else {
            sb.append("(");
            // With DEFAULT, a method bar(String, int[]) returning int on class app.aspect.Foo
            // renders as "int app.aspect.Foo.bar(String, int[])".
            for (int i = 0; i < parameterTypes.length; i = i + 1) {
                if (i > 0) {
                    sb.append(", ");
                }
                final Class clazz = parameterTypes[i];
                final boolean shortParameterTypes = stringMaker.shortParameterTypes;
                sb.append(StringMaker.formatTypeName(clazz, clazz.getName(), shortParameterTypes));
            }
            sb.append(")");
        }
        // Exception types are checked for null but never printed.
        final Class[] exceptionTypes = this.exceptionTypes;
        if (exceptionTypes == null) {
            throw null;
        }
        return sb.toString();
    }
}

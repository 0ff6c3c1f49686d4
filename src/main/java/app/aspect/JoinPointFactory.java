/*
 * Builds the objects that describe an intercepted method, plus the join point objects for each
 * call. makeSignature resolves type names to Class objects through resolveClass, using the loader
 * of the class given to the constructor. makeExecutionKind wraps that signature as a static part
 * of kind "method-execution". newJoinPoint and newJoinPointWithArg pair a static part with two
 * object references and an argument array. The primitive-name table and NO_ARGS are filled by the
 * static initializer before any method can run.
 */
package app.aspect;

import org.aspectj.lang.a_2;

import java.util.Hashtable;
import java.util.StringTokenizer;

public final class JoinPointFactory {

    /**
     * Maps primitive and void keyword names to their Class objects, because Class.forName cannot
     * load names such as "int"; resolveClass only reads it.
     */
    public final static Hashtable primitiveTypes = new Hashtable();
    /**
     * One zero-length array shared by every join point built without arguments.
     */
    public static final Object[] NO_ARGS;
    /**
     * Lazily filled by resolveClass the first time a name fails to load, then reused.
     */
    public static Class classNotFoundClass;
    /**
     * Is null when the constructor's class came from the bootstrap loader, which sends
     * resolveClass to the one-argument Class.forName.
     */
    public final ClassLoader classLoader;

    public JoinPointFactory(final Class<?> cls, final String location) {
        this.classLoader = cls.getClassLoader();
    }

    /**
     * Lookup order is "*" first, then the primitive table, then the class loader. "*" gives null,
     * which StringMaker.formatTypeName prints as ANONYMOUS. For example, "int" comes from the
     * table and "java.lang.String" from the loader.
     */
    public static Class resolveClass(final ClassLoader classLoader, final String s) {
        if (s.equals("*")) {
            return null;
        }
        final Class<?> clazz = (Class<?>) JoinPointFactory.primitiveTypes.get(s);
        if (clazz != null) {
            return clazz;
        }
        try {
            if (classLoader == null) {
                return Class.forName(s);
            }
            // Passing false loads the class without running its static initializers.
            return Class.forName(s, false, classLoader);
        } catch (final ClassNotFoundException ex) {
            // Types that cannot be loaded resolve to ClassNotFoundException itself
            Class<?> clazz2 = JoinPointFactory.classNotFoundClass;
            // The field is static and unsynchronized, so concurrent first failures may each look
            // the class up, but they store the same Class.
            if (clazz2 == null) {
                try {
                    clazz2 = Class.forName("java.lang.ClassNotFoundException");
                } catch (final ClassNotFoundException ex2) {
                    throw new NoClassDefFoundError(ex2.getMessage());
                }
                JoinPointFactory.classNotFoundClass = clazz2;
            }
            return clazz2;
        }
    }

    /**
     * The first object goes to JoinPointImpl.target and the second to thisObject, following that
     * constructor's parameter order.
     */
    public static JoinPointImpl newJoinPoint(final a_2 staticPart, final Object o, final Object o2) {
        return new JoinPointImpl(staticPart, o, o2, JoinPointFactory.NO_ARGS);
    }

    /**
     * The single argument is wrapped in a new one-element array for each call.
     */
    public static JoinPointImpl newJoinPointWithArg(final a_2 staticPart, final Object o, final Object o2, final Object o3) {
        return new JoinPointImpl(staticPart, o, o2, new Object[]{o3});
    }

    /**
     * The type lists are colon-separated, so "java.lang.String:int" gives {String.class,
     * int.class}. The declaring type and return type pass through the same resolveClass rules, so
     * "*" makes them null.
     */
    public final MethodSignatureImpl makeSignature(final String name, final String declaringTypeName, final String paramTypesName, final String paramNamesName, final String returnTypeName) {
        MethodSignatureImpl methodSignatureImpl = new MethodSignatureImpl();
        // Hex "1" parses to 1, which java.lang.reflect.Modifier reads as PUBLIC, so every
        // signature made here prints "public " when modifiers are shown.
        int modifiers = Integer.parseInt("1", 16);
        final ClassLoader classLoader = this.classLoader;
        final Class resolveClass = resolveClass(classLoader, declaringTypeName);
        // StringTokenizer skips empty tokens, so "" gives zero parameter types and "a::b" gives
        // two.
        final StringTokenizer stringTokenizer = new StringTokenizer(paramTypesName, ":");
        final int countTokens = stringTokenizer.countTokens();
        final Class<?>[] locParamTypes = new Class[countTokens];
        int i = 0;
        for (int j = 0; j < countTokens; ++j) {
            locParamTypes[j] = resolveClass(classLoader, stringTokenizer.nextToken());
        }
        StringTokenizer stringTokenizer2 = new StringTokenizer(paramNamesName, ":");
        int countTokens2 = stringTokenizer2.countTokens();
        String[] locParamNames = new String[countTokens2];
        for (int k = 0; k < countTokens2; ++k) {
            locParamNames[k] = stringTokenizer2.nextToken();
        }
        // The exception list is tokenized from an empty string, so it has zero tokens and
        // exceptionTypes is always an empty array.
        stringTokenizer2 = new StringTokenizer("", ":");
        countTokens2 = stringTokenizer2.countTokens();
        final Class<?>[] locExceptionTypes = new Class[countTokens2];
        while (i < countTokens2) {
            locExceptionTypes[i] = resolveClass(classLoader, stringTokenizer2.nextToken());
            ++i;
        }
        Class returnType = resolveClass(classLoader, returnTypeName);
        methodSignatureImpl.modifiers = modifiers;
        methodSignatureImpl.name = name;
        methodSignatureImpl.declaringType = resolveClass;
        methodSignatureImpl.parameterTypes = locParamTypes;
        methodSignatureImpl.exceptionTypes = locExceptionTypes;
        methodSignatureImpl.returnType = returnType;
        return methodSignatureImpl;
    }

    /**
     * StaticPartImpl.toString later cuts this kind text down to "execution".
     */
    public final JoinPointImpl.StaticPartImpl makeExecutionKind(final MethodSignatureImpl method) {
        JoinPointImpl.StaticPartImpl staticPartImpl = new JoinPointImpl.StaticPartImpl();
        staticPartImpl.kind = "method-execution";
        staticPartImpl.signature = method;
        return staticPartImpl;
    }

    static {
        // These keys match what Class.getName returns for each primitive type, so names from
        // getName resolve back through the table.
        JoinPointFactory.primitiveTypes.put("void", Void.TYPE);
        JoinPointFactory.primitiveTypes.put("boolean", Boolean.TYPE);
        JoinPointFactory.primitiveTypes.put("byte", Byte.TYPE);
        JoinPointFactory.primitiveTypes.put("char", Character.TYPE);
        JoinPointFactory.primitiveTypes.put("short", Short.TYPE);
        JoinPointFactory.primitiveTypes.put("int", Integer.TYPE);
        JoinPointFactory.primitiveTypes.put("long", Long.TYPE);
        JoinPointFactory.primitiveTypes.put("float", Float.TYPE);
        JoinPointFactory.primitiveTypes.put("double", Double.TYPE);
        NO_ARGS = new Object[0];
    }
}

/*
 * Holds the flags that control signature text, plus the cache slot index that SignatureBase uses.
 * formatTypeName turns a Class into the displayed type name.
 */
package app.aspect;

public final class StringMaker {
    /**
     * Uses cacheIndex 0, the full declaring type name, short parameter and return types, and no
     * modifiers.
     */
    public static final StringMaker DEFAULT;
    /**
     * Selects the slot in SignatureBase's three-string cache, so makers with the same index share
     * cached text.
     */
    public int cacheIndex;
    public boolean includeDeclaringType;
    public boolean includeModifiers;
    public boolean shortDeclaringType;
    public boolean shortParameterTypes;

    public StringMaker() {
        this.shortParameterTypes = true;
        this.includeDeclaringType = true;
        this.includeModifiers = false;
        this.shortDeclaringType = false;
    }

    /**
     * A null class prints as "ANONYMOUS". Nested classes turn '$' into '.', so
     * "java.util.Map$Entry" prints as "Map.Entry" in short form and "java.util.Map.Entry" in full
     * form.
     */
    public static String formatTypeName(final Class clazz, final String name, final boolean b) {
        if (clazz == null) {
            return "ANONYMOUS";
        }
        if (clazz.isArray()) {
            final Class componentType = clazz.getComponentType();
            // Arrays recurse on the component type and ignore the name passed in, so int[][]
            // becomes "int" + "[]" + "[]".
            return formatTypeName(componentType, componentType.getName(), b) + "[]";
        }
        if (b) {
            final String substring = name.substring(name.lastIndexOf('.') + 1);
            return substring.replace('$', '.');
        }
        return name.replace('$', '.');
    }

    static {
        final StringMaker shortMaker = new StringMaker();
        shortMaker.shortParameterTypes = true;
        shortMaker.includeDeclaringType = false;
        shortMaker.includeModifiers = false;
        shortMaker.shortDeclaringType = true;
        (DEFAULT = new StringMaker()).shortParameterTypes = true;
        StringMaker.DEFAULT.includeDeclaringType = true;
        StringMaker.DEFAULT.includeModifiers = false;
        StringMaker.DEFAULT.shortDeclaringType = false;
        shortMaker.cacheIndex = 1;
        final StringMaker stringMaker = new StringMaker();
        stringMaker.shortParameterTypes = false;
        stringMaker.includeDeclaringType = true;
        stringMaker.includeModifiers = true;
        stringMaker.shortDeclaringType = false;
        stringMaker.cacheIndex = 2;
    }
}

/*
 * Decides whether two method signatures have matching parameter lists. The lengths must be equal,
 * and each position pair must pass p_2.K; the check stops at the first pair that fails.
 */
package app.matching;

import kotlin.reflect.p_2;

import model.MethodSignature;
import model.ParameterType;

public final class ParameterMatcher extends TypeMatcher {

    public static final ParameterMatcher INSTANCE = new ParameterMatcher();

    @Override
    public final boolean matchParameters(final MethodSignature reflected, final MethodSignature memo) {
        final ParameterType[] cardinalFields = reflected.getParameterTypes();
        final ParameterType[] actual = memo.getParameterTypes();
        if (cardinalFields.length != actual.length) return false;
        for (int i = 0; i != cardinalFields.length; ++i)
            if (!p_2.K(cardinalFields[i], actual[i])) return false;
        return true;
    }
}

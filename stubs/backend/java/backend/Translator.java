// Stand-in for the translation service that the chat's TranslateTask calls (GET
// /translate_a/single?sl=..&tl=..&q=..), which can't be had: word by word from the word lists of
// catalogue.json ("translations", by target language), in the form TranslateTask reads.
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Decodes the query's parameters, then replaces each run of letters with its entry looked up in
 * lower case under tl, capitalising the first letter again when the word began with one; text
 * between words is kept as it is.
 */
class Translator {
    private static final Pattern WORD = Pattern.compile("\\p{L}+");

    private final Map<String, Object> catalogue;

    Translator(Map<String, Object> catalogue) {
        this.catalogue = catalogue;
    }

    /**
     * The answer to [query] (the request's query string): one sentence, [translated, original],
     * then the source language. A word the list lacks stays as it is.
     */
    List<Object> translate(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) params.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String text = params.getOrDefault("q", "");
        Map<String, Object> words = Backend.cast(Backend.cast(catalogue.get("translations")).get(params.get("tl")));
        Matcher m = WORD.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String word = m.group();
            Object translated = words == null ? null : words.get(word.toLowerCase());
            String replacement = translated == null ? word
                    : Character.isUpperCase(word.charAt(0)) ? Character.toUpperCase(translated.toString().charAt(0)) + translated.toString().substring(1)
                    : translated.toString();
            m.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(out);
        return Arrays.asList(List.of(Arrays.asList(out.toString(), text, null, null, 1)), null, params.getOrDefault("sl", "auto"));
    }
}

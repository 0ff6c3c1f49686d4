/*
 * Builds form bodies by appending URL-encoded "name=value" strings to a caller-supplied list; the
 * no-argument constructor instead puts Facebook's authentication-token SharedPreferences in the
 * same field, and such an instance cannot append because append casts values to ArrayList.
 */
package app.adapters

import android.content.SharedPreferences

import java.io.IOException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Locale

/** Holds the shared preferences or, with a list, collects URL-encoded "key=value" pairs into it. */
class FormParamBuilder : RequestSerializer.KeyValueWriter {
    val values: Any

    constructor() {
        val context = AppContextProvider.getApplicationContext()
        // Mode 0 is Context.MODE_PRIVATE.
        val facebookPreferences: SharedPreferences = context.getSharedPreferences(
            "com.facebook.AuthenticationTokenManager.SharedPreferences", 0)
        values = facebookPreferences
    }

    constructor(values: ArrayList<String>) {
        this.values = values
    }

    @Throws(IOException::class)
    override fun append(name: String?, value: String) {
        // Only the value is encoded and the name goes in raw, with a null name printed as "null";
        // for example name "q" and value "a b&c" give "q=a+b%26c".
        val encodedValue = String.format(Locale.US, "%s=%s", name,
            URLEncoder.encode(value, "UTF-8"))
        (values as ArrayList<String>) += encodedValue
    }
}

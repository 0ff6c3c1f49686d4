package adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.i69.languages.LanguageModel
import java.util.Locale

/** The settings' language spinner: each language under its own name. */
class LanguageSpinnerAdapter(context: Context, languages: List<LanguageModel>) : ArrayAdapter<String>(
    context, android.R.layout.simple_spinner_item,
    languages.map { Locale(it.supportedLangCode).let { locale -> locale.getDisplayLanguage(locale) } }
)

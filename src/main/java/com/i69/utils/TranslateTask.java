/*
 * Translates text off the main thread. doInBackground calls translate, which sends a request to
 * the Google Translate web endpoint, reads the whole reply and joins the translated segments found
 * in the first JSON array. Callers set the public fields before execute. onPostExecute then hands
 * a non-null result to listener.onSuccess and calls onFailure otherwise. Any exception in
 * translate, whether from the network, I/O or JSON parsing, ends as a null result and so becomes
 * onFailure.
 */
package com.i69.utils;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;

public final class TranslateTask extends AsyncTask<Void, String, String> {

        public String sourceLang;
        public String targetLang;
        public String text;
        public TranslateListener listener;

        @Override
        protected String doInBackground(Void... voids) {
            String result = null;
            // Exceptions are caught and discarded here, leaving result null.
            try {
                result = translate(sourceLang, targetLang, text);
            } catch (Exception ex) {
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Without a listener, the result is dropped.
            if (listener != null) {
                if (result != null)
                    listener.onSuccess(result);
                else
                    listener.onFailure();
            }
        }

        public String translate(String langFrom, String langTo, String word) throws Exception {

            //url of Google Translate
            final String url_str = "https://translate.googleapis.com/translate_a/single?client=gtx&sl="
                    + langFrom + "&tl=" + langTo + "&dt=t&q=" + URLEncoder.encode(word, "UTF-8");

            //request
            URL url = new URL(ServerUrlKt.serverUrl(url_str));
            // The endpoint string goes through ServerUrlKt.serverUrl before the connection is
            // opened.
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");

            BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

            String inputLine;
            StringBuffer response = new StringBuffer();

            // Lines are joined with no separator, and the loop returns null as soon as the task is
            // cancelled.
            while ((inputLine = in.readLine()) != null) {
                if (isCancelled()) {
                    return null;
                }
                response.append(inputLine);
            }
            in.close();

            //getting results from JSON
            JSONArray json = new JSONArray(response.toString());
            // The first element of the reply holds one array per translated segment, with the
            // translated text at index 0 of each. For example, [[["Hola","Hello"],[" mundo","
            // world"]]] yields "Hola mundo".
            JSONArray json2 = (JSONArray) json.get(0);
            String result = "";
            for (int i = 0; i < json2.length(); i++) {
                if (isCancelled()) {
                    return null;
                }
                JSONArray jsonItem = (JSONArray) json2.get(i);
                String string = jsonItem.get(0).toString();
                // A JSON null at index 0 would turn into the text "null", so such segments are
                // skipped.
                if (string != null && !jsonItem.isNull(0)) {
                    result = result + string;
                }
            }

            return result;
        }

        /**
         * Receives the outcome on the main thread from onPostExecute: onSuccess gets the joined
         * translation, and onFailure is called when the result is null.
         */
        public interface TranslateListener {
            void onSuccess(String text);

            void onFailure();
        }
}

package com.ixvemex.parents.utils;

public class HtmlUtils {
    /**
     * The text with its HTML tags removed.
     */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "").replaceAll("<[^>]+>", "").trim();
    }
}

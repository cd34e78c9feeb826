package webview

import android.webkit.WebView

/** Shows the given HTML content in the web view. */
fun WebView.load(content: String) =
    loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)

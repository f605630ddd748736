// Stand-in for AgentWeb, which no registry serves: a WebView put into the given parent that loads
// the URL, takes JS objects, goes back and follows the screen's life cycle.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params) {
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        parent.addView(webView, params);
    }

    public static AgentBuilder with(Activity activity) { return new AgentBuilder(activity); }

    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public void clearWebCache() { webView.clearCache(true); }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @SuppressLint("JavascriptInterface")
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() { webView.onResume(); }

            @Override
            public void onPause() { webView.onPause(); }

            @Override
            public void onDestroy() {
                if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
            }
        };
    }

    public interface JsInterfaceHolder {
        JsInterfaceHolder addJavaObject(String name, Object object);
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    /** with(..).setAgentWebParent(..).useDefaultIndicator().createAgentWeb().ready().go(url) */
    public static class AgentBuilder {
        private final Activity activity;
        private AgentWeb agentWeb;

        AgentBuilder(Activity activity) { this.activity = activity; }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            agentWeb = new AgentWeb(activity, parent, params);
            return this;
        }

        /**
         * This stub adds nothing here, whereas AgentWeb shows a progress bar at the top while a
         * page loads.
         */
        public AgentBuilder useDefaultIndicator() { return this; }

        public AgentBuilder createAgentWeb() { return this; }

        public AgentBuilder ready() { return this; }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}

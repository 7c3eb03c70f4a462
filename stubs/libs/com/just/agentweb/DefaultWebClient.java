/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: only the members that
 * the app calls. The page is shown by the platform's WebView, which renders it on a device.
 */
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}

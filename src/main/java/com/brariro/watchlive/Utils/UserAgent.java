/*
 * Holds a fixed pool of five browser identification strings for outgoing HTTP requests: two
 * Android Chrome, one iPhone Safari, one Windows Chrome and one macOS Safari.
 */
package com.brariro.watchlive.Utils;

/**
 * Browser User-Agent strings; one is picked at random for each request.
 */
public class UserAgent {
    /**
     * Public and mutable, so any caller may change it. A random pick bounded by user_agent.length,
     * here indexes 0 to 4, stays valid if entries are added or removed.
     */
    public static String[] user_agent = {
            "Mozilla/5.0 (Linux; Android 9; MI 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/74.0.3729.136 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 8.0.0; SM-G9550) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.110 Mobile Safari/537.36",
            "Mozilla/5.0 (iPhone; CPU iPhone OS 12_1 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/12.0 Mobile/15E148 Safari/604.1",
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/73.0.3683.103 Safari/537.36",
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_14_4) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/12.1 Safari/605.1.15"
    };
}

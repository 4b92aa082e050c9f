/*
 * Holds process-wide settings in static, non-final fields, so any code can reassign them, as
 * AppActionImplTest does with sign_key.
 */
package com.talsalia.vtshxtxia.entity;

/**
 * The app's static settings. The values are placeholders: a deployment sets its own.
 */
public class Configure {
    public static String agent_id = "1";
    public static String sign_key = "sign-key";
    public static int vcode_time = 60;
    public static String news_app_key = "news-app-key";
}

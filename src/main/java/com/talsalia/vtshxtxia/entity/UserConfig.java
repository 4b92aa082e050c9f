/*
 * Keeps one eagerly created UserConfig whose public fields any code may read or change without
 * synchronization.
 */
package com.talsalia.vtshxtxia.entity;

/**
 * The signed-in user's state.
 */
public class UserConfig {
    private static final UserConfig config = new UserConfig();

    public String phone;
    public boolean isJD;
    public boolean IsDL;

    public static UserConfig instance() {
        return config;
    }
}

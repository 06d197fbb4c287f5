// Stand-in for Huawei Account Kit (not served): the signed-in account.
package com.huawei.hms.support.account.result;

/**
 * Keeps only the name, avatar URI and access token passed to its constructor.
 */
public class AuthAccount {
    private final String displayName;
    private final String avatarUriString;
    private final String accessToken;

    public AuthAccount(String displayName, String avatarUriString, String accessToken) {
        this.displayName = displayName;
        this.avatarUriString = avatarUriString;
        this.accessToken = accessToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String toString() {
        return "AuthAccount{displayName=" + displayName + ", avatarUriString=" + avatarUriString + "}";
    }
}

// Stands in for Firebase Remote Config's ConfigFetchHandler.FetchType (the code names its binary name).
package com.google.firebase.remoteconfig.internal;

public enum ConfigFetchHandler$FetchType {
    BASE("BASE"), REALTIME("REALTIME");

    private final String value;

    ConfigFetchHandler$FetchType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

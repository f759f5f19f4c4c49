// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves. Called members only.
package com.anythink.core.api;

public class AdError {
    private final String info;

    AdError(String info) {
        this.info = info;
    }

    public String getFullErrorInfo() {
        return info;
    }
}

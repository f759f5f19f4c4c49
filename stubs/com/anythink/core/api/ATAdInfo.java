// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves. Called members only.
package com.anythink.core.api;

public class ATAdInfo {
    // The eCPM every shown ad reports; a test may set it.
    public static double ecpm = 1.0;

    public double getEcpm() {
        return ecpm;
    }
}

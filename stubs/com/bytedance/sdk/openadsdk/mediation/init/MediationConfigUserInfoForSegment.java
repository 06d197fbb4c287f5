// Stand-in for the Pangle mediation user segment (com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment, not served).
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfigUserInfoForSegment {
    String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}

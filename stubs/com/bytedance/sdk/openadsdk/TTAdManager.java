// Stand-in for the Pangle ad manager (com.bytedance.sdk.openadsdk.TTAdManager, not served): no member of it is called.
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
}

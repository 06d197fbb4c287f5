// Stand-in for the Kuaishou ad SDK splash extra data (com.kwad.sdk.api.model.SplashAdExtraData, not served).
package com.kwad.sdk.api.model;

public class SplashAdExtraData {
}

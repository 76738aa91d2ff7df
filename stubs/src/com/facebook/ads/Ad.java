// Stand-in for the ad SDK's Ad type (the SDK is not served here and is not rebuilt).
package com.facebook.ads;

public interface Ad {
}

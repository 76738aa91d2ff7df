// Stand-in for the ad SDK's AdError: the error the stand-in ads hand to their listener.
package com.facebook.ads;

public class AdError {
}

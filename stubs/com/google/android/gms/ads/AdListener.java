// Stand-in for the ad service's SDK (not served).
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here, while the SDK's class also has load and failure callbacks.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}

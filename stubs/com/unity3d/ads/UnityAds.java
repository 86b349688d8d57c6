// Stand-in for the rewarded-video ad SDK (not served): no placement is ever ready unless a test
// makes it so; showing a ready one reports it finished to every listener at once.
package com.unity3d.ads;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static final Set<String> readyPlacements = new LinkedHashSet<>();

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    /**
     * This does nothing, so onUnityAdsReady never fires, while the SDK initializes and reports
     * ready placements to its listeners.
     */
    public static void initialize(Activity activity, String gameId, boolean testMode) {
    }

    /** Only a test's own call makes a placement ready. */
    public static void setReady(String placementId) {
        // This marks the placement ready without calling onUnityAdsReady on any listener.
        readyPlacements.add(placementId);
    }

    /** For tests: forgets the listeners and the ready placements. */
    public static void reset() {
        listeners.clear();
        readyPlacements.clear();
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        boolean ready = readyPlacements.remove(placementId);
        for (IUnityAdsListener listener : listeners.toArray(new IUnityAdsListener[0])) {
            if (ready) {
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            } else {
                listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId + " is not ready");
            }
        }
    }
}

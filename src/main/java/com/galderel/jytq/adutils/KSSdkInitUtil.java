/*
 * Static helpers over KsAdSDK: a scene builder for an ad position id, and the SDK's shared load
 * manager.
 */
package com.galderel.jytq.adutils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class KSSdkInitUtil {

    public static KsScene.Builder createKSSceneBuilder(long posId) {
        return new KsScene.Builder(posId);
    }

    public static KsLoadManager getLoadManager() {
        return KsAdSDK.getLoadManager();
    }
}

/*
 * Lists the app set ID feature, at version 1, as the only feature.
 */
package appsetid;

import common.ServiceFeature;

public final class AppSetFeatures {
    public static final ServiceFeature appSetId = new ServiceFeature("app_set_id", 1);
    public static final ServiceFeature[] allFeatures = {appSetId};
}

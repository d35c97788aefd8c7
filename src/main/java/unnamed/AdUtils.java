package unnamed;

import android.content.Context;
import android.view.View;

import com.calldorado.configs.ClientConfig;
import com.pelririx.adssdk.ads.manager.AvAds;
import com.pelririx.adssdk.ads.model.ads.AdModel;
import com.pelririx.adssdk.ads.model.ads.Banner;
import com.pelririx.adssdk.ads.model.ads.BannerAdModel;
import com.pelririx.adssdk.ads.model.ads.NoAdAvailable;

/**
 * The news screens' native ad slot: whether to ask for an ad, and the view of a loaded one.
 */
public final class AdUtils {

    public static final class AdViewResult {
        public final View view;
        public final String adType;

        public AdViewResult(View view, String adType) {
            this.view = view;
            this.adType = adType;
        }
    }

    /**
     * True when the ads debug settings switch off the fill of the unit that the slot loads.
     */
    public static boolean shouldSkipAdLoad(ClientConfig clientConfig, DebugSettings debugConfig) {
        return debugConfig.adsDebugModeEnabled && !debugConfig.gamAdaptiveFill;
    }

    /**
     * The loaded ad's view, or null when there is no ad or it has no view.
     */
    public static AdViewResult createAdView(Context context, AvAds avAds, AdModel adModel) {
        if (adModel == null || adModel instanceof NoAdAvailable) {
            return null;
        }
        View view = avAds.renderAd(adModel, Banner.INSTANCE);
        if (view == null) {
            return null;
        }
        return new AdViewResult(view, adModel instanceof BannerAdModel ? "banner" : "native");
    }
}

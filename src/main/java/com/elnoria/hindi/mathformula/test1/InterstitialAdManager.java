/*
 * Holds at most one loaded interstitial ad for an Activity and ad unit id. loadAd requests an ad
 * asynchronously; on success the ad is stored and given a full-screen callback, and a failed load
 * clears the stored ad. The callback's dismissal handler calls reloadAd, so each dismissed ad is
 * followed by a fresh request. showAd displays the stored ad only if one has arrived, so calling
 * it before a load completes does nothing.
 */
package com.elnoria.hindi.mathformula.test1;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdManager {
    private Activity activity;
    /**
     * Written only from the load callbacks. It is null until the first load succeeds and again
     * after any failed load.
     */
    private InterstitialAd interstitialAd;
    private String adUnitId;

    // Constructor
    public InterstitialAdManager(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    // Attach callback to an interstitial ad
    private void attachCallback(InterstitialAd interstitial) {
        interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                reloadAd(); // Reload ad when dismissed
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    // Load the ad
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAdInstance) {
                interstitialAd = interstitialAdInstance;
                attachCallback(interstitialAd); // Attach callback after ad is loaded
            }
        });
    }

    // Reload the ad (same as loadAd)
    public void reloadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAdInstance) {
                interstitialAd = interstitialAdInstance;
                attachCallback(interstitialAd); // Attach callback again for reloaded ad
            }
        });
    }

    // Show the ad
    public void showAd() {
        try {
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }
        } catch (Exception e) {
        }
    }
}

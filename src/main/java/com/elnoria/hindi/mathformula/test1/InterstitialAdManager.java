package com.elnoria.hindi.mathformula.test1;

import android.app.Activity;

import com.google.android.gms.ads.k;
import com.google.android.gms.ads.l;

/**
 * Holds at most one loaded interstitial. After the ad is dismissed, a new one is requested so the
 * next showAd has something to display.
 */
public class InterstitialAdManager {
    private Activity activity;
    private com.google.android.gms.ads.c0.a_2 interstitialAd;
    private String adUnitId;

    // Constructor
    public InterstitialAdManager(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    // Attach callback to an interstitial ad
    private void attachCallback(com.google.android.gms.ads.c0.a_2 interstitial) {
        interstitial.c(new k() {
            @Override
            public void c(com.google.android.gms.ads.a_2 adError) {
            }

            @Override
            public void e() {
            }

            @Override
            public void b() {
                reloadAd(); // Reload ad when dismissed
            }

            @Override
            public void d() {
            }

            @Override
            public void a() {
            }
        });
    }

    // Load the ad
    public void loadAd() {
        com.google.android.gms.ads.f adRequest = new com.google.android.gms.ads.f.a_2().c();
        com.google.android.gms.ads.c0.a_2.b(activity, adUnitId, adRequest, new com.google.android.gms.ads.c0.b_2() {
            @Override
            public void a(l loadAdError) {
                // If loading fails, the reference is cleared so that showAd does nothing.
                interstitialAd = null;
            }

            @Override
            public void b(com.google.android.gms.ads.c0.a_2 interstitialAdInstance) {
                interstitialAd = interstitialAdInstance;
                // The callback is attached to each new instance, because the reload after a
                // dismissal depends on it.
                attachCallback(interstitialAd); // Attach callback after ad is loaded
            }
        });
    }

    // Reload the ad (same as loadAd)
    public void reloadAd() {
        com.google.android.gms.ads.f adRequest = new com.google.android.gms.ads.f.a_2().c();
        com.google.android.gms.ads.c0.a_2.b(activity, adUnitId, adRequest, new com.google.android.gms.ads.c0.b_2() {
            @Override
            public void a(l loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void b(com.google.android.gms.ads.c0.a_2 interstitialAdInstance) {
                interstitialAd = interstitialAdInstance;
                attachCallback(interstitialAd); // Attach callback again for reloaded ad
            }
        });
    }

    // Show the ad
    public void showAd() {
        // This does nothing when no ad has loaded. Exceptions from showing the ad are swallowed.
        try {
            if (interstitialAd != null) {
                interstitialAd.e(activity);
            }
        } catch (Exception e) {
        }
    }
}

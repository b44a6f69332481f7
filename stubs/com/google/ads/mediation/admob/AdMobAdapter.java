// Stand-in for Google's Mobile Ads SDK, which no registry here serves: the adapter that ad request extras belong to.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}

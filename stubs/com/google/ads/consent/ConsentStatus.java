// Stand-in for Google's consent SDK, which no registry here serves: the consent statuses MainActivity reads.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}

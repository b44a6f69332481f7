// Stand-in for Google's consent SDK, which no registry here serves: MainActivity only declares a field of it.
package com.google.ads.consent;

public class ConsentForm {
}

// Stand-in for the Google Mobile Ads load error: ads are not rebuilt here.
package com.google.android.gms.ads;

public class LoadAdError {
}

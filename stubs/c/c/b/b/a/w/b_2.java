// Stand-in for the ads SDK's interstitial load callback: failed a(k), loaded b(ad).
package c.c.b.b.a.w;

import c.c.b.b.a.k;

public class b_2 {
    public void a(k loadAdError) {
    }

    public void b(Object interstitialAd) {
    }
}

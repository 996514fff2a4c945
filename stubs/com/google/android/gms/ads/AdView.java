// Stand-in for the ads SDK's AdView, the banner: no network; once loadAd(request) loads it, it
// shows a plain solid block of its ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class AdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest loadedRequest;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // Ad unit id and size may both be set again here; the SDK's AdView throws
        // IllegalStateException on a second set.
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Loads the banner for request. */
    public void loadAd(AdRequest request) {
        loadedRequest = request;
        setBackgroundColor(Color.rgb(255, 193, 7));
        requestLayout();
    }

    /** Destroys the banner: the loaded ad is dropped and the view shows nothing. */
    public void destroy() {
        loadedRequest = null;
        setBackground(null);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = loadedRequest == null ? 0 : Math.round(adSize.width * density);
        int height = loadedRequest == null ? 0 : Math.round(adSize.height * density);
        setMeasuredDimension(width, height);
    }
}

// Stand-in for the ads SDK's banner view under its minified name: no network; once a(request)
// loads it, it shows a plain solid block of its ad size.
package Z0;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class f extends View {
    public String adUnitId;
    public e_2 adSize;
    public d_2 loadedRequest;

    public f(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads the banner for request. */
    public void a(d_2 request) {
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

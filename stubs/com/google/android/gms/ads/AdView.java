// Stand-in for the ad SDK's banner view: it shows nothing and keeps the last request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.d.b.a.a.e;
import c.d.b.a.a.f;

public class AdView extends View {
    public e request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(f size) {
    }

    /** Loads an ad for the request. */
    public void a(e request) {
        this.request = request;
    }
}

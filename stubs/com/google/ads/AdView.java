// Stand-in for the ad SDK's AdView: the ad service is not rebuilt here, so loadAd shows a plain
// placeholder strip where the banner would be, with no network.
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only sets a colour; the SDK's loadAd fetches a banner.
	 */
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.rgb(255, 200, 0));
	}
}

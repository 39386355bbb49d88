/*
 * Stand-in for the AdWhirl ad SDK's banner view, an outside ad service that is not rebuilt here.
 * It keeps the callback target and the size caps that main sets, shows no ad and contacts
 * nothing.
 */
package com.adwhirl;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdWhirlLayout extends RelativeLayout {

	/**
	 * Callback target of a banner. The activity that shows the banner implements it.
	 */
	public interface AdWhirlInterface {
		public void adWhirlGeneric();
	}

	AdWhirlInterface adWhirlInterface;
	int maxWidth;
	int maxHeight;

	public AdWhirlLayout(Activity context, String keyAdWhirl) {
		super(context);
	}

	public void setAdWhirlInterface(AdWhirlInterface i) {
		adWhirlInterface = i;
	}

	public void setMaxWidth(int width) {
		maxWidth = width;
	}

	public void setMaxHeight(int height) {
		maxHeight = height;
	}
}

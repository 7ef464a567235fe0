// Plain stand-in for the AdMob wrapper (an ad service, not rebuilt): no ads are served here.
package anywheresoftware.b4a.admobwrapper;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static class MobileAdsWrapper {
		/** Answers itself, then raises mobileads_ready from itself on the main thread. */
		public Object Initialize(final BA ba) {
			// No ads SDK is started here, unlike AdMob's.
			new Handler(Looper.getMainLooper()).post(() -> ba.raiseEvent(this, "mobileads_ready"));
			return this;
		}
	}
}

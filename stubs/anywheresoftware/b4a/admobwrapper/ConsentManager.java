// Plain stand-in for the AdMob wrapper's consent manager (an ad service, not rebuilt): no consent service answers here.
package anywheresoftware.b4a.admobwrapper;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class ConsentManager {
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** Raises eventName_infoupdated(success): success only when every publisher id is non-empty. */
	public void RequestInfoUpdate(List publisherIds) {
		boolean success = true;
		for (int i = 0; i < publisherIds.getSize(); i++) {
			if (String.valueOf(publisherIds.Get(i)).isEmpty()) {
				success = false;
				ba.lastException = new IllegalArgumentException("Publisher id " + i + " is empty");
			}
		}
		final boolean result = success;
		new Handler(Looper.getMainLooper()).post(() -> ba.raiseEvent(this, eventName + "_infoupdated", result));
	}

	public String getConsentState() {
		// Always UNKNOWN here; the real manager reports the actual state.
		return "UNKNOWN";
	}

	public boolean getIsRequestLocationInEeaOrUnknown() {
		return true;
	}
}

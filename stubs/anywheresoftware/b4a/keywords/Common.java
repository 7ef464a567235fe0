// Stand-in for the B4A runtime's Common keywords (no registry serves it): the members this app calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final float Density = android.content.res.Resources.getSystem().getDisplayMetrics().density;

	public static void LogImpl(String logId, String text, int color) {
		BA.LogInfo(text);
	}

	/** The sub resumes, with the event's parameters, when ba raises the event (from sender, when one is given). */
	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
		ba.waits.add(new Object[] {event.toLowerCase(BA.cul), sender, sub});
	}

	public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			try {
				sub.resume(ba, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}, milliseconds);
	}

	private static BA processBAOf(Object component) throws Exception {
		return (BA) ((Class<?>) component).getField("processBA").get(null);
	}

	public static boolean IsPaused(BA ba, Object component) throws Exception {
		BA target = processBAOf(component);
		return target == null || target.isActivityPaused();
	}

	/**
	 * In this stub the sub is raised once, soon after, and raiseEvent2 drops it if the target is
	 * paused at that moment. B4A's own CallSubDelayed keeps the call until the target resumes,
	 * starting it if needed.
	 */
	public static void CallSubDelayed(BA ba, final Object component, final String sub) {
		new Handler(Looper.getMainLooper()).post(() -> {
			try {
				processBAOf(component).raiseEvent(component, sub);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	public static void StopService(BA ba, Object service) {
		ba.context.stopService(new Intent(ba.context, (Class<?>) service));
	}

	public static List ArrayToList(Object[] items) {
		return new List(java.util.Arrays.asList(items));
	}

	public static String SmartStringFormatter(String format, Object value) {
		return String.valueOf(value);
	}

	public static B4AException LastException(BA ba) {
		return new B4AException(ba.lastException);
	}

	public interface DesignerCustomView {
		void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);

		void _initialize(BA ba, Object callback, String eventName);
	}
}

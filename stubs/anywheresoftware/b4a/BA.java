// Stand-in for the B4A runtime's BA (no registry serves it): the members this app calls.
package anywheresoftware.b4a;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static android.content.Context applicationContext;
	public static final Locale cul = Locale.US;
	public final android.content.Context context;
	public android.app.Service service;
	public final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	/** Pending WaitFor calls: {event, sender or null, ResumableSub}. */
	public final ArrayList<Object[]> waits = new ArrayList<Object[]>();
	public Throwable lastException;
	private boolean paused = true;

	/**
	 * Keeps only the context and sets the static applicationContext. Layout, sharedProcessBA and
	 * className are ignored in this stub, while B4A's own BA keeps them.
	 */
	public BA(android.content.Context context, Object layout, Object sharedProcessBA, String packageName, String className) {
		this.context = context;
		applicationContext = context.getApplicationContext();
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static boolean parseBoolean(String value) {
		return Boolean.parseBoolean(value);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	public boolean isActivityPaused() {
		return paused;
	}

	/** Registers each {@code _name} method as the sub "name"; a sub application_error takes uncaught exceptions. */
	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
		if (htSubs.containsKey("application_error")) {
			final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
				Object answer = raiseEvent2(null, true, "application_error", false,
						new anywheresoftware.b4a.objects.B4AException(e), Log.getStackTraceString(e));
				if (Boolean.TRUE.equals(answer) && previous != null)
					previous.uncaughtException(t, e);
			});
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Resumes a sub waiting for the event, else runs the sub of that name; nothing while paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (paused && !allowDuringPause)
			return null;
		event = event.toLowerCase(cul);
		try {
			for (Object[] w : waits) {
				if (w[0].equals(event) && (w[1] == null || w[1] == sender)) {
					waits.remove(w);
					((ResumableSub) w[2]).resume(this, params);
					return null;
				}
			}
			Method sub = htSubs.get(event);
			return sub == null ? null : sub.invoke(null, params);
		} catch (Exception e) {
			lastException = e instanceof InvocationTargetException ? e.getCause() : e;
			throw new RuntimeException(lastException);
		}
	}

	/** Runs the target's method named hook, when it has one taking these arguments. */
	public boolean runHook(String hook, Object target, Object[] args) {
		int count = args == null ? 0 : args.length;
		for (Method m : target.getClass().getMethods()) {
			if (m.getName().equals(hook) && m.getParameterTypes().length == count) {
				try {
					m.invoke(target, args);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				return true;
			}
		}
		return false;
	}

	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public @interface Author {
		String value();
	}

	public @interface ShortName {
		String value();
	}

	public @interface Version {
		float value();
	}
}

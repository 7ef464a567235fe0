// Stand-in for the B4A runtime's ServiceHelper (no registry serves it): the members the starter service calls.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Nothing needs setting up here. */
	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		private static boolean layoutsReady;
		private static final ArrayList<Runnable> waitingForLayouts = new ArrayList<Runnable>();

		public static void startServiceFromReceiver(Context context, Intent intent, boolean inForeground, Class<?> ba) {
			context.startService(intent);
		}

		/** Runs the start now and answers true once the layouts are ready; else answers false. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (!layoutsReady)
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waitingForLayouts.add(r);
		}

		public static void runWaitForLayouts() {
			layoutsReady = true;
			for (Runnable r : new ArrayList<Runnable>(waitingForLayouts))
				r.run();
		}

		/** Drops the entry that ran: entries run in order, so it is the first. */
		public static void removeWaitForLayout() {
			waitingForLayouts.remove(0);
		}

		/** The intent that the receiver wrapped, else the starting intent itself. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			Intent original = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
			return new IntentWrapper(original != null ? original : intent);
		}
	}
}

/*
 * Replays the app's start in order: it creates the starter service, brings up fehrest_act, then
 * feeds an intent to the starter's receiver and runs the service start it asks for on that same
 * service. Finally it removes the task and prints each service the starter stops.
 */
package com.quarolor.oopppooo.bro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app with Robolectric as Android: mvn -q test -Dtest=StartApp -Daction=ACTION
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		ServiceController<starter> service = Robolectric.buildService(starter.class).create();
		shadowOf(Looper.getMainLooper()).idle();
		Robolectric.buildActivity(fehrest_act.class).setup();
		// A second of clock time lets delayed work posted so far run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		new starter.starter_BR().onReceive(app, new Intent(System.getProperty("action", Intent.ACTION_BOOT_COMPLETED)));
		Intent start = shadowOf(app).getNextStartedService();
		// If the receiver started no service, start is null and this line throws.
		System.out.println("The receiver asked for " + start + ", wrapping " + start.getParcelableExtra("b4a_internal_intent"));
		service.withIntent(start).startCommand(0, 1);
		service.get().onTaskRemoved(new Intent());
		for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; )
			System.out.println("Stopped: " + stopped.getComponent().getClassName());
	}
}

/*
 * Runs the starter service under Robolectric and checks it mostly through the lines it logs under
 * the B4A tag. It covers start-up and the consent result, the hand-off to fehrest_act once that
 * activity is resumed, the receiver-to-service start, a start held until layouts are ready,
 * services stopped on task removal, and uncaught exceptions. Recorder subs swapped into htSubs
 * capture what is passed.
 */
package com.quarolor.oopppooo.bro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Static because BA invokes subs with a null receiver, so the recorders are static methods and
	 * can only store into statics.
	 */
	private static IntentWrapper started;
	private static B4AException error;

	/** Each test is a new process: the app's statics outlive a Robolectric test. */
	@Before
	public void newProcess() {
		// fehrest_act.onCreate builds a BA only when this is null, so without the reset a test
		// would get the previous test's BA.
		starter.processBA = null;
		fehrest_act.processBA = null;
	}

	private static List<String> log() {
		return ShadowLog.getLogsForTag("B4A").stream().map(l -> l.msg).collect(Collectors.toList());
	}

	private static void idle(int milliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	/** Recorders put in the starter's place in htSubs; each hands on to the starter's own sub. */
	public static String _service_start(IntentWrapper intent) throws Exception {
		started = intent;
		return starter._service_start(intent);
	}

	public static boolean _application_error(B4AException e, String stackTrace) throws Exception {
		error = e;
		return starter._application_error(e, stackTrace);
	}

	@Test
	public void processStartNotifiesFehrestActOnlyOnceItRuns() {
		Robolectric.buildService(starter.class).create();
		idle(1000);
		// The starter's empty publisher id makes ConsentManager report failure with this
		// exception; the UNKNOWN state and EU lines follow.
		assertEquals(List.of("*** Service (starter) Create ***", "Service_Create", "MobileAds_Ready", "consent.RequestInfoUpdate",
				"Error getting consent state: java.lang.IllegalArgumentException: Publisher id 0 is empty", "Consent state: UNKNOWN",
				"EU: true"), log());
		// setup runs onCreate, where the new BA starts paused, and onResume, which unpauses it.
		// pause sets the flag again, so events raised to fehrest_act are dropped.
		ActivityController<fehrest_act> screen = Robolectric.buildActivity(fehrest_act.class).setup().pause();
		idle(1000);
		assertFalse(log().contains("ConsentStateAvailable: UNKNOWN"));
		screen.resume();
		idle(100);
		assertTrue(log().contains("ConsentStateAvailable: UNKNOWN"));
	}

	@Test
	public void aPublisherIdLetsTheConsentUpdateSucceed() {
		Robolectric.buildService(starter.class).create();
		// Set after create, and then Service_Create is raised again so the consent request reruns
		// with a non-empty id. The log is cleared first so that only the rerun counts.
		starter._publisher_id_ad = "pub-1";
		ShadowLog.clear();
		starter.processBA.raiseEvent(null, "service_create");
		idle(1000);
		assertTrue(log().contains("Consent state: UNKNOWN"));
		assertFalse(log().stream().anyMatch(m -> m.startsWith("Error")));
	}

	@Test
	public void serviceStartGetsTheBroadcastTheReceiverWrapped() throws Exception {
		ServiceController<starter> service = Robolectric.buildService(starter.class).create();
		starter.processBA.htSubs.put("service_start", StarterTest.class.getMethod("_service_start", IntentWrapper.class));
		new starter.starter_BR().onReceive(app, new Intent("com.example.PING"));
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(starter.class.getName(), start.getComponent().getClassName());
		assertEquals("com.example.PING", ((Intent) start.getParcelableExtra("b4a_internal_intent")).getAction());
		service.withIntent(start).startCommand(0, 1);
		// The sub receives the unwrapped broadcast, not the intent that started the service.
		assertEquals("com.example.PING", started.getObject().getAction());
		assertTrue(shadowOf(service.get()).isForegroundStopped());
	}

	@Test
	public void aStartBeforeTheLayoutsAreReadyIsQueuedAndReplaysServiceCreate() throws Exception {
		ServiceController<starter> service = Robolectric.buildService(starter.class).create();
		Field ready = ServiceHelper.StarterHelper.class.getDeclaredField("layoutsReady");
		ready.setAccessible(true);
		ready.set(null, false);
		ShadowLog.clear();
		service.startCommand(0, 1);
		assertEquals(List.of(), log());
		ServiceHelper.StarterHelper.runWaitForLayouts();
		// The held start replays Service_Create before Service_Start; a second run finds nothing
		// queued.
		assertEquals(List.of("** Service (starter) Create **", "Service_Create", "** Service (starter) Start **"), log());
		ShadowLog.clear();
		ServiceHelper.StarterHelper.runWaitForLayouts();
		assertEquals(List.of(), log());
	}

	@Test
	public void taskRemovalStopsAdXmlAndPlayerMeida() {
		Robolectric.buildService(starter.class).create().get().onTaskRemoved(new Intent());
		assertEquals(ad_xml.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals(player_meida.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void anUncaughtExceptionReachesApplicationErrorThenThePreviousHandler() throws Exception {
		// The default handler is process-wide and BA.loadHtSubs replaces it, so it is restored in
		// finally.
		Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
		List<Throwable> previous = new ArrayList<Throwable>();
		// Set before the starter is created, so this is the handler BA.loadHtSubs keeps as
		// previous.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> previous.add(e));
		try {
			Robolectric.buildService(starter.class).create();
			// The handler looks the sub up when the exception arrives, so replacing it after
			// create still takes effect.
			starter.processBA.htSubs.put("application_error",
					StarterTest.class.getMethod("_application_error", B4AException.class, String.class));
			RuntimeException boom = new RuntimeException("boom");
			Thread thread = new Thread(() -> {
				throw boom;
			});
			thread.start();
			// The uncaught handler runs on the dying thread before it ends, so join waits for it.
			thread.join();
			assertEquals(boom, error.getObject());
			// The previous handler runs only because the starter's application_error returned
			// true.
			assertEquals(List.of(boom), previous);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(original);
		}
	}
}

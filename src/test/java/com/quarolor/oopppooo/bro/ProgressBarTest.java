/*
 * Tests the circular progress bar wrapper: the values set in code, and the values and placement
 * when the designer builds it from a property map. It also tests the two colour helpers and an
 * animated progress change stepped by a paused choreographer.
 */
package com.quarolor.oopppooo.bro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.mrn.customprogressbar.CircleProgressBar;

import de.torviro.CircleProgressBarWrapper;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ProgressBarTest {
	/**
	 * JUnit makes a new instance per test, so each test gets its own BA.
	 */
	private final BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.quarolor.oopppooo.bro", "test");

	private CircleProgressBarWrapper inCode() {
		CircleProgressBarWrapper w = new CircleProgressBarWrapper();
		w.Initialize(ba, "Bar");
		return w;
	}

	/**
	 * The list mixes Integer and Float boxes, and List.equals compares them with equals, so
	 * expected values need matching types: 5 for ints and 6f for floats.
	 */
	private static List<Object> values(CircleProgressBar bar) {
		return List.of(bar.getMin(), bar.getMax(), bar.getStrokeWidth(), bar.getProgress(), bar.getColor());
	}

	@Test
	public void madeInCodeItHoldsTheValuesSet() {
		CircleProgressBarWrapper w = inCode();
		w.setMin(5);
		w.setMax(50);
		w.setStrokeWidth(6f);
		w.setProgress(20f);
		w.setColor(Color.RED);
		assertEquals(List.of(5, 50, 6f, 20f, Color.RED), values(w.getObject()));
	}

	@Test
	public void madeByTheDesignerItTakesTheBasePanelsPlace() {
		FrameLayout parent = new FrameLayout(ba.context);
		// A first child puts base at index 1, where the bar is then expected.
		parent.addView(new View(ba.context));
		PanelWrapper base = new PanelWrapper();
		base.setObject(new FrameLayout(ba.context));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(120, 80);
		parent.addView(base.getObject(), params);
		// Copied into a HashMap since Map.of is immutable and the props are changed below.
		HashMap<String, Object> props = new HashMap<String, Object>(java.util.Map.of("Min", 1, "Max", 9, "Color", Color.BLUE, "StrokeWidth", 3f, "Progress", 4f));
		CircleProgressBarWrapper w = new CircleProgressBarWrapper();
		w._initialize(ba, null, "bar");
		w.DesignerCreateView(base, null, new Map(props));
		assertSame(w.getObject(), parent.getChildAt(1));
		// The bar gets the base's very layout params object, not a copy.
		assertSame(params, w.getObject().getLayoutParams());
		assertEquals(List.of(1, 9, 3f, 4f, Color.BLUE), values(w.getObject()));

		// A Double where a Float is expected; the designer path fails with ClassCastException
		// rather than converting it.
		props.put("StrokeWidth", 3d);
		CircleProgressBarWrapper wrongType = new CircleProgressBarWrapper();
		wrongType._initialize(ba, null, "bar");
		assertThrows(ClassCastException.class, () -> wrongType.DesignerCreateView(base, null, new Map(props)));
	}

	@Test
	public void colourHelpersFollowTheirRules() {
		CircleProgressBarWrapper w = inCode();
		// Each colour channel moves halfway to 255, rounding up: 0, 100 and 200 become 128, 178
		// and 228, while alpha 128 stays.
		assertEquals(Color.argb(128, 128, 178, 228), w.lightenColor(Color.argb(128, 0, 100, 200), 0.5f));
		// Alpha 200 times 0.5 is 100; the colour channels stay.
		assertEquals(Color.argb(100, 1, 2, 3), w.adjustAlpha(Color.argb(200, 1, 2, 3), 0.5f));
	}

	/** A paused choreographer runs one frame each time the clock moves on. */
	private static void advance(int frames) {
		for (int i = 0; i < frames; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
	}

	@Test
	public void setProgressWithAnimationPassesBetweenTheValuesAndEndsOnTheNewOne() {
		CircleProgressBarWrapper w = inCode();
		w.setProgress(10f);
		ShadowChoreographer.setPaused(true);
		w.setProgressWithAnimation(60f);
		// Four 250 ms steps, 1000 ms in all, leave the progress between the two values; eight
		// steps, 2000 ms, end exactly on 60.
		advance(4);
		float middle = w.getProgress();
		assertTrue("progress " + middle, middle > 10f && middle < 60f);
		advance(4);
		assertEquals(60f, w.getProgress(), 0f);
	}
}

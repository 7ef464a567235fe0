/*
 * Builds the circular progress bar wrapper twice, once through Initialize and setters and once
 * through _initialize and DesignerCreateView with a property map, and prints what each bar view
 * holds. The wrapper made in code is then animated while a paused choreographer lets the clock be
 * stepped by hand, and its colour helpers are printed.
 */
package com.quarolor.oopppooo.bro;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.mrn.customprogressbar.CircleProgressBar;

import de.torviro.CircleProgressBarWrapper;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Makes the circular progress bar in code and as the designer does: mvn -q test -Dtest=ProgressBarExample -Dprogress=40
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressBarExample {
	@Test
	public void show() {
		BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.quarolor.oopppooo.bro", "example");
		float progress = Float.parseFloat(System.getProperty("progress", "40"));
		CircleProgressBarWrapper code = new CircleProgressBarWrapper();
		code.Initialize(ba, "bar");
		code.setMin(0);
		code.setMax(200);
		code.setStrokeWidth(12f);
		code.setColor(Color.rgb(0, 150, 136));
		code.setProgress(progress);
		print("In code", code.getObject());

		// DesignerCreateView puts the bar in the base panel's place in its parent, as
		// ProgressBarTest checks, so base needs a parent.
		FrameLayout parent = new FrameLayout(ba.context);
		PanelWrapper base = new PanelWrapper();
		base.setObject(new FrameLayout(ba.context));
		parent.addView(base.getObject(), new FrameLayout.LayoutParams(300, 300));
		LabelWrapper label = new LabelWrapper();
		label.setObject(new TextView(ba.context));
		HashMap<String, Object> props = new HashMap<String, Object>();
		// Value types matter here: Min, Max and Color are Integer, while StrokeWidth and Progress
		// are Float. ProgressBarTest shows that a Double StrokeWidth throws ClassCastException.
		props.put("Min", 10);
		props.put("Max", 110);
		props.put("Color", Color.rgb(255, 87, 34));
		props.put("StrokeWidth", 8f);
		props.put("Progress", progress);
		CircleProgressBarWrapper designer = new CircleProgressBarWrapper();
		designer._initialize(ba, null, "bar");
		designer.DesignerCreateView(base, label, new Map(props));
		// The bar took base's index, 0, and its 300 x 300 layout params, which the next line
		// prints.
		View placed = parent.getChildAt(0);
		System.out.println("By the designer, the parent now holds " + placed.getClass().getSimpleName() + " " + placed.getLayoutParams().width
				+ " x " + placed.getLayoutParams().height);
		print("By the designer", (CircleProgressBar) placed);

		// Frames run as the clock advances, not all at once
		ShadowChoreographer.setPaused(true);
		// The animation runs from the current progress to progress + 100, so 40 to 140 by default,
		// within max 200.
		code.setProgressWithAnimation(progress + 100);
		for (int ms = 250; ms <= 1750; ms += 250) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
			System.out.println("Animation after " + ms + " ms: progress " + code.getProgress());
		}
		// ProgressBarTest expects argb(128, 0, 100, 200) to become argb(128, 128, 178, 228): alpha
		// is kept and each colour channel moves halfway to 255.
		System.out.printf("lightenColor(%08X, 0.5) = %08X%n", code.getColor(), code.lightenColor(code.getColor(), 0.5f));
		// ProgressBarTest expects argb(200, 1, 2, 3) to become argb(100, 1, 2, 3): only the alpha
		// is scaled by the factor.
		System.out.printf("adjustAlpha(%08X, 0.5) = %08X%n", code.getColor(), code.adjustAlpha(code.getColor(), 0.5f));
	}

	private static void print(String how, CircleProgressBar bar) {
		System.out.printf("%s: min %d, max %d, stroke width %s, progress %s, colour %08X%n", how, bar.getMin(), bar.getMax(),
				bar.getStrokeWidth(), bar.getProgress(), bar.getColor());
	}
}

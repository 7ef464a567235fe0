/*
 * Inflates a named designer layout into a FrameLayout of a given pixel size and maps each
 * descendant view that has an id to a wrapper under its id's entry name. It then hands that map to
 * the generated LS_ script of the same name, which sets the views' bounds and visibility in place.
 * print reports the result, and LayoutTest calls load directly.
 */
package com.quarolor.oopppooo.bro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Loads a designer layout as B4A's loader does and prints where its script puts each view:
 * mvn -q test -Dtest=LayoutExample -Dlayout=item -Dwidth=1080 -Dheight=1920
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutExample {
	@Test
	public void print() throws Exception {
		String layout = System.getProperty("layout", "item");
		// Integer.getInteger falls back to the default when the property is absent or is not a
		// valid integer.
		int width = Integer.getInteger("width", 1080), height = Integer.getInteger("height", 1920);
		Map<String, ViewWrapperAndAnchor> views = load(layout, width, height);
		System.out.println(layout + " at " + width + " x " + height + ": " + views.size() + " views");
		for (Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet()) {
			ViewWrapper<?> w = e.getValue().vw;
			System.out.println(e.getKey() + ": left " + w.getLeft() + ", top " + w.getTop() + ", width " + w.getWidth() + ", height "
					+ w.getHeight() + (w.getObject().getVisibility() == View.VISIBLE ? ", visible" : ", hidden"));
		}
	}

	/** Inflates the layout into a FrameLayout of that size and runs its script on the views, by id name. */
	public static Map<String, ViewWrapperAndAnchor> load(String layout, int width, int height) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		FrameLayout parent = new FrameLayout(context);
		parent.setLayoutParams(new ViewGroup.LayoutParams(width, height));
		// getIdentifier gives 0 for an unknown layout name, and inflating 0 fails, so a wrong name
		// throws here.
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(layout, "layout", context.getPackageName()), parent, true);
		Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		collect(parent, views);
		// The script method is static, hence the null receiver. Only the views map, the size and
		// the screen density are passed; the BA, LayoutValues and first map are null.
		Class.forName("com.quarolor.oopppooo.bro.designerscripts.LS_" + layout)
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, null, parent, null, null, views, width, height, context.getResources().getDisplayMetrics().density);
		return views;
	}

	/**
	 * Walks depth first, with a parent before its children. Views without an id are skipped, but
	 * their children are still visited, and a repeated name replaces the earlier view.
	 */
	private static void collect(ViewGroup group, Map<String, ViewWrapperAndAnchor> views) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			if (v.getId() != View.NO_ID) {
				ViewWrapper<View> w = new ViewWrapper<View>();
				w.setObject(v);
				views.put(v.getResources().getResourceEntryName(v.getId()), new ViewWrapperAndAnchor(w));
			}
			if (v instanceof ViewGroup)
				collect((ViewGroup) v, views);
		}
	}
}

/*
 * Checks the generated designer scripts, mostly through LayoutExample.load. Six full-size layouts
 * fill the given size, one script scales a lone view by screen size, and item, layout_music and
 * tab0 place named views as expected at 1000 x 2000.
 */
package com.quarolor.oopppooo.bro;

import static org.junit.Assert.assertEquals;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.quarolor.oopppooo.bro.designerscripts.LS_layout;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
	/**
	 * Left, top, width and height as one list, so a single assertEquals compares all four.
	 */
	private static List<Integer> bounds(ViewWrapper<?> w) {
		return List.of(w.getLeft(), w.getTop(), w.getWidth(), w.getHeight());
	}

	@Test
	public void fullSizeLayoutsFillTheGivenSize() throws Exception {
		// The first map value is the first view found with an id, a parent before its children, so
		// this checks each layout's outer view.
		for (String layout : new String[] {"cm", "cm_more", "fav_cm", "list_cm", "tab1", "tab2"})
			assertEquals(layout, List.of(0, 0, 700, 1300), bounds(LayoutExample.load(layout, 700, 1300).values().iterator().next().vw));
	}

	/**
	 * The qualifiers give a 560 x 1040 pixel screen at density 1, the display metrics the scaling
	 * reads.
	 */
	@Test
	@Config(qualifiers = "w560dp-h1040dp-mdpi")
	public void layoutScalesByTheScreenSize() throws Exception {
		ViewWrapper<View> w = new ViewWrapper<View>();
		w.setObject(new View(RuntimeEnvironment.getApplication()));
		w.setLeft(100);
		w.setTop(20);
		w.setWidth(400);
		w.setHeight(200);
		// Each bound is multiplied by 1.3: 100, 20, 400 and 200 become 130, 26, 520 and 260.
		LS_layout.LS_general(null, null, null, null, Map.of("v", new ViewWrapperAndAnchor(w)), 560, 1040, 1);
		// 1 + 0.3 * ((560 + 1040) / 800 - 1) = 1.3
		assertEquals(List.of(130, 26, 520, 260), bounds(w));
	}

	@Test
	public void itemHidesImgFavAndEndsTheLabelBeforeIt() throws Exception {
		Map<String, ViewWrapperAndAnchor> views = LayoutExample.load("item", 1000, 2000);
		ViewWrapper<?> label = views.get("lbl_item").vw, fav = views.get("img_fav").vw;
		assertEquals(View.GONE, fav.getObject().getVisibility());
		// The label's right edge, left plus width, sits 30 pixels before img_fav's left.
		assertEquals(fav.getLeft() - 30, label.getLeft() + label.getWidth());
	}

	@Test
	public void layoutMusicCentresThePlayPanelAndTheShareRow() throws Exception {
		Map<String, ViewWrapperAndAnchor> views = LayoutExample.load("layout_music", 1000, 2000);
		// A 500-wide panel at 250 is centred in the 1000-wide parent.
		assertEquals(List.of(250, 500), List.of(views.get("pan_play_pm").vw.getLeft(), views.get("pan_play_pm").vw.getWidth()));
		assertEquals(150, views.get("bt_share_pm").vw.getLeft());
	}

	@Test
	public void tab0PlacesTheSecondColumn() throws Exception {
		Map<String, ViewWrapperAndAnchor> views = LayoutExample.load("tab0", 1000, 2000);
		assertEquals(600, views.get("img_rate").vw.getLeft());
		assertEquals(List.of(525, 250), List.of(views.get("lbl_rate").vw.getLeft(), views.get("lbl_rate").vw.getWidth()));
	}
}

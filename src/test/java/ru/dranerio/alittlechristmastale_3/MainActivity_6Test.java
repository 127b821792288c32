/*
 * Robolectric tests that drive the app's launcher activity through its buttons and check which
 * picture and caption are shown. Each test gets a fresh activity from the launch step, which
 * starts whatever activity the manifest's launcher entry names. The click helper and the page
 * check both read the activity from the shared controller, so they keep working on the new
 * instance after a recreate. A page counts as shown when the image's drawable came from the
 * expected resource and the caption equals the expected string.
 */
package ru.dranerio.alittlechristmastale_3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivity_6Test {

	/**
	 * Shared by all helpers; after recreate, get() returns the rebuilt activity.
	 */
	private ActivityController<? extends Activity> controller;

	@Before
	public void launch() throws Exception {
		controller = launchFromLauncher();
	}

	/** Starts the activity that the manifest's MAIN/LAUNCHER entry names, as the launcher does. */
	static ActivityController<? extends Activity> launchFromLauncher() throws Exception {
		// getLaunchIntentForPackage gives null when no launcher activity is declared, so the next
		// line would then throw a NullPointerException.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ru.dranerio.alittlechristmastale_3");
		Class<? extends Activity> activity =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start, resume and visible, so views are laid
		// out before any test step.
		return Robolectric.buildActivity(activity, intent).setup();
	}

	private void click(int buttonId, int times) {
		for (int i = 0; i < times; i++) {
			// The view is looked up again on every click, so clicks reach the current activity
			// instance.
			controller.get().findViewById(buttonId).performClick();
		}
	}

	private void assertPage(int picId, int textId) {
		Activity activity = controller.get();
		ImageView image = activity.findViewById(R.id.image_View);
		TextView text = activity.findViewById(R.id.text_a);
		// The shadow reports the resource ID the drawable was loaded from, which the real Drawable
		// does not expose.
		assertEquals(picId, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals(activity.getString(textId), text.getText().toString());
	}

	@Test
	public void opensOnFirstPage() {
		assertEquals(MainActivity_6.class, controller.get().getClass());
		assertPage(R.drawable.ac3_021, R.string.text_0);
	}

	@Test
	public void nextMovesForwardAndStopsOnLastPage() {
		// Pages run 0 to 60: one click reaches page 1, 59 more reach 60, and a further click stays
		// on 60.
		click(R.id.bne0, 1);
		assertPage(R.drawable.ac3_10, R.string.text_1);
		click(R.id.bne0, 59);
		assertPage(R.drawable.ac3_600, R.string.text_60);
		click(R.id.bne0, 1);
		assertPage(R.drawable.ac3_600, R.string.text_60);
	}

	@Test
	public void previousGoesBackAndStopsOnFirstPage() {
		// Two clicks forward reach page 2 and one back reaches 1; of the next two back clicks, the
		// second stays on 0.
		click(R.id.bne0, 2);
		click(R.id.bpr0, 1);
		assertPage(R.drawable.ac3_10, R.string.text_1);
		click(R.id.bpr0, 2);
		assertPage(R.drawable.ac3_021, R.string.text_0);
	}

	@Test
	public void backToStartShowsFirstPage() {
		click(R.id.bne0, 5);
		click(R.id.b_back, 1);
		assertPage(R.drawable.ac3_021, R.string.text_0);
	}

	@Test
	public void recreationKeepsPage() {
		click(R.id.bne0, 60);
		// recreate destroys and rebuilds the activity with its saved state, and the back click
		// then proves the index itself was restored.
		controller.recreate();
		assertPage(R.drawable.ac3_600, R.string.text_60);
		click(R.id.bpr0, 1);
		assertPage(R.drawable.ac3_590, R.string.text_59);
	}

	@Test
	public void adBannerIsLoaded() {
		// The AdView stub only sets a background in loadAd, so a non-null background shows loadAd
		// was called.
		assertNotNull(controller.get().findViewById(R.id.adView).getBackground());
	}
}

/*
 * Launches the app through the test's launcher helper, renders the window's decor view into a
 * bitmap, saves it as a PNG and prints the caption. NATIVE graphics mode makes drawing produce
 * real pixels rather than empty bitmaps.
 */
package ru.dranerio.alittlechristmastale_3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start (README): Robolectric is the phone; launches the app and writes its screen to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity activity = MainActivity_6Test.launchFromLauncher().get();
		View screen = activity.getWindow().getDecorView();
		// Width and height come from the layout done by setup; a zero size would make createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target folder must already exist under the working directory, or opening the file
		// fails.
		try (OutputStream out = new FileOutputStream(new File("target/screen.png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Caption shown: " + ((TextView) activity.findViewById(R.id.text_a)).getText());
	}
}

/*
 * Shows a 61-page picture story, one drawable and one caption per page, with Next, Previous and
 * back-to-start buttons. Two parallel indices pick the entries from mPicIds and mTextIds, and
 * every handler changes them together. showPic and showText look up their view and set the
 * resource at the given index. The current page survives recreation through the saved instance
 * state, which onRestoreInstanceState reads after onCreate has run. An ad banner is requested
 * once, when the activity is created.
 */
package ru.dranerio.alittlechristmastale_3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class MainActivity_6 extends Activity {

	/**
	 * Index into mPicIds, valid from 0 to 60, kept in that range by the bounds checks in the Next
	 * and Previous handlers.
	 */
	private int mCurrentPicIndex = 0;

	/**
	 * 61 drawables in page order, with position 0 as the first page and 60 as the last, so the
	 * Next handler's limit of 60 must change if entries are added or removed.
	 */
	private int[] mPicIds = new int[] {
			R.drawable.ac3_021,
			R.drawable.ac3_10,
			R.drawable.ac3_201,
			R.drawable.ac3_30,
			R.drawable.ac3_40,
			R.drawable.ac3_50,
			R.drawable.ac3_60,
			R.drawable.ac3_70,
			R.drawable.ac3_80,
			R.drawable.ac3_90,
			R.drawable.ac3_100,
			R.drawable.ac3_110,
			R.drawable.ac3_120,
			R.drawable.ac3_130,
			R.drawable.ac3_140,
			R.drawable.ac3_150,
			R.drawable.ac3_160,
			R.drawable.ac3_170,
			R.drawable.ac3_180,
			R.drawable.ac3_190,
			R.drawable.ac3_200,
			R.drawable.ac3_210,
			R.drawable.ac3_220,
			R.drawable.ac3_230,
			R.drawable.ac3_240,
			R.drawable.ac3_250,
			R.drawable.ac3_260,
			R.drawable.ac3_270,
			R.drawable.ac3_280,
			R.drawable.ac3_290,
			R.drawable.ac3_300,
			R.drawable.ac3_310,
			R.drawable.ac3_320,
			R.drawable.ac3_330,
			R.drawable.ac3_340,
			R.drawable.ac3_350,
			R.drawable.ac3_360,
			R.drawable.ac3_370,
			R.drawable.ac3_380,
			R.drawable.ac3_390,
			R.drawable.ac3_400,
			R.drawable.ac3_410,
			R.drawable.ac3_420,
			R.drawable.ac3_430,
			R.drawable.ac3_440,
			R.drawable.ac3_450,
			R.drawable.ac3_460,
			R.drawable.ac3_470,
			R.drawable.ac3_480,
			R.drawable.ac3_490,
			R.drawable.ac3_500,
			R.drawable.ac3_510,
			R.drawable.ac3_520,
			R.drawable.ac3_530,
			R.drawable.ac3_540,
			R.drawable.ac3_550,
			R.drawable.ac3_560,
			R.drawable.ac3_570,
			R.drawable.ac3_580,
			R.drawable.ac3_590,
			R.drawable.ac3_600,
	};
	
	/**
	 * Moves in step with mCurrentPicIndex, so a caption always matches its picture.
	 */
	private int mCurrentTextIndex = 0;
	/**
	 * One caption per picture, text_0 to text_60: 61 entries, as in mPicIds.
	 */
	private int[] mTextIds = new int[] {
			R.string.text_0,
			R.string.text_1,
			R.string.text_2,
			R.string.text_3,
			R.string.text_4,
			R.string.text_5,
			R.string.text_6,
			R.string.text_7,
			R.string.text_8,
			R.string.text_9,
			R.string.text_10,
			R.string.text_11,
			R.string.text_12,
			R.string.text_13,
			R.string.text_14,
			R.string.text_15,
			R.string.text_16,
			R.string.text_17,
			R.string.text_18,
			R.string.text_19,
			R.string.text_20,
			R.string.text_21,
			R.string.text_22,
			R.string.text_23,
			R.string.text_24,
		    R.string.text_25,
		    R.string.text_26,
		    R.string.text_27,
		    R.string.text_28,
		    R.string.text_29,
		    R.string.text_30,
		    R.string.text_31,
		    R.string.text_32,
		    R.string.text_33,
		    R.string.text_34,
		    R.string.text_35,
		    R.string.text_36,
		    R.string.text_37,
		    R.string.text_38,
		    R.string.text_39,
		    R.string.text_40,
		    R.string.text_41,
		    R.string.text_42,
		    R.string.text_43,
		    R.string.text_44,
		    R.string.text_45,
		    R.string.text_46,
		    R.string.text_47,
		    R.string.text_48,
		    R.string.text_49,
		    R.string.text_50,
		    R.string.text_51,
		    R.string.text_52,
		    R.string.text_53,
		    R.string.text_54,
		    R.string.text_55,
		    R.string.text_56,
		    R.string.text_57,
		    R.string.text_58,
		    R.string.text_59,
		    R.string.text_60
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_6);
		
		// Both indices are still 0 here, so the first page is shown before any restored state is
		// applied.
		showPic(mCurrentPicIndex);
		showText(mCurrentTextIndex);
		
		AdView adView = this.findViewById(R.id.adView);
		// An empty request with no targeting, loaded once each time the activity is created.
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		
		Button backToStartButton = findViewById(R.id.b_back);
		backToStartButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Returns to page 0 but leaves any Previous listener in place, and at index 0 that
				// listener does nothing.
				mCurrentTextIndex = 0;
				mCurrentPicIndex = 0;
				showPic(mCurrentPicIndex);
				showText(mCurrentTextIndex);

			}
		});
			
			Button nextButton = findViewById(R.id.bne0);
			
			nextButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Stops at 60, the last index of both arrays: from 59 one press gives 60, and
					// further presses change nothing, so no out-of-range index is reached.
					if (mCurrentPicIndex < 60) { 
						mCurrentPicIndex ++;
						mCurrentTextIndex ++;
					showPic(mCurrentPicIndex);
					showText(mCurrentTextIndex);
					{
					// the previous button is wired up only after the first step forward
					Button previousButton = findViewById(R.id.bpr0);
					// Each step forward installs a fresh listener that replaces the one set by the
					// earlier press, and all of them behave the same.
					previousButton.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										// Mirrors Next's check: from 1 a press gives 0, and at 0
										// nothing happens.
										if (mCurrentPicIndex > 0) { 
											mCurrentPicIndex --;
											mCurrentTextIndex --;
										showPic(mCurrentPicIndex);
										showText(mCurrentTextIndex);
											}
							
					    }
					});
						

					}
						}

			}
					
		  });
			// Previous is wired by Next, which a recreated activity may have had pressed already (even
			// up to the last page, where Next no longer steps): press it once here, and
			// onRestoreInstanceState then shows the saved page again.
			if (savedInstanceState != null) {
				// Both indices are still 0 at this point, so this click moves to page 1; the saved
				// page is applied only afterwards.
				nextButton.performClick();
			}
	}
	
		
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// These keys must match the ones read in onRestoreInstanceState.
		outState.putInt("pic_index", mCurrentPicIndex);
		outState.putInt("text_index", mCurrentTextIndex);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// getInt yields 0 when a key is absent, which falls back to the first page.
		mCurrentPicIndex = savedInstanceState.getInt("pic_index");
		mCurrentTextIndex = savedInstanceState.getInt("text_index");
		showPic(mCurrentPicIndex);
		showText(mCurrentTextIndex);
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * Looks the view up on each call; picIndex must be between 0 and 60, or the array access
	 * throws.
	 */
	private void showPic(int picIndex) {
		ImageView image = findViewById(R.id.image_View);
		image.setImageResource(mPicIds[picIndex]);
	}
	
	private void showText(int textIndex) {
		TextView captionText = findViewById(R.id.text_a);
		captionText.setText(mTextIds[textIndex]);
	}
}

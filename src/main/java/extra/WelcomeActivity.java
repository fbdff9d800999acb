/*
 * Shows a five-slide introduction and then hands over to the login screen. A ViewPager shows the
 * slide layouts through the inner adapter, and a page listener keeps the dot row and buttons in
 * step. Next pages forward until it passes the last slide, and Skip opens login at once. Opening
 * login stores that the first launch is done, passes on the AuthKey extra received here and
 * finishes this activity.
 */
package extra;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanrero.com.aceacilookup.LoginActivity;
import com.lanrero.com.aceacilookup.R;

public class WelcomeActivity extends AppCompatActivity {

	private ViewPager viewPager;
	private SlidePagerAdapter slidePagerAdapter;
	private LinearLayout dotsLayout;
	private TextView[] dots;
	private int[] slideLayouts;
	private Button next;
	private Button skip;
	private LaunchPrefs launchPrefs;
	private String authKey;


	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageSelected(int position) {
			// On the last slide Next reads as start and Skip is hidden; any other slide restores
			// both.
			updateDots(position);
			if (position == slideLayouts.length - 1) {
				next.setText(getString(R.string.start));
				skip.setVisibility(View.GONE);
			} else {
				next.setText(getString(R.string.next));
				skip.setVisibility(View.VISIBLE);
			}
		}
	};

	/**
	 * Rebuilds the whole dot row on each call. Both colour arrays are indexed by the current
	 * slide, so they need an entry per slide. Every dot takes the current slide's inactive colour,
	 * and the current dot takes its active colour.
	 */
	private void updateDots(int currentSlideLayoutNumber) {
		dots = new TextView[slideLayouts.length];

		int[] activeDotColorsArray = getResources().getIntArray(R.array.array_dot_active);
		int[] inActiveDotColorsArray = getResources().getIntArray(R.array.array_dot_inactive);

		dotsLayout.removeAllViews();
		for (int i = 0; i < dots.length; ++i) {
			dots[i] = new TextView(this);
			dots[i].setText(Html.fromHtml("&#8226;"));
			dots[i].setTextSize(35);
			dots[i].setTextColor(inActiveDotColorsArray[currentSlideLayoutNumber]);
			dotsLayout.addView(dots[i]);
		}

		if (dots.length > 0) {
			dots[currentSlideLayoutNumber].setTextColor(activeDotColorsArray[currentSlideLayoutNumber]);
		}
	}

	private int getPositionAfter(int increasePositionBy) {
		return viewPager.getCurrentItem() + increasePositionBy;
	}

	private void setTransparentStatusBar() {
		// The status bar colour call exists from API 21 onward, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
	}

	private void openLoginActivity() {
		// The flag is cleared before leaving, so the next launch goes straight to login.
		launchPrefs.setFirstTimeLaunch(false);
		Intent loginIntent = new Intent(WelcomeActivity.this, LoginActivity.class);
		loginIntent.putExtra("AuthKey", authKey);
		startActivity(loginIntent);
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
		// Finishing removes this screen, so Back from login does not return to the slides.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		launchPrefs = new LaunchPrefs(this);
		// The key arrives as an extra and is only forwarded to the login screen.
		authKey = getIntent().getStringExtra("AuthKey");



		// Only the first launch shows the slides. Later launches go straight to the login screen.
		if (!launchPrefs.isFirstTimeLaunch()) {
			openLoginActivity();
			finish();
		}

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Lets the layout extend under the system bars.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}

		setContentView(R.layout.activity_welcome);

		viewPager = findViewById(R.id.view_pager);
		dotsLayout = findViewById(R.id.layoutDots);
		skip = findViewById(R.id.btn_skip);
		next = findViewById(R.id.btn_next);

		slideLayouts = new int[]{
				R.layout.slide_screen1,
				R.layout.slide_screen2,
				R.layout.slide_screen3,
				R.layout.slide_screen4,
				R.layout.slide_screen5,
		};

		// The page listener only reacts to page changes, so the dots for the first slide are drawn
		// here.
		updateDots(0);
		setTransparentStatusBar();

		slidePagerAdapter = new SlidePagerAdapter();
		viewPager.setAdapter(slidePagerAdapter);
		viewPager.addOnPageChangeListener(pageChangeListener);

        /*
        Setup skip button click listener
         */
		skip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openLoginActivity();
			}
		});


        /*
        Setup next button click listener
         */
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// From index 4 this gives 5, which equals the slide count, so the login screen
				// opens instead of paging.
				int nextScreen = getPositionAfter(1);
				if (nextScreen < slideLayouts.length) {
					viewPager.setCurrentItem(nextScreen);
				} else {
					openLoginActivity();
				}
			}
		});
	}

	/**
	 * Builds each slide page on demand from slideLayouts, using the inflated view itself as the
	 * page key.
	 */
	public class SlidePagerAdapter extends PagerAdapter {

		private LayoutInflater inflater;

		@Override
		public int getCount() {
			return slideLayouts.length;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(slideLayouts[position], container, false);
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			View view = (View) object;
			container.removeView(view);
		}

		@Override
		public boolean isViewFromObject(View v, Object obj) {
			// Identity comparison works because instantiateItem returns the view it added.
			return v == obj;
		}
	}
}

/*
 * Wraps a frame-animated loading overlay. createView inflates the layout and finds its spinner
 * image, then startAnimation and stopAnimation drive the image's AnimationDrawable. createView
 * must come before applyBackground, which uses the inflated view.
 */
package extra;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lanrero.com.aceacilookup.R;

public class LoadingView {

	private Context context;
	private View loaderView;
	private ImageView spinner;

	public LoadingView(Context context) {
		this.context = context;
	}

	public View createView() {
		if (context != null) {
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			loaderView = layoutInflater.inflate(R.layout.loader_layout, null);
			spinner = loaderView.findViewById(R.id.img);
		}
		return loaderView;

	}

	public void applyBackground(Context context, boolean transparent) {
		loaderView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
	}

	public void startAnimation() {
		// Get the drawable, which has been compiled to an AnimationDrawable object.
		if (spinner != null) {
			// The cast requires the spinner's drawable to be an AnimationDrawable.
			AnimationDrawable frameAnimation = (AnimationDrawable) spinner.getDrawable();
			// Start the animation.
			frameAnimation.start();
		}
	}

	public void stopAnimation() {
		if (spinner != null) {
			AnimationDrawable frameAnimation = (AnimationDrawable) spinner.getDrawable();

			frameAnimation.stop();
		}
		// With the context cleared, a later createView call inflates nothing and returns the
		// earlier view.
		context = null;
	}
}

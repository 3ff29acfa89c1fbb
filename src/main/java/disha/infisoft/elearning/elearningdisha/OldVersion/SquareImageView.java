/*
 * An ImageView whose height is set equal to its measured width, so it lays out as a square sized
 * by its width.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
	public SquareImageView(Context context) {
		super(context);
	}
	public SquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// super runs first so that getMeasuredWidth holds this pass's width. For example, a width
		// of 300 px gives a 300 by 300 view.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows the measured width to keep the view square
        setMeasuredDimension(getMeasuredWidth(),getMeasuredWidth());
	}
}
